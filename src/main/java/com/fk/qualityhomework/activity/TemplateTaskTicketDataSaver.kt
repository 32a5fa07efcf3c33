/*
 * Copies each record of a fetched template ticket page into a new TemplateTicketItemEntity and
 * inserts it into the local database, one record at a time as a flow. Start, completion and error
 * actions wrap the flow and share the activity and the timing holder timeS. Ticket status and
 * schedule are merged with any locally stored task detail that has the same worker number. In some
 * local states the local progress is kept, but a server status of "7" always sets schedule to 1.0.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.db.QualityHomeworkDBManager
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.fk.qualityhomework.util.ConstantKey
import com.eltevel.commlibrary.bean.TemplateTaskTicBean

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class TemplateTaskTicketDataSaver(
    private val response: TemplateTaskTicBean,
    private val activity: QualityHomeworkPositioningActivity,
    private val timeS: Ref.LongRef
) {

    /**
     * Suspends until every record is collected and inserted. The onCompletion action runs after
     * success or failure, but catch only sees exceptions thrown upstream of itself, not those
     * thrown by the inserts in collectIndexed.
     */
    suspend fun save() {

        // 将数据插入到数据库中

        response.templateTicketIListIPage.records.asFlow()
            .onStart(templateTicketStartAction(activity, timeS))
            .onCompletion(templateTicketCompletionAction(activity, timeS, response))
            .catch(templateTicketErrorAction(activity))
            .buffer()
            .collectIndexed { _, record ->
                val lcmTaskDetailEntity =
                    QualityHomeworkDBManager.getInstance().lcmTaskDetailDao()
                        .getByWorkbillNo(record.workerNumber)
                // lcmTaskDetailEntity, looked up above by the record's worker number, is null when
                // no local task detail exists, and the branches below depend on that.
                val templateTicketItemEntity = TemplateTicketItemEntity()
                templateTicketItemEntity.apply {
                    // This value comes from the month label shown in the activity, not from the
                    // record, so all items inserted in one save share it unless the label changes
                    // mid-run.
                    currentDateTime = activity.mBinding.tvMonthValue.text.toString()
                    closeType = record.closeType
                    completeTime = record.completeTime
                    id = record.id
                    inspectionTaskCode = record.inspectionTaskCode
                    lcmId = record.lcmId
                    lcmName = record.lcmName
                    needDateTime = record.needDateTime
                    position = record.position
                    projectId = record.projectId
                    projectName = record.projectName
                    staffRoleIds = record.staffRoleIds
                    startDateTime = record.startDateTime
                    templateId = record.templateId
                    templateName = record.templateName
                    templateType = record.templateType
                    timeoutState = record.timeoutState
                    ticketUploadState = record.ticketUploadState
                    currentDealWith = record.currentDealWith
                    ableFlag = record.isAbleFlag
                    // manager comes from the whole response, so it is the same for every record.
                    manager = response.isManager
                    // With no local detail, the server status is used as it is, and schedule is
                    // 1.0 for status "7", otherwise 0.0.
                    if (lcmTaskDetailEntity == null) {
                        ticketStatus = record.ticketStatus
                        if (record.ticketStatus == "7") {
                            schedule = 1.0
                        } else {
                            schedule = 0.0
                        }
                    } else {
                        // A local detail in one of these three states keeps its own status and
                        // schedule. For example, local TO_BE_COMPLETED with schedule 0.5 and
                        // server status "3" stores the local status and 0.5, and only server
                        // status "7" overrides it.
                        if (lcmTaskDetailEntity.ticketStatus == ConstantKey().TO_BE_COMPLETED ||
                            lcmTaskDetailEntity.ticketStatus == ConstantKey().TO_UP_DAT_FAIL ||
                            lcmTaskDetailEntity.ticketStatus == ConstantKey().TO_UP_DAT_FAILLSS
                        ) {
                            if (record.ticketStatus != "7") {
                                ticketStatus = lcmTaskDetailEntity.ticketStatus
                                schedule = lcmTaskDetailEntity.schedule
                            } else {
                                ticketStatus = record.ticketStatus
                                schedule = 1.0
                            }
                        } else {
                            // In any other local state the server status wins, and schedule is not
                            // set here unless the status is "7".
                            ticketStatus = record.ticketStatus
                            if (record.ticketStatus == "7") {
                                schedule = 1.0
                            }
                        }
                    }
                    // Applies the status "7" rule after every branch, so that status always ends
                    // with schedule 1.0.
                    if (record.ticketStatus == "7") {
                        schedule = 1.0
                    }
                    userId = record.userId
                    workerName = record.workerName
                    workerNumber = record.workerNumber
                }
                // Each record is inserted as it arrives, and the buffer above lets the upstream
                // emitter run ahead of these inserts.
                QualityHomeworkDBManager.getInstance().templateTicketItemDao()
                    .insert(templateTicketItemEntity)
            }

    }
}
