/*
 * End collector that appends each received item to list in arrival order; it never clears list, so
 * every collection adds to what is already there.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import kotlinx.coroutines.flow.FlowCollector

class OpenBatchOrderListCollector(
    private val list: MutableList<TemplateTicketItemEntity>,
) : FlowCollector<TemplateTicketItemEntity> {
    override suspend fun emit(value: TemplateTicketItemEntity) {
        list.add(value)
    }
}
