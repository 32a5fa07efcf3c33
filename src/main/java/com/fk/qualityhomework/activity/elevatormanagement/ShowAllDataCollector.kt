/*
 * Groups a flow of ElevatorTicketItemEntity rows into the activity's showAllData by matching each
 * row's id against a group's templateId. When no group matches, it creates a new one. The running
 * index is the collector's only own state and makes the first emitted row start a group.
 * receivingOrdersCompleted later reads the same list.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import com.fk.qualityhomework.bean.ShowelevatorTaskTicketBean
import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import kotlinx.coroutines.flow.FlowCollector

class ShowAllDataCollector(
    private val activity: BatchOrderElevatorAcceptanceActivity
) : FlowCollector<ElevatorTicketItemEntity> {

    /**
     * This is never reset, so a reused instance treats no later row as the first.
     */
    private var index = 0

    override suspend fun emit(value: ElevatorTicketItemEntity) {
        // Post-increment returns the old count. Past Int.MAX_VALUE emits it wraps negative, and
        // the check throws.
        val currentIndex = index++
        if (currentIndex < 0) {
            throw ArithmeticException("Index overflow has happened")
        }
        when (currentIndex) {
            // The first row always opens a new group, even if showAllData already holds one with
            // the same templateId.
            0 -> {
                val elevatorTaskTicketBean = ShowelevatorTaskTicketBean(
                    value.deviceName,
                    value.id,
                    value.terminalSource,
                    mutableListOf(value)
                )
                activity.showAllData.add(elevatorTaskTicketBean)
            }

            else -> {
                // Checks the first group before scanning the whole list.
                if (activity.showAllData.isNotEmpty() &&
                    activity.showAllData.first() is ShowelevatorTaskTicketBean &&
                    activity.showAllData.first().templateId == value.id
                ) {
                    activity.showAllData.first().templateTaskTicketList.add(value)
                } else {
                    var ifNo = false
                    // The row is added to every group whose templateId equals value.id, not only
                    // the first one found.
                    for (k in activity.showAllData) {
                        if (k.templateId == value.id) {
                            k.templateTaskTicketList.add(value)
                            ifNo = true
                        }
                    }
                    // Example: ids A, A, B yield group A with two rows and group B with one.
                    if (!ifNo) {
                        val elevatorTaskTicketBean = ShowelevatorTaskTicketBean(
                            value.deviceName,
                            value.id,
                            value.terminalSource,
                            mutableListOf(value)
                        )
                        activity.showAllData.add(elevatorTaskTicketBean)
                    }
                }
            }
        }
    }
}
