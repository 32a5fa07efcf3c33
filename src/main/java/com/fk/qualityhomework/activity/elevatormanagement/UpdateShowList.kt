/*
 * Passes the combined list of group and ticket rows to the adapter's setData.
 */
package com.fk.qualityhomework.activity.elevatormanagement

internal fun updateShowList(activity: BatchOrderElevatorAcceptanceActivity, list: ArrayList<Any>) {
    activity.batchOrderAcceptanceAdapter.setData(list)
}
