/*
 * Turns the reply of a meter-photo recognition upload into a reading and opens the meter-entry
 * screen, passing the entity, its work state, the reading and the picture flag. It shares state
 * with the given EnergyManageActivity: it writes that activity's reading and existsData and reads
 * its ispic, imgName and imgPath. OkHttp calls it on a background thread, so each branch hands UI
 * work and navigation to the main thread before touching the activity.
 */
package com.eltevel.powerECManager.activity

import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.eltevel.commlibrary.bean.Picsureslt
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.HandlerUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.ToastUtils
import com.eltevel.powerECManager.db.dataBase.PowerDBManager
import com.eltevel.powerECManager.db.entity.PowerTableEntity
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

//UploadImageCallback实现了OkHttp库中的Callback接口，用于处理网络请求的响应。

//onFailure(call: Call, e: IOException)：当请求失败时调用，
//此方法中打印异常信息，
//并在HandlerUtils中延迟后提示用户识别失败并手动输入表读数，同时使用ARouter跳转到数据输入页面。

//onResponse(call: Call, response: Response)：当收到响应时调用，
//如果响应成功，它会解析图片识别的结果，
//并将识别的读数设置到activity中。如果读数有效，它会带着该读数跳转到数据输入页面；
//如果读数为空或无效，读数置为"0"后跳转。
//如果响应失败，它会提示用户手动输入表读数，更新本地记录后跳转。


class UploadImageCallback(private val entity: PowerTableEntity?, private val activity: EnergyManageActivity) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        Log.e("222response", "333333" + Unit)

        // The toast and navigation are posted through HandlerUtils instead of running on the
        // OkHttp thread. The reading sent is whatever the activity already holds, since this path
        // does not change it.
        HandlerUtils.getInstance().post({
            val context = ContextUtils.getInstance().ctx
            ToastUtils.showToast(context, "识别失败请手动输入表读数")
            ARouter.getInstance().build("/pwerECManager/activity/EntryMeterActivity").withString("type", entity!!.workState).withString("reading", activity.reading).withBoolean("ispic", activity.ispic).withSerializable("data", entity).navigation()
        }, 150)


    }

    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            Log.e("222response", "3333332222")
            // The body can be read only once; it is read here, off the UI thread, and the parsing
            // and navigation happen on the UI thread.
            //图片识别接口返回的数据
            val responseData = response.body!!.string()
            activity.runOnUiThread {

                LogUtils.e("wocjjjsaa", "读数" + responseData)
                //解析识别结果
                val result = JSONObject.parseObject(responseData, Picsureslt::class.java)
                if (result.prediction == "" || result.prediction == "") {
                    activity.reading = "0"
                    ARouter.getInstance().build("/pwerECManager/activity/EntryMeterActivity").withString("type", entity!!.workState).withString("reading", activity.reading).withBoolean("ispic", activity.ispic).withSerializable("data", entity).navigation()

                } else {
                    // Only a prediction accepted by the activity's numeric check goes through
                    // toInt, so for example "0123" is passed on as "123". Any other text falls
                    // back to "0", as an empty one does.
                    if (activity.isNumericWithRegex(result.prediction)) {
                        val reading = result.prediction.toInt()
                        activity.reading = reading.toString()
                        LogUtils.e("wocjjjsaa", "读数" + reading)
                        ARouter.getInstance().build("/pwerECManager/activity/EntryMeterActivity").withString("type", entity!!.workState).withString("reading", activity.reading).withBoolean("ispic", activity.ispic).withSerializable("data", entity).navigation()
                    } else {
                        activity.reading = "0"
                        ARouter.getInstance().build("/pwerECManager/activity/EntryMeterActivity").withString("type", entity!!.workState).withString("reading", activity.reading).withBoolean("ispic", activity.ispic).withSerializable("data", entity).navigation()

                    }
                }

            }
        } else {
            // The error branch never reads the body, so the response is closed here to release it.
            response.close()
            activity.runOnUiThread {
                val context1 = ContextUtils.getInstance().ctx
                ToastUtils.showToast(context1, "识别失败请手动输入表读数")

                if (entity != null) {
                    activity.existsData = 1
                    // The image name and path are copied from the activity onto the entity only
                    // when readingState is 1 or localImg is non-empty; otherwise the entity keeps
                    // its stored image fields.
                    if (entity.readingState == 1 || entity.localImg.isNotEmpty()) {
                        entity.localImgName = activity.imgName
                        entity.localImg = activity.imgPath
                    }

                    // The update runs before navigation, so the entry screen receives the same
                    // entity values that were just saved.
                    PowerDBManager.getInstance().powerTable().update(entity)
                    ARouter.getInstance().build("/pwerECManager/activity/EntryMeterActivity").withString("type", entity.workState).withString("reading", activity.reading).withBoolean("ispic", activity.ispic).withSerializable("data", entity).navigation()
                }


            }
        }
    }
}
