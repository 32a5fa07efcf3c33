/*
 * Ignores the collector and any throwable, which may be null, and calls activity.showAllBtn() each
 * time it is invoked.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import kotlinx.coroutines.flow.FlowCollector

/**
 * 全选按钮 执行 showAllBtn
 */
class SelectAllShowHandler(
    private val activity: BatchOrderElevatorAcceptanceActivity
) {
    suspend operator fun invoke(flowCollector: FlowCollector<List<Any>>, e: Throwable?) {
        activity.showAllBtn()
    }

}
