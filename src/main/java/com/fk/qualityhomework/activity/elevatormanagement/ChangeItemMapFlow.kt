/*
 * Flow stage between an upstream item flow and the caller's collector. It routes every upstream
 * item through ChangeItemMapCollector, which shares the activity and the isChange flag, before
 * passing the item on.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class ChangeItemMapFlow(
    private val upstream: Flow<ElevatorTicketItemEntity>,
    private val activity: BatchOrderElevatorAcceptanceActivity,
    private val isChange: Ref.BooleanRef
) : Flow<ElevatorTicketItemEntity> {
    override suspend fun collect(collector: FlowCollector<ElevatorTicketItemEntity>) {
        upstream.collect(
            //如果有就删除元素，没有就添加元素
            ChangeItemMapCollector(collector, activity, isChange)
        )
    }

}
