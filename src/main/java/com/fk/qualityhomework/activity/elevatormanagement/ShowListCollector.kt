/*
 * Rebuilds the adapter's rows from showAllData whenever a Boolean arrives, without reading it,
 * then emits Unit.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class ShowListCollector(
    private val collector: FlowCollector<Unit>,
    private val activity: BatchOrderElevatorAcceptanceActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val temList = ArrayList<Any>()
        activity.showAllData.forEach { item ->
            temList.add(item)
            // An expanded group A and a collapsed group B give [A, A's tickets, B].
            if (activity.batchOrderAcceptanceAdapter.getAdapterListShow().contains(item.templateId)) {
                temList.addAll(item.templateTaskTicketList)
            }
            // Runs after each group on the main thread, passing the list built so far.
            withContext(Dispatchers.Main) {
                updateShowList(activity, temList)
            }
        }
        collector.emit(Unit)
    }
}
