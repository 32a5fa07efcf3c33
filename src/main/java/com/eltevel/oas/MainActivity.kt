/*
 * Acts as the app's main shell: a three-page pager with a bottom tab bar, plus the entry point for
 * routing from push messages, external links and feature modules into module screens through
 * ARouter paths. On creation it fills the pager, registers a push alias and asks for notifications
 * if they are off. It then opens the module databases, checks for updates and publishes
 * iAppModeInterface so modules can call back for navigation and exit. On every resume it first
 * handles a route saved in shared preferences, then a route in the current intent (kept fresh by
 * onNewIntent), then rechecks the version and applies a home-page tag. Location work (permission,
 * periodic fixes, upload) runs only when quanxian is called.
 */
package com.eltevel.oas

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.fk.qualityhomework.db.ElevatorDBManager
import com.fk.qualityhomework.db.QualityHomeworkDBManager
import com.google.gson.Gson
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.adapter.FragmentAdapter
import com.eltevel.commlibrary.bean.AppUpdateVersionBean
import com.eltevel.commlibrary.bean.UserProjectBean
import com.eltevel.commlibrary.modeInterface.IAppModeInterface
import com.eltevel.commlibrary.modeInterface.ModeInterfaceManager
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.utils.AppPermissionUtils
import com.eltevel.commlibrary.utils.Constants
import com.eltevel.commlibrary.utils.Constants.DETAILSTYPE
import com.eltevel.commlibrary.utils.Constants.GO_IN_APP_PAGE
import com.eltevel.commlibrary.utils.Constants.GO_IN_APP_PAGE_FROM_OUT_APP_CLICK_1
import com.eltevel.commlibrary.utils.Constants.GO_IN_APP_PAGE_FROM_OUT_APP_CLICK_2
import com.eltevel.commlibrary.utils.Constants.GO_IN_APP_PAGE_FROM_OUT_APP_CLICK_3
import com.eltevel.commlibrary.utils.Constants.GO_IN_APP_PAGE_FROM_OUT_APP_CLICK_4
import com.eltevel.commlibrary.utils.Constants.ISTYPE
import com.eltevel.commlibrary.utils.Constants.MONTH
import com.eltevel.commlibrary.utils.Constants.OUT_URL_OPEN_APP_PAGE_COMPLETEPATROL
import com.eltevel.commlibrary.utils.Constants.OUT_URL_OPEN_APP_PAGE_COMPLETEREVIEW
import com.eltevel.commlibrary.utils.Constants.OUT_URL_OPEN_APP_PAGE_ELEVATOR
import com.eltevel.commlibrary.utils.Constants.OUT_URL_OPEN_APP_PAGE_ENERGY_MANAGER
import com.eltevel.commlibrary.utils.Constants.OUT_URL_OPEN_APP_PAGE_TOCOMPLETELCM
import com.eltevel.commlibrary.utils.Constants.PATH
import com.eltevel.commlibrary.utils.Constants.PROJECT_ID
import com.eltevel.commlibrary.utils.Constants.TERMINALSOURCE
import com.eltevel.commlibrary.utils.Constants.WORKERID
import com.eltevel.commlibrary.utils.Constants.WORKERNUMBER
import com.eltevel.commlibrary.utils.DialogUtils
import com.eltevel.commlibrary.utils.DoubleUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.StatusBarUtil
import com.eltevel.commlibrary.utils.TextUtils
import com.eltevel.commlibrary.utils.ToastUtils
import com.eltevel.mainAppProject.fragment.WorkbenchesFragment
import com.eltevel.mainAppProject.fragment.MainNewFragment
import com.eltevel.mainAppProject.fragment.MineFragment
import com.eltevel.oas.databinding.MainActivityBinding
import com.eltevel.oas.utils.AppComonUtils
import com.eltevel.powerECManager.db.dataBase.PowerDBManager
import com.umeng.message.PushAgent
import org.json.JSONObject

/**
 * mBinding, typed by the generic argument, gives the pager and the three bottom-tab views that
 * every tab method here reads and restyles.
 */
class MainActivity : BaseActivity<MainActivityBinding>() {
    /**
     * Kept as a field so the client created in dingwei stays referenced while it keeps reporting;
     * it is null until dingwei has run.
     */
    var mLocationClient: AMapLocationClient? = null

    /**
     * Add order fixes the page index: 0 is main, 1 is mine, 2 is workbenches, and every tab
     * listener, clickSelectMenuBtn and showToorBar use those same numbers.
     */
    private val fragmentList: MutableList<Fragment> = ArrayList()
    private lateinit var  mainAdapter:FragmentAdapter
    /**
     * Each fragment is created once with the activity; the tab listeners and onResume call
     * mainActivityPageMenuClick on these same objects, so swapping one after initFragment would
     * leave the pager showing a different instance.
     */
    var mainFragment = MainNewFragment.newInstance()
    var workbenchesFragment = WorkbenchesFragment.newInstance()
    var mineFragment = MineFragment.newInstance()

    /**
     * Remembers the last chosen tab so the mine and work fragments get mainActivityPageMenuClick
     * only when the user arrives from another tab, not on repeated taps of the same one.
     */
    var currentSelectFragment =
        SELECT_FRAGMENT_MAIN
    /**
     * Holds the last GO_IN_APP_PAGE value read by getTo; because getTo blanks the extra after
     * routing, the next read of that intent stores an empty string, which matches no target.
     */
    var goInAppPageFromOutAppClick = ""

    /**
     * Built once when the activity object is constructed; if the phone is null then, Kotlin string
     * concatenation appends the text "null", so the key reflects the login state at that moment.
     */
    val localSelectProjectKey:String = "APP_USER_CUTTENT_SELECT_PROJECT_PRE"+MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.phone

    /**
     * Tab identifiers compared by string value with currentSelectFragment.
     */
    companion object{
        val SELECT_FRAGMENT_MAIN = "SELECT_FRAGMENT_MAIN"
        val SELECT_FRAGMENT_WORK = "SELECT_FRAGMENT_WORK"
        val SELECT_FRAGMENT_MINE = "SELECT_FRAGMENT_MINE"
    }


    override fun getLayoutId(): Int = R.layout.main_activity

    /**
     * Builds the pager and tabs before the push and notification steps, which do not depend on it.
     */
    override fun initView() {
        initFragment()



        // Registers the current user's phone as a push alias of type "staff" so pushes can target
        // this account; the callback only logs the outcome.
        var mPushAgent = PushAgent.getInstance(this);
        var  duname = MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.phone
        mPushAgent.addAlias(duname,"staff") { b, s ->
            LogUtils.i("UmengPushHelper", "setAlias --> success=$b,message=$s")
        }
        // Only when notifications are disabled for this app: one dialog button does nothing and
        // the other runs gototongzhi to open the system settings.
        if(!NotificationManagerCompat.from(this).areNotificationsEnabled()){
            var tongzhi = getString(R.string.dialog_str_tongzhi)

            DialogUtils.showSelectDialog(this,tongzhi,"取消","确定",  {  }
            ) { gototongzhi()}
        }

    }


    /**
     * Asks for location permission through the helper; on success starts positioning with dingwei,
     * on failure points the user to settings.
     */
    fun quanxian(){
        AppPermissionUtils.permissionPowerDingweiWIJJ(this, object : AppPermissionUtils.PermissionUtilsInterface {
            override fun permissionSuccessful() {
                LogUtils.e("dingjjsd","0000000")

                dingwei()
            }

            override fun permissionFail() {
                LogUtils.e("dingjjsd","111111")
                // Fine location is checked first and coarse location only when fine is granted, so
                // at most one settings dialog appears per failure.
                var isGranted =
                    AppPermissionUtils.checkPermissionIsOpen(this@MainActivity, Manifest.permission.ACCESS_FINE_LOCATION)
                if(!isGranted){
                    OASCommonUtils.showPermissionDialog("此功能需要授权手机定位权限", this@MainActivity)
                    return
                }else{
                    var isGranted2 =
                        AppPermissionUtils.checkPermissionIsOpen(this@MainActivity, Manifest.permission.ACCESS_COARSE_LOCATION)
                    if(!isGranted2){
                        OASCommonUtils.showPermissionDialog("此功能需要授权手机定位权限", this@MainActivity)

                    }
                }
            }
        })
    }

    /**
     * Each call builds a new client and replaces the field, then starts continuous fixes; each
     * successful fix is saved locally and uploaded.
     */
    private fun dingwei() {
        mLocationClient = AMapLocationClient(applicationContext)
//设置定位回调监听
        mLocationClient!!.setLocationListener { location ->
            LogUtils.e("teddddaasd","location.errorCode="+location?.errorCode)
            // Only a fix with errorCode 0 is used; a null location or a nonzero code is logged and
            // dropped.
            if (location != null) {
                if (location.errorCode == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    val latitude = location.latitude

                    val longitude = location.longitude
                    val  address =location.address
                    // Coordinates go to shared preferences as strings, for example latitude 31.23
                    // is stored as "31.23", so the last good fix outlives this callback.
                    SpfUtils.getInstance().put("latitude", latitude.toString())
                    SpfUtils.getInstance().put("longitude", longitude.toString())
                    // Argument order matters: latitude is passed first, so inside getSHIbieinfo
                    // the parameter jindu holds the latitude.
                    getSHIbieinfo(latitude,longitude,address)
                    LogUtils.e("dingjjsd","33333333")

                }
            }
        }

//初始化AMapLocationClientOption对象
        val option = AMapLocationClientOption()
        // The later assignment replaces this one, so the client runs in Battery_Saving mode.
        option.locationMode =
            AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        option.locationMode =
            AMapLocationClientOption.AMapLocationMode.Battery_Saving
        // Interval in milliseconds: 60000 means one fix per minute, and every successful fix
        // triggers one upload.
        option.interval = 60000
        mLocationClient!!.setLocationOption(option)
//启动定位
        mLocationClient!!.startLocation()


    }

    /**
     * Databases are opened before the version check, and the interface is published last, so
     * modules that call back find this activity's handlers.
     */
    override fun loadData() {
        initAppDB()
        checkVersion()
        ModeInterfaceManager.appModeInterface = iAppModeInterface
    }

    /**
     * Opens the local databases of the power, quality-homework and elevator modules; module
     * screens that read them rely on this running first.
     */
    fun initAppDB(){
        // 电力模块数据库
        PowerDBManager.getInstance().initDB()
        // 质保模块数据库
        QualityHomeworkDBManager.getInstance().initDB()
        ElevatorDBManager.getInstance().initDB()

    }


    /**
     * Wires the pager and the three tab buttons; each listener moves the pager, recolors the
     * status bar and tab bar, then notifies the fragment if the tab changed.
     */
    fun initFragment() {
        fragmentList.add(mainFragment)
        fragmentList.add(mineFragment)
        fragmentList.add(workbenchesFragment)

        mainAdapter = FragmentAdapter(supportFragmentManager,fragmentList)
        mBinding.appMainCenterVip.setAdapter(mainAdapter)
        // The offscreen limit equals the fragment count, 3, so all pages stay alive and keep their
        // state across tab switches.
        mBinding.appMainCenterVip.setOffscreenPageLimit(fragmentList.size)
        mBinding.appMainCenterVip.setCurrentItem(0)

        // 首页
        mBinding.appMainBtnMain.setOnClickListener {
            // A tap that comes too soon after the previous one, by the helper's timing, is
            // ignored.
            if(DoubleUtils.isFastDoubleClick()){
                return@setOnClickListener
            }
            // false jumps straight to the page without the swipe animation.
            mBinding.appMainCenterVip.setCurrentItem(0,false)
            showToorBar(0)
            clickSelectMenuBtn(0)
            // The main tab only updates the marker here; its fragment gets
            // mainActivityPageMenuClick from onResume instead.
            if(currentSelectFragment != SELECT_FRAGMENT_MAIN){
                currentSelectFragment = SELECT_FRAGMENT_MAIN
            }
        }

        // 我的
        mBinding.appMainBtnMine.setOnClickListener {
            if(DoubleUtils.isFastDoubleClick()){
                return@setOnClickListener
            }
            mBinding.appMainCenterVip.setCurrentItem(1,false)
            showToorBar(1)
            clickSelectMenuBtn(1)
            if(currentSelectFragment != SELECT_FRAGMENT_MINE){
                mineFragment.mainActivityPageMenuClick()
                currentSelectFragment = SELECT_FRAGMENT_MINE
            }
        }

        // 工作台
        mBinding.appMainBtnWork.setOnClickListener {
            if(DoubleUtils.isFastDoubleClick()){
                return@setOnClickListener
            }
            mBinding.appMainCenterVip.setCurrentItem(2,false)
            showToorBar(2)
            clickSelectMenuBtn(2)
            if(currentSelectFragment != SELECT_FRAGMENT_WORK){
                workbenchesFragment.mainActivityPageMenuClick()
                currentSelectFragment = SELECT_FRAGMENT_WORK
            }
        }

        // Applies the main tab's look at startup so the bar matches pager item 0.
        showToorBar(0)
        clickSelectMenuBtn(0)
    }

    /**
     * Flags 0, 1 and 2 match the pager indexes: the chosen tab gets its selected icon, color
     * 3370FF and weight 500, and the other two get their plain icon, normal typeface and color
     * 9AA5B8; any other flag changes nothing.
     */
    fun clickSelectMenuBtn(btnFlag:Int){
        when(btnFlag){
            0-> {
                // 首页
                mBinding.appMainBtnMainHomeImage.setImageResource(R.mipmap.app_shouye_icon)
                mBinding.appMainBtnMainHomeTxt.setTextColor(resources.getColor(R.color.color_3370FF))
                OASCommonUtils.setTextViewFontWeight(mBinding.appMainBtnMainHomeTxt,500)

                mBinding.appMainBtnMineHomeImage.setImageResource(R.mipmap.app_geren)
                mBinding.appMainBtnMineHomeText.setTypeface(null, Typeface.NORMAL)
                mBinding.appMainBtnMineHomeText.setTextColor(resources.getColor(R.color.color_9AA5B8))

                mBinding.appMainBtnWorkHomeImage.setImageResource(R.mipmap.works_up)
                mBinding.appMainBtnWorkHomeText.setTypeface(null, Typeface.NORMAL)
                mBinding.appMainBtnWorkHomeText.setTextColor(resources.getColor(R.color.color_9AA5B8))
            }
            1->{
                // 我的
                mBinding.appMainBtnMineHomeImage.setImageResource(R.mipmap.app_geren_icon)
                mBinding.appMainBtnMineHomeText.setTextColor(resources.getColor(R.color.color_3370FF))
                OASCommonUtils.setTextViewFontWeight(mBinding.appMainBtnMineHomeText,500)

                mBinding.appMainBtnMainHomeImage.setImageResource(R.mipmap.app_shouye)
                mBinding.appMainBtnMainHomeTxt.setTypeface(null, Typeface.NORMAL)
                mBinding.appMainBtnMainHomeTxt.setTextColor(resources.getColor(R.color.color_9AA5B8))

                mBinding.appMainBtnWorkHomeImage.setImageResource(R.mipmap.works_up)
                mBinding.appMainBtnWorkHomeText.setTypeface(null, Typeface.NORMAL)
                mBinding.appMainBtnWorkHomeText.setTextColor(resources.getColor(R.color.color_9AA5B8))
            }
            2 ->{
                // 工作台
                mBinding.appMainBtnMineHomeImage.setImageResource(R.mipmap.app_geren)
                mBinding.appMainBtnMineHomeText.setTextColor(resources.getColor(R.color.color_9AA5B8))
                mBinding.appMainBtnMineHomeText.setTypeface(null, Typeface.NORMAL)

                mBinding.appMainBtnMainHomeImage.setImageResource(R.mipmap.app_shouye)
                mBinding.appMainBtnMainHomeTxt.setTypeface(null, Typeface.NORMAL)
                mBinding.appMainBtnMainHomeTxt.setTextColor(resources.getColor(R.color.color_9AA5B8))

                mBinding.appMainBtnWorkHomeImage.setImageResource(R.mipmap.work_down)
                OASCommonUtils.setTextViewFontWeight(mBinding.appMainBtnWorkHomeText,500)
                mBinding.appMainBtnWorkHomeText.setTextColor(resources.getColor(R.color.color_3370FF))
            }
        }
    }


    /**
     * Callbacks that feature modules reach through ModeInterfaceManager once loadData has stored
     * this object.
     */
    private val iAppModeInterface = object : IAppModeInterface{
        override fun getMainAppProjectData(): String {
            return "我是来自于 壳子的数据"
        }

        // Parses the payload, defaults each optional field to an empty string when its key is
        // missing, then compares path with each target in separate if blocks, so every matching
        // branch runs; malformed JSON makes the JSONObject constructor throw, and nothing here
        // catches it.
        override fun toAppPage(jsonData: String?) {

            val jsonObject = JSONObject(jsonData)

            var path = ""
            if(jsonObject.has(PATH)){
                path = jsonObject.getString(PATH)
            }

            var projectId = ""
            if(jsonObject.has(PROJECT_ID)){
                projectId = jsonObject.getString(PROJECT_ID)
            }
            var month = ""
            if(jsonObject.has(MONTH)){
                month = jsonObject.getString(MONTH)
            }
            var workerNumber = ""
            if(jsonObject.has(WORKERNUMBER)){
                workerNumber = jsonObject.getString(WORKERNUMBER)
            }
            var workerId = ""
            if(jsonObject.has(WORKERID)){
                workerId = jsonObject.getString(WORKERID)
            }
            var terminalSource = ""
            if(jsonObject.has(TERMINALSOURCE)){
                terminalSource = jsonObject.getString(TERMINALSOURCE)
            }

                        //能源用电
                if (path == OUT_URL_OPEN_APP_PAGE_ENERGY_MANAGER){
                    // The energy screen receives the project id after conversion by
                    // changeWorkBillIdToUniteProjectId, together with the month.
                    var uniteProjectId = OASCommonUtils.changeWorkBillIdToUniteProjectId(projectId)
                    ARouter.getInstance()
                        .build("/pwerECManager/activity/EnergyManageActivity")
                        .withString(PROJECT_ID, uniteProjectId)
                        .withString(MONTH, month)
                        .navigation()
                }

                        // 待办维修
                if (path == OUT_URL_OPEN_APP_PAGE_TOCOMPLETELCM){
                    // isType 1 and DETAILSTYPE "9" are the same values passed on every work-order
                    // and elevator route in this file.
                    var isType = 1
                    ARouter.getInstance().build("/qualityhomework/activity/WorkOrderDetailsActivity")
                        .withString(WORKERNUMBER, workerNumber)
                        .withString(WORKERID, workerId)
                        .withInt(ISTYPE, isType)
                        .withString(DETAILSTYPE, "9")
                        .navigation()
                }


            // 待办审图
            if (path == OUT_URL_OPEN_APP_PAGE_COMPLETEREVIEW){
                // taskFlowId is read without a has check, so a review payload missing that key
                // throws JSONException; its value is sent as "ids".
                var isType = jsonObject.getString(Constants.taskFlowId)
                var uniteProjectId = OASCommonUtils.changeWorkBillIdToUniteProjectId(projectId)
                ARouter.getInstance().build("/qualityhomework/activity/DrawpicDetailsActivity")
                    .withString("ids", isType)
                    .navigation()
            }
            // 我的待办巡查
            if (path == OUT_URL_OPEN_APP_PAGE_COMPLETEPATROL){
                // The patrol screen gets the payload's workerNumber value (key
                // Constants.workerNumber) as "ids", also read without a has check.
                var isType = jsonObject.getString(Constants.workerNumber)
                var uniteProjectId = OASCommonUtils.changeWorkBillIdToUniteProjectId(projectId)
                ARouter.getInstance().build("/qualityhomework/activity/PatroltasksDeailActivity")
                    .withString("ids", isType)
                    .navigation()
            }
            //  电梯质保
            if (path == OUT_URL_OPEN_APP_PAGE_ELEVATOR){
                // terminalSource "28" opens the warning screen, which alone also gets the project
                // id under key "prijectId"; any other value, empty included, opens the positioning
                // screen. onResume and getTo make the same split.
                if(terminalSource == "28"){
                    ARouter.getInstance().build("/qualityhomework/activity/elevatormanagement/ElevatorWarningActivity")
                        .withString(WORKERNUMBER, workerNumber)
                        .withString(WORKERID, workerId)
                        .withString("prijectId", projectId)
                        .withInt(ISTYPE, 1)
                        .withString(DETAILSTYPE, "9")
                        .navigation()
                }else{
                    ARouter.getInstance().build("/qualityhomework/activity/elevatormanagement/ElevatorDetailsPositioningActivity")
                        .withString(WORKERNUMBER, workerNumber)
                        .withString(WORKERID, workerId)
                        .withInt(ISTYPE, 1)
                        .withString(DETAILSTYPE, "9")
                        .navigation()
                }
            }
        }


        override fun toCompleteReview(jsonData: String?) {
        }

        override fun toCompleteElevator(jsonData: String?) {
        }

        // Exit is delegated to AppComonUtils.exit.
        override fun exit() {
            AppComonUtils.exit()
        }

        // Replaces the main and mine tab listeners with ones that only run the double-click check,
        // so those tabs stop switching pages until initFragment sets them again; the work tab
        // keeps its listener.
        override fun forbidBtnClick() {
            mBinding.appMainBtnMain.setOnClickListener {
                if(!DoubleUtils.isFastDoubleClick()) {
                }
            }
            mBinding.appMainBtnMine.setOnClickListener {
                if(!DoubleUtils.isFastDoubleClick()) {
                }
            }
        }
    }

    /**
     * Sends the task to the background instead of finishing, so this activity and its fragments
     * stay alive; super is not called.
     */
    override fun onBackPressed() {
        // 后台运行
        moveTaskToBack(true)
    }



    /**
     * Runs on every return to the foreground, so each routing source below must clear itself after
     * use or it fires again.
     */
    override fun onResume() {
        super.onResume()

        LogUtils.i("onResume", javaClass.name)
        LogUtils.i("version-versionName", OASCommonUtils.getLocalVersionName(this))
        LogUtils.i("version-versionCode", OASCommonUtils.getLocalVersion(this).toString())
        // FEISHU_TYPE is a pending route in shared preferences: "1" patrol, "2" drawing review,
        // "3" elevator; each branch resets it to "" after navigating so it fires once, while an
        // unknown value is left in place.
        var source = SpfUtils.getInstance().get(Constants.FEISHU_TYPE,"")
        if (source.length > 0 ){
            when(source){
                "1"->{//巡查
                    ARouter.getInstance().build("/qualityhomework/activity/PatroltasksDeailActivity")
                        .withString("ids", SpfUtils.getInstance().get(Constants.FEISHU_IDS,""))
                        .navigation()
                    SpfUtils.getInstance().put(Constants.FEISHU_TYPE,"")
                }
                "2"->{//审图
                    ARouter.getInstance().build("/qualityhomework/activity/DrawpicDetailsActivity")
                        .withString("ids", SpfUtils.getInstance().get(Constants.FEISHU_IDS,""))
                        .navigation()
                    SpfUtils.getInstance().put(Constants.FEISHU_TYPE,"")
                }
                "3"->{//电梯
                    // The elevator route reads its ids, terminal source, worker id and project id
                    // from separate preference keys and applies the same "28" split as toAppPage.
                    var workerNumberd =  SpfUtils.getInstance().get(Constants.FEISHU_IDS,"")
                    var termiad = SpfUtils.getInstance().get("terminalSourceed","")
                    var workerIded = SpfUtils.getInstance().get("workerIded","")
                    var projectIded = SpfUtils.getInstance().get("projectIded","")
                    if(termiad == "28"){
                        ARouter.getInstance().build("/qualityhomework/activity/elevatormanagement/ElevatorWarningActivity")
                            .withString(WORKERNUMBER, workerNumberd)
                            .withString(WORKERID,workerIded)
                            .withString("prijectId", projectIded)
                            .withInt(ISTYPE, 1)
                            .withString(DETAILSTYPE, "9")
                            .navigation()
                    }else{
                        ARouter.getInstance().build("/qualityhomework/activity/elevatormanagement/ElevatorDetailsPositioningActivity")
                            .withString(WORKERNUMBER, workerNumberd)
                            .withString(WORKERID,workerIded)
                            .withInt(ISTYPE, 1)
                            .withString(DETAILSTYPE, "9")
                            .navigation()
                    }
                    SpfUtils.getInstance().put(Constants.FEISHU_TYPE,"")
                }
            }
        }

        // Reads the intent last stored by onNewIntent, so links that arrive while the activity is
        // alive are handled here.
        getTo(intent)


        // The update check also runs on every resume, in addition to the one in loadData.
        checkVersion()
        // The "tag" extra sets MainNewFragment.istag before the page is notified; the extra stays
        // on the intent, so each later resume with this intent applies it again.
        if (intent.hasExtra("tag")){
            var tag =  intent.getIntExtra("tag",0)
            MainNewFragment.istag = tag
            mainFragment.mainActivityPageMenuClick()
        }else if (SpfUtils.getInstance().get(Constants.UMENT_CHSANGTYPE,0) != 0){
            // 未登录时点开的推送：登录后按保存的类型切换一次，用后清掉
            MainNewFragment.istag = SpfUtils.getInstance().get(Constants.UMENT_CHSANGTYPE,0)
            SpfUtils.getInstance().put(Constants.UMENT_CHSANGTYPE,0)
            mainFragment.mainActivityPageMenuClick()
        }
    }

    /**
     * setIntent makes getIntent return the new intent, so the onResume that follows reads its
     * extras; without it onResume would reread the launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)

    }

    /**
     * 从外链打开app 做跳转
     */
    private fun getTo(intent: Intent){
        // Only a present extra overwrites the stored value; a missing extra keeps the previous
        // one.
        if(intent.hasExtra(GO_IN_APP_PAGE)){
            goInAppPageFromOutAppClick = intent.getStringExtra(GO_IN_APP_PAGE).toString()
        }

        // Each target blanks the extra first; CLICK_1 routes through goWorkOrderDetailsActivity,
        // which reads MemCache.outLcmUrlParams rather than intent extras.
        if(goInAppPageFromOutAppClick == GO_IN_APP_PAGE_FROM_OUT_APP_CLICK_1){
            intent.putExtra(GO_IN_APP_PAGE,"")
            goWorkOrderDetailsActivity()
        }
        if(goInAppPageFromOutAppClick == GO_IN_APP_PAGE_FROM_OUT_APP_CLICK_3){
            intent.putExtra(GO_IN_APP_PAGE,"")
            // toString on a missing "ids" extra yields the text "null" instead of failing.
            ARouter.getInstance().build("/qualityhomework/activity/PatroltasksDeailActivity")
                .withString("ids", intent.getStringExtra("ids").toString())
                .navigation()
        }
        if(goInAppPageFromOutAppClick == GO_IN_APP_PAGE_FROM_OUT_APP_CLICK_2){
            intent.putExtra(GO_IN_APP_PAGE,"")
            ARouter.getInstance().build("/qualityhomework/activity/DrawpicDetailsActivity")
                .withString("ids", intent.getStringExtra("ids").toString())
                .navigation()
        }
        if (goInAppPageFromOutAppClick == GO_IN_APP_PAGE_FROM_OUT_APP_CLICK_4){
            intent.putExtra(GO_IN_APP_PAGE,"")
            // The "28" check matches the other elevator routes; the ids, workerId and projectId
            // extras are passed as read, null included.
            if (intent.getStringExtra("terminalSource") == "28"){
                ARouter.getInstance().build("/qualityhomework/activity/elevatormanagement/ElevatorWarningActivity")
                    .withString(WORKERNUMBER, intent.getStringExtra("ids"))
                    .withString(WORKERID,intent.getStringExtra("workerId"))
                    .withString("prijectId", intent.getStringExtra("projectId"))
                    .withInt(ISTYPE, 1)
                    .withString(DETAILSTYPE, "9")
                    .navigation()
            }else{
                ARouter.getInstance().build("/qualityhomework/activity/elevatormanagement/ElevatorDetailsPositioningActivity")
                    .withString(WORKERNUMBER, intent.getStringExtra("ids"))
                    .withString(WORKERID,intent.getStringExtra("workerId"))
                    .withInt(ISTYPE, 1)
                    .withString(DETAILSTYPE, "9")
                    .navigation()
            }
        }
    }

    /**
     * Checks run in order: link parameters present, phone equal to the logged-in user's, a saved
     * project that parses, storage and camera permissions, then a project match; the first failing
     * step shows a toast or dialog and stops.
     */
    private fun goWorkOrderDetailsActivity(){
        // 从外链打开app
        var outLcmUrlParams = MemCache.outLcmUrlParams
        if(outLcmUrlParams != null){
            if( MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.phone != outLcmUrlParams.get("phone")){
                ToastUtils.showToast(this,"当前账号不匹配")
                return
            }

            // Empty saved JSON gives "请先选择项目", while JSON that Gson parses to null gives "请选择项目".
            var  localSelectProjectJson = SpfUtils.getInstance().get(localSelectProjectKey, "")
            if (TextUtils.isEmpty2(localSelectProjectJson)){
                ToastUtils.showToast(this,"请先选择项目")
            }else{
                var currentSelectBean = Gson().fromJson(localSelectProjectJson,UserProjectBean::class.java)
                if(currentSelectBean == null){
                    ToastUtils.showToast(this,"请选择项目")
                }else{
                    AppPermissionUtils.permissionPowerEcManagerTakePhoto(this,object :AppPermissionUtils.PermissionUtilsInterface{
                        override fun permissionSuccessful() {
                            // A project is rejected only if it matches neither id: with link
                            // projectId "P1", a mainCode of "P1" passes even if mainDataBigDataId
                            // differs.
                            if(currentSelectBean.mainCode != outLcmUrlParams.get("projectId").toString() &&
                                currentSelectBean.mainDataBigDataId != outLcmUrlParams.get("projectId").toString()){
                                ToastUtils.showToast(this@MainActivity,"项目不匹配")
                            }else{
                                var isType = 1

                                ARouter.getInstance().build("/qualityhomework/activity/WorkOrderDetailsActivity")
                                    .withString(WORKERNUMBER, outLcmUrlParams.get("workerNumber").toString())
                                    .withInt(ISTYPE, isType)
                                    .withString(WORKERID, outLcmUrlParams.get("workerId").toString())
                                    .withString(DETAILSTYPE, "9")
                                    .navigation()
                            }
                        }
                        override fun permissionFail() {
                            // Write storage, then read storage, then camera are checked, and only
                            // the first one missing gets a dialog.
                            var isGranted = AppPermissionUtils.checkPermissionIsOpen(this@MainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            if(!isGranted){
                                OASCommonUtils.showPermissionDialog("此功能需要授权手机存储读写权限", this@MainActivity)
                                return
                            }else{
                                isGranted = AppPermissionUtils.checkPermissionIsOpen(this@MainActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
                                if(!isGranted){
                                    OASCommonUtils.showPermissionDialog("此功能需要授权手机存储读写权限", this@MainActivity)
                                    return
                                }
                                isGranted = AppPermissionUtils.checkPermissionIsOpen(this@MainActivity, Manifest.permission.CAMERA)
                                if(!isGranted){
                                    OASCommonUtils.showPermissionDialog("此功能需要授权手机拍照权限", this@MainActivity)
                                    return
                                }
                            }
                        }
                    })
                }
            }
        }
    }



    /**
     * 设置顶部标题栏
     */
    fun showToorBar(pageNumber:Int){
        // Page 0 sets a black status bar, 1 white and 2 red, each with dark mode on; any other
        // number leaves the bar as it is.
        when(pageNumber){
            0->{
                StatusBarUtil.darkMode(window, Color.parseColor("#000000"), 0.0f)
                StatusBarUtil.darkMode(this@MainActivity, true)
            }
            1->{
                StatusBarUtil.darkMode(window, Color.parseColor("#FFFFFF"), 0.0f)
                StatusBarUtil.darkMode(this@MainActivity, true)
            }
            2->{
                StatusBarUtil.darkMode(window, Color.parseColor("#FF0000"), 0.0f)
                StatusBarUtil.darkMode(this@MainActivity, true)
            }
        }
    }


    /**
     * 检查版本更新
     */
    fun checkVersion(){
        // Sends an empty parameter map; a response goes to checkAppUpdateVersion with false as its
        // first argument, and a failure is silently ignored.
        OASHttpServiceEncapsulation.getAppVersionEncapsulation(
            HashMap(),
            object :OnDataResultListener2<AppUpdateVersionBean>{
                override fun onSuccess(response: AppUpdateVersionBean, code: Int) {
                    LogUtils.i("check_verson", "版本信息："+response)
                    OASCommonUtils.checkAppUpdateVersion(false,this@MainActivity,response)
                }

                override fun onFail(error: String?, code: Any?) {

                }
            }
        )
    }






    /**
     * Empties the list before super.onDestroy; the fragments themselves stay with the fragment
     * manager.
     */
    override fun onDestroy() {
        fragmentList.clear()
        super.onDestroy()
    }

    /**
     * On Android O and newer opens the app notification page using the platform package extra;
     * older versions get the app_package and app_uid extras. If startActivity throws, it falls
     * back to the app details settings page, started only when some activity resolves it.
     */
    fun gototongzhi(){
        val intent = Intent()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val settingsIntent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                settingsIntent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                startActivity(settingsIntent)
            } else {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", packageName)
                intent.putExtra("app_uid", applicationInfo.uid)
                startActivity(intent)
            }
        } catch (e: Exception) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data =
                Uri.fromParts("package", "com.eltevel.oas", null)
            if (intent.resolveActivity(
                    App.instance().packageManager
                ) != null
            ) {
                startActivity(intent)
            }
        }
    }

    /**
     * Because dingwei passes latitude first, jindu holds the latitude and weidu the longitude, so
     * the keys match the values: a fix at (31.23, 121.47) sends latitude 31.23 and longitude
     * 121.47. Success only logs, and a failure is dropped.
     */
    fun getSHIbieinfo(jindu:Double,weidu:Double,adress:String) {
        var map = HashMap<String, Any>()

        map.put("longitude", weidu)
        map.put("latitude", jindu)
        map.put("formattedAddress", adress)

        OASHttpServiceEncapsulation.getdingweiloap(
            map,
            object :OnDataResultListener2<Any>{

                override fun onSuccess(response: Any, code: Int) {
                    LogUtils.e("oonjmmm","上传成功" )

                }

                override fun onFail(error: String?, code: Any?) {

                }
            }
        )
    }



    private fun checkPermissions() {
        val permissions =
            arrayOf("android.permission.RECORD_AUDIO")
        val mPermissionList = ArrayList<String>()
        mPermissionList.clear()
        for (i in permissions.indices) {
            if (ContextCompat.checkSelfPermission(this, permissions[i])!= PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i])
            }
        }
        if (mPermissionList.isEmpty()) { // 未授予的权限为空，表示都授予了
            Log.e("settttttt", "0000")
        } else { //请求权限方法
            val requestPermissions = mPermissionList.toTypedArray() //将List转为数组
            ActivityCompat.requestPermissions(
                this, requestPermissions,
                EXTERNAL_STORAGE_REQ_CODE
            )
        }
    }
    val EXTERNAL_STORAGE_REQ_CODE = 10
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            EXTERNAL_STORAGE_REQ_CODE -> {
                val permissionResult = grantResults.size == 1
                if (permissionResult) {
                    val writePermissionGranted =
                        grantResults[0] == PackageManager.PERMISSION_GRANTED
                }

            }
        }
    }

}
