/*
 * On the first page with a selection, deletes stored ticket items for its main code before
 * reloading, then records the current time in timeS.
 */
package com.fk.qualityhomework.fragment

import com.fk.qualityhomework.db.ElevatorDBManager
import kotlin.jvm.internal.Ref

internal suspend fun refreshTemplateTicketItems(
    homeFragment: OneFragment,
    timeS: Ref.LongRef
) {
    if (homeFragment.page == 1) {
        homeFragment.currentSelectBean?.let {
            //删除数据库中的同月份的内容
            ElevatorDBManager.getInstance()
                .templateTicketItemDao().deleteByCurrentDateId(it.mainCode)
        }
    }
    timeS.element = System.currentTimeMillis()
}
