package com.fk.qualityhomework.activity.elevatormanagement

import com.fk.qualityhomework.bean.ShowelevatorTaskTicketBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sum the template task ticket counts of all items and emit the total.
 */
internal class ShowAllTaskCounter(
    private val collector: FlowCollector<Int>,
) : FlowCollector<List<ShowelevatorTaskTicketBean>> {
    override suspend fun emit(value: List<ShowelevatorTaskTicketBean>) {
        // Items holding 2 and 3 template tickets emit 5; an empty list emits 0.
        collector.emit(value.sumOf { it.templateTaskTicketList.size })
    }
}
