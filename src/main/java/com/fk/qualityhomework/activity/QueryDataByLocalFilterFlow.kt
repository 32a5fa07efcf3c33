/*
 * Wraps an upstream ticket flow. Each collection subscribes to it anew and routes every item
 * through QueryDataByLocalFilterCollector before it reaches the downstream collector.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QueryDataByLocalFilterFlow(private val upstream:Flow<TemplateTicketItemEntity?>) :Flow<TemplateTicketItemEntity?> {
    override suspend fun collect(collector: FlowCollector<TemplateTicketItemEntity?>) {
        upstream.collect(QueryDataByLocalFilterCollector(collector))
    }
}
