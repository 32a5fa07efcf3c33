package com.fk.qualityhomework.activity.elevatormanagement

import com.fk.qualityhomework.databinding.ActivityWorkOrderPositioningDetailsBinding
import com.fk.qualityhomework.db.ElevatorDBManager
import com.fk.qualityhomework.db.QualityHomeworkDBManager
import com.fk.qualityhomework.db.entity.ElevatorTaskDetailEntity
import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.fk.qualityhomework.event.RefreshAllViewEvent
import com.fk.qualityhomework.event.RefreshAllViewNetworkEvent
import com.fk.qualityhomework.util.MyJavaUtils
import com.fk.qualityhomework.view.dialog.ExpressAnOpinionDialog
import com.fk.qualityhomework.view.dialog.TransferDialog
import com.google.gson.Gson
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.eltevel.commlibrary.bean.TransferUserBean
import com.eltevel.commlibrary.bean.UserProjectBean
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.BtnTimeUtils
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.ToastUtils
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.EventBus

class ElevatorDetailsPositioningActivity : BaseActivity<ActivityWorkOrderPositioningDetailsBinding>() {
    private var currentSelectBean: UserProjectBean? = null
    private var workOrderDetails: ElevatorTaskDetailEntity? = null
    private var workerNumber: String? = null

    private fun setSuccessDb() {
        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<LcmTaskDetailEntity> {
            override fun run(): LcmTaskDetailEntity? {
                val lcmTaskDetailDao = QualityHomeworkDBManager.getInstance().lcmTaskDetailDao()
                // When no row matches the work bill number, nothing is written, but result still
                // posts the refresh event and closes the page.
                val byWorkbillNo = lcmTaskDetailDao.getByWorkbillNo(workOrderDetails!!.workbillNo) ?: return null
                // Status "7" is the value that the other lookups on this page treat as a finished
                // order. Once it is set here, transfer is refused and no network refresh is sent
                // on close.
                byWorkbillNo.checkStepFlag = "修改"
                byWorkbillNo.ticketStatus = "7"
                QualityHomeworkDBManager.getInstance().lcmTaskDetailDao().update(byWorkbillNo)
                return byWorkbillNo
            }

            override fun result(lcmTaskDetailEntity: LcmTaskDetailEntity?) {
                EventBus.getDefault().post(RefreshAllViewEvent())
                finish()
            }

            override fun error(t: Any?) {

            }
        })
    }

    /**
     * 关闭页面，工单未完成时发送网络刷新事件
     */
    private fun finishViewDoNotNetworkRefresh() {
        // finish() is called straight away without waiting for this query. The refresh event is
        // posted later, from the callback.
        if (workOrderDetails != null) {
            RoomDbOpratorUtils.otherOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<TemplateTicketItemEntity> {
                override fun run(): TemplateTicketItemEntity? {
                    return QualityHomeworkDBManager.getInstance().templateTicketItemDao().getByWorkbillNumber(workOrderDetails!!.workbillNo)
                }

                override fun result(obsBean: TemplateTicketItemEntity?) {
                    // A missing row counts as unfinished, so the event is still posted, carrying
                    // an empty TemplateTicketItemEntity.
                    if ("7" != obsBean?.ticketStatus) {
                        EventBus.getDefault().post(RefreshAllViewNetworkEvent(templateTicketItemEntity = obsBean ?: TemplateTicketItemEntity()))
                    }
                }

                override fun error(t: Any?) {}
            })
        }
        finish()
    }

    /**
     * 移交前查询数据库
     */
    internal fun showTransferDB() {
        if (workOrderDetails != null) {
            RoomDbOpratorUtils.otherOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<ElevatorTicketItemEntity> {
                override fun run(): ElevatorTicketItemEntity? {
                    return ElevatorDBManager.getInstance().templateTicketItemDao().getByWorkbillNumber(workOrderDetails!!.workerNumber)
                }

                override fun result(obsBean: ElevatorTicketItemEntity?) {
                    // Only a stored status of "7" blocks the transfer. A missing row or any other
                    // status goes on to fetch the transfer users.
                    if ("7" == obsBean?.ticketStatus) {
                        ToastUtils.showToast(this@ElevatorDetailsPositioningActivity, "已完成工单不能移交")
                    } else {
                        getTransfer()
                    }
                }

                override fun error(t: Any?) {
                    ToastUtils.showToast(ContextUtils.getInstance().ctx, "网络异常")
                }
            })
        }
    }

    private fun getTransfer() {
        // This returns before any network check or loading dialog when BtnTimeUtils.isFastClick()
        // is false.
        if (!BtnTimeUtils.isFastClick()) {
            return
        }
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this@ElevatorDetailsPositioningActivity, "当前无网络，请稍后再试")
            return
        }
        LoadingDialogUtils.showProgressDialog(this@ElevatorDetailsPositioningActivity)
        val map = HashMap<String, Any?>()
        val currentSelectBean = this.currentSelectBean
        // projectId is sent only when a project is selected. Otherwise the request goes out with
        // an empty map.
        if (currentSelectBean != null) {
            map["projectId"] = currentSelectBean.projectId
        }
        OASHttpServiceEncapsulation.elevatortransferUser(map, object : OnDataResultListener2<List<TransferUserBean>> {
            override fun onSuccess(response: List<TransferUserBean>?, code: Int) {
                LoadingDialogUtils.dismissProgressDialog()
                // The progress dialog is dismissed before this check, so a null list just ends
                // with no dialog shown.
                if (response != null) {
                    showTransferDialog(response)
                }
            }

            override fun onFail(error: String?, code: Any?) {
                LoadingDialogUtils.dismissProgressDialog()
            }
        })
    }

    private fun showTransferDialog(transferUserBeans: List<TransferUserBean>) {
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this@ElevatorDetailsPositioningActivity, "当前无网络，请稍后再试")
            return
        }
        val dialog = TransferDialog(this@ElevatorDetailsPositioningActivity, transferUserBeans)
        dialog.setOnItemClickListener { user ->
            if (!OASCommonUtils.hasNetwork()) {
                ToastUtils.showToast(this@ElevatorDetailsPositioningActivity, "当前无网络，请稍后再试")
                return@setOnItemClickListener
            }
            LoadingDialogUtils.showProgressDialog(this@ElevatorDetailsPositioningActivity)
            val map = HashMap<String, Any?>()
            if (workOrderDetails != null) {
                map["currentUserCode"] = user.alias
                map["currentUserId"] = user.roleId
                map["currentUserName"] = user.name
                // The ticket id is sent as a one-element list, not as a single value.
                map["ticketId"] = listOf(workOrderDetails!!.ticketId)
            }
            OASHttpServiceEncapsulation.elevatortransferTicket(map, TransferTicketResultListener(this@ElevatorDetailsPositioningActivity))
        }
        dialog.show()
    }

    /**
     * 删除数据库。
     */
    internal fun deListDb() {
        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
            override fun run(): Any? {
                ElevatorDBManager.getInstance().templateTicketItemDao().deleteByWorkerNumber(workerNumber?:"")
                ElevatorDBManager.getInstance().lcmTaskDetailDao().deleteByWorkerNumber(workerNumber?:"")
                return ""
            }

            override fun result(detail: Any?) {
                EventBus.getDefault().post(RefreshAllViewEvent())
                // The stored workid and gdid entries are cleared only after both deletes have run,
                // just before the page closes.
                SpfUtils.getInstance().put(workid, "")
                SpfUtils.getInstance().put(gdid, "")
                finish()
            }

            override fun error(t: Any?) {
                LogUtils.e("RoomDbOpratorUtils", t.toString())
            }
        })
    }

    internal fun showExpressAnOpinion() {
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this@ElevatorDetailsPositioningActivity, "当前无网络，请稍后再试")
            return
        }
        val dialog = ExpressAnOpinionDialog(this@ElevatorDetailsPositioningActivity, "发表意见")
        dialog.setOnItemClickListener {
            if (!OASCommonUtils.hasNetwork()) {
                ToastUtils.showToast(this@ElevatorDetailsPositioningActivity, "当前无网络，请稍后再试")
                return@setOnItemClickListener
            }
            // The dialog is dismissed and the keyboard closed before the progress dialog appears,
            // so the progress dialog is not hidden behind them.
            dialog.dismiss()
            MyJavaUtils.closeKeyboard(this@ElevatorDetailsPositioningActivity, currentFocus)
            LoadingDialogUtils.showProgressDialog(this@ElevatorDetailsPositioningActivity)
            val map = HashMap<String, Any?>()
            if (workOrderDetails != null) {
                map["actionId"] = 7
                // it is the text the dialog hands back on confirm.
                map["content"] = it
                map["id"] = workOrderDetails!!.ticketId
                map["ticketType"] = "001"
            }
            OASHttpServiceEncapsulation.elevatordoIdea(map, ExpressOpinionResultListener(this@ElevatorDetailsPositioningActivity))
        }
        dialog.show()
    }

    private fun getProcesses() {
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this@ElevatorDetailsPositioningActivity, "当前无网络，请稍后再试")
            return
        }
        LoadingDialogUtils.showProgressDialog(this@ElevatorDetailsPositioningActivity)
        val map = HashMap<String, Any?>()
        // orderNo is left out of the request when workerNumber is null.
        if (workerNumber != null) {
            map["orderNo"] = workerNumber
        }
        OASHttpServiceEncapsulation.lcmTaskDetail(map, object : OnDataResultListener2<LcmTaskDetailBean> {
            override fun onSuccess(response: LcmTaskDetailBean?, code: Int) {
                LoadingDialogUtils.dismissProgressDialog()
                // Both calls use the same response. setProcesses writes it through
                // RoomDbOpratorUtils.roomDataOperation, while chengProcesses updates the list on
                // screen directly.
                if (response != null) {
                    setProcesses(response)
                    chengProcesses(response)
                }
            }

            override fun onFail(error: String?, code: Any?) {
                LoadingDialogUtils.dismissProgressDialog()
            }
        })
    }

    private fun setProcesses(response: LcmTaskDetailBean) {
        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
            override fun run(): Any? {
                //数据库操作。
                val date = Date(System.currentTimeMillis())
                val format = "yyyy-MM-dd"
                val formatter = SimpleDateFormat(format)
                val s = formatter.format(date)
                val lcmTaskDetailDao = QualityHomeworkDBManager.getInstance().lcmTaskDetailDao()
                val byWorkbillNo = lcmTaskDetailDao.getByWorkbillNo(workerNumber?:"")
                // An existing row is reused so that the update targets the same record. The fields
                // below overwrite it in both the insert and update cases.
                val entity = byWorkbillNo ?: LcmTaskDetailEntity()
                entity.currentDateTime = s
                entity.batchQrcode = response.batchQrcode
                entity.categoryId = response.categoryId
                entity.categoryName = response.categoryName
                entity.facilitiesAddress = response.facilitiesAddress
                entity.facilitiesId = response.facilitiesId
                entity.facilitiesName = response.facilitiesName
                entity.projectId = response.projectId
                entity.projectName = response.projectName
                entity.qrCodeId = response.qrCodeId
                entity.runningStatus = response.runningStatus
                entity.templateId = response.templateId
                entity.templateName = response.templateName
                entity.workBillMethod = response.workBillMethod
                entity.workStatus = response.workStatus
                entity.workbillId = response.workbillId
                entity.workbillNo = response.workbillNo
                entity.workbillName = response.workbillName
                entity.checkStepFlag = response.checkStepFlag
                entity.ticketUploadState = response.ticketUploadState
                entity.currentDealWith = response.currentDealWith
                // Only a new row gets deviceListVos and taskInfo serialised. An existing row keeps
                // its stored values for those two and has only processes refreshed.
                if (byWorkbillNo == null) {
                    val jsonString = Gson().toJson(response.processes)
                    entity.processes = jsonString
                    val deviceListVos = Gson().toJson(response.deviceListVos)
                    entity.deviceListVos = deviceListVos
                    val taskInfo = Gson().toJson(response.taskInfo)
                    entity.taskInfo = taskInfo
                    QualityHomeworkDBManager.getInstance().lcmTaskDetailDao().insert(entity)
                } else {
                    val jsonString = Gson().toJson(response.processes)
                    entity.processes = jsonString
                    QualityHomeworkDBManager.getInstance().lcmTaskDetailDao().update(entity)
                }
                return entity
            }

            override fun result(t: Any) {

            }

            override fun error(t: Any?) {

            }
        })
    }

    /**
     * 只更改 流程数据
     * @param response
     */
    private fun chengProcesses(response: LcmTaskDetailBean) {
        // Only LcmTaskDetailEntity items receive the new processes JSON. Other item types in the
        // adapter are left as they are.
        for (o in adapter.data) {
            if (o is LcmTaskDetailEntity) {
                o.processes = Gson().toJson(response.processes)
            }
        }
        // The whole list is redrawn, because the changed positions are not tracked.
        adapter.notifyDataSetChanged()
    }
}
