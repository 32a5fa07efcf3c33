/*
 * Wraps an upstream ticket flow so that each upstream item passes through BatchAcceptanceFilter
 * before the downstream collector sees it.
 */
package com.fk.qualityhomework.fragment

import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BatchAcceptanceFlow(
    private val upstream: Flow<ElevatorTicketItemEntity>,
) : Flow<ElevatorTicketItemEntity> {
    public override suspend fun collect(collector: FlowCollector<ElevatorTicketItemEntity>) {
        upstream.collect(BatchAcceptanceFilter(collector))
    }
}
