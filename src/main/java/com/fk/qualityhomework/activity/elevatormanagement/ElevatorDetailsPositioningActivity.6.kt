package com.fk.qualityhomework.activity.elevatormanagement

import com.fk.qualityhomework.databinding.ActivityWorkOrderPositioningDetailsBinding
import com.fk.qualityhomework.db.entity.ElevatorTaskDetailEntity
import com.fk.qualityhomework.event.RefreshAllViewEvent
import com.google.gson.Gson
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.bean.ElevatorTaskDeail
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.eltevel.commlibrary.event.CloseWebViewEvent
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.HandlerUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

class ElevatorDetailsPositioningActivity : BaseActivity<ActivityWorkOrderPositioningDetailsBinding>() {
    private var workOrderDetails: ElevatorTaskDetailEntity? = null
    private var dataList: List<Any> = ArrayList()
    var lists: ArrayList<String>? = null


    private fun setUpData() {
        for (i in dataList.indices) {
            var data1 = dataList.get(i)
            // Generic types are erased at runtime, so the element type is judged by the first
            // element only. An empty list never matches.
            if (data1 is List<*> && data1.size > 0 && data1.get(0) is ElevatorTaskDeail.TaskInfo) {
                for (info in data1 as List<ElevatorTaskDeail.TaskInfo>) {
                    if (info.type == "2") {
                    }
                }
            }
        }
        for (i in dataList.indices) {
            var data1 = dataList.get(i)
            if (data1 is ElevatorTaskDeail.Step) {
                if (data1.operationType == "7") {
                }
            }
        }
        circularUpload()
    }


    /**
     * Each pass sends local files found in dataList and returns before submitting while step or
     * repair-ticket files are still local. A path counts as already uploaded once it contains
     * "http", so the check must run on the stored path and not on a copy.
     */
    private fun circularUpload() {

        for (i in dataList.indices) {
            var data1 = dataList.get(i)
            if (data1 is List<*>) {
                var data11 = (data1 as List<ElevatorTaskDeail.TaskInfo>)
                if (data11.size > 0 && data11.get(0) is ElevatorTaskDeail.TaskInfo) {
                    for (i1 in data11.indices) {
                        if (data11.get(i1).type == "2") {    //照片
                            if (!data11.get(i1).imgUrl.contains("http")) {
                                // Example: "/sdcard/pic/a.jpg" gives lastIndexOf 11 and the name
                                // "a.jpg". A path with no "/" gives -1, so the whole path becomes
                                // the name.
                                var chInd =
                                    data11.get(i1).imgUrl.lastIndexOf("/")
                                var chN = data11.get(i1).imgUrl.substring(chInd + 1)

                                // This does not return, so the scan moves on to the steps in the
                                // same pass.
                                uploadImage(chN, data11.get(i1).imgUrl)
                            }
                        }
                    }
                }
            }
        }


        for (i3 in dataList.indices) {  //设备巡检步骤执行上传--循环主要为了简单判断照片是否存在
            var data1 = dataList.get(i3)
            //设备巡检步骤执行上传
            //巡检步骤
            if (data1 is ElevatorTaskDeail.Step) {
                if (data1.operationType == "7") {
                    if (data1.fileUrls.size >0) {
                        // Only the first file is checked. If it is local, every file of this step
                        // is queued.
                        if (!data1.fileUrls[0].contains("http")) {
                            lists = ArrayList()
                            for (i2 in data1.fileUrls.indices) {  //Step中的文件
                                var chInd = data1.fileUrls[i2].lastIndexOf("/")
                                var imgN = data1.fileUrls[i2].substring(chInd + 1)
                                // The index is copied into a local so each delayed post keeps its
                                // own slot and file.
                                var position = i2
                                var img = data1.fileUrls[i2]

                                // Uploads are queued 50 ms later on the handler instead of running
                                // inline.
                                HandlerUtils.getInstance().post({
                                    uploadImage2(imgN, img, position)
                                }, 50)
                            }
                            // Stops here so the bill is not submitted in this pass.
                            return
                        }
                    }
                }
            }
        }

//巡检故障步骤  循环主要为了简单判断照片是否存在
        for (i3 in dataList.indices) {
            var data1 = dataList.get(i3)
            if (data1 is LcmTaskDetailBean.RepairTicketContentEntity) {
                try {
                    var Vos = (data1 as LcmTaskDetailBean.RepairTicketContentEntity).billStepVos
                    // Only the second step (index 1) is read. Fewer than two steps, or a failed
                    // cast, lands in the catch, and the loop then goes on to the next entry.
                    var vo = Vos.get(1) as LcmTaskDetailBean.RepairTicketContentEntity.BillStepVo
                    var files: MutableList<String> = vo.files
                    if (files.size > 0 && files.get(0)
                            .contains("http").not()
                    ) {
                        var position: Int = 0
                        for (element in files) {
                            var chInd = element.lastIndexOf("/")
                            var imgN = element.substring(chInd + 1)
                            uploadImage2(imgN, element, position)
                            position += 1
                        }
                        return
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        // Without a network the submission is skipped. The progress dialog has not been shown yet
        // at this point.
        if (OASCommonUtils.hasNetwork().not()) {
            LogUtils.e("OASCommonUtils.hasNetwork()----","wieshhsdsdadsda")
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        LogUtils.e("tijiaobaocuo----", "chulaimei")
        var cuoBao = SpfUtils.getInstance().get(workid, "")
        LogUtils.e("cuocjjjjd", cuoBao)
        var elevator = ElevatorTaskDeail()
        // If workOrderDetails is null, an empty ElevatorTaskDeail is still serialized and
        // submitted.
        if (workOrderDetails != null) {
            elevator.projectId = workOrderDetails!!.projectId
            elevator.templateId = workOrderDetails!!.templateId
            elevator.workerNumber = workOrderDetails!!.workerNumber
            elevator.ticketId = workOrderDetails!!.ticketId
            elevator.terminalSource = workOrderDetails!!.terminalSource
            elevator.taskInfo = getTaskInfo()
            elevator.steps = getDeviceListVos()
            var cuoBao = Gson().toJson(getTaskInfo())
            LogUtils.e("getTaskInfo----", cuoBao)
        }

        var cuoBao4 = Gson().toJson(elevator)
        LogUtils.e("tijiaobaocuo----", cuoBao4)
        OASHttpServiceEncapsulation.submitElevatorTaskWorkbill(
            Gson().toJson(elevator), object : OnDataResultListener2<Any?> {
                override fun onFail(error: String?, code: Any?) {
                    // With no network, the failure is treated as saved locally and this screen
                    // stays open. Any other failure still refreshes and closes the screen.
                    if (OASCommonUtils.hasNetwork().not()) {
                        ToastUtils.showToast(this@ElevatorDetailsPositioningActivity, "本地已保存，请在有网环境上传数据")
                        setIsfish(false)
                    } else {
                        LoadingDialogUtils.dismissProgressDialog()
                        EventBus.getDefault().post(RefreshAllViewEvent())
                        finish()
                    }
                }

                override fun onSuccess(respone: Any?, code: Int) {
                    ToastUtils.showToast(this@ElevatorDetailsPositioningActivity, "上传成功！")
                    LoadingDialogUtils.dismissProgressDialog()
                    EventBus.getDefault().post(CloseWebViewEvent())
                    EventBus.getDefault().post(RefreshAllViewEvent())

                    finish()
                }
            }
        )
    }


    /**
     * Set to false after the no-network toast, so repeated calls show it only once until set to
     * true again.
     */
    var upImage32: Boolean = false
    fun uploadImage(fileName: String, filePath: String) {
        if (OASCommonUtils.hasNetwork().not()) {
            if (upImage32) {
                ToastUtils.showToast(this, "本地已保存，请在有网环境上传数据")
                upImage32 = false
            }
            return
        }
        LoadingDialogUtils.showProgressDialog(this, "请稍候...")
        RoomDbOpratorUtils.otherOperation(UploadImageOperation(fileName, filePath, this))
    }
    fun uploadImage2(fileName: String, filePath: String, index: Int) {
        if (OASCommonUtils.hasNetwork().not()) {
            if (upImage32) {
                ToastUtils.showToast(this, "本地已保存，请在有网环境上传数据")
                LogUtils.e("lllloooooppppp","lllloooooppppp")
                upImage32 = false
            }
            return
        }
        LoadingDialogUtils.showProgressDialog(this, "请稍候...")
        RoomDbOpratorUtils.otherOperation(UploadImageOperation2(fileName, filePath, this, index))
    }

    /**
     * Swaps a local photo path for its remote URL so the next pass sees "http" and skips it. This
     * only touches type "2" entries in lists headed by LcmTaskDetailBean.TaskInfo.
     */
    internal fun setHttpImge(remoteUrl: String, filePath: String) {
        if (dataList != null) {
            var dataListN = dataList
            for (i1 in dataListN.indices) {
                if (dataListN[i1] is List<*>) {
                    var listva = dataListN[i1] as List<*>
                    if (listva.size > 0 && listva[0] is LcmTaskDetailBean.TaskInfo) {
                        for (i3 in (listva as List<LcmTaskDetailBean.TaskInfo>).indices) {
                            if ((dataListN[i1] as List<LcmTaskDetailBean.TaskInfo>).get(i3).type == "2" && (dataListN[i1] as List<LcmTaskDetailBean.TaskInfo>).get(
                                    i3
                                ).imgUrl == filePath
                            ) {
                                (dataListN[i1] as List<LcmTaskDetailBean.TaskInfo>).get(i3).imgUrl =
                                    remoteUrl
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the first list headed by ElevatorTaskDeail.TaskInfo, or a new empty list if there is
     * none.
     */
    private fun getTaskInfo(): List<ElevatorTaskDeail.TaskInfo> {
        for (j1 in dataList.indices) {
            if (dataList[j1] is List<*>) {
                var listva = dataList[j1] as List<*>
                if (listva.size > 0 && listva[0] is ElevatorTaskDeail.TaskInfo) {  //巡检任务详情
                    return listva as List<ElevatorTaskDeail.TaskInfo>
                }
            }
        }
        return mutableListOf()
    }

    private fun getDeviceListVos(): MutableList<ElevatorTaskDeail.Step> {
        var list = mutableListOf<ElevatorTaskDeail.Step>()
        for (i in dataList.indices) {
            // Steps keep the order in which they appear in dataList.
            if (dataList[i] is ElevatorTaskDeail.Step) {     //巡检步骤
                list.add(dataList[i] as ElevatorTaskDeail.Step)
            }
        }
        return list
    }



    private fun getXTR(): ElevatorTaskDeail.ForewarnSubWorkbill? {
        var forewarnSubWorkbill = ElevatorTaskDeail.ForewarnSubWorkbill()
        dataList.let {
            for (i in it) {
                when (i) {
                    //巡检结果
                    is ElevatorTaskDeail.ForewarnSubWorkbill -> {
                        // If several entries exist, the content of the last one wins.
                        forewarnSubWorkbill.content = i.content
                    }
                }
            }
        }
        return forewarnSubWorkbill
    }

    /**
     * 获取故障步骤步骤
     */

    private fun getXTR2(): LcmTaskDetailBean.RepairTicketContentEntity {
        var BillStepVos = mutableListOf<Any>()
        var repairTicketContentEntity = LcmTaskDetailBean.RepairTicketContentEntity()
        dataList.let {
            for (i in it) {
                when (i) {
                    is LcmTaskDetailBean.RepairTicketContentEntity -> {
                        // Steps from every repair-ticket entry are merged in order. Null or empty
                        // step lists are skipped.
                        if (i.billStepVos != null && i.billStepVos.size > 0) {
                            repairTicketContentEntity.billStepVos.addAll(i.billStepVos)
                        }

                    }
                }
            }

        }
        return repairTicketContentEntity
    }




    companion object {
        /**
         * Shared by all instances and used as the SpfUtils key. It defaults to "".
         */
        private var workid = ""
    }




}
