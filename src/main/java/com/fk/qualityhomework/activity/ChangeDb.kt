/*
 * Marks the ticket item with the given id as status "9" in the local database, then switches to
 * the main thread to drop the first entry of upTemplateTicketItemEntity and call
 * receivingOrdersData.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.db.QualityHomeworkDBManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BatchOrderAcceptanceActivity.changeDb(id: String) {
    val templateTicketItemEntity = QualityHomeworkDBManager.getInstance().templateTicketItemDao()
        .getId(id)
    // An unknown id does nothing: no update, no list change and no reload.
    if (templateTicketItemEntity != null) {
        templateTicketItemEntity.ticketStatus = "9"
        QualityHomeworkDBManager.getInstance().templateTicketItemDao().update(
            templateTicketItemEntity
        )
        withContext(Dispatchers.Main) {
            if (upTemplateTicketItemEntity.isNotEmpty()) {
                upTemplateTicketItemEntity.remove(upTemplateTicketItemEntity.first())
            }
            receivingOrdersData()
        }
    }
}
