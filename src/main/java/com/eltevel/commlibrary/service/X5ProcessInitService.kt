/*
 * Pre-loads the X5 web kernel when this service is created: onCreate hands the application context
 * to QbSdk.preInit, and the callback logs whether the view init finished successfully.
 */
package com.eltevel.commlibrary.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.eltevel.commlibrary.utils.LogUtils
import com.tencent.smtt.sdk.QbSdk

/**
 * 预初始化X5内核服务
 */
class X5ProcessInitService : Service() {

    val TAG = "X5ProcessInitService"

    override fun onCreate() {
        //1.预加载x5内核
        QbSdk.preInit(applicationContext, object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(b: Boolean) {
                LogUtils.i(TAG, "init web process x5: $b")
            }

            override fun onCoreInitFinished() {
            }
        })
    }

    /**
     * Returning null means clients can only start this service, never bind to it.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
