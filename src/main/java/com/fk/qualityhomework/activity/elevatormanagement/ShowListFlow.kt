/*
 * Turns a Boolean flow into a Unit flow. Each source value makes ShowListCollector refresh the
 * adapter's rows and then emit Unit.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShowListFlow(
    private val source: Flow<Boolean>,
    private val activity: BatchOrderElevatorAcceptanceActivity
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(ShowListCollector(collector, activity))
    }
}
