package com.fk.qualityhomework.activity

import android.content.Intent
import com.fk.qualityhomework.adapter.WorkOrderPositioningAdapter
import com.fk.qualityhomework.databinding.ActivityWorkOrderPositioningDetailsBinding
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.fk.qualityhomework.util.ConstantKey
import com.fk.qualityhomework.util.FoucsLinearLayoutManager
import com.fk.qualityhomework.util.ShowBigPhoto
import com.fk.qualityhomework.view.popupwinder.MorePopupWindow
import com.google.gson.Gson
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.adapter.PhotodialgAdapter
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.eltevel.commlibrary.bean.UserProjectBean
import com.eltevel.commlibrary.utils.DateUtils
import com.eltevel.commlibrary.utils.DialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.ToastUtils
import java.util.ArrayList
import java.util.HashMap

/**
 * Work order detail screen. It lists the steps of a positioning order, lets the user attach photos
 * to steps, cooperators and the whole order, and submits the order as either a forwarding or a
 * single submission.
 */
class WorkOrderDetailsPositioningActivity : BaseActivity<ActivityWorkOrderPositioningDetailsBinding>() {
    private var iszhida = 0
    private var miao = ""
    private var isnobendi = 0
    private val localSelectProjectKey = ""
    var currentSelectBean: UserProjectBean? = null

    var workOrderDetails: LcmTaskDetailEntity? = null

    companion object {
        /**
         * These are held in the companion, so every instance of this screen shares them. has is
         * looked up by a step id and has2 by a step creator id.
         */
        private var gdid = ""
        var has: HashMap<String, Int>? = HashMap<String, Int>()

        var has2: HashMap<String, Int>? = HashMap<String, Int>()
    }


    /**
     * The chosen constant's name is stored in photo_type before takePhoto4, so the photo result
     * can be routed to the step, the task, the single list or the cooperators.
     */
    enum class PhoneType {
        ZYBZ, ZYRW, CCCC,XTRC;
    }

    override fun initView() {
        // 初始化 RecyclerView
        val layoutManager = FoucsLinearLayoutManager(this)
        mBinding.rvContent.adapter = adapter
        mBinding.rvContent.layoutManager = layoutManager

        mBinding.ivBack.setOnClickListener {
            if (iszhida == 1) {
                addDataInDb(ConstantKey().TO_BE_COMPLETED)
            } else {
                finish()
            }
            // When iszhida is 1, miao must be in the form "h/m|s". Otherwise split or toInt
            // throws. For example, "1/30|15" gives 1*3600 + 30*60 + 15 = 5415 seconds.
            if (iszhida == 1) {
                // miao is "hours/minutes|seconds"; convert it to seconds
                val shengyu =
                miao.split("/")[0].toInt() * 3600 +
                    miao.split("/")[1].split("|")[0].toInt() * 60 +
                    miao.split("|")[1].toInt()
                if(isnobendi == 0){
                    // The value is stored under the order id as "<current time>&<remaining
                    // seconds>". It is written only when isnobendi is 0.
                    SpfUtils.getInstance().put(gdid, "${DateUtils.getCurrentDateTime2()}&${shengyu}")
                }
            }
        }

        mBinding.ivMore.setOnClickListener {
            val popupWindow = MorePopupWindow(this)
            popupWindow.setOnItemClickListener(MoreItemClickCallback(this))
            popupWindow.showDialog(mBinding.ivMore)
        }

        adapter.setOnItemListener(object : WorkOrderPositioningAdapter.OnItemListener {
            override fun onPhotoClick(position: Int) {
                photo_type = PhoneType.ZYRW.name
                takePhoto4(workOrderDetails?.projectName ?: "")
            }

            override fun onScanClick(position: Int) {
                qrCodePhoto2(workOrderDetails?.projectName ?: "","${workOrderDetails?.batchQrcode ?: ""}")
            }

            override fun showBigPhoto(url: String, position: Int) {
                photo_type = PhoneType.ZYRW.name
                // A url without "http" is treated as a local file and shown in the in-place
                // viewer. Remote urls open BigImageActivity instead.
                if(!url.contains("http")){
                    LogUtils.e("ddddddddsssss", detailsType + "")
                    ShowBigPhoto(
                        this@WorkOrderDetailsPositioningActivity,
                        url,
                        if (detailsType == "7" || detailsType == "202") false else true,
                        ShowBigPhoto.OnItemClickListener {
                            currentSelectBean?.name?.let { takePhoto4(it) }
                        }
                    ).showDetailPhoto()
                }else{
                    val intent = Intent()
                    intent.setClass(
                        this@WorkOrderDetailsPositioningActivity,
                        BigImageActivity().javaClass
                    )
                    LogUtils.e("ssdadaaaaaaaaaaaaaaarrrrrrr", detailsType + "")
                    intent.putExtra("imgurl", url)
                    if (detailsType != "7" && detailsType != "202") {
                        intent.putExtra("showChange", "show")
                    }
                    // This viewer uses request code 2023. The other photo viewers use 2024
                    // together with index2 = 2.
                    startActivityForResult(intent, 2023)
                }
            }

            override fun showOneBigPhoto(url: String, position: Int) {
                if (!url.contains("http")) {
                    ShowBigPhoto(
                        this@WorkOrderDetailsPositioningActivity,
                        url,
                        if (detailsType == "7") false else true,
                        ShowBigPhoto.OnItemClickListener {
                            currentSelectBean?.name?.let { takePhoto4(it) }
                        }
                    ).showDetailPhoto()
                } else {
                    val intent = Intent()
                    intent.setClass(
                        this@WorkOrderDetailsPositioningActivity,
                        BigImageActivity().javaClass
                    )
                    intent.putExtra("imgurl", url)
                    intent.putExtra("index2", 2)
                    if (detailsType != "7") {
                        intent.putExtra("showChange", "show")
                    }
                    startActivityForResult(intent, 2024)
                }
            }

            override fun showtiaozhao(item: LcmTaskDetailEntity) {
                // Both detail screens need the network, so navigation stops here when offline.
                if (!OASCommonUtils.hasNetwork()) {
                    ToastUtils.showToast(
                        this@WorkOrderDetailsPositioningActivity, "当前无网络，请稍后再试"
                    )
                    return
                }
                // Bill methods "4" and "2" open the facility screen. Any other value, including
                // null, opens the equipment screen.
                if (item.workBillMethod == "4" || item.workBillMethod == "2") {
                    val intent = Intent(
                        this@WorkOrderDetailsPositioningActivity,
                        FacilityDetailsActivity::class.java
                    )
                    intent.putExtra("ids", item.facilitiesId)
                    startActivity(intent)
                } else {
                    val intent = Intent(
                        this@WorkOrderDetailsPositioningActivity,
                        EquipmenDetailsActivity::class.java
                    )
                    intent.putExtra("ids", item.facilitiesId)
                    startActivity(intent)
                }
            }

            override fun showDeviceView(mItem: LcmTaskDetailBean.DeviceVos) {
                changeView()
            }

            override fun showAssignmentSteps() {
                changeView()
            }

            override fun deletextritem(position: ArrayList<LcmTaskDetailBean.RepairTicketContentEntity.Cooperatepersons>) {
                setStepXTRList2(position)
            }

            override fun onTakeXTRPhoto(position: Int, data: LcmTaskDetailBean.RepairTicketContentEntity) {
                // billStepVos needs at least two entries. has2 must also contain this creator id,
                // or the !! throws.
                val bId = data.billStepVos[1].createId
                phonstsd2 = has2!!.get(bId)!!
                LogUtils.e("titisdasd", position.toString() + "")
                // When iscomara is 1, files are picked through a selection dialog instead of the
                // camera.
                if (iscomara == 1) {
                    DialogUtils.webViewSelectFile2(this@WorkOrderDetailsPositioningActivity, OnTakeXTRPhotoCallback(this@WorkOrderDetailsPositioningActivity))
                } else {
                    photo_type = PhoneType.XTRC.name
                    takePhoto4(workOrderDetails?.projectName ?: "")
                }
            }

            override fun onTakeOnePhoto(
                position: Int,
                data: ArrayList<String>,
                adapter: PhotodialgAdapter
            ) {
                // The adapter is kept so the picked photos can be added back to the same list.
                adaptertt = adapter
                listtt = ArrayList()
                val newList: ArrayList<String> = ArrayList()
                // Entries equal to "123" are not counted as photos.
                for (item in data) {
                    if (item != "123") {
                        newList.add(item)
                    }
                }
                // This allows up to 9 photos in total. For example, 4 entries with one "123" leave
                // 3 photos, so 6 more may be added.
                phonstsd = 9 - newList.size
                if (iscomara == 1) {
                    DialogUtils.webViewSelectFile2(this@WorkOrderDetailsPositioningActivity, OnTakeOnePhotoCallback(this@WorkOrderDetailsPositioningActivity))
                } else {
                    photo_type = PhoneType.CCCC.name
                    takePhoto4(workOrderDetails?.projectName ?: "")
                }
            }

            override fun onTakePhoto(
                position: Int,
                data: LcmTaskDetailBean.DeviceVos.StepVo
            ) {
                // Position and step are saved before picking, so the result can be attached to
                // this step.
                stepVoPosition = position
                stepVoData = data
                // has must already contain this stepId, or the !! throws.
                phonstsd = has!!.get(data.stepId)!!
                LogUtils.e("titisdasd", position.toString() + "")
                if (iscomara == 1) {
                    DialogUtils.webViewSelectFile2(this@WorkOrderDetailsPositioningActivity, OnTakePhotoCallback(this@WorkOrderDetailsPositioningActivity))
                } else {
                    photo_type = PhoneType.ZYBZ.name
                    takePhoto4(workOrderDetails?.projectName ?: "")
                }
            }

            override fun onInput(position: Int, stepId: String, data: String) {}

            override fun showPhoto(
                position: Int,
                data: LcmTaskDetailBean.DeviceVos.StepVo,
                url: String
            ) {
                // Saved so that a replacement chosen in BigImageActivity targets this step.
                stepVoPosition = position
                stepVoData = data
                LogUtils.e("eerrrrrree", url + "----" + position)
                if (!url.contains("http")) {
                    ShowBigPhoto(
                        this@WorkOrderDetailsPositioningActivity,
                        url,
                        false,
                        ShowBigPhoto.OnItemClickListener {
                            currentSelectBean?.name?.let { takePhoto4(it) }
                        }
                    ).showDetailPhoto()
                } else {
                    val intent = Intent()
                    intent.setClass(
                        this@WorkOrderDetailsPositioningActivity,
                        BigImageActivity().javaClass
                    )
                    intent.putExtra("imgurl", url)
                    intent.putExtra("index2", 2)
                    if (detailsType != "7") {
                        intent.putExtra("showChange", "show")
                    }
                    intent.putExtra("index", position)
                    startActivityForResult(intent, 2024)
                }
            }

            override fun showOnePhoto(position: Int, url: String) {
                if (!url.contains("http")) {
                    ShowBigPhoto(
                        this@WorkOrderDetailsPositioningActivity,
                        url,
                        false,
                        ShowBigPhoto.OnItemClickListener {
                            currentSelectBean?.name?.let { takePhoto4(it) }
                        }
                    ).showDetailPhoto()
                } else {
                    val intent = Intent()
                    intent.setClass(
                        this@WorkOrderDetailsPositioningActivity,
                        BigImageActivity().javaClass
                    )
                    intent.putExtra("imgurl", url)
                    intent.putExtra("index2", 2)
                    if (detailsType != "7") {
                        intent.putExtra("showChange", "show")
                    }
                    intent.putExtra("index", position)
                    startActivityForResult(intent, 2024)
                }
            }
        })

        val selectProject = SpfUtils.getInstance().get(localSelectProjectKey, "")
        // If nothing usable is stored, this can be null. The photo callbacks therefore use
        // currentSelectBean only through safe calls.
        currentSelectBean = Gson().fromJson(selectProject, UserProjectBean::class.java)

        mBinding.tvSubmitTo.setOnClickListener{
            if (workOrderDetails == null) {
                ToastUtils.showToast(this, "当前仪器没有数据")
                return@setOnClickListener
            }

            var billMethod = ""
            // A missing or empty bill method is sent as "0".
            if (workOrderDetails!!.workBillMethod == null || workOrderDetails!!.workBillMethod == "") {
                billMethod = "0"
            } else billMethod = workOrderDetails!!.workBillMethod.toString()

            val strCheckResult = repairTicketContent.test.itemCheck



            // Null fields of the order are sent as empty strings. The forwarding submit passes
            // flag 1, an empty string and the itemCheck result.
            val detailsBean = getAddPositioningDetailsData(
                getNowTime(),
                (if (workOrderDetails!!.processInstanceId == null) "" else workOrderDetails!!.processInstanceId).toString(),
                (if (workOrderDetails!!.procDefId == null) "" else workOrderDetails!!.procDefId).toString(),
                (if (workOrderDetails!!.taskName == null) "" else workOrderDetails!!.taskName).toString(),
                (if (workOrderDetails!!.processDefinitionKey == null) "" else workOrderDetails!!.processDefinitionKey).toString(),
                workOrderDetails!!.type.toString(),
                (if (workOrderDetails!!.projectId == null) "" else workOrderDetails!!.projectId).toString(),
                (if (workOrderDetails!!.taskDefKey == null) "" else workOrderDetails!!.taskDefKey).toString(),
                (if (workOrderDetails!!.taskId == null) "" else workOrderDetails!!.taskId).toString(),
                (if (workOrderDetails!!.repairTicketNumber == null) "" else workOrderDetails!!.repairTicketNumber).toString(),
                (if (workOrderDetails!!.facilitiesId == null) "" else workOrderDetails!!.facilitiesId).toString(),
                1, billMethod, "", repairTicketContent, strCheckResult
            )

            // isZhida is set before zhidadata is built, so the serialized data matches this submit
            // mode.
            isZhida = 1
            zhidadata = changeAddPositioningDataGson(detailsBean)

            if (connectionStatus) {
                val donet = ArrayList<LcmTaskDetailBean.RepairTicketContentEntity.Cooperatepersons>()
                val ryid = ArrayList<String>()
                // The loop stops at the first cooperator with iscode 1. donet and ryid therefore
                // hold at most one entry.
                for (bean in repairTicketContent.test.list) {
                    if (bean.iscode == 1) {
                        donet.add(bean)
                        ryid.add(bean.id)
                        break
                    }
                }
                setStepXTRList2(donet)
                backButtonDismissPopup()
                adapter.setListHt(ryid)

                val hmo = detailsBean.aasafsdf
                for (datass in hmo) {
                    // Every image in the bean is uploaded with the ZYRW photo type, whatever step
                    // it came from.
                    uploadImage(datass.url, datass, datass.unique, PhoneType.ZYRW.name, "")
                }
                hmo.clear()

                // The button is disabled for 3 seconds so that repeated taps do not start
                // duplicate uploads.
                mBinding.tvSubmitTo.isClickable = false
                // 延时恢复按钮点击状态
                mBinding.tvSubmitTo.postDelayed({
                    mBinding.tvSubmitTo.isClickable = true
                }, 3000)
            } else {
                ToastUtils.showToast(this, "当前无网络，请稍后再试")
            }
        }
        mBinding.tvSubmitOne.setOnClickListener{
            if (workOrderDetails == null) {
                ToastUtils.showToast(this, "当前仪器没有数据")
                return@setOnClickListener
            }

            LogUtils.e("dadadssa",repairTicketContent.questionEvaluation.toString())

            var billMethod = ""
            if (workOrderDetails!!.workBillMethod == null || workOrderDetails!!.workBillMethod == "") {
                billMethod = "0"
            } else billMethod = workOrderDetails!!.workBillMethod.toString()

            // Same as the forwarding submit, except it passes flag 0, null instead of an empty
            // string, and questionEvaluation as the result text.
            val detailsBean = getAddPositioningDetailsData(
                getNowTime(),
                (if (workOrderDetails!!.processInstanceId == null) "" else workOrderDetails!!.processInstanceId).toString(),
                (if (workOrderDetails!!.procDefId == null) "" else workOrderDetails!!.procDefId).toString(),
                (if (workOrderDetails!!.taskName == null) "" else workOrderDetails!!.taskName).toString(),
                (if (workOrderDetails!!.processDefinitionKey == null) "" else workOrderDetails!!.processDefinitionKey).toString(),
                workOrderDetails!!.type.toString(),
                (if (workOrderDetails!!.projectId == null) "" else workOrderDetails!!.projectId).toString(),
                (if (workOrderDetails!!.taskDefKey == null) "" else workOrderDetails!!.taskDefKey).toString(),
                (if (workOrderDetails!!.taskId == null) "" else workOrderDetails!!.taskId).toString(),
                (if (workOrderDetails!!.repairTicketNumber == null) "" else workOrderDetails!!.repairTicketNumber).toString(),
                (if (workOrderDetails!!.facilitiesId == null) "" else workOrderDetails!!.facilitiesId).toString(),
                0, billMethod, null, repairTicketContent, repairTicketContent.questionEvaluation.toString()
            )

            // Cleared before serializing, so this submit is not recorded as a forwarding.
            isZhida = 0
            zhidadata = changeAddPositioningDataGson(detailsBean)

            if (connectionStatus) {
                val donet = ArrayList<LcmTaskDetailBean.RepairTicketContentEntity.Cooperatepersons>()
                val ryid = ArrayList<String>()
                for (bean in repairTicketContent.test.list) {
                    if (bean.iscode == 1) {
                        donet.add(bean)
                        ryid.add(bean.id)
                        break
                    }
                }
                setStepXTRList2(donet)
                backButtonDismissPopup()
                adapter.setListHt(ryid)

                val hmo = detailsBean.aasafsdf
                for (datass in hmo) {
                    uploadImage(datass.url, datass, datass.unique, PhoneType.ZYRW.name, "")
                }
                hmo.clear()

                mBinding.tvSubmitOne.isClickable = false
                mBinding.tvSubmitOne.postDelayed({
                    mBinding.tvSubmitOne.isClickable = true
                }, 3000)
            } else {
                ToastUtils.showToast(this, "当前无网络，请稍后再试")
            }
        }
    }
}
