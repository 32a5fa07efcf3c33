/*
 * On the first page only, deletes stored template ticket items for the selected bean's mainCode,
 * then records the load start time in timeS.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.db.QualityHomeworkDBManager
import kotlin.jvm.internal.Ref

fun QualityHomeworkPositioningActivity.clearTemplateTicketsOnFirstPage(timeS: Ref.LongRef) {
    if (page == 1) {
        currentSelectBean?.let {
            QualityHomeworkDBManager.getInstance().templateTicketItemDao()
                .deleteByCurrentDateId(it.mainCode)
        }
    }
    timeS.element = System.currentTimeMillis()
}
