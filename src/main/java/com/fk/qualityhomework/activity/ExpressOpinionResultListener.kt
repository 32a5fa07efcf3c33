/*
 * Receives the result of the opinion-posting request for WorkOrderDetailsPositioningActivity. On
 * both outcomes it closes the loading dialog and shows a toast. Only a success goes on to call
 * getProcesses.
 */
package com.fk.qualityhomework.activity

import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.ToastUtils

/**
 * 处理"发表意见"请求的成功/失败回调。
 * 功能：关闭加载提示 → 提示用户成功/失败 → 成功时刷新流程。
 */
internal class ExpressOpinionResultListener(private val activity: WorkOrderDetailsPositioningActivity) :
    OnDataResultListener2<Any> {

    override fun onSuccess(response: Any, code: Int) {
        LoadingDialogUtils.dismissProgressDialog()
        ToastUtils.showToast(activity, "发表成功")
        // The refresh runs only after a successful post, so after a failure the shown data stays
        // as it was.
        activity.getProcesses()
    }

    override fun onFail(error: String, code: Any) {
        LoadingDialogUtils.dismissProgressDialog()
        ToastUtils.showToast(activity, "发表失败")
    }
}
