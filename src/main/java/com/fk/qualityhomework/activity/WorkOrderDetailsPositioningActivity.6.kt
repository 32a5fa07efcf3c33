package com.fk.qualityhomework.activity

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.fk.qualityhomework.R
import com.fk.qualityhomework.databinding.ActivityWorkOrderPositioningDetailsBinding
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.fk.qualityhomework.event.RefreshAllViewEvent
import com.fk.qualityhomework.util.AdapterUtil
import com.fk.qualityhomework.util.ConstantKey
import com.google.gson.Gson
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.eltevel.commlibrary.event.CloseWebViewEvent
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.DateUtils
import com.eltevel.commlibrary.utils.DialogUtils
import com.eltevel.commlibrary.utils.DoubleUtils
import com.eltevel.commlibrary.utils.HandlerUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

/**
 * 定位工单
 */
class WorkOrderDetailsPositioningActivity : BaseActivity<ActivityWorkOrderPositioningDetailsBinding>() {
    private var workOrderDetails: LcmTaskDetailEntity? = null
    private var showThisTipAllDialog: Boolean = false
    private lateinit var dataList: List<Any>
    var lists: ArrayList<String>? = null
    var isnobendi = 0
    /**
     * Scrolls to the incomplete item and marks it as an error before the toast.
     */
    private fun adapterShowIndex(index: Int) {
        AdapterUtil().smoothMoveToPosition(mBinding.rvContent, index)
        adapter.setShowErrorView(index)
        ToastUtils.showToast(this@WorkOrderDetailsPositioningActivity, "请填写全部内容")
    }

    private fun adapterShowIndex2(index: Int, min: Int) {
        AdapterUtil().smoothMoveToPosition(mBinding.rvContent, index)
        adapter.setShowErrorView(index)
        ToastUtils.showToast(this@WorkOrderDetailsPositioningActivity, "照片至少上传${min}张")
    }

    private fun showTipDialog() {
        val view = View.inflate(this, R.layout.dialog_view, null)
        val exitDialog: AlertDialog = DialogUtils.createAlertComeDialog(this, view, false)
        val view1 = view.findViewById<View>(R.id.exit_view_btn_cancel)
        view1.setOnClickListener(DoOnClickListener(exitDialog, this@WorkOrderDetailsPositioningActivity))
        val view2 = view.findViewById<View>(R.id.exit_view_btn_ok)
        view2.setOnClickListener {
            // The double-click guard keeps the confirm button from starting a second submission.
            if (!DoubleUtils.isFastDoubleClick()) {
                LoadingDialogUtils.showProgressDialog(this@WorkOrderDetailsPositioningActivity)
                exitDialog.dismiss()
                // Clears the flag before submitting so the tip dialog is not raised again for this
                // submission.
                showThisTipAllDialog = false
                submitTo()
            }
        }
        exitDialog.show()
    }

    private fun setUpData() {
        dataList.forEach {
            if (it is List<*> && it.isNotEmpty() && it.first() is LcmTaskDetailBean.TaskInfo) {
                (it as List<LcmTaskDetailBean.TaskInfo>).forEachIndexed { index, taskInfo ->
                    if (taskInfo.type == "2") {
                    }
                }
            }
        }

        dataList.forEach {
            if (it is LcmTaskDetailBean.DeviceVos.StepVo) {
                if (it.operationType == "7") {
                }
            }
        }
        circularUpload()
    }


    private fun circularUpload() {
        dataList.forEach { it_ ->
            if (it_ is List<*>) {
                // Because of type erasure, only the first element's type can be checked; the cast
                // assumes the rest of the list matches.
                if (it_.isNotEmpty() && it_.first() is LcmTaskDetailBean.TaskInfo) {
                    (it_ as List<LcmTaskDetailBean.TaskInfo>).forEachIndexed { index, taskInfo ->
                        if (taskInfo.type == "2") {
                            // A path without "http" counts as a local file still to upload. Its
                            // name is the text after the last "/", so "/a/b/c.jpg" gives "c.jpg";
                            // with no "/", lastIndexOf gives -1 and the whole path is used.
                            if (!taskInfo.imgUrl.contains("http")) {
                                val substring = taskInfo.imgUrl.substring(
                                    taskInfo.imgUrl.lastIndexOf("/") + 1
                                )
                                uploadImage(substring, taskInfo.imgUrl)
                            }
                        }
                    }
                }
            }
        }
        dataList.forEach {
            if (it is LcmTaskDetailBean.DeviceVos.StepVo) {
                if (it.operationType == "7" && it.fileUrl.isNotEmpty()) {
                    // Only the first path is checked; if it lacks "http", every file in the list
                    // is uploaded again, including any that already have remote URLs.
                    if (!it.fileUrl[0].contains("http")) {
                        lists = arrayListOf()
                        it.fileUrl.forEachIndexed { index, s ->
                            HandlerUtils.getInstance().post({
                                val substring = s.substring(
                                    s.lastIndexOf("/") + 1
                                )
                                uploadImage2(substring, s, index)
                            }, 50)
                        }
                        // Returns without submitting: while any step file is still a local path,
                        // the network submission below never runs in this call.
                        return
                    }
                }
            }
        }
        dataList.forEachIndexed { index, it_ ->
            if (it_ is LcmTaskDetailBean.RepairTicketContentEntity) {
                try {
                    // Reads only the second bill step. With fewer than two steps the index throws,
                    // the catch swallows it, and this entity is skipped.
                    if ((it_.billStepVos[1] as LcmTaskDetailBean.RepairTicketContentEntity.BillStepVo).files.isNotEmpty()) {
                        if (!it_.billStepVos[1].files[0].contains("http")) {
                            (it_.billStepVos[1] as LcmTaskDetailBean.RepairTicketContentEntity.BillStepVo).files
                                .forEachIndexed { index, s ->
                                    val substring = s.substring(
                                        s.lastIndexOf("/") + 1
                                    )
                                    uploadImage2(substring, s, index)
                                }
                            // Like the step files, any local path here stops the method before the
                            // submission.
                            return
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
        // Offline, the order is saved to the local database and nothing is sent.
        if (!OASCommonUtils.hasNetwork()) {
            //没网络 不能提交  走本地保存
            LogUtils.e("OASCommonUtils.hasNetwork()----", "wieshhsdsdadsda")
            addDataInDb(ConstantKey().TO_UP_DAT_FAIL)
        } else {
            LoadingDialogUtils.showProgressDialog(this)
            LogUtils.e("tijiaobaocuo----", "chulaimei")
            //提交数据
            val s = SpfUtils.getInstance().get(workid, "")
            LogUtils.e("cuocjjjjd", s)
            val bean = LcmTaskDetailBean()
            workOrderDetails?.run {
                bean.categoryId = categoryId
                bean.categoryName = categoryName
                bean.projectId = projectId
                bean.templateId = templateId
                bean.templateName = templateName
                bean.workBillMethod = workBillMethod
                bean.workbillId = workbillId
                bean.workbillNo = workbillNo
                bean.templateType = templateType
                bean.completeDateTime = DateUtils.getCurrentDateTime2()
                // The stored value must look like "lat%lng&time". For example, "30.5%104.0&T"
                // gives latitude "30.5", longitude "104.0" and time "T". A value without "%" or
                // "&" throws on index [1].
                bean.startLatitude = s.split("%")[0]
                bean.startLongitude = s.split("%")[1].split("&")[0]
                bean.startTicketTime = s.split("%")[1].split("&")[1]
                bean.endLongitude = SpfUtils.getInstance().get("longitude", "")
                bean.endLatitude = SpfUtils.getInstance().get("latitude", "")
                bean.endLatitude = SpfUtils.getInstance().get("latitude", "")
                bean.taskInfo = getTaskInfo()
                bean.deviceListVos = getDeviceListVos()
                bean.repairTicketContent = getXTR()
            }
            LogUtils.e("tijiaobaocuo----", Gson().toJson(bean))
            OASHttpServiceEncapsulation.submitLcmTaskWorkbill(Gson().toJson(bean), object :
                OnDataResultListener2<Any> {
                override fun onSuccess(response: Any?, code: Int) {
                    ToastUtils.showToast(
                        this@WorkOrderDetailsPositioningActivity,
                        "上传成功！"
                    )
                    LoadingDialogUtils.dismissProgressDialog()
                    EventBus.getDefault().post(CloseWebViewEvent())
                    // Clears the start-position record and the related keys once the server has
                    // accepted the order.
                    SpfUtils.getInstance().put(workid, "")
                    SpfUtils.getInstance().put(gdid, "")
                    SpfUtils.getInstance().put(workid + "sos", "")
                    setSuccessDb()
                }

                override fun onFail(error: String, code: Any?) {
                    // With no network, the local save and its toast happen only when isnobendi is
                    // 0. With a network, the failure just refreshes the views and closes the
                    // screen without saving.
                    if (!OASCommonUtils.hasNetwork()) {
                        isfish = false
                        if (isnobendi == 0) {
                            //没网络 不能提交  走本地保存
                            ToastUtils.showToast(
                                this@WorkOrderDetailsPositioningActivity,
                                "本地已保存，请在有网环境上传数据"
                            )
                            addDataInDb(ConstantKey().TO_UP_DAT_FAILLSS)
                        }

                    } else {
                        LoadingDialogUtils.dismissProgressDialog()
                        EventBus.getDefault().post(RefreshAllViewEvent())
                        finish()
                    }
                }
            })
        }

    }

    /**
     * 接受任务详情中的下行数据
     */
    private fun getTaskInfo(): List<LcmTaskDetailBean.TaskInfo> {
        val newList = arrayListOf<LcmTaskDetailBean.TaskInfo>()
        dataList.forEach {
            if (it is List<*>) {
                if (it.isNotEmpty() && it.first() is LcmTaskDetailBean.TaskInfo) {
                    // Returns the first TaskInfo list found in dataList itself, not a copy. The
                    // empty list is returned only when there is none.
                    return it as List<LcmTaskDetailBean.TaskInfo>
                }
            }
        }
        return newList
    }

    /**
     * 上报的设备项目
     */
    private fun getDeviceListVos(): List<LcmTaskDetailBean.DeviceVos> {
        val newList = arrayListOf<LcmTaskDetailBean.DeviceVos>()
        dataList.forEach {
            if (it is LcmTaskDetailBean.DeviceVos) {
                newList.add(it)
            }
        }
        return newList
    }

    /**
     * 协同人的数据
     */
    private fun getXTR(): LcmTaskDetailBean.RepairTicketContentEntity {
        // Merges the steps and collaborators of every RepairTicketContentEntity in dataList into
        // one entity.
        val entity = LcmTaskDetailBean.RepairTicketContentEntity()
        dataList.forEachIndexed { index, it_ ->
            if (it_ is LcmTaskDetailBean.RepairTicketContentEntity) {
                entity.billStepVos.addAll(it_.billStepVos)
                entity.synergiesUsers.addAll(it_.synergiesUsers)
            }
        }
        return entity
    }
    /**
     * Same merge as getXTR, but it leaves out synergiesUsers.
     */
    private fun getXTR2(): LcmTaskDetailBean.RepairTicketContentEntity {
        val entity = LcmTaskDetailBean.RepairTicketContentEntity()
        dataList.forEachIndexed { index, it_ ->
            if (it_ is LcmTaskDetailBean.RepairTicketContentEntity) {
                entity.billStepVos.addAll(it_.billStepVos)
            }
        }
        return entity
    }

    var upImage32 = false//是否在上传图片

    /**
     * 单个文件上传
     */
    fun uploadImage(fileName: String, filePath: String) {
        if (!OASCommonUtils.hasNetwork()) {
            // Offline, the local save or finish happens only while upImage32 is set. The flag is
            // cleared first so repeated calls do not act again; with the flag clear, nothing
            // happens.
            if (upImage32) {
                upImage32 = false
                //没网络 不能提交  走本地保存
                if (isnobendi == 0) {
                    ToastUtils.showToast(this, "本地已保存，请在有网环境上传数据")
            addDataInDb(ConstantKey().TO_UP_DAT_FAILLSS)
                }else{
                    finish()
                }
            }

        } else {
            LoadingDialogUtils.showProgressDialog(this,"请稍候...")
            RoomDbOpratorUtils.otherOperation(
                UploadImageCallback(
                    fileName,
                    filePath,
                    this@WorkOrderDetailsPositioningActivity
                )
            )

        }
    }


}
