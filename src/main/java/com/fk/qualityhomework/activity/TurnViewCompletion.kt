/*
 * Marks every task entry of type "1" as complete in the stored task detail of each given ticket
 * item, then sends the activity to the first details screen. Items are emitted one at a time
 * through a flow. For each item, the detail entity is looked up by workerNumber, its taskInfo JSON
 * is parsed, the entries are updated and the JSON is written back through the DAO.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.db.QualityHomeworkDBManager
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.fk.qualityhomework.util.GsonParameterizedType
import com.fk.qualityhomework.util.getGson
import com.google.gson.Gson
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

internal suspend fun turnViewCompletion(
    toBeCompletedList: MutableList<TemplateTicketItemEntity>,
    activity: QualityHomeworkPositioningActivity
) {
    flow {
        for (item in toBeCompletedList) {
            emit(item)
        }
    }.onCompletion {
        // onCompletion also runs when collection fails or is cancelled, so goToFirstDetails is
        // still called on the main thread with the full input list.
        withContext(Dispatchers.Main) {
            activity.goToFirstDetails(toBeCompletedList)
        }
    }.collect {
        val lcmTaskDetailDb: LcmTaskDetailEntity? = QualityHomeworkDBManager.getInstance()
            .lcmTaskDetailDao()
            .getByWorkbillNo(it.workerNumber)
        // Items with no stored detail are skipped without any change.
        if (lcmTaskDetailDb != null) {
            val taskInfo: String = lcmTaskDetailDb.taskInfo
            val taskInfoList: MutableList<LcmTaskDetailBean.TaskInfo> = getGson().fromJson(
                taskInfo,
                TaskInfoListType()
            )
            // Mark every task of type "1" as complete and store the updated list
            for (taskInfoBean in taskInfoList) {
                if (taskInfoBean.type.equals("1")) {
                    taskInfoBean.completeFlag = "1"
                    // The whole list is serialized and saved each time a match is found, so with
                    // types ["1","2","1"] the entity is written twice and the last write holds
                    // both flags.
                    val json: String = Gson().toJson(taskInfoList)
                    lcmTaskDetailDb.taskInfo = json
                    QualityHomeworkDBManager.getInstance().lcmTaskDetailDao().update(lcmTaskDetailDb)
                }
            }
        }
    }
}
