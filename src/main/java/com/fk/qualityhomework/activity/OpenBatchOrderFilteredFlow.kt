/*
 * Applies OpenBatchOrderFilterCollector lazily: each collect call runs the upstream flow again and
 * filters items one by one, with no buffering.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OpenBatchOrderFilteredFlow(
    private val upstream: Flow<TemplateTicketItemEntity>,
) : Flow<TemplateTicketItemEntity> {
    override suspend fun collect(collector: FlowCollector<TemplateTicketItemEntity>) {
        upstream.collect(OpenBatchOrderFilterCollector(collector))
    }
}
