/*
 * Looks up the ticket by id and, if it is found, runs it once through DetailsTaskCollector;
 * onCompletion then opens its details screen, since it fires after collection ends, whether
 * normally or by exception.
 */
package com.fk.qualityhomework.fragment

import com.fk.qualityhomework.db.ElevatorDBManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion

internal class OpenDetailsAction(
    private val ticketId: String,
    private val fragment: OneFragment,
) {
    suspend operator fun invoke(p1: CoroutineScope) {
        val templateTicketItemEntity =
            ElevatorDBManager.getInstance().templateTicketItemDao().getId(ticketId)
        // A missing ticket does nothing, and no navigation happens.
        if (null != templateTicketItemEntity) {
            flowOf(templateTicketItemEntity)
                .onCompletion { cause ->
                    OpenDetailsCompletion(fragment, templateTicketItemEntity)(this, cause)
                }
                .collect(DetailsTaskCollector())
        }
    }
}
