/*
 * Entry screen that copies the main-process pid saved under the ONE key into the TWO key, opens
 * the splash route through ARouter and finishes itself so that it does not stay on the back stack.
 */
package com.eltevel.oas

import android.util.Log

import com.alibaba.android.arouter.launcher.ARouter
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.oas.databinding.AppLuncherActivityBinding

class AppLuncherActivity : BaseActivity<AppLuncherActivityBinding>() {
    val TAG: String = "AppLuncherActivity"
    override fun getLayoutId(): Int {
        return R.layout.app_luncher_activity
    }


    override public fun loadData() {
    }

    override fun initView() {
        // The helper is given the same key that App.onCreate wrote in the main process.
        val myPid: String = OASCommonUtils.getAppMainProcessMyPID("ANDROID_MAIN_PROCESS_MY_PID_ONE")
        SpfUtils.getInstance().put("ANDROID_MAIN_PROCESS_MY_PID_TWO", myPid)
        //跳转到启动页
        ARouter.getInstance().build("/OASAppProject/SplashActivity").navigation()
        finish()
        Log.e("jjjdadnm","sdadadadasd")
    }


}
