/*
 * Adapts a flow of task details into a flow of nullable ticket items by mapping through
 * QueryDataByLocalMapCollector. Nothing is queried until collect is called.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QueryDataByLocalMapFlow(private val upstream:Flow<LcmTaskDetailEntity>):Flow<TemplateTicketItemEntity?> {
    override suspend fun collect(collector: FlowCollector<TemplateTicketItemEntity?>) {
        upstream.collect(QueryDataByLocalMapCollector(collector))
    }
}
