package com.fk.qualityhomework.activity.elevatormanagement

import com.fk.qualityhomework.databinding.ActivityWorkOrderPositioningDetailsBinding
import com.fk.qualityhomework.db.QualityHomeworkDBManager
import com.fk.qualityhomework.db.entity.ElevatorTaskDetailEntity
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.fk.qualityhomework.event.RefreshAllViewEvent
import com.fk.qualityhomework.util.ConstantKey
import com.fk.qualityhomework.util.GsonParameterizedType
import com.fk.qualityhomework.util.getGson
import com.google.gson.Gson
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.bean.ElevatorTaskDeail
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.eltevel.commlibrary.event.CloseWebViewEvent
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

/**
 * Screen for a single elevator work order. It submits step photos once they are uploaded and saves
 * the order's progress to the local database.
 */
class ElevatorDetailsPositioningActivity : BaseActivity<ActivityWorkOrderPositioningDetailsBinding>() {
    //定义工单类型
    var workOrderDetails: ElevatorTaskDetailEntity? = null
    private var detailsType: String? = null

    /**
     * Holds items of mixed types. Only LcmTaskDetailBean.DeviceVos.StepVo entries are read here.
     */
    private var dataList: MutableList<Any> = mutableListOf()

    companion object {
        // This is the key for the value cleared in SpfUtils. It lives in the companion, so every
        // instance of this screen shares it.
        private var gdid = ""

        //阶梯调速 判断是不是自己后台管理需求
        private val isMange = ""
    }

    //如果有图片文件上传图片到服务器
    fun setHttpImge2(remoteUrl: String, filePath: String, position: Int) {
        // Each uploaded image reports its index. Every operationType "7" step gets the remote URL
        // at that index in place of its local path.
        for (item in dataList) {
            if (item is LcmTaskDetailBean.DeviceVos.StepVo) {
                if (item.operationType == "7") {
                    if (item.fileUrl.isNotEmpty()) {
                        item.fileUrl[position] = remoteUrl
                    }
                    // Submission starts only when the reported index is the last one in the step's
                    // fileUrl list. Earlier indices only swap URLs.
                    if (position == item.fileUrl.size - 1) {
                        LoadingDialogUtils.dismissProgressDialog()
                        if (OASCommonUtils.hasNetwork()) {
                            LogUtils.e("tijiaobaocuo----", "chulaimei")
                            // The payload is built fresh from the work order. If workOrderDetails
                            // is null, it is sent with none of these fields set.
                            var yjmdlxgzd = ElevatorTaskDeail()
                            if (workOrderDetails != null) {
                                yjmdlxgzd.run {
                                    projectId = workOrderDetails!!.projectId
                                    templateId = workOrderDetails!!.templateId
                                    workerNumber = workOrderDetails!!.workerNumber
                                    ticketId = workOrderDetails!!.ticketId
                                    terminalSource = workOrderDetails!!.terminalSource
                                    taskInfo = this@ElevatorDetailsPositioningActivity.getTaskInfo()
                                    steps = getDeviceListVos()
                                    forewarnSubWorkbill = getXTR()
                                }
                            }
                            LogUtils.e("tijiaobaocuo----", Gson().toJson(yjmdlxgzd))
                            OASHttpServiceEncapsulation.submitLcmTaskWorkbill(Gson().toJson(yjmdlxgzd), object : OnDataResultListener2<Any>() {
                                override fun onSuccess(response: Any?, code: Int) {
                                    ToastUtils.showToast(this@ElevatorDetailsPositioningActivity, "上传成功！")
                                    LoadingDialogUtils.dismissProgressDialog()
                                    EventBus.getDefault().post(CloseWebViewEvent())
                                }

                                // Offline, only the local-save toast is shown and the screen stays
                                // open. Online, the lists are told to refresh and the screen
                                // closes.
                                override fun onFail(err: String?, code: Any?) {
                                    if (!OASCommonUtils.hasNetwork()) {
                                        ToastUtils.showToast(this@ElevatorDetailsPositioningActivity, "本地已保存，请在有网环境上传数据")
                                    } else {
                                        LoadingDialogUtils.dismissProgressDialog()
                                        EventBus.getDefault().post(RefreshAllViewEvent())
                                        finish()
                                    }
                                }
                            })
                        } else {
                            // Without a network, data stays local, and returning ends the loop, so
                            // no further steps are examined.
                            ToastUtils.showToast(this, "本地已保存，请在有网环境上传数据")
                            return
                        }
                    }
                }
            }

        }
    }


    private fun addDataInDb(taskStatus: String) {
        LogUtils.e("kjjjfffffss", taskStatus.toString())
        // When detailsType equals isMange, nothing is written to the database and the screen
        // closes without a network refresh.
        if (detailsType == isMange) {
            finishViewDoNotNetworkRefresh()
            LogUtils.e("kkkiijjscxian", "zheli")

            return
        }
        if (workOrderDetails != null) {
            LogUtils.e("kkkiijjscxian", "ererr")

            RoomDbOpratorUtils.roomDataOperation(
                object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<LcmTaskDetailEntity?> {
                    override fun run(): LcmTaskDetailEntity? {
                        val byWorkbillNo =
                            QualityHomeworkDBManager.getInstance().lcmTaskDetailDao()
                                .getByWorkbillNo(workOrderDetails!!.workbillNo)
                        val byWorkbillNumber =
                            QualityHomeworkDBManager.getInstance().templateTicketItemDao()
                                .getByWorkbillNumber(workOrderDetails!!.workbillNo)
                        if (byWorkbillNumber != null) {
                            if (byWorkbillNumber.ticketStatus == "9" || byWorkbillNumber.ticketStatus == ConstantKey().TO_BE_COMPLETED
                                || byWorkbillNumber.ticketStatus == ConstantKey().TO_UP_DAT_FAIL
                            ) {
                                QualityHomeworkDBManager.getInstance()
                                    .templateTicketItemDao()
                                    .update(byWorkbillNumber)
                                if (byWorkbillNo != null) {
                                    byWorkbillNo.ticketStatus = taskStatus
                                    byWorkbillNo.taskInfo = Gson().toJson(getTaskInfo())
                                    byWorkbillNo.deviceListVos = Gson().toJson(getDeviceListVos())
                                    byWorkbillNo.synergiesUsers = Gson().toJson(getXTR2())
                                    QualityHomeworkDBManager.getInstance()
                                        .lcmTaskDetailDao()
                                        .update(byWorkbillNo)
                                }
                            }
                        }
                        // Progress is computed from the stored JSON. That JSON holds the current
                        // form only when the ticket-status branch above rewrote it. Otherwise the
                        // earlier saved values are counted.
                        if (byWorkbillNo != null) {
                            //在这里处理任务单子保存
                            var taskInfo: List<LcmTaskDetailBean.TaskInfo> = getGson().fromJson(
                                byWorkbillNo.taskInfo,
                                object : GsonParameterizedType<List<LcmTaskDetailBean.TaskInfo>>() {}
                            )
                            var DeviceVos: List<LcmTaskDetailBean.DeviceVos> = getGson().fromJson(
                                byWorkbillNo.deviceListVos,
                                object : GsonParameterizedType<List<LcmTaskDetailBean.DeviceVos>>() {}
                            )
                            //任务项一共多少条，完成了几条
                            var jindu = 0
                            var completeItem = 0

                            // A type "1" task item is left out of both counts while the order has
                            // no qrCodeId, so it can never block completion.
                            taskInfo.forEach { item ->
                                if (!(item.type == "1" && byWorkbillNo.qrCodeId.isEmpty())) {

                                    completeItem++
                                    if (item.completeFlag == "1") {
                                        jindu++
                                    }

                                }
                            }

                            DeviceVos.forEach {

                                // Every step counts toward the total. Types 1–3 are done once they
                                // have remarks, 4–6 once any option is chosen, and 7 once at least
                                // one file is present. Any other type adds to the total but is
                                // never counted as done.
                                it.stepVos.forEach stepVos@{ itemStepVos ->
                                    completeItem++
                                    if (itemStepVos.operationType == "1" || itemStepVos.operationType == "2" || itemStepVos.operationType == "3") {
                                        if (itemStepVos.checkRemarks.isNotEmpty()) {
                                            jindu++
                                        }
                                    } else if (itemStepVos.operationType == "4" || itemStepVos.operationType == "5" ||
                                        itemStepVos.operationType == "6"
                                    ) {
                                        var aaaaa = false
                                        itemStepVos.optionVos.forEach {
                                            if (it.chooseFlag == "1") {
                                                aaaaa = true
                                            }
                                        }
                                        if (aaaaa) {
                                            jindu++
                                        }

                                    } else if (itemStepVos.operationType == "7") {
                                        if (itemStepVos.fileUrl.isNotEmpty()) {
                                            jindu++
                                        }
                                    }

                                }

                            }

                            // This branch also keeps the division below from running with
                            // completeItem at 0.
                            if (jindu == 0 || completeItem == 0) {

                                byWorkbillNo.schedule = 0.0
                                byWorkbillNo.ticketStatus = ConstantKey().TO_BE_COMPLETED
                                QualityHomeworkDBManager.getInstance().lcmTaskDetailDao()
                                    .update(byWorkbillNo)
                                if (byWorkbillNumber != null) {
                                    // A TO_UP_DAT_FAILLSS request enters this branch whatever
                                    // status the ticket currently has.
                                    if (byWorkbillNumber.ticketStatus == "9" || byWorkbillNumber.ticketStatus == ConstantKey().TO_BE_COMPLETED
                                        || byWorkbillNumber.ticketStatus == ConstantKey().TO_UP_DAT_FAIL || taskStatus == ConstantKey().TO_UP_DAT_FAILLSS
                                    ) {
                                        byWorkbillNumber.schedule = 0.0
                                        // A template of type "3" with no progress becomes
                                        // TO_UP_DAT_FAIL unless the request itself is
                                        // TO_BE_COMPLETED. Other templates fall back to
                                        // TO_BE_COMPLETED.
                                        if(byWorkbillNumber.templateType == "3"){
                                            if (taskStatus != ConstantKey().TO_BE_COMPLETED) {
                                                byWorkbillNumber.ticketStatus =
                                                    ConstantKey().TO_UP_DAT_FAIL
                                                QualityHomeworkDBManager.getInstance()
                                                    .templateTicketItemDao()
                                                    .update(byWorkbillNumber)
                                            }
                                            LogUtils.e("dadadagfff","11111")
                                        }else{
                                            byWorkbillNumber.ticketStatus =
                                                ConstantKey().TO_BE_COMPLETED
                                            QualityHomeworkDBManager.getInstance()
                                                .templateTicketItemDao()
                                                .update(byWorkbillNumber)
                                        }


                                        // TO_UP_DAT_FAILLSS overrides the status written just
                                        // above, using a second update.
                                        if (taskStatus == ConstantKey().TO_UP_DAT_FAILLSS) {
                                            byWorkbillNumber.ticketStatus =
                                                ConstantKey().TO_UP_DAT_FAILLSS
                                            QualityHomeworkDBManager.getInstance()
                                                .templateTicketItemDao()
                                                .update(byWorkbillNumber)
                                        }
                                        LogUtils.e("dadadagfff","222222")

                                    }
                                }
                            } else {

                                // Example: 2 of 3 counted task items complete plus 3 of 5 steps
                                // filled gives 5 / 8 = 0.625.
                                var zjindu = jindu.toDouble() / completeItem.toDouble()
                                byWorkbillNo.schedule = zjindu
                                // Only a fully filled order gets TO_UP_DAT_FAIL. Any gap keeps it
                                // TO_BE_COMPLETED.
                                if (jindu == completeItem) {
                                    byWorkbillNo.ticketStatus = ConstantKey().TO_UP_DAT_FAIL
                                } else {
                                    byWorkbillNo.ticketStatus = ConstantKey().TO_BE_COMPLETED
                                }
                                QualityHomeworkDBManager.getInstance().lcmTaskDetailDao()
                                    .update(byWorkbillNo)

                                if (byWorkbillNumber != null) {
                                    // The template ticket mirrors the detail's schedule and status
                                    // only in the same statuses, or for a TO_UP_DAT_FAILLSS
                                    // request.
                                    if (byWorkbillNumber.ticketStatus == "9" || byWorkbillNumber.ticketStatus == ConstantKey().TO_BE_COMPLETED
                                        || byWorkbillNumber.ticketStatus == ConstantKey().TO_UP_DAT_FAIL || taskStatus == ConstantKey().TO_UP_DAT_FAILLSS
                                    ) {
                                        byWorkbillNumber.schedule = zjindu
                                        if (jindu == completeItem) {
                                            byWorkbillNumber.ticketStatus = ConstantKey().TO_UP_DAT_FAIL
                                        } else {
                                            byWorkbillNumber.ticketStatus = ConstantKey().TO_BE_COMPLETED
                                        }
                                        QualityHomeworkDBManager.getInstance()
                                            .templateTicketItemDao()
                                            .update(byWorkbillNumber)
                                        if (taskStatus == ConstantKey().TO_UP_DAT_FAILLSS) {
                                            byWorkbillNumber.ticketStatus =
                                                ConstantKey().TO_UP_DAT_FAILLSS
                                            QualityHomeworkDBManager.getInstance()
                                                .templateTicketItemDao()
                                                .update(byWorkbillNumber)
                                        }
                                    }
                                }
                            }


                        }
                        // This may be null when no detail row exists for the workbillNo. In that
                        // case nothing above was changed.
                        return byWorkbillNo
                    }

                    // Once the save finishes, the screen closes without a network refresh, whether
                    // or not a row was found.
                    override fun result(S: LcmTaskDetailEntity?) {
                        LogUtils.e(TAG, S.toString())
                        finishViewDoNotNetworkRefresh()
                    }

                    override fun error(throwable: Any) {

                    }
                })
        }

        //防止前面没有数据  所以需要我们在this达到这里时  也需要true结束刷新
        if (workOrderDetails == null) {
            finish()
        }

        // A TO_UP_DAT_FAILLSS request clears the value stored under gdid.
        if (taskStatus == ConstantKey().TO_UP_DAT_FAILLSS) {
            SpfUtils.getInstance().put(gdid, "")
        }
    }

}
