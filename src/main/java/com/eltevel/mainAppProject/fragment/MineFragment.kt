/*
 * Shows the signed-in user's profile page. It fills the name, department and company labels from
 * MemCache, lists tomorrow's schedule fetched from the server, and wires buttons for logout,
 * account cancellation, a version check and several H5 pages opened in a web view. loadData drives
 * every refresh: onResume calls it on each resume after the first, and mainActivityPageMenuClick
 * calls it directly. worklist is shared by the schedule callback and minespanAdapter, which is
 * built lazily on that same list instance. Logout and cancellation both disable further clicks,
 * then after a delay exit, clear all activities and route to the login screen.
 */
package com.eltevel.mainAppProject.fragment

import android.Manifest
import android.content.ContentValues
import android.os.Build
import android.provider.MediaStore
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.eltevel.commlibrary.bean.AppUpdateVersionBean
import com.eltevel.commlibrary.bean.Qxh5Dean
import com.eltevel.commlibrary.bean.UserProjectBean
import com.eltevel.commlibrary.bean.WorkBeans
import com.eltevel.commlibrary.fragment.BaseFragment
import com.eltevel.commlibrary.modeInterface.ModeInterfaceManager
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.Work9Bean
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.utils.AppPermissionUtils
import com.eltevel.commlibrary.utils.Constants
import com.eltevel.commlibrary.utils.DialogUtils
import com.eltevel.commlibrary.utils.DoubleUtils
import com.eltevel.commlibrary.utils.GsonUtils
import com.eltevel.commlibrary.utils.HandlerUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.OASActivityManager
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.TextUtils
import com.eltevel.mainAppProject.R
import com.eltevel.mainAppProject.adapter.MinespanAdapter
import com.eltevel.mainAppProject.databinding.MainAppNewmineFragmentBinding
import com.tuya.ibeaconscanlib.ble.BLEScanner
import com.tuya.ibeaconscanlib.ble.ThingBleScanBean
import com.tuya.ibeaconscanlib.permission.PermissionUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class MineFragment : BaseFragment<MainAppNewmineFragmentBinding>() {

    companion object {

        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    /**
     * Filled from the SharedPreferences cache each time waibu is tapped. If the cache is empty it
     * keeps whatever an earlier tap stored, or stays null.
     */
    var currentSelectBean: UserProjectBean? = null //当前选中的工程项目


    val TAG = "MineFragment"


    var worklist = mutableListOf<WorkBeans>()

    /**
     * Starts empty, so the waibu URL ends in "projectId=" until a cached project has been read.
     */
    var projectId = ""

    /**
     * Built once when the fragment is constructed. If MemCache holds no phone at that moment,
     * string concatenation appends the text "null" to the key, and a later login does not change
     * it for this instance.
     */
    val localSelectProjectKey =
        "APP_USER_CUTTENT_SELECT_PROJECT_PRE" + MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.phone //工程列表当前选中工程缓存key


    /**
     * Lazy, so requireContext runs only on first access in initView, after the fragment is
     * attached. The adapter receives the same worklist instance that getgaodeiAdress clears and
     * refills, so setData is handed the list it already holds.
     */
    private val minespanAdapter: MinespanAdapter by lazy {
        MinespanAdapter(requireContext(), worklist)
    }

    override fun getLayoutId(): Int {
        return R.layout.main_app_newmine_fragment
    }

    override fun initView() {
        mBinding.appMineExit.setOnClickListener {
            // Taps for which isFastDoubleClick reports true are dropped, so a quick double tap
            // cannot open two exit dialogs.
            if (!DoubleUtils.isFastDoubleClick()) {
                exitDialog()
            }

        }

        //协议描述
        val spanText = "《用户协议》《隐私政策》"
        // Both agreement titles are marked on one builder made from spanText. Each call gets the
        // full text, the title substring, a colour and the URL for that title.
        val builder = SpannableStringBuilder(spanText)
        OASCommonUtils.setAgreementFlag(
            requireActivity(), "《用户协议》", "#3370FF",
            Constants.LOGIN_AGREEMENT_URL, spanText, builder
        )
        OASCommonUtils.setAgreementFlag(
            requireActivity(), "《隐私政策》", "#3370FF",
            Constants.LOGIN_PRIVATE_URL, spanText, builder
        )
        // Without LinkMovementMethod, clickable spans in a TextView do not react to taps.
        mBinding.tvYs.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvYs.text = builder



        //连接RecycleView与适配器
        val manager = LinearLayoutManager(requireContext())
        mBinding.zxRecycle.layoutManager = manager
        mBinding.zxRecycle.adapter = minespanAdapter

        // Item taps are accepted but do nothing.
        minespanAdapter.setOnItemClickListener(object : MinespanAdapter.OnItemClickListener {
            override fun onItemClick(item: WorkBeans) {

            }
        })

        //蓝牙扫描监听
        BLEScanner.getInstance().setOnIBeaconScanListener(object : BLEScanner.OnIBeaconScanListener {
            override fun onIBeaconDeviceFound(device: ThingBleScanBean?) {
                LogUtils.e("BLES", device.toString())
            }

            override fun onStop() {
            }
        })
        mBinding.layQxsq.setOnClickListener {
            checkVersion()
        }

        /*
         * 注销
         * */
        mBinding.zhuxiao.setOnClickListener {
            // Only the confirm button acts, by calling zhuxiaozh; cancel just closes the dialog.
            DialogUtils.showSelectcontentDialog(
                requireActivity(),
                "提示",
                "注销账号需谨慎，你确定注销吗？",
                getString(R.string.dialog_str_cancel),
                getString(R.string.confirm),
                {

                },
                {
                    zhuxiaozh()

                })
        }
        mBinding.waibu.setOnClickListener {

            // The cache is read on every tap, so the most recently selected project is used. For
            // example, cached JSON with projectId 12 gives OUT_CutH5 + "?projectId=12".
            val json = SpfUtils.getInstance().get(localSelectProjectKey, "") //获取缓存

            if (!TextUtils.isEmpty2(json)) {
                currentSelectBean = Gson().fromJson(json, UserProjectBean::class.java)
            }
            currentSelectBean?.let {
                projectId = (currentSelectBean!!.projectId).toString() //获取当前工程id
            }
            val url =
                Constants.OUT_CutH5 + "?projectId=" + projectId

            OASCommonUtils.startWebView(OASCommonUtils.getH5Params(url))


        }
        mBinding.appqxsq.setOnClickListener {
            //检查外部存储写入权限
            val writeExternalStorage = AppPermissionUtils.checkPermissionIsOpen(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE

            )
            // Only WRITE_EXTERNAL_STORAGE is checked up front; when it is held, the H5 opens with
            // no camera check. Otherwise a notice dialog comes first. On confirm, the photo
            // permissions are requested, and the page opens only from permissionSuccessful.
            if (!writeExternalStorage) {
                //显示提示权限
                DialogUtils.showSelectcontentDialog(
                    requireActivity(),
                    "权限告知",
                    "此功能需要授权手机存储读写权限，拍照权限，录音权限，授权后将可以上传作业图片",
                    getString(R.string.dialog_str_cancel),
                    getString(R.string.confirm),
                    {

                    },
                    {
                        //申请拍照相关权限
                        val activty = requireActivity()
                        AppPermissionUtils.permissionPowerEcManagerTakePhoto(
                            activty,
                            object : AppPermissionUtils.PermissionUtilsInterface {

                                override fun permissionSuccessful() {
                                    //开启H5
                                    OASCommonUtils.startWebView(
                                        OASCommonUtils.getH5Params(Constants.QUANXIAN_H5 + getWorkBillParams())
                                    )
                                }

                                // Re-checks write, read and camera permission in that order and
                                // shows a dialog for the first one missing. If all three are held,
                                // nothing happens.
                                override fun permissionFail() {
                                    val curActivity = activty
                                    val writeExternalStorage = AppPermissionUtils.checkPermissionIsOpen(
                                        curActivity,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE

                                    )
                                    if (!writeExternalStorage) {
                                        OASCommonUtils.showPermissionDialog(
                                            "此功能需要授权手机存储读写权限",
                                            curActivity
                                        )
                                        return
                                    }

                                    val readExternalStorage =
                                        AppPermissionUtils.checkPermissionIsOpen(
                                            curActivity,
                                            Manifest.permission.READ_EXTERNAL_STORAGE

                                        )
                                    if (!readExternalStorage) {
                                        OASCommonUtils.showPermissionDialog(
                                            "此功能需要授权手机存储读写权限",
                                            curActivity
                                        )
                                        return
                                    }
                                    //相机权限
                                    val cameraPermission = AppPermissionUtils.checkPermissionIsOpen(
                                        curActivity,
                                        Manifest.permission.CAMERA

                                    )
                                    if (!cameraPermission) {
                                        OASCommonUtils.showPermissionDialog(
                                            "此功能需要授权手机拍照权限",
                                            curActivity
                                        )
                                        return
                                    }
                                }
                            }
                        )
                    }
                )
                // Returns so the page is not also opened while the permission request is still
                // pending.
                return@setOnClickListener
            }

            //已经授权
            OASCommonUtils.startWebView(
                OASCommonUtils.getH5Params(Constants.QUANXIAN_H5 + getWorkBillParams())
            )
        }

        mBinding.mineck.setOnClickListener {
            // If no cloudSessionId is cached, toString on the null gives the literal "null". The
            // URL then reads ...?cloudSessionId=null&cloudUserId=&appOs=msh-app_android, with
            // cloudUserId always left empty.
            var url =
                Constants.PAIBAN_GUANLI_URL + "visitor/engineeringAssistant.html#/person-scheduling" + "?cloudSessionId=" + MemCache.userUniteTokenInfo?.authUserInfo?.cloudSessionId
                    .toString() + "&cloudUserId=&appOs=msh-app_android"
            workBillGotoWebView(url)
        }


    }

    /**
     * Sends an empty parameter map and passes the response, possibly null, to
     * checkAppUpdateVersionTow with true as its first argument. Failures are ignored, so the tap
     * then shows nothing.
     */
    fun checkVersion() {
        //获取APP版本信息
        OASHttpServiceEncapsulation.getAppVersionEncapsulation(HashMap(),
            object : com.eltevel.commlibrary.netWork.OnDataResultListener2<AppUpdateVersionBean> {
                override fun onSuccess(response: AppUpdateVersionBean?, code: Int) {
                    //app检查版本更新
                    OASCommonUtils.checkAppUpdateVersionTow(
                        true, activity, response
                    )
                }

                override fun onFail(error: String?, code: Any?) {
                }
            }
        )
    }

    /**
     * Builds the JSON appended directly after QUANXIAN_H5. The name, id and phone are forced
     * non-null with !!, so a NullPointerException is thrown if the cached user lacks any of them.
     * The map holds the token and a Qxh5Dean under sentryParams.
     */
    fun getWorkBillParams(): String {

        val param = Qxh5Dean(
            MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.name!!, //姓名
            MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.id!!, //用户id
            Qxh5Dean.AuthUser(
                MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.phone!!
            )
        )
        //传递给h5的token
        val params = hashMapOf<String, Any>(
            "token" to (MemCache.userToWorkBillTokenBean?.token ?: ""), //h5 token
            "sentryParams" to (param) //哨兵工程
        )
        // The token falls back to an empty string when no work-bill token is cached. The result is
        // the value of QUANXIAN_H5's params key.
        return Gson().toJson(params)
    }

    override fun onResume() {
        super.onResume()
        // The count is raised after the check, so the first resume skips loadData and the second
        // and later resumes reload. For example, count 0 skips, then count 1 loads.
        if (enterFragmentPageCount >= 1) {
            LogUtils.i(TAG, "刷新数据")
            loadData()
        }
        enterFragmentPageCount++
    }

    override fun mainActivityPageMenuClick() {
        LogUtils.i(TAG, "mainActivityPageMenuClick")
        loadData()
    }

    /**
     * Refreshes the labels synchronously from MemCache, then starts the asynchronous schedule
     * request.
     */
    override fun loadData() {
        loadUserInfo()
        getgaodeiAdress()

    }

    /**
     * Requests the schedule for tomorrow's date in yyyy-MM-dd form from getTomorrowDate, and
     * rebuilds worklist from the reply.
     */
    fun getgaodeiAdress() {
        val map = HashMap<String, Any>()
        //明天日期字符串
        map["date"] = getTomorrowDate()

        val s = Gson().toJson(map)
        LogUtils.e("minedata", "$s")
        OASHttpServiceEncapsulation.queryMyScheduleData(
            map,
            object : OnDataResultListener2<Work9Bean> {
                override fun onSuccess(response: Work9Bean?, code: Int) {
                    // Cleared before the body is checked. A null body leaves the list empty, with
                    // no setData call and no change to which view is visible.
                    worklist.clear()

                    val gson = Gson()
                    // The response is asserted non-null here, before the body null check that
                    // follows.
                    val s = gson.toJson(response!!.body)
                    LogUtils.e("terjjkkdda", "$s")
                    if (response.body != null) {
                        var size: Int

                        size = response.body.size
                        // An empty body shows the laywu placeholder and hides the list. A
                        // non-empty body does the reverse.
                        if (size == 0) {
                            mBinding.laywu.visibility = View.VISIBLE
                            mBinding.zxRecycle.visibility = View.GONE
                        } else {
                            mBinding.laywu.visibility = View.GONE
                            mBinding.zxRecycle.visibility = View.VISIBLE
                            // Only the first entry is turned into a row, so the list holds at most
                            // one item. A body of three entries yields one WorkBeans whose imag is
                            // the first entry and whose name is "您" + tomorrow's date +
                            // "(明天)排班班次是".
                            for ((index, item) in response.body.withIndex()) {
                                if (index == 0) {
                                    val workBeans = WorkBeans()
                                    workBeans.name = "您" + getTomorrowDate() + "(明天)"+"排班班次是"
                                    workBeans.imag = item
                                    worklist.add(workBeans)
                                }
                            }
                            minespanAdapter.setData(worklist)
                        }


                    }
                }

                // A failure only logs, so the list and view visibility keep their previous state.
                override fun onFail(error: String?, code: Any?) {
                    LogUtils.e("terjjkkdda", "0202000")
                }
            }
        )
    }

    fun iBeacon() {
        // Without Bluetooth permission this only asks for it; the scan does not start after a
        // grant unless iBeacon runs again.
        if (PermissionUtils.isBluetoothPermissionGranted(context)) {
            //蓝牙扫描开始
            BLEScanner.getInstance().startScan()
        } else {
            PermissionUtils.requestBluetoothPermission(activity)
        }

    }

    //退出登录
    fun exitDialog() {
        // Returns when detached, since the dialog needs a host activity.
        if (activity == null) {
            return
        }
        val commonView = View.inflate(activity, R.layout.app_exit_view, null)

        val alertDialog = DialogUtils.createAlertComeDialog(
            requireActivity(), commonView,
            false
        )

        val cancelBtn = commonView.findViewById<View>(R.id.exit_view_btn_cancel)

        cancelBtn.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            alertDialog.dismiss()
        }

        val confirrmBtn = commonView.findViewById<View>(R.id.exit_view_btn_ok)

        confirrmBtn.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // The dialog is closed and clicks are disabled before the delayed exit. This keeps the
            // user from acting on pages during the one-second wait.
            alertDialog.dismiss()
            //禁止所有页面触摸操作
            forbidBtnClick()

            val phone = MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.phone

            //延时执行退出
            HandlerUtils.getInstance().post(Runnable {
                //退出登录
                ModeInterfaceManager.appModeInterface?.exit()

                //要将所有activity删除
                OASActivityManager.removeAllActivityAndFinish()

                MemCache.splashLoginDialogAgreement = true
                ARouter.getInstance()
                    .build("/OASAppProject/LoginActivity")
                    .navigation()

                requireActivity().finish()

            }, 1000)
        }

        alertDialog.show()

    }

    //当用户退出登录后，禁止所有页面所有的触摸事件
    fun forbidBtnClick() {
        //退出按钮不再处理点击
        mBinding.appMineExit.setOnClickListener(View.OnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@OnClickListener
            }

        })
        ModeInterfaceManager.appModeInterface?.forbidBtnClick()
    }


    /**
     * Each value goes through toString, so a missing field becomes the text "null". Whether the
     * label is hidden then depends on how TextUtils.isEmpty2 treats that string.
     */
    fun loadUserInfo() {
        //用户名
        val name = (MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.name).toString()
        val s = Gson().toJson(MemCache.userUniteTokenInfo?.authUserInfo?.authUser)
        LogUtils.e("minedaying", "$s")
        if (TextUtils.isEmpty2(name)) {
            // A label hidden here is never made visible again by this method. A later reload with
            // a value sets the text but leaves the label GONE.
            mBinding.mineName.visibility = View.GONE
        } else {
            mBinding.mineName.text = name
        }
        //职业
        val ZY = (MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.deptName).toString()
        if (TextUtils.isEmpty2(ZY)) {
            mBinding.mineZheye.visibility = View.GONE
        } else {
            mBinding.mineZheye.text = ZY
        }
        //公司名称
        val fullName = (MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.fullName).toString()
        if (TextUtils.isEmpty2(fullName)) {
            mBinding.mineCompany.visibility = View.GONE
        } else {
            mBinding.mineCompany.text = fullName
        }


    }


    /**
     * Follows the same permission flow as appqxsq but opens the given URL unchanged, without
     * getH5Params. Nothing opens when the fragment is detached.
     */
    fun workBillGotoWebView(url: String) {
        if (activity == null) {
            return
        }

        val curActivity = requireActivity()

        //检查外部存储写入权限
        val writeExternalStorage = AppPermissionUtils.checkPermissionIsOpen(
            curActivity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        // With write permission missing, the page opens only from permissionSuccessful after the
        // user confirms the notice. The return below stops the direct open.
        if (!writeExternalStorage) {
            //显示提示权限
            DialogUtils.showSelectcontentDialog(
                requireActivity(),
                "权限告知",
                "此功能需要授权手机存储读写权限，拍照权限，录音权限，授权后将可以上传作业图片",
                getString(R.string.dialog_str_cancel),
                getString(R.string.confirm),
                {

                },
                {
                    //申请拍照相关权限
                    val activty = requireActivity()
                    AppPermissionUtils.permissionPowerEcManagerTakePhoto(
                        activty,
                        object : AppPermissionUtils.PermissionUtilsInterface {
                            override fun permissionSuccessful() {
                                //开启H5
                                OASCommonUtils.startWebView(url)
                            }

                            // Checks write, read and camera permission in order and stops at the
                            // first missing one with a dialog. When all are held, it does nothing.
                            override fun permissionFail() {
                                val curActivity = activty
                                val writeExternalStorage =
                                    AppPermissionUtils.checkPermissionIsOpen(
                                        curActivity,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE

                                    )
                                if (!writeExternalStorage) {
                                    OASCommonUtils.showPermissionDialog(
                                        "此功能需要授权手机存储读写权限",
                                        curActivity
                                    )
                                    return
                                }

                                val readExternalStorage =
                                    AppPermissionUtils.checkPermissionIsOpen(
                                        curActivity,
                                        Manifest.permission.READ_EXTERNAL_STORAGE

                                    )
                                if (!readExternalStorage) {
                                    OASCommonUtils.showPermissionDialog(
                                        "此功能需要授权手机存储读写权限",
                                        curActivity
                                    )
                                    return
                                }
                                //相机权限
                                val cameraPermission = AppPermissionUtils.checkPermissionIsOpen(
                                    curActivity,
                                    Manifest.permission.CAMERA

                                )
                                if (!cameraPermission) {
                                    OASCommonUtils.showPermissionDialog(
                                        "此功能需要授权手机拍照权限",
                                        curActivity
                                    )
                                    return
                                }

                            }

                        }
                    )
                }
            )
            return
        }


        //已经授权
        OASCommonUtils.startWebView(url)
    }

    //下载图片并保存到相册
    private fun downloadImage(url: String) {
        // The callable runs on the io scheduler. If the response has no body, !! throws, which
        // RxJava reports through onError, printing the stack trace.
        Observable.fromCallable {
            val client = OkHttpClient()
            val request = Request.Builder().url(url).build()
            val response = client.newCall(request).execute()
            response.body!!.byteStream()
        }
            .subscribeOn(Schedulers.io())
            .flatMap { inputStream ->
                Observable.create<ByteArray> { emitter ->
                    val outputStream = ByteArrayOutputStream()
                    // Copies the stream in 1024-byte chunks. For example, a 2500-byte body is read
                    // as 1024, 1024 and 452 bytes, and read returns -1 to end the loop. use closes
                    // the input stream afterwards.
                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    inputStream!!.use { input ->
                        while (input.read(buffer).also { bytesRead = it } != -1) {
                            outputStream.write(buffer, 0, bytesRead)
                        }
                    }
                    outputStream.close()
                    // Emits the whole image as one array, then completes. The subscriber receives
                    // it on the main thread and passes it to saveImageToGallery.
                    emitter.onNext(outputStream.toByteArray())
                    emitter.onComplete()
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { imageBytes ->
                    saveImageToGallery(imageBytes)
                },
                { error ->
                    error.printStackTrace()
                }
            )
    }

    /**
     * Every save uses the same display name and JPEG MIME type. RELATIVE_PATH is set only on API
     * 29 and above, where MediaStore supports it.
     */
    private fun saveImageToGallery(imageBytes: ByteArray) {
        val filename = "downloaded_image.jpg"
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, filename)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/MyApp")
            }
        }
        // Returns silently if the fragment is detached or the MediaStore insert yields no URI.
        val resolver = activity?.contentResolver ?: return
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues) ?: return
        activity?.contentResolver?.openOutputStream(uri)?.use { outputStream ->
            outputStream.write(imageBytes)
            outputStream.close()
        }
    }
    //拿到明天的日期
    fun getTomorrowDate(): String {
        // 获取当前日期
        val calendar = Calendar.getInstance()
        // 获取明天的日期
        calendar.add(Calendar.DAY_OF_YEAR, 1)

        // 创建 SimpleDateFormat 对象，设置日期格式
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        // 格式化明天的日期
        val tomorrowDate = dateFormat.format(calendar.time)

        // 返回明天的日期字符串
        return tomorrowDate
    }
    /**
     * Sends an empty parameter map to the cancellation endpoint. Success runs the same delayed
     * exit as logout.
     */
    fun zhuxiaozh() {

        val map = HashMap<String, Any>()

        OASHttpServiceEncapsulation.cancellation(
            map,
            object : OnDataResultListener2<Any> {
                // The response is only logged. Clicks are then disabled before the one-second
                // delay, as in exitDialog.
                override fun onSuccess(response: Any?, code: Int) {
                    LogUtils.e(TAG, "zhuxiaozh = ${GsonUtils.toJsonForLogString(response)}")

                    //禁止所有页面触摸操作
                    forbidBtnClick()

                    val phone = MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.phone

                    //延时执行退出
                    HandlerUtils.getInstance().post(Runnable {
                        //退出登录
                        ModeInterfaceManager.appModeInterface?.exit()

                        //要将所有activity删除
                        OASActivityManager.removeAllActivityAndFinish()

                        MemCache.splashLoginDialogAgreement = true
                        ARouter.getInstance()
                            .build("/OASAppProject/LoginActivity")
                            .navigation()

                    }, 1000)

                }

                // A failure only logs the code and error text. Buttons stay enabled, so the user
                // can try again.
                override fun onFail(error: String?, code: Any?) {
                    LogUtils.e(TAG, "getReadingRecord = ${GsonUtils.toJsonForLogString(code)}$error")


                }
            }
        )
    }

    /**
     * Left empty, so this menu callback causes no refresh, unlike mainActivityPageMenuClick.
     */
    override fun mainPageMenuClick() {
    }
}
