package com.fk.qualityhomework.activity

import com.fk.qualityhomework.databinding.ActivityWorkOrderPositioningDetailsBinding
import com.fk.qualityhomework.db.QualityHomeworkDBManager
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.fk.qualityhomework.event.RefreshAllViewEvent
import com.fk.qualityhomework.util.ConstantKey
import com.fk.qualityhomework.util.gson
import com.google.gson.Gson
import com.eltevel.commlibrary.activity.BaseActivity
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

class WorkOrderDetailsPositioningActivity : BaseActivity<ActivityWorkOrderPositioningDetailsBinding>() {
    /**
     * This selects the offline path in uploadImage2: 0 saves locally, anything else closes the
     * screen.
     */
    private var isnobendi = 0
    var workOrderDetails: LcmTaskDetailEntity? = null
    private var detailsType: String? = null
    private var dataList: MutableList<Any> = ArrayList()
    /**
     * When set, the next offline uploadImage2 call saves or closes once, then the flag is cleared.
     */
    private var upImage32:Boolean = false

    /**
     * 上传图片
     *      fileName 图片名称
     *      filePath 图片路径
     */
    fun uploadImage2(fileName: String, filePath: String, index: Int) {
        // With no network nothing is uploaded. upImage32 is a one-shot flag: it is cleared before
        // acting, so only the first offline call after it is set saves or closes, and later calls
        // just return.
        if (!OASCommonUtils.hasNetwork()) {
            if (upImage32){
                upImage32=false
                // When isnobendi is 0, the work order is saved locally with TO_UP_DAT_FAILLSS. Any
                // other value closes the screen without saving.
                if (isnobendi==0) {
                    ToastUtils.showToast(
                            this@WorkOrderDetailsPositioningActivity,
                            "本地已保存，请在有网环境上传数据"
                    )
                    addDataInDb(ConstantKey().TO_UP_DAT_FAILLSS)
                }else{
                    finish()
                }

            }

            return
        }
        // setHttpImge2 dismisses this dialog once the last image position has been filled.
        LoadingDialogUtils.showProgressDialog(this@WorkOrderDetailsPositioningActivity, "请稍候...")
        RoomDbOpratorUtils.otherOperation(
                UploadImageOperation(
                        fileName,
                        filePath,
                        this,
                        index
                )
        )
    }

    /**
     * 图片上传结果，将返回的image网络地址赋值给某图片
     *      remoteUrl 上传成功的网络地址
     *      filePath  本地路径
     *   目的，将上传成功后的网络地址与URI路径对上号
     */
    private fun setHttpImge(remoteUrl: String, filePath: String) {
        // Matching is by local path, so every type "2" task still holding this path gets the
        // remote URL. Only lists whose first element is a TaskInfo are searched.
        dataList.forEachIndexed { _pos, `object` ->
            //待办事项列表
            if (`object` is List<*>) {
                if (`object`.isNotEmpty()) {
                    if (`object`[0] is LcmTaskDetailBean.TaskInfo) {
                        val from2 = (`object` as List<LcmTaskDetailBean.TaskInfo>)
                        for (pos in from2.indices) {
                            if (from2[pos].type == "2" && from2[pos].imgUrl == filePath) {
                                from2[pos].imgUrl = remoteUrl
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 图片上传结果，将返回的image网络地址按位置赋值给图片步骤，
     * 最后一张上传完成后提交工单（无网络时保存到本地数据库）
     *      remoteUrl 上传成功的网络地址
     *      position  图片的位置
     */
    private fun setHttpImge2(remoteUrl: String, filePath: String?, position: Int) {
        // The position must be a valid index into the fileUrl of every StepVo with operationType
        // "7". The submit fires when the last index is written, whatever order the other uploads
        // finish in.
        dataList.forEachIndexed { _position, item ->
            if (item is LcmTaskDetailBean.DeviceVos.StepVo) {
                if (item.operationType == "7") {
                    if (item.fileUrl.isNotEmpty()) {
                        item.fileUrl[position] = remoteUrl
                    }
                    if (position == (item.fileUrl.size - 1)) {
                        LoadingDialogUtils.dismissProgressDialog()
                        // The network is checked again because it may have dropped during the
                        // uploads. The return leaves setHttpImge2 itself, so the remaining items
                        // are not scanned.
                        if (!OASCommonUtils.hasNetwork()) {
                            ToastUtils.showToast(
                                    this@WorkOrderDetailsPositioningActivity,
                                    "本地已保存，请在有网环境上传数据"
                            )

                            addDataInDb(ConstantKey().TO_UP_DAT_FAILLSS)
                            return
                        } else {
                            LogUtils.e("tijiaobaocuo----", "chulaimei")
                            // If workOrderDetails is null, the let block is skipped. The bean is
                            // then submitted with its default fields and without taskInfo or
                            // deviceListVos.
                            val bean = LcmTaskDetailBean().apply {
                                workOrderDetails?.let {
                                    categoryId = it.categoryId
                                    categoryName = it.categoryName
                                    projectId = it.projectId
                                    templateId = it.templateId
                                    templateName = it.templateName
                                    workBillMethod = it.workBillMethod
                                    workbillId = it.workbillId
                                    workbillNo = it.workbillNo
                                    templateType = it.templateType
                                    taskInfo = this@WorkOrderDetailsPositioningActivity.taskInfo
                                    deviceListVos = this@WorkOrderDetailsPositioningActivity.deviceListVos
                                    repairTicketContent = XTR
                                }
                            }
                            LogUtils.e("tijiaobaocuo----", Gson().toJson(bean))
                            OASHttpServiceEncapsulation.submitLcmTaskWorkbill(
                                    Gson().toJson(bean),
                                    object : OnDataResultListener2<Any> {
                                        override fun onSuccess(response: Any?, code: Int) {
                                            ToastUtils.showToast(
                                                    this@WorkOrderDetailsPositioningActivity,
                                                    "上传成功！"
                                            )
                                            LoadingDialogUtils.dismissProgressDialog()
                                            EventBus.getDefault().post(CloseWebViewEvent())
                                            setSuccessDb()
                                        }

                                        // Offline failures keep the data locally. An online
                                        // failure saves nothing: it refreshes all views and closes
                                        // the screen.
                                        override fun onFail(error: String?, code: Any?) {
                                            if (!OASCommonUtils.hasNetwork()) {
                                                ToastUtils.showToast(
                                                        this@WorkOrderDetailsPositioningActivity,
                                                        "本地已保存，请在有网环境上传数据"
                                                )

                                                addDataInDb(ConstantKey().TO_UP_DAT_FAILLSS)
                                            } else {
                                                LoadingDialogUtils.dismissProgressDialog()
                                                EventBus.getDefault().post(RefreshAllViewEvent())
                                                this@WorkOrderDetailsPositioningActivity.finish()
                                            }
                                        }
                                    })
                        }
                    }
                }
            }

        }
    }

    /**
     * 上传失败则将数据保存到数据库中
     */
    private fun addDataInDb(key: String?) {
        LogUtils.e("kjjjfffffss", key.toString())
        // When detailsType equals isMange, nothing is written to the database and the view simply
        // closes.
        if (detailsType == isMange) {
            finishViewDoNotNetworkRefresh()
            LogUtils.e("kkkiijjscxian", "zheli")
        } else {
            if (workOrderDetails != null) {
                LogUtils.e("kkkiijjscxian", "ererr")
                RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<LcmTaskDetailEntity?> {
                    override fun run(): LcmTaskDetailEntity? {
                        val byWorkbillNo = QualityHomeworkDBManager.getInstance().lcmTaskDetailDao().getByWorkbillNo(workOrderDetails!!.workbillNo)
                        val byWorkbillNumber = QualityHomeworkDBManager.getInstance().templateTicketItemDao().getByWorkbillNumber(workOrderDetails!!.workbillNo)

                        //修改正常巡检的数据
                        if (byWorkbillNumber != null) {
                            // Only tickets in status "9", TO_BE_COMPLETED or TO_UP_DAT_FAIL take
                            // the in-memory answers. The detail row gets the given key as status,
                            // plus taskInfo, deviceListVos and XTR2 as JSON.
                            if (byWorkbillNumber.ticketStatus == "9" || byWorkbillNumber.ticketStatus == ConstantKey().TO_BE_COMPLETED || byWorkbillNumber.ticketStatus == ConstantKey().TO_UP_DAT_FAIL) {
                                //待完成的
                                QualityHomeworkDBManager.getInstance().templateTicketItemDao().update(byWorkbillNumber)
                                byWorkbillNo?.let {
                                    it.ticketStatus = key
                                    it.taskInfo = Gson().toJson(taskInfo)
                                    it.deviceListVos = Gson().toJson(deviceListVos)
                                    it.synergiesUsers = Gson().toJson(XTR2)
                                    QualityHomeworkDBManager.getInstance().lcmTaskDetailDao().update(it)
                                }
                            }
                        }
                        //修改巡检表的数据
                        byWorkbillNo?.let {
                            // This reads the JSON just written above when that branch ran.
                            // Otherwise it reads what was stored before, so progress reflects the
                            // saved state, not the screen.
                            val list = gson.fromJson<List<LcmTaskDetailBean.TaskInfo>>(it.taskInfo, TaskInfoListType())
                            val list2 = gson.fromJson<List<LcmTaskDetailBean.DeviceVos>>(it.deviceListVos, DeviceVosListType())
                            var countTemp = 0
                            var countAll = 0
                            list.forEach { item ->
                                if (item.type != "1"||it.qrCodeId.isNotEmpty() ) {
                                    countAll++
                                    if (item.completeFlag == "1") {
                                        //如果完成
                                        countTemp++
                                    }
                                }
                            }
                            // Every step counts toward the total. Types 1–3 are done with
                            // non-empty checkRemarks, 4–6 with any chosen option, and 7 with at
                            // least one file. Other types count but never complete.
                            list2.forEach { item ->
                                item.stepVos.forEach { item2 ->
                                    countAll++
                                    if (item2.operationType == "1"
                                            || item2.operationType == "2"
                                            || item2.operationType == "3") {
                                        //输入框
                                        if (item2.checkRemarks.isNotEmpty()) {
                                            countTemp++
                                        }
                                    } else if (item2.operationType == "4"
                                            || item2.operationType == "5"
                                            || item2.operationType == "6") {
                                        //选择题
                                        var flag = false
                                        item2.optionVos.forEach { item3 ->
                                            if (item3.chooseFlag == "1") {
                                                flag = true
                                            }
                                        }
                                        if (flag) {
                                            countTemp++
                                        }
                                    } else if (item2.operationType == "7") {
                                        //图片
                                        if (item2.fileUrl.isNotEmpty()) {
                                            countTemp++
                                        }
                                    }
                                }
                            }
                            //算出进度值保存，判断状态值保存
                            if (countTemp != 0 && countAll != 0) {
                                // For example, 3 done of 4 gives a schedule of 0.75 and status
                                // TO_BE_COMPLETED. 4 of 4 gives 1.0 and TO_UP_DAT_FAIL.
                                val sstt = countTemp.toDouble() / countAll
                                it.schedule = sstt
                                if (countTemp == countAll) {
                                    //全都完成了
                                    it.ticketStatus = ConstantKey().TO_UP_DAT_FAIL
                                } else {
                                    //没全部完成
                                    it.ticketStatus = ConstantKey().TO_BE_COMPLETED
                                }
                                QualityHomeworkDBManager.getInstance().lcmTaskDetailDao().update(it)
                                //修改正常巡检的数据
                                if (byWorkbillNumber != null) {
                                    // TO_UP_DAT_FAILLSS forces the ticket to be synced even when
                                    // its status is outside the listed ones.
                                    if (byWorkbillNumber.ticketStatus == "9" || byWorkbillNumber.ticketStatus == ConstantKey().TO_BE_COMPLETED||byWorkbillNumber.ticketStatus == ConstantKey().TO_UP_DAT_FAIL||key==ConstantKey().TO_UP_DAT_FAILLSS) {
                                        //待完成的
                                        byWorkbillNumber.schedule = sstt
                                        if (countTemp == countAll) {
                                            //全都完成了
                                            byWorkbillNumber.ticketStatus = ConstantKey().TO_UP_DAT_FAIL
                                        } else {
                                            //没全部完成
                                            byWorkbillNumber.ticketStatus = ConstantKey().TO_BE_COMPLETED
                                        }
                                        QualityHomeworkDBManager.getInstance().templateTicketItemDao().update(byWorkbillNumber)
                                        // The ticket is written twice on this path. The stored
                                        // status ends as TO_UP_DAT_FAILLSS and the schedule keeps
                                        // the computed value.
                                        if (key==ConstantKey().TO_UP_DAT_FAILLSS){
                                            byWorkbillNumber.ticketStatus=ConstantKey().TO_UP_DAT_FAILLSS
                                            QualityHomeworkDBManager.getInstance().templateTicketItemDao()
                                                    .update(byWorkbillNumber)}
                                    }
                                }
                            }
                            else{
                                //如果完成数或总数为0，那么设置进度为零，状态为待完成
                                it.schedule = 0.0
                                it.ticketStatus = ConstantKey().TO_BE_COMPLETED
                                QualityHomeworkDBManager.getInstance().lcmTaskDetailDao().update(it)
                                //修改正常巡检的数据
                                if (byWorkbillNumber != null) {
                                    if (byWorkbillNumber.ticketStatus == "9" || byWorkbillNumber.ticketStatus == ConstantKey().TO_BE_COMPLETED||byWorkbillNumber.ticketStatus == ConstantKey().TO_UP_DAT_FAIL||key==ConstantKey().TO_UP_DAT_FAILLSS) {
                                        //待完成的
                                        byWorkbillNumber.schedule = 0.0
                                        // A templateType "3" ticket keeps its old status when the
                                        // key is TO_BE_COMPLETED. No update is written then, so
                                        // the schedule of 0.0 is not stored.
                                        if (byWorkbillNumber.templateType=="3"){
                                            if (key!=ConstantKey().TO_BE_COMPLETED){
                                                byWorkbillNumber.ticketStatus=ConstantKey().TO_UP_DAT_FAIL
                                                QualityHomeworkDBManager.getInstance().templateTicketItemDao().update(byWorkbillNumber)
                                            }
                                            LogUtils.e("dadadagfff", ("11111"))
                                        }else{
                                            byWorkbillNumber.ticketStatus=ConstantKey().TO_BE_COMPLETED
                                            QualityHomeworkDBManager.getInstance().templateTicketItemDao().update(byWorkbillNumber)
                                        }
                                        // As above, TO_UP_DAT_FAILLSS overrides whichever status
                                        // was just written.
                                        if (key==ConstantKey().TO_UP_DAT_FAILLSS){
                                            byWorkbillNumber.ticketStatus=ConstantKey().TO_UP_DAT_FAILLSS
                                            QualityHomeworkDBManager.getInstance().templateTicketItemDao()
                                                    .update(byWorkbillNumber)}
                                        LogUtils.e("dadadagfff", ("222222"))
                                    }
                                }
                            }

                        }
                        // This may be null when no detail row exists for the work bill number.
                        // result still closes the view.
                        return byWorkbillNo
                    }

                    override fun result(bean: LcmTaskDetailEntity?) {
                        LogUtils.e(TAG, bean.toString())
                        finishViewDoNotNetworkRefresh()
                    }

                    // Errors are ignored, so on a failed database operation the view stays open.
                    override fun error(msg: Any?) {}
                })
            }
            // Without a work order there is nothing to save, so the screen closes at once.
            // Otherwise it closes in result after the database work.
            if (workOrderDetails == null) {
                this@WorkOrderDetailsPositioningActivity.finish()

            }
            // Only the offline-failure key resets the preference stored under gdid. This runs
            // right after the database work is scheduled, not after it finishes.
            if (key==ConstantKey().TO_UP_DAT_FAILLSS){
                SpfUtils.getInstance().put(gdid, "")
            }
        }
    }

    companion object {
        private val isMange =""
        /**
         * This is shared by all instances of this activity and is used as a preference key.
         */
        var gdid = "" //工单的唯一id标识
    }


}
