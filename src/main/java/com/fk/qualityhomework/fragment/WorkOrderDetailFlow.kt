package com.fk.qualityhomework.fragment

import com.fk.qualityhomework.db.ElevatorDBManager
import com.fk.qualityhomework.db.entity.ElevatorTaskDetailEntity
import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the detail row whose workbill number equals the ticket's workerNumber, or a blank one
 * when none is stored yet.
 */
suspend fun FlowCollector<ElevatorTaskDetailEntity>.emitWorkOrderDetail(
    entity: ElevatorTicketItemEntity
) {
    emit(
        ElevatorDBManager.getInstance().lcmTaskDetailDao()
            .getByWorkbillNo(entity.workerNumber) ?: ElevatorTaskDetailEntity()
    )
}
