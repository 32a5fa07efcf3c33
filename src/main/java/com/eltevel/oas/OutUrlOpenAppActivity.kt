/*
 * Handles an incoming link intent by routing the user into the app according to a marker word
 * found anywhere in the link. First it shrinks its own window to a 10x10 pixel area at the start
 * edge. Then it splits the link's encoded query into key/value pairs and tests the markers in a
 * fixed order: checkMeter, toCompleteLCM, toCompletePatrol, toCompleteReview, toCompleteElevator,
 * then a fallback, so the first marker that matches wins. When MemCache.userUniteTokenInfo is null
 * (not logged in), the parameters are kept in MemCache or SpfUtils and the launcher route opens.
 * Otherwise the target route gets a GO_IN_APP_PAGE tag and extras, and the activity finishes after
 * routing.
 */
package com.eltevel.oas

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.eltevel.commlibrary.utils.Constants
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.LogingSave
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.TextUtils

class OutUrlOpenAppActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getWindow() can be null before attachment, so the resize only runs when a window exists;
        // it leaves a 10x10 pixel window pinned at x=0, y=0 on the start edge.
        val window: Window? = getWindow()
        if (window != null) {
            window.setGravity(Gravity.START)
            val params: WindowManager.LayoutParams = window.getAttributes()
            params.x = 0
            params.y = 0
            params.width = 10
            params.height = 10
            window.setAttributes(params)
        }

        // With no data URI nothing is routed and finish() is not called; only a log line is
        // written below.
        if (intent.data != null) {
            val agreementEntity = intent.data.toString()

            if (agreementEntity.contains("checkMeter")) {
                val map = HashMap<String, Any>()
                // encodedQuery keeps percent-escapes, so values are stored undecoded, e.g.
                // "a=1&b=x%20y" gives {a="1", b="x%20y"}; a URI without a query yields null and an
                // empty map.
                val split = intent.data?.encodedQuery?.split("&")
                if (split != null) {
                    for (param in split) {
                        if (!TextUtils.isEmpty3(param)) {
                            // split("=") cuts at every '=', so "k=a=b" gives ["k","a","b"] and
                            // only "a" is kept; a piece with no '=' has size 1 and is dropped.
                            val p = param.split("=")
                            if (p.size >= 2) {
                                // A repeated key keeps its last value because later pairs
                                // overwrite earlier ones.
                                map[p[0]] = p[1]
                            }
                        }
                    }
                }
                // The previous outUrlParams is replaced on every checkMeter link, even when the
                // new map is empty.
                MemCache.outUrlParams = map

                if (MemCache.userUniteTokenInfo == null) {
                    //未登录
                    ARouter.getInstance()
                        .build("/OASAppProject/AppLuncherActivity")
                        .navigation()
                } else {
                // Logged in: goes to the energy manager route rather than MainActivity, with the
                // CLICK_1 page tag.
                ARouter.getInstance()
                    .build("/pwerECManager/activity/EnergyManageActivity")
                    .withString(
                        Constants.GO_IN_APP_PAGE,
                        Constants.GO_IN_APP_PAGE_FROM_OUT_APP_CLICK_1
                    )
                    .navigation()
                }

                // finish() runs on both login paths, so this activity never stays on the back
                // stack after routing.
                finish()
            } else if (intent.data.toString().contains("toCompleteLCM")) {
                val map = HashMap<String, Any>()

                val split = intent.data?.encodedQuery?.split("&")
                if (split != null) {
                    for (param in split) {
                        if (!TextUtils.isEmpty3(param)) {
                            val p = param.split("=")
                            if (p.size >= 2) {
                                map[p[0]] = p[1]
                            }
                        }
                    }
                }
                // Same parsing as the checkMeter branch, but the result goes to a separate cache
                // field, outLcmUrlParams.
                MemCache.outLcmUrlParams = map

                if (MemCache.userUniteTokenInfo == null) {
                    //未登录
                    ARouter.getInstance()
                        .build("/OASAppProject/AppLuncherActivity")
                        .navigation()
                } else {

                    // Uses the same CLICK_1 tag as checkMeter but targets MainActivity.
                    ARouter.getInstance()
                        .build("/OASAppProject/MainActivity")
                        .withString(
                            Constants.GO_IN_APP_PAGE,
                            Constants.GO_IN_APP_PAGE_FROM_OUT_APP_CLICK_1
                        )
                        .navigation()
                }

                finish()
            }  else if (intent.data.toString().contains("toCompletePatrol")) {
                // Stays "" when no workerNumber pair is present, and that empty string is still
                // stored or sent as "ids".
                var workOrder = ""
                val split = intent.data?.encodedQuery
                Log.e("sdada",split.toString())
                val split1 = split?.split("&")
                if (split1 != null) {
                    for (param in split1) {
                        if (!TextUtils.isEmpty3(param)) {
                            val p = param.split("=")
                            // Only the workerNumber key is read; if it repeats, the last value
                            // wins.
                            if (p.size >= 2 && p[0]=="workerNumber"){
                                workOrder=p[1]
                                Log.e("sdada333333",p[0]+":"+workOrder)
                            }
                        }
                    }
                }
                Log.e("fjjjfffff","jiasdaldl")
                if (MemCache.userUniteTokenInfo == null) {
                    //未登录
                    SpfUtils.getInstance().put(Constants.FEISHU_TYPE, "1")
                    SpfUtils.getInstance().put(Constants.FEISHU_IDS, workOrder)
                    ARouter.getInstance()
                        .build("/OASAppProject/AppLuncherActivity")
                        .navigation()
                } else {

                    // Patrol pairs FEISHU_TYPE "1" on the logged-out path with CLICK_3 on the
                    // logged-in path.
                    ARouter.getInstance()
                        .build("/OASAppProject/MainActivity")
                        .withString(
                            Constants.GO_IN_APP_PAGE,
                            Constants.GO_IN_APP_PAGE_FROM_OUT_APP_CLICK_3
                        )
                        .withString("ids", workOrder)
                        .navigation()
                }

                finish()
            } else if (intent.data.toString().contains("toCompleteReview")) {
                //审核
                var workOrder = ""
                val split = intent.data?.encodedQuery
                val split1 = split?.split("&")
                if (split1 != null) {
                    for (param in split1) {
                        if (!TextUtils.isEmpty3(param)) {
                            val p = param.split("=")
                            // Review links carry their id under taskFlowId, but it ends up in the
                            // same "ids" extra and FEISHU_IDS slot as the patrol work order.
                            if (p.size >= 2 && p[0]=="taskFlowId"){
                                workOrder=p[1]
                                LogUtils.e("sdada333333",p[0]+":"+workOrder)
                            }
                        }
                    }
                }

                LogUtils.e("sdada",split.toString())
                if (MemCache.userUniteTokenInfo == null) {
                    // Review uses FEISHU_TYPE "2" here and CLICK_2 on the logged-in path.
                    SpfUtils.getInstance().put(Constants.FEISHU_TYPE, "2")
                    SpfUtils.getInstance().put(Constants.FEISHU_IDS, workOrder)
                    //未登录
                    ARouter.getInstance()
                        .build("/OASAppProject/AppLuncherActivity")
                        .navigation()
                } else {

                    ARouter.getInstance()
                        .build("/OASAppProject/MainActivity")
                        .withString(
                            Constants.GO_IN_APP_PAGE,
                            Constants.GO_IN_APP_PAGE_FROM_OUT_APP_CLICK_2
                        )
                        .withString("ids", workOrder)
                        .navigation()
                }

                finish()
            }  else if (intent.data.toString().contains("toCompleteElevator")) {
                var workOrder = ""
                var terminalSource = ""
                var workerId = ""
                var projectId = ""
                val split = intent.data?.encodedQuery
                // Writes the raw query through LogingSave, including when it is null.
                LogingSave.saveLog(split)
                val split1 = split?.split("&")
                if (split1 != null) {
                    for (param in split1) {
                        if (!TextUtils.isEmpty3(param)) {
                            val p = param.split("=")
                            // Pairs without a value are skipped before any key is compared.
                            if (p.size < 2) continue
                            // Four keys are read, each keeping its last occurrence; any unread key
                            // is ignored and missing ones stay "".
                            if (p[0]=="workerNumber"){
                                workOrder=p[1]

                                LogingSave.saveLog("workerNumber="+p[1])
                                LogUtils.e("sdada333333",p[0]+":"+workOrder)
                            }else if (p[0]=="terminalSource") {
                                terminalSource=p[1]
                                LogingSave.saveLog("terminalSource="+p[1])
                                LogUtils.e("sdada333333",p[0]+":"+terminalSource)
                            }else if (p[0]=="workerId") {
                                workerId=p[1]
                                LogingSave.saveLog("workerId="+p[1])
                                LogUtils.e("sdada333333",p[0]+":"+workerId)
                            }else if (p[0]=="projectId") {
                                projectId=p[1]
                                LogingSave.saveLog("projectId="+p[1])
                                LogUtils.e("sdada333333",p[0]+":"+projectId)
                            }
                        }
                    }
                }

                LogUtils.e("sdada",split.toString())
                if (MemCache.userUniteTokenInfo == null) {
                    // Elevator uses FEISHU_TYPE "3", and the three extra values go under their own
                    // SpfUtils keys with an "ed" suffix.
                    SpfUtils.getInstance().put(Constants.FEISHU_TYPE, "3")
                    SpfUtils.getInstance().put(Constants.FEISHU_IDS, workOrder)
                    SpfUtils.getInstance().put("terminalSourceed", terminalSource)
                    SpfUtils.getInstance().put("workerIded", workerId)
                    SpfUtils.getInstance().put("projectIded", projectId)
                    //未登录
                    ARouter.getInstance()
                        .build("/OASAppProject/AppLuncherActivity")
                        .navigation()
                } else {

                    // Logged in: all four values are passed as string extras, alongside the
                    // CLICK_4 tag.
                    ARouter.getInstance()
                        .build("/OASAppProject/MainActivity")
                        .withString(
                            Constants.GO_IN_APP_PAGE,
                            Constants.GO_IN_APP_PAGE_FROM_OUT_APP_CLICK_4
                        )
                        .withString("ids", workOrder)
                        .withString("terminalSource", terminalSource)
                        .withString("workerId", workerId)
                        .withString("projectId", projectId)
                        .navigation()
                }

                finish()
            } else {
                // With no known marker, MainActivity opens without extras and without checking
                // login state.
                ARouter.getInstance()
                    .build("/OASAppProject/MainActivity")
                    .navigation()
                finish()
            }

        } else {
            Log.e("sdada22222", "sdasdadasd")
        }

    }

    override fun onResume() {
        super.onResume()
        // Only logs; no routing happens on resume.
        Log.e("sdada22222", "2222222222")
    }
}
