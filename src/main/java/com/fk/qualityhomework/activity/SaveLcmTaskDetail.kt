/*
 * Merges one server task-detail record, picked by index from the response, into the stored
 * LcmTaskDetailEntity that has the same workbill number. When no row is stored, it builds a new
 * entity, copies the scalar fields, serializes the nested lists to JSON with Gson, and inserts it.
 * When the stored ticketStatus is one of three ConstantKey statuses, the descriptive fields are
 * refreshed, but the ticket content is replaced only when the step flag changes or the server
 * status is "1". Any other stored row is overwritten from the server. Updated entities are also
 * appended to the caller's list.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.db.QualityHomeworkDBManager
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.fk.qualityhomework.util.ConstantKey
import com.google.gson.Gson
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.eltevel.commlibrary.utils.LogUtils

/**
 * This is an extension of the activity so that it can read mBinding, and index must lie within
 * response or response[index] throws IndexOutOfBoundsException. The returned Any is the last
 * expression of whichever run block executes: the final log call's result for an insert, the
 * update call's result for a locally pending ticket, and the entity itself otherwise.
 */
fun QualityHomeworkPositioningActivity.saveLcmTaskDetail(
    response: MutableList<LcmTaskDetailBean>,
    index: Int,
    responseListEntity: MutableList<LcmTaskDetailEntity>
): Any {
    val item = response[index]
    // A null result means no row exists for this workbill number and selects the insert path;
    // otherwise the stored entity is changed in place and written back.
    val lcmTaskDetailEntities =
        QualityHomeworkDBManager.getInstance()
            .lcmTaskDetailDao()
            .getByWorkbillNo(item.workbillNo)
    return if (lcmTaskDetailEntities == null) {
   LogUtils.e("kkkksdad", "11111")
        LcmTaskDetailEntity().run {
            // The stored date is whatever text the activity's month field shows when this is
            // called, not a value from the server record.
            this.currentDateTime = mBinding.tvMonthValue.text.toString()
            this.batchQrcode = item.batchQrcode
            this.categoryId = item.categoryId
            this.categoryName = item.categoryName
            // Nested structures are kept as JSON strings; Gson writes a null value as the text
            // "null".
            this.deviceListVos = Gson().toJson(item.deviceListVos)
            LogUtils.e("cadasdadad3333", "11111")
            this.synergiesUsers = Gson().toJson(item.repairTicketContent)
            // The parts are joined with commas: id 5, name "ops" and code "C3" give "5,ops,C3",
            // and a null part is written as "null".
            this.currentUser = "${item.currentUserId},${item.currentUserName},${item.currentUserCode}"
            LogUtils.e("cadasdadad3333", "22222")
            this.facilitiesAddress = item.facilitiesAddress
            this.facilitiesId = item.facilitiesId
            this.facilitiesName = item.facilitiesName

            this.templateType = item.templateType

            this.processes = Gson().toJson(item.processes)
            this.projectId = item.projectId
            this.projectName = item.projectName
            this.qrCodeId = item.qrCodeId
            this.runningStatus = item.runningStatus
            this.taskInfo = Gson().toJson(item.taskInfo)
            this.templateId = item.templateId
            this.templateName = item.templateName
            this.workBillMethod = item.workBillMethod
            this.workStatus = item.workStatus
            this.workbillId = item.workbillId
            this.workbillNo = item.workbillNo
            this.workbillName = item.workbillName
            this.checkStepFlag = item.checkStepFlag
            this.ticketStatus = item.ticketStatus
            this.timePeriod = item.timePeriod
            this.ticketUploadState = item.ticketUploadState
            this.currentDealWith = item.currentDealWith
            // New rows are only inserted here and are never appended to responseListEntity.
            QualityHomeworkDBManager.getInstance().lcmTaskDetailDao().insert(this)
            LogUtils.e("kkkksdad", "88888")
        }

    } else {
        // Tickets still being worked on locally keep their content unless the step flag changed
        if (lcmTaskDetailEntities.ticketStatus.equals(
                ConstantKey().TO_BE_COMPLETED
            ) || lcmTaskDetailEntities.ticketStatus.equals(ConstantKey().TO_UP_DAT_FAIL) ||
            lcmTaskDetailEntities.ticketStatus.equals(ConstantKey().TO_UP_DAT_FAILLSS)
        ) {
 LogUtils.e("tijsdsdadffsdds",item.templateType.toString())
            // ticketStatus is not assigned on this path, so the stored pending or failed-upload
            // status survives the refresh while the descriptive fields follow the server.
            lcmTaskDetailEntities.run {
                this.currentDateTime = mBinding.tvMonthValue.text.toString()
                this.batchQrcode = item.batchQrcode
                this.categoryId = item.categoryId
                this.categoryName = item.categoryName
                this.facilitiesAddress = item.facilitiesAddress
                this.facilitiesId = item.facilitiesId
                this.facilitiesName = item.facilitiesName

                this.projectId = item.projectId
                this.projectName = item.projectName
                this.templateType = item.templateType
                this.currentUser = "${item.currentUserId},${item.currentUserName},${item.currentUserCode}"

                this.qrCodeId = item.qrCodeId
                this.runningStatus = item.runningStatus
                this.templateId = item.templateId
                this.templateName = item.templateName
                this.workBillMethod = item.workBillMethod
                this.workStatus = item.workStatus
                this.workbillId = item.workbillId
                this.workbillNo = item.workbillNo
                this.workbillName = item.workbillName
                this.timePeriod = item.timePeriod
                this.ticketUploadState = item.ticketUploadState
                this.currentDealWith = item.currentDealWith
                // The comparison is on serialized text, so any difference in the processes JSON
                // replaces it even when the step flag is unchanged.
                if (this.processes != Gson().toJson(item.processes)) {
                    this.processes = Gson().toJson(item.processes)
                }
                // Unless this branch or the ticketStatus "1" branch runs, deviceListVos,
                // synergiesUsers and taskInfo keep their local content.
                if (this.checkStepFlag != item.checkStepFlag) {
                    // Step flag changed: take over the new content and reset the progress
                    this.deviceListVos = Gson().toJson(item.deviceListVos)
                    this.synergiesUsers = Gson().toJson(item.repairTicketContent)
                    this.processes = Gson().toJson(item.processes)
                    this.taskInfo = Gson().toJson(item.taskInfo)
                    this.checkStepFlag = item.checkStepFlag
                    if (item.workbillName == "锦官丽城设施04异常xxx") {
                        LogUtils.e("iikkkddjjd", Gson().toJson(item.repairTicketContent).toString())
                    }
                    this.schedule = 0.0
                    // The template ticket item with the same workbill number also has its schedule
                    // reset; if no such item exists, that reset is skipped.
                    val templateTicketItem: TemplateTicketItemEntity? =
                        QualityHomeworkDBManager.getInstance().templateTicketItemDao()
                            .getByWorkbillNumber(item.workbillNo)
                    templateTicketItem?.let {
                        it.schedule = 0.0
                        QualityHomeworkDBManager.getInstance().templateTicketItemDao().update(it)
                    }
                } else if (item.ticketStatus == "1") {
                    this.deviceListVos = Gson().toJson(item.deviceListVos)
                    this.processes = Gson().toJson(item.processes)
                    this.taskInfo = Gson().toJson(item.taskInfo)
                    this.schedule = 1.0
                    this.synergiesUsers = Gson().toJson(item.repairTicketContent)
                }
                // The entity is added to the caller's list before it is written, so the list holds
                // the same object that gets updated.
                responseListEntity.add(this)
                QualityHomeworkDBManager.getInstance().lcmTaskDetailDao().update(this)
            }
        } else {
            LogUtils.e("kkkksdad", "333333")
            // For any other stored status the server record wins, ticketStatus included;
            // checkStepFlag and schedule are not touched on this path.
            lcmTaskDetailEntities.run {
                this.currentDateTime = mBinding.tvMonthValue.text.toString()
                this.ticketStatus = item.ticketStatus
                this.batchQrcode = item.batchQrcode
                this.categoryId = item.categoryId
                this.categoryName = item.categoryName
                this.facilitiesAddress = item.facilitiesAddress
                this.facilitiesId = item.facilitiesId
                this.currentUser = "${item.currentUserId},${item.currentUserName},${item.currentUserCode}"

                this.facilitiesName = item.facilitiesName
                this.deviceListVos = Gson().toJson(item.deviceListVos)
                this.processes = Gson().toJson(item.processes)
                this.taskInfo = Gson().toJson(item.taskInfo)
                if (item.workbillName == "锦官丽城设施04异常xxx") {
                    LogUtils.e("jcumkkisdsad", item.repairTicketContent.toString())
                }
                this.synergiesUsers = Gson().toJson(item.repairTicketContent)
                LogUtils.e("tidjfsjfsfs ", "11111333")
                this.projectId = item.projectId
                this.projectName = item.projectName
                this.templateType = item.templateType
                this.qrCodeId = item.qrCodeId
                this.runningStatus = item.runningStatus
                this.templateId = item.templateId
                this.templateName = item.templateName
                this.workBillMethod = item.workBillMethod
                this.workStatus = item.workStatus
                this.workbillId = item.workbillId
                this.workbillNo = item.workbillNo
                this.workbillName = item.workbillName
                this.timePeriod = item.timePeriod
                this.ticketUploadState = item.ticketUploadState

                this.currentDealWith = item.currentDealWith
                responseListEntity.add(this)
                QualityHomeworkDBManager.getInstance().lcmTaskDetailDao().update(this)
                // Returning the entity makes it the value of the whole call on this path.
                this
            }
        }
    }

}
