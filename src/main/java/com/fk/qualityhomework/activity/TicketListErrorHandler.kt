/*
 * Handles a failed ticket list load on the main thread. It hides the list behind the empty
 * background, clears isSetDb and, when the search is empty, rebuilds the bottom and header views.
 */
package com.fk.qualityhomework.activity

import android.view.View

import com.fk.qualityhomework.bean.ShowTemplateTaskTicketBean
import com.eltevel.commlibrary.utils.LoadingDialogUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class TicketListErrorHandler(
    private val activity: QualityHomeworkPositioningActivity
) {

    suspend fun handle(collector: FlowCollector<List<ShowTemplateTaskTicketBean>>, e: Throwable) {

        // 回到ui线程更新显示列表
        withContext(Dispatchers.Main) {
            // While isGetList is true, the progress dialog is left showing.
            if (!activity.isGetList) {
                LoadingDialogUtils.dismissProgressDialog()
            }
            activity.mBinding.apply {
                ivEmptyBg.visibility = View.VISIBLE
                refreshLayout.visibility = View.INVISIBLE
            }
            activity.isSetDb = false
            // A null search value fails this test, so the views are rebuilt only when the search
            // text is non-null and empty.
            if (activity.searchForText.value?.isEmpty() == true) {
                activity.setBottomView()
                activity.setHeaderView()
            }
        }

    }
}
