/*
 * Wraps a Boolean flow so that each value from source first passes through
 * BatchOrderSelectionCollector, which updates the selection and then forwards the value.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BatchOrderSelectionFlow(
    private val source: Flow<Boolean>,
    private val activity: BatchOrderElevatorAcceptanceActivity
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(BatchOrderSelectionCollector(collector, activity))
    }
}
