/*
 * Turns each task detail into its matching template ticket item by querying the database with the
 * detail's workbillNo.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.db.QualityHomeworkDBManager
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import kotlinx.coroutines.flow.FlowCollector

class QueryDataByLocalMapCollector(private val collector: FlowCollector<TemplateTicketItemEntity?>) :
    FlowCollector<LcmTaskDetailEntity> {
    override suspend fun emit(value: LcmTaskDetailEntity) {
        val templateTicketItemEntity =
            QualityHomeworkDBManager.getInstance().templateTicketItemDao()
                .getByWorkbillNumber(value.workbillNo)
        // Whatever the lookup returns is emitted, one item per detail, in upstream order. The
        // query runs in the collecting coroutine's context.
        collector.emit(templateTicketItemEntity)
    }
}
