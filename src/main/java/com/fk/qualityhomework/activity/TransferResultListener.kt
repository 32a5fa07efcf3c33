/*
 * Handles the outcome of the work-order transfer request. Both paths close the loading dialog
 * first. On success it shows a toast and then calls deListDb. On failure it shows the received
 * error string as the toast.
 */
package com.fk.qualityhomework.activity

import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.ToastUtils

/**
 * 处理工单移交结果（成功/失败回调）。
 * 功能：关闭加载提示 → 弹出成功/失败 Toast → 成功时调用 deListDb。
 */
internal class TransferResultListener(private val activity: WorkOrderDetailsPositioningActivity) :
    OnDataResultListener2<Any> {

    override fun onSuccess(response: Any, code: Int) {
        LoadingDialogUtils.dismissProgressDialog()
        ToastUtils.showToast(activity, "移交成功")
        activity.deListDb()
    }

    override fun onFail(error: String, code: Any) {
        LoadingDialogUtils.dismissProgressDialog()
        ToastUtils.showToast(activity, "${error}")
    }
}
