/*
 * Turns one record from a page of template tickets into a TemplateTicketItemEntity by copying its
 * fields. It merges in status and progress from any locally stored LCM task with the same work
 * bill number. The entity is inserted through the template ticket DAO and appended to the shared
 * response list, so the database and the in-memory list receive the same object.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.db.QualityHomeworkDBManager
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.fk.qualityhomework.util.ConstantKey
import com.google.gson.Gson
import com.eltevel.commlibrary.bean.TemplateTaskTicBean
import com.eltevel.commlibrary.utils.LogUtils
import kotlin.jvm.internal.Ref

fun QualityHomeworkPositioningActivity.buildTemplateTicketItem(
    response: TemplateTaskTicBean,
    index: Int,
    responseListEntity: Ref.ObjectRef<MutableList<TemplateTicketItemEntity>>,
): TemplateTicketItemEntity {
    // index must fall within this page's records; an out-of-range value throws before anything is
    // stored.
    val records = response.templateTicketIListIPage.records[index]
    if (records.templateType == "3"){
        LogUtils.e("xiuadahdad",records.lcmName)
    }

    // A null result means no local task exists, so the server status is used unchanged below.
    val lcmTaskEntity: LcmTaskDetailEntity? = QualityHomeworkDBManager.getInstance().lcmTaskDetailDao().getByWorkbillNo(records.workerNumber)

    if (records.workerNumber == "RW24110100034") {
        LogUtils.e("tedsah222", Gson().toJson(lcmTaskEntity))
    }

    val templateTicketItemEntity = TemplateTicketItemEntity()
    // Stamps each row with the month text currently shown on screen, not with a value from the
    // record.
    templateTicketItemEntity.currentDateTime = mBinding.tvMonthValue.text.toString()
    templateTicketItemEntity.closeType = records.closeType
    templateTicketItemEntity.completeTime = records.completeTime
    templateTicketItemEntity.id = records.id
    templateTicketItemEntity.inspectionTaskCode = records.inspectionTaskCode
    templateTicketItemEntity.lcmId = records.lcmId
    templateTicketItemEntity.lcmName = records.lcmName
    templateTicketItemEntity.needDateTime = records.needDateTime
    templateTicketItemEntity.position = records.position
    templateTicketItemEntity.projectId = records.projectId
    templateTicketItemEntity.projectName = records.projectName
    templateTicketItemEntity.staffRoleIds = records.staffRoleIds
    templateTicketItemEntity.startDateTime = records.startDateTime
    templateTicketItemEntity.templateId = records.templateId
    templateTicketItemEntity.templateName = records.templateName
    templateTicketItemEntity.templateType = records.templateType
    templateTicketItemEntity.timeoutState = records.timeoutState
    templateTicketItemEntity.ticketUploadState = records.ticketUploadState
    templateTicketItemEntity.currentDealWith = records.currentDealWith
    templateTicketItemEntity.ableFlag = records.isAbleFlag

    // The manager flag comes from the whole response, so every row built from one page shares it.
    templateTicketItemEntity.manager = response.isManager

    // With no local task, the server status is used and schedule is 1.0 for status "7", otherwise
    // 0.0.
    if (lcmTaskEntity == null) {
        templateTicketItemEntity.ticketStatus = records.ticketStatus
        if (records.ticketStatus == "7") {
            templateTicketItemEntity.schedule = 1.0
        } else {
            templateTicketItemEntity.schedule = 0.0
        }
    } else {
        // A local task that is still pending or failed to upload keeps its own status and progress
        // unless the server already reports "7". For example, a local TO_BE_COMPLETED task with
        // schedule 0.4 and a server status of "3" yields the local status and 0.4.
        if (lcmTaskEntity.ticketStatus == ConstantKey().TO_BE_COMPLETED ||
            lcmTaskEntity.ticketStatus == ConstantKey().TO_UP_DAT_FAIL
        ) {
            if (records.ticketStatus != "7") {
                templateTicketItemEntity.ticketStatus = lcmTaskEntity.ticketStatus
                templateTicketItemEntity.schedule = lcmTaskEntity.schedule
            } else {
                templateTicketItemEntity.ticketStatus = records.ticketStatus
                templateTicketItemEntity.schedule = 1.0
            }
        } else if (lcmTaskEntity.ticketStatus == ConstantKey().TO_UP_DAT_FAILLSS) {
            LogUtils.e("tjjjsdddda", "2222222222")
            templateTicketItemEntity.ticketStatus = ConstantKey().TO_UP_DAT_FAILLSS
        } else {
            templateTicketItemEntity.ticketStatus = records.ticketStatus
            if (records.ticketStatus == "7") {
                templateTicketItemEntity.schedule = 1.0
            }
        }
    }
    // A server status of "7" always ends with schedule 1.0, whichever branch ran above, including
    // the TO_UP_DAT_FAILLSS one.
    if (records.ticketStatus == "7") {
        templateTicketItemEntity.schedule = 1.0
    }


    templateTicketItemEntity.userId = records.userId
    templateTicketItemEntity.workerName = records.workerName
    templateTicketItemEntity.workerNumber = records.workerNumber
    // The insert runs before the list add, so if it throws, the list is left unchanged.
    QualityHomeworkDBManager.getInstance().templateTicketItemDao()
        .insert(templateTicketItemEntity)

    // The caller must have set responseListEntity.element beforehand; a null list throws here,
    // after the row is already inserted.
    responseListEntity.element!!.add(templateTicketItemEntity)
    return templateTicketItemEntity
}
