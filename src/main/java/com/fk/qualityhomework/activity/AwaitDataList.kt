/*
 * Suspends until every deferred in the list completes and returns their results in list order.
 */
package com.fk.qualityhomework.activity

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll

suspend fun awaitDataList(dataList: List<Deferred<Any>>) =
    dataList.awaitAll()
