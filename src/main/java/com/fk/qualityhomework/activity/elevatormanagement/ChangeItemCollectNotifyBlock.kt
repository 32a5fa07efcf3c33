/*
 * Tells the activity's batch acceptance adapter that its whole data set changed, so the list is
 * redrawn.
 */
package com.fk.qualityhomework.activity.elevatormanagement

// 通知列表数据更新
class ChangeItemCollectNotifyBlock(
    private val activity: BatchOrderElevatorAcceptanceActivity
) {
    suspend operator fun invoke() {
        activity.batchOrderAcceptanceAdapter.notifyDataSetChanged()


    }
}
