package com.fk.qualityhomework.fragment

import android.content.Context
import com.alibaba.fastjson.JSON
import com.fk.qualityhomework.databinding.OneFragmentBinding
import com.fk.qualityhomework.db.ElevatorDBManager
import com.fk.qualityhomework.db.entity.ElevatorTaskDetailEntity
import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import com.fk.qualityhomework.db.entity.PcjsonRootBean
import com.fk.qualityhomework.db.entity.Stepvos
import com.fk.qualityhomework.util.ConstantKey
import com.fk.qualityhomework.util.fromJsonList
import com.google.gson.Gson
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.eltevel.commlibrary.bean.TemplateTaskTicBean
import com.eltevel.commlibrary.bean.UserProjectBean
import com.eltevel.commlibrary.fragment.BaseFragment
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.GsonUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.ToastUtils

/**
 * Pages tickets and ticket details for a template from the server into the local tables, merging
 * with local edits. It also uploads pending work bills one at a time.
 */
class OneFragment : BaseFragment<OneFragmentBinding>(){

    companion object {
        var shuaxin = 0

        fun newInstance() = OneFragment()
    }

    var mcontcext: Context? = null

    private var info: String? = null
    var pageSize = 0


    //工单列表当前页码
    var templateIdPage = 0
    private var currentSelectBean: UserProjectBean? = null
    //工单详情列表当前页码
    var LcmTaskDetailTemplateIdPage = 0


    /**
     * Builds the upload body from upLcmTaskDetailEntity. deviceListVos and taskInfo are stored as
     * JSON text and turned back into lists first.
     */
    fun shagchun() {
        var lcmTaskDetailBean = LcmTaskDetailBean()
        lcmTaskDetailBean.categoryId = upLcmTaskDetailEntity.categoryId
        lcmTaskDetailBean.categoryName = upLcmTaskDetailEntity.categoryName
        lcmTaskDetailBean.projectId = upLcmTaskDetailEntity.projectId
        lcmTaskDetailBean.templateId = upLcmTaskDetailEntity.templateId
        lcmTaskDetailBean.templateName = upLcmTaskDetailEntity.templateName
        lcmTaskDetailBean.workBillMethod = upLcmTaskDetailEntity.workBillMethod
        lcmTaskDetailBean.workbillId = upLcmTaskDetailEntity.workbillId
        lcmTaskDetailBean.workbillNo = upLcmTaskDetailEntity.workbillNo
        lcmTaskDetailBean.templateType = upLcmTaskDetailEntity.templateType
        lcmTaskDetailBean.deviceListVos = fromJsonList(upLcmTaskDetailEntity.deviceListVos)
        lcmTaskDetailBean.taskInfo = fromJsonList(upLcmTaskDetailEntity.taskInfo)


        OASHttpServiceEncapsulation.submitLcmTaskWorkbill(Gson().toJson(lcmTaskDetailBean), object : OnDataResultListener2<Any?> {
            override fun onSuccess(response: Any?, code: Int) {
                //   上传成功从本地删除
                toBeSubmittedList.remove(toBeSubmittedList.first())
                //修改本地历史数据为不可编辑
                setSuccessDb();
                setDa()
                if (toBeSubmittedList.size > 0) {
                    //显示进度
                    var scheduleSpeed: Double = ((upListSize - toBeSubmittedList.size).toDouble() / upListSize)
                    //百分比
                    var scheduleStr = String.format("%.0f", (scheduleSpeed * 100))
                    LoadingDialogUtils.setSyncMessage("" + scheduleStr + "%")
                } else {
                    // mcontcext must be set before any upload or query callback runs, since every
                    // toast forces it non-null.
                    ToastUtils.showToast(mcontcext!!, "上传成功")
                    stopImgRotateAnimation()
                    LoadingDialogUtils.dismissSyncProgressDialog()
                    loadData()

                }
            }

            override fun onFail(error: String?, code: Any?) {
                stopImgRotateAnimation()
                LoadingDialogUtils.dismissSyncProgressDialog()
                ToastUtils.showToast(mcontcext!!, "上传失败")
            }
        })

    }

    /**
     * 上传成功之后把本地状态改为不可编辑status
     */
    private fun setSuccessDb() {

        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<ElevatorTaskDetailEntity?> {
            override fun run(): ElevatorTaskDetailEntity? {
                val byWorkbillNo: ElevatorTaskDetailEntity? = ElevatorDBManager.getInstance().lcmTaskDetailDao().getByWorkbillNo(upLcmTaskDetailEntity.workbillNo)
                if (byWorkbillNo != null) {
                    byWorkbillNo.checkStepFlag = "修改"
                    // Status "7" is the value the ticket merge treats as finished, with progress
                    // 1.0. If no row matches the work bill number, nothing is written, and errors
                    // here are ignored.
                    byWorkbillNo.ticketStatus = "7"
                    ElevatorDBManager.getInstance().lcmTaskDetailDao().update(byWorkbillNo)
                }

                return byWorkbillNo
            }

            override fun result(lcmTaskDetailEntity: ElevatorTaskDetailEntity?) {
            }

            override fun error(t: Any?) {
            }
        })
    }



    private fun setDa() {


        RoomDbOpratorUtils.otherOperation(setDaOperation(upLcmTaskDetailEntity, this))

    }

    public fun uploadImage(fileName: String, filePath: String) {
        RoomDbOpratorUtils.otherOperation(uploadImageOperation(fileName, filePath, this))
    }

    public fun uploadImage2(fileName: String, filePath: String, position: Int) {
        RoomDbOpratorUtils.otherOperation(uploadImage2Operation(fileName, filePath, this, position))

    }
    public fun uploadImage3(fileName: String, filePath: String, position: Int) {
        RoomDbOpratorUtils.otherOperation(uploadImage3Operation(fileName, filePath, this, position))

    }

    fun setHttpImge(remoteUrl: String, filePath: String) {
        val elevatorMoreJson: List<LcmTaskDetailBean.TaskInfo> = fromJsonList(upLcmTaskDetailEntity.taskInfo)
        for (it in elevatorMoreJson) {
            // Only type "2" entries whose image still points at this local path get the remote
            // URL. The JSON is written back before the upload chain goes on.
            if (it.type == "2" && it.imgUrl == filePath) {
                it.imgUrl = remoteUrl

            }
        }
        upLcmTaskDetailEntity.taskInfo = Gson().toJson(elevatorMoreJson)
        circularUpload()
    }

    fun setHttpImge2(remoteUrl: String, filePath: String, position: Int) {
        //回路图
        val taskInfo = JSON.parseArray(upLcmTaskDetailEntity.deviceListVos, PcjsonRootBean::class.java)
        // Only the first device's steps are changed. stepvos must not be null, and position must
        // be a valid index in each type "7" step's fileurl list.
        val object2 = taskInfo[0]
        var item3: List<Stepvos> = object2.stepvos!!
        for (i in item3.indices) {
            if (item3.get(i).operationtype == "7") {
                item3.get(i).fileurl.set(position, remoteUrl)
            }
            //全满才算是这个手扶回路图上传完成
            if (position == (item3.get(i).fileurl.size - 1)) {
                upLcmTaskDetailEntity.deviceListVos = Gson().toJson(taskInfo)
                circularUpload()
            }

        }
    }




    /**
     * 第一步:获取工单
     */
    private fun getNewTemplateIdList(templateId: String) {
        // Starting at page 1 makes the store step clear old rows for this template first.
        templateIdPage = 1
        getTemplateTaskTicketTemplateId(templateId)
    }

    /**
     * 根据模板ID查询电梯工程保养任务
     *
     * @param templateId 模板ID
     */
    private fun getTemplateTaskTicketTemplateId(templateId: String) {
        // Offline, the list is filled from the local table instead, and the pull-to-refresh
        // spinner is stopped.
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(mcontcext!!, "当前无网络，请稍后再试")
            mBinding.refreshLayout.finishRefresh()
            getAllTemplateTicketItem()
            return
        }
        LoadingDialogUtils.showProgressDialog(requireActivity())
        val map = HashMap<String, Any?>()
        map["page"] = templateIdPage
        map["pageSize"] = pageSize

        // If no project is selected, the list holds a single null.
        map["projectIdsL"] = listOf(currentSelectBean?.projectId)

        map["templateId"] = templateId
        map["templateType"] = listOf(5, 6)
        map["ticketStatus"] = listOf(2, 4, 7, 9)

        // The month shown on screen is the query period. The same text is saved as currentDateTime
        // on each stored ticket.
        map["time"] = mBinding.tvMonthValue.text.toString()

        OASHttpServiceEncapsulation.queryTemplateTaskTicket(map,
                object : OnDataResultListener2<TemplateTaskTicBean?> {
                    override fun onSuccess(response: TemplateTaskTicBean?, code: Int) {
                        //2、获取到数据后 逐条独立存储
                        if (null != response) {
                            addTemplateTaskTicketDataDB(response, templateId)

                        }
                    }

                    override fun onFail(error: String?, code: Any?) {
                        LoadingDialogUtils.dismissProgressDialog()

                    }
                })
    }

    /**
     * 获取到工单之后存入数据库
     */
    private fun addTemplateTaskTicketDataDB(response: TemplateTaskTicBean, templateId: String) {

        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
            override fun run(): Any? {
                // Page 1 begins a fresh sync, so the template's old ticket rows are deleted before
                // the new ones are inserted.
                if (templateIdPage == 1) { //清空
                    ElevatorDBManager.getInstance().templateTicketItemDao().deleteByTemplateId(templateId)
                }
                ElevatorDBManager.getInstance().templateTicketItemDao().getAllByTemplateId(templateId)
                var entityList = ArrayList<ElevatorTicketItemEntity>()
                for (record in response.templateTicketIListIPage.records) {
                    val byWorkbillNo: ElevatorTaskDetailEntity? = ElevatorDBManager.getInstance().lcmTaskDetailDao().getByWorkbillNo(record.getWorkerNumber())
                    val entity: ElevatorTicketItemEntity = ElevatorTicketItemEntity()
                    entity.currentDateTime = mBinding.tvMonthValue.text.toString()
                    entity.closeType = record.getCloseType()
                    entity.completeTime = record.getCompleteTime()
                    entity.id = record.getId()
                    entity.needDateTime = record.getNeedDateTime()
                    entity.position = record.getPosition()
                    entity.projectId = record.getProjectId()
                    entity.projectName = record.getProjectName()
                    entity.staffRoleIds = record.getStaffRoleIds()
                    entity.startDateTime = record.getStartDateTime()
                    entity.timeoutState = record.getTimeoutState()
                    entity.ticketUploadState = record.getTicketUploadState()
                    entity.setAbleFlag(record.isAbleFlag())
                    entity.setManager(response.isManager())


                    // With no local detail row, the server status is taken as is, and progress is
                    // 1.0 only for status "7", otherwise 0.0.
                    if (byWorkbillNo == null) {

                        entity.ticketStatus = record.getTicketStatus()
                        if (record.getTicketStatus() =="7"){
                            entity.schedule = 1.0
                        }else{
                            entity.schedule = 0.0
                        }
                    } else{
                        // A local row still waiting to be completed or whose upload failed keeps
                        // its own status and progress, so a refresh does not wipe unsent work. A
                        // server status of "7" overrides it and sets progress to 1.0.
                        if (byWorkbillNo.ticketStatus== ConstantKey().getTO_BE_COMPLETED()||
                            byWorkbillNo.ticketStatus== ConstantKey().getTO_UP_DAT_FAIL()){
                            if (record.getTicketStatus()=="7"){
                                entity.ticketStatus = record.getTicketStatus()
                                entity.schedule = 1.0
                            }else{
                                entity.ticketStatus = byWorkbillNo.ticketStatus
                                entity.schedule = byWorkbillNo.schedule

                            }
                        }else{
                            entity.ticketStatus = record.getTicketStatus()

                        }
                    }
                    entity.userId = record.getUserId()
                    entity.workerName = record.getWorkerName()
                    entity.workerNumber = record.getWorkerNumber()


                    ElevatorDBManager.getInstance().templateTicketItemDao().insert(entity)
                    entityList.add(entity)

                }

                return entityList
            }

            override fun result(t: Any) {
                LogUtils.i("addDataDB", "" + GsonUtils.toJsonForLogString(t))
                // A page holding at least pageSize records is treated as full and the next page is
                // requested. With pageSize 20, a page of 20 asks again and a page of 13 stops. An
                // exact multiple costs one extra request that comes back short.
                if (response.templateTicketIListIPage.records.size >= pageSize) { //当前页面已满 还有更多数据
                    //3、存储成功 继续加载最新数据
                    templateIdPage++

                    getTemplateTaskTicketTemplateId(templateId)

                } else {
                    //4.3、已无更多数据
                    LcmTaskDetailTemplateIdPage = 1
                }
            }

            override fun error(t: Any?) {
                LoadingDialogUtils.dismissProgressDialog()
            }
        })
    }

    /**
     * LCM  工单  电梯任务详情
     */

    private fun addListLcmTaskDetailDataDB(response: List<LcmTaskDetailBean>, templateId: String) {

        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
            override fun run(): Any? {

                // As with tickets, page 1 deletes this template's detail rows before inserting.
                if (LcmTaskDetailTemplateIdPage == 1) { //清空
                    ElevatorDBManager.getInstance().lcmTaskDetailDao().deleteByTemplateId(templateId)
                }

                ElevatorDBManager.getInstance().lcmTaskDetailDao().getAllByTemplateId(templateId)
                var entityList = ArrayList<ElevatorTaskDetailEntity>()
                for (record in response) {
                        val oldbill: ElevatorTaskDetailEntity? = ElevatorDBManager.getInstance().lcmTaskDetailDao().getByWorkbillNo(record.getWorkbillNo())
                        // Local rows that are pending completion, in the TICKET_JC state or whose
                        // upload failed are left alone and not overwritten by the server copy.
                        if (oldbill != null && (oldbill.ticketStatus == ConstantKey().getTO_BE_COMPLETED() || oldbill.ticketStatus == ConstantKey().getTICKET_JC() || oldbill.ticketStatus == ConstantKey().getTO_UP_DAT_FAIL())) {
                            continue
                        } else {
                            val detailEntity = TickeTiteToEntityUtils.entityDateMerg(record, templateId, mBinding.tvMonthValue.text.toString(), record.getSchedule(), record.getTicketStatus())
                            ElevatorDBManager.getInstance().lcmTaskDetailDao().insert(detailEntity)
                            entityList.add(detailEntity)
                        }
                }

                return entityList
            }

            override fun result(t: Any?) {
                LogUtils.i("addDataDB", "" + GsonUtils.toJsonForLogString(t))

                // Paging counts the whole response, including skipped records, so skipped rows
                // never end the loop early.
                if (response.size >= lcmTaskDetailPageSize) { //当前页面已满 还有更多数据
                    //3、存储成功 继续加载最新数据
                    LcmTaskDetailTemplateIdPage++
                    //继续迭代
                    getListLcmTaskDetail(templateId)
                } else {
                    //4.3、已无更多数据
                    LoadingDialogUtils.dismissProgressDialog()
                }
            }

            override fun error(t: Any?) {
                LoadingDialogUtils.dismissProgressDialog()
            }
        })
    }

    /**
     *
     * 获取工单详情
     *
     */
    private fun getListLcmTaskDetail(templateId: String) {

        // Offline there is no local fallback for details; the dialog is just closed.
        if (!OASCommonUtils.hasNetwork()) {
            LoadingDialogUtils.dismissProgressDialog()
            return
        }

        val map = HashMap<String, Any?>()
        map["page"] = LcmTaskDetailTemplateIdPage
        map["pageSize"] = lcmTaskDetailPageSize

        map["templateId"] = templateId


        map["projectIdsL"] = listOf(currentSelectBean?.projectId)



        map["time"] = mBinding.tvMonthValue.text.toString()


        OASHttpServiceEncapsulation.queryListLcmTaskDetail(map, object : OnDataResultListener2<List<LcmTaskDetailBean>?> {

            override fun onSuccess(response: List<LcmTaskDetailBean>?, code: Int) {
                if (null != response) {
                    addListLcmTaskDetailDataDB(response, templateId)
                }
            }

            override fun onFail(error: String?, code: Any?) {
                LoadingDialogUtils.dismissProgressDialog()
            }
        })
    }

}
