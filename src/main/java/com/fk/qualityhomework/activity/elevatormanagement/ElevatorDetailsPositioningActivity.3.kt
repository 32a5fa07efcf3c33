package com.fk.qualityhomework.activity.elevatormanagement

import com.fk.qualityhomework.databinding.ActivityWorkOrderPositioningDetailsBinding
import com.fk.qualityhomework.db.QualityHomeworkDBManager
import com.fk.qualityhomework.db.entity.ElevatorTaskDetailEntity
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.google.gson.Gson
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.bean.DeviceVosTitleBean
import com.eltevel.commlibrary.bean.ElevatorTaskDeail
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.eltevel.commlibrary.bean.UserProjectBean
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.Constants
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.ToastUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap






class ElevatorDetailsPositioningActivity: BaseActivity<ActivityWorkOrderPositioningDetailsBinding>() {
    private var workerId : String? = null
    var workerNumber : String? = null
    var currentSelectBean: UserProjectBean? = null
    private var  workOrderDetails : ElevatorTaskDetailEntity? = null
    private lateinit var dataList :List<Any>
    private var contenttoot = ""
    private lateinit var detailsType: String
    // The photo callback ignores every image list it receives. getLis() hands out this same
    // object.
    private val lis = object : OASCommonUtils.TakePhotoInterface {
        override fun getImgList(list: ArrayList<String>, code: String) {
        }
    }



    // Requires workOrderDetails and its device JSON to be present. The !! operators throw before
    // any request is made if either is missing.
    fun setonebaoxiu( list: java.util.ArrayList<String>, title: String) {
        LoadingDialogUtils.showProgressDialog(this@ElevatorDetailsPositioningActivity)
        var params = HashMap<String, Any>();
        params["content"] =  contenttoot
        params["title"] =  title
        params["files"] =   list
        params["ticketId"] =  workerId.toString()
        params["workerNumber"] =workerNumber.toString()
        params["address"] =workOrderDetails!!.position
        params["deviceId"] =  workOrderDetails!!.deviceId
       // The device is stored as a JSON string, so it is parsed back with Gson only to get its
       // deviceCode.
       var divce = Gson().fromJson(workOrderDetails!!.device,ElevatorTaskDeail.Device::class.java)
        params["deviceCode"] =  divce!!.deviceCode
        LogUtils.e("params", params.toString());
        OASHttpServiceEncapsulation.dttransonebaoxiu(params, object : OnDataResultListener2<Any> {
            override fun onSuccess(response: Any, code: Int) {
                LoadingDialogUtils.dismissProgressDialog()
                ToastUtils.showToast(this@ElevatorDetailsPositioningActivity, "提交成功")
                // The activity closes first and then flags the management list with 1, so that
                // screen knows to refresh when it comes back into view.
                finish()
                ElevatorManagementsActivity.setShuaxin(1)

            }

            override fun onFail(error: String, code: Any?) {
                LoadingDialogUtils.dismissProgressDialog()
                ToastUtils.showToast(this@ElevatorDetailsPositioningActivity, "$error")
            }
        })

    }

    override fun loadData() {

        //跳转页面
        if (intent.hasExtra(Constants.WORKERNUMBER)) {
            // The work number arrives as a Serializable and is kept as its string form. It is also
            // copied to workid for use beyond this class.
            workerNumber = intent.getSerializableExtra(Constants.WORKERNUMBER).toString()
            workid = workerNumber!!
            LogUtils.e("gongdanxianqg", workerNumber.toString())

        }

        if (intent.hasExtra(Constants.WORKERID)) {
            // The work id is also copied to gdid. The !! cannot fail here, because toString()
            // never returns null.
            workerId = intent.getStringExtra(Constants.WORKERID).toString()
            gdid = workerId!!
            LogUtils.e("gongdanxianqg", workerId.toString())
        }

        if (intent.hasExtra(Constants.DETAILSTYPE)) {
            detailsType = intent.getStringExtra(Constants.DETAILSTYPE).toString()
            LogUtils.e("dasdjadjad", detailsType)
        }
       // The extra key "ispoen" is read as spelled. Its value goes to isopen.
       if (intent.hasExtra("ispoen")) {
            isopen = intent.getStringExtra("ispoen").toString()
            LogUtils.e("dasdjadjad", detailsType)
        }

        getDetails()
    }

    private fun getIDDetails() {
        RoomDbOpratorUtils.roomDataOperation(object :
            RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<List<LcmTaskDetailEntity>> {
            // The result list holds zero or one entity, so result() can report a missing row with
            // an isEmpty check.
            override fun run(): List<LcmTaskDetailEntity> {
                val lcmTaskDetailDao = QualityHomeworkDBManager.instance.lcmTaskDetailDao()
                // A null workerNumber queries with the empty string.
                val detail2 = lcmTaskDetailDao.getByWorkbillNo(workerNumber ?: "")
                var detail = ArrayList<LcmTaskDetailEntity>()
                if (detail2 == null) {
                    ToastUtils.showToast(ContextUtils.getInstance().ctx, "没有数据")
                }else{
                    detail.add(detail2)
                }

                return detail
            }

            override fun result(detail: List<LcmTaskDetailEntity>) {
                LogUtils.e("RoomDbOpratorUtils", "${Gson().toJson(detail)}")
                if (detail.isEmpty()) {
                    ToastUtils.showToast(ContextUtils.getInstance().ctx, "没有数据")
                }
            }

            override fun error(error: Throwable?) {
                LogUtils.e("RoomDbOpratorUtils", "$error")
            }
        })
    }

    private fun getDetails() {
        // Without a network the request is skipped and the locally stored detail is read instead.
        // The early return also keeps the progress dialog from being shown.
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this@ElevatorDetailsPositioningActivity, "当前无网络，请稍后再试")
            getIDDetails()
            return
        }
        LoadingDialogUtils.showProgressDialog(this@ElevatorDetailsPositioningActivity)
        var map = HashMap<String, Any>()
        // When workerNumber is null, orderNo is left out of the request rather than sent as null.
        if (workerNumber != null) {
            map["orderNo"] = workerNumber!!
        }
        LogUtils.e("getDetails", map.toString())
        OASHttpServiceEncapsulation.getDetailByOrderno(map, object : OnDataResultListener2<ElevatorTaskDeail> {

            override fun onSuccess(response: ElevatorTaskDeail, code: Int) {
                LoadingDialogUtils.dismissProgressDialog()
                val time = Date(System.currentTimeMillis())
                // The date is formatted to the day only, with no time part, and is stamped on the
                // entity as currentDateTime.
                val sDateFormat = SimpleDateFormat("yyyy-MM-dd")
                val currentDateT = sDateFormat.format(time) // 当前日期

                // 创建实体对象
                val ele = ElevatorTaskDetailEntity()
                ele.currentDateTime = currentDateT
                ele.batchQrcode = response.batchQrcode
                ele.ticketId = response.ticketId
                ele.qrCodeId = response.qrCodeId
                ele.templateId = response.templateId
                ele.batchQrcode = response.batchQrcode
                ele.workerNumber = response.workerNumber
                ele.workerTitle = response.workerTitle
                ele.projectId = response.projectId
                ele.projectName = response.projectName
                ele.terminalSource = response.terminalSource
                ele.ticketUploadState = response.ticketUploadState
                ele.deviceId = response.deviceId
                ele.deviceName = response.deviceName
                ele.timePeriod = response.timePeriod
                ele.position = response.position
                ele.ticketStatus = response.ticketStatus
                ele.categoryName = response.currentUserName
                ele.currentUserName = response.currentUserName

                Companion.setCurrentUserName(response.currentUserName)
                Companion.setCurrentUserCode(response.currentUserCode)
                Companion.setCurrentUserId(response.currentUserId)

                // Nested response objects are turned into JSON strings because the entity keeps
                // them as text. They are parsed back with Gson where needed.
                val device = Gson().toJson(response.device)
                val processes = Gson().toJson(response.processes)
                val steps = Gson().toJson(response.steps)
                val taskInfo = Gson().toJson(response.taskInfo)
                val forewarnSubWorkbill = Gson().toJson(response.forewarnSubWorkbill)

                ele.device = device
                ele.processes = processes
                ele.steps = steps
                ele.taskInfo = taskInfo
                ele.forewarnSubWorkbill = forewarnSubWorkbill

                setView(ele)

            }

            override fun onFail(error: String, code: Any?) {

                // This fixed message is shown whatever the error text or code is. The dialog is
                // dismissed on both success and failure.
                ToastUtils.showToast(this@ElevatorDetailsPositioningActivity, "服务器返回code500,网络异常")
                LoadingDialogUtils.dismissProgressDialog()
            }
        })
    }



    private fun addListLcmTaskDetailDataDB(response: LcmTaskDetailBean) {

        RoomDbOpratorUtils.roomDataOperation(object :
            RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {

            override fun run(): Any {
                val time = Date(System.currentTimeMillis())
                val sDateFormat = SimpleDateFormat("yyyy-MM-dd" )
                val currentDateT = sDateFormat.format(time) // 当前日期

                val lcmTaskDetailDao = QualityHomeworkDBManager.instance.lcmTaskDetailDao()
                var lcm1 = lcmTaskDetailDao.getByWorkbillNo(workerNumber ?: "")
                // Reuses the row already stored under this work-bill number, or starts a blank one
                // if there is none. A null workerNumber looks up the empty string.
                var lcm2 =   lcm1 ?:  LcmTaskDetailEntity()
                lcm2.currentDateTime = currentDateT
                lcm2.batchQrcode = response.batchQrcode
                lcm2.categoryId = response.categoryId
                lcm2.categoryName = response.categoryName
                lcm2.facilitiesAddress = response.facilitiesAddress
                lcm2.facilitiesId = response.facilitiesId
                lcm2.facilitiesName = response.facilitiesName
                lcm2.projectId = response.projectId
                lcm2.projectName = response.projectName
                lcm2.qrCodeId = response.qrCodeId
                lcm2.runningStatus = response.runningStatus
                lcm2.templateId = response.templateId

                lcm2.templateName = response.templateName
                lcm2.workBillMethod = response.workBillMethod
                lcm2.workStatus = response.workStatus
                lcm2.workbillId = response.workbillId
                lcm2.workbillNo = response.workbillNo
                lcm2.workbillName = response.workbillName
                lcm2.checkStepFlag = response.checkStepFlag
                lcm2.timePeriod = response.timePeriod
                lcm2.ticketStatus = response.ticketStatus
                lcm2.ticketUploadState = response.ticketUploadState
                lcm2.templateType = response.templateType
                lcm2.currentDealWith = response.currentDealWith

                Companion.setCurrentUserName(response.currentUserName)
                Companion.setCurrentUserCode(response.currentUserCode)
                Companion.setCurrentUserId(response.currentUserId)
                // Scalar fields are always overwritten from the response, but the JSON columns are
                // written only for a new row. An existing row keeps its stored processes, device
                // list, task info and synergy users.
                if (lcm1==null){
                    lcm2.processes = Gson().toJson(response.processes)
                    lcm2.deviceListVos = Gson().toJson(response.deviceListVos)
                    lcm2.taskInfo = Gson().toJson(response.taskInfo)
                    lcm2.synergiesUsers  = Gson().toJson(response.repairTicketContent)

                }


                return  lcm2
            }

            // Re-reads the local row after the operation finishes, so the outcome is visible in
            // the log and the "no data" toast.
            override fun result(t: Any) {
                LogUtils.e("dadada", "dddsda")
                getIDDetails()
            }

            override fun error(error: Throwable?) {

            }
        })
    }


    fun getLis(): OASCommonUtils.TakePhotoInterface {
        return lis
    }


    private fun changeView() {
        val dataList2 = ArrayList<Any>()
        // Keeps only the rows the adapter draws: the entity and DeviceVosTitleBean always, Device
        // and Step only while adapter.isShowAssignmentSteps is set. Any other type is dropped.
        // dataList must be assigned before this runs, or reading the lateinit property throws.
        for(data in dataList){
            if(data is ElevatorTaskDetailEntity){
                dataList2.add(data)
            }else if(data is List<*>) {
                if(data.isNotEmpty()){
                    // Generic types are erased at runtime, so the list's kind is judged by its
                    // first element alone. An empty list is skipped because it has no first
                    // element to test.
                    if(data.first() is ElevatorTaskDeail.TaskInfo){
                        dataList2.add(data)
                    }
                }
            }
            else if(data is DeviceVosTitleBean){
                dataList2.add(data)
            }else if(data is ElevatorTaskDeail.Device){
                if(adapter.isShowAssignmentSteps){
                    dataList2.add(data)
                }
            }else if(data is ElevatorTaskDeail.Step){
                if(adapter.isShowAssignmentSteps){
                    dataList2.add(data)
                }
            }
        }
        adapter.setData(dataList2)
    }
}
