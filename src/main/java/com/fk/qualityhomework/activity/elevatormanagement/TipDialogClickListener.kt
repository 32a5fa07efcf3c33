/*
 * Click handler for a tip dialog: unless the tap comes too soon after the previous one, it closes
 * the dialog, scrolls the activity's content list to showErrorPosition and tells the adapter to
 * show the error view at that same position.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.fk.qualityhomework.util.AdapterUtil
import com.eltevel.commlibrary.utils.DoubleUtils

/**
 * 弹窗点击事件
 */
internal class TipDialogClickListener(
    private val exitDialog: AlertDialog,
    private val activity: ElevatorDetailsPositioningActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!DoubleUtils.isFastDoubleClick()) {
            exitDialog.dismiss()
            AdapterUtil().smoothMoveToPosition(
                activity.mBinding.rvContent,
                activity.showErrorPosition
            )
            activity.adapter.setShowErrorView(activity.showErrorPosition)
        }

    }
}
