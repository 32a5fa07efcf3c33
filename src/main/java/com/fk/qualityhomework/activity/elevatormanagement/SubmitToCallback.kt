/*
 * Singleton no-argument callback that closes the shared loading dialog and shows a cancel toast
 * using the context held by ContextUtils, so it needs no activity reference.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.ToastUtils
import kotlin.jvm.functions.Function0

object SubmitToCallback: Function0<Unit> {
    override fun invoke() {
        LoadingDialogUtils.dismissProgressDialog()
        ToastUtils.showToast(ContextUtils.getInstance().ctx, "取消操作")
    }
}
