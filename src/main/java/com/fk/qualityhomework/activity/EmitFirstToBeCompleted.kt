/*
 * Emits the first to-be-completed item; the list must be non-null and non-empty, or the call
 * throws.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<TemplateTicketItemEntity?>.emitFirstToBeCompleted(
    toBeCompletedList: MutableList<TemplateTicketItemEntity>?
) {
    emit(toBeCompletedList!!.first())
}
