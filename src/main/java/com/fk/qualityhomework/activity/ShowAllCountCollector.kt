/*
 * Sums the ticket counts of each list of ticket groups and emits the total.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.bean.ShowTemplateTaskTicketBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the summed ticket count of each received list.
 */
class ShowAllCountCollector(private val collector: FlowCollector<Int>) :
    FlowCollector<List<ShowTemplateTaskTicketBean>> {
    override suspend fun emit(value: List<ShowTemplateTaskTicketBean>) {
        // Groups holding 3 and 2 tickets emit 5, and an empty list emits 0.
        collector.emit(
            value.sumOf { it.templateTaskTicketList.size }
        )
    }
}
