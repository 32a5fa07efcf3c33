/*
 * Forwards to the wrapped collector only the ticket items that pass a status, manager and ableFlag
 * test.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import kotlinx.coroutines.flow.FlowCollector

class QueryDataByLocalFilterCollector(private val collector: FlowCollector<TemplateTicketItemEntity?>) :
    FlowCollector<TemplateTicketItemEntity?> {
    override suspend fun emit(value: TemplateTicketItemEntity?) {
        //状态为"7"，或 manager 不为"1"，或 ableFlag 为"1" 时保留，其余过滤掉
        if ((value?.ticketStatus == "7" || value?.manager != "1" || value?.ableFlag == "1")){
            collector.emit(value)
        }
    }
}
