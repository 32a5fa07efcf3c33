/*
 * Handles the update-prompt dialog's buttons: confirm starts the app download, and cancel does
 * nothing.
 */
package com.eltevel.commlibrary.utils

import androidx.fragment.app.FragmentActivity

import com.eltevel.commlibrary.bean.AppUpdateVersionBean

/**
 * app版本更新提示弹窗
 */
class AppUpdateVersionDialogListener(private val activity: FragmentActivity,
                                     private val updateVersionCode: Int,
                                     private val updateVersionBean: AppUpdateVersionBean):
    DialogUtils.DialogInterface<AppUpdateVersionBean> {

    /**
     * Ignores the bean argument and passes the version code and bean captured at construction
     * instead.
     */
    override fun ok(bean: AppUpdateVersionBean) {
        OASCommonUtils.startDownloadApp(activity, updateVersionCode, updateVersionBean)
    }

    override fun cancle() {
    }

}
