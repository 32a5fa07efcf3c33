package com.eltevel.oas.umengpush

import android.app.Application
import com.eltevel.commlibrary.utils.LogUtils
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.UPushRegisterCallback

/**
 * 友盟推送初始化
 */
object UmengPushHelper {

    const val TAG = "UmengPushHelper"
    private const val APP_KEY = "YOUR_UMENG_APPKEY"
    private const val MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET"
    private const val CHANNEL = "Umeng"

    /**
     * 预初始化：用户同意协议前只做这一步
     */
    fun preInit(context: Application) {
        UMConfigure.preInit(context, APP_KEY, CHANNEL)
    }

    /**
     * 正式初始化：注册推送，消息交给 PushMessageCustomMessageService 处理
     */
    fun init(context: Application) {
        UMConfigure.init(context, APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, MESSAGE_SECRET)
        val pushAgent = PushAgent.getInstance(context)
        pushAgent.setPushIntentServiceClass(PushMessageCustomMessageService::class.java)
        pushAgent.register(object : UPushRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                LogUtils.i(TAG, "register success deviceToken:$deviceToken")
            }

            override fun onFailure(errCode: String, errDesc: String) {
                LogUtils.e(TAG, "register failure code:$errCode desc:$errDesc")
            }
        })
    }
}
