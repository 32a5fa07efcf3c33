/*
 * Handles the result of a publish request on the elevator details screen: on either outcome it
 * closes the shared loading dialog, then shows a success or failure toast; the returned data and
 * codes are not read.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import android.app.Activity
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.ToastUtils

class ExpressOpinionCallback(
    private val activity: ElevatorDetailsPositioningActivity
) : OnDataResultListener2<Any?> {
    override fun onSuccess(data: Any?, code: Int) {
        LoadingDialogUtils.dismissProgressDialog()
        ToastUtils.showToast(activity as Activity?, "发表成功")
    }

    override fun onFail(error: String?, code: Any?) {
        LoadingDialogUtils.dismissProgressDialog()
        ToastUtils.showToast(activity as Activity?, "发表失败")
    }
}
