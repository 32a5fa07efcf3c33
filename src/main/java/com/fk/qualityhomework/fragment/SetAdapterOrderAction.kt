/*
 * Sets the ticket found by id to status "9" and saves it, then on the main thread flags the
 * fragment and reloads all template tickets; an unknown id changes nothing.
 */
package com.fk.qualityhomework.fragment

import com.fk.qualityhomework.db.ElevatorDBManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SetAdapterOrderAction(
    private val ticketId: String,
    private val fragment: OneFragment,
) {
    suspend operator fun invoke(p1: CoroutineScope) {
        val items =
            ElevatorDBManager.getInstance().templateTicketItemDao().getId(ticketId)
        if (null != items) {
            items.ticketStatus = "9"
            ElevatorDBManager.getInstance().templateTicketItemDao().update(items)
            withContext(Dispatchers.Main) {
                // Set before the reload so that the reload can read it.
                fragment.listViewNotChange = true
                fragment.getAllTemplateTicketItem()
            }
        }
    }
}
