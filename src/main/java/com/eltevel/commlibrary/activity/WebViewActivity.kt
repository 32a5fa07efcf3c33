/*
 * Hosts a web page inside a Tencent X5 WebView and bridges it to native features. The URL comes
 * from the WEBVIEW_URL intent extra; links that are not plain web URLs go to the dialer, SMS or an
 * explicit reload. File inputs on the page are handled by keeping the page's ValueCallback in
 * webViewFilePathCallback and answering it later from a gallery picker, the system file chooser or
 * camera results dispatched in onActivityResult. Page script reaches native code through the
 * "android" JavaScript interface, and native code answers through evaluateJavascript. An EventBus
 * registration made in initView is removed in onDestroy, together with destroying the WebView.
 */
package com.eltevel.commlibrary.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.util.Patterns
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.eltevel.commlibrary.R
import com.eltevel.commlibrary.bean.OASDtoBean
import com.eltevel.commlibrary.databinding.WebviewLayoutBinding
import com.eltevel.commlibrary.event.CloseWebViewEvent
import com.eltevel.commlibrary.huaweiobs.ObsUploadUtils
import com.eltevel.commlibrary.modeInterface.AndroidInterface
import com.eltevel.commlibrary.modeInterface.ModeInterfaceManager
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.AppPermissionUtils
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.DialogUtils
import com.eltevel.commlibrary.utils.GlideEngine
import com.eltevel.commlibrary.utils.HandlerUtils
import com.eltevel.commlibrary.utils.ImageDownloader
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.StatusBarUtil
import com.eltevel.commlibrary.utils.TextUtils
import com.eltevel.commlibrary.utils.ToastUtils
import com.eltevel.commlibrary.view.Image
import com.tencent.smtt.export.external.interfaces.PermissionRequest
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * The lint suppressions cover the API-level-sensitive settings calls and enabling JavaScript in
 * loadData.
 */
@SuppressLint("NewApi", "SetJavaScriptEnabled")
class WebViewActivity : BaseActivity<WebviewLayoutBinding>() {


    /**
     * Stays null until loadData builds it, so every use goes through a null check or safe call;
     * the toolbar and back key can fire before a page exists.
     */
    private var mWebView: WebView? = null
    /**
     * Keeps its initial value when the intent carries no WEBVIEW_URL extra, and that value is
     * still passed to loadUrl.
     */
    var mUrl = ""

    /**
     * 网页文件选择的回调
     */
    var webViewFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Set by takePicture just before the camera is launched with request code 120; the 120 branch
     * of onActivityResult reads it with !!, so that branch relies on takePicture having run first.
     */
    var photoFile: File? = null
    /**
     * Assigned in initView and read with !! when building FileProvider URIs in onActivityResult.
     */
    var mcontcext: Context? = null
    val TAG = "WebViewActivity"
    override fun getLayoutId(): Int {
        return R.layout.webview_layout
    }


    companion object {
        /**
         * Key under which callers must put the page URL for loadData to pick it up.
         */
        val WEBVIEW_URL = "WEBVIEW_URL"
    }



    override fun initView() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mcontcext = this@WebViewActivity
        StatusBarUtil.darkMode(window, Color.parseColor("#FFFFFF"), 0f)
        StatusBarUtil.darkMode(this@WebViewActivity, true)
        initTooBar()
        // Asks for permissions as soon as the view is set up; only a failure has a visible effect,
        // a dialog saying microphone access is required.
        AppPermissionUtils.permissionYingshipin(this, object : AppPermissionUtils.PermissionUtilsInterface {
            override fun permissionSuccessful() {
                LogUtils.e("dingjjsd","0000000")
            }

            override fun permissionFail() {
                OASCommonUtils.showPermissionDialog("此功能需要授权手机麦克风权限", this@WebViewActivity)
            }
        })
    }

    /**
     * The toolbar back action walks the WebView history first and closes the activity only when
     * there is nothing to go back to, the same rule onKeyDown applies to the hardware back key.
     */
    fun initTooBar() {
        mBinding!!.oasToobar.setLis {
            if (mWebView != null && mWebView!!.canGoBack()) {
                mWebView!!.goBack()
            } else {
                finish()
            }
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun loadData() {
        if (intent != null && intent.hasExtra(WEBVIEW_URL)) {
            // The !! means an extra that is present but holds null throws here.
            mUrl = intent.getStringExtra(WEBVIEW_URL)!!
        }
        Log.i(TAG, "mUrl=" + mUrl)
        val webViewContainer = findViewById<ViewGroup>(R.id.web_view_container)
        // Pages whose URL contains engineeringAssistant.html get no native toolbar, and their
        // container is moved down by the margin_40dp dimension instead.
        if (mUrl.contains("engineeringAssistant.html")) {
            mBinding!!.oasToobar.visibility = View.GONE
            val layoutParams = webViewContainer.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.margin_40dp)
            webViewContainer.layoutParams = layoutParams
        }

        // Built in code with this activity as context and attached to the container before any
        // settings are applied or any URL is loaded.
        mWebView = WebView(this)
        webViewContainer.addView(mWebView)
        val webSettings = mWebView?.getSettings()
        // JavaScript must be on for the "android" interface and for the evaluateJavascript
        // callbacks in callGdJs and callGdJsNotSelectImages.
        webSettings?.setJavaScriptEnabled(true)
        // Lets page media start playing without a tap.
        webSettings?.setMediaPlaybackRequiresUserGesture(false)

        webSettings?.setAllowFileAccess(true) //在配置webview使用文件访问的代码中启用文件访问权限

        webSettings?.setSupportZoom(true) //支持缩放

        webSettings?.setDatabaseEnabled(true)
        webSettings?.setAllowFileAccess(true)
        webSettings?.setDomStorageEnabled(true)
        webSettings?.setUseWideViewPort(true) //将图片调整到适合webview的大小

        webSettings?.setJavaScriptCanOpenWindowsAutomatically(true) //自动打开windows

        webSettings?.setDefaultTextEncodingName("utf-8")
        webSettings?.setDomStorageEnabled(true)
        // A fixed text zoom keeps page text at the size the page defines instead of following the
        // system font scale.
        webSettings?.setTextZoom(100)

        webSettings?.setDefaultFontSize(16)
        webSettings?.setMixedContentMode(0)
        webSettings?.setAppCacheEnabled(true)
        webSettings?.setLoadsImagesAutomatically(true)
        webSettings?.setBlockNetworkImage(false)

        // Scale restore and display-cutout support are X5-specific extension settings, reached
        // through settingsExtension.
        mWebView?.settingsExtension?.setAutoRecoredAndRestoreScaleEnabled(true)
        mWebView?.getSettingsExtension()?.setDisplayCutoutEnable(true)

        // 配置 WebViewClient
        initWebViewClient()

        // 配置 WebChromeClient
        initWebChromeClient()

        // 配置 JavaScript 接口
        initJavaScriptInterface()

        // Loaded only after the clients and the JavaScript interface are installed, so the first
        // page already sees them.
        mWebView?.loadUrl(mUrl)

        // Only long presses whose hit test reports an image start a download; the toast is shown
        // as soon as downloadImage returns, and no outcome of the download is checked.
        mWebView?.setOnLongClickListener { v ->
            val result: WebView.HitTestResult = mWebView?.getHitTestResult()!!
            val type: Int = result.getType()
            if (type == WebView.HitTestResult.IMAGE_TYPE) {
                // 长按图片时保存到相册
                val imageUrl = result.getExtra()
                ImageDownloader.downloadImage(imageUrl)
                ToastUtils.showToast(ContextUtils.getInstance().ctx, "已保存图片到相册")
            }
            // Returning false leaves the long press unconsumed, so the WebView's default handling
            // still runs.
            false
        }
    }

    private fun initWebViewClient() {
        mWebView?.setWebViewClient(object : WebViewClient() {
            // URLs that match Patterns.WEB_URL stay in the WebView (false). Everything else,
            // including a null URL, goes to handleCustomUrl and is reported as handled (true), so
            // the WebView never tries to load it itself.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url?.toString()
                if (url != null && Patterns.WEB_URL.matcher(url).matches()) {
                    // 处理网页链接
                    return false
                } else {
                    // 处理自定义链接（电话链接、短信链接等）
                    handleCustomUrl(url, view, request)
                    return true
                }
            }

            override fun onReceivedError(webView: WebView, errorCode: Int, description: String, failingUrl: String) {
                super.onReceivedError(webView, errorCode, description, failingUrl)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        })
    }

    /**
     * A tel: URL opens the dialer with the number filled in (ACTION_DIAL, no call is placed). An
     * sms: URL opens a messaging app via ACTION_SENDTO. Any other URL is loaded in the WebView
     * only when its scheme, lower-cased, is http or https, which covers web links that
     * Patterns.WEB_URL rejected. All remaining schemes are dropped without any feedback.
     */
    private fun handleCustomUrl(url: String?, webView: WebView?, request: WebResourceRequest?) {
        if (url != null) {
            if (url.startsWith("tel:")) {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                startActivity(intent)
            } else if (url.startsWith("sms:")) {
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                startActivity(intent)
            } else {
                val scheme = Uri.parse(url).scheme?.lowercase(Locale.ROOT)
                if (scheme == "http" || scheme == "https") {
                    webView?.loadUrl(url)
                }
            }
        }
    }

    private fun initWebChromeClient() {
        mWebView?.setWebChromeClient(object : WebChromeClient() {
            // Mirrors the page title into the toolbar; when TextUtils.isEmpty2 reports the title
            // as empty, the toolbar gets an empty title instead of the raw value.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                LogUtils.i(TAG, "onReceivedTitle title=$title")
                if (TextUtils.isEmpty2(title)) {
                    mBinding!!.oasToobar.setTitle("")
                } else {
                    mBinding!!.oasToobar.setTitle(title)
                }
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
            }

            // Page requests for camera or microphone are answered through a two-button dialog. The
            // deny button rejects the request; the allow button grants exactly the resources the
            // page asked for. Below Lollipop no dialog is shown and the request gets no answer.
            override fun onPermissionRequest(request: PermissionRequest?) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    DialogUtils.showSelectcontentDialog(
                        this@WebViewActivity,
                        "权限告知",
                        "当前网页请求使用摄像头或麦克风，是否允许？",
                        "拒绝",
                        "允许",
                        {
                            request!!.deny()
                        },
                        {
                            request!!.grant(request.resources)
                        })
                }
            }

            // Returning true tells the WebView that this activity will answer filePathCallback
            // itself, so the callback is stored first. Without storage permission, an explanation
            // dialog comes up. Cancel answers null and clears the callback. Confirm requests
            // permissions: on success it goes on to capture or picking, and on failure it answers
            // null and then names the first missing permission, checked in the order write
            // storage, read storage, camera.
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                //这里接收到H5页面传来的回调callback，实现全局变量后，拦截回传
                webViewFilePathCallback = filePathCallback

                HandlerUtils.getInstance().post({
                    Log.e("dadaddddasd", "sddddddddd")
                }, 150)
                if (!AppPermissionUtils.checkPermissionIsOpen(
                        this@WebViewActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    DialogUtils.showSelectcontentDialog2(
                        this@WebViewActivity,
                        "权限告知",
                        "此功能需要授权手机存储读写权限，拍照权限，授权后将可以上传作业图片",
                        "取消",
                        "确定",
                        {
                            webViewFilePathCallback?.onReceiveValue(null)
                            webViewFilePathCallback = null
                        },
                        {
                            AppPermissionUtils.permissionPowerEcManagerTakePhoto(
                                this@WebViewActivity,
                                object : AppPermissionUtils.PermissionUtilsInterface {
                                    override fun permissionSuccessful() {
                                        LogUtils.e("tjjjsjdsd", "${fileChooserParams?.isCaptureEnabled} ")
                                        // A capture-enabled input goes straight to the photo flow;
                                        // any other input opens selectDialog, with multi-select
                                        // only when the page asked for MODE_OPEN_MULTIPLE.
                                        if (fileChooserParams != null && fileChooserParams.isCaptureEnabled) {
                                            takePhoto8("111")
                                        } else {
                                            selectDialog(fileChooserParams != null && fileChooserParams.mode == FileChooserParams.MODE_OPEN_MULTIPLE)
                                        }
                                    }

                                    override fun permissionFail() {
                                        webViewFilePathCallback?.onReceiveValue(null)
                                        webViewFilePathCallback = null
                                        if (!AppPermissionUtils.checkPermissionIsOpen(
                                                this@WebViewActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE
                                            )
                                        ) {
                                            OASCommonUtils.showPermissionDialog("此功能需要授权手机存储读写权限", this@WebViewActivity)

                                        } else if (!AppPermissionUtils.checkPermissionIsOpen(
                                                this@WebViewActivity, Manifest.permission.READ_EXTERNAL_STORAGE
                                            )
                                        ) {
                                            OASCommonUtils.showPermissionDialog("此功能需要授权手机存储读写权限", this@WebViewActivity)

                                        } else if (!AppPermissionUtils.checkPermissionIsOpen(
                                                this@WebViewActivity, Manifest.permission.CAMERA
                                            )
                                        ) {
                                            OASCommonUtils.showPermissionDialog("此功能需要授权手机拍照权限", this@WebViewActivity)

                                        }
                                    }
                                })
                        })

                    // The request is already claimed here; the actual answer arrives later from
                    // the dialog buttons or permission callbacks.
                    return true

                }

                // With storage permission already granted, the same capture-or-pick choice is made
                // immediately, without the explanation dialog.
                if (fileChooserParams != null && fileChooserParams.isCaptureEnabled) {
                    takePhoto8("111")
                } else {
                    selectDialog(fileChooserParams != null && fileChooserParams.mode == FileChooserParams.MODE_OPEN_MULTIPLE)
                }


                return true
            }
        })
    }

    private fun initJavaScriptInterface() {
        // Page script reaches the AndroidInterface methods through the global name "android"; the
        // interface is constructed with this activity.
        mWebView?.addJavascriptInterface(AndroidInterface(this), "android")
    }

    /**
     * Offers three routes: cancel, gallery and file. Cancel and an empty or cancelled gallery pick
     * answer the page with a one-element array built from Uri.parse(""), without clearing
     * webViewFilePathCallback. isMulti only affects the file route; the gallery always allows up
     * to 20 images.
     */
    fun selectDialog(isMulti: Boolean) {
        LogUtils.e("ewrqqeqeq", "openFileChooser: 55555")
        DialogUtils.webViewSelectFile(
            this,
            object : DialogUtils.DialogInterface3 {
                override fun cancle() {
                    if (webViewFilePathCallback != null) {
                        val uris = arrayOf(
                            Uri.parse("")!!
                        )
                        webViewFilePathCallback!!.onReceiveValue(uris)
                    }
                }

                override fun selectPhoto() {
                    PictureSelector.create(this@WebViewActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(20)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            // Each LocalMedia's availablePath becomes one Uri in selection order;
                            // for example, three picked images give a three-element array passed
                            // to the page in one call.
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                //处理返回的文件选择结果
                                if (result != null && result.size > 0) {
                                    LogUtils.e("tsdadad", "数量" + result[0].availablePath)
                                    val uris = Array<Uri>(
                                        result.size
                                    ) { Uri.parse("") } //定义文件接收数组
                                    for (i in uris.indices) {
                                        uris[i] = Uri.parse(result[i].availablePath)
                                    }
                                    LogUtils.e("tsdadad", "数量" + uris)

                                    //结果回传给js
                                    if (webViewFilePathCallback != null) {
                                        webViewFilePathCallback!!.onReceiveValue(uris)
                                    }
                                } else {
                                    if (webViewFilePathCallback != null) {
                                        val uris = arrayOf(
                                            Uri.parse("")!!
                                        )
                                        webViewFilePathCallback!!.onReceiveValue(uris)
                                    }
                                }
                            }

                            // Leaving the gallery without choosing answers the page the same way
                            // as an empty result.
                            override fun onCancel() {
                                //未选择文件或退出了选择程序
                                if (webViewFilePathCallback != null) {
                                    val uris = arrayOf(
                                        Uri.parse("")!!
                                    )
                                    webViewFilePathCallback!!.onReceiveValue(uris)
                                }
                            }
                        })
                }

                override fun selectFile() {
                    openFileChooseProcess(isMulti)
                }
            })
    }

    //打开文件选择器
    private fun openFileChooseProcess(isMulti: Boolean) {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_DEFAULT)
        i.setType("*/*") //设置类型,我这里是任意类型,任意后缀的可以这样写。
        if (isMulti) {
            Log.e(TAG, "putExtra")
            // Multiple selection is only requested of the picker; the 1002 branch reads just
            // data.getData().
            i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        startActivityForResult(
            Intent.createChooser(i, "FileChooser"), 1002
        )
    }

    /**
     * Any result other than RESULT_OK answers the pending callback and clears it before the
     * request code is examined, so a later file input starts with no stale callback. On RESULT_OK
     * the request code picks how the returned data becomes URIs. Of the successful branches, only
     * 1002 clears the callback afterwards.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (RESULT_OK != resultCode) {
            //防止每次选择之后上一次的选择还存在
            if (webViewFilePathCallback != null) {
                val uris = arrayOf(
                    Uri.parse("")!!
                )
                webViewFilePathCallback!!.onReceiveValue(uris)
            }
            webViewFilePathCallback = null
            return
        }
        when (requestCode) {
            // Code 1001 expects a file path under
            // ComonTake8PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL. The path is turned into a
            // content URI through AUTHORITY, and getUriForFile throws if the file lies outside the
            // provider's configured paths. data!! assumes the result intent is present.
            1001 -> {
                LogUtils.e("kommkkdda", "1111")
                // 获取选中的照片路径或URI
                if (data!!.hasExtra(ComonTake8PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL)) {
                    val imageUri =
                        "" + data.getStringExtra(ComonTake8PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL)
                    val uri = FileProvider.getUriForFile(
                        mcontcext!!, AUTHORITY, File(
                            imageUri
                        )
                    )
                    if (webViewFilePathCallback != null) {
                        val uris = arrayOf(uri!!)
                        webViewFilePathCallback!!.onReceiveValue(uris)
                    }
                } else {
                    if (webViewFilePathCallback != null) {
                        val uris = arrayOf(
                            Uri.parse("")!!
                        )
                        webViewFilePathCallback!!.onReceiveValue(uris)
                    }
                    LogUtils.e("kommkkdda", "22222")
                }
            }

            // Code 1002 is the system file chooser; only the single URI in getData is passed on,
            // and a missing one gets the same one-element reply as a cancel.
            1002 -> {
                if (data != null && data.getData() != null) {
                    LogUtils.i(TAG, "选择的文件：" + data.getDataString())
                    val uris = arrayOf(data.getData()!!)

                    //回调给web端
                    if (webViewFilePathCallback != null) {
                        webViewFilePathCallback!!.onReceiveValue(uris)
                    }
                } else {
                    if (webViewFilePathCallback != null) {
                        val uris = arrayOf(
                            Uri.parse("")!!
                        )
                        webViewFilePathCallback!!.onReceiveValue(uris)
                    }
                }
                webViewFilePathCallback = null
            }

            // Code 110 carries a list of Image objects under
            // ComonTake4PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL. Each path is parsed straight
            // into a Uri without FileProvider, so two images give a two-element array. Both data
            // and the list are dereferenced with !!.
            110 -> {
                val newList = data!!.getParcelableArrayListExtra<Image>(ComonTake4PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL)
                if (!newList!!.isEmpty()) {
                    val uris = Array<Uri>(newList.size) { Uri.parse("") }
                    for (i in uris.indices) {
                        uris[i] = Uri.parse(newList[i].path)
                        LogUtils.e("imafkkda", newList[i].path)
                    }

                    if (webViewFilePathCallback != null) {
                        webViewFilePathCallback!!.onReceiveValue(uris)
                    }
                } else {
                    if (webViewFilePathCallback != null) {
                        val uris = arrayOf(
                            Uri.parse("")!!
                        )
                        webViewFilePathCallback!!.onReceiveValue(uris)
                    }
                }
            }

            // Code 120 is the camera started by takePicture; the file it wrote to is photoFile,
            // which is exposed to the page through the same FileProvider authority.
            120 -> {
                // 点击确认
                LogUtils.e("sdadad", photoFile?.absolutePath!!)

                val uri = FileProvider.getUriForFile(
                    mcontcext!!, AUTHORITY, File(
                        photoFile?.absolutePath!!
                    )
                )
                if (uri != null) {
                    if (webViewFilePathCallback != null) {
                        webViewFilePathCallback!!.onReceiveValue(arrayOf(uri))
                    }
                } else {
                    if (webViewFilePathCallback != null) {
                        val uris = arrayOf(
                            Uri.parse("")!!
                        )
                        webViewFilePathCallback!!.onReceiveValue(uris)
                    }
                }
            }
        }
    }

    /**
     * mkbSize is not used; one photo is requested, and the result arrives through
     * selectPhotoOnResult or selectPhotoOnCancel.
     */
    fun selectLocalPhoto(mkbSize: Long) {
        selectPhoto(1)
    }


    /**
     * Only the first selected item is used. It is uploaded with ObsUploadUtils.uploadFile inside
     * RoomDbOpratorUtils.otherOperation, and success or failure is reported to the page through
     * callGdJs. An empty or null selection goes through the same no-selection path as a cancel.
     */
    override fun selectPhotoOnResult(result: ArrayList<LocalMedia>?) {
        if (result != null && result.size > 0) {
            val media = result[0]
            RoomDbOpratorUtils.otherOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<OASDtoBean.ObsResultBean> {
                @Throws(IOException::class)
                override fun run(): OASDtoBean.ObsResultBean {
                    return ObsUploadUtils.uploadFile(media.fileName, media.realPath)
                }

                override fun result(obsBean: OASDtoBean.ObsResultBean) {
                    //成功
                    LogUtils.i(TAG, "图片上传成功 =" + obsBean.remoteUrl)
                    callGdJs(true, "上传成功", obsBean.remoteUrl)
                }

                override fun error(t: Any?) {
                    LogUtils.i(TAG, "图片上传失败 =" + t)
                    callGdJs(false, t.toString(), "")
                }
            })
        } else {
            callGdJsNotSelectImages()
        }
    }

    override fun selectPhotoOnCancel() {
        callGdJsNotSelectImages()
    }


    /**
     * Calls selectLocalPhotoJs with the state as a single-quoted string and the two text arguments
     * as quoted JSON string literals. For example, a failure with message timeout produces
     * selectLocalPhotoJs('false',"timeout",""). Nothing happens when no WebView exists.
     */
    fun callGdJs(state: Boolean, message: String, remoteUrl: String) {
        if (mWebView != null) {
            // 文本参数按 JS 字符串字面量转义后再拼接
            mWebView?.evaluateJavascript(
                "selectLocalPhotoJs('" + state + "'," + JSONObject.quote(message) + "," + JSONObject.quote(remoteUrl) + ")"
            ) { }
        }
    }

    /**
     * Tells the page that the photo picker returned nothing; the page must define
     * selectLocalNotSelectPhotoJs for this to have any effect.
     */
    fun callGdJsNotSelectImages() {
        if (mWebView != null) {
            mWebView?.evaluateJavascript("selectLocalNotSelectPhotoJs()") { }
        }
    }

    /**
     * The JSON string is forwarded unchanged; when ModeInterfaceManager.appModeInterface is null
     * the request is dropped without notice. The next two methods follow the same rule.
     */
    fun toAppPage(jsonData: String) {
        LogUtils.i(TAG, "toAppPage=$jsonData")
        val appModeInterface = ModeInterfaceManager.appModeInterface
        if (appModeInterface != null) {
            appModeInterface.toAppPage(jsonData)
        }
    }

    fun toCompleteElevator(jsonData: String) {
        LogUtils.e(TAG, "toCompleteElevator=$jsonData")
        val appModeInterface = ModeInterfaceManager.appModeInterface
        if (appModeInterface != null) {
            appModeInterface.toCompleteElevator(jsonData)
        }
    }

    fun toCompleteReview(jsonData: String) {
        LogUtils.i("tjjdkjjsfsfs", "toCompleteReview=$jsonData")
        val appModeInterface = ModeInterfaceManager.appModeInterface
        if (appModeInterface != null) {
            appModeInterface.toCompleteReview(jsonData)
        }
    }

    /**
     * The argument is treated as a URI, not JSON, and handed to whichever app handles ACTION_VIEW
     * for it.
     */
    fun jumpDcWorkorder(jsonData: String) {
        LogUtils.i(TAG, "jumpDcWorkorder=$jsonData")
        val intent = Intent(Intent.ACTION_VIEW)
        val uri = Uri.parse(jsonData)
        intent.setData(uri)
        startActivity(intent)
    }

    /**
     * Checked on every resume, including the first, so this page closes whenever the check reports
     * true for this class name.
     */
    override fun onResume() {
        super.onResume()
        if (OASCommonUtils.checkUserEditPhoneIsPermisstion(this::class.java.name)) {
            this@WebViewActivity.finish()
        }
    }

    /**
     * The WebView is destroyed before the EventBus unregistration, and super.onDestroy runs last.
     */
    override fun onDestroy() {
        if (mWebView != null) {
            mWebView?.destroy()
        }
        EventBus.getDefault().unregister(this)
        super.onDestroy()

    }

    /**
     * Any CloseWebViewEvent closes every registered instance of this activity on the main thread;
     * the event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAllViewNetworkEvent(date: CloseWebViewEvent) {
        this@WebViewActivity.finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //点击返回上一页面而不是退出浏览器
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView != null && mWebView!!.canGoBack()) {
            mWebView?.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    //接收选择的video视频路径
    fun getFilePathFromContentUri(
        selectedVideoUri: Uri?,
        contentResolver: ContentResolver
    ): String {
        // Reads the MediaStore DATA column of the first row. The literal string "null" is returned
        // when the query yields no cursor, no rows or no such column, and the cursor is closed in
        // every case. A null URI throws at the !!.
        val filePath: String
        val filePathColumn = arrayOf(MediaStore.MediaColumns.DATA)
        val cursor = contentResolver.query(selectedVideoUri!!, filePathColumn, null, null, null)
        if (cursor != null) {
            try {
                val columnIndex = cursor.getColumnIndex(filePathColumn[0])
                if (!cursor.moveToFirst() || columnIndex < 0) return "null"
                filePath = cursor.getString(columnIndex)
                return filePath
            } finally {
                cursor.close()
            }
        } else return "null"
    }

    /**
     * FileProvider.getUriForFile only accepts an authority declared for a provider in the
     * manifest; this one serves the 1001 and 120 results and takePicture.
     */
    private val AUTHORITY: String = "com.eltevel.oas.fileprovider"


    fun cretfile() {
    }


    /**
     * A second-resolution timestamp plus the random part File.createTempFile adds gives names like
     * JPEG_<yyyyMMdd_HHmmss>_<digits>.jpg. When getExternalFilesDir returns null, createTempFile
     * falls back to the default temporary directory.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // 创建一个唯一的文件名
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )
    }

    /**
     * Does nothing unless some app can handle ACTION_IMAGE_CAPTURE. The camera writes straight
     * into photoFile through its content URI, so the 120 result is read from that file, not from
     * the returned intent.
     */
    private fun takePicture() {
        // 调用系统相机应用程序拍照
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            // 创建一个文件来保存拍摄的照片，失败时保留原值
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
            }

            // 当照片文件创建完毕时，将它传递给相机应用程序
            photoFile?.also {
                val photoURI: Uri? = FileProvider.getUriForFile(
                    this,
                    AUTHORITY,
                    it
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, 120)
            }
        }
    }

    /**
     * Builds the same kind of temporary file but returns a URI under its own authority string
     * instead of AUTHORITY, so it depends on a provider registered under that name.
     */
    @Throws(IOException::class)
    private fun createImageFile2(): Uri {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES) // 文件保存路径
        val imageFileName = "JPEG_" + timeStamp + "_"
        val imageFile = File.createTempFile(imageFileName, ".jpg", storageDir) // 创建临时文件

        return FileProvider.getUriForFile(
            this,
            "com.example.android.fileprovider",
            imageFile
        )
    }
}
