package com.fk.qualityhomework.fragment

import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import kotlinx.coroutines.flow.FlowCollector

// Passes on tickets with status "4" whose manager flag is not "1" or which are marked able.
internal class BatchAcceptanceFilter(
    private val collector: FlowCollector<ElevatorTicketItemEntity>,
) : FlowCollector<ElevatorTicketItemEntity> {
    public override suspend fun emit(value: ElevatorTicketItemEntity) {
        // The status must be "4". A ticket whose manager is "1" passes only when ableFlag is also
        // "1".
        if (value.ticketStatus == "4" && (value.manager != "1" || value.ableFlag == "1")) {
            collector.emit(value)
        }
    }
}
