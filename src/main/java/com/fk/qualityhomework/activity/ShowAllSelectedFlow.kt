package com.fk.qualityhomework.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the total ticket count to whether every ticket is selected.
 */
class ShowAllSelectedFlow(
    private val source: Flow<Int>,
    private val activity: BatchOrderAcceptanceActivity
) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ShowAllSelectedCollector(collector, activity))
    }
}
