package com.fk.qualityhomework.activity

import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits nothing on error, so collectors receive no list for that failure.
 */
suspend fun FlowCollector<List<TemplateTicketItemEntity>>.onSetUpError(e: Throwable) {
    // Errors from the ticket list flow are logged and otherwise ignored.
    Log.e("onSetUpError", "Ticket list flow failed", e)
}
