/*
 * Error callback for the ticket-group flow that passes the fragment to
 * updateEmptyTemplateTicketView on the main dispatcher, without reading the throwable or emitting
 * through the collector.
 */
package com.fk.qualityhomework.fragment

import com.fk.qualityhomework.bean.ShowelevatorTaskTicketBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun handleTemplateTicketError(
    fragment: OneFragment,
    collector: FlowCollector<List<ShowelevatorTaskTicketBean>>,
    e: Throwable
) {
    withContext(Dispatchers.Main) { updateEmptyTemplateTicketView(fragment) }
}
