/*
 * Lets page JavaScript in a WebView ask the host activity to pick a photo, dial, close, or open
 * app screens. Most bridge methods hand their work to HandlerUtils.post instead of touching the
 * activity directly, and the JSON strings pass through to WebViewActivity unparsed.
 */
package com.eltevel.commlibrary.modeInterface

import android.app.Activity
import android.webkit.JavascriptInterface
import com.eltevel.commlibrary.activity.WebViewActivity
import com.eltevel.commlibrary.utils.HandlerUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils

/**
 * The activity is held for the bridge's whole life; calls that need WebViewActivity features check
 * its type first.
 */
class AndroidInterface(private val context: Activity) {

    private val TAG = "AndroidInterface"
    fun onJsFunctionCalled(tag: String?) {
        LogUtils.i(TAG, "onJsFunctionCalled-$tag")
    }

    @JavascriptInterface
    fun selectLocalPhoto(kbSize: Long) {
        // 本地图片
        HandlerUtils.getInstance().post {
            // If the host is another Activity subclass, the request is dropped with no reply to
            // the page.
            if (context is WebViewActivity) {
                context.selectLocalPhoto(kbSize)
            }
        }
    }

    @JavascriptInterface
    fun callPhone(phone: String) {
        HandlerUtils.getInstance().post { OASCommonUtils.call(context, phone) }
    }

    /**
     * Both finsh and finish close the host activity the same way, so a page may call either name.
     */
    @JavascriptInterface
    fun finsh() {
        HandlerUtils.getInstance().post { context.finish() }
    }

    @JavascriptInterface
    fun finish() {
        LogUtils.e("ssadas","dadasdada")
        HandlerUtils.getInstance().post { context.finish() }
    }

    @JavascriptInterface
    fun toAppPage(jsonData: String) {
        HandlerUtils.getInstance().post {
            if (context is WebViewActivity) {
                context.toAppPage(jsonData)
            }
        }
    }

    @JavascriptInterface
    fun toCompleteElevator(jsonData: String) {
        HandlerUtils.getInstance().post {
            if (context is WebViewActivity) {
                context.toCompleteElevator(jsonData)
            }
        }
    }

    @JavascriptInterface
    fun toCompleteReview(jsonData: String) {
        HandlerUtils.getInstance().post {
            if (context is WebViewActivity) {
                context.toCompleteReview(jsonData)
            }
        }
    }

    @JavascriptInterface
    fun jumpDcWorkorder(jsonData: String) {
        HandlerUtils.getInstance().post {
            if (context is WebViewActivity) {
                context.jumpDcWorkorder(jsonData)
            }
        }
    }

    @JavascriptInterface
    fun openQRCodeScan() {
    }


}
