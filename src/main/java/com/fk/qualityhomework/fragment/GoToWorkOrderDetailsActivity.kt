/*
 * Builds a flow whose body calls emitWorkOrderDetail and sends errors to
 * ignoreWorkOrderDetailError; GoToWorkOrderDetailsCollector gets the emitted details.
 */
package com.fk.qualityhomework.fragment

import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

suspend fun OneFragment.collectWorkOrderDetails(date: ElevatorTicketItemEntity, b: Boolean) {
    flow { emitWorkOrderDetail(date) }
        .catch { ignoreWorkOrderDetailError(this, it) }
        .collect(GoToWorkOrderDetailsCollector(date, this, b))
}
