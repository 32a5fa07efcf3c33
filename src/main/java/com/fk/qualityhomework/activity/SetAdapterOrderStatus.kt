/*
 * Sets the template ticket item with the given id to status "9" and saves it. Then, on the main
 * thread, it sets the activity's listViewNotChange flag and reloads all template ticket items. An
 * unknown id changes nothing.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.db.QualityHomeworkDBManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setAdapterOrderStatus(
    id: String, activity: QualityHomeworkPositioningActivity
) {
    val byId =
        QualityHomeworkDBManager.getInstance().templateTicketItemDao()
            .getId(id)

    byId?.let {
        it.ticketStatus = "9"
        QualityHomeworkDBManager.getInstance().templateTicketItemDao()
            .update(it)
        withContext(Dispatchers.Main) {
            activity.listViewNotChange = true
            activity.getAllTemplateTicketItem()
        }
    }
}
