/*
 * Handles taps on Umeng push notifications. onCreate and onNewIntent both hand the intent to
 * notifyClick, whose onMessage rebuilds the message from its raw JSON and reads the "toAppModule"
 * extra. If MemCache holds no user token, it stores a numeric code under
 * Constants.UMENT_CHSANGTYPE in SpfUtils and opens the launcher route through ARouter. Otherwise
 * it starts MainActivity with the message title and a tag number. After every message, the
 * activity finishes itself, whether routing succeeded, threw, or matched nothing.
 */
package com.eltevel.oas.umengpush

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.eltevel.commlibrary.utils.Constants
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.oas.MainActivity
import com.umeng.message.UmengNotifyClick
import com.umeng.message.entity.UMessage
import org.json.JSONObject

/**
 * 处理友盟通知点击消息
 */
class PushMessageChannelActivity : AppCompatActivity(){

    val TAG="PushMessageChannelActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.i(TAG,"onCreate")
        // The window is shrunk to 10x10 pixels at the top-start corner, so this pass-through
        // screen barely shows while it routes.
        var window=getWindow()
        if (window!=null){
            window.setGravity(Gravity.START)
            var lp=window.getAttributes()
            lp.x=0
            lp.y=0
            lp.width=10
            lp.height=10
            window.setAttributes(lp)
        }
        // onMessage in notifyClick does the actual routing for this launch intent.
        notifyClick.onCreate(this,intent)
    }


    /**
     * A new notification tap that reaches a running instance arrives here and gets the same
     * handling as a fresh launch.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LogUtils.i(TAG,"onNewIntent")
        notifyClick.onCreate(this,intent)
    }


    /**
     * Property initializers run during construction, so notifyClick already exists when onCreate
     * uses it, even though it is declared below.
     */
    val notifyClick:UmengNotifyClick=object : UmengNotifyClick() {
        override fun onMessage(msg: UMessage?) {
            var body=msg!!.raw.toString()
            // The routing runs on the UI thread, because it starts activities and calls finish().
            runOnUiThread(Runnable {
                LogUtils.i(TAG,"UmengNotifyClick body="+body)
                try {
                    // The raw body is parsed again into a new UMessage. A malformed body throws,
                    // is caught below, and skips the routing.
                    var json = JSONObject(body)
                    val message = UMessage(json)
                    LogUtils.i(TAG, "message=" + message.extra)
                    var toAppModule = message.extra.get("toAppModule")
                    // A missing "toAppModule" extra skips the routing, and the activity just
                    // finishes.
                    if (toAppModule != null) {
                        // Routing table: "" and "home" save -1 and 1 when logged out and send tag
                        // 1 when logged in; "ticketMyAssign" uses 2 and "ticketMyAccept" uses 3 in
                        // both cases. Any other value launches nothing.
                        when (toAppModule) {
                            "" -> {
                                //首页
                                if(MemCache.userUniteTokenInfo==null){
                                    // A missing token means the target code is saved and the
                                    // launcher route opens in place of MainActivity. Note that
                                    // this branch saves -1 while "home" saves 1, although both
                                    // pass tag 1 when logged in.
                                    SpfUtils.getInstance().put(Constants.UMENT_CHSANGTYPE,-1)
                                    ARouter.getInstance().build("/OASAppProject/AppLuncherActivity")
                                        .navigation()
                                }else{
                                    var intent = Intent(this@PushMessageChannelActivity, MainActivity::class.java)
                                    // NEW_TASK is set on the MainActivity intent.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    // The notification title is passed as "bean", and "tag"
                                    // carries the same code used for the route.
                                    intent.putExtra("bean",message.title)
                                    intent.putExtra("tag",1)
                                    startActivity(intent)
                                }
                            }
                            "ticketMyAssign" -> {
                                //待办
                                if(MemCache.userUniteTokenInfo==null){
                                    SpfUtils.getInstance().put(Constants.UMENT_CHSANGTYPE,2)
                                    ARouter.getInstance().build("/OASAppProject/AppLuncherActivity")
                                            .navigation()
                                }else{
                                    var intent = Intent(this@PushMessageChannelActivity, MainActivity::class.java)
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    intent.putExtra("bean",message.title)
                                    intent.putExtra("tag",2)
                                    startActivity(intent)
                                }
                            }
                            "ticketMyAccept" -> {
                                //工单
                                if(MemCache.userUniteTokenInfo==null){
                                    SpfUtils.getInstance().put(Constants.UMENT_CHSANGTYPE,3)
                                    ARouter.getInstance().build("/OASAppProject/AppLuncherActivity")
                                            .navigation()
                                }else{
                                    var intent = Intent(this@PushMessageChannelActivity, MainActivity::class.java)
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    intent.putExtra("bean",message.title)
                                    intent.putExtra("tag",3)
                                    startActivity(intent)
                                }
                            }
                            "home" -> {
                                //首页
                                if(MemCache.userUniteTokenInfo==null){
                                    SpfUtils.getInstance().put(Constants.UMENT_CHSANGTYPE,1)
                                    ARouter.getInstance().build("/OASAppProject/AppLuncherActivity")
                                            .navigation()
                                }else{
                                    var intent = Intent(this@PushMessageChannelActivity, MainActivity::class.java)
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    intent.putExtra("bean",message.title)
                                    intent.putExtra("tag",1)
                                    startActivity(intent)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // finish() sits after the try/catch, so this transient activity closes on success,
                // on a parse error, and on an unmatched value.
                finish()
            })

        }
    }

}
