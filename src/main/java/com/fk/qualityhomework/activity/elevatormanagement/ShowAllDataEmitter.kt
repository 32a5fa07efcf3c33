/*
 * Feeds the select-all chain by emitting the activity's show-all list once, as read at the moment
 * of collection.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import com.fk.qualityhomework.bean.ShowelevatorTaskTicketBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emit the activity's current show-all data.
 */
internal suspend fun FlowCollector<List<ShowelevatorTaskTicketBean>>.emitShowAllData(
    activity: BatchOrderElevatorAcceptanceActivity,
) {
    emit(activity.showAllData)
}
