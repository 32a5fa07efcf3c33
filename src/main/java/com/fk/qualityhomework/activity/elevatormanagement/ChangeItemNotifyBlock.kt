/*
 * Notifies the batch acceptance adapter of a data change after a group's item is toggled.
 */
package com.fk.qualityhomework.activity.elevatormanagement

// change通知列表数据更新
class ChangeItemNotifyBlock (
    private val activity: BatchOrderElevatorAcceptanceActivity
) {
    suspend operator fun invoke() {
        activity.batchOrderAcceptanceAdapter.notifyDataSetChanged()
    }
}
