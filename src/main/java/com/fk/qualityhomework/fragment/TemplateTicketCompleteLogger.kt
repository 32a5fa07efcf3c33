/*
 * Completion callback for the ticket-group flow that only writes a fixed marker to the error log
 * and ignores both of its arguments.
 */
package com.fk.qualityhomework.fragment

import com.fk.qualityhomework.bean.ShowelevatorTaskTicketBean
import com.eltevel.commlibrary.utils.LogUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun logTemplateTicketComplete(
    collector: FlowCollector<List<ShowelevatorTaskTicketBean>>,
    e: Throwable
) {
    LogUtils.e("tttjjjttt", "555555")
}
