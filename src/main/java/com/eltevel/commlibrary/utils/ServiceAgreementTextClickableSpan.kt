/*
 * Clickable span that opens the agreement web page for the given flag and URL when tapped.
 */
package com.eltevel.commlibrary.utils

import android.app.Activity
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * 服务协议文本点击事件
 */
class ServiceAgreementTextClickableSpan(private val activity: Activity, private val flag: String,
                                        private val flagUrl: String): ClickableSpan() {

    override fun onClick(widget: View) {
        OASCommonUtils.goToWebViewNomal(activity, flag, flagUrl)
    }

    override fun updateDrawState(ds: TextPaint) {
        // Keeps the default link styling from the superclass and only turns off the underline.
        super.updateDrawState(ds)
        ds.isUnderlineText = false//去除下划线
    }

}
