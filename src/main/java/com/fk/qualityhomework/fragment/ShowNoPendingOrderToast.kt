/*
 * Closes the loading dialog and shows the same no-orders toast as the empty case of
 * showBatchAcceptanceList.
 */
package com.fk.qualityhomework.fragment

import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.ToastUtils

suspend fun OneFragment.showNoPendingOrderToast() {
    LoadingDialogUtils.dismissProgressDialog()
    ToastUtils.showToast(requireActivity(), "该项目暂无待接单")
}
