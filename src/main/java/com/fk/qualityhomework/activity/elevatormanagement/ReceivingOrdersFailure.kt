/*
 * Handles a failed load on the main thread by hiding the loading dialog, showing an error toast
 * and restoring the buttons.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun receivingOrdersFailure(activity: BatchOrderElevatorAcceptanceActivity){
    withContext(Dispatchers.Main){
        LoadingDialogUtils.dismissProgressDialog()
        ToastUtils.showToast(activity, "数据加载失败")
        activity.showAllBtn()
    }
}
