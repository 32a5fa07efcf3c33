/*
 * Ends a batch of order receiving on the main thread: hides the loading dialog, restores the
 * buttons, flattens the grouped showAllData into dataList for the adapter, and picks a toast from
 * how many of allNumber uploads failed. With no groups and a non-zero allNumber it closes the
 * activity.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun receivingOrdersCompleted(activity: BatchOrderElevatorAcceptanceActivity){
    withContext(Dispatchers.Main) {
        LoadingDialogUtils.dismissProgressDialog()
        activity.showAllBtn()

        if (activity.showAllData.isNotEmpty()){
            // The resulting dataList order is: the first group, then its items, then the other
            // groups without their items.
            activity.dataList.add(activity.showAllData.first())

            for (k in activity.showAllData.first().templateTaskTicketList){
                activity.dataList.add(k)
            }

            // Index 0 is skipped here because that group was already added above.
            for ((index,value) in activity.showAllData.withIndex()){
                if (index!=0){
                    activity.dataList.add(value)
                }
            }

            activity.batchOrderAcceptanceAdapter.setFirst(activity.dataList)

            // Example: with allNumber 5, an upErrorList of 5 shows the failure toast, 2 shows the
            // partial toast, and 0 shows the success toast.
            if (activity.allNumber!=0) {
                if (activity.upErrorList.size == activity.allNumber) {
                    ToastUtils.showToast(activity, "接单失败，请稍后在网路通畅时重试")
                } else {
                    if (activity.upErrorList.size > 0) {
                        ToastUtils.showToast(activity, "已完成接单，请在列表页查看结果")
                    } else {
                        ToastUtils.showToast(activity, "完成接单")
                    }
                }
            }
        } else {
            // When allNumber is 0, no toast is shown and the activity stays open.
            if (activity.allNumber!=0) {
                ToastUtils.showToast(activity, "已完成接单")

                activity.finish()
            }
        }

    }
}
