/*
 * Emits the activity's isSelectAll flag, read at call time, to the receiving collector.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.emitIsSelectAll(activity: BatchOrderElevatorAcceptanceActivity) {
    // 发送当前全选状态
    emit(activity.isSelectAll)
}
