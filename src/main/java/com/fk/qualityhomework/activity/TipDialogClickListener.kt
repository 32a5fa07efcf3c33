/*
 * Click handler for the tip dialog. Unless the click is a fast repeat, it closes the dialog,
 * scrolls the patrol list to showErrorPosition and makes the adapter show that item's error view.
 */
package com.fk.qualityhomework.activity

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.fk.qualityhomework.util.AdapterUtil
import com.eltevel.commlibrary.utils.DoubleUtils

class TipDialogClickListener(private val exitDialog: AlertDialog, private val activity: PatroltasksDeailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!DoubleUtils.isFastDoubleClick()) {
            exitDialog.dismiss()
            AdapterUtil().smoothMoveToPosition(activity.mBinding.rvPatrol, activity.showErrorPosition)
            activity.adapter.setShowErrorView(activity.showErrorPosition)
        }
    }
}
