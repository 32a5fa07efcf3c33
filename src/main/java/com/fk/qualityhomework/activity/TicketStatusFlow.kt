/*
 * Wraps an upstream flow of ticket lists so that each list reaches the collector filtered by
 * TicketStatusFilter.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TicketStatusFlow(private val flow: Flow<List<TemplateTicketItemEntity?>>) :
    Flow<List<TemplateTicketItemEntity>> {
    override suspend fun collect(collector: FlowCollector<List<TemplateTicketItemEntity>>) {
        flow.collect(TicketStatusFilter(collector))
    }

}
