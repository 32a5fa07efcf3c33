/*
 * Waits for every deferred template ticket item and returns the results in list order.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll

internal suspend fun awaitTemplateTicketItems(dataList: List<Deferred<TemplateTicketItemEntity>>) =
    dataList.awaitAll()
