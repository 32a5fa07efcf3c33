/*
 * Logs the time elapsed since timeS. On the main thread, a full page triggers
 * loadMoreTemplateTaskTicket, while a shorter page ends loading: it clears isGetList, stops the
 * refresh and dialog, and reloads items.
 */
package com.fk.qualityhomework.activity

import com.eltevel.commlibrary.bean.TemplateTaskTicBean
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun QualityHomeworkPositioningActivity.onTemplateTicketLoadCompleted(
    timeS: Ref.LongRef,
    response: TemplateTaskTicBean,
) {
    LogUtils.e(TAG, "onCompletion")
    LogUtils.e(TAG, (System.currentTimeMillis() - timeS.element).toString())
    withContext(Dispatchers.Main) {
        // With pageSize 20, a page of 20 records fetches another page, while a page of 19 stops.
        if (response.templateTicketIListIPage.records.size >= pageSize) {
            loadMoreTemplateTaskTicket()
        } else {
            isGetList = false

            mBinding.refreshLayout.finishRefresh()
            LoadingDialogUtils.dismissProgressDialog()
            getAllTemplateTicketItem()
        }
    }
}
