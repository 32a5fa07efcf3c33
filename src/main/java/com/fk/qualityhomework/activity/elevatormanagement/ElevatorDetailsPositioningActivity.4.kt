package com.fk.qualityhomework.activity.elevatormanagement

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import com.fk.qualityhomework.databinding.ActivityWorkOrderPositioningDetailsBinding
import com.fk.qualityhomework.db.ElevatorDBManager
import com.fk.qualityhomework.db.entity.ElevatorTaskDetailEntity
import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import com.fk.qualityhomework.util.fromJsonList
import com.google.gson.Gson
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.activity.ComonTake2PhotoActivity
import com.eltevel.commlibrary.activity.ComonTake4PhotoActivity
import com.eltevel.commlibrary.bean.DeviceVosTitleBean
import com.eltevel.commlibrary.bean.ElevatorTaskDeail
import com.eltevel.commlibrary.bean.Persons
import com.eltevel.commlibrary.bean.UserProjectBean
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.TextUtils
import com.eltevel.commlibrary.utils.ToastUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class ElevatorDetailsPositioningActivity : BaseActivity<ActivityWorkOrderPositioningDetailsBinding>() {

    private val TAG = ElevatorDetailsPositioningActivity::class.java.simpleName

    private var isonestep: Boolean = false

    // 工单详情ID
    private var workerId: String? = null

    // 工单状态
    private var detailsType: String? = null

    var cuttout = 0

    private var contenttoot: String? = null

    private var photosize = 0

    var workOrderDetails: ElevatorTaskDetailEntity? = null

    var dataList: MutableList<Any> = ArrayList()

    private val timer = Timer()

    /**
     * These values are held in the companion, so every instance of this screen shares them.
     */
    companion object {
        private var isopen = ""
        private lateinit var isMange: String
    }

    enum class PhoneType {
        ZYBZ,
        ZYRW,
        CCCC,
        XTRC
    }

    private var photo_type: String? = null

    // 层叠拍照操作 的item  bean 数据
    // 暂存 item  bean 数据 层叠拍照使用
    private var currentSelectBean //  避免 回收   item
            : UserProjectBean? = null

    @SuppressLint("SetTextI18n")
    private fun setView(detail: ElevatorTaskDetailEntity) {
        // Falls back to workerTitle when deviceName is empty.
        if (detail.deviceName.isNotEmpty()) mBinding.tvTitle.text = detail.deviceName else mBinding.tvTitle.text =
            detail.workerTitle
        workOrderDetails = detail
        // dataList order is the detail, then the task info list, then a title marker and the
        // steps.
        dataList.clear()
        dataList.add(detail)
        LogUtils.e("cesjjj", detail.taskInfo)
        // Status "7", status "202" or isopen "2" hides both bars; otherwise only rlBottom is
        // shown. rlBottomBar is hidden in both branches.
        if (detailsType == "7" || detailsType == "202" || isopen == "2") {
            mBinding.rlBottomBar.visibility = View.GONE
            mBinding.rlBottom.visibility = View.GONE
            LogUtils.e("dddddddcccc", "2222$workerId")
        } else {
            mBinding.rlBottomBar.visibility = View.GONE
            mBinding.rlBottom.visibility = View.VISIBLE
            LogUtils.e("dddddddcccc", "3333$workerId")
        }
        isonestep = false
        mBinding.tvSubmitTo.text = "完成"
        // 任务信息
        if (detail.taskInfo.isNotEmpty()) {
            val taskInfoList: List<*> =
                fromJsonList<ElevatorTaskDeail.TaskInfo>(detail.taskInfo)
            if (taskInfoList.isNotEmpty()) {
                dataList.add(taskInfoList)
            }
        }

        // 步骤
        if (detail.steps.isNotEmpty()) {
            // The title marker is added only when there are steps to follow it.
            dataList.add(DeviceVosTitleBean())
            LogUtils.e("shifouxians", "${workOrderDetails!!.workBillMethod}---${workOrderDetails!!.templateType}---$detailsType")
            val stepVoList =
                fromJsonList<ElevatorTaskDeail.Step>(detail.steps)
            if (workOrderDetails!!.terminalSource != "44") {
                isonestep = false
            }
            contenttoot = detail.deviceName
            for (stepVo in stepVoList) {
                dataList.add(stepVo)
            }
        }
        if (workOrderDetails != null) adapter.setShowAddress(workOrderDetails!!)
        LogUtils.e("qrCodeId222211111", detail.qrCodeId)
        adapter.setData(dataList, detailsType, detail.qrCodeId)

        if (workOrderDetails!!.terminalSource == "44") {
            mBinding.tvSubmitOne.visibility = View.VISIBLE
        } else {
            mBinding.tvSubmitOne.visibility = View.GONE
        }
        LogUtils.e("qrCodeId222211111", detailsType)
        // The bottom bar is hidden at once if the ticket is uploaded or the status equals isMange.
        // isMange must be assigned before this line, or reading it throws.
        if (workOrderDetails!!.ticketUploadState == "1" || detailsType == isMange) {
            mBinding.rlBottom.visibility = View.GONE
        } else {
            // Otherwise the local ticket found by workerNumber decides: status "7" or an uploaded
            // state hides the bar.
            RoomDbOpratorUtils
                .otherOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<ElevatorTicketItemEntity> {
                    override fun run(): ElevatorTicketItemEntity {
                        return ElevatorDBManager.getInstance().templateTicketItemDao()
                            .getByWorkbillNumber(workOrderDetails!!.workerNumber)
                    }

                    override fun result(obsBean: ElevatorTicketItemEntity?) {
                        if (obsBean != null) {
                            if (obsBean.ticketStatus == "7" || obsBean.ticketUploadState == "1") {
                                mBinding.rlBottom.visibility = View.GONE
                            }
                        }
                    }

                    // Lookup errors are ignored, and the bar keeps the visibility set above.
                    override fun error(throwable: Any?) {}
                })
        }
    }

    //获取时限
    @Throws(ParseException::class)
    fun jisuantime(time: String) {
        // The input must be "yyyy-MM-dd HH:mm:ss&seconds". Without the "&" part, data[1] throws,
        // and a non-numeric limit makes toInt throw.
        val data = time.split("&")
        val wokeTime = data[0]
        val shixian = data[1]
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val date = simpleDateFormat.parse(wokeTime)
        val desTime = date?.time ?: 0L
        val curTime = System.currentTimeMillis()
        // Remaining seconds are the elapsed seconds since the work time plus the limit. For
        // example, a work time 60 s ago with a limit of "3600" gives 3660.
        val setTime =
            ((curTime - desTime) / 1000 + shixian.toInt()).toInt()
        timerTask(setTime)
    }

    //有规律的时间【设置倒计时总时长】【设置间隔时间】
    @SuppressLint("SetTextI18n")
    fun timerTask(minute: Int) {
        var index = minute
        // The Timer runs this task on its own thread once per second with no initial delay, so
        // every view update goes through runOnUiThread; index counts down one second per tick.
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                if (index > 0) {
                    var index_H: Int //时
                    var index_M: Int //分
                    // Splits the remaining seconds into hours, minutes and seconds. For example,
                    // 3725 gives 1 h, 2 min and 5 s, and the seconds then drop to 4 for this tick.
                    index_H = (index / 3600)
                    index_M = (index - 3600 * index_H).toInt() / 60
                    var index_S = index - index_H * 3600 - index_M * 60 //秒
                    index_S = index_S - 1
                    if (index_S >= 0) {
                        if (index_M < 0) {
                            index_M = 59
                        }
                    } else {
                        // When the seconds go negative a minute is borrowed. For example, 3600
                        // gives 1 h, 0 min and -1 s, which becomes 0 h 59 min.
                        index_M = index_M - 1
                        if (index_M >= 0) {
                            index_M = 59
                        } else {
                            index_H = index_H - 1
                            index_M = 59
                        }
                    }
                    if (index_H >= 0) {
                        //计数中
                        runOnUiThread {
                            if (index_M >= 0) {
                                //当状态不等于待核单、已完工 时
                                if (index_S >= 0 && index_H != 239 &&
                                    workOrderDetails!!.taskStatusName != "待核单" &&
                                    workOrderDetails!!.taskStatusName != "已完工"
                                ) {
                                    // An hour part of 47 is shown as a fixed 48时00分 instead of the
                                    // computed value.
                                    if (index_H == 47) {
                                        mBinding.shixian.text = "时限：48时00分"
                                    } else if (index_H >= 0 && index_M >= 0) {
                                        mBinding.shixian.text = "时限：" + index_H + "时" + index_M + "分"
                                    } else {
                                        mBinding.shixian.text = "工单已超时"
                                    }
                                } else if (index_H == 239 &&
                                    workOrderDetails!!.taskStatusName != "待核单" &&
                                    workOrderDetails!!.taskStatusName != "已完工"
                                ) {
                                    mBinding.shixian.text = "时限：10天"
                                } else {
                                    mBinding.shixian.text = "工单时限已结束"
                                }
                            } else {
                                mBinding.shixian.text = "工单已超时"
                            }
                        }
                    } else {
                        runOnUiThread {
                            mBinding.shixian.text = "工单已超时"
                        }
                    }
                    index--
                } else {
                    runOnUiThread { mBinding.shixian.text = "工单已超时" }
                    timer.cancel()
                }
            }
        }, 0, 1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so no tick touches the views after destroy; Timer.cancel may also
        // already have run when the count reached zero.
        timer.cancel()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results that carry data are handled, so cancelled captures change nothing.
        if (Activity.RESULT_OK != resultCode) return
        if (data == null) return
        when (requestCode) {
            1000 -> {
                LoadingDialogUtils.showProgressDialog(this, "正在识别...")
                // 水印上传图片地址
                val mWaterMarkImageLocationUrlStr =
                    if (data.hasExtra(ComonTake2PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL))
                        data.getStringExtra(ComonTake2PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL).toString()
                    else ""
                // 图片名称
                val sWaterMarkImageLocationNameStr =
                    if (data.hasExtra(ComonTake2PhotoActivity.WATER_MARK_IMAGE_LOCATION_NAME))
                        data.getStringExtra(ComonTake2PhotoActivity.WATER_MARK_IMAGE_LOCATION_NAME).toString()
                    else ""
                // 二维码扫描结果
                val scanResult =
                    if (data.hasExtra(ComonTake2PhotoActivity.QR_CODE_ANALYSIS_RESULT))
                        data.getStringExtra(ComonTake2PhotoActivity.QR_CODE_ANALYSIS_RESULT).toString()
                    else ""
                TextUtils.isEmpty2(mWaterMarkImageLocationUrlStr)
                LoadingDialogUtils.dismissProgressDialog()
                LogUtils.i(TAG, "图片路径地址 =$mWaterMarkImageLocationUrlStr")
                LogUtils.i(TAG, "图片解析成功 =$scanResult")
                // The QR comparison runs only when the capture returned a non-empty scan result.
                if (!TextUtils.isEmpty2(scanResult)) {
                    contrastBatchQrcode(scanResult, sWaterMarkImageLocationNameStr, mWaterMarkImageLocationUrlStr)
                }
            }
            1001 -> {
                // 水印上传图片地址
                val mWaterMarkImageLocationUrlStr =
                    if (data.hasExtra(ComonTake4PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL))
                        data.getStringExtra(ComonTake4PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL).toString()
                    else ""
                // 图片名称
                val sWaterMarkImageLocationNameStr =
                    if (data.hasExtra(ComonTake4PhotoActivity.WATER_MARK_IMAGE_LOCATION_NAME))
                        data.getStringExtra(ComonTake4PhotoActivity.WATER_MARK_IMAGE_LOCATION_NAME).toString()
                    else ""
                // 中文时间
                val chineseWaterTime =
                    if (data.hasExtra(ComonTake4PhotoActivity.PHONT_TIME))
                        data.getStringExtra(ComonTake4PhotoActivity.PHONT_TIME).toString()
                    else ""
                TextUtils.isEmpty2(mWaterMarkImageLocationUrlStr)
                LogUtils.e("psjjnff", mWaterMarkImageLocationUrlStr)
                // The photo time is passed in the file name argument, and index is always 1 here.
                uploadNettedImage(chineseWaterTime, mWaterMarkImageLocationUrlStr, 1)
            }
            1002 -> {
                if (data.hasExtra("shujuoff")) {
                    val personsList = data.getSerializableExtra("shujuoff") as ArrayList<Persons.Person>
                    setStepXTRList(personsList)
                }
            }
            // Reopens the four-photo capture for the held item; nothing happens if the item or its
            // name is null.
            2023 -> currentSelectBean?.name?.let { takePhoto4(it) }
        }
    }

    /**
     * 对比图片二维码解析内容是否一致
     */
    private fun contrastBatchQrcode(qrText: String?, fileName: String, photoUrlPath: String) {
        if (workOrderDetails != null) {
            LogUtils.e("ddasdasdas", workOrderDetails!!.qrCodeId.toString())
            // A matching QR code marks every type "1" task item as complete.
            if (workOrderDetails!!.qrCodeId == qrText) {
                for ((integ, value) in adapter.data.withIndex()) {
                    // The task info list is the only List in the adapter data, so this matches
                    // just that entry.
                    if (value is List<*> && value.isNotEmpty()) {
                        for (`object` in value) {
                            if (`object` is ElevatorTaskDeail.TaskInfo) {
                                if (`object`.type == "1") {
                                    `object`.completeFlag = "1"
                                }
                            }
                        }
                        // Writes the changed flags back into taskInfo so the entity matches what
                        // the list shows.
                        workOrderDetails!!.taskInfo = Gson().toJson(value)
                        adapter.notifyDataSetChanged()
                    }
                }
            } else {
                ToastUtils.showToast(this, "二维码不匹配")
            }
        }
    }

    // 无网络时直接把图片写入本地数据源，有网络时交给回调处理
    fun uploadNettedImage(fileName: String, filePath: String, index: Int) {
        // Counts handled images. Offline, the loading dialog closes only when the count reaches
        // photosize.
        cuttout++
        if (!OASCommonUtils.hasNetwork()) {
            // photo_type picks where the image goes. CCCC or null writes nothing on this offline
            // path.
            if (photo_type == PhoneType.ZYRW.name) setPhoto(fileName, filePath) else if (photo_type == PhoneType.ZYBZ.name) setStepPhoto(
                fileName,
                filePath,
                index
            ) else if (photo_type == PhoneType.XTRC.name) setStepXTRPhoto(fileName, filePath, index)
            if (cuttout == photosize) {
                LoadingDialogUtils.dismissProgressDialog()
            }
        } else {
            // With a network, saving is handed to UploadNettedImageCallback instead of writing
            // here.
            RoomDbOpratorUtils.otherOperation(UploadNettedImageCallback(fileName, filePath, this, index))
        }
    }


    /**
     * 设置 工单任务信息  填充数据到数据源 并 更新 list列表  已脱网
     */
    fun setPhoto(fileName: String, filePath: String) {
        for (value in adapter.data) {
            if (value is List<*> && value.isNotEmpty()) {
                for (`object` in value) {
                    if (`object` is ElevatorTaskDeail.TaskInfo) {
                        // Only type "2" task items take the image path and are marked complete.
                        if (`object`.type == "2") {
                            `object`.completeFlag = "1"
                            `object`.imgUrl = filePath
                        }
                    }
                }
                workOrderDetails!!.taskInfo = Gson().toJson(value)
                adapter.notifyDataSetChanged()
            }
        }
    }


    fun setStepPhoto(fileName: String, filePath: String, index: Int) {
        for (`object` in adapter.data) {
            if (`object` is ElevatorTaskDeail.Step) {
                // A step is matched by both stepId and stepOptionId; each call appends the path
                // again, even if it is already present.
                if (`object`.stepId == stepVoData.stepId && `object`.stepOptionId == stepVoData.stepOptionId) {
                    `object`.fileUrls.add(filePath)
                }
            }
        }
        adapter.notifyDataSetChanged()
    }


}
