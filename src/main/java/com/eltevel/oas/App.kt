/*
 * Sets up the application process: it stores itself as a static instance, initialises preferences,
 * context helpers, crash capture and ARouter routing, and registers a connectivity receiver.
 * Third-party SDKs that need user consent are started through agreen(), which onCreate calls only
 * when the stored agreement flag is true. The companion object holds the singleton and a list of
 * open activities, which callers add and remove so they can be found by class name or all finished
 * together. In the main process, onCreate also saves the pid under a preferences key that
 * AppLuncherActivity later passes to a helper.
 */
package com.eltevel.oas

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

import androidx.appcompat.app.AppCompatActivity
import androidx.multidex.MultiDex

import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocationClient
import com.eltevel.commlibrary.bean.OASDtoBean
import com.eltevel.commlibrary.broadcastreceiver.NetWorkChangReceiver
import com.eltevel.commlibrary.modeInterface.ModeInterfaceManager
import com.eltevel.commlibrary.service.X5ProcessInitService
import com.eltevel.commlibrary.utils.Constants
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.CrashHandler
import com.eltevel.commlibrary.utils.HandlerUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.oas.umengpush.UmengPushHelper
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebView
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import com.uyumao.nns.zmd.ZmdManager

class App : Application() {
    /**
     * Keeps the connectivity receiver created in registerNetWorkListner referenced by the
     * application object.
     */
    private var receiver: NetWorkChangReceiver? = null
    val TAG: String = "OAS"
    override fun onCreate() {
        super.onCreate()
        // This is set first so that ARouter.init(instance()) and the Umeng thread can use
        // instance() without its non-null assertion failing.
        instance = this

        // ContextUtils and SpfUtils are set up before anything reads preferences, because the
        // consent check and the pid write below both go through SpfUtils.
        ContextUtils.getInstance().init(this)
        //保存信息
        SpfUtils.getInstance().init(this)
        //捕获异常
        CrashHandler().init()
        // The ARouter debug switches are turned on before ARouter.init, and only when
        // Constants.IS_DEBUG is true.
        if (Constants.IS_DEBUG) {
            ARouter.openLog()
            ARouter.openDebug()
            ARouter.printStackTrace()
        }
        ARouter.init(instance())
        OASCommonUtils.initAliPhoneNumberErrorCode()
        registerNetWorkListner()
        // Umeng pre-initialisation runs on every start, while the full push init waits in
        // initUmeng until agreen runs.
        UmengPushHelper.preInit(this);
        ZmdManager.disableCollectAid();
        ZmdManager.setLogEnabled(true);
        // On a first launch the flag defaults to false, so Bugly, AMap privacy, X5 and Umeng stay
        // uninitialised here.
        if (SpfUtils.getInstance()["APP_USER_LOGIN_AGREEMENT", false]) {
            agreen()
        }
        // Only the main process writes its pid, so other processes of the app cannot overwrite the
        // stored value.
        if (isMainProcess) {
            SpfUtils.getInstance()
                .put(
                    "ANDROID_MAIN_PROCESS_MY_PID_ONE",
                    android.os.Process.myPid().toString()
                )
            LogUtils.i("ProcessID", "myPid=" + android.os.Process.myPid())
        }
    }

    /**
     * Starts the SDKs held back until the user agrees: Bugly crash reporting, the AMap privacy
     * flags, the X5 web core and Umeng push.
     */
    fun agreen() {
        CrashReport.initCrashReport(this, Constants.BUGLY_APP_ID, true)
        // 高德定位：隐私政策已展示且用户已同意，之后才能创建 AMapLocationClient
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
        initX5()
        initUmeng()
    }

    private fun initUmeng() {
        UMConfigure.setLogEnabled(Constants.IS_DEBUG)
        UMUtils.isMainProgress(this)
        // Push init runs on a new thread so that onCreate is not blocked by it.
        Thread(Runnable {
            UmengPushHelper.init(instance())
        }).start()


    }


    /**
     * X5 is only initialised in the process whose name equals the package name; in any other
     * process the helper returns false and this method exits early.
     */
    private fun initX5() {
        if (!startX5WebProcessPreinitService()) {
            return
        }
        val cb = object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(isX5: Boolean) {
                //x5内核初始化完成的回调
            }

            override fun onCoreInitFinished() {
            }
        }
        //x5内核初始化接口
        QbSdk.initX5Environment(this, cb)
        val map: MutableMap<String, Any> = HashMap()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
    }

    /**
     * Returns true only for the process named like the package, even when starting
     * X5ProcessInitService throws, because the exception is logged and ignored.
     */
    fun startX5WebProcessPreinitService(): Boolean {
        val currentProcessName: String = QbSdk.getCurrentProcessName(this)

        // The suffix comes from the process name, so each process gets its own WebView data
        // directory.
        WebView.setDataDirectorySuffix(QbSdk.getCurrentProcessName(this))
        LogUtils.i(TAG, currentProcessName)
        if (currentProcessName == packageName) {
            try {
                val intent = Intent(this, X5ProcessInitService::class.java)
                startService(intent)
            } catch (e: Exception) {
                LogUtils.e("sdada", e.toString())
            }
            return true
        }
        return false
    }

    companion object {
        var instance: Application? = null

        /**
         * The non-null assertion means that calling this before onCreate has set the field throws
         * a NullPointerException.
         */
        fun instance(): Application {
            return instance!!
        }


        /**
         * Plain ArrayList of open activities, kept up to date by callers through addActivity and
         * removeActivity.
         */
        val activityList: MutableList<AppCompatActivity> = ArrayList()
        fun addActivity(activity: AppCompatActivity) {
            activityList.add(activity)
        }

        fun removeActivity(activity: AppCompatActivity) {
            activityList.remove(activity)
        }

        /**
         * Finishes every listed activity but does not clear the list itself.
         */
        fun removeAllActivity() {
            for (activity in activityList) {
                activity.finish()
            }
        }

        //        判断集合中activity是否存在
        fun findClassName(name: String): Boolean {
            // Compares fully qualified names, so "com.eltevel.oas.DialogsActivity" matches while
            // "DialogsActivity" alone never does.
            for (activity in activityList) {
                if (activity::class.java.name == name) {
                    return true
                }
            }
            return false
        }
    }

    //    判读是否是主进程
    private val isMainProcess: Boolean
        /**
         * Finds the running-process entry with this pid and treats it as the main process when its
         * name equals the package name; if no entry matches or the lookup throws, it returns
         * false.
         */
        private get() {
            try {
                val pid = android.os.Process.myPid() // 获取当前进程ID
                val am =
                    getSystemService(ACTIVITY_SERVICE) as ActivityManager // 活动管理器
                for (info in am.runningAppProcesses) {
                    if (info.pid == pid) {
                        // 根据进程ID获取信息
                        // 返回包名和进程名是否相等，相等就是主进程，否则就是其他进程
                        return applicationInfo.packageName == info.processName
                    }
                }
            } catch (e: Exception) {
            }
            return false
        }

    /**
     * Registers a runtime receiver for CONNECTIVITY_ACTION that, while the app is in the
     * foreground, waits 1000 ms and then tells every listener in iNetWorkListenerObservable
     * whether a network is present.
     */
    fun registerNetWorkListner() {
        //实例化过滤器IntentFilter
        val filter = IntentFilter()
        //添加过滤的Action值
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        //注册广播接收者,参数1：广播接收者；参数2：过滤器
        receiver = object : NetWorkChangReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Broadcasts that arrive while the app is in the background are dropped, so
                // listeners hear nothing until the next change.
                if (OASCommonUtils.isAppOnForeground()) {
                    // The network type is read when the broadcast arrives and is only logged; the
                    // hasNetwork value passed to listeners is read after the delay.
                    val netWorkType: OASDtoBean.NetWorkBean? = OASCommonUtils.getNetWorkType()
                    HandlerUtils.getInstance().post(Runnable {
                        LogUtils.i(
                            TAG,
                            "netWorkType:" + netWorkType?.name + "-->action:" + intent?.action
                        )
                        for (inwli in ModeInterfaceManager.iNetWorkListenerObservable) {
                            inwli.hasNetWork(OASCommonUtils.hasNetwork())
                        }
                    }, 1000L)
                }
            }
        }
        registerReceiver(receiver, filter)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Running MultiDex.install here, before onCreate, makes classes in secondary dex files
        // loadable by the time onCreate runs.
        MultiDex.install(this)
    }
}
