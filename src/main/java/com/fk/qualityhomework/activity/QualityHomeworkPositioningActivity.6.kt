package com.fk.qualityhomework.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.fk.qualityhomework.databinding.ActivityQualityHomeworkBinding
import com.fk.qualityhomework.db.QualityHomeworkDBManager
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.fk.qualityhomework.util.ConstantKey
import com.fk.qualityhomework.util.GsonParameterizedType
import com.fk.qualityhomework.util.MyJavaUtils
import com.fk.qualityhomework.util.gson
import com.fk.qualityhomework.view.dialog.AssignUserDialog
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.bean.AssignUserBean
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.eltevel.commlibrary.bean.UserProjectBean
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.HandlerUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.ToastUtils
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

class QualityHomeworkPositioningActivity : BaseActivity<ActivityQualityHomeworkBinding>() {


    var toBeSubmittedList: MutableList<TemplateTicketItemEntity> = mutableListOf()

    var lllsize:Int=0

    var mlist  :MutableList<LcmTaskDetailBean.DeviceVos.StepVo> = mutableListOf()
    var value:MutableList<LcmTaskDetailBean.DeviceVos> = mutableListOf()

    /**
     * 显示转派弹窗
     * @param transferUserBeans List<AssignUserBean>
     */
    private fun showAssignUserDialog(transferUserBeans: List<AssignUserBean>, templateTicketItemEntity: TemplateTicketItemEntity) {
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }
        //转派
        val assignUserDialog = AssignUserDialog(this@QualityHomeworkPositioningActivity, transferUserBeans).apply {
            setOnItemClickListener {
                // Connectivity is checked again on click because it can change while the dialog is
                // open.
                if (!OASCommonUtils.hasNetwork()) {
                    ToastUtils.showToast(this@QualityHomeworkPositioningActivity, "当前无网络，请稍后再试")
                    return@setOnItemClickListener
                }
                //加载dialog
                LoadingDialogUtils.showProgressDialog(this@QualityHomeworkPositioningActivity)
                //调用接口
                val param = HashMap<String, Any>()
                param["actionId"] = 6
                val m = HashMap<String, Any>()
                m["nextDealUserCode"] = it.username//username
                m["nextDealUserId"] = it.id//用户id
                m["nextDealUserName"] = it.name  //用户名称
                param["extension"] = m
                param["ticketType"] = "001"
                // deListDb looks this same id up with getByServerId to update the local row.
                param["id"] = templateTicketItemEntity.id //工单id
                OASHttpServiceEncapsulation.doAssign(param, object : OnDataResultListener2<Any> {
                    override fun onSuccess(data: Any?) {
                        // The local status is changed only after the server accepts the
                        // reassignment.
                        deListDb(templateTicketItemEntity)
                    }

                    override fun onFail(msg: String?) {
                        LoadingDialogUtils.dismissProgressDialog()
                        ToastUtils.showToast(this@QualityHomeworkPositioningActivity, msg ?: "")
                    }
                })
            }
        }
        assignUserDialog.show()
    }


    /**
     * id   templateTicketItemServerId
     */
    internal fun deListDb(templateTicketItemEntity: TemplateTicketItemEntity) {
        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Int> {
            // 同步更新
            override fun run(): Int? {
                //修改当前数据库工单的状态
                val entity =QualityHomeworkDBManager.getInstance().templateTicketItemDao().getByServerId(templateTicketItemEntity.id)
                //需要转派
                entity.ticketStatus = 5
                return QualityHomeworkDBManager.getInstance().templateTicketItemDao().update(entity)
            }

            // 结果
            override fun result(t: Int?) {
                LoadingDialogUtils.dismissProgressDialog()
                // update returns the number of rows changed, so 0 or null means the local row was
                // not updated.
                if (t != null && t > 0) {
                    ToastUtils.showToast(this@QualityHomeworkPositioningActivity, "转派成功，返回列表")
                    loadData()
                } else {
                    ToastUtils.showToast(this@QualityHomeworkPositioningActivity, "转派失败")
                }
            }

            override fun error(call: Any?) {

            }
        })
    }


    /**
     * 上传
     */
    fun getToBeSubmitted() {
        MyJavaUtils.closeKeyboard(this@QualityHomeworkPositioningActivity, currentFocus)
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }
        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<List<TemplateTicketItemEntity>> {
            override fun run(): List<TemplateTicketItemEntity>? {
                // With no selected bean the query runs with an empty code; a null mainCode on a
                // selected bean skips the query.
                val employId = if (this@QualityHomeworkPositioningActivity.currentSelectBean == null) "" else this@QualityHomeworkPositioningActivity.currentSelectBean?.mainCode
                return if (employId == null) null else QualityHomeworkDBManager.getInstance().templateTicketItemDao().getAllByCurrentDateTime(mBinding.tvMonthValue.text.toString(), employId)
            }

            override fun result(t: List<TemplateTicketItemEntity>?) {
                toBeSubmittedList.clear()
                if (t != null) {

                    for (l in t) {
                        // Only tickets in one of these two states are queued for upload.
                        if (l.ticketStatus == ConstantKey().TO_UP_DAT_FAIL || l.ticketStatus == ConstantKey().TO_UP_DAT_FAILLSS) {

                            toBeSubmittedList.add(l)
                        }
                    }
                }
                // Checked again because the query ran asynchronously and the connection may have
                // dropped meanwhile.
                if (!OASCommonUtils.hasNetwork()) {
                    ToastUtils.showToast(this@QualityHomeworkPositioningActivity, "当前无网络，请稍后再试")
                    return
                }
                if (toBeSubmittedList.size > 0) {
                    // This keeps the starting count as the denominator for the progress
                    // percentage.
                    upListSize= toBeSubmittedList.size
                    getDbDetails()
                    startImgRotateAnimation()
                    LoadingDialogUtils.showSyncProgressDialog(this@QualityHomeworkPositioningActivity, "0%")
                } else {
                    ToastUtils.showToast(this@QualityHomeworkPositioningActivity, "没有需要上传的数据")
                }
            }

            override fun error(call: Any?) {

            }
        })
    }

    companion object{
        var  shuaxin=0 //是1是刷新
    }

    override fun onResume() {
        super.onResume()
        // shuaxin lives in the companion object, so it is shared by every instance; it is reset so
        // the reload happens once per request.
        if (shuaxin==1)
        {
            loadData()
            shuaxin=0
        }

        // The pending-sync indicator is refreshed on every resume, not just after a reload.
        setUp()
    }

    fun setUp()
    {
        lifecycleScope.launch(Dispatchers.IO) {
            flow {

                val hashMap = hashMapOf<String,String>()
                 hashMap ["ticketStatus"] =ConstantKey().CW_SYNCHRONIZE
               val list= QualityHomeworkDBManager.getInstance().templateTicketItemDao().getAllByCtSt(hashMap)

                emit(list)
            }.map {

                var listdt=ArrayList<LcmTaskDetailEntity>()
                if (it?.isNotEmpty() == true)
                {


                    for (t in it){
                        val ent =QualityHomeworkDBManager.getInstance().lcmTaskDetailDao().getByWorkbillNo(t.workerNumber)
                        // A null detail fails this check, so tickets without a detail row are
                        // skipped.
                        if (ent?.ticketUploadState == "1")
                        {

                            listdt.add(ent)

                        }
                    }
                }
                listdt
            }
                .catch {
                    // Any error in the query chain stops the rotating animation on the main
                    // thread.
                    withContext(Dispatchers.Main) {
                        stopImgRotateAnimation()
                    }
                }.onCompletion {
                }.collect {
                    // An empty result leaves the current visibility unchanged.
                    if (it?.isNotEmpty() == true)
                    {
                        withContext(Dispatchers.Main)
                        {
                            if(it.size>0)
                            {
                                mBinding.uolljjjjf.visibility=View.VISIBLE
                            }else{
                                mBinding.uolljjjjf.visibility=View.GONE
                            }
                        }

                    }


                }
        }
    }

    /**
     * 根据数据库获取数据然后提交
     */
     internal fun getDbDetails() {

        // An empty queue ends the upload chain and refreshes the pending-sync indicator.
        if (  toBeSubmittedList.isEmpty() )
        {
            ToastUtils.showToast(this@QualityHomeworkPositioningActivity, "上传完毕")

            setUp()
            return
        }

        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<LcmTaskDetailEntity> {
            override fun run(): LcmTaskDetailEntity? {
                // This is null only when a bean is selected but its mainCode is null; with no
                // selection the lookup still runs.
                return if ((if (currentSelectBean == null) "" else currentSelectBean?.mainCode) != null) {
                    QualityHomeworkDBManager.getInstance().lcmTaskDetailDao()
                        .getByWorkbillNo(toBeSubmittedList.first().workerNumber)
                } else null
            }

            override fun result(t: LcmTaskDetailEntity?) {
                if (t != null) {
                    upLcmTaskDetailEntity=t

                    // Details already marked "1" are dropped from the queue without being
                    // submitted again.
                    if (upLcmTaskDetailEntity.ticketUploadState == "1") {
                       delFirstItem()
                        return
                    }
                    //上传
                    submitTo()
                }
            }

            override fun error(call: Any?) {

                stopImgRotateAnimation()
                LoadingDialogUtils.dismissSyncProgressDialog()
                ToastUtils.showToast(this@QualityHomeworkPositioningActivity, "上传失败")
            }
        })

    }

    private fun delFirstItem() {

        val delItem = toBeSubmittedList.first()
        toBeSubmittedList.remove(delItem)



        if (toBeSubmittedList.size>0)
        {
            // upListSize is fixed when the queue is built, so with 4 queued and 3 left this shows
            // 25%; "%.0f" rounds to a whole percent.
            val percentage = ((upListSize - toBeSubmittedList.size) / upListSize.toDouble()) * 100.0
            LoadingDialogUtils.setSyncMessage(String.format("%.0f", percentage) + "%")

            setSuccessDb()

            setDa()
        }else{
            ToastUtils.showToast(this, "上传成功")
            stopImgRotateAnimation()

            HandlerUtils.getInstance().post({
                LoadingDialogUtils.dismissSyncProgressDialog()
                loadData()
            }, 1000L)
        }
    }

    var currentSelectBean: UserProjectBean? = null

    /**
     * 提交
     */
    private fun submitTo() {

        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this@QualityHomeworkPositioningActivity, "当前无网络，请稍后再试")
            LoadingDialogUtils.dismissSyncProgressDialog()
            return
        }
        circularUpload()
    }

    var stepVoData:LcmTaskDetailBean.DeviceVos.StepVo = LcmTaskDetailBean.DeviceVos.StepVo()
    var upLcmTaskDetailEntity:LcmTaskDetailEntity = LcmTaskDetailEntity()

    var upListSize=0

   var isnum=0

    // 先上传第一张本地图片，全部为网络图片时再提交录入数据
    private fun circularUpload() {



        val taskInfo = upLcmTaskDetailEntity.taskInfo
        val type: Type = object : GsonParameterizedType<LcmTaskDetailBean.TaskInfo>() {}
        val taskInfoList: List<LcmTaskDetailBean.TaskInfo> = if (List::class.java == String::class.java) {
            taskInfo as List<LcmTaskDetailBean.TaskInfo>  // 传入的参数本身就是String类型(json字符串)
        } else {
            gson.fromJson(taskInfo, type)
        }


        // Only the first type "2" entry whose imgUrl lacks "http" is uploaded per call, and the
        // method returns right after starting it, so uolljjjjf() runs only once every type "2"
        // entry already holds an http URL.
        for (tas in taskInfoList)

        {
            if (tas.type=="2") {

                if (!tas.imgUrl.contains("http")) {

                    LogUtils.e("asSkkk",tas.imgUrl)
                    // The file name is the text after the last "/", so "a/b/c.jpg" gives "c.jpg";
                    // with no "/", lastIndexOf gives -1 and the whole path is kept.
                    val fileName = tas.imgUrl.substring(tas.imgUrl.lastIndexOf("/") + 1)
                    uploadImage(fileName,tas.imgUrl)
                    return

                }
            }


        }


        LogUtils.e("ddddddaaa","sssssssss")
        uolljjjjf()
    }

}
