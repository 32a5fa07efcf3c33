/*
 * Closes the progress dialog, then shows the same fixed toast text that OpenBatchOrderCatchHandler
 * shows when it has no error.
 */
package com.fk.qualityhomework.activity

import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.ToastUtils

class OpenBatchOrderEmptyToast(
    private val activity: QualityHomeworkPositioningActivity,
) {
    fun show() {
        LoadingDialogUtils.dismissProgressDialog()
        ToastUtils.showToast(activity, "该项目暂无待接单")
    }
}
