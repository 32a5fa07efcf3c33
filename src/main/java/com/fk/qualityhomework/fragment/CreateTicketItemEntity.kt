/*
 * Builds one ticket item from the record at a given index of a server page, reconciles its status
 * and progress with the matching local task detail, stores it and appends it to a shared list. The
 * local row is found by using the record's worker number as the workbill number. Local rows
 * waiting to be completed or failed to upload keep their own status and schedule unless the server
 * reports "7".
 */
package com.fk.qualityhomework.fragment

import com.fk.qualityhomework.db.ElevatorDBManager
import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import com.fk.qualityhomework.util.ConstantKey
import com.eltevel.commlibrary.bean.ElevatorTaskticBean
import kotlin.jvm.internal.Ref

/**
 * responseListEntity is a shared holder, so several calls can append to one list; the entity is
 * also returned to the caller.
 */
internal suspend fun createTicketItemEntity(
    response: ElevatorTaskticBean,
    it: Int,
    homeFragment: OneFragment,
    responseListEntity: Ref.ObjectRef<MutableList<ElevatorTicketItemEntity>>
): ElevatorTicketItemEntity {
    // Throws if it is not a valid index into records.
    val detailResponse =
        response.templateTicketIListIPage.records[it]

    //先去数据库中查询taskDetail
    val taskDetail =
        ElevatorDBManager.getInstance().lcmTaskDetailDao()
            .getByWorkbillNo(detailResponse.workerNumber)
    val templateTicketItemEntity = ElevatorTicketItemEntity()
    //获取当前的月份
    templateTicketItemEntity.currentDateTime = homeFragment.mBinding.tvMonthValue.text.toString()
    templateTicketItemEntity.closeType = detailResponse.closeType
    templateTicketItemEntity.completeTime = detailResponse.completeTime
    templateTicketItemEntity.id = detailResponse.id
    templateTicketItemEntity.operate = detailResponse.isOperate
    templateTicketItemEntity.company = detailResponse.company
    templateTicketItemEntity.deviceId = detailResponse.deviceId
    templateTicketItemEntity.deviceName = detailResponse.deviceName
    templateTicketItemEntity.needDateTime = detailResponse.needDateTime
    templateTicketItemEntity.position = detailResponse.position
    templateTicketItemEntity.projectId = detailResponse.projectId
    templateTicketItemEntity.projectName = detailResponse.projectName
    templateTicketItemEntity.staffRoleIds = detailResponse.staffRoleIds
    templateTicketItemEntity.startDateTime = detailResponse.startDateTime
    templateTicketItemEntity.terminalSource = detailResponse.terminalSource
    templateTicketItemEntity.timeoutState = detailResponse.timeoutState
    templateTicketItemEntity.ticketUploadState = detailResponse.ticketUploadState
    templateTicketItemEntity.onTimeout = detailResponse.isTimeout
    templateTicketItemEntity.schedulingDateTime = detailResponse.schedulingDateTime
    templateTicketItemEntity.currentUserName = detailResponse.currentUserName
    templateTicketItemEntity.process = detailResponse.process

    if (taskDetail == null) {
        //为空说明本地文件中没有，直接添加
        templateTicketItemEntity.ticketStatus = detailResponse.ticketStatus
        // Without a local row, the server status is used and schedule is 1.0 for "7", otherwise
        // 0.0.
        if (detailResponse.ticketStatus == "7") {
            templateTicketItemEntity.schedule = 1.0
        } else {
            templateTicketItemEntity.schedule = 0.0
        }
    } else {
        //不为空，判断是不是状态等于待完成或者上传失败的状态，其他状态以服务器的为准
        if (taskDetail.ticketStatus == ConstantKey().TO_BE_COMPLETED || taskDetail.ticketStatus == ConstantKey().TO_UP_DAT_FAIL) {
            //待完成和上传失败的状态，如果当前状态是已完成，就用当前的
            if (detailResponse.ticketStatus == "7") {
                // Example: a local row waiting to be completed with schedule 0.4 and server status
                // "3" keeps the local status and 0.4; server status "7" gives "7" and 1.0.
                templateTicketItemEntity.ticketStatus = detailResponse.ticketStatus
                templateTicketItemEntity.schedule = 1.0
            } else {
                //获取以前的值
                templateTicketItemEntity.ticketStatus = taskDetail.ticketStatus
                templateTicketItemEntity.schedule = taskDetail.schedule
            }
        } else {
            //状态不是待完成和上传失败的时候，以服务器状态为准
            templateTicketItemEntity.ticketStatus = detailResponse.ticketStatus
            // For other local states, a server status other than "7" leaves schedule at the
            // entity's default value.
            if (detailResponse.ticketStatus == "7") {
                templateTicketItemEntity.schedule = 1.0
            }
        }
    }

    // Applied after every branch, so a server status of "7" always ends with schedule 1.0,
    // whatever the local state.
    if (detailResponse.ticketStatus == "7") {
        templateTicketItemEntity.schedule = 1.0
    }

    templateTicketItemEntity.userId = detailResponse.userId
    templateTicketItemEntity.workerName = detailResponse.workerName
    templateTicketItemEntity.workerNumber = detailResponse.workerNumber
    // Inserted before being appended, so the list only holds items whose insert returned without
    // throwing.
    ElevatorDBManager.getInstance().templateTicketItemDao().insert(templateTicketItemEntity)
    responseListEntity.element.add(templateTicketItemEntity)

    return templateTicketItemEntity
}
