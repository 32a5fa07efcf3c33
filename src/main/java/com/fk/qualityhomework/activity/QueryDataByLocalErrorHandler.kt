/*
 * Chooses, on the main dispatcher, the activity's next step from the contents of three ticket
 * lists held in Ref.ObjectRef holders.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class QueryDataByLocalErrorHandler(private val pendingOrdersList: Ref.ObjectRef<List<TemplateTicketItemEntity>>,private val toBeCompletedList: Ref.ObjectRef<List<TemplateTicketItemEntity>>,private val completedList: Ref.ObjectRef<List<TemplateTicketItemEntity>>,private val activity: QualityHomeworkPositioningActivity,private val meterId:String) {

    /**
     * Neither the collector nor throwable is read, so the choice depends only on the lists,
     * whether or not an error occurred.
     */
    suspend fun execute(e: FlowCollector<TemplateTicketItemEntity?>, throwable: Throwable?) {
        // Calls into the activity's views must happen on the Android main thread, hence the
        // switch.
        withContext(Dispatchers.Main){
            if (pendingOrdersList.element.isEmpty() &&
                toBeCompletedList.element.isEmpty() &&
                completedList.element.isEmpty()){
                activity.getQrCodeBinding(meterId)
            }else{
                // For example, one completed item with the other two lists empty still leads to
                // turnView, not getQrCodeBinding.
                activity.turnView(pendingOrdersList.element as MutableList<TemplateTicketItemEntity>,toBeCompletedList.element as MutableList<TemplateTicketItemEntity>,completedList.element)
            }
        }
    }
}
