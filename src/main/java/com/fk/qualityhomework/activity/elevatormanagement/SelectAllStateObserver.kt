package com.fk.qualityhomework.activity.elevatormanagement

import kotlinx.coroutines.flow.flow

/**
 * Build the select-all flow chain from the activity's source flow and collect it.
 */
internal suspend fun BatchOrderElevatorAcceptanceActivity.observeSelectAllState() {
    // Building the chain only wires the stages together; nothing reads the activity's data until
    // the collect below runs.
    val selectAllCount = SelectAllStateFlow(
        ShowAllTaskCountFlow(flow { emitShowAllData(this@observeSelectAllState) }),
        this,
    )

    // Suspends this function until the chain finishes or the coroutine is cancelled.
    selectAllCount.let { flow ->
        flow.collect(ShowAllCheckCollector(this))
    }
}
