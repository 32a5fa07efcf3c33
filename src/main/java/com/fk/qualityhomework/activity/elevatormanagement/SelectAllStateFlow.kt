package com.fk.qualityhomework.activity.elevatormanagement

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of the select-all state derived from the total template task count.
 */
internal class SelectAllStateFlow(
    private val source: Flow<Int>,
    private val activity: BatchOrderElevatorAcceptanceActivity,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A new mapper is created for every collection.
        source.collect(SelectAllStateMapper(collector, activity))
    }
}
