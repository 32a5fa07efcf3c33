/*
 * Shows one web page in the bound WebView, under a toolbar whose title follows the page. initView
 * styles the status bar, wires the toolbar back action and registers the activity with
 * OASActivityManager. loadData reads the optional title and URL extras, turns on JavaScript, DOM
 * storage and file access, installs both clients and loads the URL. Back presses from the toolbar
 * or the hardware key walk back through WebView history before the activity closes. onDestroy
 * unregisters the activity and destroys the WebView.
 */
package com.eltevel.commlibrary.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.KeyEvent
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.eltevel.commlibrary.R
import com.eltevel.commlibrary.databinding.WebviewNomalLayoutBinding
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASActivityManager
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.StatusBarUtil
import com.eltevel.commlibrary.utils.TextUtils

/**
 * 说明：通用的webview
 */
class WebViewNomalActivity : BaseActivity<WebviewNomalLayoutBinding>() {
    val TAG = "WebViewNomalActivity"

    /**
     * The layout behind mBinding must contain the oasToobar toolbar and the browerNomalWebview
     * WebView that every method below uses.
     */
    override fun getLayoutId(): Int {
        return R.layout.webview_nomal_layout
    }


    override fun initView() {
        /* 修改状态栏颜色 */
        StatusBarUtil.darkMode(window, Color.parseColor("#FFFFFF"), 0f)
        StatusBarUtil.darkMode(this@WebViewNomalActivity, true)
        initTooBar()
        // Paired with removeActivity in onDestroy, so the manager holds this activity only between
        // creation and destruction.
        OASActivityManager.addActivity(this@WebViewNomalActivity)
    }


    fun initTooBar() {
        // Matches onKeyDown: it goes back one history entry while the WebView has any, and closes
        // the activity only when none is left.
        mBinding.oasToobar.setLis {
            if (mBinding.browerNomalWebview != null && mBinding.browerNomalWebview.canGoBack()) {
                mBinding.browerNomalWebview.goBack()
            } else {
                finish()
            }
        }
    }

    var title = ""
    var mUrl = ""
    override fun loadData() {
        // Both extras are optional, and a missing one leaves its field at the initial value
        // declared above.
        if (intent != null && intent.hasExtra(WEBVIEW_NOMAL_TITLE)) {
            title = intent?.getStringExtra(WEBVIEW_NOMAL_TITLE).toString()

        }
        if (intent != null && intent.hasExtra(WEBVIEW_NOMAL_URL)) {
            mUrl = intent?.getStringExtra(WEBVIEW_NOMAL_URL).toString()

        }
        LogUtils.i(TAG, "murl=$mUrl")
        // This title only lasts until onReceivedTitle replaces it with the title the page reports.
        mBinding.oasToobar.setTitle(title)



        //得到webview设置
        val webSetting: WebSettings = mBinding.browerNomalWebview.getSettings()
        //允许使用js脚本
        webSetting.setJavaScriptEnabled(true)
        webSetting.setAllowFileAccess(true)
        webSetting.setSupportZoom(true)
        webSetting.setDatabaseEnabled(true);

        webSetting.setAllowFileAccess(true);

        webSetting.setDomStorageEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true)
        webSetting.setDefaultTextEncodingName("utf-8")

        webSetting.setDomStorageEnabled(true)
        webSetting.setTextZoom(100)
        webSetting.setDefaultFontSize(16)
        webSetting.setAppCacheEnabled(true)
        webSetting.setLoadsImagesAutomatically(true) // 加载图片

        webSetting.setBlockNetworkImage(false)
        // The clients are set before loadUrl, so title and file-chooser events for the first page
        // already reach the handlers below.
        initWebViewClient()
        initWebChromeClient()


        mBinding.browerNomalWebview.loadUrl(mUrl)

    }


    private fun initWebViewClient() {
        // Each override here only calls the WebViewClient default, so navigation, errors and link
        // handling behave as in a plain WebView.
        mBinding.browerNomalWebview.setWebViewClient(object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

                return super.shouldOverrideUrlLoading(view, url)
            }


        })

    }

    private fun initWebChromeClient() {
        mBinding.browerNomalWebview.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {

            }

            // Only logs the requested chooser mode, and returning true tells the WebView that this
            // override has taken the request.
            override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {

                LogUtils.i(TAG, "openFileChooser: " + fileChooserParams.mode)


                return true
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                LogUtils.i(TAG, "onReceivedTitle title=$title")
                // When isEmpty2 reports the title as empty, the toolbar is cleared instead of
                // keeping the title from the intent.
                if (TextUtils.isEmpty2(title)) {
                    mBinding.oasToobar.setTitle("")
                } else {
                    mBinding.oasToobar.setTitle(title)
                }
            }
        })
    }


    override fun onResume() {
        super.onResume()
        // This check runs on every resume, not only at creation, so the activity finishes whenever
        // OASCommonUtils returns true for this class name, including after coming back from
        // another screen.
        if (OASCommonUtils.checkUserEditPhoneIsPermisstion(this@WebViewNomalActivity.javaClass.name)) {
            finish()
        }
    }

    override fun onDestroy() {
        // The activity is unregistered and the WebView destroyed before super.onDestroy runs.
        OASActivityManager.removeActivity(this@WebViewNomalActivity)
        if (mBinding.browerNomalWebview != null) {
            mBinding.browerNomalWebview.destroy();
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the back key with history left is consumed, and every other key, or back on the
        // first page, goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mBinding.browerNomalWebview != null && mBinding.browerNomalWebview.canGoBack()) {  //表示按返回键 时的操作
            mBinding.browerNomalWebview.goBack(); //后退
            return true; //已处理
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Extra keys that callers put in the intent to pass the toolbar title and the URL to load.
     */
    companion object {
        val WEBVIEW_NOMAL_TITLE = "WEBVIEW_NOMAL_TITLE"
        val WEBVIEW_NOMAL_URL = "WEBVIEW_NOMAL_URL"
    }

}
