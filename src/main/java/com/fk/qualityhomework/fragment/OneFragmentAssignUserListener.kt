/*
 * Handles the result of an assign request for one ticket entity. Both outcomes close the loading
 * dialog and show a toast. Only success removes the entity through the fragment's deListDb.
 */
package com.fk.qualityhomework.fragment

import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.ToastUtils

class OneFragmentAssignUserListener(
    private val fragment: OneFragment,
    private val entity: ElevatorTicketItemEntity
) : OnDataResultListener2<Any> {

    override fun onSuccess(response: Any?, code: Int) {
        LoadingDialogUtils.dismissProgressDialog()
        // The non-null assertion on mcontcext throws if the fragment's context field is null when
        // the callback arrives. By then the dialog has already been dismissed.
        ToastUtils.showToast(fragment.mcontcext!!, "指派成功")
        fragment.deListDb(entity)
    }

    override fun onFail(error: String?, code: Any?) {
        LoadingDialogUtils.dismissProgressDialog()
        ToastUtils.showToast(fragment.mcontcext!!, "指派失败")
    }
}
