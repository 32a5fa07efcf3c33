/*
 * Runs on the main thread when loading ends. It closes the progress dialog and restores the
 * buttons, then flattens showAllData into dataList for the adapter. It then picks a toast by
 * comparing the upErrorList size with allNumber.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

suspend fun BatchOrderAcceptanceActivity.onLoadComplete(collector: FlowCollector<TemplateTicketItemEntity>, e: Throwable?) {
    withContext(Dispatchers.Main) {
        LoadingDialogUtils.dismissProgressDialog()
        showAllBtn()
        if (showAllData.isNotEmpty()) {
            dataList.add(showAllData.first())
            // 第一个模板下的工单紧跟在其模板之后
            for (templateTicketItemEntity in showAllData.first().templateTaskTicketList) {
                dataList.add(templateTicketItemEntity)
            }
            // Index 0 is skipped because the first group was already added above, so only the
            // first group is followed by its tickets; later groups appear as group entries only.
            showAllData.forEachIndexed { index, showTemplateTaskTicketBean ->
                if (index != 0) dataList.add(showTemplateTaskTicketBean)
            }
            batchOrderAcceptanceAdapter.setFirst(dataList)
            if (allNumber != 0) {
                // Example with allNumber 3: an upErrorList size of 3 gives the failure toast, 1
                // gives the partial toast, and 0 gives the plain success toast.
                if (upErrorList.size == allNumber) {
                    ToastUtils.showToast(this@onLoadComplete, "接单失败，请稍后在网路通畅时重试")
                } else if (upErrorList.size > 0) {
                    ToastUtils.showToast(this@onLoadComplete, "已完成接单，请在列表页查看结果")
                } else {
                    ToastUtils.showToast(this@onLoadComplete, "完成接单")
                }
            }
        } else if (allNumber != 0) {
            // No groups remain after accepting, so the screen closes.
            ToastUtils.showToast(this@onLoadComplete, "已完成接单")
            finish()
        }

    }
}
