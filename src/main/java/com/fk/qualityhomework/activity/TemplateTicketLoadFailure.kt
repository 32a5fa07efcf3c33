/*
 * On a failed load, logs the error, then on the main thread winds down exactly as a final short
 * page does.
 */
package com.fk.qualityhomework.activity

import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun QualityHomeworkPositioningActivity.onTemplateTicketLoadFailed(e: Throwable) {
    withContext(Dispatchers.Main) {
        LogUtils.e(TAG, e.message.toString())
        isGetList = false
        mBinding.refreshLayout.finishRefresh()
        LoadingDialogUtils.dismissProgressDialog()
        getAllTemplateTicketItem()
    }
}
