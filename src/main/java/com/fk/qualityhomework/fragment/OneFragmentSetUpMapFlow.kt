/*
 * Wraps a flow of ticket entity lists. For each upstream list, it re-emits only the entities whose
 * ticketStatus equals ConstantKey().TO_UP_DAT_FAIL, so collectors see just the upload-failed
 * tickets.
 */
package com.fk.qualityhomework.fragment

import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import com.fk.qualityhomework.util.ConstantKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class OneFragmentSetUpMapFlow(
    private val entities: Flow<List<ElevatorTicketItemEntity>>,
) : Flow<List<ElevatorTicketItemEntity>> {

    override suspend fun collect(collector: FlowCollector<List<ElevatorTicketItemEntity>>) {
        entities.collect {
            // A fresh list is built for every upstream emission. A null list or one with no
            // matches still emits an empty list rather than skipping.
            val toList = ArrayList<ElevatorTicketItemEntity>()
            it?.let { te ->
                te.forEach {
                    // A new ConstantKey instance is created for each entity compared.
                    if (it.ticketStatus == ConstantKey().TO_UP_DAT_FAIL){
                        toList.add(it)
                    }
                }
            }
            ////上传失败的
            collector.emit(toList)
        }
    }
}
