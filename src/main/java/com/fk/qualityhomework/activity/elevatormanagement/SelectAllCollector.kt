/*
 * Takes each built list and hands a mutable copy to the adapter's setData on the main dispatcher,
 * so upstream work can run on another thread.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * 全选按钮 显示数据
 */
class SelectAllCollector(
    private val activity: BatchOrderElevatorAcceptanceActivity
) : FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) {
        withContext(Dispatchers.Main) {
            activity.batchOrderAcceptanceAdapter.setData(value.toMutableList())
        }
    }

}
