/*
 * Marks the stored template ticket item with this id as ticketStatus "9", then on the main thread
 * drops the head of the activity's upload list and calls receivingOrdersData again.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import com.fk.qualityhomework.db.ElevatorDBManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun changeDb(id:String,activity:BatchOrderElevatorAcceptanceActivity){
    val templateTicketItemEntity = ElevatorDBManager.getInstance()
        .templateTicketItemDao().getId(id)
    // If no row matches id, nothing is updated and receivingOrdersData is not called, so the chain
    // stops here.
    if (templateTicketItemEntity!=null){
        templateTicketItemEntity.ticketStatus="9"
        ElevatorDBManager.getInstance().templateTicketItemDao().update(templateTicketItemEntity)
        withContext(Dispatchers.Main){
            // The guard keeps first() from throwing NoSuchElementException on an empty list.
            if (activity.upTemplateTicketItemEntity.isNotEmpty()){
                //改变数据，然后再删除数据
                activity.upTemplateTicketItemEntity.remove(activity.upTemplateTicketItemEntity.first())
            }
            activity.receivingOrdersData()
        }
    }
}
