/*
 * Sorts each incoming ticket item into one of three caller-held lists by ticketStatus, and asks
 * the activity to reorder that list after every insertion. The lists sit in Ref.ObjectRef holders,
 * so items are appended in place and any code holding the same refs sees them.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.fk.qualityhomework.util.ConstantKey
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class QueryDataByLocalCollector(private val toBeCompletedList: Ref.ObjectRef<List<TemplateTicketItemEntity>>,private val activity: QualityHomeworkPositioningActivity,private val pendingOrdersList: Ref.ObjectRef<List<TemplateTicketItemEntity>>,private val completedList: Ref.ObjectRef<List<TemplateTicketItemEntity>>) :
    FlowCollector<TemplateTicketItemEntity?> {
    override suspend fun emit(value: TemplateTicketItemEntity?) {
        // A null item is ignored.
        value?.apply {
            // Statuses other than "9", TO_BE_COMPLETED, "4" and "7" match no branch and are
            // dropped.
            when (ticketStatus) {
                "9", ConstantKey().TO_BE_COMPLETED -> {//待提交
                    // An item whose upload state is "1" is left out; for example, status "9" with
                    // ticketUploadState "1" goes to no list.
                    if (ticketUploadState != "1") {
                        (toBeCompletedList.element as MutableList<TemplateTicketItemEntity>).add(this)
                        activity.changeListOrder(toBeCompletedList.element as MutableList<TemplateTicketItemEntity>)
                    }
                }
                "4" -> {//待上门
                    (pendingOrdersList.element as MutableList<TemplateTicketItemEntity>).add(this)
                    activity.changeListOrder(pendingOrdersList.element as MutableList<TemplateTicketItemEntity>)
                }
                "7" -> {//已完成
                    (completedList.element as MutableList<TemplateTicketItemEntity>).add(this)
                    activity.changeListCompleteOrder(completedList.element as MutableList<TemplateTicketItemEntity>)
                }
            }
        }
    }
}
