/*
 * Runs on the main thread and, once the progress dialog is closed, picks one outcome from whether
 * list is empty. An empty list shows a toast. A non-empty list opens BatchOrderAcceptanceActivity
 * with the month text and the selected project code as extras. handle only reads list and never
 * adds to it or clears it.
 */
package com.fk.qualityhomework.activity

import android.content.Intent
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class OpenBatchOrderCatchHandler(
    private val list: MutableList<TemplateTicketItemEntity>,
    private val activity: QualityHomeworkPositioningActivity,
    // Reads the activity's month field (its binding is not accessible from here)
    private val monthValue: () -> String,
) {
    /**
     * The error is only reported when nothing reached list; whatever entries reached list before it are still used.
     */
    suspend fun handle(
        collector: FlowCollector<TemplateTicketItemEntity>,
        e: Throwable?,
    ) = withContext(Dispatchers.Main) {
        LoadingDialogUtils.dismissProgressDialog()
        if (list.isEmpty()) {
            // With an error, its message is shown, or its toString() when the message is null;
            // with no error, the fixed fallback text is shown.
            ToastUtils.showToast(
                activity,
                e?.let { it.message ?: it.toString() } ?: "该项目暂无待接单"
            )
        } else {
            val intent = Intent(
                activity,
                BatchOrderAcceptanceActivity::class.java
            )
            // monthValue is called here, so the extra carries the month text as it is when the
            // screen opens, not when the handler was built.
            intent.putExtra(
                BatchOrderAcceptanceActivity.TIME,
                monthValue()
            )
            // A null currentSelectBean sends an empty PROJECT_ID; otherwise its mainCode is sent.
            intent.putExtra(
                BatchOrderAcceptanceActivity.PROJECT_ID,
                if (activity.currentSelectBean == null) {
                    ""
                } else {
                    activity.currentSelectBean?.mainCode
                }
            )
            activity.startActivity(intent)
        }
    }
}
