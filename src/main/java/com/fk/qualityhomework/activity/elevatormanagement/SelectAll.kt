/*
 * Runs a one-item flow of itemData through two wrapping stages and collects the result with
 * SelectAllCollector.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import com.fk.qualityhomework.bean.ShowelevatorTaskTicketBean

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion

internal suspend fun BatchOrderElevatorAcceptanceActivity.selectAll(itemData: ShowelevatorTaskTicketBean) {
    // catch handles only exceptions from the stages above it. onCompletion, placed after catch,
    // runs on both normal and failed completion.
    val selectAllFlow = SelectAllListFlow(SelectAllBeanFlow(flowOf(itemData), this, itemData), this)
        .catch { SelectAllCatchHandler()(this, it) }
        .onCompletion { SelectAllShowHandler(this@selectAll)(this, it) }
    selectAllFlow.collect(SelectAllCollector(this))
}
