package com.fk.qualityhomework.activity

import com.fk.qualityhomework.bean.ShowTemplateTaskTicketBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a list of ticket groups to the total number of tickets.
 */
class ShowAllCountFlow(private val source: Flow<List<ShowTemplateTaskTicketBean>>) :
    Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Cold flow: nothing is counted until it is collected, and then each upstream list emits
        // one sum.
        source.collect(ShowAllCountCollector(collector))
    }
}
