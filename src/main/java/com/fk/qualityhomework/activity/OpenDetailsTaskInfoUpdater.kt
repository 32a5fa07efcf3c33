/*
 * For each incoming ticket, it looks up the stored task detail by workerNumber and parses its
 * taskInfo JSON into TaskInfo objects using OpenDetailsTaskInfoListType. It then sets completeFlag
 * "1" on every entry of type "1" and writes the record back through the same DAO.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.db.QualityHomeworkDBManager
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.fk.qualityhomework.util.gson
import com.google.gson.Gson
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import kotlinx.coroutines.flow.FlowCollector

class OpenDetailsTaskInfoUpdater : FlowCollector<TemplateTicketItemEntity> {
    override suspend fun emit(value: TemplateTicketItemEntity) {
        val findBean = QualityHomeworkDBManager
            .getInstance()
            .lcmTaskDetailDao()
            .getByWorkbillNo(value.workerNumber)

        // If no stored detail matches the work bill, the ticket is ignored.
        if (findBean != null) {
            val findTaskInfo = gson.fromJson<List<LcmTaskDetailBean.TaskInfo>>(
                findBean.taskInfo,
                OpenDetailsTaskInfoListType()
            )
            // The JSON is re-serialized and the row updated inside the loop, once for each
            // matching entry. For example, with two type "1" entries the record is written twice,
            // and the second write holds both flags.
            for (taskInfo in findTaskInfo) {
                if (taskInfo.type == "1") {
                    taskInfo.completeFlag = "1"
                    findBean.taskInfo = Gson().toJson(findTaskInfo)
                    QualityHomeworkDBManager
                        .getInstance()
                        .lcmTaskDetailDao()
                        .update(findBean)
                }
            }
        }
    }
}
