/*
 * Error callback for the work-order detail flow whose body is empty, so the error is dropped and
 * no value is emitted.
 */
package com.fk.qualityhomework.fragment

import com.fk.qualityhomework.db.entity.ElevatorTaskDetailEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ignoreWorkOrderDetailError(
    collector: FlowCollector<ElevatorTaskDetailEntity>, e: Throwable
) {
    // 忽略错误
}
