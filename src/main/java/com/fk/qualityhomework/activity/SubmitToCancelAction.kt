package com.fk.qualityhomework.activity

import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.ToastUtils

/* Closes the loading dialog and reports that the submit was cancelled. */
internal object SubmitToCancelAction : Function0<Unit> {

    /**
     * Shows the toast through the shared ContextUtils context, so this object holds no activity
     * reference.
     */
    override fun invoke() {
        LoadingDialogUtils.dismissProgressDialog()
        ToastUtils.showToast(ContextUtils.getInstance().ctx, "取消操作")
    }
}
