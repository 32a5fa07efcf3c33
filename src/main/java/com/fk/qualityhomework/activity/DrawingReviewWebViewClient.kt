/*
 * WebViewClient for the Tencent smtt WebView that adds no behaviour of its own.
 */
package com.fk.qualityhomework.activity

import android.graphics.Bitmap
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * Every override only calls the base WebViewClient, so loading, URL handling and errors keep
 * default behaviour.
 */
class DrawingReviewWebViewClient : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return super.shouldOverrideUrlLoading(view, url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
    }

    /**
     * The parameters are non-null types, so Kotlin checks them on entry. A null from the WebView
     * would throw before super is called.
     */
    override fun onReceivedError(webView: WebView, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(webView, errorCode, description, failingUrl)
    }
}
