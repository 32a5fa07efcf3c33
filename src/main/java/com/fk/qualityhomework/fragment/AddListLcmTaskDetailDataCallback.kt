/*
 * Merges one page of task details from the server into the local task detail table and then drives
 * paging. run looks up each bean by workbill number and inserts it when no row exists. Otherwise
 * it updates the stored row, keeping local progress for rows still waiting to be completed or
 * failed to upload, and returns the updated rows. result then either advances the fragment's page
 * counter or, on a short page, closes the loading dialog and loads the template's ticket items.
 * error only closes the dialog.
 */
package com.fk.qualityhomework.fragment

import com.fk.qualityhomework.db.ElevatorDBManager
import com.fk.qualityhomework.db.entity.ElevatorTaskDetailEntity
import com.fk.qualityhomework.util.ConstantKey
import com.google.gson.Gson
import com.eltevel.commlibrary.utils.GsonUtils

/**
 * response is the page being merged, homeFragment supplies the month text and the paging state,
 * and templateId is used only once the last page has been reached.
 */
class AddListLcmTaskDetailDataCallback(
    private val response: MutableList<com.eltevel.commlibrary.bean.LcmTaskDetailBean>,
    private val homeFragment: OneFragment,
    private val templateId: String
) : com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
    override fun run(): Any {
        // Collects only rows that were updated; newly inserted rows are written to the table but
        // never added here.
        val elevatorTaskDetailEntityList = mutableListOf<ElevatorTaskDetailEntity>()
        response.forEach {
            // A null result means the server bean has no local row yet, so it takes the insert
            // branch.
            val taskDetail =
                ElevatorDBManager.getInstance().lcmTaskDetailDao().getByWorkbillNo(it.workbillNo)
            com.eltevel.commlibrary.utils.LogUtils.e("ceshijj", it.workbillNo)

            if (taskDetail == null) {
                // Each new row is stamped with the month text shown in the fragment, so rows
                // fetched under different months keep their own month value.
                val elevatorTaskDetailEntity = ElevatorTaskDetailEntity()
                //获取当前的月份
                elevatorTaskDetailEntity.currentDateTime =
                    homeFragment.mBinding.tvMonthValue.text.toString()
                com.eltevel.commlibrary.utils.LogUtils.e("ceshijj", it.workbillName)
                elevatorTaskDetailEntity.batchQrcode = it.batchQrcode
                elevatorTaskDetailEntity.categoryId = it.categoryId
                elevatorTaskDetailEntity.categoryName = it.categoryName
                // Device list, processes and task info are stored on the entity as JSON strings
                // produced here with Gson.
                elevatorTaskDetailEntity.deviceListVos = Gson().toJson(it.deviceListVos)
                elevatorTaskDetailEntity.facilitiesAddress = it.facilitiesAddress
                elevatorTaskDetailEntity.facilitiesId = it.facilitiesId
                elevatorTaskDetailEntity.facilitiesName = it.facilitiesName
                elevatorTaskDetailEntity.processes = Gson().toJson(it.processes)
                elevatorTaskDetailEntity.projectId = it.projectId
                elevatorTaskDetailEntity.projectName = it.projectName
                elevatorTaskDetailEntity.qrCodeId = it.qrCodeId
                elevatorTaskDetailEntity.runningStatus = it.runningStatus
                elevatorTaskDetailEntity.taskInfo = Gson().toJson(it.taskInfo)
                elevatorTaskDetailEntity.templateId = it.templateId
                elevatorTaskDetailEntity.templateName = it.templateName
                elevatorTaskDetailEntity.workBillMethod = it.workBillMethod
                elevatorTaskDetailEntity.workStatus = it.workStatus
                elevatorTaskDetailEntity.workbillId = it.workbillId
                elevatorTaskDetailEntity.workbillNo = it.workbillNo
                elevatorTaskDetailEntity.workbillName = it.workbillName
                // checkStepFlag and ticketStatus are copied only on insert; both update branches
                // keep the stored ticketStatus, and the second one changes checkStepFlag only when
                // it differs from the server's.
                elevatorTaskDetailEntity.checkStepFlag = it.checkStepFlag
                elevatorTaskDetailEntity.ticketStatus = it.ticketStatus
                elevatorTaskDetailEntity.timePeriod = it.timePeriod
                elevatorTaskDetailEntity.ticketUploadState = it.ticketUploadState
                elevatorTaskDetailEntity.currentDealWith = it.currentDealWith
                ElevatorDBManager.getInstance().lcmTaskDetailDao().insert(elevatorTaskDetailEntity)
            } else {
                //不是待完成或者上传失败状态的，全部以服务器的信息更新；待完成或上传失败状态的，保留本地的进度信息
                if (taskDetail.ticketStatus != ConstantKey().TO_BE_COMPLETED && taskDetail.ticketStatus != ConstantKey().TO_UP_DAT_FAIL) {
                    //获取当前的月份
                    taskDetail.currentDateTime =
                        homeFragment.mBinding.tvMonthValue.text.toString()
                    // Here the stored row is neither waiting to be completed nor failed to upload,
                    // so server data overwrites every copied field, including device list,
                    // processes and task info.
                    taskDetail.batchQrcode = it.batchQrcode
                    taskDetail.categoryId = it.categoryId
                    taskDetail.categoryName = it.categoryName
                    taskDetail.facilitiesAddress = it.facilitiesAddress
                    taskDetail.facilitiesId = it.facilitiesId
                    taskDetail.facilitiesName = it.facilitiesName
                    taskDetail.deviceListVos = Gson().toJson(it.deviceListVos)
                    taskDetail.processes = Gson().toJson(it.processes)
                    taskDetail.taskInfo = Gson().toJson(it.taskInfo)
                    taskDetail.projectId = it.projectId
                    taskDetail.projectName = it.projectName
                    taskDetail.qrCodeId = it.qrCodeId
                    taskDetail.runningStatus = it.runningStatus
                    taskDetail.templateId = it.templateId
                    taskDetail.templateName = it.templateName
                    taskDetail.workBillMethod = it.workBillMethod
                    taskDetail.workStatus = it.workStatus
                    taskDetail.workbillId = it.workbillId
                    taskDetail.workbillNo = it.workbillNo
                    taskDetail.workbillName = it.workbillName
                    taskDetail.timePeriod = it.timePeriod
                    taskDetail.ticketUploadState = it.ticketUploadState
                    taskDetail.currentDealWith = it.currentDealWith
                    elevatorTaskDetailEntityList.add(taskDetail)
                    ElevatorDBManager.getInstance().lcmTaskDetailDao().update(taskDetail)

                } else {

                    //获取当前的月份
                    taskDetail.currentDateTime = homeFragment.mBinding.tvMonthValue.text.toString()
                    // For rows waiting to be completed or failed to upload, only descriptive
                    // fields are refreshed here; device list and task info keep their local
                    // contents unless the when below replaces them.
                    taskDetail.batchQrcode = it.batchQrcode
                    taskDetail.categoryId = it.categoryId
                    taskDetail.categoryName = it.categoryName
                    taskDetail.facilitiesAddress = it.facilitiesAddress
                    taskDetail.facilitiesId = it.facilitiesId
                    taskDetail.facilitiesName = it.facilitiesName
                    taskDetail.projectId = it.projectId
                    taskDetail.projectName = it.projectName
                    taskDetail.qrCodeId = it.qrCodeId
                    taskDetail.runningStatus = it.runningStatus
                    taskDetail.templateId = it.templateId
                    taskDetail.templateName = it.templateName
                    taskDetail.workBillMethod = it.workBillMethod
                    taskDetail.workStatus = it.workStatus
                    taskDetail.workbillId = it.workbillId
                    taskDetail.workbillNo = it.workbillNo
                    taskDetail.workbillName = it.workbillName
                    taskDetail.timePeriod = it.timePeriod
                    taskDetail.ticketUploadState = it.ticketUploadState
                    taskDetail.currentDealWith = it.currentDealWith
                    // Read before the when so that the stored flag can still be compared with the
                    // server's before it is overwritten.
                    val checkStep= it.checkStepFlag

                    // The serialized strings are compared, so processes is replaced whenever its
                    // JSON text differs from the server's; the two cases below rewrite it again
                    // anyway.
                    if (taskDetail.processes != Gson().toJson(it.processes)) {
                         taskDetail.processes = Gson().toJson(it.processes)
                    }
                    when{
                        //步骤标志变化时，重新写入内容并清空进度
                        taskDetail.checkStepFlag!=checkStep->{
                            // The first matching case wins, so a flag change takes precedence over
                            // status "1": a stored flag that differs from the server's resets
                            // schedule to 0.0 even when the server status is "1".
                            taskDetail.deviceListVos = Gson().toJson(it.deviceListVos)
                            taskDetail.processes = Gson().toJson(it.processes)
                            taskDetail.taskInfo = Gson().toJson(it.taskInfo)
                            taskDetail.checkStepFlag = checkStep
                            taskDetail.schedule=0.0
                            // The template ticket item with the same workbill number has its
                            // schedule reset as well, so the list entry and the detail row agree;
                            // when none exists, only the detail row is reset.
                            val taskTicketEntity= ElevatorDBManager.getInstance().templateTicketItemDao().getByWorkbillNumber(taskDetail.workbillNo)
                            if(taskTicketEntity!=null){
                                taskTicketEntity.schedule=0.0
                                ElevatorDBManager.getInstance().templateTicketItemDao().update(taskTicketEntity)
                            }

                        }
                        // With an unchanged flag and server status "1", contents come from the
                        // server and schedule becomes 1.0; for any other status, local contents
                        // and schedule stay as they are.
                        it.ticketStatus=="1"->{
                            taskDetail.deviceListVos = Gson().toJson(it.deviceListVos)
                            taskDetail.processes = Gson().toJson(it.processes)
                            taskDetail.taskInfo = Gson().toJson(it.taskInfo)
                            taskDetail.schedule=1.0
                        }
                    }

                    elevatorTaskDetailEntityList.add(taskDetail)
                    ElevatorDBManager.getInstance().lcmTaskDetailDao().update(taskDetail)
                }
            }
        }
        return elevatorTaskDetailEntityList
    }

    /**
     * The paging decision uses the size of this page, not the value passed in, which is only
     * logged.
     */
    override fun result(t: Any) {
        //这里添加完在添加模板里面的工单，添加完成隐藏浮框
        com.eltevel.commlibrary.utils.LogUtils.i(
            "addDataDB",
            "${GsonUtils.toJsonForLogString(t)}"
        )
        //满一页时，页码加一
        if (response.size >= homeFragment.lcmTaskDetailPageSize) {
            // A full page means more may remain: with a page size of 20, 20 beans advance the
            // counter, while 7 beans, or an empty page with any positive page size, end paging
            // instead.
            homeFragment.LcmTaskDetailTemplateIdPage = homeFragment.LcmTaskDetailTemplateIdPage + 1
        } else {
            //如果没有值，则代表模板值已经分页完
            com.eltevel.commlibrary.utils.LoadingDialogUtils.dismissProgressDialog()
            // Ticket items for this template are loaded only after all of its task detail pages
            // have been merged.
            homeFragment.getAllTemplateTicketItem(templateId)
        }
    }

    override fun error(t: Any?) {
        // On failure the dialog is closed, but the page counter is not advanced and ticket items
        // are not loaded.
        com.eltevel.commlibrary.utils.LoadingDialogUtils.dismissProgressDialog()

    }

}
