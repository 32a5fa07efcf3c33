package com.fk.qualityhomework.fragment

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.fk.qualityhomework.activity.elevatormanagement.ElevatorManagementsActivity
import com.fk.qualityhomework.databinding.OneFragmentBinding
import com.fk.qualityhomework.db.ElevatorDBManager
import com.fk.qualityhomework.db.entity.ElevatorTaskDetailEntity
import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import com.fk.qualityhomework.db.entity.PcjsonRootBean
import com.fk.qualityhomework.util.fromJsonList
import com.google.gson.Gson
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.eltevel.commlibrary.bean.UserProjectBean
import com.eltevel.commlibrary.fragment.BaseFragment
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.HandlerUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class OneFragment : BaseFragment<OneFragmentBinding>(){

    var currentSelectBean: UserProjectBean? = null

    var mcontcext: Context? = null
    /**
     * 上传相关定义
     */
    lateinit var upLcmTaskDetailEntity: ElevatorTaskDetailEntity
    var upListSize: Int = 0

   var info:String?= null

    var toBeSubmittedList: MutableList<ElevatorTicketItemEntity> = mutableListOf()

    companion object {
        var shuaxin = 0

        fun newInstance(): OneFragment {
            return OneFragment()
        }
    }

    //    交给子线程
    fun setUp() {
        // Reads the pending list on the IO dispatcher and replaces toBeSubmittedList as a whole.
        // If the read throws, the error is only printed and the previous list stays.
        lifecycleScope.launch(Dispatchers.IO) {
            flow {
//                    待上传
                emit(ElevatorDBManager.getInstance().waitSubmitEntityDao().getAll())
            }.map {
                it.toMutableList()
            }.catch {
                it.printStackTrace()
            }.onCompletion {
            }.collect {
                toBeSubmittedList = it
            }

        }

    }

    override fun onResume() {
        super.onResume()

        // The refresh flag is set on ElevatorManagementsActivity. It is cleared right after
        // loadData, so each request reloads only once.
        if (ElevatorManagementsActivity.shuaxin==1){
            loadData()
            ElevatorManagementsActivity.shuaxin=0
        }

        setUp()

    }

    //获取存在本地的任务详情
    internal  fun getDbDetails() {
       // An empty queue means every item has been handled, so the pending list is read again from
       // the database.
       if(toBeSubmittedList.isEmpty())
       {
           ToastUtils.showToast(mcontcext!!, "上传完毕")

           setUp()
       }else {
           RoomDbOpratorUtils.roomDataOperation(object :RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<ElevatorTaskDetailEntity>{
           override fun run(): ElevatorTaskDetailEntity? {
               val mainCode = if (currentSelectBean == null) "" else currentSelectBean?.mainCode
               var allByWorkBillId: ElevatorTaskDetailEntity? = null
               if (mainCode != null) {
                   // The detail row is looked up by the head item's workerNumber, used as the work
                   // bill number. The head of the queue is always the item being processed.
                   allByWorkBillId = ElevatorDBManager.getInstance().lcmTaskDetailDao().getByWorkbillNo(toBeSubmittedList.first().workerNumber)
               }
               return allByWorkBillId
           }

           override fun result(entity: ElevatorTaskDetailEntity?) {
               entity?.let {
                   setUpLcmTaskDetailEntity(it)
                   // "1" means this ticket is already uploaded, so it is dropped without a network
                   // call.
                   if (it.ticketUploadState == "1") {
//                       上传状态为成功，直接删除首条
                       delFirstItem()
                   } else {
                       submitTo()
                   }
               }
           }

           override fun error(throwable: Any?) {
               stopImgRotateAnimation()
               LoadingDialogUtils.dismissSyncProgressDialog()
               ToastUtils.showToast(mcontcext!!, "上传失败")
           }
        })

       }
    }

    /*
*  上传成功 删除成功数据
*/
    private fun delFirstItem() {
        //弹出
        val removeFirst =toBeSubmittedList.first()
        // Removes the head, which is the item that was just handled.
        toBeSubmittedList.remove(removeFirst)

        if (toBeSubmittedList.size > 0) {
            //更新进度
            var schedule = ((upListSize.toDouble() - toBeSubmittedList.size) / upListSize.toDouble())
            val s = String.format("%.0f", schedule * 100)
            LoadingDialogUtils.setSyncMessage("$s%")
            setSuccessDb()
            setDa()
        } else {
            ToastUtils.showToast(mcontcext!!, "上传成功")
            stopImgRotateAnimation()
            // Waits 1000 ms before closing the dialog and reloading.
            HandlerUtils.getInstance().post(Runnable {
                LoadingDialogUtils.dismissSyncProgressDialog()
                loadData()
            }, 1000)
        }
    }

    private fun submitTo() {
        // With no network the queue is left untouched, so a later run starts again at the same
        // item.
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(mcontcext!!, "当前无网络，请稍后再试")
            LoadingDialogUtils.dismissSyncProgressDialog()
            return
        }
        circularUpload()
    }

    /**
     * 轮询上传
     */
    private fun circularUpload() {
        //赋值给新实体类集合
        val tempTaskDetaiList = upLcmTaskDetailEntity.taskInfo.fromJsonList<LcmTaskDetailBean.TaskInfo>()
        // Only the first local image (a path without "http") is uploaded, and then this call
        // returns. The work bill is not sent in this call.
        for (taskInfo in tempTaskDetaiList) {
            //判断实体类type
            if (taskInfo.type == "2") {
                //本地图片先上传
                if (!taskInfo.imgUrl.contains("http")) {
                    LogUtils.e("asSkkk", taskInfo.imgUrl)
                    val name = taskInfo.imgUrl.substring(taskInfo.imgUrl.lastIndexOf("/") + 1)
                    uploadImage(name, taskInfo.imgUrl)
                    return
                }


            }
        }
        LogUtils.e("teadad"  ,upLcmTaskDetailEntity.deviceListVos.toString())
        // Only the first device's steps are checked. A step of operationtype "7" counts as local
        // when its first fileurl lacks "http". Then every url of that step is uploaded with its
        // index, and the method returns.
        val fastjson = JSON.parseArray(upLcmTaskDetailEntity.deviceListVos, PcjsonRootBean::class.java)

        if (!fastjson.isEmpty()) {
        val deviceListVos =fastjson[0]
            val stepvos = deviceListVos.stepvos
            LogUtils.e("teadad232323"  ,stepvos.toString())
            // stepvos!! throws if the first device has no steps list.
            for (i in 0 until stepvos!!.size) {

                if (stepvos[i].operationtype == "7" && stepvos[i].fileurl.isNotEmpty()) {
                    if (!stepvos[i].fileurl[0].contains("http")) {
                      stepvos[i].fileurl.onEachIndexed { indexx, name ->
                          val namebc = name.substring(name.lastIndexOf("/") + 1)
                          uploadImage2(namebc, name, indexx)
                      }
                    return
                    }

                }
            }

        }

        //所有的图片都变成网络地址了
        val lcmTaskDetailBean: LcmTaskDetailBean = LcmTaskDetailBean()
        lcmTaskDetailBean.categoryId=upLcmTaskDetailEntity.categoryId
        lcmTaskDetailBean.categoryName=upLcmTaskDetailEntity.categoryName
        lcmTaskDetailBean.projectId=upLcmTaskDetailEntity.projectId
        lcmTaskDetailBean.templateId=upLcmTaskDetailEntity.templateId
        lcmTaskDetailBean.templateName=upLcmTaskDetailEntity.templateName
        lcmTaskDetailBean.workBillMethod=upLcmTaskDetailEntity.workBillMethod
        lcmTaskDetailBean.workbillId=upLcmTaskDetailEntity.workbillId
        lcmTaskDetailBean.workbillNo=upLcmTaskDetailEntity.workbillNo
        lcmTaskDetailBean.templateType=upLcmTaskDetailEntity.templateType
        // The JSON strings stored in the entity are parsed back into lists, so Gson writes them as
        // arrays and not as quoted strings.
        lcmTaskDetailBean.deviceListVos=upLcmTaskDetailEntity.deviceListVos.fromJsonList<LcmTaskDetailBean.DeviceListVo>()
        lcmTaskDetailBean.taskInfo= upLcmTaskDetailEntity.taskInfo.fromJsonList<LcmTaskDetailBean.TaskInfo>()
        OASHttpServiceEncapsulation.submitLcmTaskWorkbill(Gson().toJson(lcmTaskDetailBean), object : OnDataResultListener2<Any> {
                override fun onSuccess(s: Any?, i: Int) {
                    //移除成功的任务
                    val first = toBeSubmittedList.first()
                    toBeSubmittedList.remove(first)
                    //修改数据库 状态
                    setSuccessDb()
//                    删除数据，，list刷新
                    setDa()
                    if (toBeSubmittedList.size > 0) {
                        //更新进度
                        val schedule = ((upListSize.toDouble() - toBeSubmittedList.size) / upListSize.toDouble())
                        val s = String.format("%.0f", schedule * 100)
                        LoadingDialogUtils.setSyncMessage("$s%")
                    } else {
                        ToastUtils.showToast(mcontcext!!, "上传成功")
                        stopImgRotateAnimation()
                        LoadingDialogUtils.dismissSyncProgressDialog()
                        loadData()
                    }
                }

                // On failure the item stays at the head of the queue.
                override fun onFail(s: String?, code: Any?) {
                    stopImgRotateAnimation()
                    LoadingDialogUtils.dismissSyncProgressDialog()
                    ToastUtils.showToast(mcontcext!!, "上传失败")
                }
            })
    }
}
