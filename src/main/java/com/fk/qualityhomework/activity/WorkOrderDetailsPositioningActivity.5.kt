package com.fk.qualityhomework.activity

import com.fk.qualityhomework.R
import com.fk.qualityhomework.databinding.ActivityWorkOrderPositioningDetailsBinding
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.fk.qualityhomework.util.AdapterUtil
import com.fk.qualityhomework.util.MyJavaUtils
import com.google.gson.Gson
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.eltevel.commlibrary.bean.Persons
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.DateUtils
import com.eltevel.commlibrary.utils.DialogUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.ToastUtils
import java.math.BigDecimal
import java.text.DecimalFormat

// 工单详情页（定位工单）
class WorkOrderDetailsPositioningActivity
    : BaseActivity<ActivityWorkOrderPositioningDetailsBinding>() {

    private lateinit var dataList:List<Any>

    var workOrderDetails: LcmTaskDetailEntity? = null

    private var cuttout = 0
    private var photosize = 0
    private var photo_type :String? = null
    private var showThisTipAllDialog = false
    private var showThisTipDialog = false
    var showErrorPosition = 0

    companion object {
        private var gdid = ""
        private var currentUserCode = ""
        private var currentUserName = ""
        private var currentUserId = ""
        /**
         * These maps live in the companion, so they are shared by every instance of this activity
         * and outlive any one screen.
         */
        private var has = HashMap<String, Int>()
        private var hasmin = HashMap<String, Int>()
        private var hasmax = HashMap<String, Int>()
    }

    enum class PhoneType {
        ZYBZ,
        ZYRW,
        CCCC,
        XTRC
    }

    fun uploadNettedImage(fileName: String, filePath: String, index: Int) {
        // cuttout counts every photo handed in, on both paths. The loading dialog closes only when
        // the count reaches photosize.
        cuttout++
        if (!OASCommonUtils.hasNetwork()) {
            // A photo_type of CCCC, or any unmatched value, changes no data but still counts
            // toward photosize.
            if (photo_type == PhoneType.ZYRW.name) {
                setPhoto(fileName, filePath)
            } else if (photo_type == PhoneType.ZYBZ.name) {
                setStepPhoto(fileName, filePath, index)
            } else if (photo_type == PhoneType.XTRC.name) {
                setStepXTRPhoto(fileName, filePath, index)
            }

            if (cuttout == photosize) {
                LoadingDialogUtils.dismissProgressDialog()
            }
            return
        }
        RoomDbOpratorUtils.otherOperation({
            // apply the photo to the list on the UI thread
            runOnUiThread {
                when (photo_type) {
                    PhoneType.ZYRW.name -> setPhoto(fileName, filePath)
                    PhoneType.ZYBZ.name -> setStepPhoto(fileName, filePath, index)
                    PhoneType.XTRC.name -> setStepXTRPhoto(fileName, filePath, index)
                }
                if (cuttout == photosize) {
                    LoadingDialogUtils.dismissProgressDialog()
                }
            }
        })
    }

    fun setPhoto(fileName: String, filePath: String) {
        val list = adapter.data
        for (list2 in list) {
            if (list2 is List<*> && (list2 ).isNotEmpty()) {
                val taskInfos = list2
                    .filterIsInstance(LcmTaskDetailBean.TaskInfo::class.java)
                taskInfos.forEach {
                    // Only type "2" tasks take the photo and are marked complete.
                    if (it.type == "2") {
                        it.completeFlag = "1"
                        it.imgUrl = filePath
                    }
                }
                // The whole section is written back as JSON into workOrderDetails.taskInfo. This
                // throws if workOrderDetails is null.
                workOrderDetails!!.taskInfo = Gson().toJson(list2)
                adapter.notifyDataSetChanged()
            }
        }
    }

    internal fun setStepPhoto(fileName: String, filePath: String, index: Int) {
        val list = adapter.data
        for (list2 in list) {
            if (list2 is LcmTaskDetailBean.DeviceVos.StepVo) {
                val stepVo = list2
                // Only the step matching both stepId and deviceId of stepVoData receives the
                // photo.
                if (stepVo.stepId == stepVoData.stepId && stepVo.deviceId == stepVoData.deviceId) {
                    stepVo.fileUrl.add(filePath)
                    val fileAndTime = LcmTaskDetailBean.DeviceVos.StepVo.FileAndTime()
                    fileAndTime.fileDateTime = phototime
                    // When index is 1, phototime is used; any other index takes waterMarkDateTime.
                    if (index != 1) {
                        fileAndTime.fileDateTime = waterMarkDateTime
                    }
                    fileAndTime.file = filePath
                    stepVo.fileAndTimes.add(fileAndTime)
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

    internal fun setStepXTRPhoto(fileName: String, filePath: String, index: Int) {
        val list = adapter.data
        for (list2 in list) {
            if (list2 is LcmTaskDetailBean.RepairTicketContentEntity) {
                val stepVo = list2
                stepVo.billStepVos[1].files.add(filePath)
                val fileAndTime = LcmTaskDetailBean.DeviceVos.StepVo.FileAndTime()
                if (index != 1) {
                    fileAndTime.fileDateTime = waterMarkDateTime
                } else {
                    fileAndTime.fileDateTime = phototime
                }
                fileAndTime.file = filePath
                stepVo.billStepVos[1].fileAndTimes.add(fileAndTime)
            }
        }
        adapter.notifyDataSetChanged()
    }

    private fun setStepXTRList(list: ArrayList<Persons.Person>) {
        val cooperateList = ArrayList<LcmTaskDetailBean.RepairTicketContentEntity.Cooperatepersons>()
        // The current user is inserted at index 0 of the caller's list, so they receive the
        // remainder share. This also means items is never zero here.
        list.add(
            0,
            Persons.Person(
                currentUserName,
                "",
                currentUserId, currentUserCode
            )
        )
        val items= list.size
        // The shares are built so they add up to exactly 1.00. Every person gets size, and
        // whatever rounding leaves over goes to the first person. If size comes back as 0.33 for
        // three people, remainder is 1.00 - 0.99 = 0.01, so the shares are 0.34, 0.33 and 0.33.
        var size: String =MyJavaUtils.formatDecimal(1 / items.toDouble())
        var remainder = (BigDecimal("1.00")
            .subtract(BigDecimal((size.toFloat() * items).toString()))).toFloat()

        LogUtils.e("sdadasdada", "size:${size}   remainder:${remainder}")
        val person1Hour = (size.toFloat().plus(remainder))// 百分比四舍五入
        val personHour = (size.toFloat())
        list.forEachIndexed { index, staff ->
            cooperateList.add(LcmTaskDetailBean.RepairTicketContentEntity.Cooperatepersons().apply {
                synergiesUserAccount = staff.alias
                synergiesUserId = staff.staffId.toString()
                synergiesUserName = staff.name
                ticketId = gdid
                manHour = if (index == 0) {
                    DecimalFormat("0.00").format(person1Hour)
                } else {
                    DecimalFormat("0.00").format(personHour)
                }
            })
        }

        adapter.data.forEach {
            if (it is LcmTaskDetailBean.RepairTicketContentEntity)
            {
                it.synergiesUsers.clear()
                it.synergiesUsers.addAll(cooperateList)
            }
        }
        adapter.notifyDataSetChanged()
    }

    private fun setStepXTRList2(list: ArrayList<LcmTaskDetailBean.RepairTicketContentEntity.Cooperatepersons>) {
        val items= list.size
        LogUtils.e("sdadasdada", "list:${list.size}")
        // This uses the same split as setStepXTRList, but the hours are written back into the
        // given Cooperatepersons objects, and the first entry absorbs the remainder.
        var size: String =MyJavaUtils.formatDecimal(1 / items.toDouble())
        var remainder = (BigDecimal("1.00")
            .subtract(BigDecimal((size.toFloat() * items).toString()))).toFloat()

        LogUtils.e("sdadasdada", "size:${size}   remainder:${remainder}")
        val person1Hour = (size.toFloat().plus(remainder))// 百分比四舍五入
        val personHour = (size.toFloat())
        list.forEachIndexed { index, staff ->
            staff.manHour = if (index == 0) {
                DecimalFormat("0.00").format(person1Hour)
            } else {
                DecimalFormat("0.00").format(personHour)
            }
        }
        LogUtils.e("sdadasdada", "list:${list.size}")
        adapter.notifyDataSetChanged()
    }

    private fun submitTo() {
        showThisTipDialog = false
        // The error state is reset before validation, so a marker from the previous attempt does
        // not remain on screen.
        showErrorPosition = 0
        adapter.cleanUpDevice()
        adapter.data = dataList
        // position counts every entry of dataList, so it lines up with the adapter position. That
        // holds because adapter.data was just set to dataList.
        var position = 0
        dataList.forEach {
            if (it is List<*>) {
                if (it.isNotEmpty()) {
                    val item = it.first()
                    // 如果该板块是任务板块
                    if (item is LcmTaskDetailBean.TaskInfo) {
                        (it as List<LcmTaskDetailBean.TaskInfo>).forEach { taskInfosX ->
                            if (taskInfosX.completeFlag != "1") {
                                if (taskInfosX.type != "1") {
                                    ToastUtils.showToast(this, taskInfosX.content + "未完成")
                                    AdapterUtil().smoothMoveToPosition(
                                        mBinding.rvContent,
                                        1)
                                    adapter.setShowErrorView(1)
                                    return
                                }else{
                                    // A type "1" task blocks submit unless qrCodeId is an empty
                                    // string. A null workOrderDetails or a null qrCodeId also
                                    // blocks it.
                                    if(workOrderDetails?.qrCodeId?.isEmpty() != true){
                                        ToastUtils.showToast(this, taskInfosX.content + "未完成")
                                        AdapterUtil().smoothMoveToPosition(
                                            mBinding.rvContent,
                                            1)
                                        adapter.setShowErrorView(1)
                                        return
                                    }
                                }
                            }
                            if (taskInfosX.type == "2") {

                            }
                        }
                    }
                }
            }
            position++
        }
        position = 0
        dataList.forEach {
            if (it is LcmTaskDetailBean.RepairTicketContentEntity) {
                if (it.synergiesUsers.isEmpty()) {
                    ToastUtils.showToast(this, "请选择协同人")
                    return
                }
                // billStepVos must have at least two entries, because only the one at index 1
                // holds the photos.
                if (it.billStepVos[1].files.size==0||        it.billStepVos[1].files.size<  adapter.min) {
                    ToastUtils.showToast(this, "请上传图片")
                    return
                }
            }
            if (it is LcmTaskDetailBean.DeviceVos.StepVo) {
                when (it.operationType) {
                    "1" -> {
                        if (it.checkRemarks.isEmpty()) {
                            adapterShowIndex(position)
                            return
                        }
                    }
                    "2" -> {
                        if (it.checkRemarks.isEmpty()) {
                            adapterShowIndex(position)
                            return
                        }
                    }
                    "3" -> {
                        if (it.checkRemarks.isEmpty()) {
                            adapterShowIndex(position)//照顾该说明当前是输入框
                            return
                        }
                        if (it.checkRemarks != "-" && it.checkRemarks.isNotEmpty()) {
                            if (it.checkRemarks.contains("-")) {
                                if (it.min.isNotEmpty()) {
                                    if (it.checkRemarks.toDouble() < it.min.toDouble()) {
                                        showThisTipDialog = true
                                        showErrorPosition = position
                                    }
                                }
                            } else {
                                if (it.max.isNotEmpty() && it.checkRemarks.toDouble() > it.max.toDouble()) {
                                    showThisTipDialog = true
                                    showErrorPosition = position
                                } else if (it.min.isNotEmpty()) {
                                    if (it.checkRemarks.toDouble() < it.min.toDouble()) {
                                        showThisTipDialog = true
                                        showErrorPosition = position
                                    }
                                }
                            }
                        }
                    }
                    "4" -> {
                        // Types 4, 5 and 6 each need at least one option with chooseFlag "1".
                        var have = false
                        it.optionVos.forEach { optionVos ->
                            if (optionVos.chooseFlag == "1") {
                                have = true
                            }
                        }
                        if (!have) {
                            adapterShowIndex(position)
                            return
                        }
                    }
                    "5" -> {
                        var have = false
                        it.optionVos.forEach { optionVos ->
                            if (optionVos.chooseFlag == "1") {
                                have = true
                            }
                        }
                        if (!have) {
                            adapterShowIndex(position)
                            return
                        }
                    }
                    "6" -> {
                        var have = false
                        it.optionVos.forEach { optionVos ->
                            if (optionVos.chooseFlag == "1") {
                                have = true
                            }
                        }
                        if (!have) {
                            adapterShowIndex(position)
                            return
                        }
                    }
                    "7" -> {
                        // Only steps whose stepId is a key in has are checked, and hasmin and
                        // hasmax must hold the same key or !! throws. A step with no photos points
                        // at its index. A step with too few photos also shows the required
                        // minimum.
                        has.forEach { x ->
                            if (has.containsKey(it.stepId)) {
                                if (it.fileUrl.isNotEmpty()) {
                                    if (it.fileUrl.size < hasmin[it.stepId]!! && it.fileUrl.size - 1 < hasmin[it.stepId]!! && (it.fileUrl.size < hasmax[it.stepId]!!)) {
                                        adapterShowIndex2(
                                            position,
                                            hasmin[it.stepId]!!
                                        )
                                        return
                                    }
                                } else {
                                    adapterShowIndex(position)
                                    return
                                }
                            }
                        }
                    }
                }
            }
            position++
        }
        // The range warning appears only when both flags are set. Otherwise submit goes straight
        // to the confirm dialog despite the warning.
        if (showThisTipAllDialog) {
            if (showThisTipDialog) {
                showTipDialog()
                return
            }
        }
        DialogUtils.showSelectcontent2Dialog(
            this,
            "完成作业",
            "确定要完成作业吗",
            getString(R.string.dialog_str_cancel),
            getString(R.string.confirm),
            {
            },
            {
                setUpData()
                // The current time is stored under workid + "sos" only when isnobendi is 0, and
                // only after setUpData has run.
                if (isnobendi==0) {
                    SpfUtils.getInstance().put(Companion.workid + "sos", DateUtils.getCurrentDateTime2())
                }
            }
        )
    }
}
