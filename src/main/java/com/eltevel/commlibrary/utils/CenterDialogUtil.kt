/*
 * Builds centered alert dialogs from inflated layouts through DialogUtils.createAlertComeDialog.
 * It fills their text and wires the buttons so that each click closes the dialog before running
 * the caller's callback.
 */
package com.eltevel.commlibrary.utils

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import com.eltevel.commlibrary.R

/**
 * 屏幕中间的提示弹窗，返回未显示的 Dialog，由调用方 show()
 */
object CenterDialogUtil {

    /**
     * 提示文字与左右两个按钮，点击按钮先关闭弹窗再回调
     */
    fun createDoubleBtnTipDialog(
        context: Context, content: String, leftText: String, rightText: String,
        leftClick: () -> Unit, rightClick: () -> Unit
    ): AlertDialog {
        val view = View.inflate(context, R.layout.app_comon_dialog_view, null)
        // Unlike the sync dialog, this one passes false as the third argument to
        // createAlertComeDialog.
        val dialog = DialogUtils.createAlertComeDialog(context, view, false)
        view.findViewById<AppCompatTextView>(R.id.comon_dialog_view_title).text = content
        val left = view.findViewById<AppCompatTextView>(R.id.comon_dialog_view_btn_cancel)
        val right = view.findViewById<AppCompatTextView>(R.id.comon_dialog_view_btn_ok)
        left.text = leftText
        right.text = rightText
        left.setOnClickListener {
            // Dismissing first means the dialog is already closed when leftClick runs.
            dialog.dismiss()
            leftClick()
        }
        right.setOnClickListener {
            dialog.dismiss()
            rightClick()
        }
        return dialog
    }

    /**
     * 同步情况提示，按钮“同步”关闭弹窗并回调
     */
    fun createCenterSynchronousTipDialog(context: Context, message: String, synchronousClick: () -> Unit): AlertDialog {
        // Uses a different layout and different view IDs from the two-button dialog.
        val view = View.inflate(context, R.layout.dialog_prompt_view, null)
        val dialog = DialogUtils.createAlertComeDialog(context, view, true)
        view.findViewById<AppCompatTextView>(R.id.dialog_view_title).text = message
        val btn = view.findViewById<AppCompatTextView>(R.id.btn_determine_text)
        // The button label is set in code, replacing whatever label the layout gives it.
        btn.text = "同步"
        btn.setOnClickListener {
            dialog.dismiss()
            synchronousClick()
        }
        return dialog
    }
}
