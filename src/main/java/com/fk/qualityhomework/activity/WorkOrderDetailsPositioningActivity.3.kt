package com.fk.qualityhomework.activity

import cn.hutool.core.util.ObjectUtil
import com.fk.qualityhomework.databinding.ActivityWorkOrderPositioningDetailsBinding
import com.fk.qualityhomework.db.QualityHomeworkDBManager
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.google.gson.Gson
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.bean.DeviceVosTitleBean
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.eltevel.commlibrary.bean.UploadFileBean
import com.eltevel.commlibrary.bean.UserProjectBean
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.Constants
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.DialogUtils
import com.eltevel.commlibrary.utils.GsonUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.ToastUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

class WorkOrderDetailsPositioningActivity : BaseActivity<ActivityWorkOrderPositioningDetailsBinding>() {

    private var isfeishu: Int = 0
    var workerNumber: String? = null
    private var workerId: String? = null
    private var workOrderDetails: LcmTaskDetailEntity? = null
    private var contenttoot: String? = null
    /**
     * Appends each uploaded file's id as a string. A null bean or id is added as the text "null",
     * because Kotlin's toString on null returns that.
     */
    val lis = object : OASCommonUtils.TakePhotoInterface {
        override fun onResult(uploadFileBeans: java.util.ArrayList<UploadFileBean?>?) {
            if (uploadFileBeans != null) {
                for (up in uploadFileBeans) {
                    lcmIds.add(up?.id.toString())
                }
            }
            val s = GsonUtils.objectToJson(lcmIds)
            LogUtils.e("lkncdlacwmac",s)
        }
        override fun onCancel() {
        }
    }
    private val changeList = ArrayList<String>()
    private var detailsType: String? = null
    private var currentSelectBean: UserProjectBean? = null
    private lateinit var dataList: List<Any>

    override fun getViewBinding(): ActivityWorkOrderPositioningDetailsBinding = ActivityWorkOrderPositioningDetailsBinding.inflate(layoutInflater)

    override fun initView() {
        titleBar.leftTextView.setOnClickListener { _ ->
            if (isFastClick()) {
                return@setOnClickListener
            }
            finish()
        }
        binding.btnConfirm.setOnClickListener { _ ->
            if (isFastClick()) {
                return@setOnClickListener
            }
            submitTo()
        }

        binding.btnRefusal.setOnClickListener { _ ->
            if (isFastClick()) {
                return@setOnClickListener
            }
            // The network is checked before the dialog opens, so an offline refusal never reaches
            // photo capture.
            if (!OASCommonUtils.hasNetwork()) {
                ToastUtils.showToast(this, "当前无网络，请稍后再试")
                return@setOnClickListener
            }
            val newArrayList = java.util.ArrayList<String>()
            // The dialog title is the facility name followed by "异常". The entered text is kept in
            // contenttoot, which setonebaoxiu later sends as "content", before photo capture
            // starts with lis as the callback.
            DialogUtils.showOneClickEictDialog(this, (workOrderDetails!!.facilitiesName + "异常"), newArrayList, "取消", "提交", { s, _ ->
                contenttoot = s
                OASCommonUtils.getPhotographCompetenceCloud(this@WorkOrderDetailsPositioningActivity, lis)
            }, {
            }, {
            }, {
            }, { _, _ ->
            })
        }
        titleBar.rightTextView.setOnClickListener {
            if (isFastClick()) {
                return@setOnClickListener
            }
            // Reset clears the defect views and the image list, then redraws the pages only if
            // changeList holds entries.
            binding.defectRecycle.removeAllViews()
            showUpImageView(ArrayList<String>())
            if (changeList.isNotEmpty()) {
                showPages(changeList)
            }
            ToastUtils.showToast(this, "已重置")
        }
        binding.imgChoose.setOnClickListener {
            if (isFastClick()) {
                return@setOnClickListener
            }
            getPhotographCompetenceCloud()
        }
    }

    fun setonebaoxiu(list: ArrayList<String>, title: String) {
        LoadingDialogUtils.showProgressDialog(this)
        val map: HashMap<String, Any?> = HashMap<String, Any?>()
        map["content"] = contenttoot
        map["title"] = title
        map["files"] = list
        // toString() on a null workerId or workerNumber sends the text "null", not an absent
        // value.
        map["ticketId"] = workerId.toString()
        map["workerNumber"] = workerNumber.toString()
        map["lcmId"] = workOrderDetails!!.facilitiesId
        map["type"] = lcmType
        map["address"] = workOrderDetails!!.facilitiesAddress
        map["workBillMethod"] = workOrderDetails!!.workBillMethod
        // The key is spelled "lcmIds " with a trailing space, and that exact string is what the
        // request map carries.
        map["lcmIds "] = lcmIds
        LogUtils.e("params", map.toString())

        OASHttpServiceEncapsulation.transonebaoxiu(map, object : OnDataResultListener2<Any> {
            override fun onSuccess(response: Any?, code: Int) {
                LoadingDialogUtils.dismissProgressDialog()
                ToastUtils.showToast(this@WorkOrderDetailsPositioningActivity, "提交成功")
                finish()
                QualityHomeworkPositioningActivity.setShuaxin(1)
            }
            override fun onFail(error: String?, code: Any?) {
                LoadingDialogUtils.dismissProgressDialog()
                ToastUtils.showToast(this@WorkOrderDetailsPositioningActivity, error + "")
            }
        })
    }

    private fun setfeishushenpi() {
        // The request is sent only after a user has been chosen through setCurrentSelectBean.
        // Otherwise the method does nothing and shows no message.
        if (ObjectUtil.isNotEmpty(currentSelectBean)) {
            LoadingDialogUtils.showProgressDialog(this)
            val map: HashMap<String, Any?> = HashMap()
            map["workBillMethod"] = workOrderDetails!!.workBillMethod
            // Appending "" also turns a null workerId into "null".
            map["ticketId"] = workerId + ""
            map["currentUserId"] = currentSelectBean!!.id
            OASHttpServiceEncapsulation.setFeishuShenpi(map, object : OnDataResultListener2<Any> {
                override fun onSuccess(response: Any?, code: Int) {
                    LoadingDialogUtils.dismissProgressDialog()
                    ToastUtils.showToast(this@WorkOrderDetailsPositioningActivity, "提交成功")
                    finish()
                    QualityHomeworkPositioningActivity.setShuaxin(1)
                }
                override fun onFail(error: String?, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()
                    ToastUtils.showToast(this@WorkOrderDetailsPositioningActivity, error)
                }
            })
        }
    }

    // Steps of devices already listed in the adapter are left out
    private fun changeView() {
        val list: MutableList<Any> = ArrayList()
        for (o in dataList) {
            if (o is LcmTaskDetailEntity) {
                list.add(o)
            } else if (o is List<*>) {
                // Empty lists are dropped, and only the first element's type decides whether a
                // list is kept.
                if (!o.isEmpty() && o.first() is LcmTaskDetailBean.TaskInfo) {
                    list.add(o)
                }
            } else if (o is DeviceVosTitleBean) {
                list.add(o)
            } else if (o is LcmTaskDetailBean.DeviceVos) {
                if (adapter.isShowAssignmentSteps) {
                    list.add(o)
                }
            } else if (o is LcmTaskDetailBean.DeviceVos.StepVo && adapter.isShowAssignmentSteps) {
                // i becomes 1 if any device in the adapter's list has the same deviceId. The loop
                // keeps going after a match, but the result is the same.
                var i = 0
                for (vos in adapter.listDeviceVos) {
                    if (vos.deviceId == o.deviceId) {
                        i = 1
                    }
                }
                if (i == 0) {
                    list.add(o)
                }
            }
        }
        adapter.setData(list)
    }

    override fun loadData() {
        if (intent.hasExtra(Constants.WORKERNUMBER)) {
            workerNumber = intent.getSerializableExtra(Constants.WORKERNUMBER).toString()
            // The number is also copied into the shared companion value workid. gdid below gets
            // the same treatment for workerId.
            workid = workerNumber!!
            LogUtils.e("gongdanxianqg", workerNumber.toString())
        }
        if (intent.hasExtra(Constants.WORKERID)) {
            workerId = intent.getStringExtra(Constants.WORKERID).toString()
            gdid = workerId!!
            LogUtils.e("gongdanxianqg", workerId.toString())
        }
        if (intent.hasExtra(Constants.DETAILSTYPE)) {
            detailsType = intent.getStringExtra(Constants.DETAILSTYPE).toString()
            LogUtils.e("dasdjadjad",detailsType)
        }
        // If ISTYPE is present, the server is queried only when its value is 1, and any other
        // value loads nothing here. If ISTYPE is absent, the local database is read first.
        if (intent.hasExtra(Constants.ISTYPE)) {
            isfeishu = intent.getIntExtra(Constants.ISTYPE,0)
            if (isfeishu == 1) {
                getDetails()
            }
        } else {
            getIDDetails()
        }
        getConfigPhotoIsSHow()
    }

    fun getCurrentSelectBean(): UserProjectBean? {
        return this.currentSelectBean
    }

    fun setCurrentSelectBean(value: UserProjectBean?) {
        this.currentSelectBean=value
    }

    private fun getIDDetails() {
        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any?> {
            override fun run(): List<LcmTaskDetailEntity?> {
                val orderInfoDao = QualityHomeworkDBManager.getInstance().lcmTaskDetailDao()
                val byWorkbillNo =
                    orderInfoDao.getByWorkbillNo((if (workerNumber == null) "" else workerNumber)!!)
                val list: MutableList<LcmTaskDetailEntity?> = java.util.ArrayList()
                if (byWorkbillNo == null) {
                    ToastUtils.showToast(ContextUtils.getInstance().ctx, "没有数据")
                } else {
                    list.add(byWorkbillNo)
                }
                return list
            }
            override fun result(t: Any?) {
                result(t as List<LcmTaskDetailEntity>)
            }

            fun result(response: List<LcmTaskDetailEntity>) {
                LogUtils.e("RoomDbOpratorUtils", Gson().toJson(response).toString() + "")
                // An empty list means no local row matched this work bill number, so the detail is
                // fetched from the server instead.
                if (response.isEmpty()) {
                    getDetails()
                } else {
                    try {
                        val wb = response.first()
                        setView(wb)
                    } catch (e: Exception) {
                    }
                }
            }

            override fun error(t: Any?) {
                LogUtils.e("RoomDbOpratorUtils", "" + t)
            }
        })
    }

    private fun getDetails() {
        // When offline, the local lookup is used instead of the request.
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            getIDDetails()
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        val map: HashMap<String, Any?> = HashMap()
        // orderNo is left out of the request when workerNumber is null, not sent as null.
        if (workerNumber != null) {
            map["orderNo"] = workerNumber
        }
        LogUtils.e("getDetails",map.toString())

        OASHttpServiceEncapsulation.lcmTaskDetail(map, object : OnDataResultListener2<LcmTaskDetailBean> {
            override fun onSuccess(response: LcmTaskDetailBean?, code: Int) {
                LoadingDialogUtils.dismissProgressDialog()
                if (response != null) {
                    addListLcmTaskDetailDataDB(response)
                }
            }
            override fun onFail(error: String?, code: Any?) {
                // The same fixed message is shown whatever error the server returned.
                ToastUtils.showToast(this@WorkOrderDetailsPositioningActivity, "服务器返回code500,网络异常")
                LoadingDialogUtils.dismissProgressDialog()
            }
        })
    }

    private fun addListLcmTaskDetailDataDB(response: LcmTaskDetailBean) {
        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
            override fun run(): Any {
                val date = Date(System.currentTimeMillis())
                // yyyy-MM-dd keeps only the day, in the device's default time zone, so every save
                // on the same day stores the same currentDateTime.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                val mtime = simpleDateFormat.format(date).toString() + ""
                val orderInfoDao = QualityHomeworkDBManager.getInstance().lcmTaskDetailDao()
                val byWorkbillNo =
                    orderInfoDao.getByWorkbillNo((if (workerNumber == null) "" else workerNumber)!!)
                val wb: LcmTaskDetailEntity = if (byWorkbillNo == null) {
                    LcmTaskDetailEntity()
                } else {
                    byWorkbillNo
                }
                wb.currentDateTime = mtime
                wb.batchQrcode = response.batchQrcode
                wb.categoryId = response.categoryId
                wb.categoryName = response.categoryName
                wb.facilitiesAddress = response.facilitiesAddress
                wb.facilitiesId = response.facilitiesId
                wb.facilitiesName = response.facilitiesName
                wb.projectId = response.projectId
                wb.projectName = response.projectName
                wb.qrCodeId = response.qrCodeId
                wb.runningStatus = response.runningStatus
                wb.templateId = response.templateId
                wb.templateName = response.templateName
                wb.workBillMethod = response.workBillMethod
                wb.workStatus = response.workStatus
                wb.workbillId = response.workbillId
                wb.workbillNo = response.workbillNo
                wb.workbillName = response.workbillName
                wb.checkStepFlag = response.checkStepFlag
                wb.timePeriod = response.timePeriod
                wb.ticketStatus = response.ticketStatus
                wb.ticketUploadState = response.ticketUploadState
                wb.templateType = response.templateType
                wb.currentDealWith = response.currentDealWith
                currentUserName = response.currentUserName
                currentUserCode = response.currentUserCode
                currentUserId = response.currentUserId
                // Only a work bill with no local row gets its processes, device lists, task info
                // and repair content stored as JSON and inserted. For an existing row, the header
                // fields are set on the returned object, but nothing here writes it back.
                if (byWorkbillNo == null) {
                    isnobendi = 1
                    wb.processes = Gson().toJson(response.processes)
                    wb.deviceListVos = Gson().toJson(response.deviceListVos)
                    wb.taskInfo = Gson().toJson(response.taskInfo)
                    wb.synergiesUsers = Gson().toJson(response.repairTicketContent)
                    QualityHomeworkDBManager.getInstance().lcmTaskDetailDao().insert(wb)
                }
                return wb
            }

            override fun result(t: Any) {
                LogUtils.e("dadada","dddsda")
                // After storing, the detail is read again through getIDDetails, so the screen is
                // always filled from the local row and never straight from the response.
                getIDDetails()
            }

            override fun error(t: Any?) {}
        })
    }

    /**
     * These values live in the companion, so all instances of this activity share them and they
     * outlast finish(). lcmIds keeps every uploaded photo id added until something clears it.
     */
    companion object {
        private var lcmType: Int = 0
        private var gdid: String = ""
        private var workid: String = ""
        private var lcmIds: ArrayList<String> = ArrayList<String>()
    }
}
