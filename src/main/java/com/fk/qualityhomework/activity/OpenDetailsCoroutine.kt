/*
 * Looks up one template ticket item by id and feeds it through a single-item flow to
 * OpenDetailsTaskInfoUpdater.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.db.QualityHomeworkDBManager
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion

/**
 * 打开详情的协程任务
 */
class OpenDetailsCoroutine(private val id:String,private val activity: QualityHomeworkPositioningActivity) {

    suspend fun execute(){
        val templateTicketItemEntity = QualityHomeworkDBManager.getInstance().templateTicketItemDao().getId(id)
        // If no record is found, execute simply returns and neither the updater nor the completion
        // handler runs.
        if (templateTicketItemEntity != null){
            // onCompletion gives the handler a null cause on normal completion, or the exception
            // that ended collection.
            flowOf(templateTicketItemEntity).onCompletion { OpenDetailsCatchHandler(activity, templateTicketItemEntity).handle(this, it) }.collect(OpenDetailsTaskInfoUpdater())
        }
    }
}
