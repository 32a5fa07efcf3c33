/*
 * Appends every emitted ticket to the list held in a shared Ref, so the caller keeps reading the
 * same list after collection.
 */
package com.fk.qualityhomework.fragment

import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class BatchOrderCollector(
    private val list: Ref.ObjectRef<MutableList<ElevatorTicketItemEntity>>,
) : FlowCollector<ElevatorTicketItemEntity> {
    override suspend fun emit(value: ElevatorTicketItemEntity) {
        list.element.add(value)
    }
}
