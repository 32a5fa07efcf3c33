/*
 * Wraps a flow of ticket items so that each collection sends the source's items through an
 * UnsafeFilterCollector that wraps the downstream collector.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReceivingOrdersFilterFlow(private val source: Flow<TemplateTicketItemEntity>) :
    Flow<TemplateTicketItemEntity> {
    override suspend fun collect(collector: FlowCollector<TemplateTicketItemEntity>) {
        source.collect(UnsafeFilterCollector(collector))
    }
}
