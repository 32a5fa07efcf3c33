/*
 * Turns each total ticket count into the activity's "select all" flag and passes that flag on.
 */
package com.fk.qualityhomework.activity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Updates the activity's "select all" flag and emits it.
 */
class ShowAllSelectedCollector(
    private val collector: FlowCollector<Boolean>,
    private val activity: BatchOrderAcceptanceActivity
) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // true when the selected tickets number the total, e.g. 4 of 4; 0 of 0 is also true.
        activity.isSelectAll =
            activity.batchOrderAcceptanceAdapter.adapterListSelected.sumOf { it.templateTaskTicketList.size } == value
        collector.emit(activity.isSelectAll)
    }
}
