/*
 * Dialog callback whose confirm opens the app's settings screen, while cancel does nothing.
 */
package com.eltevel.commlibrary.utils

/**
 * 权限提示弹窗，确认后打开应用设置
 */
class PermissionDialogListener2: DialogUtils.DialogInterface2 {

    override fun ok() {
        OASCommonUtils.startAppSettings()
    }
    override fun cancle() {

    }
}
