/*
 * Handles the result of a transfer request: both paths close the loading dialog and show a toast;
 * on success it also calls deListDb on the activity, and on failure the toast shows the error
 * text.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import android.app.Activity
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.ToastUtils

class TransferCallback(
    private val activity: ElevatorDetailsPositioningActivity
) : OnDataResultListener2<Any?> {
    override fun onSuccess(data: Any?, code: Int) {
        LoadingDialogUtils.dismissProgressDialog()
        ToastUtils.showToast(activity as Activity?, "移交成功")
        activity.deListDb()
    }

    override fun onFail(error: String?, code: Any?) {
        LoadingDialogUtils.dismissProgressDialog()
        // A null error is shown as "null" because of the string concatenation.
        ToastUtils.showToast(activity as Activity?, error + "")
    }
}
