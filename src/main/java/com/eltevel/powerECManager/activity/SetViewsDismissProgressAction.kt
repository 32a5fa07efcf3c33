/*
 * Singleton action that closes the shared progress dialog through LoadingDialogUtils each time it
 * is invoked.
 */
package com.eltevel.powerECManager.activity

import com.eltevel.commlibrary.utils.LoadingDialogUtils

/**
 * @参数：关闭进度条
 */
internal object SetViewsDismissProgressAction : () -> Unit {
    override fun invoke() {
        LoadingDialogUtils.dismissProgressDialog()

    }
}
