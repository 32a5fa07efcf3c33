/*
 * A modal loading dialog with a spinner above one line of text; setMessage replaces that text, and
 * subclasses reuse the layout with their own theme.
 */
package com.eltevel.commlibrary.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.eltevel.commlibrary.R

/**
 * 加载中弹窗：转圈和一行提示文字
 */
open class LoadingDialog @JvmOverloads constructor(context: Context, theme: Int = R.style.LoadingDialogStyle) :
    Dialog(context, theme) {

    private val messageView = TextView(context)

    init {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER
        // 16dp on every side, for example 48 pixels at density 3.0.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        layout.setPadding(padding, padding, padding, padding)
        layout.addView(ProgressBar(context))
        messageView.text = "加载中..."
        layout.addView(messageView)
        setContentView(layout)
        // Neither the back key nor a tap outside closes it, so the caller must dismiss it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    fun setMessage(msg: String) {
        messageView.text = msg
    }
}
