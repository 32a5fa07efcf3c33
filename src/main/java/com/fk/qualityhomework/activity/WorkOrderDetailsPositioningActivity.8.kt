package com.fk.qualityhomework.activity

import android.graphics.Rect
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.EditText
import com.fk.qualityhomework.databinding.ActivityWorkOrderPositioningDetailsBinding
import com.fk.qualityhomework.db.QualityHomeworkDBManager
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.fk.qualityhomework.event.RefreshAllViewEvent
import com.fk.qualityhomework.event.RefreshAllViewNetworkEvent
import com.fk.qualityhomework.util.ConstantKey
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
import com.eltevel.commlibrary.utils.DateUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.HashMap

// This file is an excerpt of a larger class: the activity's database, transfer,
// opinion and process handling, plus its touch and back-key handling.
// Members declared elsewhere that this excerpt uses:
//   internal fun addDataInDb(key: String)
//   val adapter: WorkOrderPositioningAdapter
//   companion object: var workid
class WorkOrderDetailsPositioningActivity : BaseActivity<ActivityWorkOrderPositioningDetailsBinding>() {

    /**
     * Held in the companion object, so all instances share it. It serves as the preference key for
     * the saved time and is cleared in deListDb.
     */
    companion object {
        var gdid = ""
    }

    private var currentSelectBean: UserProjectBean? = null

    var workOrderDetails: LcmTaskDetailEntity? = null

    var workerNumber: String? = null

    private var iszhida = 0
    private var isnobendi = 0
    private var miao: String = ""
    internal fun showTransferDB() {
        // Does nothing when workOrderDetails is null.
        if (workOrderDetails != null) {
            RoomDbOpratorUtils.otherOperation(object :
                RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<TemplateTicketItemEntity?> {
                override fun run(): TemplateTicketItemEntity? {
                    return QualityHomeworkDBManager.getInstance().templateTicketItemDao()
                        .getByWorkbillNumber(workOrderDetails!!.workbillNo)
                }

                override fun result(obsBean: TemplateTicketItemEntity?) {
                    // Status "7" is the completed state written by setSuccessDb. Such orders are
                    // blocked from transfer, and any other status, or no local row, goes on to
                    // fetch candidates.
                    if (obsBean?.ticketStatus == "7") {
                        ToastUtils.showToast(
                            this@WorkOrderDetailsPositioningActivity,
                            "已完成工单不能移交"
                        )
                    } else {
                        getTransfer()
                    }
                }

                override fun error(t: Any?) {
                }

            })
        }
    }

    private fun getTransfer() {
        // Ignore repeated taps
        if (!BtnTimeUtils.isFastClick()) {
            return
        }
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        val map: MutableMap<String, Any?> = HashMap()
        // Without a selected project, the request carries no projectId.
        if (currentSelectBean != null) {
            map["projectId"] = currentSelectBean!!.projectId
        }
        OASHttpServiceEncapsulation.transferUser(map,
            object : OnDataResultListener2<List<TransferUserBean>> {
                override fun onSuccess(response: List<TransferUserBean>?, code: Int) {
                    LoadingDialogUtils.dismissProgressDialog()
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
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }
        val dialog = TransferDialog(this, transferUserBeans)
        dialog.setOnItemClickListener {
            // Network is checked again on pick, because the dialog can stay open long after it was
            // shown.
            if (!OASCommonUtils.hasNetwork()) {
                ToastUtils.showToast(this, "当前无网络，请稍后再试")
                return@setOnItemClickListener
            }
            LoadingDialogUtils.showProgressDialog(this@WorkOrderDetailsPositioningActivity)
            val map: MutableMap<String, Any?> = HashMap()
            if (workOrderDetails != null) {
                map["currentUserCode"] = it.alias
                map["currentUserId"] = it.roleId
                map["currentUserName"] = it.name
                map["ticketId"] = listOf(workOrderDetails!!.workbillId)
            }
            OASHttpServiceEncapsulation.transferTicket(
                map,
                object : OnDataResultListener2<Any> {
                    override fun onSuccess(response: Any?, code: Int) {
                        LoadingDialogUtils.dismissProgressDialog()
                        // Only a successful transfer triggers a view refresh. A failure just hides
                        // the progress dialog.
                        EventBus.getDefault().post(RefreshAllViewEvent())
                    }

                    override fun onFail(error: String?, code: Any?) {
                        LoadingDialogUtils.dismissProgressDialog()
                    }
                }
            )
        }
        dialog.show()
    }

    /**
     * Marks the local record as completed: ticketStatus "7" is the value the transfer check and
     * the exit refresh treat as done. The activity finishes after the write even if no row
     * matched. An error is swallowed and leaves the activity open.
     */
    private fun setSuccessDb() {
        RoomDbOpratorUtils.roomDataOperation(object :
            RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<LcmTaskDetailEntity?> {
            override fun run(): LcmTaskDetailEntity? {
                val entity: LcmTaskDetailEntity? =
                    QualityHomeworkDBManager.getInstance().lcmTaskDetailDao()
                        .getByWorkbillNo(workOrderDetails!!.workbillNo)
                if (entity != null) {
                    entity.checkStepFlag = "修改"
                    entity.ticketStatus = "7"
                    QualityHomeworkDBManager.getInstance().lcmTaskDetailDao().update(entity)
                }
                return entity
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
     * Removes the template items and the task details stored for this workerNumber, with null
     * treated as "". Afterwards it blanks the preference entries keyed by workid and gdid. The
     * activity finishes only after the delete, and an error is only logged.
     */
    internal fun deListDb() {
        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any?> {
            override fun run(): Any {
                QualityHomeworkDBManager.getInstance().templateTicketItemDao()
                    .deleteByWorkerNumber(workerNumber ?: "")
                QualityHomeworkDBManager.getInstance().lcmTaskDetailDao()
                    .deleteByWorkerNumber(workerNumber ?: "")
                return ""
            }

            override fun result(detail: Any?) {
                EventBus.getDefault().post(RefreshAllViewEvent())
                SpfUtils.getInstance().put(workid, "")
                SpfUtils.getInstance().put(gdid, "")
                finish()
            }

            override fun error(t: Any?) {
                LogUtils.e("RoomDbOpratorUtils", t.toString())
            }
        })
    }

    /**
     * finish() runs at once, without waiting for the query. The refresh event is posted later from
     * result(), after the activity is already finishing.
     */
    private fun finishViewDoNotNetworkRefresh() {
        if (workOrderDetails != null) {
            RoomDbOpratorUtils.otherOperation(object :
                RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<TemplateTicketItemEntity?> {
                override fun run(): TemplateTicketItemEntity? {
                    return QualityHomeworkDBManager.getInstance().templateTicketItemDao()
                        .getByWorkbillNumber(workOrderDetails!!.workbillNo)
                }

                override fun result(obsBean: TemplateTicketItemEntity?) {
                    // A null row also passes this check, because null != "7". The event then
                    // carries a new empty TemplateTicketItemEntity instead of null.
                    if (obsBean?.ticketStatus != "7") {
                        EventBus.getDefault()
                            .post(RefreshAllViewNetworkEvent(null, obsBean ?: TemplateTicketItemEntity()))
                    }
                }

                override fun error(t: Any?) {
                }

            })
        }
        this.finish()
    }

    internal fun showExpressAnOpinion() {
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }
        val dialog = ExpressAnOpinionDialog(this, "发表意见")
        dialog.setOnItemClickListener {
            if (!OASCommonUtils.hasNetwork()) {
                ToastUtils.showToast(this, "当前无网络，请稍后再试")
                return@setOnItemClickListener
            }
            // The opinion dialog and keyboard close before the progress dialog appears, so the
            // progress dialog is not hidden behind them.
            dialog.dismiss()
            MyJavaUtils.closeKeyboard(this, currentFocus)
            LoadingDialogUtils.showProgressDialog(this@WorkOrderDetailsPositioningActivity)
            val map: MutableMap<String, Any?> = HashMap()
            if (workOrderDetails != null) {
                map["actionId"] = 7
                map["content"] = it
                map["id"] = workOrderDetails!!.workbillId
                map["ticketType"] = "001"
            }
            OASHttpServiceEncapsulation.doIdea(
                map,
                object : OnDataResultListener2<Any> {
                    override fun onSuccess(response: Any?, code: Int) {
                        LoadingDialogUtils.dismissProgressDialog()
                    }

                    override fun onFail(error: String?, code: Any?) {
                        LoadingDialogUtils.dismissProgressDialog()
                    }
                }
            )
        }
        dialog.show()
    }

    internal fun getProcesses() {
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        val map: MutableMap<String, Any?> = HashMap()
        // When workerNumber is null, orderNo is left out of the request entirely.
        if (workerNumber != null) {
            map["orderNo"] = workerNumber
        }
        OASHttpServiceEncapsulation.lcmTaskDetail(
            map,
            object : OnDataResultListener2<LcmTaskDetailBean> {
                override fun onSuccess(response: LcmTaskDetailBean?, code: Int) {
                    LoadingDialogUtils.dismissProgressDialog()
                    if (response != null) {
                        // setProcesses persists the response to the database, and chengProcesses
                        // patches the list already on screen, so both reflect the same processes.
                        setProcesses(response)
                        chengProcesses(response)
                    }
                }

                override fun onFail(error: String?, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()
                }

            })
    }

    /**
     * Upsert keyed by workerNumber. New rows get processes, deviceListVos and taskInfo as JSON.
     * Existing rows only refresh processes and keep their stored deviceListVos and taskInfo.
     */
    private fun setProcesses(response: LcmTaskDetailBean) {
        RoomDbOpratorUtils.roomDataOperation(object :
            RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
            override fun run(): Any {
                val dd = java.util.Date(System.currentTimeMillis())
                // Day only, so currentDateTime records the date of the last sync and not the time.
                val simpleDateFormats1 = SimpleDateFormat("yyyy-MM-dd")
                val currentDateTime = simpleDateFormats1.format(dd)
                val entity: LcmTaskDetailEntity? =
                    QualityHomeworkDBManager.getInstance().lcmTaskDetailDao()
                        .getByWorkbillNo(workerNumber ?: "")
                val setData: LcmTaskDetailEntity = entity ?: LcmTaskDetailEntity()
                setData.currentDateTime = currentDateTime
                setData.batchQrcode = response.batchQrcode
                setData.categoryId = response.categoryId
                setData.categoryName = response.categoryName
                setData.facilitiesAddress = response.facilitiesAddress
                setData.facilitiesId = response.facilitiesId
                setData.facilitiesName = response.facilitiesName
                setData.projectId = response.projectId
                setData.projectName = response.projectName
                setData.qrCodeId = response.qrCodeId
                setData.runningStatus = response.runningStatus
                setData.templateId = response.templateId
                setData.templateName = response.templateName
                setData.workBillMethod = response.workBillMethod
                setData.workStatus = response.workStatus
                setData.workbillId = response.workbillId
                setData.workbillNo = response.workbillNo
                setData.workbillName = response.workbillName
                setData.checkStepFlag = response.checkStepFlag
                setData.ticketUploadState = response.ticketUploadState
                setData.currentDealWith = response.currentDealWith
                if (entity == null) {
                    setData.processes = Gson().toJson(response.processes)
                    setData.deviceListVos = Gson().toJson(response.deviceListVos)
                    setData.taskInfo = Gson().toJson(response.taskInfo)
                    QualityHomeworkDBManager.getInstance().lcmTaskDetailDao().insert(setData)
                } else {
                    setData.processes = Gson().toJson(response.processes)
                    QualityHomeworkDBManager.getInstance().lcmTaskDetailDao().update(setData)
                }
                return setData
            }

            override fun result(t: Any) {
            }

            override fun error(t: Any?) {
            }
        })
    }

    private fun chengProcesses(response: LcmTaskDetailBean) {
        // Only LcmTaskDetailEntity items in the adapter take the new processes JSON. Other item
        // types are left as they are.
        for (o in adapter.data) {
            if (o is LcmTaskDetailEntity) {
                o.processes = Gson().toJson(response.processes)
            }
        }
        adapter.notifyDataSetChanged()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked. Tapping outside the focused EditText hides the keyboard and
        // drops focus. The event is still passed to super, so the tapped view still receives it.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val rect = Rect()
                v.getGlobalVisibleRect(rect)
                if (!rect.contains(ev.rawX.toInt(), ev.y.toInt())) {
                    MyJavaUtils.closeKeyboard(this, currentFocus)
                    v.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the first back press is handled, so a held key does not repeat the save. Returning
        // true consumes the key, so this branch alone decides whether the activity closes.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.repeatCount == 0) {
            // When iszhida is 1, the activity is not finished here; addDataInDb runs with the
            // to-be-completed key instead.
            if (iszhida == 1) {
                addDataInDb(ConstantKey().TO_BE_COMPLETED)
            } else {
                this.finish()
            }
            if (iszhida ==1){
                // Expects miao shaped as "h/m|s" and converts it to total seconds, e.g. "1/2|3"
                // gives 1*3600 + 2*60 + 3 = 3723; any part that is not an integer throws
                // NumberFormatException.
                val gz = miao.split("/")[0].toInt()*3600+miao.split("/")[1].split("|")[0].toInt()*60+miao.split("|")[1].toInt()
                if (isnobendi == 0){
                    // Stores "<current date time>&<seconds>" under the key held in gdid, only when
                    // isnobendi is 0.
                    SpfUtils.getInstance().put(gdid,DateUtils.getCurrentDateTime2()+"&"+gz)
                }
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
