/*
 * Accepts a ticket list collector and an optional throwable and performs no action.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.bean.ShowTemplateTaskTicketBean

import kotlinx.coroutines.flow.FlowCollector

class TicketListFinishHandler {
    suspend fun handle(collector: FlowCollector<List<ShowTemplateTaskTicketBean>>, e: Throwable?) {

    }

}
