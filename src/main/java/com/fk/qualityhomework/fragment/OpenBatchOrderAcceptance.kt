/*
 * Ends a batch-acceptance lookup. It closes the loading dialog, then shows a toast when the list
 * is empty. Otherwise it opens BatchOrderElevatorAcceptanceActivity with the shown month text and
 * the selected project's code.
 */
package com.fk.qualityhomework.fragment

import android.content.Intent
import com.fk.qualityhomework.activity.elevatormanagement.BatchOrderElevatorAcceptanceActivity
import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.ToastUtils
import kotlin.jvm.internal.Ref

suspend fun OneFragment.showBatchAcceptanceList(list: Ref.ObjectRef<MutableList<ElevatorTicketItemEntity>>) {
    // The dialog is closed first, so it is gone in both branches.
    LoadingDialogUtils.dismissProgressDialog()
    // Only emptiness is checked; the entries themselves are not passed to the next screen.
    if (list.element.isEmpty()) {
        //没有数据提示
        ToastUtils.showToast(requireActivity(), "该项目暂无待接单")
    } else {
        //批量接单
        val intent = Intent(requireActivity(), BatchOrderElevatorAcceptanceActivity::class.java)
        intent.putExtra(BatchOrderElevatorAcceptanceActivity.TIME, mBinding.tvMonthValue.text.toString())
        // With no project selected, an empty string is sent as the project id.
        intent.putExtra(
            BatchOrderElevatorAcceptanceActivity.PROJECT_ID,
            if (currentSelectBean == null) "" else currentSelectBean?.mainCode
        )
        startActivity(intent)
    }
}
