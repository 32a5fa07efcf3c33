/*
 * Result listener tied to the detail activity. Both outcomes close the loading dialog and show a
 * toast, and only success also dismisses the activity's dialog and finishes the activity.
 */
package com.fk.qualityhomework.activity

import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.ToastUtils

class ShowDialogViewListener(private val activity: PatroltasksDeailActivity) : OnDataResultListener2<Any> {
    override fun onSuccess(bean:Any?, tag: Int) {
        LoadingDialogUtils.dismissProgressDialog()
        ToastUtils.showToast(activity, "作废成功")
        activity.dialog?.dismiss()
        activity.finish()
    }

    override fun onFail(msg: String?, tag: Any?) {
        LoadingDialogUtils.dismissProgressDialog()
        // Failure leaves the dialog open and the activity running.
        ToastUtils.showToast(activity, "作废失败")
    }
}
