package com.fk.qualityhomework.activity

import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.fk.qualityhomework.R
import com.fk.qualityhomework.adapter.QualityHomeworkPositioningAdapter
import com.fk.qualityhomework.adapter.QualityHomeworkSearchAdapter
import com.fk.qualityhomework.constant.BottomConstant
import com.fk.qualityhomework.databinding.ActivityQualityHomeworkBinding
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.fk.qualityhomework.event.RefreshAllViewEvent
import com.fk.qualityhomework.event.RefreshAllViewNetworkEvent
import com.fk.qualityhomework.event.RefreshListDbEvent
import com.fk.qualityhomework.util.DataTimeUtils
import com.fk.qualityhomework.util.GsonParameterizedType
import com.fk.qualityhomework.util.getGson
import com.fk.qualityhomework.util.MyJavaUtils
import com.fk.qualityhomework.view.dialog.ProjectDialogUtils
import com.google.gson.Gson
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.bean.AssignUserBean
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.eltevel.commlibrary.bean.UserProjectBean
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.BtnTimeUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.ToastUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// This excerpt is one section of a larger activity class. It covers the header and bottom
// counters, list loading and refresh, the month and project pickers, event handlers and the
// assignee lookup. Members declared in other sections are listed below as used here:
//   val localSelectProjectKey: String
//   val bottomBtnAdapter: BottomBtnAdapter
//   val listAdapter: QualityHomeworkPositioningAdapter
//   val searchadapter: QualityHomeworkSearchAdapter
//   fun loadData()
//   private fun getTemplateTaskTicket()
//   fun getAllTemplateTicketItem()
//   private fun showAssignUserDialog(transferUserBeans: List<AssignUserBean>, templateTicketItemEntity: TemplateTicketItemEntity)
class QualityHomeworkPositioningActivity : BaseActivity<ActivityQualityHomeworkBinding>() {
    var currentSelectBean: UserProjectBean? = null
    private var page: Int = 0
    /**
     * Detail paging starts at 1, while the template ticket page above starts at 0.
     */
    var lcmTaskDetailPage = 1
    val lcmTaskDetailPageSize = 10
    private val userProjectDataList: MutableList<UserProjectBean> = ArrayList()
    private var todayCompletedNumber: Int = 0
    private var todayPendingProcessingNumber: Int = 0
    private var allNumber  : Int = 0
    private var pendingOrdersNumber : Int = 0
    private var pendingProcessingNumber : Int = 0
    private var completedNumber : Int = 0
    var mSelectedName: String? = null
    companion object {
        var shuaxin = 0
    }
    internal fun setHeaderView() {
        mBinding.tvNumebr.text = todayCompletedNumber.toString()
        mBinding.tvShouldBeCompleted.text = (todayCompletedNumber+todayPendingProcessingNumber).toString()
        // Guards the division below when nothing is due today. This branch shows "0" rather than
        // "0.0".
        if (todayCompletedNumber==0||(todayCompletedNumber+todayPendingProcessingNumber==0)){
            mBinding.tvSchedule.text ="0"
            mBinding.progressBar.progress =0
        }else{
            // The text keeps one decimal and the bar gets the rounded whole percent. Example: 3
            // done and 1 pending gives "75.0" and a progress of 75.
            mBinding.tvSchedule.text = String.format("%.1f",(todayCompletedNumber/(todayCompletedNumber+todayPendingProcessingNumber).toDouble()*100));
            mBinding.progressBar.progress  = String.format("%.0f",(todayCompletedNumber/(todayCompletedNumber+todayPendingProcessingNumber).toDouble()*100)).toInt()
        }
    }

    internal fun setBottomView() {
        // The bottom buttons read these values by position, so the order must stay: all, pending
        // orders, pending processing, completed.
        bottomBtnAdapter.setNumber(arrayListOf<String>().apply {
            add(allNumber.toString())
            add(pendingOrdersNumber.toString())
            add(pendingProcessingNumber.toString())
            add(completedNumber.toString())
        })
    }

    internal fun loadMoreTemplateTaskTicket() {
        // Advance the page before fetching, so the next request asks for the following page.
        page++
        getTemplateTaskTicket()
    }

    private fun goToWorkOrderDetailsActivity(date: TemplateTicketItemEntity,isToDraft:Boolean=false) {
        // Runs on the IO dispatcher inside lifecycleScope, so the work is cancelled if the
        // activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            GoToWorkOrderDetailsBlock(date,this@QualityHomeworkPositioningActivity,isToDraft).go()
        }
    }


    override fun onStop() {
        super.onStop()
        // Closes any loading dialog when the screen is no longer visible, so it does not outlive
        // the screen.
        LoadingDialogUtils.dismissProgressDialog()
    }

    var synchronizing = false
    internal fun getListLcmTaskDetail() {
        // Without a network, any open loading dialog is closed and the synchronizing flag is left
        // as it was.
        if (!OASCommonUtils.hasNetwork()) {
            LoadingDialogUtils.dismissProgressDialog()
            return
        }
        // Marked before the request. The failure path clears it again.
        synchronizing = true
        val params = hashMapOf<String, Any>()
        params["page"] = lcmTaskDetailPage
        params["pageSize"] = lcmTaskDetailPageSize
        // The list always holds one entry, which is null when no project is selected.
        params["projectIdsL"] = listOf(currentSelectBean?.projectId)
        // The month field holds a yyyy-MM-dd date, as written by the date picker.
        params["time"] = mBinding.tvMonthValue.text.toString()
        OASHttpServiceEncapsulation.queryListLcmTaskDetail(
            params, object :
                OnDataResultListener2<LcmTaskDetailBean> {
                override fun onSuccess(response: MutableList<LcmTaskDetailBean>?, code: Int) {
                    LogUtils.e("kkkksdad", response!!.size.toString())
                    addListLcmTaskDetailDataDB(response)
                }

                // On failure, refresh stops and the list is rebuilt from the local database
                // instead.
                override fun onFail(error: String?, code: Any?) {
                    mBinding.refreshLayout.finishRefresh()
                    synchronizing = false
                    getAllTemplateTicketItem()
                }
            }
        )
    }

    private fun addListLcmTaskDetailDataDB(response: MutableList<LcmTaskDetailBean>) {
        RoomDbOpratorUtils.roomDataOperation(
            AddListLcmTaskDetailRunner(response, this@QualityHomeworkPositioningActivity)
        )
    }

    private fun getAssignUser(templateTicketItemEntity: TemplateTicketItemEntity) {
        // Repeated fast clicks are ignored. The network check happens before the dialog opens, so
        // no dialog is left open.
        if (!BtnTimeUtils.isFastClick())
            return
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        val map1 = hashMapOf<String, Any>()
        // projectId is taken from mainCode and is left out entirely when no project is selected.
        currentSelectBean?.let {
            map1["projectId"] = it.mainCode
        }
        OASHttpServiceEncapsulation.assignUser(map1, object : OnDataResultListener2<AssignUserBean> {
            override fun onSuccess(response: MutableList<AssignUserBean>?, code: Int) {
                LoadingDialogUtils.dismissProgressDialog()
                response?.let {
                    showAssignUserDialog(it,templateTicketItemEntity)
                }
            }

            override fun onFail(error: String?, code: Any?) {
                LoadingDialogUtils.dismissProgressDialog()
            }
        })
    }
    fun showMonthSelectedDialog() {
        val context = this@QualityHomeworkPositioningActivity
        MyJavaUtils.closeKeyboard(context, currentFocus)
        val startDate = Calendar.getInstance()
        val selectedDate = Calendar.getInstance()
        // The picker range runs from ten years back to one hour ahead. Only year, month and day
        // are shown.
        startDate.add(Calendar.YEAR, -10)
        selectedDate.add(Calendar.HOUR, 1)
        val selectedCalendar = Calendar.getInstance()
        selectedCalendar.set(DataTimeUtils.getDateYear(
                DataTimeUtils.toDateLong(mBinding.tvMonthValue.text.toString())
            ), DataTimeUtils.getDateMonth(
                DataTimeUtils.toDateLong(mBinding.tvMonthValue.text.toString())
            ), DataTimeUtils.getDateDay(
                DataTimeUtils.toDateLong(mBinding.tvMonthValue.text.toString())
            ))
        val pvTime = TimePickerBuilder(context) { date, v ->
            mBinding.tvMonthValue.text = SimpleDateFormat("yyyy-MM-dd").format(date)
            loadData()
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelColor(context.resources.getColor(R.color.color_3370FF))
            .setSubmitColor(context.resources.getColor(R.color.color_3370FF))
            .setTitleBgColor(Color.WHITE)
            .setTitleColor(context.resources.getColor(R.color.color_333333))
            .setSubmitText("完成")
            .setCancelText("取消")
            .setDate(Calendar.getInstance())
            .setRangDate(startDate, selectedDate)
            .setTitleText("选择日期")
            .build();
        pvTime.show()
    }

    fun selectProjectDialog() {
        // The arrow points up while the dialog is open. It is restored on both cancel and ok.
        mBinding.ivDropImg.setBackgroundResource(R.mipmap.drop_up_icon)
        ProjectDialogUtils.createSelectProject(
            true,
            this,
            currentSelectBean,
            userProjectDataList,
            object : ProjectDialogUtils.DialogInterface<UserProjectBean> {
                override fun cancle() {
                    LogUtils.i("", "关闭弹窗SelectUserProjectDialogUtils")
                    mBinding.ivDropImg.setBackgroundResource(R.mipmap.drop_icon)
                }

                override fun okAll() {}
                override fun ok(selectProject: UserProjectBean) {
                    // Saves the choice as JSON under localSelectProjectKey.
                    SpfUtils.getInstance()
                        .put(
                            localSelectProjectKey,
                            Gson().toJson(selectProject)
                        );
                    currentSelectBean = selectProject
                    mBinding.buildName.text = currentSelectBean?.name.toString()
                    // Resets the bottom filter to ALL before reloading, so the new project is not
                    // shown under the old tab.
                    bottomBtnAdapter.setSelected(BottomConstant().ALL)
                    mSelectedName = BottomConstant().ALL
                    loadData()
                    mBinding.ivDropImg.setBackgroundResource(R.mipmap.drop_icon)
                }
            })
    }

    /**
     * These handlers run on the main thread because they touch views and adapters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshDbView(date: RefreshListDbEvent) {
        getAllTemplateTicketItem()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAllView(date: RefreshAllViewEvent) {
        loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAllViewNetworkEvent(event: RefreshAllViewNetworkEvent) {
        if (mBinding.myrecyclerview.adapter is QualityHomeworkPositioningAdapter) {
            var i = 0
            for (date in listAdapter.mData) {
                if (date is TemplateTicketItemEntity) {
                    if (date.id == event.data.id) {
                        // Replaces the item in place, so the list keeps its position.
                        listAdapter.mData[i] = event.data
                    }
                }
                i++
            }
            listAdapter.notifyDataSetChanged()
        } else if (mBinding.myrecyclerview.adapter is QualityHomeworkSearchAdapter) {
            var i = 0
            for (date in searchadapter.mData) {
                if (date is TemplateTicketItemEntity) {
                    if (date.id == event.data.id) {
                        listAdapter.mData[i] = event.data
                    }
                }
                i++
            }
            searchadapter.notifyDataSetChanged()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from EventBus so no more events reach this destroyed activity.
        EventBus.getDefault().unregister(this)
    }
    /**
     * Completion ratio for one detail, from 0.0 to 1.0. Each task and each device step counts once
     * toward the total, and counts as done by its own rule. Example: 3 tasks with 2 flagged "1",
     * plus one device with a remarked type-1 step and a type-7 step with no file, gives 3 / 5 =
     * 0.6.
     */
    fun getJd(detail: LcmTaskDetailEntity):Double{
        var taskList: List<LcmTaskDetailBean.TaskInfo> =
            if ((List::class.java).equals(String::class.java)) {
                detail.taskInfo  as List<LcmTaskDetailBean.TaskInfo>
            } else {
                getGson().fromJson(detail.taskInfo, object : GsonParameterizedType<List<LcmTaskDetailBean.TaskInfo>>() {})
            }
        var deviceListVos : List<LcmTaskDetailBean.DeviceVos> =
            if ((List::class.java).equals(String::class.java)) {
                detail.deviceListVos  as List<LcmTaskDetailBean.DeviceVos>
            } else {
                getGson().fromJson(detail.deviceListVos, object : GsonParameterizedType<List<LcmTaskDetailBean.DeviceVos>>() {})
            }
        var allNumber  = 0
        var completedNumber = 0
        // A task is done only when its completeFlag is exactly "1".
        taskList.forEach{
            allNumber++
            if (!"1".equals(it.completeFlag)){
            }else{
                completedNumber++
            }
        }
        deviceListVos.forEach{
            for (deviceVos  in it.stepVos){
                allNumber++
                if ("1".equals(deviceVos.operationType)||"2".equals(deviceVos.operationType)||"3".equals(deviceVos.operationType)){
                    //备注
                    if (deviceVos.checkRemarks.isEmpty()){
                    }else{
                        completedNumber++
                    }
                }else if ("4".equals(deviceVos.operationType)||"5".equals(deviceVos.operationType)||"6".equals(deviceVos.operationType)){
                    //下拉框
                    var isSelect = false
                    deviceVos.optionVos.forEach {
                        if ("1".equals(it.chooseFlag)) {
                            isSelect = true
                        }
                    }
                    if (isSelect) {
                        completedNumber++
                    }
                }else if ("7".equals(deviceVos.operationType)){
                    //照片
                    if(deviceVos.fileUrl.isEmpty()){
                    }else{
                        completedNumber++
                    }
                }
            }
        }
        // With no items this is 0 / 0.0, which is NaN, so the check below must return 0.0 in that
        // case.
        val jd = (completedNumber / allNumber.toDouble())
        if (completedNumber==0||allNumber==0){
           return  0.0
        }else{
           return  jd
        }
    }
}
