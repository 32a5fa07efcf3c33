package com.fk.qualityhomework.activity.elevatormanagement

import com.fk.qualityhomework.bean.ShowelevatorTaskTicketBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that maps each emitted list to its total template task count.
 */
internal class ShowAllTaskCountFlow(
    private val source: Flow<List<ShowelevatorTaskTicketBean>>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each collect wraps the given collector and collects the source anew; nothing is cached
        // between collections.
        source.collect(ShowAllTaskCounter(collector))
    }
}
