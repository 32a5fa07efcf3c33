/*
 * Wraps a downstream collector and passes on only the ticket items that meet the status and flag
 * check, dropping the rest without notice.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import kotlinx.coroutines.flow.FlowCollector

class UnsafeFilterCollector(
        private val collector: FlowCollector<TemplateTicketItemEntity>
    ) : FlowCollector<TemplateTicketItemEntity> {
        override suspend fun emit(value: TemplateTicketItemEntity) {
            // 只转发状态为 "4" 的工单；manager 为 "1" 时还要求 ableFlag 为 "1"
            if (value.ticketStatus == "4") {
                // Example: manager "1" with ableFlag "0" is dropped, while manager "2" passes
                // whatever its ableFlag is.
                if (value.manager != "1" || value.ableFlag == "1") {
                    collector.emit(value)
                }
            }
        }

    }
