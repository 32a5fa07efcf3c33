/*
 * Collector that forwards only items with ticketStatus "4" whose manager and ableFlag values
 * qualify; all other items are silently dropped.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import kotlinx.coroutines.flow.FlowCollector

class ReceivingOrdersFilterCollector(
    private val downstream: FlowCollector<ElevatorTicketItemEntity>
) : FlowCollector<ElevatorTicketItemEntity>{
    override suspend fun emit(value: ElevatorTicketItemEntity) {
        val filledItem = value
        // 状态为4；manager为1时还需ableFlag为1
        if (filledItem.ticketStatus == "4" && (filledItem.manager == "1" && filledItem.ableFlag == "1" || filledItem.manager != "1")
        ) {
            // For example, status "4" with manager "2" passes whatever ableFlag is, but status "4"
            // with manager "1" and ableFlag "0" is dropped.
            downstream.emit(value)
        }

    }
}
