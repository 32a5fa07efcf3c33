/*
 * Flow wrapper that filters maintenance tickets. Each upstream item is checked by
 * ReceivingOrdersFilterCollector, and only matching items reach the caller's collector, in
 * upstream order.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// 过滤维保工单状态
class ReceivingOrdersFilterFlow(
    private val upstream: Flow<ElevatorTicketItemEntity>
) : Flow<ElevatorTicketItemEntity> {
    override suspend fun collect(collector: FlowCollector<ElevatorTicketItemEntity>) {
        upstream.collect(ReceivingOrdersFilterCollector(collector))
    }

}
