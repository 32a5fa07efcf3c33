/*
 * Calls the activity's showAllBtn for every Unit received; the value itself is ignored.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import kotlinx.coroutines.flow.FlowCollector

internal class ShowAllButtonCollector(
    private val activity: BatchOrderElevatorAcceptanceActivity
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // 显示全部
        activity.showAllBtn()
    }
}
