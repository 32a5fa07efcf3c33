/*
 * Turns each total task count into a select-all flag, stores it on the activity, then forwards it
 * downstream.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import com.fk.qualityhomework.bean.SelectedElevatorrderItemBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sum selected list template children and compare with total count; sync Activity state.
 */
internal class SelectAllStateMapper(
    private val collector: FlowCollector<Boolean>,
    private val activity: BatchOrderElevatorAcceptanceActivity,
) : FlowCollector<Int> {
    override suspend fun emit(totalCount: Int) {
        val selectedTotal = activity.batchOrderAcceptanceAdapter.getAdapterListSelected().sumOf {
            it.templateTaskTicketList.size
        }
        // Selected items with 2 and 3 tickets against a total of 5 give true; no selection against
        // a total of 0 also gives true.
        activity.isSelectAll = selectedTotal == totalCount
        collector.emit(activity.isSelectAll)
    }
}
