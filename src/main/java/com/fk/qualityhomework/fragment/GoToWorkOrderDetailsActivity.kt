package com.fk.qualityhomework.fragment

import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import kotlinx.coroutines.flow.catch

/**
 * The error handler sits upstream of collect, so the collector only sees successful emissions.
 */
suspend fun OneFragment.collectWorkOrderDetails(date: ElevatorTicketItemEntity, b: Boolean) {
    workOrderDetailsFlow(date)
        .catch(workOrderDetailsErrorHandler())
        .collect(GoToWorkOrderDetailsCollector(date, this, b))
}
