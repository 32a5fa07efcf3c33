/*
 * Suspends until every deferred ticket item completes and returns them in input order; any failure
 * fails the whole call.
 */
package com.fk.qualityhomework.fragment

import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll

internal suspend fun awaitTicketItems(dataList: List<Deferred<ElevatorTicketItemEntity>>): List<ElevatorTicketItemEntity> {
    return dataList.awaitAll()
}
