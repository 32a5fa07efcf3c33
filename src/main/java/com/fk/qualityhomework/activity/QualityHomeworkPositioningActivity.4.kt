package com.fk.qualityhomework.activity

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.fk.qualityhomework.bean.ShowTemplateTaskTicketBean
import com.fk.qualityhomework.constant.ScheduleTypeConstant
import com.fk.qualityhomework.constant.TaskTypeConstant
import com.fk.qualityhomework.constant.TimeTypeConstant
import com.fk.qualityhomework.databinding.ActivityQualityHomeworkBinding
import com.fk.qualityhomework.db.QualityHomeworkDBManager
import com.fk.qualityhomework.util.MyJavaUtils
import com.fk.qualityhomework.view.popupwinder.ScheduleTypePopupWindow
import com.fk.qualityhomework.view.popupwinder.TaskTypePopupWindow
import com.google.gson.Gson
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.bean.TemplateTaskTicBean
import com.eltevel.commlibrary.bean.UserProjectBean
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.HandlerUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

class QualityHomeworkPositioningActivity : BaseActivity<ActivityQualityHomeworkBinding>() {

    /**
     * 日程类型
     */
    private val scheduleList: MutableList<String> = ArrayList()

    /**
     * 任务类型
     */
    private val taskTypeList: MutableList<String> = ArrayList()
    private lateinit var mTaskTypedName: MutableLiveData<String>

    /**
     *   时间类型选项
     */
    private val timeTypeList: MutableList<String> = ArrayList()
    private lateinit var mTimeName: MutableLiveData<String>

    private lateinit var schedule: MutableLiveData<String>

    private lateinit var searchForText: MutableLiveData<String>

    private val delayedTime: Long = 0

    /**
     * 所有点检任务数量
     */
    private var allNumber = 0

    /**
     * 待接单数量
     */
    private var pendingOrdersNumber = 0

    /**
     * 待处理数量
     */
    private var pendingProcessingNumber = 0

    /**
     * 已完成数量
     */
    private var completedNumber = 0

    /**
     * 今日待处理数量
     */
    private var todayPendingProcessingNumber = 0

    /**
     * 今日已完成数量
     */
    private var todayCompletedNumber = 0

    /**
     * 当前选中项目
     */
    var currentSelectBean: UserProjectBean? = null

    var isGetList = false

    private var listViewNotChange = false

    var page = 1

    var pageSize = 0

    private var lcmTaskDetailPage = 1

    companion object {
        private fun onTimeTypePicked(
            context: QualityHomeworkPositioningActivity, position: Int
        ) {
            // Picking a time type resets the schedule filter to its default, so only one of the
            // two filters is active at a time.
            context.mTimeName.postValue(context.timeTypeList.get(position))
            context.schedule.postValue(ScheduleTypeConstant().DEFAULT_COLLATION)
            HandlerUtils.getInstance().post({ context.getAllTemplateTicketItem() }, context.delayedTime)
        }

        var shuaxin = 30000
    }

    private fun showScheduleTypePopupWindow() {
        MyJavaUtils.closeKeyboard(
            this, currentFocus
        )
        val scheduleTypePopupWindow =
            ScheduleTypePopupWindow(this, scheduleList, schedule.value)
        scheduleTypePopupWindow.setOnItemClickListener(object :
            ScheduleTypePopupWindow.OnItemClickListener {
            override fun onItemClickListener(position: Int) {
                // Picking a schedule resets the time type to its default, the reverse of
                // onTimeTypePicked.
                mTimeName.postValue(TimeTypeConstant().DEFAULT_COLLATION)
                schedule.postValue(scheduleList[position])
                HandlerUtils.getInstance().post({getAllTemplateTicketItem()}, delayedTime)

            }

        })
        scheduleTypePopupWindow.showDialog(
           mBinding.sp
        )
    }

    private fun showTaskTypePopupWindow() {
        MyJavaUtils.closeKeyboard(
            this, currentFocus
        )
        val taskTypePopupWindow =
            TaskTypePopupWindow(this, taskTypeList, mTaskTypedName.value)
        taskTypePopupWindow.setOnItemClickListener(object :
            TaskTypePopupWindow.OnItemClickListener {
            override fun onItemClickListener(position: Int) {
                mTaskTypedName.postValue(taskTypeList[position])
                HandlerUtils.getInstance().post({getAllTemplateTicketItem()}, delayedTime)

            }

        })
        taskTypePopupWindow.showDialog(
            mBinding.sp
        )
    }

    var isSetDb = false
    override fun loadData() {
        OASCommonUtils.hideKeyboard(this)

        // A full reload clears every filter and both page counters back to 1 before the stored and
        // the remote data are queried again.
        listViewNotChange = false
        schedule.postValue(ScheduleTypeConstant().DEFAULT_COLLATION)
        mTimeName.postValue(TimeTypeConstant().DEFAULT_COLLATION)
        mTaskTypedName.postValue(TaskTypeConstant().ALL_TYPES)
        searchForText.setValue("")
        mBinding.edPowerManagerSearch.setText("")
        page = 1
        lcmTaskDetailPage = 1

        HandlerUtils.getInstance().post({getAllTemplateTicketItem()}, delayedTime)
        getTemplateTaskTicket()
        getListLcmTaskDetail()

    }
    /**
     * 获取标准点检任务数据
     */
    private fun getTemplateTaskTicket() {
        // Offline, the list is built from stored rows only and no request is sent.
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            mBinding.refreshLayout.finishRefresh()
            getAllTemplateTicketItem()
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        // Stays true while pages are being fetched; every success or failure path that ends the
        // fetch sets it back to false.
        isGetList = true
        val map = HashMap<String, Any>()
        map["page"] = page
        map["pageSize"] = pageSize
        // A single-element list; with no project selected it holds null.
        map["projectIdsL"] = listOf(currentSelectBean?.projectId)
        map["templateType"] = listOf(5, 6, 7, 8)
        map["ticketStatus"] = listOf(2, 4, 7, 9)
        map["time"] = mBinding.tvMonthValue.getText().toString()

        LogUtils.e("ceshijjjjj", Gson().toJson(map))
        OASHttpServiceEncapsulation.queryTemplateTaskTicket(
            map,
            object : OnDataResultListener2<TemplateTaskTicBean>() {

                override fun onSuccess(response: TemplateTaskTicBean?, code: Int) {
                    if (response != null) {
                        addTemplateTaskTicketDataDB(response)
                    }
                }

                // A failed request still shows the stored rows, then switches to the empty
                // background.
                override fun onFail(error: String?, code: Any?) {
                    isGetList = false
                    mBinding.refreshLayout.finishRefresh()
                    LoadingDialogUtils.dismissProgressDialog()
                    getAllTemplateTicketItem()
                    mBinding.ivEmptyBg.visibility = View.VISIBLE
                    mBinding.refreshLayout.visibility = View.INVISIBLE

                }
            })
    }

    private suspend fun addTemplateTaskTicketDataInDBInBackground(response: TemplateTaskTicBean,context: QualityHomeworkPositioningActivity) {
        val studentDao = QualityHomeworkDBManager.getInstance().templateTicketItemDao()

        LogUtils.e("tieiddd",response.templateTicketIListIPage.records. toString())
        // Page 1 replaces the stored rows for the selected project; later pages are added on top
        // of them. A failed delete is ignored so insertion still goes ahead.
        if (page == 1) {
            if (currentSelectBean != null) {
                try {
                    studentDao.deleteByCurrentDateId(currentSelectBean!!.mainCode)
                } catch (e: Exception) {

                }
            }

        }

        //获取任务列表

        val timeS = System.currentTimeMillis()

        val ref: MutableList<Any> = ArrayList()
        val deferreds = List(response.templateTicketIListIPage.records.size) { index ->
            lifecycleScope.async(Dispatchers.IO) {
                loadTemplateTicketDataItem(response, index,context,ref)
            }
        }
        // Blocks this worker thread until every per-record load has finished, so ref holds all
        // results before paging is decided.
        runBlocking {
            awaitTemplateTicketDataItems(deferreds)
        }
        val timeE = System.currentTimeMillis()
        LogUtils.e(TAG,(timeE-timeS).toString())

        // No record produced a result, so no more pages are requested and the refresh state is
        // left as it is.
        if (ref.isEmpty()){
            return
        }
        // A full page means more may follow, so the next page is fetched; a shorter page is the
        // last one, which ends loading and shows the stored list.
        if (response.templateTicketIListIPage.records.size >= pageSize) {
            loadMoreTemplateTaskTicket()
        } else {
            isGetList = false
            mBinding.refreshLayout.finishRefresh()
            LoadingDialogUtils.dismissProgressDialog()
            getAllTemplateTicketItem()
        }
    }

    private fun addTemplateTaskTicketDataInDB(response:TemplateTaskTicBean){
        // Only an empty first page counts as no data; an empty later page leaves the current list
        // visible.
        if (page == 1 && response.templateTicketIListIPage.records.isEmpty()) {
            mBinding.ivEmptyBg.visibility = View.VISIBLE
            mBinding.refreshLayout.visibility = View.INVISIBLE
        } else {
            mBinding.ivEmptyBg.visibility = View.GONE
            mBinding.refreshLayout.visibility = View.VISIBLE
        }

        lifecycleScope.launch(Dispatchers.IO) {
            addTemplateTaskTicketDataInDBInBackground(response,this@QualityHomeworkPositioningActivity)
        }
    }

    private fun addTemplateTaskTicketDataDB(response:TemplateTaskTicBean){
        // Only an empty first page counts as no data; an empty later page leaves the current list
        // visible.
        if (page == 1 && response.templateTicketIListIPage.records.isEmpty()) {
            mBinding.ivEmptyBg.visibility = View.VISIBLE
            mBinding.refreshLayout.visibility = View.INVISIBLE
        } else {
            mBinding.ivEmptyBg.visibility = View.GONE
            mBinding.refreshLayout.visibility = View.VISIBLE
        }
        var timeS = System.currentTimeMillis()
        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
            override fun run(): Any {
                LogUtils.e("tieiddd","sdad")
                // As in the coroutine path, only the first page clears the project's old rows, and
                // a delete failure does not stop the inserts.
                if (page == 1) {
                    if (currentSelectBean != null) {
                        try {
                            QualityHomeworkDBManager.getInstance().templateTicketItemDao().deleteByCurrentDateId(currentSelectBean!!.mainCode)
                        }catch (e:Exception){

                        }
                    }
                }


                var ref: MutableList<Any> = ArrayList()
                val deferreds = List(response.templateTicketIListIPage.records.size) { index ->
                    lifecycleScope.async(Dispatchers.IO) {
                        loadTemplateTicketDataItem(response, index,this@QualityHomeworkPositioningActivity,ref)
                    }
                }
                // Waits for all per-record loads here so that run() returns a complete ref and
                // result() only fires after every record is handled.
                runBlocking {
                    awaitTemplateTicketDataItems(deferreds)
                }
                LogUtils.e(TAG,(System.currentTimeMillis()-timeS).toString())


                return ref
            }

            override fun result(t: Any) {
                // Same paging rule: a full page fetches the next one, a short page finishes
                // loading and shows the stored list.
                if (response.templateTicketIListIPage.records.size >= pageSize) {
                    loadMoreTemplateTaskTicket()
                } else {
                    isGetList = false
                    mBinding.refreshLayout.finishRefresh()
                    LoadingDialogUtils.dismissProgressDialog()
                    getAllTemplateTicketItem()
                }
            }

            // On a storage failure the loading state is cleared and whatever is already stored is
            // still shown.
            override fun error(t: Any?) {
                isGetList = false
                mBinding.refreshLayout.finishRefresh()
                LoadingDialogUtils.dismissProgressDialog()
                getAllTemplateTicketItem()
            }

        })
    }
    /**
     * 查询所有数据，设置相关数值,已经所有的点检项列表和点检项列表
     */
    private  fun getAllTemplateTicketItem() {
        // 如果正在设置，则不再执行
        if (isSetDb) {
            return
        }
        isSetDb = true
        LoadingDialogUtils.showProgressDialog(this)
        setUp()
        // Counters restart from zero because the query result is recounted in full on every call,
        // not added to the previous totals.
        allNumber = 0
        pendingOrdersNumber = 0
        pendingProcessingNumber = 0
        completedNumber = 0
        todayPendingProcessingNumber = 0
        todayCompletedNumber = 0
        lifecycleScope.launch(Dispatchers.IO) {
            flow<List<ShowTemplateTaskTicketBean>> {
                emit(queryShowTemplateTaskTicketList())
            }.catch {
                isSetDb = false
            }.onCompletion {
            }.collect { list: List<ShowTemplateTaskTicketBean> ->
                showTemplateTaskTicketList(list)
            }
        }
    }

}
