/*
 * Result listener tied to the detail activity. Both outcomes close the loading dialog and show a
 * toast, and only success also dismisses the activity's dialog2 and finishes the activity.
 */
package com.fk.qualityhomework.activity

import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.ToastUtils

class ShowDialogView2Listener(private val activity: PatroltasksDeailActivity) : OnDataResultListener2<Any> {

    override fun onSuccess(response: Any?, tag: Int) {
        LoadingDialogUtils.dismissProgressDialog()
        ToastUtils.showToast(activity, "作废成功")
        activity.dialog2?.dismiss()
        activity.finish()
    }

    override fun onFail(msg: String?, tag:Any?) {
        LoadingDialogUtils.dismissProgressDialog()
        // On failure, dialog2 and the activity both stay on screen.
        ToastUtils.showToast(activity, "作废失败")
    }
}
