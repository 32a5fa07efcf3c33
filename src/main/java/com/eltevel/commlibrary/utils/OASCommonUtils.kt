/*
 * Gathers app-wide helpers on one singleton object: phone and login checks, a one-second
 * countdown, keyboard, settings and web-page launchers, network and version checks, and a camera
 * image pipeline. Photo saving runs on the RxJava io scheduler. Bytes or a bitmap are decoded,
 * rotated and written as a PNG under Constants.APP_POWER_EC_MANAGER_TAKE_PHOTO_PATH. The file is
 * then read back, scaled to fit 1000 by 1000, stamped with text or an icon and written back to the
 * same path before TakePhotoInterface hears the result. The countdown keeps its Timer, task,
 * listener and remaining count in fields of the object, so only one countdown runs at a time. Most
 * launchers and system queries reach Android through the context held by ContextUtils.
 */
package com.eltevel.commlibrary.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.eltevel.commlibrary.activity.WebViewActivity
import com.eltevel.commlibrary.activity.WebViewNomalActivity
import com.eltevel.commlibrary.bean.AppUpdateVersionBean
import com.eltevel.commlibrary.bean.OASDtoBean
import com.eltevel.commlibrary.bean.UserProjectBean
import com.eltevel.commlibrary.checkversion.DownloadUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import java.util.regex.Pattern

/**
 * As a Kotlin object there is one instance per process, so every caller of startCountDownTimer and
 * clearTimer shares the countdown fields below.
 */
object OASCommonUtils {

    /**
     * Seconds left in the running countdown. Every read and write goes through a synchronized
     * block on this object, because the Timer thread decrements it while callers on other threads
     * reset it.
     */
    var timerCount = 0

    //初始化号码登录SDK的错误码说明
    fun initAliPhoneNumberErrorCode() {
        // Fills the shared Constants.aliPhoneNumberErrorCodeMap with six-digit result codes as
        // string keys, each mapped to a message to show. Going by the messages, the 600xxx codes
        // report token or authorization-page results and the 700xxx codes report user actions on
        // that page. Each put replaces any message already stored under its key, so calling this
        // again leaves the same content.
        Constants.aliPhoneNumberErrorCodeMap["600000"] = "获取Token成功"
        Constants.aliPhoneNumberErrorCodeMap["600001"] = "唤起授权页成功"
        Constants.aliPhoneNumberErrorCodeMap["600002"] =
            "唤起授权页失败。建议重置网络，您可以开启飞行模式后再关闭，或者建议切换到短信登录或微信登录等其他登录方式。"
        Constants.aliPhoneNumberErrorCodeMap["600004"] = "获取运营商配置信息失败。建议升级SDK版本。您可在号码认证服务控制台下载最新版SDK。"
        Constants.aliPhoneNumberErrorCodeMap["600005"] = "手机终端不安全。建议切换到短信登录或微信登录等其他登录方式。"
        Constants.aliPhoneNumberErrorCodeMap["600007"] = "未检测到SIM卡。建议您检查SIM卡后重试。"
        Constants.aliPhoneNumberErrorCodeMap["600008"] = "移动数据网络未开启。建议开启移动数据网络后重试。"
        Constants.aliPhoneNumberErrorCodeMap["600009"] =
            "无法判断运营商。请检查下是否是三大运营商，即中国移动、中国联通、中国电信，暂不支持这三大运营商外的其它运营商。"
        Constants.aliPhoneNumberErrorCodeMap["600010"] = "未知异常。建议检查下SIM卡的状态是否正常，如是否欠费等，或者重启蜂窝网络后再尝试。"
        Constants.aliPhoneNumberErrorCodeMap["600011"] =
            "获取Token失败。建议检查下SIM卡的状态是否正常，如是否欠费等，或者重启蜂窝网络后再尝试，重启手机或切换到其他登录方式的操作尝试。"
        Constants.aliPhoneNumberErrorCodeMap["600012"] =
            "预取号失败。建议您检查数据网络环境后重试，或切换飞行模式、重启手机或切换到其他登录方式的操作尝试。"
        Constants.aliPhoneNumberErrorCodeMap["600013"] = "运营商维护升级，该功能不可用。建议切换到其他登录方式的操作尝试。"
        Constants.aliPhoneNumberErrorCodeMap["600014"] = "运营商维护升级，该功能调用次数已达上限。建议切换到其他登录方式的操作尝试。"
        Constants.aliPhoneNumberErrorCodeMap["600015"] = "接口超时。建议切换到其他登录方式。"
        Constants.aliPhoneNumberErrorCodeMap["600017"] =
            "AppID、AppKey解析失败。建议检查下控制台创建方案号时相关信息是否正确，"
        Constants.aliPhoneNumberErrorCodeMap["600021"] =
            "点击登录时检测到运营商已切换。建议切换到短信登录或微信登录等其他登录方式。"
        Constants.aliPhoneNumberErrorCodeMap["600023"] =
            "加载\u2f83定义控件异常。建议您检查\u2f83定义控件添加是否正确。"
        Constants.aliPhoneNumberErrorCodeMap["600024"] = "终端环境检查\u2f40持认证。"
        Constants.aliPhoneNumberErrorCodeMap["600025"] = "终端检测参数错误。"
        Constants.aliPhoneNumberErrorCodeMap["600026"] =
            "授权页已加载时不允许调用加速或预取号接口。建议您检查是否有授权页拉起后，调用preLogin或者accelerateAuthPage接口的行为不被允许。"
        Constants.aliPhoneNumberErrorCodeMap["700000"] = "点击返回，\u2f64户取消免密登录。"
        Constants.aliPhoneNumberErrorCodeMap["700001"] = "点击切换按钮，\u2f64户取消免密登录。"
        Constants.aliPhoneNumberErrorCodeMap["700002"] = "点击登录按钮事件。"
        Constants.aliPhoneNumberErrorCodeMap["700003"] = "点击check box事件。"
        Constants.aliPhoneNumberErrorCodeMap["700004"] = "点击协议富文本文字事件。"
        Constants.aliPhoneNumberErrorCodeMap["700006"] = "点击一键登录拉起授权页二次弹窗。"
        Constants.aliPhoneNumberErrorCodeMap["700007"] = "隐私协议二次弹窗关闭。"
        Constants.aliPhoneNumberErrorCodeMap["700008"] = "点击隐私协议二次弹窗上同意并继续。"
        Constants.aliPhoneNumberErrorCodeMap["700009"] = "点击隐私协议二次弹窗上的协议富文本文字。"
        Constants.aliPhoneNumberErrorCodeMap["xxxxxx"] = "xxxxxxxx"
        Constants.aliPhoneNumberErrorCodeMap["xxxxxx"] = "xxxxxxxx"
        Constants.aliPhoneNumberErrorCodeMap["xxxxxx"] = "xxxxxxxx"
        Constants.aliPhoneNumberErrorCodeMap["xxxxxx"] = "xxxxxxxx"
        Constants.aliPhoneNumberErrorCodeMap["xxxxxx"] = "xxxxxxxx"
        Constants.aliPhoneNumberErrorCodeMap["xxxxxx"] = "xxxxxxxx"
    }


    //是否是因为权限问题登录不成功
    fun loginCheckPermisionIsShow(msg: String): Boolean {
        // Any message containing one of these phrases counts as a permission or review problem.
        // Matching is by substring, so the short phrase 没有权限 already covers the two longer ones
        // before it. For example, 账号没有权限，请联系管理员 returns true, and an empty msg returns false.
        val permissionTipList = ArrayList<String>()
        permissionTipList.add("注册成功，审核中，请稍后登录")
        permissionTipList.add("登陆账号没有权限")
        permissionTipList.add("账号没有权限")
        permissionTipList.add("没有权限")
        permissionTipList.add("审核中")
        var isShowTip = false
        // The loop does not stop at the first hit, but the answer is the same either way.
        for (su in permissionTipList) {
            if (msg.contains(su)) {
                isShowTip = true
            }
        }
        return isShowTip
    }

    /**
     * Both stay null while no countdown runs. startCountDownTimer creates them only when both are
     * null, and clearTimer cancels and clears them.
     */
    var timer: Timer? = null
    var timerTask: TimerTask? = null
    /**
     * Receives tick and finish callbacks. Each startCountDownTimer call replaces it, and it is
     * dropped after timerFinished has been delivered.
     */
    var timerTaskLis: TimerTaskInterface? = null

    /**
     * Callbacks of the countdown, both posted through HandlerUtils. timerIntervar gets the seconds
     * still left after each tick. timerFinished runs when the count reaches zero or clearTimer is
     * called.
     */
    interface TimerTaskInterface {
        fun timerIntervar(time: Int)
        fun timerFinished()
    }

    /**
     * Stops the countdown at once. Both Timer and task are cancelled and forgotten, so a later
     * startCountDownTimer builds fresh ones, and the count is reset to 0 under the same lock the
     * task uses.
     */
    fun clearTimer() {
        timer?.cancel()
        timerTask?.cancel()
        timer = null
        timerTask = null
        synchronized(this) { timerCount = 0 }
        // The finish callback and the clearing of the listener are posted, so they happen after
        // this method returns, on whatever thread HandlerUtils posts to. A tick posted before this
        // call may still reach the listener first.
        HandlerUtils.getInstance().post {
            timerTaskLis?.timerFinished()
            timerTaskLis = null
        }
    }


    /**
     * Starts a countdown of count seconds, or retargets one that is running. If one is already
     * running, only the count and listener change, and the existing one-second task keeps ticking
     * with them.
     */
    fun startCountDownTimer(count: Int, lis: TimerTaskInterface) {
        synchronized(this) { timerCount = count }
        timerTaskLis = lis
        if (timer == null && timerTask == null) {
            timer = Timer()
            // Runs on the Timer's own thread, so each decrement is done under the object's lock
            // and all listener work is posted back through HandlerUtils.
            val task = object : TimerTask() {
                override fun run() {
                    // this@OASCommonUtils is needed here because a plain this inside the TimerTask
                    // would lock the task, not the object the other blocks lock. Example with
                    // count 3: the first tick after 1 s leaves 2 and reports 2, the next leaves 1
                    // and reports 1, and the third reaches 0 and ends the countdown.
                    val current = synchronized(this@OASCommonUtils) { --timerCount }
                    if (current <= 0) { //结束计时
                        HandlerUtils.getInstance().post {
                            // Ending goes through clearTimer, which cancels this task and then
                            // delivers timerFinished. A count of 0 or less passed to
                            // startCountDownTimer ends at the first tick.
                            clearTimer()
                        }
                    } else {
                        HandlerUtils.getInstance().post {
                            timerTaskLis?.timerIntervar(current)
                        }
                    }
                }
            }
            timerTask = task
            // The first tick comes after 1000 ms and then every 1000 ms, so the first reported
            // value arrives a full second after the start call.
            timer?.schedule(task, 1000, 1000)
        }
    }


    //验证号码
    fun checkPhone(tel: String?): Boolean {
        // Input for which TextUtils.isEmpty2 is true returns false without running the regex.
        return if (TextUtils.isEmpty2(tel)) {
            false
        } else {
            // Accepts exactly 11 digits: a leading 1, then a digit from 3 to 9, then nine more
            // digits. For example, 13812345678 matches, 12812345678 fails on the second digit and
            // 138123456789 fails on length. Spaces or a +86 prefix also fail.
            val pattern = Pattern.compile("^[1][3-9][0-9]{9}$")
            val matcher = pattern.matcher(tel)
            return matcher.matches()
        }
    }

    //打开软件盘
    fun openSoftkeyboard(ctx: Context) {
        val inputMethodManager =
            ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // toggleSoftInput flips the keyboard state, so if the keyboard is already shown this call
        // hides it rather than keeping it open.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    //关闭软键盘
    fun hideSoftkeyboard(ctx: Context) {
        val imm = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // For an Activity holding window focus, hides from its focused window. Other contexts, or
        // an Activity under a dialog, fall back to the same toggle as openSoftkeyboard.
        val view = (ctx as? Activity)?.takeIf { it.hasWindowFocus() }?.let { it.currentFocus ?: it.window.decorView }
        // The window token of the focused view, or of the decor view when nothing has focus, tells
        // the input method which window's keyboard to close.
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        } else {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    //隐藏输入法
    fun hideSoftkeyboard2(editText: EditText, context: Context) {
        val inputManager: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The token comes from the EditText, so the keyboard closed is the one belonging to the
        // window that view is attached to. The context is used only to reach the input method
        // service.
        inputManager.hideSoftInputFromWindow(editText.windowToken, 0)
    }


    fun closeKeybord(mEditText: AppCompatEditText, mContext: Context) {
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // HIDE_IMPLICIT_ONLY hides the keyboard only if the user did not open it explicitly, so a
        // keyboard the user brought up stays visible. hideSoftkeyboard2 passes 0 instead and hides
        // it in both cases.
        imm.hideSoftInputFromWindow(mEditText.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    //获取设备的制造商信息
    fun getDeviceManufacturer(): String? {
        // Reads Build.MANUFACTURER directly. startAppSettings chooses its branch through
        // ChannelEnvUtils instead, not through this value.
        return Build.MANUFACTURER
    }

    //显示权限的Dialog
    fun showPermissionDialog(msg: String, activity: Activity) {
        // Kotlin picks this overload only when the argument's static type is Activity and not
        // FragmentActivity. Both overloads show the same button texts and differ only in the
        // listener object passed to DialogUtils.
        DialogUtils.showPermissionDialog(activity, msg, "取消", "确认", PermissionDialogListener())
    }

    //显示权限的Dialog
    fun showPermissionDialog(msg: String, activity: FragmentActivity) {
        // A FragmentActivity argument always lands here, and PermissionDialogListener2 handles the
        // buttons.
        DialogUtils.showPermissionDialog(activity, msg, "取消", "确认", PermissionDialogListener2())
    }

    //打开系统设置页面
    fun startAppSettings() {
        // Opens a screen where the user can manage this app's permissions. It uses the
        // ContextUtils context rather than an Activity, which is why FLAG_ACTIVITY_NEW_TASK is set
        // on both intents. Any failure is printed and otherwise ignored.
        try {
            if (ChannelEnvUtils.getChennelEnvForPhone() == ChannelEnvUtils.TYPE_HUA_WEI) {  //华为单独处理打开权限的方式
                // For the TYPE_HUA_WEI channel the intent names an explicit system component, and
                // that component, not the action string, decides what opens. If the component is
                // missing, the outer catch swallows the failure and no fallback screen is opened.
                val intent = Intent(ContextUtils.getInstance().ctx.packageName)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.component =
                    ComponentName(
                        "com.huawei.systemmanager",
                        "com.huawei.permissionmanager.ui.MainActivity"
                    )
                ContextUtils.getInstance().ctx.startActivity(intent)

            } else { //其他
                try {
                    // Standard application details screen. The package: URI selects this app's own
                    // entry.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.data = Uri.parse("package:${ContextUtils.getInstance().ctx.packageName}")
                    ContextUtils.getInstance().ctx.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * @param cameraType 1：是前摄像头  0：是后摄像头
     */
    fun saveTakePhotoImageFace(
        data: ByteArray,
        cameraType: Int,
        warterMarkText: String,
        lis: TakePhotoInterface
    ) {
        // Every call writes a new file named by a random UUID with a .png suffix, so repeated
        // shots never overwrite each other. The file name and full path are fixed here, before the
        // background work starts.
        val uuid = UUID.randomUUID().toString()+".png"
        val takePhotoPath = Constants.APP_POWER_EC_MANAGER_TAKE_PHOTO_PATH
        val lastFilePath = takePhotoPath + File.separator + uuid
        // The whole pipeline runs inside create on the io scheduler, and the result is delivered
        // on the Android main thread, so lis.success always runs on the main thread.
        Observable
            .create<OASDtoBean.TakePhotoBean> { emitter ->
                try {
                    //目录
                    val destDirFile = File(takePhotoPath)
                    // mkdirs also creates any missing parent folders. Its result is not checked,
                    // so a folder that cannot be made shows up later as a failure to open the
                    // output stream.
                    if (!destDirFile.exists()) {
                        destDirFile.mkdirs()
                    }
                    LogUtils.e("saveTakePhotoImageFace","开始转图片"+System.currentTimeMillis())
                    //图片处理
                    val tmpBitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                    // ImgUtils.compressScale reduces the decoded camera frame before rotation. Any
                    // exception from decoding or scaling is caught below and turned into lis.fail.
                    val bm = ImgUtils.compressScale(tmpBitmap)
                    Log.e("hly", "转Bitmap时间:" + System.currentTimeMillis() + "缩略转的大小：" + bm.rowBytes)
                    //旋转图片
                    //前置摄像头旋转270度，后置摄像头旋转90度。
                    val retBitmap =
                        if (cameraType == 1) {   //前置摄像头
                            // cameraType 1 (front camera) is turned 270 degrees. Every other
                            // value, unknown ones included, takes the 90 degree branch.
                            BitmapUtils.rotaingImageView(270F, bm)
                        } else {
                            //旋转90度
                            BitmapUtils.rotaingImageView(90F, bm)
                        }

                    Log.e(
                        "hly", "旋转Bitmap时间:" + System.currentTimeMillis() + "saveTakePhotoImageFace："
                                + retBitmap.rowBytes
                    )
                    //保存到内存卡上
                    val stream = FileOutputStream(File(lastFilePath))
                    // PNG is lossless, so Bitmap.compress ignores the quality 100. This first
                    // write only gives checkScaleBitmapAddWaterMark a file to read back.
                    retBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    stream.flush()
                    stream.close()
                    //释放内存
                    retBitmap.recycle()
                    // retBitmap is recycled before the next step because that step decodes the
                    // file again instead of reusing the bitmap.
                    LogUtils.e("saveTakePhotoImageFace","开始 宽高比压缩 图片"+System.currentTimeMillis())
                    // Rewrites the same file scaled to fit within 1000 by 1000, with the text
                    // stamped at the bottom left, and returns its path. The result is an empty
                    // string if decoding, scaling or stamping failed in that step, and that empty
                    // string is still handed to lis.success.
                    val waterMarkPath = checkScaleBitmapAddWaterMark(File(lastFilePath), 1000, 1000,warterMarkText)
                    LogUtils.e("saveTakePhotoImageFace","水印添加完成="+waterMarkPath+System.currentTimeMillis())
                    // When the subscription is already disposed, nothing is emitted and the
                    // finished file stays on disk without any callback.
                    if (!emitter.isDisposed) {
                        //直接返回
                        val bean = OASDtoBean.TakePhotoBean()
                        bean.fileName = uuid
                        bean.filePath = waterMarkPath
                        emitter.onNext(bean)
                        emitter.onComplete()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Failures never reach onError. They are caught here and reported through
                    // lis.fail via HandlerUtils, and the emitter gets neither onNext nor
                    // onComplete.
                    HandlerUtils.getInstance().post {
                        lis.fail("图片存储失败，请重新拍照")
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<OASDtoBean.TakePhotoBean> {
                // The Disposable is not stored, so nothing outside can cancel the work once it has
                // started.
                override fun onSubscribe(d: Disposable) {
                }

                // Runs on the main thread after observeOn. bean.fileName is the UUID name and
                // bean.filePath is the path returned by the watermark step.
                override fun onNext(t: OASDtoBean.TakePhotoBean) {
                    lis.success(t)
                }

                // Only errors raised outside the try block above land here, and they are only
                // printed. lis hears nothing in that case.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * 保存拍照图片（不添加水印）
     */
    fun saveTakePhotos(
        data: ByteArray,
        cameraType: Int,
        warterMarkText: String,
        lis: TakePhotoInterface
    ) {
        // Same decode, rotate and write as saveTakePhotoImageFace, but without the rescale and
        // watermark pass, so the PNG written here is the final file.
        val uuid = UUID.randomUUID().toString() + ".png"
        val takePhotoPath = Constants.APP_POWER_EC_MANAGER_TAKE_PHOTO_PATH
        val lastFilePath = takePhotoPath + File.separator + uuid
        Observable
            .create<OASDtoBean.TakePhotoBean> { emitter ->
                try {
                    //目录
                    val destDirFile = File(takePhotoPath)
                    if (!destDirFile.exists()) {
                        destDirFile.mkdirs()
                    }
                    LogUtils.e("saveTakePhotoImageFace", "开始转图片" + System.currentTimeMillis())
                    //图片处理
                    val tmpBitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                    val bm = ImgUtils.compressScale(tmpBitmap)
                    Log.e("hly", "转Bitmap时间:" + System.currentTimeMillis() + "缩略转的大小：" + bm.rowBytes)
                    //旋转图片
                    //前置摄像头旋转270度，后置摄像头旋转90度。
                    val retBitmap =
                        if (cameraType == 1) {   //前置摄像头
                            BitmapUtils.rotaingImageView(270F, bm)
                        } else {
                            //旋转90度
                            BitmapUtils.rotaingImageView(90F, bm)
                        }

                    Log.e(
                        "hly",
                        "旋转Bitmap时间:" + System.currentTimeMillis() + "saveTakePhotoImageFace："
                                + retBitmap.rowBytes
                    )
                    //保存到内存卡上
                    val stream = FileOutputStream(File(lastFilePath))
                    // No second pass follows, so this full-size rotated PNG is the result handed
                    // to the caller.
                    retBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    stream.flush()
                    stream.close()
                    //释放内存
                    retBitmap.recycle()
                    if (!emitter.isDisposed) {
                        //直接返回
                        val bean = OASDtoBean.TakePhotoBean()
                        bean.fileName = uuid
                        // filePath is the path built before the work started, so it is never empty
                        // here.
                        bean.filePath = lastFilePath
                        emitter.onNext(bean)
                        emitter.onComplete()
                    }
                } catch (e: Exception) {
                    // As in saveTakePhotoImageFace, failures inside create go to lis.fail, not to
                    // onError.
                    e.printStackTrace()
                    HandlerUtils.getInstance().post {
                        lis.fail("图片存储失败，请重新拍照")
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<OASDtoBean.TakePhotoBean> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: OASDtoBean.TakePhotoBean) {
                    lis.success(t)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Works like saveTakePhotoImageFace on raw bytes, except that the final pass draws the icon
     * data2 in the bottom-left corner. data2 is read on the io thread while the work runs, so the
     * caller must not recycle it until lis hears back.
     */
    fun saveTakePhotoImageFace2(
        data: ByteArray,
        cameraType: Int,
        data2: Bitmap,
        warterMarkText: String,
        lis: TakePhotoInterface
    ) {
        val uuid = UUID.randomUUID().toString()+".png"
        val takePhotoPath = Constants.APP_POWER_EC_MANAGER_TAKE_PHOTO_PATH
        val lastFilePath = takePhotoPath + File.separator + uuid
        Observable
            .create<OASDtoBean.TakePhotoBean> { emitter ->
                try {
                    //目录
                    val destDirFile = File(takePhotoPath)
                    if (!destDirFile.exists()) {
                        destDirFile.mkdirs()
                    }
                    LogUtils.e("saveTakePhotoImageFace","开始转图片"+System.currentTimeMillis())
                    //图片处理
                    val tmpBitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                    // Decoding, scaling and rotation match the other byte-array variants. Only the
                    // final stamping step differs.
                    val bm = ImgUtils.compressScale(tmpBitmap)
                    Log.e("hly", "转Bitmap时间:" + System.currentTimeMillis() + "缩略转的大小：" + bm.rowBytes)
                    //旋转图片
                    //前置摄像头旋转270度，后置摄像头旋转90度。
                    val retBitmap =
                        if (cameraType == 1) {   //前置摄像头
                            BitmapUtils.rotaingImageView(270F, bm)
                        } else {
                            //旋转90度
                            BitmapUtils.rotaingImageView(90F, bm)
                        }

                    Log.e(
                        "hly", "旋转Bitmap时间:" + System.currentTimeMillis() + "saveTakePhotoImageFace："
                                + retBitmap.rowBytes
                    )
                    //保存到内存卡上
                    val stream = FileOutputStream(File(lastFilePath))
                    retBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    stream.flush()
                    stream.close()
                    //释放内存
                    retBitmap.recycle()
                    LogUtils.e("saveTakePhotoImageFace","开始 宽高比压缩 图片"+System.currentTimeMillis())
                    // checkScaleBitmapAddWaterMark2 scales the file to fit 1000 by 1000 and draws
                    // data2 at half size in the bottom-left corner. Its returned path, empty if
                    // decoding or scaling failed, becomes bean.filePath.
                    val waterMarkPath = checkScaleBitmapAddWaterMark2(File(lastFilePath), 1000, 1000,warterMarkText,data2)
                    LogUtils.e("saveTakePhotoImageFace","水印添加完成="+waterMarkPath+System.currentTimeMillis())
                    if (!emitter.isDisposed) {
                        //直接返回
                        val bean = OASDtoBean.TakePhotoBean()
                        bean.fileName = uuid
                        bean.filePath = waterMarkPath
                        emitter.onNext(bean)
                        emitter.onComplete()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    HandlerUtils.getInstance().post {
                        lis.fail("图片存储失败，请重新拍照")
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<OASDtoBean.TakePhotoBean> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: OASDtoBean.TakePhotoBean) {
                    lis.success(t)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {
                }
            })
    }


    /**
     * Overload for a bitmap that is already decoded and oriented. It is written straight to the
     * file with no rotation, then rescaled and stamped with text.
     */
    fun saveTakePhotoImageFace2(
        data: Bitmap,
        warterMarkText: String,
        lis: TakePhotoInterface
    ) {
        val uuid = UUID.randomUUID().toString()+".png"
        val takePhotoPath = Constants.APP_POWER_EC_MANAGER_TAKE_PHOTO_PATH
        val lastFilePath = takePhotoPath + File.separator + uuid
        Observable
            .create<OASDtoBean.TakePhotoBean> { emitter ->
                try {
                    //目录
                    val destDirFile = File(takePhotoPath)
                    if (!destDirFile.exists()) {
                        destDirFile.mkdirs()
                    }
                    LogUtils.e("saveTakePhotoImageFace","开始bitmap.compress 图片")
                    //保存到内存卡上
                    val stream = FileOutputStream(File(lastFilePath))
                    // data is recycled right after this write on the io thread, so after calling
                    // this method the caller must treat the passed bitmap as consumed and not draw
                    // or copy it again.
                    data.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    stream.flush()
                    stream.close()
                    //释放内存
                    data.recycle()
                    LogUtils.e("saveTakePhotoImageFace","开始 宽高比压缩 图片")
                    // Same 1000 by 1000 fit and text stamp as the byte-array path. The returned
                    // path, possibly empty on failure, becomes bean.filePath.
                    val waterMarkPath = checkScaleBitmapAddWaterMark(File(lastFilePath), 1000, 1000,warterMarkText)
                    LogUtils.e("saveTakePhotoImageFace","水印添加完成="+waterMarkPath)
                    if (!emitter.isDisposed) {
                        //直接返回
                        val bean = OASDtoBean.TakePhotoBean()
                        bean.fileName = uuid
                        bean.filePath = waterMarkPath
                        emitter.onNext(bean)
                        emitter.onComplete()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    HandlerUtils.getInstance().post {
                        lis.fail("图片存储失败，请重新拍照")
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<OASDtoBean.TakePhotoBean> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: OASDtoBean.TakePhotoBean) {
                    lis.success(t)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Takes a bitmap like the second saveTakePhotoImageFace2, but the final pass draws the icon
     * data2 instead of text. data is recycled after writing, while data2 is only read and stays
     * owned by the caller.
     */
    fun saveTakePhotoImageFace3(
        data: Bitmap,
        warterMarkText: String,
        data2: Bitmap,
        lis: TakePhotoInterface
    ) {
        val uuid = UUID.randomUUID().toString()+".png"
        val takePhotoPath = Constants.APP_POWER_EC_MANAGER_TAKE_PHOTO_PATH
        val lastFilePath = takePhotoPath + File.separator + uuid
        Observable
            .create<OASDtoBean.TakePhotoBean> { emitter ->
                try {
                    //目录
                    val destDirFile = File(takePhotoPath)
                    if (!destDirFile.exists()) {
                        destDirFile.mkdirs()
                    }
                    LogUtils.e("saveTakePhotoImageFace","开始bitmap.compress 图片")
                    //保存到内存卡上
                    val stream = FileOutputStream(File(lastFilePath))
                    data.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    stream.flush()
                    stream.close()
                    //释放内存
                    data.recycle()
                    LogUtils.e("saveTakePhotoImageFace","开始 宽高比压缩 图片")
                    // Icon pass; see checkScaleBitmapAddWaterMark2.
                    val waterMarkPath = checkScaleBitmapAddWaterMark2(File(lastFilePath), 1000, 1000,warterMarkText,data2)
                    LogUtils.e("saveTakePhotoImageFace","水印添加完成="+waterMarkPath)
                    if (!emitter.isDisposed) {
                        //直接返回
                        val bean = OASDtoBean.TakePhotoBean()
                        bean.fileName = uuid
                        bean.filePath = waterMarkPath
                        emitter.onNext(bean)
                        emitter.onComplete()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    HandlerUtils.getInstance().post {
                        lis.fail("图片存储失败，请重新拍照")
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<OASDtoBean.TakePhotoBean> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: OASDtoBean.TakePhotoBean) {
                    lis.success(t)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {
                }
            })
    }


    /**
     * Reads the file back, scales it by a single factor so it fits inside newWidth by newHeight,
     * stamps warterMarkText and overwrites the file as PNG. It returns an empty string if
     * decoding, scaling or stamping throws, and the absolute path once those steps succeeded.
     */
    private fun checkScaleBitmapAddWaterMark(file: File, newWidth: Int, newHeight: Int,warterMarkText:String):String{
        var path = ""
        var bm:Bitmap?=null
        var bmp:Bitmap ?=null
        try {
            val baos = ByteArrayOutputStream()
            //获取Bitmap资源的宽和高
            val options = BitmapFactory.Options()
            // With inJustDecodeBounds false the full image is decoded, and outWidth and outHeight
            // are still filled in, so one decode gives both the pixels and the size.
            options.inJustDecodeBounds=false
            bm = BitmapFactory.decodeFile(file.absolutePath,options)
            var w = options.outWidth
            var h = options.outHeight
            val sw = newWidth.toFloat()/w
            val sh = newHeight.toFloat()/h
            // Taking the smaller ratio keeps the aspect ratio and meets both limits. Example: 3000
            // by 4000 against 1000 by 1000 gives sw 0.333 and sh 0.25, so ss is 0.25 and the
            // result is 750 by 1000. A 500 by 400 image gives ss 2 and is enlarged to 1000 by 800.
            val ss = if(sh>sw) sw else sh
            val matrix = Matrix()
            matrix.preScale(ss,ss)
            // createBitmap applies the matrix to the whole source rectangle, and filter false
            // skips bilinear filtering. The text is then drawn on a new copy, 10 dp high in white,
            // 10 dp from the left, with its last baseline 22 dp above the bottom.
            bmp=Bitmap.createBitmap(bm, 0, 0, w, h, matrix,false)
            //增加水印
            bmp= drawTextToLeftBottom(bmp,
                warterMarkText,
                10,
                Color.parseColor("#FFFFFF"),
                10,20)


            //保存到内存卡上
            path = file.absolutePath
            // path is already set before this delete. If the write fails from here on, the method
            // still returns the path, even though the file there may be missing or incomplete.
            if (file.exists()) {
                file.delete()
            }
            //将图片保存到指定目录
            val stream = FileOutputStream(path)
            // Quality 80 is ignored for PNG, as in the first write, so the pixel size changes only
            // through the scaling above.
            bmp.compress(Bitmap.CompressFormat.PNG, 80, stream)
            stream.flush()
            stream.close()
            //释放内存
            recycleBitmap(bm)
            recycleBitmap(bmp)
        } catch (e:Exception) {
            e.printStackTrace()
        }
        return path
    }


    /**
     * Same read, fit, overwrite and path rules as checkScaleBitmapAddWaterMark. The stamping is
     * done by drawTextToLeftBottom2, which draws the icon data. data is drawn but not recycled, so
     * it stays usable for the caller.
     */
    private fun checkScaleBitmapAddWaterMark2(
        file: File,
        newWidth: Int,
        newHeight: Int,
        warterMarkText: String,
        data: Bitmap
    ):String{
        var path = ""
        var bm:Bitmap?=null
        var bmp:Bitmap ?=null
        try {
            val baos = ByteArrayOutputStream()
            //获取Bitmap资源的宽和高
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds=false
            bm = BitmapFactory.decodeFile(file.absolutePath,options)
            var w = options.outWidth
            var h = options.outHeight
            val sw = newWidth.toFloat()/w
            val sh = newHeight.toFloat()/h
            val ss = if(sh>sw) sw else sh
            val matrix = Matrix()
            matrix.preScale(ss,ss)
            bmp=Bitmap.createBitmap(bm, 0, 0, w, h, matrix,false)
            //增加水印
            bmp= drawTextToLeftBottom2(bmp,
                warterMarkText,
                10,
                Color.parseColor("#FFFFFF"),
                10,
                10,data)


            //保存到内存卡上
            path = file.absolutePath
            if (file.exists()) {
                file.delete()
            }
            //将图片保存到指定目录
            val stream = FileOutputStream(path)
            bmp.compress(Bitmap.CompressFormat.PNG, 80, stream)
            stream.flush()
            stream.close()
            //释放内存
            recycleBitmap(bm)
            recycleBitmap(bmp)
        } catch (e:Exception) {
            e.printStackTrace()
        }
        return path
    }

    /**
     * Fits the file within newWidth by newHeight, overwrites it as PNG and returns the scaled
     * image as a new immutable bitmap. The copy is taken before both working bitmaps are recycled,
     * which is why it survives.
     */
    fun checkScaleBitmap23(file: File, newWidth: Int, newHeight: Int,warterMarkText:String):Bitmap {
        var result:Bitmap?=null
        var bm:Bitmap?=null
        var bmp:Bitmap ?=null
        try {
            val baos = ByteArrayOutputStream()
            //获取Bitmap资源的宽和高
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds=false
            bm = BitmapFactory.decodeFile(file.absolutePath,options)
            var w = options.outWidth
            var h = options.outHeight
            val sw = newWidth.toFloat()/w
            val sh = newHeight.toFloat()/h
            val ss = if(sh>sw) sw else sh
            val matrix = Matrix()
            matrix.preScale(ss,ss)
            bmp=Bitmap.createBitmap(bm, 0, 0, w, h, matrix,false)

            //保存到内存卡上
            var path = file.absolutePath
            if (file.exists()) {
                file.delete()
            }
            //将图片保存到指定目录
            val stream = FileOutputStream(path)
            bmp.compress(Bitmap.CompressFormat.PNG, 80, stream)
            stream.flush()
            stream.close()
            // copy with isMutable false gives the caller a bitmap independent of bmp, which is
            // recycled right after.
            result = bmp.copy(bmp.config ?: Bitmap.Config.ARGB_8888, false)
            //释放内存
            recycleBitmap(bm)
            recycleBitmap(bmp)
        } catch (e:Exception) {
            e.printStackTrace()
        }
        //result 是缩放后图片的副本，处理失败时这里会抛出空指针异常
        return result!!
    }

    /**
     * 图片水印
     */
    fun drawTextToLeftBottom(bitmap: Bitmap, text: String, size: Int, color: Int, paddingLeft: Int, paddingBottom: Int): Bitmap {
        // 初始化画笔
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // Builds a filled, anti-aliased paint in the given color with a dark shadow, then places
        // the text block so its last line sits near the bottom-left corner. size and both paddings
        // are in dp and are turned into pixels by DensityUtils.dip2px. The source bitmap is not
        // changed, and the stamped copy is returned.
        paint.color = color

        // 字体大小
        paint.textSize = DensityUtils.dip2px(size).toFloat()
        // 文字阴影
        paint.setShadowLayer(4f, 1f, 1f, Color.parseColor("#333333"))
        // 抗锯齿
        paint.isAntiAlias = true
        //绘制填充模式
        paint.style = Paint.Style.FILL
        //获取字体的宽高
        val rect = Rect()
        // In the call below, x is dip2px(paddingLeft) and the last line's baseline is
        // bitmap.height minus dip2px(paddingBottom + 2). With paddingBottom 20, as
        // checkScaleBitmapAddWaterMark passes it, that baseline sits 22 dp above the bottom edge.
        paint.getTextBounds(text, 0, text.length, rect)

        //绘制图片
       return drawTextToBitmap(bitmap, text, paint,DensityUtils.dip2px(paddingLeft).toFloat(),bitmap.height-DensityUtils.dip2px(paddingBottom+2).toFloat())
    }

    /**
     * Draws each newline-separated line onto a mutable copy of bitmap and returns the copy. The
     * input is left untouched, and both bitmaps belong to the caller. paddingTop is the baseline
     * of the last line, and earlier lines stack upward from it.
     */
    fun drawTextToBitmap(bitmap: Bitmap, text: String, paint: Paint, paddingLeft: Float, paddingTop: Float):Bitmap {
        val bitmapConfig = bitmap.config
        paint.isDither = true // 获取跟清晰的图像采样
        paint.isFilterBitmap = true // 过滤一些
        // A Canvas can only draw into a mutable bitmap, hence copy with isMutable true. A null
        // config, which Bitmap.config reports for formats outside the public list, falls back to
        // ARGB_8888.
        val bitmap3 = bitmap.copy(bitmapConfig ?: Bitmap.Config.ARGB_8888, true)
        val canvas2 = Canvas(bitmap3)

        val textLines = text.split("\n".toRegex()).toTypedArray()
        // A line step is the distance from ascent to descent, plus the stroke width when the text
        // is stroked. Ten percent of that step is added on top below.
        val spaceLine = -paint.ascent() + paint.descent()
        val paintStyle = paint.style
        var strokeWidth2: Float = if (paintStyle == Paint.Style.FILL_AND_STROKE || paintStyle == Paint.Style.STROKE) {
            spaceLine + paint.strokeWidth
        } else {
            spaceLine
        }

        var extra = strokeWidth2 * 0.1f
        val last_index = textLines.size - 1
        for (i in textLines.indices) {
            val line = textLines[i]
            // Line i is drawn (last_index - i) steps above paddingTop. Example: three lines with a
            // 20 px step give gaps of 22 px, so the baselines fall at paddingTop - 44, paddingTop
            // - 22 and paddingTop. A single line lands exactly on paddingTop.
            canvas2.drawText(line, paddingLeft, paddingTop - (strokeWidth2 + extra) * (last_index - i), paint)
        }
        return bitmap3
    }
    /**
     * 图片水印
     */
    fun drawTextToLeftBottom2(bitmap: Bitmap, text: String, size: Int, color: Int, paddingLeft: Int, paddingBottom: Int, data: Bitmap ): Bitmap {
        // 初始化画笔
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // Same paint setup as drawTextToLeftBottom. Placement is then left to drawTextToBitmap2,
        // which puts the icon data in the bottom-left corner of a copy.
        paint.color = color

        // 字体大小
        paint.textSize = DensityUtils.dip2px(size).toFloat()
        // 文字阴影
        paint.setShadowLayer(4f, 1f, 1f, Color.parseColor("#333333"))
        // 抗锯齿
        paint.isAntiAlias = true
        //绘制填充模式
        paint.style = Paint.Style.FILL
        //获取字体的宽高
        val rect = Rect()
        paint.getTextBounds(text, 0, text.length, rect)

        //绘制图片
        return drawTextToBitmap2(bitmap, text, paint, DensityUtils.dip2px(paddingLeft).toFloat(), DensityUtils.dip2px(bitmap.height).toFloat(), data)
    }

    /**
     * Returns a mutable copy of bitmap with data drawn at half size in its bottom-left corner.
     * Neither input bitmap is changed or recycled.
     */
    fun drawTextToBitmap2(
        bitmap: Bitmap,
        text: String,
        paint: Paint,
        paddingLeft: Float,
        paddingTop: Float,
        data: Bitmap
    ): Bitmap {
        val bitmapConfig = bitmap.config
        paint.isDither = true // 获取跟清晰的图像采样
        paint.isFilterBitmap = true // 过滤一些
        // Same mutable copy and config fallback as drawTextToBitmap.
        val bitmap3 = bitmap.copy(bitmapConfig ?: Bitmap.Config.ARGB_8888, true)
        val canvas2 = Canvas(bitmap3)

        val textLines = text.split("\n".toRegex()).toTypedArray()
        val spaceLine = -paint.ascent() + paint.descent()
        val paintStyle = paint.style
        var strokeWidth2: Float = if (paintStyle == Paint.Style.FILL_AND_STROKE || paintStyle == Paint.Style.STROKE) {
            spaceLine + paint.strokeWidth
        } else {
            spaceLine
        }

        var extra = strokeWidth2 * 0.1f
        val last_index = textLines.size - 1

        // 将图标缩小一半后绘制在图片左下角
        val matrix = Matrix()
        // The matrix applies postScale and then postTranslate. The icon is first halved, then
        // moved down by bitmap.height minus half its own height, so its bottom edge meets the
        // image's bottom and its left edge sits at x 0. Example: an image 1000 high and a 200 by
        // 200 icon give a 100 by 100 icon spanning y 900 to 1000.
        matrix.postScale(0.5f,0.5f)
        matrix.postTranslate(0F,bitmap.height-(data.height.toFloat()/2))
        // The paint's dither and filter flags set above also apply to the scaled icon.
        canvas2.drawBitmap(data, matrix, paint)
        return bitmap3
    }

    /**
     * Draws lines downward from y, the baseline of the first line. It uses the same step as
     * drawTextToBitmap: ascent to descent, plus the stroke width for stroked text, plus 10
     * percent. Example with a 20 px step: baselines at y, y + 22 and y + 44.
     */
    private fun drawMultiLineText(str: String, x: Float, y: Float, paint: Paint, canvas:Canvas) {
        val textLines = str.split("\n".toRegex()).toTypedArray()
        val spaceLine = -paint.ascent() + paint.descent()
        val paintStyle = paint.style
        val strokeWidth: Float = if (paintStyle == Paint.Style.FILL_AND_STROKE || paintStyle== Paint.Style.STROKE)
            spaceLine + paint.strokeWidth
        else
            spaceLine
        val extra = strokeWidth * 0.1f
        for ((i, line) in textLines.withIndex()) {
            canvas.drawText(line, x, y + (strokeWidth + extra) * (i), paint)
        }
    }

    /**
     * Fits the file within newWidth by newHeight without any stamp and overwrites it as PNG, where
     * quality 50 is ignored. It returns an empty string if decoding or scaling throws. Once path
     * is set, it returns the path even if the write then fails.
     */
    fun checkScaleBitmap(file: File, newWidth: Int, newHeight: Int):String{
        var path = ""
        var bm:Bitmap? = null
        var bmp:Bitmap ?= null
        try {
            //获取Bitmap资源的宽和高
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds=false
            bm = BitmapFactory.decodeFile(file.absolutePath,options)
            var w = options.outWidth
            var h = options.outHeight
            val sw = newWidth.toFloat()/w
            val sh = newHeight.toFloat()/h
            val ss = if(sh>sw) sw else sh
            val matrix = Matrix()
            matrix.preScale(ss,ss)
            bmp=Bitmap.createBitmap(bm, 0, 0, w, h, matrix,false)
            //保存到内存卡上
            path = file.absolutePath
            if (file.exists()) {
                file.delete()
            }
            val stream = FileOutputStream(path)
            bmp.compress(Bitmap.CompressFormat.PNG, 50, stream)
            stream.flush()
            stream.close()
            //释放内存
            recycleBitmap(bm)
            recycleBitmap(bmp)
        } catch (e:java.lang.Exception) {
            e.printStackTrace()
        }
        return path
    }

    //释放图片
    fun recycleBitmap(bitmaps: Bitmap?) {
        // Null-safe wrapper around Bitmap.recycle. After this call the bitmap must not be drawn or
        // copied again.
        if (bitmaps == null) {
            return
        }
        bitmaps.recycle()
    }

    /**
     * 得到本地文件的fileName
     */
    fun getLocalFileName(filePath: String): OASDtoBean.ObsUploadBean {
        // Takes everything after the last '/' as the name, so /a/b/c.png gives c.png. A path with
        // no '/' gives lastIndexOf -1, start 0 and the whole string. A path ending in '/' gives an
        // empty name.
        val fileBean: OASDtoBean.ObsUploadBean = OASDtoBean.ObsUploadBean()
        val fileName = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.length)
        fileBean.fileName = fileName
        fileBean.filePath = filePath
        return fileBean
    }

    /**
     * Looks only at the process whose name equals the package name, which is the app's default
     * process name. It counts IMPORTANCE_FOREGROUND or IMPORTANCE_VISIBLE as in front. If no such
     * process is listed, the answer is false.
     */
    fun isAppOnForeground():Boolean {
        val activityManager =
            ContextUtils.getInstance().ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var isAppOnForeground = false
        val appProcesses =
            activityManager.runningAppProcesses
        for (process in appProcesses) {
            //找到当前应用的进程
            if (process.processName == ContextUtils.getInstance().ctx.packageName) {
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    || process.importance ==
                    ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
                ) {
                    isAppOnForeground = true
                    LogUtils.i("isAppOnForeground","前台显示")
                }else{
                    LogUtils.i("isAppOnForeground","后台显示")
                }
                // Stops at the first matching process, so later entries are not inspected.
                break
            }
        }

        return isAppOnForeground
    }

    //获取网络类型
    fun getNetWorkType(): OASDtoBean.NetWorkBean {
        // Maps the current connection to a NetWorkBean name and code: 无网络 -1, WIFI 1, 2G 2, 3G 3,
        // 4G 4, 5G 5, OTHER -1. Any exception, such as a SecurityException when the network-state
        // permission is missing, yields 无网络 -1.
        try {
            val cm = ContextUtils.getInstance().ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (cm.activeNetworkInfo == null) {
                return OASDtoBean.NetWorkBean("无网络",-1)
            } else {
                val activeNetInfo = cm.activeNetworkInfo
                if (activeNetInfo == null || !activeNetInfo.isAvailable) {
                    return OASDtoBean.NetWorkBean("无网络",-1)
                }
                // WIFI
                val wiFiNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                // Wi-Fi wins whenever its NetworkInfo is connected or connecting, even if the
                // active network is a different one.
                if (wiFiNetworkInfo != null) {
                    val state = wiFiNetworkInfo.state
                    if (state != null) {
                        if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
                            return OASDtoBean.NetWorkBean("WIFI",1)
                        }
                    }
                }
                // 移动网络
                val mobileNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                // The connected check uses the TYPE_MOBILE entry, while the generation below is
                // read from the active network's subtype.
                if (mobileNetworkInfo != null) {
                    val stateMobile = mobileNetworkInfo.state
                    val mobileName = mobileNetworkInfo.subtypeName
                    if (stateMobile != null) {
                        if (stateMobile == NetworkInfo.State.CONNECTED
                            || stateMobile == NetworkInfo.State.CONNECTING
                        ) {
                            // Subtypes not listed, including any added after LTE, fall to the else
                            // branch. There, subtype names td-scdma, wcdma or cdma2000 give 3G,
                            // and every other name gives 5G. Example: NETWORK_TYPE_NR is not
                            // listed, so it reports 5G unless its subtype name matches one of
                            // those three.
                            return when (activeNetInfo.subtype) {
                                TelephonyManager.NETWORK_TYPE_GPRS,
                                TelephonyManager.NETWORK_TYPE_CDMA,
                                TelephonyManager.NETWORK_TYPE_1xRTT,
                                TelephonyManager.NETWORK_TYPE_EDGE,
                                TelephonyManager.NETWORK_TYPE_IDEN -> OASDtoBean.NetWorkBean("2G",2)
                                TelephonyManager.NETWORK_TYPE_UMTS -> OASDtoBean.NetWorkBean("3G",3)
                                TelephonyManager.NETWORK_TYPE_HSDPA -> OASDtoBean.NetWorkBean("3G",3)
                                TelephonyManager.NETWORK_TYPE_HSUPA -> OASDtoBean.NetWorkBean("3G",3)
                                TelephonyManager.NETWORK_TYPE_HSPA -> OASDtoBean.NetWorkBean("3G",3)
                                TelephonyManager.NETWORK_TYPE_EVDO_B -> OASDtoBean.NetWorkBean("3G",3)
                                TelephonyManager.NETWORK_TYPE_EHRPD -> OASDtoBean.NetWorkBean("3G",3)
                                TelephonyManager.NETWORK_TYPE_HSPAP -> OASDtoBean.NetWorkBean("3G",3)
                                TelephonyManager.NETWORK_TYPE_EVDO_0,
                                TelephonyManager.NETWORK_TYPE_EVDO_A -> OASDtoBean.NetWorkBean("3G",3)
                                TelephonyManager.NETWORK_TYPE_LTE -> OASDtoBean.NetWorkBean("4G",4)
                                else -> return if (mobileName.equals("td-scdma", ignoreCase = true)
                                    || mobileName.equals("wcdma", ignoreCase = true)
                                    || mobileName.equals("cdma2000", ignoreCase = true)
                                ) {
                                    OASDtoBean.NetWorkBean("3G",3)
                                } else {
                                    OASDtoBean.NetWorkBean("5G",5)
                                }
                            }
                        }
                    }
                } else {
                    // Having no TYPE_MOBILE entry at all gives 无网络. An entry that exists but is
                    // disconnected falls through to OTHER below instead.
                    return OASDtoBean.NetWorkBean("无网络",-1)
                }
            }
            // Reached when a network is active but neither Wi-Fi nor mobile is connected or
            // connecting. The code is -1, like 无网络, but the name differs.
            return OASDtoBean.NetWorkBean("OTHER",-1)
        } catch (e:Exception){
            e.printStackTrace()
            return OASDtoBean.NetWorkBean("无网络",-1)
        }

    }

    /**
     * Compares only the name, so OTHER and every generation count as having a network, and only
     * 无网络 counts as none.
     */
    fun hasNetwork(): Boolean {
        val netWorkBean = getNetWorkType()
        return netWorkBean.name != "无网络"
    }

    //跳转到WebViewActivity页面
    fun startWebView(url: String) {
        // Started from the ContextUtils context rather than an Activity, so FLAG_ACTIVITY_NEW_TASK
        // is required for the launch.
        val intent = Intent(ContextUtils.getInstance().ctx, WebViewActivity::class.java)
        intent.putExtra(WebViewActivity.WEBVIEW_URL, url)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        ContextUtils.getInstance().ctx.startActivity(intent)
    }

    fun goToWebViewNomal(mActivity: Activity, title: String, url: String) {
        // Launched from the given Activity, so no task flag is needed. title and url travel as
        // extras under WebViewNomalActivity's keys.
        val intent = Intent(mActivity, WebViewNomalActivity::class.java)
        intent.putExtra(WebViewNomalActivity.WEBVIEW_NOMAL_TITLE, title)
        intent.putExtra(WebViewNomalActivity.WEBVIEW_NOMAL_URL, url)
        mActivity.startActivity(intent)
    }

    fun getH5Params(url: String): String {
        val buffer = StringBuffer()
        buffer.append(url)
        if (url.indexOf("?") < 0) {
            buffer.append("?")
        } else {
            buffer.append("&")
        }
        if(!buffer.contains("token")) {
            if(!buffer.endsWith("&")){
                buffer.append("&")
            }
            buffer.append("token=").append(MemCache.userToWorkBillTokenBean?.token)
        }
        return buffer.toString()
    }

    //震动
    fun vibrator(){
        // VibrationEffect.createPredefined needs API 29 (Q), so older devices get no vibration
        // from this method. vibrate also needs the VIBRATE permission in the manifest.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            val vibrator = ContextUtils.getInstance().ctx.getSystemService(Context.VIBRATOR_SERVICE)
            if(vibrator is Vibrator){
                val vibrator1 = vibrator
                val effect:VibrationEffect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_HEAVY_CLICK)
                vibrator1.vibrate(effect)
            }
        }
    }

    //拨打电话
    fun call(ctx: Context ,phone: String) {
        // ACTION_DIAL only opens the dialer with the number filled in and needs no call
        // permission. NEW_TASK lets ctx be an application context.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        ctx.startActivity(intent)
    }

    //给协议文字设置点击跳转及颜色
    fun setAgreementFlag(
        activity: Activity,
        flag: String,
        flagColor: String,
        flagUrl: String,
        content: String,
        spannableStringBuilder: SpannableStringBuilder
    ) {
        // Turns the first occurrence of flag in content into a link that opens flagUrl with flag
        // as the title, coloured flagColor. The spans go onto spannableStringBuilder at indexes
        // found in content, so the builder must hold the same text. The TextView also needs a link
        // movement method before clicks register.
        val serviceAgreementTextClickableSpan = object : ClickableSpan() {

            override fun onClick(view: View) {
                if (!TextUtils.isEmpty2(flagUrl)) {
                    goToWebViewNomal(activity, flag, flagUrl)
                }
            }

            // Not calling super.updateDrawState keeps the span from applying the link colour and
            // underline. The colour comes from the ForegroundColorSpan instead.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        // If flag is not in content, start is -1 and setSpan throws IndexOutOfBoundsException.
        val start = content.indexOf(flag)
        val end = start + flag.length
        spannableStringBuilder.setSpan(serviceAgreementTextClickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(StyleSpan(Typeface.NORMAL), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // flagColor must be in a form Color.parseColor accepts, such as #RRGGBB. Otherwise it
        // throws, and the clickable and style spans stay applied.
        spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor(flagColor)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }


    /*****************************************************************************************************
     * APP 登录手机号信息专用
     * ANDROID_MAIN_PROCESS_MY_PID_ONE
     * ANDROID_MAIN_PROCESS_MY_PID_TWO
     * 这两个key存放的是main Process 的ID
     *****************************************************************************************************/

    //获取程序的Process信息
    fun getAppMainProcessMyPID(processKey: String): String {
        // Returns the value stored under processKey, or an empty string when nothing was stored.
        return SpfUtils.getInstance().get(processKey, "")
    }

    //判断用户输入号码登录手机是否可用
    fun checkUserEditPhoneIsPermisstion(pageName: String): Boolean {
        // True only when the two stored process values differ, so two empty values or two equal
        // ones give false. pageName is only logged.
        val appMainProcessOne =
            getAppMainProcessMyPID("ANDROID_MAIN_PROCESS_MY_PID_ONE")
        val appMainProcessTwo =
            getAppMainProcessMyPID("ANDROID_MAIN_PROCESS_MY_PID_TWO")
        LogUtils.i("checkUserEditPhone pageName", pageName)
        LogUtils.i("checkUserEditPhone appMainProcessMyPIDOne", appMainProcessOne)
        LogUtils.i("checkUserEditPhone appMainProcessMyPIDTwo", appMainProcessTwo)
        return appMainProcessOne != appMainProcessTwo
    }

    /**
     * fail is posted through HandlerUtils from the catch blocks. success arrives on the main
     * thread through observeOn.
     */
    interface TakePhotoInterface {
        fun fail(msg: String)
        fun success(bean: OASDtoBean.TakePhotoBean)
    }


    //设置AppCompatTextView字体样式
    fun setTextViewFontWeight(textview: AppCompatTextView, weight: Int) {
        // Typeface.create with a weight exists only from API 28, so below that the view keeps its
        // current typeface. A null family means the default family, and weight runs from 1 to
        // 1000.
        if (Build.VERSION.SDK_INT >= 28) {
            //设置字体状态为600，粗体为700
            textview.typeface = Typeface.create(null as Typeface?, weight, false)
        }
    }

    //设置TextView字体样式
    fun setTextViewFontWeight(textview: TextView, weight: Int) {
        // Same rule as the AppCompatTextView overload. That overload is chosen whenever the
        // argument's static type is AppCompatTextView.
        if (Build.VERSION.SDK_INT >= 28) {
            //设置字体状态为600，粗体为700
            textview.typeface = Typeface.create(null as Typeface?, weight, false)
        }
    }

    //将工单的项目Id转换成统一的projectId
    fun changeWorkBillIdToUniteProjectId(workBillProjectId: String): String {
        // Looks up the id in the JSON list stored under APP_USER_CUTTENT_ALL_PROJECT_PRE, matching
        // either mainCode or mainDataBigDataId, and returns that entry's projectId. The loop does
        // not break, so the last match wins. No match or no stored list gives an empty string, and
        // malformed JSON makes Gson throw to the caller.
        var returnStr = ""
        val userAll = SpfUtils.getInstance()
            .get("APP_USER_CUTTENT_ALL_PROJECT_PRE", "")
        if (!TextUtils.isEmpty2(userAll)) {
            val dataList: MutableList<UserProjectBean> = Gson().fromJson(
                userAll,
                object : TypeToken<MutableList<UserProjectBean>>() {}.type
            )
            for (bean in dataList) {
                if (bean.mainCode == workBillProjectId || bean.mainDataBigDataId == workBillProjectId) {
                    returnStr = bean.projectId
                }
            }
        }
        return returnStr
    }

    //获取本地版本名
    fun getLocalVersionName(ctx: Context): String {
        // Returns an empty string when the package is not found or has no versionName.
        var localVersion = ""
        try {
            val packInfo = ctx.applicationContext.packageManager
                .getPackageInfo(ctx.packageName, 0)
            localVersion = packInfo.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return localVersion
    }

    //获取本地版本号
    fun getLocalVersion(ctx: Context): Int {
        // Reads the int versionCode, which the version checks compare against the server ids. It
        // is 0 on any failure, which then looks older than any positive target.
        var localVersion = 0
        try {
            val packInfo = ctx.applicationContext.packageManager
                .getPackageInfo(ctx.packageName, 0)
            localVersion = packInfo.versionCode
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return localVersion
    }

    /**
     * 检测版本更新
     */
    fun checkAppUpdateVersion(
        isShowToast: Boolean,
        activity: FragmentActivity?,
        updateVersionBean: AppUpdateVersionBean?
    ) {
        // Decides between no update, a suggested update and a forced one. A null activity does
        // nothing. A null bean, or an empty URL, minimum id or target id, counts as already up to
        // date and only shows a toast when isShowToast is true.
        if (activity == null) return
        if (updateVersionBean == null) {
            checkAppUpdateVersionShowToast(isShowToast, "已经是最新版本")
            return
        }
        //检测字段
        if (TextUtils.isEmpty(updateVersionBean.androidUrl)) {
            checkAppUpdateVersionShowToast(isShowToast, "已经是最新版本")
            return
        }
        if (TextUtils.isEmpty(updateVersionBean.androidMinVersionId)) {
            checkAppUpdateVersionShowToast(isShowToast, "已经是最新版本")
            return
        }
        if (TextUtils.isEmpty(updateVersionBean.androidInnerVersionId)) {
            checkAppUpdateVersionShowToast(isShowToast, "已经是最新版本")
            return
        }
        //本地版本
        val localCode = getLocalVersion(activity)
        //版本更新 0:不需要升级,是最新版本  1:提醒升级  2:强制升级
        var updateVersionCode = 0
        // Both ids must parse as integers. A non-numeric value throws NumberFormatException out of
        // this method.
        val minTargetCode = updateVersionBean.androidMinVersionId.toInt()
        val targetCode = updateVersionBean.androidInnerVersionId.toInt()
        // Example with minimum 8 and target 12: local 10 gives 1 (suggest), local 7 gives 2
        // (force), and local 12 or 13 gives 0.
        if (localCode < targetCode) {
            //有新版本
            if (localCode >= minTargetCode) { //本地版本不低于升级的最小版本,提醒升级
                updateVersionCode = 1
            } else {
                updateVersionCode = 2 //本地版本小于升级的最小版本,强制升级
            }
        } else {
            //无新版本
            updateVersionCode = 0
        }
        when (updateVersionCode) {
            // The shared DownloadUtils instance gets the url, summary and type before the dialog
            // opens, so they are set before any dialog button can be pressed.
            1 -> {
                //提醒升级
                DownloadUtils.getInstance()
                    .setDownloadUrl(updateVersionBean.androidUrl)
                DownloadUtils.getInstance()
                    .setContent(updateVersionBean.androidSummary)
                DownloadUtils.getInstance().type = 1
                openAppUpdateVersionDialog(activity, updateVersionCode, updateVersionBean)
            }
            2 -> {
                //强制升级
                DownloadUtils.getInstance()
                    .setDownloadUrl(updateVersionBean.androidUrl)
                DownloadUtils.getInstance()
                    .setContent(updateVersionBean.androidSummary)
                DownloadUtils.getInstance().type = 2
                openAppUpdateVersionDialog(activity, updateVersionCode, updateVersionBean)
            }
            0 -> {
                //不需要升级,是最新版本
                checkAppUpdateVersionShowToast(isShowToast, "已经是最新版本")
            }
        }
    }

    /**
     * 检测版本更新
     */
    fun checkAppUpdateVersionTow(
        isShowToast: Boolean,
        activity: FragmentActivity?,
        updateVersionBean: AppUpdateVersionBean?
    ) {
        // Repeats checkAppUpdateVersion step for step, with the same guards, parsing, codes and
        // DownloadUtils setup. The two give the same outcome for the same input.
        if (activity == null) return
        if (updateVersionBean == null) {
            checkAppUpdateVersionShowToast(isShowToast, "已经是最新版本")
            return
        }
        //检测字段
        if (TextUtils.isEmpty(updateVersionBean.androidUrl)) {
            checkAppUpdateVersionShowToast(isShowToast, "已经是最新版本")
            return
        }
        if (TextUtils.isEmpty(updateVersionBean.androidMinVersionId)) {
            checkAppUpdateVersionShowToast(isShowToast, "已经是最新版本")
            return
        }
        if (TextUtils.isEmpty(updateVersionBean.androidInnerVersionId)) {
            checkAppUpdateVersionShowToast(isShowToast, "已经是最新版本")
            return
        }
        //本地版本
        val localCode = getLocalVersion(activity)
        //版本更新 0:不需要升级,是最新版本  1:提醒升级  2:强制升级
        var updateVersionCode = 0
        val minTargetCode = updateVersionBean.androidMinVersionId.toInt()
        val targetCode = updateVersionBean.androidInnerVersionId.toInt()
        if (localCode < targetCode) {
            //有新版本
            if (localCode >= minTargetCode) { //本地版本不低于升级的最小版本,提醒升级
                updateVersionCode = 1
            } else {
                updateVersionCode = 2 //本地版本小于升级的最小版本,强制升级
            }
        } else {
            //无新版本
            updateVersionCode = 0
        }
        when (updateVersionCode) {
            1 -> {
                //提醒升级
                DownloadUtils.getInstance()
                    .setDownloadUrl(updateVersionBean.androidUrl)
                DownloadUtils.getInstance()
                    .setContent(updateVersionBean.androidSummary)
                DownloadUtils.getInstance().type = 1
                openAppUpdateVersionDialog(activity, updateVersionCode, updateVersionBean)
            }
            2 -> {
                //强制升级
                DownloadUtils.getInstance()
                    .setDownloadUrl(updateVersionBean.androidUrl)
                DownloadUtils.getInstance()
                    .setContent(updateVersionBean.androidSummary)
                DownloadUtils.getInstance().type = 2
                openAppUpdateVersionDialog(activity, updateVersionCode, updateVersionBean)
            }
            0 -> {
                //不需要升级,是最新版本
                checkAppUpdateVersionShowToast(isShowToast, "已经是最新版本")
            }
        }
    }

    //提示App是否需要升级
    fun openAppUpdateVersionDialog(
        activity: FragmentActivity,
        updateVersionCode: Int,
        updateVersionBean: AppUpdateVersionBean
    ) {
        // The dialog's buttons are handled by an AppUpdateVersionDialogListener that receives the
        // same activity, code and bean.
        DialogUtils.appUploadVersionDialog(
            updateVersionCode,
            activity,
            updateVersionBean,
            AppUpdateVersionDialogListener(activity, updateVersionCode, updateVersionBean)
        )
    }

    fun startDownloadApp(
        activity: FragmentActivity,
        updateVersionCode: Int,
        updateVersionBean: AppUpdateVersionBean
    ) {
        // Starts by requesting permissions through AppPermissionUtils. A
        // DownloadAppPermissionListener built with the activity receives the outcome.
        AppPermissionUtils.permissionPowerEcManager(activity, DownloadAppPermissionListener(activity))
    }

    //提示App是否需要升级
    fun checkAppUpdateVersionShowToast(isShowToast: Boolean, msg: String) {
        // Every up-to-date message from the version checks goes through here. It is shown through
        // the ContextUtils context, and only when isShowToast is true.
        if (isShowToast) {
            ToastUtils.showToast(ContextUtils.getInstance().ctx, msg)
        }
    }

    //校验token是否过期
    fun checkTokenIsOverTime(code: Int): Boolean {
        // Example: 401, -4 and -2 count as an expired token, while 200 or -1 do not.
        return code == 401 || code == -4 || code == -2
    }

    /**
     * 使用扩展函数实现键盘隐藏
     */

    fun Fragment.hideKeyboard() {
        // Does nothing when the fragment has no view or is not attached to an activity.
        view?.let {
            activity?.hideKeyboard(it)
        }
    }

    fun Activity.hideKeyboard() {
        // Uses the focused view's token. With nothing focused, it falls back to a new View that is
        // not attached to any window.
        hideKeyboard(currentFocus ?: View(this))
    }

    fun Context.hideKeyboard(view: View) {
        // Flags 0 hide the keyboard however it was shown, provided the token belongs to the window
        // that holds it.
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @Throws(IOException::class)
    fun getBitmapFromUri(uri: Uri?,context: Context): Bitmap? {
        // Returns null instead of throwing. A null uri fails the !! check, and an unreadable
        // stream or undecodable data also end in null, because every exception is caught silently.
        var bitmap: Bitmap? = null
        try {
            val contentResolver: ContentResolver = context.getContentResolver()
            val input: InputStream? = contentResolver.openInputStream(uri!!)
            bitmap = BitmapFactory.decodeStream(input)
            if (input != null) {
                input.close()
            }
        } catch (e: Exception) {
        }
        return bitmap
    }
}
