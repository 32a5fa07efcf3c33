/*
 * Wraps one ticket item as a flow body. Invoking it with a collector emits exactly that item once.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import kotlinx.coroutines.flow.FlowCollector

// change中向采集器发送当前条目
class ChangeItemFlowBlock(
    private val itemData: ElevatorTicketItemEntity
) {
    suspend operator fun invoke(collector: FlowCollector<ElevatorTicketItemEntity>) {
        collector.emit(itemData)
    }

}
