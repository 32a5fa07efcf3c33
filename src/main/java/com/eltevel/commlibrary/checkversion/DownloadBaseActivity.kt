/*
 * Keeps each instance registered in OASActivityManager from onCreate to onDestroy. Subclasses that
 * override either method must call super to keep the registration paired.
 */
package com.eltevel.commlibrary.checkversion

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.eltevel.commlibrary.utils.OASActivityManager

/**
 * 下载页与下载失败页的基类：只显示弹窗，打开期间登记在 OASActivityManager
 */
open class DownloadBaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OASActivityManager.addActivity(this)
    }

    override fun onDestroy() {
        OASActivityManager.removeActivity(this)
        super.onDestroy()
    }
}
