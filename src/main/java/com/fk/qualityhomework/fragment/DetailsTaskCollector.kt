/*
 * For each ticket, loads the task detail row keyed by its worker number, marks task entries of
 * type "1" complete and saves the reserialized JSON; tickets without a row are skipped.
 */
package com.fk.qualityhomework.fragment

import com.fk.qualityhomework.db.ElevatorDBManager
import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import com.fk.qualityhomework.util.getGson
import com.google.gson.Gson
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import kotlinx.coroutines.flow.FlowCollector

internal class DetailsTaskCollector : FlowCollector<ElevatorTicketItemEntity> {
    override suspend fun emit(it: ElevatorTicketItemEntity) {
        val lcmTaskDetail =
            ElevatorDBManager.getInstance().lcmTaskDetailDao().getByWorkbillNo(it.workerNumber)
        if (lcmTaskDetail != null) {
            val taskInfoList: List<LcmTaskDetailBean.TaskInfo> =
                getGson().fromJson(lcmTaskDetail.taskInfo, TaskInfoListType())
            for (taskInfo in taskInfoList) {
                if (taskInfo.type == "1") {
                    taskInfo.completeFlag = "1"
                    // Each match rewrites and updates the whole list, so two matches mean two
                    // writes, and the last one holds both flags.
                    lcmTaskDetail.taskInfo = Gson().toJson(taskInfoList)
                    ElevatorDBManager.getInstance().lcmTaskDetailDao().update(lcmTaskDetail)
                }
            }
        }
    }
}
