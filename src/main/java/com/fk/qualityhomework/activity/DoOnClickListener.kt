/*
 * Handles a tap on a prompt dialog button. It closes the dialog, scrolls the activity's list to
 * showErrorPosition, and marks that same position in the adapter as showing an error.
 */
package com.fk.qualityhomework.activity

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.fk.qualityhomework.util.AdapterUtil
import com.eltevel.commlibrary.utils.DoubleUtils

/**
 * 提示 dialog 按钮点击监听：
 *  - dismiss dialog
 *  - 调用 [AdapterUtil.smoothMoveToPosition] 平滑滚动到错误项位置
 *  - 设置 adapter 中的错误提示
 */
internal class DoOnClickListener(
    private val exitDialog: AlertDialog,
    private val activity: WorkOrderDetailsPositioningActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Taps that come within DoubleUtils' fast-click window are ignored, so the scroll and the
        // error marking run only once.
        if (DoubleUtils.isFastDoubleClick()) return
        exitDialog.dismiss()
        AdapterUtil().smoothMoveToPosition(activity.mBinding.rvContent, activity.showErrorPosition)
        activity.adapter.setShowErrorView(activity.showErrorPosition)
    }
}
