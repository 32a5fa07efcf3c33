/*
 * Merges one page of server task details into the local task table and keeps paging before the
 * template's ticket items are loaded. run() looks up each bean by work bill number. It inserts a
 * fully built entity when none exists; otherwise it updates the stored row by rules chosen from
 * the row's local ticket status, storing device lists, processes and task info as Gson JSON
 * strings. result() requests pages for the same templateId until a short page arrives, then
 * dismisses the loading dialog and asks the activity for the template ticket items; error() only
 * dismisses the dialog.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.db.QualityHomeworkDBManager
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.fk.qualityhomework.util.ConstantKey
import com.google.gson.Gson
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.GsonUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils

/**
 * run() never reads templateId; it only carries the template into the next page request or the
 * ticket item load in result().
 */
internal class LcmTaskDetailTemplateSyncCallback(
    private val response: List<LcmTaskDetailBean>,
    private val activity: QualityHomeworkPositioningActivity,
    private val templateId: String,
) : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {


    /**
     * Beans are handled one at a time in response order with direct DAO calls. The returned list
     * holds only rows that already existed; newly inserted rows are written but not returned, so a
     * page of all-new work bills yields an empty list.
     */
    override fun run(): Any {
        val list = arrayListOf<LcmTaskDetailEntity>()
        response.forEach { lcmTaskDetailBean ->
            var lcmTaskDetailEntity =
                QualityHomeworkDBManager.getInstance().lcmTaskDetailDao()
                    .getByWorkbillNo(lcmTaskDetailBean.workbillNo)
            LogUtils.e("ceshijj", lcmTaskDetailBean.workbillNo)
            //本地表里不存在该工单,插入
            if (lcmTaskDetailEntity == null) {
                // A fresh entity copies every server field, including ticketStatus and
                // checkStepFlag. For existing rows, the update branches below never copy
                // ticketStatus, and they copy checkStepFlag only when it changed.
                lcmTaskDetailEntity = LcmTaskDetailEntity()
                // The row's date is the month label's text at the moment run executes, not a value
                // from the server.
                lcmTaskDetailEntity.currentDateTime = activity.mBinding.tvMonthValue.text.toString()
                LogUtils.e("ceshijj", lcmTaskDetailBean.workbillName)
                lcmTaskDetailEntity.batchQrcode = lcmTaskDetailBean.batchQrcode
                lcmTaskDetailEntity.categoryId = lcmTaskDetailBean.categoryId
                lcmTaskDetailEntity.categoryName = lcmTaskDetailBean.categoryName
                lcmTaskDetailEntity.deviceListVos =
                    Gson().toJson(lcmTaskDetailBean.deviceListVos)
                lcmTaskDetailEntity.facilitiesAddress = lcmTaskDetailBean.facilitiesAddress
                lcmTaskDetailEntity.facilitiesId = lcmTaskDetailBean.facilitiesId
                lcmTaskDetailEntity.facilitiesName = lcmTaskDetailBean.facilitiesName
                lcmTaskDetailEntity.processes = Gson().toJson(lcmTaskDetailBean.processes)
                lcmTaskDetailEntity.projectId = lcmTaskDetailBean.projectId
                lcmTaskDetailEntity.projectName = lcmTaskDetailBean.projectName
                lcmTaskDetailEntity.qrCodeId = lcmTaskDetailBean.qrCodeId
                lcmTaskDetailEntity.runningStatus = lcmTaskDetailBean.runningStatus
                lcmTaskDetailEntity.taskInfo = Gson().toJson(lcmTaskDetailBean.taskInfo)
                lcmTaskDetailEntity.templateId = lcmTaskDetailBean.templateId
                lcmTaskDetailEntity.templateName = lcmTaskDetailBean.templateName
                lcmTaskDetailEntity.workBillMethod = lcmTaskDetailBean.workBillMethod
                lcmTaskDetailEntity.workStatus = lcmTaskDetailBean.workStatus
                lcmTaskDetailEntity.workbillId = lcmTaskDetailBean.workbillId
                lcmTaskDetailEntity.workbillNo = lcmTaskDetailBean.workbillNo
                lcmTaskDetailEntity.workbillName = lcmTaskDetailBean.workbillName
                lcmTaskDetailEntity.checkStepFlag= lcmTaskDetailBean.checkStepFlag
                lcmTaskDetailEntity.ticketStatus = lcmTaskDetailBean.ticketStatus
                lcmTaskDetailEntity.timePeriod = lcmTaskDetailBean.timePeriod
                lcmTaskDetailEntity.ticketUploadState = lcmTaskDetailBean.ticketUploadState
                lcmTaskDetailEntity.currentDealWith = lcmTaskDetailBean.currentDealWith;
                QualityHomeworkDBManager.getInstance().lcmTaskDetailDao()
                    .insert(lcmTaskDetailEntity)
            }
            //服务器端存在,表里也存在,
            else {
                // The stored local status, not the server's, picks the rule. For these three
                // statuses the plain fields are refreshed but the JSON fields stay as stored,
                // unless checkStepFlag changed or the server status is "1". Any other local status
                // takes the full overwrite below.
                if (lcmTaskDetailEntity.ticketStatus == ConstantKey().TO_BE_COMPLETED || lcmTaskDetailEntity.ticketStatus == ConstantKey().TO_UP_DAT_FAIL || lcmTaskDetailEntity.ticketStatus == ConstantKey().TO_UP_DAT_FAILLSS) {
                    lcmTaskDetailEntity.currentDateTime = activity.mBinding.tvMonthValue.text.toString()
                    lcmTaskDetailEntity.batchQrcode = lcmTaskDetailBean.batchQrcode
                    lcmTaskDetailEntity.categoryId = lcmTaskDetailBean.categoryId
                    lcmTaskDetailEntity.categoryName = lcmTaskDetailBean.categoryName
                    lcmTaskDetailEntity.facilitiesAddress = lcmTaskDetailBean.facilitiesAddress
                    lcmTaskDetailEntity.facilitiesId = lcmTaskDetailBean.facilitiesId
                    lcmTaskDetailEntity.facilitiesName = lcmTaskDetailBean.facilitiesName
                    lcmTaskDetailEntity.projectId = lcmTaskDetailBean.projectId
                    lcmTaskDetailEntity.projectName = lcmTaskDetailBean.projectName
                    lcmTaskDetailEntity.qrCodeId = lcmTaskDetailBean.qrCodeId
                    lcmTaskDetailEntity.runningStatus = lcmTaskDetailBean.runningStatus
                    lcmTaskDetailEntity.templateId = lcmTaskDetailBean.templateId
                    lcmTaskDetailEntity.templateName = lcmTaskDetailBean.templateName
                    lcmTaskDetailEntity.workBillMethod = lcmTaskDetailBean.workBillMethod
                    lcmTaskDetailEntity.workStatus = lcmTaskDetailBean.workStatus
                    lcmTaskDetailEntity.workbillId = lcmTaskDetailBean.workbillId
                    lcmTaskDetailEntity.workbillNo = lcmTaskDetailBean.workbillNo
                    lcmTaskDetailEntity.workbillName = lcmTaskDetailBean.workbillName
                    lcmTaskDetailEntity.timePeriod = lcmTaskDetailBean.timePeriod
                    lcmTaskDetailEntity.ticketUploadState = lcmTaskDetailBean.ticketUploadState
                    lcmTaskDetailEntity.currentDealWith = lcmTaskDetailBean.currentDealWith;
                    // The stored processes JSON is compared as text with a fresh serialization, so
                    // any difference in Gson output counts as a change.
                    if (lcmTaskDetailEntity.processes != Gson()
                            .toJson(lcmTaskDetailBean.processes)
                    ) {
                        lcmTaskDetailEntity.processes =
                            Gson().toJson(lcmTaskDetailBean.processes)
                    }
                    // A changed checkStepFlag resets progress: all three JSON fields are replaced,
                    // the new flag is stored and schedule drops to 0.0. For example, a stored flag
                    // A against a server flag B leaves this row and its template ticket item both
                    // at schedule 0.0.
                    if (lcmTaskDetailEntity.checkStepFlag != lcmTaskDetailBean.checkStepFlag) {
                        lcmTaskDetailEntity.deviceListVos =
                            Gson().toJson(lcmTaskDetailBean.deviceListVos)
                        lcmTaskDetailEntity.processes =
                            Gson().toJson(lcmTaskDetailBean.processes)
                        lcmTaskDetailEntity.taskInfo =
                            Gson().toJson(lcmTaskDetailBean.taskInfo)
                        lcmTaskDetailEntity.checkStepFlag = lcmTaskDetailBean.checkStepFlag
                        lcmTaskDetailEntity.schedule = 0.0
                        // The template ticket item with the same work bill number, when the DAO
                        // finds one, has its schedule reset too; when none is found nothing
                        // changes.
                        QualityHomeworkDBManager.getInstance().templateTicketItemDao()
                            .getByWorkbillNumber(lcmTaskDetailBean.workbillNo)?.let {
                                it.schedule = 0.0
                                QualityHomeworkDBManager.getInstance().templateTicketItemDao()
                                    .update(it)
                            }
                    } else {
                        // With an unchanged flag, a server status of "1" refreshes the JSON fields
                        // and sets schedule to 1.0. Any other server status leaves the stored JSON
                        // fields and schedule as they were.
                        if (lcmTaskDetailBean.ticketStatus == "1") {
                            lcmTaskDetailEntity.deviceListVos =
                                Gson().toJson(lcmTaskDetailBean.deviceListVos)
                            lcmTaskDetailEntity.processes =
                                Gson().toJson(lcmTaskDetailBean.processes)
                            lcmTaskDetailEntity.taskInfo =
                                Gson().toJson(lcmTaskDetailBean.taskInfo)
                            lcmTaskDetailEntity.schedule = 1.0
                        }
                    }
                }else{
                    // Rows in any other local status take every server field, including the JSON
                    // fields. They keep their own checkStepFlag, schedule and ticketStatus.
                    lcmTaskDetailEntity.currentDateTime = activity.mBinding.tvMonthValue.text.toString()
                    lcmTaskDetailEntity.batchQrcode = lcmTaskDetailBean.batchQrcode
                    lcmTaskDetailEntity.categoryId = lcmTaskDetailBean.categoryId
                    lcmTaskDetailEntity.categoryName = lcmTaskDetailBean.categoryName
                    lcmTaskDetailEntity.facilitiesAddress = lcmTaskDetailBean.facilitiesAddress
                    lcmTaskDetailEntity.facilitiesId = lcmTaskDetailBean.facilitiesId
                    lcmTaskDetailEntity.facilitiesName = lcmTaskDetailBean.facilitiesName
                    lcmTaskDetailEntity.deviceListVos =
                        Gson().toJson(lcmTaskDetailBean.deviceListVos)
                    lcmTaskDetailEntity.processes = Gson().toJson(lcmTaskDetailBean.processes)
                    lcmTaskDetailEntity.taskInfo = Gson().toJson(lcmTaskDetailBean.taskInfo)
                    lcmTaskDetailEntity.projectId = lcmTaskDetailBean.projectId
                    lcmTaskDetailEntity.projectName = lcmTaskDetailBean.projectName
                    lcmTaskDetailEntity.qrCodeId = lcmTaskDetailBean.qrCodeId
                    lcmTaskDetailEntity.runningStatus = lcmTaskDetailBean.runningStatus
                    lcmTaskDetailEntity.templateId = lcmTaskDetailBean.templateId
                    lcmTaskDetailEntity.templateName = lcmTaskDetailBean.templateName
                    lcmTaskDetailEntity.workBillMethod = lcmTaskDetailBean.workBillMethod
                    lcmTaskDetailEntity.workStatus = lcmTaskDetailBean.workStatus
                    lcmTaskDetailEntity.workbillId = lcmTaskDetailBean.workbillId
                    lcmTaskDetailEntity.workbillNo = lcmTaskDetailBean.workbillNo
                    lcmTaskDetailEntity.workbillName = lcmTaskDetailBean.workbillName
                    lcmTaskDetailEntity.timePeriod = lcmTaskDetailBean.timePeriod
                    lcmTaskDetailEntity.ticketUploadState = lcmTaskDetailBean.ticketUploadState
                    lcmTaskDetailEntity.currentDealWith = lcmTaskDetailBean.currentDealWith;
                }
                // Every existing row is returned and written back, even when its status rules left
                // it unchanged.
                list.add(lcmTaskDetailEntity)
                QualityHomeworkDBManager.getInstance().lcmTaskDetailDao()
                    .update(lcmTaskDetailEntity)
            }
        }
        return list
    }

    override fun result(t: Any) {
        LogUtils.i("addDataDB", "" + GsonUtils.toJsonForLogString(t))
        // For example, with a page size of 20, a reply of 20 beans advances
        // LcmTaskDetailTemplateIdPage and fetches again for this templateId, while 7 beans end
        // paging. The dialog stays up across pages.
        if (response.size >= activity.lcmTaskDetailPageSize) {
            activity.LcmTaskDetailTemplateIdPage += 1
            activity.getListLcmTaskDetail(templateId)
        } else {
            LoadingDialogUtils.dismissProgressDialog()
            // The ticket items are requested only after the last page has been merged.
            activity.getAllTemplateTicketItem(templateId)
        }
    }

    /**
     * A failure ends paging with only the dialog dismissed; neither the page counter nor any flag
     * is reset here.
     */
    override fun error(t: Any?) {
        LoadingDialogUtils.dismissProgressDialog()
    }
}
