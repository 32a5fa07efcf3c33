/*
 * Emits into the given collector the template ticket items that match the month shown in
 * tvMonthValue and the selected project's main code, at most once per call.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.db.QualityHomeworkDBManager
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import kotlinx.coroutines.flow.FlowCollector

suspend fun setUpCollect(
    activity: QualityHomeworkPositioningActivity,
    it: FlowCollector<MutableList<TemplateTicketItemEntity>>
) {
    // No selected project means all projects; a selected one without main code emits nothing
    val tvFirstValue = if (activity.currentSelectBean == null) "" else activity.currentSelectBean?.mainCode
    // Checking the local for null also smart-casts it to String for the DAO call.
    if (tvFirstValue != null) {
        val templateTicketItemEntityList =
            QualityHomeworkDBManager.getInstance().templateTicketItemDao().getAllByCurrentDateTime(
                activity.mBinding.tvMonthValue.text.toString(),
                tvFirstValue
            )
        it.emit(templateTicketItemEntityList)
    }
}
