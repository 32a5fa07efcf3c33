/*
 * Handles the result of an assign request for one ticket item: both outcomes close the loading
 * dialog and show a toast, and only success then asks the activity to remove that item through
 * deListDb.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.ToastUtils

class AssignUserResultListener(
    private val activity: QualityHomeworkPositioningActivity,
    private val entity: TemplateTicketItemEntity
) : OnDataResultListener2<Any> {
    override fun onSuccess(response: Any?, code: Int) {
        LoadingDialogUtils.dismissProgressDialog()
        ToastUtils.showToast(activity, "指派成功")
        activity.deListDb(entity)
    }

    override fun onFail(error: String?, code: Any?) {
        LoadingDialogUtils.dismissProgressDialog()
        ToastUtils.showToast(activity, "指派失败")
    }
}
