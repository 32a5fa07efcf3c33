/*
 * Navigates the fragment to the given ticket's details on the main thread; the collector and
 * completion cause are ignored, so it runs the same way after a failure.
 */
package com.fk.qualityhomework.fragment

import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class OpenDetailsCompletion(
    private val fragment: OneFragment,
    private val item: ElevatorTicketItemEntity,
) {
    suspend operator fun invoke(it: FlowCollector<ElevatorTicketItemEntity>, cause: Throwable?) {
        withContext(Dispatchers.Main) {
            fragment.goToDetails(item)
        }
    }
}
