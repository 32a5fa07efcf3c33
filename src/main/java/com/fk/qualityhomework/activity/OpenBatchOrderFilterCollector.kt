/*
 * Wraps a downstream collector and passes on only items whose ticketStatus is "4". Among those,
 * items with manager "1" must also have ableFlag "1".
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import kotlinx.coroutines.flow.FlowCollector

class OpenBatchOrderFilterCollector(
    private val collector: FlowCollector<TemplateTicketItemEntity>,
) : FlowCollector<TemplateTicketItemEntity> {
    override suspend fun emit(value: TemplateTicketItemEntity) {
        if (value.ticketStatus == "4") { //筛选待接单
            if (value.manager == "1") {
                if (value.ableFlag == "1") { // 可接单
                    collector.emit(value)
                }
            } else {
                // Any manager value other than "1", including null, skips the ableFlag check;
                // items that match no branch are dropped.
                collector.emit(value)
            }
        }
    }
}
