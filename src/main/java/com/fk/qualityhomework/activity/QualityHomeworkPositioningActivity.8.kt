package com.fk.qualityhomework.activity

import com.fk.qualityhomework.databinding.ActivityQualityHomeworkBinding
import com.fk.qualityhomework.db.QualityHomeworkDBManager
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.fk.qualityhomework.util.ConstantKey
import com.fk.qualityhomework.util.fromJsonList
import com.google.gson.Gson
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.eltevel.commlibrary.bean.TemplateTaskTicBean
import com.eltevel.commlibrary.bean.UserProjectBean
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.GsonUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.ToastUtils

class QualityHomeworkPositioningActivity : BaseActivity<ActivityQualityHomeworkBinding>() {

    /**
     * Project whose id filters both server queries.
     */
    private var currentSelectBean: UserProjectBean? = null
    private var value: MutableList<LcmTaskDetailBean.DeviceVos> =
        arrayListOf<LcmTaskDetailBean.DeviceVos>()
    /**
     * Count of step files uploaded so far, compared against lllsize in setHttpImge2.
     */
    var isnum: Int = 0
    private var lllsize: Int = 0
    var pageSize: Int = 10
    /**
     * Page size for the detail query is fixed, while pageSize for the template query can be
     * changed.
     */
    private val lcmTaskDetailPageSize: Int = 10
    var upLcmTaskDetailEntity: LcmTaskDetailEntity = LcmTaskDetailEntity()
    companion object {
       // Shared by every instance of this screen, since it lives in the companion object.
       var shuaxin : Int =0
    }


    /**
     * Marks the stored detail for the current work bill with status "7" and the "修改" step flag.
     * Nothing is written when no row matches.
     */
    private fun setSuccessDb() {
        RoomDbOpratorUtils.roomDataOperation(object :
            RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<LcmTaskDetailEntity?>() {
            override fun run(): LcmTaskDetailEntity? {
                var bean: LcmTaskDetailEntity? =
                    QualityHomeworkDBManager.getInstance().lcmTaskDetailDao()
                        .getByWorkbillNo(upLcmTaskDetailEntity.workbillNo)
                if (bean != null) {
                    bean.checkStepFlag = "修改"
                    bean.ticketStatus = "7"
                    QualityHomeworkDBManager.getInstance().lcmTaskDetailDao().update(bean)
                }
                return bean
            }

            override fun error(e: Any?) {
            }

            override fun result(bean: LcmTaskDetailEntity?) {
            }
        })
    }

    /**
     * Copies only the five edited fields onto the stored row, so other stored columns keep their
     * values. Nothing is written when no row matches the work bill.
     */
    private fun setDa(){
        upLcmTaskDetailEntity.let {
            RoomDbOpratorUtils.otherOperation(object :
                RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<LcmTaskDetailEntity?>() {

                override fun run(): LcmTaskDetailEntity? {
                    val bean: LcmTaskDetailEntity? = QualityHomeworkDBManager.getInstance().lcmTaskDetailDao()
                        .getByWorkbillNo(it.workbillNo)
                    if (bean != null) {
                        bean.deviceListVos = it.deviceListVos
                        bean.taskInfo = it.taskInfo
                        bean.synergiesUsers = it.synergiesUsers
                        bean.ticketStatus = it.ticketStatus
                        bean.schedule = it.schedule
                        QualityHomeworkDBManager.getInstance().lcmTaskDetailDao().update(bean)
                    }

                    LogUtils.i("getDeviceListLVos", "" + GsonUtils.toJsonForLogString(it.deviceListVos))

                    return bean
                }

                override fun error(e: Any?) {
                }

                override fun result(response: LcmTaskDetailEntity?) {
                    // Re-reads the row after the update so the log shows what was actually
                    // persisted.
                    LogUtils.i("upLcmTaskDetailEntity preServiceInspection", "" + GsonUtils.toJsonForLogString(
                        QualityHomeworkDBManager.getInstance().lcmTaskDetailDao()
                            .getByWorkbillNo(upLcmTaskDetailEntity.workbillNo)))

                }
            })
        }
    }

    fun uploadImage(fileName: String, filePath: String) {
        RoomDbOpratorUtils.otherOperation(object :
            RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<LcmTaskDetailEntity?>(){
            // The upload only starts here; run returns null at once, and the outcome is handled in
            // the listener callbacks.
            override fun run(): LcmTaskDetailEntity? {
                OASHttpServiceEncapsulation.uploadImge(fileName,
                    filePath,
                    object : OnDataResultListener2<String> {
                        override fun onSuccess(response: String?, code: Int) {
                            // Success continues the upload chain through setHttpImge, which swaps
                            // the local path for the returned URL.
                            setHttpImge(response, filePath)
                        }
                        override fun onFail(error: String?, code: Any?) {
                            // The loading dialog is dismissed on failure, so a failed upload ends
                            // the chain.
                            LoadingDialogUtils.dismissProgressDialog();
                            if(shuaxin==1){
                                ToastUtils.showToast(this@QualityHomeworkPositioningActivity, " 上传失败")
                            }else{
                                ToastUtils.showToast(this@QualityHomeworkPositioningActivity, " 上传成功")
                            }
                           }
                    })
                return null
            }
            override fun result(response: LcmTaskDetailEntity?) {
            }
            override fun error(e: Any?) {
            }
        })
    }

    fun uploadImage2(fileName: String, filePath: String, position: Int, it: LcmTaskDetailBean.DeviceVos.StepVo) {
        RoomDbOpratorUtils.otherOperation(object :
            RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<LcmTaskDetailEntity?>(){
            override fun run(): LcmTaskDetailEntity? {
                OASHttpServiceEncapsulation.uploadImge(
                    fileName,
                    filePath,
                    object : OnDataResultListener2<String> {
                        override fun onSuccess(response: String?, code: Int) {
                            // The step it and position passed in are used to find the exact file
                            // slot to update.
                            setHttpImge2(response, filePath, position, it)
                        }

                        override fun onFail(error: String?, code: Any?) {
                            LoadingDialogUtils.dismissProgressDialog()
                            if(shuaxin==1){
                                ToastUtils.showToast(this@QualityHomeworkPositioningActivity, "    上传失败")
                            }else{
                                ToastUtils.showToast(this@QualityHomeworkPositioningActivity, "   上传成功")
                            }

                        }

                    })
                return null
            }
            override fun result(response: LcmTaskDetailEntity?) {
            }
            override fun error(e: Any?) {
            }
        })
    }

    fun uploadImage3(fileName: String, filePath: String, position: Int) {
        RoomDbOpratorUtils.otherOperation(object :
            RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<LcmTaskDetailEntity?>(){
            override fun run(): LcmTaskDetailEntity? {
                OASHttpServiceEncapsulation.uploadImge(
                    fileName,
                    filePath,
                    object : OnDataResultListener2<String> {
                        override fun onSuccess(response: String?, code: Int) {
                            setHttpImge3(response, filePath, position)
                        }

                        override fun onFail(error: String?, code: Any?) {
                            LoadingDialogUtils.dismissProgressDialog();
                            if(shuaxin==1){
                                ToastUtils.showToast(this@QualityHomeworkPositioningActivity, " 上传失败")
                            }else{
                                ToastUtils.showToast(this@QualityHomeworkPositioningActivity, " 上传成功")
                            }
                        }

                    })
                return null
            }
            override fun result(response: LcmTaskDetailEntity?) {
            }
            override fun error(e: Any?) {
            }
        })
    }

    private fun setHttpImge(remoteurl: String?, filePath: String) {
        val taskInfo = upLcmTaskDetailEntity.taskInfo.fromJsonList<LcmTaskDetailBean.TaskInfo>()

        for (info2 in taskInfo) {
            if (info2.type.equals("2")) {
                // Only type "2" entries whose imgUrl still holds this local path are switched to
                // the remote URL. The list is then re-serialized before circularUpload continues
                // with the next file.
                if (info2.imgUrl.equals(filePath)) {
                    info2.imgUrl = remoteurl
                }
            }
        }
        upLcmTaskDetailEntity.taskInfo = Gson().toJson(taskInfo)
        circularUpload()
    }


    private fun setHttpImge2(
        remoteurl: String?,
        filePath: String,
        position: Int,
        its: LcmTaskDetailBean.DeviceVos.StepVo
    ) {
        for (vos in value) {
            mlist = vos.stepVos
            for (vo in mlist) {
                if (vo.operationType.equals("7")) {
                    if (vo.stepId == its.stepId && vo.deviceId == its.deviceId) {
                        // position indexes both fileUrl and fileAndTimes, so it must be within
                        // range of both lists for the matched step.
                        vo.fileUrl.set(position, remoteurl)
                        val fileAndTime =
                            vo.fileAndTimes.get(position) as LcmTaskDetailBean.DeviceVos.StepVo.FileAndTime
                        fileAndTime.file = remoteurl
                        isnum += 1

                    }
                    LogUtils.e("tijfjsfs", isnum.toString()+"-----" )
                }
            }
        }

        LogUtils.e("immmmmmm", lllsize.toString()+"-------"+ isnum)
        // Values are written back and tiuplode runs only once every expected file has reported
        // success, i.e. when isnum reaches lllsize. Each successful callback adds one for every
        // step matching both stepId and deviceId.
        if (lllsize == isnum) {
            val deviceListVos = upLcmTaskDetailEntity.deviceListVos
            val mLcmTaskDetailFiveBean = deviceListVos.fromJsonList<LcmTaskDetailBean.DeviceVos>()

            // value holds the steps whose URLs were just replaced, so it is stored in place of the
            // deviceListVos read from the entity.
            upLcmTaskDetailEntity.deviceListVos = Gson().toJson(value)
            val json = Gson().toJson(value)

            LogUtils.e("llkkkksddioj ", json)


            tiuplode()


        }



    }

    private fun setHttpImge3(
        remoteurl: String?,
        filePath: String,
        position: Int,
    ) {

        val mLcmTaskDetailEightBean: LcmTaskDetailBean.RepairTicketContentEntity = Gson().fromJson(
            upLcmTaskDetailEntity.synergiesUsers,
            LcmTaskDetailBean.RepairTicketContentEntity::class.java)


        // The files replaced here live in the second billStepVos entry, so synergiesUsers must
        // decode to at least two steps.
        val files = mLcmTaskDetailEightBean.billStepVos.get(1).files
        for (mm in 0 until files!!.size) {

            files.set(position, remoteurl)
        }


        val fileAndTimes = mLcmTaskDetailEightBean.billStepVos.get(1).fileAndTimes
        for (mm in 0 until fileAndTimes!!.size) {

            fileAndTimes.get(position).file = remoteurl

        }
    }

    private fun getNewTemplateIdList(templateId:String){
        templateIdPage=1;
        getTemplateTaskTicketTemplateId(templateId);
    }

    var templateIdPage=0;
    private fun getTemplateTaskTicketTemplateId(templateId:String){
        // Offline, the refresh is ended and the locally stored items are shown instead of calling
        // the server.
        if (!OASCommonUtils.hasNetwork()){
            ToastUtils.showToast(this, "当前无网络，请稍后再试");
            mBinding.refreshLayout.finishRefresh();
            getAllTemplateTicketItem();
            return;
        }

        LoadingDialogUtils.showProgressDialog(this)
        val map: HashMap<String, Any> = HashMap()
        map["page"] = templateIdPage
        map["pageSize"] = pageSize
        // A null currentSelectBean sends a list holding a single null project id.
        map["projectIdsL"] = listOf(currentSelectBean?.projectId)
        map["templateId"] = templateId
        map["templateType"] = listOf(5, 6)
        map["ticketStatus"] = listOf(2, 4, 7,9)
        map["time"] = mBinding.tvMonthValue.text.toString()
        OASHttpServiceEncapsulation.queryTemplateTaskTicket(
            map,
            object : OnDataResultListener2<TemplateTaskTicBean> {
                override fun onSuccess(response: TemplateTaskTicBean?, code: Int) {
                    if(response!=null){
                        addTemplateTaskTicketDataDB(response,templateId);
                    }
                }

                override fun onFail(error: String?, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()
                }
            })
    }

    private fun addTemplateTaskTicketDataDB(response: TemplateTaskTicBean, templateId: String) {
        RoomDbOpratorUtils.roomDataOperation(object :
            RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any>() {
            override fun run(): Any {
                var datas = ArrayList<TemplateTicketItemEntity>();
                // Old rows for this template are cleared only on the first page; later pages
                // append to what earlier pages inserted. getNewTemplateIdList sets the page to 1
                // before the first request.
                if (templateIdPage == 1) {
                    QualityHomeworkDBManager.getInstance().templateTicketItemDao().deleteByTemplateId(templateId)
                }
                var templateTicketItemBeans =
                    QualityHomeworkDBManager.getInstance().templateTicketItemDao()
                        .getAllByTemplateId(templateId);


                for (item in response.templateTicketIListIPage.records) {
                    var lcmBean: LcmTaskDetailEntity? = QualityHomeworkDBManager.getInstance()
                        .lcmTaskDetailDao()
                        .getByWorkbillNo(item.workerNumber)
                    var templateTicketItemEntity = TemplateTicketItemEntity();
                    templateTicketItemEntity.id = item.id
                    // Each stored row records the month text it was fetched under, the same value
                    // sent as "time".
                    templateTicketItemEntity.currentDateTime = mBinding.tvMonthValue.text.toString();
                    templateTicketItemEntity.closeType = item.closeType
                    templateTicketItemEntity.completeTime = item.completeTime
                    templateTicketItemEntity.inspectionTaskCode = item.inspectionTaskCode
                    templateTicketItemEntity.lcmId = item.lcmId
                    templateTicketItemEntity.lcmName = item.lcmName
                    templateTicketItemEntity.needDateTime = item.needDateTime
                    templateTicketItemEntity.position = item.position
                    templateTicketItemEntity.projectId = item.projectId
                    templateTicketItemEntity.projectName = item.projectName
                    templateTicketItemEntity.staffRoleIds = item.staffRoleIds
                    templateTicketItemEntity.startDateTime = item.startDateTime
                    templateTicketItemEntity.templateId = item.templateId
                    templateTicketItemEntity.templateName = item.templateName
                    templateTicketItemEntity.templateType = item.templateType
                    templateTicketItemEntity.timeoutState = item.timeoutState
                    templateTicketItemEntity.ticketUploadState = item.ticketUploadState
                    templateTicketItemEntity.currentDealWith = item.currentDealWith
                    templateTicketItemEntity.ableFlag = item.isAbleFlag
                    templateTicketItemEntity.manager = response.isManager

                    // Local progress wins over the server only while the stored detail is still
                    // pending (to be completed or failed upload). A server status of "7" still
                    // overrides it with schedule 1.0; otherwise the local status and schedule are
                    // kept so unsynced work is not reset.
                    if (lcmBean == null) {
                        // With no stored detail for this work bill, status comes from the server
                        // and schedule is 1.0 for status "7", else 0.0.
                        templateTicketItemEntity.ticketStatus = item.ticketStatus
                        if (item.ticketStatus.equals("7")) {
                            templateTicketItemEntity.schedule = 1.0
                        } else {
                            templateTicketItemEntity.schedule = 0.0
                        }
                    } else {
                        if (lcmBean.ticketStatus.equals(ConstantKey().TO_BE_COMPLETED) ||
                            lcmBean.ticketStatus.equals(ConstantKey().TO_UP_DAT_FAIL) ||
                            lcmBean.ticketStatus.equals(ConstantKey().TO_UP_DAT_FAILLSS)
                        ) {
                            if (item.ticketStatus.equals("7")) {
                                templateTicketItemEntity.ticketStatus = item.ticketStatus
                                templateTicketItemEntity.schedule = 1.0
                            } else {
                                templateTicketItemEntity.ticketStatus = lcmBean.ticketStatus
                                templateTicketItemEntity.schedule = lcmBean.schedule
                            }
                        } else {
                            templateTicketItemEntity.ticketStatus = item.ticketStatus
                        }
                    }
                    templateTicketItemEntity.userId = item.userId
                    templateTicketItemEntity.workerName = item.workerName
                    templateTicketItemEntity.workerNumber = item.workerNumber

                    QualityHomeworkDBManager.getInstance()
                        .templateTicketItemDao()
                        .insert(templateTicketItemEntity)

                    datas.add(templateTicketItemEntity);
                }

                return  datas as Any;
            }

            override fun error(e: Any?) {
                LoadingDialogUtils.dismissProgressDialog()
            }

            override fun result(t: Any) {
                LogUtils.i("addDataDB", "" + GsonUtils.toJsonForLogString(t))
                // A full page means more may follow, so the next page is requested. With pageSize
                // 10 and 20 records, pages 1 and 2 return 10 each, page 3 returns 0, and only then
                // does the detail phase start at page 1.
                if(response.templateTicketIListIPage.records.size>=pageSize){
                    templateIdPage++;
                    getTemplateTaskTicketTemplateId(templateId);
                }else{
                    LcmTaskDetailTemplateIdPage=1;
                    getListLcmTaskDetail(templateId);
                }
            }
        })
    }


    var LcmTaskDetailTemplateIdPage = 0;

    private fun getListLcmTaskDetail(templateId:String){
        // Offline, this phase is skipped; the items already saved from the template query stay as
        // they are.
        if (!OASCommonUtils.hasNetwork()){
            LoadingDialogUtils.dismissProgressDialog()
            return;
        }
        val map: HashMap<String, Any> = HashMap()
        // The caller sets this page to 1, and the response handling never advances it, so one page
        // of up to lcmTaskDetailPageSize details is read per refresh.
        map["page"] = LcmTaskDetailTemplateIdPage
        map["pageSize"] = lcmTaskDetailPageSize
        map["templateId"] = templateId
        map["projectIdsL"] = listOf(currentSelectBean?.projectId)
        map["time"] = mBinding.tvMonthValue.text.toString()

        OASHttpServiceEncapsulation.queryListLcmTaskDetail(
            map,
            object : OnDataResultListener2<List<LcmTaskDetailBean>> {
                override fun onSuccess(
                    response: List<LcmTaskDetailBean>?,
                    code: Int
                ) {
                    if(response!=null){
                        addListLcmTaskDetailDataDB(response,templateId)
                    }
                }

                override fun onFail(error: String?, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()
                }
            })

    }

    private fun addListLcmTaskDetailDataDB(
        response: List<LcmTaskDetailBean>,
        templateId:String
    ) {
        RoomDbOpratorUtils.roomDataOperation(object :
            RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any?>() {
            override fun run(): Any? {
                // Drop local copies of tasks that the server reports as deleted
                for (item in response) {
                    val lcmBean: LcmTaskDetailEntity? = QualityHomeworkDBManager.getInstance()
                        .lcmTaskDetailDao()
                        .getByWorkbillNo(item.workbillNo)
                    // Only rows that exist locally and are flagged isDelete == 1 are removed.
                    // Details the server returns that are not stored locally are not inserted
                    // here.
                    if (lcmBean != null && item.isDelete == 1) {
                        QualityHomeworkDBManager.getInstance()
                            .lcmTaskDetailDao().deleteByWorkbillNo(lcmBean.workbillNo)
                    }
                }
                return null
            }

            override fun error(e: Any?) {
                LoadingDialogUtils.dismissProgressDialog()
            }

            // The list is reloaded from the local table after deletions, so it reflects the rows
            // saved during paging.
            override fun result(t: Any?) {
                LogUtils.i("addDataDB", "" + GsonUtils.toJsonForLogString(t))
                LoadingDialogUtils.dismissProgressDialog()
                getAllTemplateTicketItem(templateId)
            }
        })
    }

}
