package com.fk.qualityhomework.activity.elevatormanagement

import android.view.View
import com.fk.qualityhomework.R
import com.fk.qualityhomework.databinding.ActivityWorkOrderPositioningDetailsBinding
import com.fk.qualityhomework.db.entity.ElevatorTaskDetailEntity
import com.fk.qualityhomework.util.AdapterUtil
import com.fk.qualityhomework.util.MyJavaUtils
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.bean.ElevatorTaskDeail.Step
import com.eltevel.commlibrary.bean.ElevatorTaskDeail.TaskInfo
import com.eltevel.commlibrary.bean.LcmTaskDetailBean.DeviceVos.StepVo.FileAndTime
import com.eltevel.commlibrary.bean.LcmTaskDetailBean.RepairTicketContentEntity
import com.eltevel.commlibrary.bean.Persons
import com.eltevel.commlibrary.utils.DialogUtils
import com.eltevel.commlibrary.utils.DoubleUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.ToastUtils
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.HashMap

class ElevatorDetailsPositioningActivity :
    BaseActivity<ActivityWorkOrderPositioningDetailsBinding>() {

    /**
     * These are held in the companion object, so every instance of this activity shares them and
     * they outlive it.
     */
    companion object {
        private var gdid = ""
        private var currentUserCode = ""
        private var currentUserName = ""
        private var currentUserId = ""
        private var has = HashMap<String, Int>()
        private var hasmin = HashMap<String, Int>()
        private var hasmax = HashMap<String, Int>()
    }

    internal var showErrorPosition: Int = 0
    private var showThisTipDialog: Boolean = false

    var workOrderDetails: ElevatorTaskDetailEntity? = null

    private lateinit var dataList: List<Any>
    private var showThisTipAllDialog: Boolean = false

    /**
     * Every RepairTicketContentEntity in the adapter gets the photo, so each needs at least two
     * billStepVos. Index 1 takes the time from fileName, and any other index takes
     * waterMarkDateTime.
     */
    fun setStepXTRPhoto(fileName: String, filePath: String, index: Int) {
        for (o in adapter!!.data) {
            if (o is RepairTicketContentEntity) {
                val entity = o
                entity.billStepVos[1].files.add(filePath)
                val time = FileAndTime()
                if (index != 1) {
                    time.fileDateTime = waterMarkDateTime
                } else {
                    time.fileDateTime = fileName
                }
                time.file = filePath
                entity.billStepVos[1].fileAndTimes.add(time)

            }
        }
        adapter!!.notifyDataSetChanged()
    }



    private fun setStepXTRList(list: ArrayList<Persons.Person>) {
        val list1 = ArrayList<RepairTicketContentEntity.Cooperatepersons>()
         // This adds the current user at the head of the caller's own list, so that list is
         // changed. The split then always has at least one person, and that user takes the
         // remainder.
         list.add(0,
        Persons.Person(currentUserName, "",currentUserId, currentUserCode)
         )
        // One man-hour is split evenly and any shortfall goes to the first person. For example, if
        // sizeStr comes back as 0.33 for three people, the remainder is about 0.01. The first
        // person then gets 0.34 and the others 0.33. df rounds away the float noise.
        var size =  1.0/list.size.toDouble()
        val df = DecimalFormat("0.00")
        var sizeStr = MyJavaUtils.formatDecimal(size)
        //每人平均分配工时，余数补给第一个人
        var bigDecimal = BigDecimal("1.00").subtract(BigDecimal((sizeStr.toFloat() * list.size).toString()))

        var remainder = bigDecimal.toFloat()
        LogUtils.e("sdadasdada", "size:" + sizeStr + "   remainder:" + remainder)
        val filesize2 = sizeStr.toFloat() + remainder
        val size1 = sizeStr.toFloat()

        var i = 0

        for (person in list) {
            val cooperatepersons = RepairTicketContentEntity.Cooperatepersons()
            cooperatepersons.synergiesUserAccount = person.alias
            cooperatepersons.synergiesUserId = person.staffId.toString()
            cooperatepersons.synergiesUserName = person.name
            cooperatepersons.ticketId = gdid
            if (i == 0) {
                val s = df.format(filesize2)
                cooperatepersons.manHour = s
            } else {
                val s = df.format(size1)
                cooperatepersons.manHour = s
            }
            list1.add(cooperatepersons)
            i++
        }



        for (o in adapter!!.data) {
            if (o is RepairTicketContentEntity) {
                o.synergiesUsers.clear()
                o.synergiesUsers.addAll(list1)
            }
        }
        adapter!!.notifyDataSetChanged()
    }

    private fun setStepXTRList2(list: ArrayList<RepairTicketContentEntity.Cooperatepersons>) {
        LogUtils.e("sdadasdada", "list:" + list.size)

        // An empty list gives a size of Infinity before formatting.
        var size = 1.0 / list.size.toDouble()
        val df = DecimalFormat("0.00")
        var sizeStr = MyJavaUtils.formatDecimal(size)
        //每人平均分配工时，余数补给第一个人
        var bigDecimal = BigDecimal("1.00").subtract(BigDecimal((sizeStr.toFloat() * list.size).toString()))

        var remainder = bigDecimal.toFloat()
        LogUtils.e("sdadasdada", "size:" + sizeStr + "   remainder:" + remainder)
        val filesize2 = sizeStr.toFloat() + remainder
        val size1 = sizeStr.toFloat()

        var i = 0

        for (person in list) {
            if (i == 0) {
                val s = df.format(filesize2)
                person.manHour = s
            } else {
                val s = df.format(size1)
                person.manHour = s
            }
            i++
        }
        LogUtils.e("sdadasdada", "list:" + list.size)

        adapter!!.notifyDataSetChanged()
    }

    private fun submitTo() {

        showThisTipDialog = false
        showErrorPosition = 0

        //重新填充数据
        adapter?.cleanUpDevice()
        adapter?.setData(dataList)

        for (o in dataList) {
            if (o is List<*>) {
                if (o.isNotEmpty()) {
                    if (o.first() is TaskInfo) {
                        val infos = o as List<TaskInfo>

                        for (info in infos) {
                            // A finished item always passes, whatever its type. An unfinished item
                            // of any type other than "1" stops submission and scrolls to position
                            // 1.
                            if (info.completeFlag == "1") {
                                if (info.type == "2") {
                                }

                            } else {
                                //非设备项未完成直接提示
                                if (info.type != "1") {
                                    ToastUtils.showToast(this, info.content + "未完成")
                                    val adapterUtil = AdapterUtil()
                                    adapterUtil.smoothMoveToPosition(mBinding.rvContent, 1)
                                    adapter?.setShowErrorView(1)
                                    return
                                }
                                //设备项只有工单二维码为空时才算通过
                                if (workOrderDetails?.qrCodeId?.isEmpty() != true) {
                                    ToastUtils.showToast(this, info.content + "未完成")
                                    val adapterUtil = AdapterUtil()
                                    adapterUtil.smoothMoveToPosition(
                                        mBinding.rvContent,
                                        1
                                    )
                                    adapter?.setShowErrorView(1)
                                    return
                                }
                              }

                        }


                    }
                }
            }
        }

        var index = 0
        // Each check returns on the first failure, so only the earliest bad entry is shown.
        for (o in dataList) {
            if (o is RepairTicketContentEntity) {
                val entity = o
                if (entity.synergiesUsers.isEmpty()){
                    ToastUtils.showToast(this, "请选择协同人")
                    return
                }

                // There must be at least adapter.min photos in step 1.
                if (entity.billStepVos[1].files.size == 0
                    || entity.billStepVos[1].files.size < adapter!!.min
                ) {
                    ToastUtils.showToast(this, "请上传图片")
                    return
                }
            } else if (o is Step) {
                when (o.operationType) {
                    "1" //文字
                    -> {
                        // For types 1 to 3, remark must be non-null or the !! throws. An empty
                        // remark counts as unfilled.
                        if (o.remark!!.isEmpty()) {
                            adapterShowIndex(index)
                            return
                        }
                    }

                    "2" //数字
                    -> {
                        if (o.remark!!.isEmpty()) {
                            adapterShowIndex(index)
                            return
                        }
                    }

                    "3" //数字范围
                    -> {


                        //当用户选择了不在框内再显示提示弹框
                        if (o.remark!!.isEmpty()) {
                            adapterShowIndex(index)
                            return
                        } else if (o.remark != "-" && o.remark!!.isNotEmpty()) {
                            if (o.remark!!.contains("-")) {
                                if (o.min!!.isNotEmpty() && o.remark!!.toDouble() < o.min!!.toDouble()) {
                                    showThisTipDialog = true
                                    showErrorPosition = index
                                }
                            } else if (o.max!!.isNotEmpty() && o.remark!!.toDouble() > o.max!!.toDouble()) {
                                showThisTipDialog = true
                                showErrorPosition = index
                            } else if (o.min!!.isNotEmpty() && o.remark!!.toDouble() < o.min!!.toDouble()) {
                                showThisTipDialog = true
                                showErrorPosition = index
                            }
                        }

                    }

                    "4" //单选
                    -> {
                        // Types 4, 5 and 6 all pass once at least one option has chooseFlag "1".
                        var isOk = false
                        for (vo in o.optionVos) {
                            if (vo.chooseFlag == "1") {
                                isOk = true
                            }
                        }
                        if (!isOk) {
                            adapterShowIndex(index)
                            return
                        }
                    }

                    "5" //多选
                    -> {
                        var isOk = false
                        for (vo in o.optionVos) {
                            if (vo.chooseFlag == "1") {
                                isOk = true
                            }
                        }
                        if (!isOk) {
                            adapterShowIndex(index)
                            return
                        }
                    }

                    "6" //任选
                    -> {
                        var isOk = false
                        for (vo in o.optionVos) {
                            if (vo.chooseFlag == "1") {
                                isOk = true
                            }
                        }
                        if (!isOk) {
                            adapterShowIndex(index)
                            return
                        }
                    }

                    "7" //拍照识别
                    -> {
                        // This runs once per entry in has, but every pass repeats the same check
                        // on o.stepId. An empty has, or a stepId missing from it, skips the photo
                        // check. A stepId in has must also be in hasmin and hasmax, or the !!
                        // throws.
                        for (entry in has) {
                            //如果存在该id
                            if (has.containsKey(o.stepId)) {
                                //开始判断已插入多少张图
                                if (o.fileUrls.isNotEmpty()) {
                                    // With at least one photo, it fails only when the count is
                                    // below both the minimum and the maximum.
                                    if (o.fileUrls.size < hasmin[o.stepId]!!) {
                                        if (o.fileUrls.size - 1 < hasmin[o.stepId]!!) {
                                            if (o.fileUrls.size < hasmax[o.stepId]!!) {
                                                adapterShowIndex2(index, hasmin[o.stepId]!!)
                                                return
                                            }
                                        }
                                    }
                                } else {
                                    adapterShowIndex(index)
                                    return

                                }
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
            index++
        }

        // The range warning shows only when both flags are set. Otherwise even out-of-range values
        // go straight to the confirm dialog.
        if (showThisTipAllDialog && showThisTipDialog) {
            showTipDialog()
        } else {
            DialogUtils.showSelectcontent2Dialog(
                this,
                "完成作业",
                "确定要完成作业吗",
                getString(R.string.dialog_str_cancel),
                getString(R.string.confirm),
                {},
                {
                    setUpData()
                })
        }

    }

    private fun adapterShowIndex(index: Int) {
        val adapterUtil = AdapterUtil()
        adapterUtil.smoothMoveToPosition(mBinding.rvContent, index)
        adapter?.setShowErrorView(index)
        ToastUtils.showToast(this, "请填写全部内容")
    }

    private fun adapterShowIndex2(index: Int, min: Int) {
        val adapterUtil = AdapterUtil()
        adapterUtil.smoothMoveToPosition(mBinding.rvContent, index)
        adapter?.setShowErrorView(index)
        ToastUtils.showToast(this, "照片至少上传" + min + "张")
    }

    /**
     * 界面提示选项提示
     */
    private fun showTipDialog() {
        val exitDialogView =
            View.inflate(this, R.layout.dialog_view, null)
        val exitDialog = DialogUtils.createAlertComeDialog(this, exitDialogView, false)

        val exitViewBtnCancel = exitDialogView
            .findViewById<View>(R.id.exit_view_btn_cancel)
        exitViewBtnCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // isFastDoubleClick drops taps that come too quickly one after another.
                if (!DoubleUtils.isFastDoubleClick()) {
                    exitDialog.dismiss()
                    //定位到超出范围的选项
                    AdapterUtil().smoothMoveToPosition(mBinding.rvContent, showErrorPosition)
                    adapter?.setShowErrorView(showErrorPosition)
                }
            }
        })
        val exitViewBtnOk = exitDialogView.findViewById<View>(R.id.exit_view_btn_ok)
        exitViewBtnOk.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                //关闭连续点击
                if (!DoubleUtils.isFastDoubleClick()) {
                    //弹出加载dialog
                    LoadingDialogUtils.showProgressDialog(this@ElevatorDetailsPositioningActivity)
                    exitDialog.dismiss()

                    // Clearing this flag makes the rerun of submitTo skip the range warning and
                    // reach the confirm dialog.
                    showThisTipAllDialog = false

                    submitTo()
                }
            }
        })
        exitDialog.show()
    }

}
