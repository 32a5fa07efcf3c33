/*
 * Switches to the main thread and calls goToDetails with the item fixed at construction, so the
 * same details screen opens whatever e holds.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class OpenDetailsCatchHandler(
    private val activity: QualityHomeworkPositioningActivity,
    private val item: TemplateTicketItemEntity,
) {
    suspend fun handle(
        collector: FlowCollector<TemplateTicketItemEntity>,
        e: Throwable?,
    ) = withContext(Dispatchers.Main) {
        activity.goToDetails(item)
    }
}
