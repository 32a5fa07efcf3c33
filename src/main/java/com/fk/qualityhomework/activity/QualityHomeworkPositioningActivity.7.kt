package com.fk.qualityhomework.activity

import com.fk.qualityhomework.databinding.ActivityQualityHomeworkBinding
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.fk.qualityhomework.util.GsonParameterizedType
import com.fk.qualityhomework.util.getGson
import com.google.gson.Gson
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.utils.DateUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.ToastUtils

class QualityHomeworkPositioningActivity : BaseActivity<ActivityQualityHomeworkBinding>() {

    var mlist: MutableList<LcmTaskDetailBean.DeviceVos.StepVo> = mutableListOf()
    private var value: MutableList<LcmTaskDetailBean.DeviceVos> = mutableListOf()
    lateinit var upLcmTaskDetailEntity: LcmTaskDetailEntity
    var lllsize = 0
    private var isnum = 0

    // Uploads the local images of the repair ticket content first; otherwise submits the stored work bill.
    fun tiuplode() {
        // This exact string is the repair ticket content with no bill steps and no users, so there
        // is nothing to upload and the work bill is submitted directly below.
        if (upLcmTaskDetailEntity.synergiesUsers != "{\"billStepVos\":[],\"synergiesUsers\":[]}") {
            try {
                val list = Gson().fromJson<LcmTaskDetailBean.RepairTicketContentEntity>(
                    upLcmTaskDetailEntity.synergiesUsers,
                    LcmTaskDetailBean.RepairTicketContentEntity::class.java
                )
                // Only the second bill step's files are uploaded. With fewer than two steps this
                // throws, the catch logs it, and the work bill is still submitted below.
                val files = (list.billStepVos[1] as LcmTaskDetailBean.RepairTicketContentEntity.BillStepVo).files as ArrayList<String>
                if (files.isNotEmpty()) {
                    files.forEachIndexed { index, s ->
                        if (files.isNotEmpty()) {
                            // Entries that already contain "http" are treated as uploaded and are
                            // skipped.
                            if (!files[index].contains("http")) {
                                // The file name is everything after the last slash, e.g.
                                // "/a/b/c.jpg" gives "c.jpg". A path with no slash gives -1 + 1 =
                                // 0, so the whole string is used.
                                val fileName = s.substring(s.lastIndexOf("/") + 1)
                                uploadImage3(fileName, s, index)
                                // forEachIndexed is inline, so this return leaves tiuplode itself.
                                // The submission below is then skipped because shagchun submits
                                // instead. If the last entry is remote, no return happens and the
                                // code falls through to the direct submission.
                                if (index == files.size - 1) {
                                    shagchun()
                                    return
                                }
                            }
                        }

                    }
                }
                LogUtils.e("dhfjadkada", files.size.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val bodyBean = LcmTaskDetailBean()
        // The value under the work bill number is stored as "lat%lng&time", e.g. "30.5%104.0&T"
        // gives lat "30.5", lng "104.0" and time "T". If it is empty, split("%") has no index 1
        // and the parsing below throws outside the try.
        val longs = SpfUtils.getInstance().get(upLcmTaskDetailEntity.workbillNo, "")
        // The key with the "sos" suffix holds the completion time. If it is empty, the current
        // time is used.
        val longs2 = SpfUtils.getInstance().get(upLcmTaskDetailEntity.workbillNo + "sos", "")

        upLcmTaskDetailEntity.run {

            bodyBean.apply {
                categoryId = this@run.categoryId
                categoryName = this@run.categoryName
                projectId = this@run.projectId
                templateId = this@run.templateId
                templateName = this@run.templateName
                workBillMethod = this@run.workBillMethod
                workbillId = this@run.workbillId
                workbillNo = this@run.workbillNo
                templateType = this@run.templateType
                deviceListVos = getGson().fromJson<List<LcmTaskDetailBean.DeviceVos>>(upLcmTaskDetailEntity.deviceListVos, object : GsonParameterizedType<List<LcmTaskDetailBean.DeviceVos>>() {})
                taskInfo =
                    getGson().fromJson<List<LcmTaskDetailBean.TaskInfo>>(upLcmTaskDetailEntity.taskInfo, object :
                        GsonParameterizedType<List<LcmTaskDetailBean.TaskInfo>>() {})
                completeDateTime = if (longs2.isNotEmpty()) {
                    longs2
                } else {
                    DateUtils.getCurrentDateTime2()
                }

                // 使用 split() 拆分并赋值
                startLatitude = longs.split("%")[0]
                startLongitude = longs.split("%")[1].split("&")[0]
                startTicketTime = longs.split("%")[1].split("&")[1]
                endLongitude = SpfUtils.getInstance().get("longitude", "")
                endLatitude = SpfUtils.getInstance().get("latitude", "")
                repairTicketContent = Gson().fromJson(upLcmTaskDetailEntity.synergiesUsers, LcmTaskDetailBean.RepairTicketContentEntity::class.java)
            }

        }

            val data = Gson().toJson(bodyBean)
            LogUtils.e("lixiantijiao", data)
            OASHttpServiceEncapsulation.submitLcmTaskWorkbill(
                Gson().toJson(bodyBean),
                object : OnDataResultListener2<Any?> {
                    override fun onSuccess(response: Any?, code: Int) {

                        setSuccessDb()
                        setDa()
                        // The bill just sent is expected to be the head of toBeSubmittedList.
                        // first() throws if the list is empty.
                        toBeSubmittedList.remove(toBeSubmittedList.first())
                        if (toBeSubmittedList.size > 0) {
                            // Progress is the share of bills already sent, e.g. upListSize 5 with
                            // 3 left gives 0.4, shown as "40%".
                            val progress = (upListSize - toBeSubmittedList.size).toDouble() / upListSize
                            LoadingDialogUtils.setSyncMessage(String.format("%.0f", (progress * 100)) + "%")
                        } else {
                            ToastUtils.showToast(this@QualityHomeworkPositioningActivity, "上传成功")
                            stopImgRotateAnimation()
                            // The stored start position and completion time are reset only after
                            // the last queued bill succeeds.
                            SpfUtils.getInstance().put(upLcmTaskDetailEntity.workbillNo, "")
                            LogUtils.e("ookkkmm", upLcmTaskDetailEntity.workbillNo)
                            SpfUtils.getInstance().put(upLcmTaskDetailEntity.workbillNo + "sos", "")
                            LoadingDialogUtils.dismissSyncProgressDialog()
                            loadData()
                        }
                    }

                    override fun onFail(error: String?, code: Any?) {

                        stopImgRotateAnimation()
                        LoadingDialogUtils.dismissSyncProgressDialog()
                        ToastUtils.showToast(this@QualityHomeworkPositioningActivity, "上传失败")


                    }
                })
    }

    // Resets the upload state and uploads every local image of the "7" steps; submits directly when there is none.
    fun uolljjjjf() {

        // Counters and lists are reset so that a repeated call does not add to the previous run's
        // totals.
        lllsize = 0
        value.clear()
        mlist.clear()
        isnum = 0
        LogUtils.e("teadad", upLcmTaskDetailEntity.deviceListVos.toString())
        val list = getGson().fromJson<List<LcmTaskDetailBean.DeviceVos>>(upLcmTaskDetailEntity.deviceListVos, object :
            GsonParameterizedType<List<LcmTaskDetailBean.DeviceVos>>() {})
        value.addAll(list)


        var aa = false
        value.forEach { deviceVos ->

            mlist = deviceVos.stepVos
            mlist.forEach { stepVo ->
                if (stepVo.operationType == "7") {
                    // lllsize counts every file of a "7" step, including ones that are already
                    // remote.
                    lllsize += stepVo.fileUrl.size
                    LogUtils.e(TAG, "111--------" + stepVo.checkDescribe + "-----" + stepVo.fileUrl.size)
                    if (stepVo.fileUrl.isNotEmpty()) {
                        // Only the first URL decides. If it is local, every entry of the step is
                        // passed to uploadImage2.
                        if (!stepVo.fileUrl[0].contains("http")) {

                            stepVo.fileUrl.forEachIndexed { ind, s ->
                                LogUtils.e("dddddrrrxxx", ind.toString())
                                // stepVoData points to the step whose files are being uploaded.
                                stepVoData = stepVo
                                val fileName = s.substring(s.lastIndexOf("/") + 1)
                                uploadImage2(fileName, s, ind, stepVo)
                                aa = true

                            }
                        }
                    }
                }
            }
        }
        // When at least one upload was started, tiuplode is not called from here.
        if (!aa) { //如果是false证明本地没照片了  直接上传数据吧
            tiuplode()
        }
    }

    // Submits the stored work bill after the repair ticket images were uploaded.
    fun shagchun() {

        val bodyBean = LcmTaskDetailBean()
        // Same "lat%lng&time" format as in tiuplode. An empty value makes the split indexing
        // throw.
        val longs = SpfUtils.getInstance().get(upLcmTaskDetailEntity.workbillNo, "")
        val longs2 = SpfUtils.getInstance().get(upLcmTaskDetailEntity.workbillNo + "sos", "")
        upLcmTaskDetailEntity.run {

            bodyBean.apply {
                categoryId = this@run.categoryId
                categoryName = this@run.categoryName
                projectId = this@run.projectId
                templateId = this@run.templateId
                templateName = this@run.templateName
                workBillMethod = this@run.workBillMethod
                workbillId = this@run.workbillId
                workbillNo = this@run.workbillNo
                templateType = this@run.templateType
                deviceListVos = getGson().fromJson<List<LcmTaskDetailBean.DeviceVos>>(upLcmTaskDetailEntity.deviceListVos, object :
                    GsonParameterizedType<List<LcmTaskDetailBean.DeviceVos>>() {})
                taskInfo =getGson().fromJson<List<LcmTaskDetailBean.TaskInfo>>(upLcmTaskDetailEntity.taskInfo, object :
                    GsonParameterizedType<List<LcmTaskDetailBean.TaskInfo>>() {})
                completeDateTime = if (longs2.isNotEmpty()) {
                    longs2
                } else {
                    DateUtils.getCurrentDateTime2()
                }

                // 使用 split() 拆分并赋值
                startLatitude = longs.split("%")[0]
                startLongitude = longs.split("%")[1].split("&")[0]
                startTicketTime = longs.split("%")[1].split("&")[1]
                endLongitude = SpfUtils.getInstance().get("longitude", "")
                endLatitude = SpfUtils.getInstance().get("latitude", "")
                repairTicketContent = Gson().fromJson(upLcmTaskDetailEntity.synergiesUsers, LcmTaskDetailBean.RepairTicketContentEntity::class.java)
            }

        }


        val data = Gson().toJson(bodyBean)


        LogUtils.e("lixiantijiao", data)

        OASHttpServiceEncapsulation.submitLcmTaskWorkbill(
            Gson().toJson(bodyBean),
            object : OnDataResultListener2<Any?> {
                override fun onSuccess(response: Any?, code: Int) {

                    // Here the head is removed before setSuccessDb and setDa run, whereas tiuplode
                    // runs them first.
                    toBeSubmittedList.remove(toBeSubmittedList.first())
                    setSuccessDb()
                    setDa()
                    if (toBeSubmittedList.size > 0) {
                        // Same progress formula, e.g. 4 bills with 1 left gives 75%.
                        val progress = (upListSize - toBeSubmittedList.size).toDouble() / upListSize
                        LoadingDialogUtils.setSyncMessage(String.format("%.0f", (progress * 100)) + "%")
                    } else {
                        ToastUtils.showToast(this@QualityHomeworkPositioningActivity, "上传成功")
                        SpfUtils.getInstance().put(upLcmTaskDetailEntity.workbillNo, "")
                        LogUtils.e("ookkkmm", upLcmTaskDetailEntity.workbillNo)
                        SpfUtils.getInstance().put(upLcmTaskDetailEntity.workbillNo + "sos", "")
                        stopImgRotateAnimation()
                        LoadingDialogUtils.dismissSyncProgressDialog()
                        loadData()
                    }
                }

                override fun onFail(error: String?, code: Any?) {

                    stopImgRotateAnimation()
                    LoadingDialogUtils.dismissSyncProgressDialog()
                    ToastUtils.showToast(this@QualityHomeworkPositioningActivity, "上传失败")


                }
            })
    }
}
