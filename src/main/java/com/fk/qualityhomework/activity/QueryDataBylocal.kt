/*
 * Fills the activity's right-hand list, upload control and counters from the task details stored
 * locally for one meter id. When no details exist, the screen is reset directly. Otherwise each
 * detail is mapped to its work bill's template ticket item, and only items with status "6" or "7"
 * are kept. Each kept item is appended to type and sorted into unfinished or completed on the main
 * thread. onCompletion then writes the selected text and both counts. The three lists are created
 * fresh on every call and shared by the collector and the completion step.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.R
import com.fk.qualityhomework.db.QualityHomeworkDBManager
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.eltevel.commlibrary.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

// Resolves each task detail to the template ticket item of its work bill
private fun Flow<LcmTaskDetailEntity>.queryDataBylocalMap(): Flow<TemplateTicketItemEntity?> {
    // Runs the DAO lookup in the collecting coroutine; a detail without a matching item becomes
    // null rather than being dropped here.
    return map {
        QualityHomeworkDBManager.getInstance().templateTicketItemDao()
            .getByWorkbillNumber(it.workbillNo)
    }
}

private fun Flow<TemplateTicketItemEntity?>.queryDataBylocalFilter(): Flow<TemplateTicketItemEntity?> {
    return filter {
        // After this filter, every item is non-null and has status "6" or "7".
        it != null && (it.ticketStatus == "6" || it.ticketStatus == "7")
    }
}

private fun queryDataBylocalCollector(
    type: ArrayList<TemplateTicketItemEntity>,
    activity: QualityHomeworkPositioningActivity,
    unfinished: ArrayList<TemplateTicketItemEntity>,
    completed: ArrayList<TemplateTicketItemEntity>
): FlowCollector<TemplateTicketItemEntity?> {
    return FlowCollector { item ->
        item?.let { queryDataBylocalCollector(it, type, activity, unfinished, completed) }
    }
}

private suspend fun queryDataBylocalCompletion(
    type: ArrayList<TemplateTicketItemEntity>,
    unfinished: ArrayList<TemplateTicketItemEntity>,
    completed: ArrayList<TemplateTicketItemEntity>,
    activity: QualityHomeworkPositioningActivity,
    meterId: String,
    ex: Throwable?
) {
    // Runs once after the flow ends, even when it ends with an exception or when the filter let
    // nothing through.
    withContext(Dispatchers.Main) {
        activity.setSelectText(meterId)
        // An empty type means no detail had a status "6" or "7" item, so the list is cleared, the
        // upload control is reset and both counts show 0.
        if (type.isEmpty()) {
            activity.mAdapterRight.setList(null)
            activity.mBinding.ivUp.setImageResource(R.mipmap.no_up_icon)
            activity.mBinding.tvUp.text = "上传"
            activity.mBinding.tvUp.setTextColor(activity.resources.getColor(R.color.color_666666))
        }
        activity.mBinding.tvUnfinishedNumber.text = "${unfinished.size}"
        activity.mBinding.tvCompletedNumber.text = "${completed.size}"
    }
}

private suspend fun queryDataBylocalCollector(
    item: TemplateTicketItemEntity,
    type: ArrayList<TemplateTicketItemEntity>,
    activity: QualityHomeworkPositioningActivity,
    unfinished: ArrayList<TemplateTicketItemEntity>,
    completed: ArrayList<TemplateTicketItemEntity>
) {
    // Appends before switching threads, so the adapter receives the list including this item.
    type.add(item)
    withContext(Dispatchers.Main) {
        activity.mAdapterRight.setList(type)
        // The upload control follows the first item's status, not the current one: with statuses
        // in order "7", "6" it stays on re_up_icon.
        if (type[0].ticketStatus == "6") {
            activity.mBinding.ivUp.setImageResource(R.mipmap.no_up_icon)
            activity.mBinding.tvUp.text = "上传"
            activity.mBinding.tvUp.setTextColor(activity.resources.getColor(R.color.color_666666))
        } else {
            activity.mBinding.ivUp.setImageResource(R.mipmap.re_up_icon)
            activity.mBinding.tvUp.text = "重传"
            activity.mBinding.tvUp.setTextColor(activity.resources.getColor(R.color.color_f3890d))
        }
        // Because of the filter, anything not "6" here is "7". For example, statuses 6, 7, 7 give
        // unfinished 1 and completed 2.
        if (item.ticketStatus == "6") {
            unfinished.add(item)
        } else {
            completed.add(item)
        }
    }
}

private suspend fun queryDataBylocalEmpty(
    activity: QualityHomeworkPositioningActivity, meterId: String
) {
    withContext(Dispatchers.Main) {
        activity.setListViewNotChange(true)
        activity.setSelectText(meterId)
        activity.mAdapterRight.setList(null)
        activity.mBinding.ivUp.setImageResource(R.mipmap.no_up_icon)
        activity.mBinding.tvUp.text = "上传"
        activity.mBinding.tvUp.setTextColor(activity.resources.getColor(R.color.color_666666))
        activity.mBinding.tvUnfinishedNumber.text = "0"
        activity.mBinding.tvCompletedNumber.text = "0"
    }
}

suspend fun queryDataBylocal(activity: QualityHomeworkPositioningActivity, meterId: String) {
    val lcmTaskDetailEntityList =
        QualityHomeworkDBManager.getInstance().lcmTaskDetailDao().getByQrCodeId(meterId)
    // The !! throws if the DAO returns null for this meter id; the size and each status are only
    // logged.
    LogUtils.e("总数ssss", lcmTaskDetailEntityList!!.size.toString())

    lcmTaskDetailEntityList.forEach {
        LogUtils.e("ooooooo", it.ticketStatus)
    }

    // Returning early skips the flow, so onCompletion never runs and setSelectText comes only from
    // queryDataBylocalEmpty.
    if (lcmTaskDetailEntityList.isEmpty()) {
        queryDataBylocalEmpty(activity, meterId)
        return
    }

    val type = ArrayList<TemplateTicketItemEntity>()
    val unfinished = ArrayList<TemplateTicketItemEntity>()
    val completed = ArrayList<TemplateTicketItemEntity>()

    // Details are looked up, filtered and collected one by one, so type keeps the order of the
    // detail list.
    lcmTaskDetailEntityList.asFlow().queryDataBylocalMap().queryDataBylocalFilter()
        .onCompletion {
            queryDataBylocalCompletion(type, unfinished, completed, activity, meterId, it)
        }.collect(queryDataBylocalCollector(type, activity, unfinished, completed))
}
