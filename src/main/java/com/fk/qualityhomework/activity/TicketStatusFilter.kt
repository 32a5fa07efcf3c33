/*
 * Passes on to the wrapped collector a new list holding only the items whose ticketStatus equals
 * either of the two upload-failure constants.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.fk.qualityhomework.util.ConstantKey
import kotlinx.coroutines.flow.FlowCollector

class TicketStatusFilter(private val collector: FlowCollector<List<TemplateTicketItemEntity>>) :
    FlowCollector<List<TemplateTicketItemEntity?>?> {
    override suspend fun emit(value: List<TemplateTicketItemEntity?>?) {
        // 过滤要上传的清单
        val toUpList = ArrayList<TemplateTicketItemEntity>()
        value?.forEach {
            // A null list yields an empty emitted list, but a null element throws here.
            if (it!!.ticketStatus == ConstantKey().TO_UP_DAT_FAIL
                || it.ticketStatus == ConstantKey().TO_UP_DAT_FAILLSS
            ) {
                toUpList.add(it)
            }
        }
        collector.emit(toUpList)
    }
}
