package com.fk.qualityhomework.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import com.fk.qualityhomework.databinding.ActivityWorkOrderPositioningDetailsBinding
import com.fk.qualityhomework.db.QualityHomeworkDBManager
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.fk.qualityhomework.util.fromJsonList
import com.google.gson.Gson
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.activity.ComonTake2PhotoActivity
import com.eltevel.commlibrary.activity.ComonTake4PhotoActivity
import com.eltevel.commlibrary.bean.DeviceVosTitleBean
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.eltevel.commlibrary.bean.Persons
import com.eltevel.commlibrary.bean.UserProjectBean
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.TextUtils
import com.eltevel.commlibrary.utils.ToastUtils
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer
import kotlin.jvm.internal.Ref

// Part of the work-order positioning activity. This part builds the detail screen from the
// loaded work order, starts the countdown, and handles results returned by the photo and
// scan screens.
// Members used here that are declared in other parts:
//   val adapter: WorkOrderPositioningAdapter
//   var contenttoot: String
//   fun uploadNettedImage(fileName: String, filePath: String, index: Int)
//   private fun setStepXTRList(list: ArrayList<Persons.Person>)
//   fun setupjwd()
//   fun takePhoto4(name: String)
//   companion object: gdid, lcmType, lcmIds, currentUserCode, currentUserName, currentUserId, isMange
//   CountdownTask
class WorkOrderDetailsPositioningActivity : BaseActivity<ActivityWorkOrderPositioningDetailsBinding>() {
    var workOrderDetails: LcmTaskDetailEntity? = null
    private var iszhida = 0

    var dataList: MutableList<Any> = mutableListOf()
    var cuttout = 0
    private var currentSelectBean: UserProjectBean? = null
    private val TAG = javaClass.simpleName
    private var phototime = ""
    private var workerId: String? = null //维修人编号
    private var detailsType: String? = null //状态
    private var isshow = false
    private var isonestep = false

    /** 设置界面数据 */
    @SuppressLint("SimpleDateFormat", "SetTextIl8n")
    private fun setView(detail: LcmTaskDetailEntity) {
        mBinding.tvTitle.text = detail.workbillName
        workOrderDetails = detail
        dataList.clear()
        // The adapter reads dataList by item type and position. The detail always comes first,
        // followed by the task list or the repair content, then the device title, and each device
        // followed by its steps.
        dataList.add(detail)
        LogUtils.e("cesjjj",workOrderDetails!!.taskInfo)
        val timeliu = SpfUtils.getInstance().get(gdid, "")
        LogUtils.e("oknkjjjjfff",timeliu)
        // A saved countdown for this work order is kept under gdid as "yyyy-MM-dd
        // HH:mm:ss&seconds". When one exists, the countdown resumes instead of waiting for the
        // start tap. iszhida is set so re-entry does not resume it twice.
        if(timeliu.isNotEmpty() && iszhida==0){
            LogUtils.e("dddddddcccc","0000$workerId")
            mBinding.rlBottomBar.visibility = View.GONE
            mBinding.rlBottom.visibility = View.VISIBLE
            iszhida=1
            jisuantime(timeliu)
        }else if(iszhida==0 && detailsType=="9" || iszhida==0 && detailsType=="200") {
            adapter.setData(dataList, detailsType, detail.qrCodeId)
            LogUtils.e("dddddddcccc","1111$workerId")
            mBinding.rlBottomBar.visibility = View.VISIBLE
            mBinding.rlBottom.visibility = View.GONE
            mBinding.rlBottomBar.setOnClickListener {
                iszhida=1
                setView(detail)
                timerTask(0)
                setupjwd()
            }
            return
        }else if(detailsType=="7" || detailsType=="202"){
            mBinding.rlBottomBar.visibility = View.GONE
            mBinding.rlBottom.visibility = View.GONE
            LogUtils.e("dddddddcccc","2222$workerId")
        }else{
            mBinding.rlBottomBar.visibility = View.GONE
            mBinding.rlBottom.visibility = View.VISIBLE
            LogUtils.e("dddddddcccc","3333$workerId")
        }

        LogUtils.e("ccajdajda",detail.synergiesUsers+"------"+detail.workbillId)
        if (detail.templateType == "3") {
            //协同维修
            try {
                LogUtils.e("tejkkkkdasd",detail.currentUser)
                if(detail.currentUser!=""){
                    // currentUser is read as "id,name,code". Fewer than three parts throws, and
                    // the catch then skips the rest of this block, including the step list and
                    // hiding tvSubmitOne.
                    var list=detail.currentUser.split(",")
                    currentUserCode=list[2]
                    currentUserName=list[1]
                    currentUserId=list[0]
                    LogUtils.e("cucornt","${list[1]}------${list[2]}"+"iii"+workOrderDetails!!.templateType)
                }


                // Any parse failure, or a null result, ends up in the catch below. The screen then
                // shows only the header item.
                var repairTicketContent: LcmTaskDetailBean.RepairTicketContentEntity =
                    Gson().fromJson(
                        detail.synergiesUsers,
                        LcmTaskDetailBean.RepairTicketContentEntity::class.java
                    )
                if (repairTicketContent.billStepVos.isNotEmpty()) {
                    dataList.add(repairTicketContent)
                }
                mBinding.tvSubmitOne.visibility = View.GONE
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            isonestep = false
            mBinding.tvSubmitTo.text = "完成"
        } else {
            //-----------------------------------------------------------------------------------------------------------
            //以下是自动巡检
            //-----------------------------------------------------------------------------------------------------------
            if (detail.taskInfo.isNotEmpty()){
            val  list: List<LcmTaskDetailBean.TaskInfo> = fromJsonList(detail.taskInfo)
                if (list.isNotEmpty()) {
                    dataList.add(list)
                } }
            if (detail.deviceListVos.isNotEmpty()) {
                val deviceVosTitleBean = DeviceVosTitleBean()
                dataList.add(deviceVosTitleBean)
                LogUtils.e("shifouxians","${workOrderDetails!!.workBillMethod}---${workOrderDetails!!.templateType}---$detailsType")
                var deviceListVos = detail.deviceListVos
                var listVos: List<LcmTaskDetailBean.DeviceVos> =
                    fromJsonList(deviceListVos)

                if (workOrderDetails!!.workBillMethod == "4") {
                    isonestep = false
                }else{
                    if (workOrderDetails!!.templateType=="3"){
                        isonestep = false
                    }
                }

                // Step numbers restart at 1 for each device. lcmIds gets one deviceId per step, so
                // a device with three steps adds its id three times. Within one device, steps "a",
                // "b", "c" append "a;b;c" to contenttoot. lcmType ends up holding the last
                // device's value.
                listVos.forEach { itemVos ->
                    dataList.add(itemVos)
                    lcmType = itemVos.lcmType
                    itemVos.stepVos.forEachIndexed { index2, itemStepVo ->
                        itemStepVo.itemIndex = (index2 + 1).toString()

                        if (index2 == itemVos.stepVos.size - 1) {
                            contenttoot = contenttoot + "${itemStepVo.checkDescribe}"
                            lcmIds.add("${itemStepVo.deviceId}")
                        } else {
                            contenttoot = contenttoot + "${itemStepVo.checkDescribe}" + ";"
                            lcmIds.add("${itemStepVo.deviceId}")
                        }

                        dataList.add(itemStepVo)
                    }
                }
                // isshow is taken from the device only when there is exactly one. Otherwise it
                // keeps its previous value.
                if (listVos.size == 1){
                    isshow = listVos[0].isShowButton
                }


            }
        }
        workOrderDetails?.let { adapter.setShowAddress(it) }
        LogUtils.e("qrCodeId222211111",detail.qrCodeId)
        adapter.setData(dataList, detailsType,detail.qrCodeId)
        if (isonestep) {
            mBinding.tvSubmitOne.visibility = View.VISIBLE
        } else {
            mBinding.tvSubmitOne.visibility = View.GONE
        }
        LogUtils.e("qrCodeId222211111",detailsType)
        //查看当前工单在上传中是否掉线，
        if (workOrderDetails!!.ticketUploadState != "1" && detailsType != isMange) {
            RoomDbOpratorUtils.otherOperation(object :
                RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<TemplateTicketItemEntity>
                {
                override fun run(): TemplateTicketItemEntity {
                    return QualityHomeworkDBManager.getInstance().templateTicketItemDao()
                        .getByWorkbillNumber(workOrderDetails!!.workbillNo)
                }

                override fun result(obsBean: TemplateTicketItemEntity?) {
                    if (obsBean != null) {
                        if(obsBean.ticketStatus=="7"||obsBean.ticketUploadState=="1"){
                            mBinding.rlBottom.visibility = View.GONE
                        }
                    }
                }
                override fun error(t: Any?) {

                }
            }
            )
        } else {
            mBinding.rlBottom.visibility = View.GONE
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun  jisuantime(time:String){
        // A value without "&" throws here, and a non-numeric seconds part throws at toInt.
        var yue=time.split("&")[0]
        var zhi=time.split("&")[1]
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault())
        val minus:Long= simpleDateFormat.parse(yue)?.time ?:0

        // Saved seconds plus the time passed since the save. For example, 30 saved seconds saved
        // 90 seconds ago resume at 120.
        var juli:Long=(System.currentTimeMillis()-minus)/1000+zhi.toInt()
        timerTask(juli.toInt())
    }


    //计时器
    fun timerTask(index: Int) {
        // 使用Ref.IntRef代替Int
        val cIndex = Ref.IntRef()
        cIndex.element = index
        // The first tick runs at once, then one every second. Each call schedules another task on
        // the same timer.
        timer.scheduleAtFixedRate(CountdownTask(cIndex, this), 0, 1000)
    }


    private val timer = Timer()
    override fun onDestroy() {
        super.onDestroy()
        // Stops every scheduled countdown. A cancelled Timer throws if anything is scheduled on it
        // afterwards.
        timer.cancel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or empty results are ignored for every request code.
        if (Activity.RESULT_OK != resultCode) return
        if (data == null) return
        when (requestCode) {
            //条形码
            1000 -> {
                LoadingDialogUtils.showProgressDialog(this, "正在识别...")
                val absolutePath =
                    if (data.hasExtra(ComonTake2PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL)) {
                        data.getStringExtra(ComonTake2PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL)
                            .toString()
                    } else {
                        ""
                    }
                val fileName =
                    if (data.hasExtra(ComonTake2PhotoActivity.WATER_MARK_IMAGE_LOCATION_NAME)) {
                        data.getStringExtra(ComonTake2PhotoActivity.WATER_MARK_IMAGE_LOCATION_NAME)
                            .toString()
                    } else {
                        ""
                    }
                var analysisResult = ""
                if (data.hasExtra(ComonTake2PhotoActivity.QR_CODE_ANALYSIS_RESULT)) {
                    analysisResult =
                        data.getStringExtra(ComonTake2PhotoActivity.QR_CODE_ANALYSIS_RESULT)
                            .toString()
                }
                TextUtils.isEmpty2(absolutePath)
                LoadingDialogUtils.dismissProgressDialog()
                LogUtils.i(TAG, "图片路径地址 =$absolutePath")
                LogUtils.i(TAG, "图片解析成功 =$analysisResult")
                //对比批量码
                if (!TextUtils.isEmpty2(analysisResult)) {
                    // Only a non-empty decoded text is compared. The photo path is not uploaded on
                    // this path.
                    contrastBatchQrcode(analysisResult, fileName, absolutePath)
                }
            }

            1001 -> { //拍照
                val absolutePath =
                    if (data.hasExtra(ComonTake4PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL)) {
                        data.getStringExtra(ComonTake4PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL)
                            .toString()
                    } else {
                        ""
                    }
                val fileName =
                    if (data.hasExtra(ComonTake4PhotoActivity.WATER_MARK_IMAGE_LOCATION_NAME)) {
                        data.getStringExtra(ComonTake4PhotoActivity.WATER_MARK_IMAGE_LOCATION_NAME)
                            .toString()
                    } else {
                        ""
                    }
                // phototime keeps its previous value when the camera returns no time.
                if (data.hasExtra(ComonTake4PhotoActivity.PHONT_TIME)){
                    phototime = data.getStringExtra(ComonTake4PhotoActivity.PHONT_TIME).toString()
                }

                TextUtils.isEmpty2(absolutePath)
                LogUtils.e("psjjnff", absolutePath)
                uploadNettedImage("$fileName", absolutePath, 1)
            }
            //开始扫描二维码
            2023 -> {
                //开始进行扫码
                currentSelectBean?.name?.let { takePhoto4(it) }
            }
            1002 -> {
                if (data.hasExtra("shujuoff")) {
                    val list =
                        data.getSerializableExtra("shujuoff") as ArrayList<Persons.Person>
                    setStepXTRList(list)
                }
            }
        }

    }

    //对比二维码
    private fun contrastBatchQrcode(qrText: String?, fileName: String, filePath: String) {
        //根据相对应的QRText手动寻找数据
        workOrderDetails?.let {
            LogUtils.e("ddasdasdas",workOrderDetails!!.qrCodeId.toString())
            // A mismatch only shows a toast, and nothing is marked. A null workOrderDetails skips
            // everything.
            if(workOrderDetails!!.qrCodeId == qrText ) {
                var dataList = adapter.getData()
                dataList.forEachIndexed { index, any ->
                    if (any is List<*>) {
                        val taskInfo = any
                        if (taskInfo.isNotEmpty()) {
                            taskInfo.forEachIndexed { position, any1 ->
                                if (any1 is LcmTaskDetailBean.TaskInfo) {
                                    if (any1.type == "1") {
                                        any1.completeFlag = "1"
                                    }
                                }
                            }
                            // Writing the JSON back keeps taskInfo in the entity matching the
                            // adapter. Without it, the type "1" completion would appear on screen
                            // only.
                            workOrderDetails!!.taskInfo = Gson().toJson(taskInfo)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
           else{
                ToastUtils.showToast(this,"二维码不匹配")
           }
        }
       }}
