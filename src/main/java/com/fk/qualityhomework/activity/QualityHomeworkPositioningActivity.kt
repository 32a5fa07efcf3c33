/*
 * Lists one project's work orders for the date shown in tvMonthValue, grouped by template, with
 * status tabs, task-type, time and progress filters and a search box, and keeps them in local Room
 * tables so they can be worked offline. loadData resets every filter, then getTemplateTaskTicket
 * pages orders from the server into the table, getListLcmTaskDetail pages their details, and
 * getAllTemplateTicketItem rebuilds the list from the table. currentSelectBean and the date text
 * scope every request and local query. Orders finished offline are uploaded one at a time by
 * getToBeSubmitted, getDbDetails and the image-upload chain, with upLcmTaskDetailEntity holding
 * the bill in flight.
 */
package com.fk.qualityhomework.activity

import androidx.lifecycle.MutableLiveData
import com.fk.qualityhomework.R
import com.fk.qualityhomework.adapter.BottomBtnAdapter
import com.fk.qualityhomework.adapter.QualityHomeworkPositioningAdapter
import com.fk.qualityhomework.adapter.QualityHomeworkSearchAdapter
import com.fk.qualityhomework.bean.ShowTemplateTaskTicketBean
import com.fk.qualityhomework.constant.BottomConstant
import com.fk.qualityhomework.constant.ScheduleTypeConstant
import com.fk.qualityhomework.constant.TaskTypeConstant
import com.fk.qualityhomework.constant.TimeTypeConstant
import com.fk.qualityhomework.databinding.ActivityQualityHomeworkBinding
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.eltevel.commlibrary.bean.UserProjectBean
import com.eltevel.commlibrary.utils.MemCache
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.fk.qualityhomework.constant.TaskStateConstant
import com.fk.qualityhomework.listener.AppBarStateChangeListener
import com.fk.qualityhomework.popup.SxOneConditionPopup
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.eltevel.commlibrary.utils.BtnTimeUtils
import com.eltevel.commlibrary.utils.CenterDialogUtil
import com.eltevel.commlibrary.utils.DoubleUtils
import com.eltevel.commlibrary.utils.HandlerUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.TextUtils
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.EventBus
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.fk.qualityhomework.db.QualityHomeworkDBManager
import com.fk.qualityhomework.util.ConstantKey
import com.fk.qualityhomework.util.MyJavaUtils
import com.fk.qualityhomework.view.popupwinder.TaskTypePopupWindow
import com.eltevel.commlibrary.bean.UserProjectOrderReadBean
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.ToastUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onCompletion
import kotlin.math.abs
import com.fk.qualityhomework.view.popupwinder.ScheduleTypePopupWindow
import com.eltevel.commlibrary.bean.TemplateTaskTicBean
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.LogUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import android.graphics.Color
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.fk.qualityhomework.event.RefreshAllViewEvent
import com.fk.qualityhomework.event.RefreshAllViewNetworkEvent
import com.fk.qualityhomework.event.RefreshListDbEvent
import com.fk.qualityhomework.util.DataTimeUtils
import com.fk.qualityhomework.util.GsonParameterizedType
import com.fk.qualityhomework.util.getGson
import com.fk.qualityhomework.view.dialog.ProjectDialogUtils
import com.eltevel.commlibrary.bean.AssignUserBean
import java.util.Calendar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.fk.qualityhomework.util.gson
import com.fk.qualityhomework.view.dialog.AssignUserDialog
import java.lang.reflect.Type
import kotlinx.coroutines.flow.map
import com.eltevel.commlibrary.utils.DateUtils
import com.fk.qualityhomework.util.fromJsonList
import com.eltevel.commlibrary.utils.GsonUtils
import android.app.Activity
import android.content.Intent
import com.eltevel.commlibrary.activity.ComonTake2PhotoActivity
import com.eltevel.commlibrary.bean.QueryQrcodeDetailBean
import java.io.Serializable

class QualityHomeworkPositioningActivity :
    BaseActivity<ActivityQualityHomeworkBinding>() {

    val TAG = "QualityHomeworkActivity"
    /**
     * Preference key for the selected project, suffixed with the logged-in user's phone so each
     * user keeps their own choice. It is built once, when the activity object is created. If no
     * user info is cached, Kotlin string concatenation appends the text null.
     */
    val localSelectProjectKey =
        "APP_USER_CUTTENT_SELECT_PROJECT_PRE" + MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.phone

    override fun getLayoutId(): Int {
        return R.layout.activity_quality_homework
    }

    //任务类型
    val taskTypeList = listOf(
        TaskTypeConstant().ALL_TYPES,
        TaskTypeConstant().EQUIPMENT_INSPECTION,
        TaskTypeConstant().EQUIPMENT_MAINTENANCE,
        TaskTypeConstant().EQUIPMENT_REPAIR_REPORT,
        TaskTypeConstant().ENGINEERING_EQUIPMENT_CHECK
    )
    /**
     * Current task-type filter. The task-type popup posts into it, the observer in initView
     * repaints both filter rows from it, and the templateId overload of getAllTemplateTicketItem
     * compares it with the TaskTypeConstant labels to filter by templateType.
     */
    var mTaskTypedName: MutableLiveData<String> = MutableLiveData(TaskTypeConstant().ALL_TYPES)
    //时间类型
    val timeTypeList = listOf<String>(
        TimeTypeConstant().DEFAULT_COLLATION,
        TimeTypeConstant().DUE,
        TimeTypeConstant().LATEST_TASKS,
        TimeTypeConstant().LONGEST_STAGNATION
    )
    /**
     * Current time-sort choice. Picking a time sort resets schedule to its default, and picking a
     * progress sort resets this one, so only one of the two sorts is active at a time.
     */
    var mTimeName: MutableLiveData<String> = MutableLiveData(TimeTypeConstant().DEFAULT_COLLATION)

    //底部状态选择对话框
    val bottomBtnAdapter: BottomBtnAdapter by lazy {
        // Created lazily so that mSelectedName and selectedList, declared below, are already
        // initialised when initView first touches the adapter. The adapter receives the initial
        // tab name as a value, so later tab changes must go through setSelected, as the tab click
        // handler does.
        BottomBtnAdapter(
            this,
            mSelectedName,
            selectedList
        )
    }
    /**
     * Bottom tab labels in adapter order. The tab click handler indexes this list by position, and
     * setBottomView sends its counts in the same four-slot order: all, pending orders, pending
     * processing, completed.
     */
    val selectedList = listOf<String>(
        BottomConstant().ALL,
        BottomConstant().PENDING_ORDERS,
        BottomConstant().PENDING_PROCESSING,
        BottomConstant().COMPLETED
    )
    /**
     * Label of the active bottom tab. Filtering compares it by value with the BottomConstant
     * labels. loadData leaves it alone, while selectProjectDialog resets it to all.
     */
    var mSelectedName = BottomConstant().ALL
    /**
     * Progress sort choice. The observer in initView mirrors it into both schedule rows, and the
     * bubble sorts in the templateId overload of getAllTemplateTicketItem order each group by
     * schedule according to it.
     */
    var schedule = MutableLiveData(ScheduleTypeConstant().DEFAULT_COLLATION)
    val scheduleList = listOf<String>(
        ScheduleTypeConstant().DEFAULT_COLLATION,
        ScheduleTypeConstant().LOW_TALL,
        ScheduleTypeConstant().TALL_LOW
    )

    /**
     * All six counters are set back to zero at the start of every local re-read. setBottomView
     * shows the first four on the tabs, and setHeaderView uses the two today counters for the
     * header.
     */
    var allNumber = 0 // 全部工单的数量
    var pendingOrdersNumber = 0 // 待接单工单的数量

    var pendingProcessingNumber = 0 // 待处理工单的数量
    var completedNumber = 0 // 已完成工单的数量

    var todayPendingProcessingNumber = 0 // 当天待处理工单的数量

    var todayCompletedNumber = 0 // 当天已完成工单的数量

    /**
     * Latest search text. The text watcher posts it on each keystroke, and the templateId overload
     * of getAllTemplateTicketItem keeps only orders whose position contains it.
     */
    var searchForText = MutableLiveData<String>("") // 搜索设备代码

    //左侧列表adapter
    val listAdapter: QualityHomeworkPositioningAdapter by lazy {
        QualityHomeworkPositioningAdapter(this)
    }

    //搜索调式adapter
    val searchadapter: QualityHomeworkSearchAdapter by lazy {
        // onRefreshAllViewNetworkEvent patches whichever of the two adapters is currently attached
        // to myrecyclerview, so both must keep their rows in mData.
        QualityHomeworkSearchAdapter(this)
    }

    //左侧列表的数据
    var showData: List<ShowTemplateTaskTicketBean> = mutableListOf()

    //防止闪烁
    val delayedTime : Long = 100L

    //当前选中项目基本数据
    var currentSelectBean: UserProjectBean? = null

    /**
     * Projects offered by the project picker. They are loaded once in initView from the cached
     * all-projects JSON, and the list is left as it is when that cache is empty.
     */
    val userProjectDataList = mutableListOf<UserProjectBean>()


    /**
     * Server page for getTemplateTaskTicket. Page 1 also deletes the project's stored orders
     * before inserting, so later pages append. loadMoreTemplateTaskTicket increments it after each
     * full page.
     */
    var page = 1

    /**
     * A reply with at least this many records counts as a full page, and the next page is then
     * requested. For example, 500 records lead to page 2, while 499 end the paging and trigger the
     * local re-read.
     */
    var pageSize = 500

    /**
     * Page for the detail sync in getListLcmTaskDetail. It is rewound to 1 by loadData and
     * synchronousClick.
     */
    var lcmTaskDetailPage = 1

    val lcmTaskDetailPageSize = 50

    /**
     * Queue of orders waiting to be uploaded. The upload chain always works on its first element
     * and removes it once that order is done or skipped, so the remaining size drives the progress
     * text.
     */
    private var toBeSubmittedList: MutableList<TemplateTicketItemEntity> = mutableListOf()
    /**
     * Detail row of the order being uploaded. The image steps rewrite its JSON fields in memory,
     * and setDa copies those fields back onto the stored row.
     */
    var upLcmTaskDetailEntity: LcmTaskDetailEntity = LcmTaskDetailEntity()
    private var stepVoData : LcmTaskDetailBean.DeviceVos.StepVo = LcmTaskDetailBean.DeviceVos.StepVo()
    private var mlist :List<LcmTaskDetailBean.DeviceVos.StepVo> = mutableListOf()
    /**
     * Parsed device list of the bill in flight. setHttpImge2 edits its file URLs in place, and the
     * list is serialised back into upLcmTaskDetailEntity once every image has returned.
     */
    private var value :MutableList<LcmTaskDetailBean.DeviceVos> = mutableListOf()
    /**
     * Page counter for the single-template refresh started from a template header. It is kept
     * apart from page so that this refresh cannot disturb the full fetch.
     */
    private var templateIdPage = 1
    var LcmTaskDetailTemplateIdPage = 1

    /**
     * shuaxin is a static flag. When onResume finds it at 1, it runs loadData and sets the flag
     * back to 0.
     */
    companion object {
        //刷新标志
        var shuaxin: Int = 0

    /**
     * Stores the picked time sort and resets the progress sort, so the two sorts never combine.
     * The list is re-read delayedTime later, after both posted values.
     */
    private fun onTimeTypePicked(
            context: QualityHomeworkPositioningActivity, position: Int
        ) {
            context.mTimeName.postValue(context.timeTypeList.get(position))
            context.schedule.postValue(ScheduleTypeConstant().DEFAULT_COLLATION)
            HandlerUtils.getInstance().post({ context.getAllTemplateTicketItem() }, context.delayedTime)
        }
    }

    /**
     * True while pages of the server order fetch are still being requested. While it is set, the
     * templateId overload of getAllTemplateTicketItem leaves the progress dialog open for the
     * paging to close.
     */
    var isGetList = false//初始化赋值为否
    /**
     * Guards against overlapping list rebuilds. getAllTemplateTicketItem sets it before starting
     * its work, and a second call made meanwhile either records reloadAgain or, in the templateId
     * overload, is dropped.
     */
    var isSetDb = false
    var reloadAgain = false//加载中又有调用，结束后再加载一次

    /**
     * Number of images stored by setHttpImge2 for the bill in flight. It is compared with lllsize
     * to tell when the last parallel upload has returned.
     */
    private var isnum = 0

    /**
     * Total number of local images that uolljjjjf handed to uploadImage2 for the current bill.
     */
    private var lllsize = 0

    /**
     * Set when a detail sync request starts and cleared by its failure path. While it is set,
     * queryDataBylocal refuses scanned codes.
     */
    var synchronizing = false

    /**
     * Queue length when the upload started, used as the denominator of the progress percentage.
     * For example, 4 queued with 1 left shows 75%.
     */
    private var upListSize : Int = 0

    //防止列表闪烁避免一直重新赋值的标志
    var listViewNotChange : Boolean = false

    /**
     * Wires every view once: list and search adapter callbacks, the collapsing header that swaps
     * the two filter rows, the filter popups, bottom tabs, date picker, search watcher, project
     * picker, sync dialog, upload button and draggable scan button. It also restores the saved
     * project and sets today's date, which every later request and query reads.
     */
    override fun initView() {
        // EventBus throws when the same subscriber registers twice, hence the check. onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        //系统顶部状态栏
        ViewCompat.getWindowInsetsController(mBinding.root)?.isAppearanceLightStatusBars = true

        //刷新
        mBinding.refreshLayout.setOnRefreshListener { loadData() }

        //配置列表
        val manager = LinearLayoutManager(this)
        mBinding.myrecyclerview.layoutManager = manager
        mBinding.myrecyclerview.adapter = listAdapter
        // Callbacks from the grouped list. Opening, accepting and assigning all share their
        // handlers with the search list below, so they behave the same in both lists.
        listAdapter.setOnItemClickListener(object : QualityHomeworkPositioningAdapter.OnItemClickListener {
            override fun onItemClick(data: TemplateTicketItemEntity) {
                if (!BtnTimeUtils.isFastClick()) return
                goToDetails(data)
            }

            // Unlike onItemClick, this path opens the details without the click-interval check.
            override fun onItemClickManger(data: TemplateTicketItemEntity) {
                goToDetails(data)
            }

            override fun onReceivingOrders(id: String) {
                if (!BtnTimeUtils.isFastClick()) return
                receivingOrders(id)
            }

            override fun onItemAssignClick(templateTicketItemEntity: TemplateTicketItemEntity) {
                getAssignUser(templateTicketItemEntity)
            }

            // Refreshes only the orders of this template from the server, starting again at page
            // 1.
            override fun onTemplateId(templateId: String) {
                getNewTemplateIdList(templateId)
            }

            // Rebuilds the flat adapter rows from showData. Each template header is followed by
            // its orders only when its templateId is in list, so list holds the expanded groups.
            // For example, showData [A with 2 orders, B with 1] and list [B] give the rows A, B
            // and B's order.
            override fun changeListData(list: MutableList<String>) {
                val dataList = mutableListOf<Any>()
                for (data in showData) {
                    dataList.add(data)
                    if (list.contains(data.templateId)) {
                        for (child in data.templateTaskTicketList) dataList.add(child)
                    }
                }
                listAdapter.setDataNoShow(dataList)
            }
        })
        //搜索列表的点击事件
        searchadapter.setOnItemClickListener(object : QualityHomeworkSearchAdapter.OnItemClickListener {
                //跳转详情
                override fun onItemClick(data: TemplateTicketItemEntity) {
                    if (!BtnTimeUtils.isFastClick()) return
                    goToDetails(data)
                }

                //接单
                override fun onReceivingOrders(id: String) {
                    if (!BtnTimeUtils.isFastClick()) return
                    receivingOrders(id)
                }

                //指派
                override fun onItemAssignClick(templateTicketItemEntity: TemplateTicketItemEntity) {
                    getAssignUser(templateTicketItemEntity)
                }
            })
        // When the header is collapsed, the compact filter row llScreenTow replaces the card
        // cvScreenOne, and the idle state brings the card back. EXPANDED changes nothing, so the
        // row last shown stays.
        mBinding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State?) {
                if (state != null) {
                    when (state) {
                        State.EXPANDED -> {

                        }

                        State.COLLAPSED -> {
                            mBinding.llScreenTow.visibility = View.VISIBLE
                            mBinding.cvScreenOne.visibility = View.GONE
                        }

                        State.IDLE ->{
                            mBinding.llScreenTow.visibility = View.GONE
                            mBinding.cvScreenOne.visibility = View.VISIBLE
                        }

                        else -> {
                        }
                    }
                }
            }
        })
        // Both filter rows open the same popups and write the same LiveData, so either row shows
        // and changes the same choices whatever the header state.
        mBinding.llTaskTypeOne.setOnClickListener { showTaskTypePopupWindow() }
        mBinding.llTimeOne.setOnClickListener { showTimePopupWindow() }
        mBinding.llTaskTypeTow.setOnClickListener { showTaskTypePopupWindow() }
        mBinding.llTimeTow.setOnClickListener { showTimePopupWindow() }

        mBinding.ivBack.setOnClickListener {
            // Leaving is ignored during a fast double tap.
            if (!DoubleUtils.isFastDoubleClick()) finish()
        }

        //批量接单
        mBinding.tvBatchOrderAcceptance.setOnClickListener {
            openBatchOrderAcceptanceActivity()
        }
        //底部按钮
        val manager2 = GridLayoutManager(this, 4)
        // Four grid columns, one per bottom tab in selectedList.
        mBinding.rvBtn.adapter = bottomBtnAdapter
        mBinding.rvBtn.layoutManager = manager2
        bottomBtnAdapter.setOnItemClickListener(object : BottomBtnAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // The tab label is taken from selectedList by position. Only the pending-orders
                // tab shows the batch-acceptance bar, and every tab change re-reads the list with
                // the new status filter.
                mSelectedName = selectedList[position]
                if (mSelectedName == BottomConstant().PENDING_ORDERS)
                {
                    mBinding.rlBatchOrderAcceptance.visibility = View.VISIBLE
                }
                else
                {
                    mBinding.rlBatchOrderAcceptance.visibility = View.GONE
                }
                bottomBtnAdapter.setSelected(mSelectedName)
                getAllTemplateTicketItem()
            }

        })

        //底部数据个数
        setBottomView()

        // 获取当前日期并格式化
        val currentDate = Date(System.currentTimeMillis())
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val formattedDate = simpleDateFormat.format(currentDate)
        mBinding.tvMonthValue.text = formattedDate
        // When a saved project JSON is present it becomes currentSelectBean. Without one,
        // currentSelectBean stays null and the title shows the choose-project prompt.
        val json: String = SpfUtils.getInstance().get(localSelectProjectKey, "")
        if (!TextUtils.isEmpty2(json)) {
            val projectInfor = Gson().fromJson(json, UserProjectBean::class.java)
            currentSelectBean = projectInfor
        }
        val currentSelectBeanLoc = currentSelectBean
        val projectTemp = if (currentSelectBeanLoc != null) currentSelectBeanLoc?.name.toString() else "请选择项目"
        mBinding.buildName.text = projectTemp
        // Keeps both filter rows identical. The default time sort shows the off icon with grey
        // text, and any other choice shows the on icon with blue text.
        mTimeName.observe(this, Observer {
            mBinding.tvTimeOne.text = it
            mBinding.tvTimeTow.text = it
            if (it.equals(TimeTypeConstant().DEFAULT_COLLATION)){
                mBinding.ivTimeOne.setImageResource(R.mipmap.sx_check_off_icon)
                mBinding.ivTimeTow.setImageResource(R.mipmap.sx_check_off_icon)
                mBinding.tvTimeOne.setTextColor(ContextCompat.getColor(this,R.color.color_4D6080))
                mBinding.tvTimeTow.setTextColor(ContextCompat.getColor(this,R.color.color_4D6080))
            }else{
                mBinding.ivTimeOne.setImageResource(R.mipmap.sx_check_on_icon)
                mBinding.ivTimeTow.setImageResource(R.mipmap.sx_check_on_icon)
                mBinding.tvTimeOne.setTextColor(ContextCompat.getColor(this,R.color.color_3370FF))
                mBinding.tvTimeTow.setTextColor(ContextCompat.getColor(this,R.color.color_3370FF))
            }
        })
        // Same mirroring for the task-type rows, driven by mTaskTypedName.
        mTaskTypedName.observe(this, Observer {
            mBinding.tvTaskTypeOne.text = it
            mBinding.tvTaskTypeTow.text = it
            if (it.equals(TaskTypeConstant().DEFAULT_COLLATION)){
                mBinding.ivTaskTypeOne.setImageResource(R.mipmap.sx_check_off_icon)
                mBinding.ivTaskTypeTow.setImageResource(R.mipmap.sx_check_off_icon)
                mBinding.tvTaskTypeOne.setTextColor(ContextCompat.getColor(this,R.color.color_4D6080))
                mBinding.tvTaskTypeTow.setTextColor(ContextCompat.getColor(this,R.color.color_4D6080))
            }else{
                mBinding.ivTaskTypeOne.setImageResource(R.mipmap.sx_check_on_icon)
                mBinding.ivTaskTypeTow.setImageResource(R.mipmap.sx_check_on_icon)
                mBinding.tvTaskTypeOne.setTextColor(ContextCompat.getColor(this,R.color.color_3370FF))
                mBinding.tvTaskTypeTow.setTextColor(ContextCompat.getColor(this,R.color.color_3370FF))
            }
        })

        // Same mirroring for the progress-sort rows, driven by schedule.
        schedule.observe(this, Observer {
            mBinding.tvScheduleOne.text = it
            mBinding.tvScheduleTow.text = it
            if (it.equals(TaskTypeConstant().DEFAULT_COLLATION)){
                mBinding.ivScheduleOne.setImageResource(R.mipmap.sx_check_off_icon)
                mBinding.ivScheduleTow.setImageResource(R.mipmap.sx_check_off_icon)
                mBinding.tvScheduleOne.setTextColor(ContextCompat.getColor(this,R.color.color_4D6080))
                mBinding.tvScheduleTow.setTextColor(ContextCompat.getColor(this,R.color.color_4D6080))
            }else{
                mBinding.ivScheduleOne.setImageResource(R.mipmap.sx_check_on_icon)
                mBinding.ivScheduleTow.setImageResource(R.mipmap.sx_check_on_icon)
                mBinding.tvScheduleOne.setTextColor(ContextCompat.getColor(this,R.color.color_3370FF))
                mBinding.tvScheduleTow.setTextColor(ContextCompat.getColor(this,R.color.color_3370FF))
            }
        })

        // Both schedule rows anchor at sp and write to the same schedule LiveData,
        // so the two rows always show the same choice.
        mBinding.llScheduleOne.setOnClickListener {
            //排序
            val data = ArrayList<Pair<String, List<String>>>()
            // The popup receives a single titled group holding two priority options.
            data.add( Pair("计划排序", listOf(
                TaskStateConstant().HASHIGHESTPRIORITY,
                TaskStateConstant().LOWEST_PRIORITY

            )))

            XPopup.Builder(this)
                .atView(mBinding.sp)
                .asCustom(
                    SxOneConditionPopup(
                        this,
                        schedule, data
                )
            ).show()
        }
        mBinding.llScheduleTow.setOnClickListener {
            //排序
            val data = ArrayList<Pair<String, List<String>>>()
            data.add( Pair("计划排序", listOf(
                TaskStateConstant().HASHIGHESTPRIORITY,
                TaskStateConstant().LOWEST_PRIORITY

            )))

            XPopup.Builder(this)
                .atView(mBinding.sp)
                .asCustom(
                    SxOneConditionPopup(
                        this,
                        schedule,data)
                ).show()
        }
        //选择时间
        mBinding.tvMonthValue.setOnClickListener{
            // For any task type other than single job or daily check, a confirm dialog comes
            // first, and only its confirm button opens the picker. Cancel does nothing.
            if(mTaskTypedName.value!= TaskTypeConstant().ONCEJOB&&mTaskTypedName.value!= TaskTypeConstant().EVERYDAYCHECK){
                CenterDialogUtil.createDoubleBtnTipDialog(this,"日期选择仅对单次任务与每日巡检的计划时间起效",
                    "取消","确定",{},::showMonthSelectedDialog).show()
            }else showMonthSelectedDialog()
        }
        //搜索功能
        mBinding.edPowerManagerSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Every keystroke posts the text and schedules a re-read delayedTime later. Re-reads
            // that overlap a running one are absorbed by the isSetDb guard in
            // getAllTemplateTicketItem.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                searchForText.postValue(p0.toString())
                HandlerUtils.getInstance().post({        //延迟请求
                    getAllTemplateTicketItem()
                }, delayedTime)
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })

        // Loads the project list for the picker from the all-projects cache. The list is replaced
        // as a whole only when the cache holds JSON.
        var projectData: String = SpfUtils.getInstance().get("APP_USER_CUTTENT_ALL_PROJECT_PRE", "")
        if (!TextUtils.isEmpty2(projectData)) {
            val dataList: List<UserProjectBean> = Gson().fromJson(
                projectData,
                object : TypeToken<List<UserProjectBean>>() {}.type
            )
            // The existing list is cleared before the parsed projects are added, so no project
            // appears twice.
            userProjectDataList .clear()
            userProjectDataList .addAll(dataList)

        }

        mBinding.llBuildingHouseChoose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // The project picker does not open during a fast double tap.
                if (!DoubleUtils.isFastDoubleClick()) {
                    selectProjectDialog()
                }
            }

        })
        mBinding.llSynchronous.setOnClickListener{
            // Counts run over every order in showData. For example, 10 orders with 3 synchronized
            // give a message of 10 total, 3 synced and 7 not synced. When none are synchronized,
            // the dialog instead says sync is not enabled yet.
            val getAllTemplateTicketItem = showData.flatMap { it.templateTaskTicketList }
            val isSynchronizedTemplateTicketItem =getAllTemplateTicketItem.filter {
                it.isSynchronized }
            val message = if (isSynchronizedTemplateTicketItem.size>0) {
                "总共${getAllTemplateTicketItem.size},${isSynchronizedTemplateTicketItem.size}条已同步,${getAllTemplateTicketItem.size - isSynchronizedTemplateTicketItem.size}条未同步"
            }else{
                "暂未开启同步"
            }

            // Confirming the dialog runs synchronousClick, which only re-fetches details.
            CenterDialogUtil.createCenterSynchronousTipDialog(this,message,::synchronousClick).show()
        }
        // The scan button handles its own touches: a drag moves it, and a tap opens the scanner.
        setSxView(mBinding.ivScan)
        // Shows the unread red dot from the cached read info.
        setReadView()
        //上传离线完成的工单
        mBinding.tvUp.setOnClickListener { onSubmitClick(this, it) }
    }

    /**
     * 同步：重新下载当天工单的详情到本地
     */
    private fun synchronousClick() {
        // Only the details are re-fetched. The order list itself is re-read here only if the
        // detail request fails.
        lcmTaskDetailPage = 1
        getListLcmTaskDetail()
    }

    /**
     * Styles both task-type rows directly, using the task icons rather than the check icons used
     * by the LiveData observer. ALL_TYPES counts as unselected.
     */
    private fun onTaskTypeChanged(activity: QualityHomeworkPositioningActivity, name: String) {
        activity.mBinding.tvTaskTypeOne.text = name
        activity.mBinding.tvTaskTypeTow.text = name
        if(name == TaskTypeConstant().ALL_TYPES){
            activity.mBinding.ivTaskTypeOne.setImageResource(R.mipmap.task_off_icon)
            activity.mBinding.ivTaskTypeTow.setImageResource(R.mipmap.task_off_icon)
            activity.mBinding.tvTaskTypeOne.setTextColor(ContextCompat.getColor(activity, R.color.color_4D6080))
            activity.mBinding.tvTaskTypeTow.setTextColor(ContextCompat.getColor(activity, R.color.color_4D6080))
        } else {
            activity.mBinding.ivTaskTypeOne.setImageResource(R.mipmap.task_on_icon)
            activity.mBinding.ivTaskTypeTow.setImageResource(R.mipmap.task_on_icon)
            activity.mBinding.tvTaskTypeOne.setTextColor(ContextCompat.getColor(activity, R.color.color_3370FF))
            activity.mBinding.tvTaskTypeTow.setTextColor(ContextCompat.getColor(activity, R.color.color_3370FF))
        }
    }

    /**
     * The default progress sort shows the fixed label 按进度 ("by progress") instead of its constant
     * name. Any other choice shows its own name, with blue text and the on icon.
     */
    private fun onScheduleTypeChanged(activity: QualityHomeworkPositioningActivity, name: String) {
        if(name == ScheduleTypeConstant().DEFAULT_COLLATION){
            activity.mBinding.tvScheduleOne.text = "按进度"
            activity.mBinding.tvScheduleTow.text = "按进度"
        }else{
            activity.mBinding.tvScheduleOne.text = name
            activity.mBinding.tvScheduleTow.text = name
        }

        if(name != ScheduleTypeConstant().DEFAULT_COLLATION){
            activity.mBinding.tvScheduleOne.setTextColor(ContextCompat.getColor(activity, R.color.color_3370FF))
            activity.mBinding.ivScheduleOne.setImageResource(R.mipmap.sx_check_on_icon)
            activity.mBinding.tvScheduleTow.setTextColor(ContextCompat.getColor(activity, R.color.color_3370FF))
            activity.mBinding.ivScheduleTow.setImageResource(R.mipmap.sx_check_on_icon)
        } else {
            activity.mBinding.tvScheduleOne.setTextColor(ContextCompat.getColor(activity, R.color.color_4D6080))
            activity.mBinding.ivScheduleOne.setImageResource(R.mipmap.sx_check_off_icon)
            activity.mBinding.tvScheduleTow.setTextColor(ContextCompat.getColor(activity, R.color.color_4D6080))
            activity.mBinding.ivScheduleTow.setImageResource(R.mipmap.sx_check_off_icon)
        }

    }

    private fun onScheduleOneClick(activity: QualityHomeworkPositioningActivity, it: View) {
        activity.showScheduleTypePopupWindow()
    }

    private fun onScheduleTwoClick(activity: QualityHomeworkPositioningActivity, it: View) {
        activity.showScheduleTypePopupWindow()
    }

    private fun onMonthClick(activity: QualityHomeworkPositioningActivity, it: View) {
        activity.showMonthSelectedDialog()
    }

    /**
     * Applies the activity's fast-click check and then starts collecting the orders to upload.
     */
    private fun onSubmitClick(activity: QualityHomeworkPositioningActivity, it: View) {
        if (activity.isFastClick())return
        activity.getToBeSubmitted()
    }

    /**
     * Shows the dialog, reads the shown date's orders for the project on the IO dispatcher, and
     * passes them through OpenBatchOrderFilteredFlow into temp. A null query result shows
     * OpenBatchOrderEmptyToast on the main thread.
     */
    private fun openBatchOrderAcceptanceActivity() {
        LoadingDialogUtils.showProgressDialog(this)
        lifecycleScope.launch(Dispatchers.IO) {
            // With no project selected the code is empty text, not null, so the query still runs.
            // Only a selected project whose mainCode is null skips it.
            val mainCode = if (currentSelectBean == null) "" else currentSelectBean?.mainCode
            if (mainCode != null) {
                // The query date is read from the date text, the same one used by every other
                // query on this screen.
                val queryTime = mBinding.tvMonthValue.text.toString()
                val repairSxList = QualityHomeworkDBManager.getInstance().templateTicketItemDao().getAllByCurrentDateTime(queryTime,mainCode)
                if (repairSxList == null) {
                    withContext(Dispatchers.Main) {
                        OpenBatchOrderEmptyToast(this@QualityHomeworkPositioningActivity).show()
                    }
                } else {
                    val temp = arrayListOf<TemplateTicketItemEntity>()
                    OpenBatchOrderFilteredFlow(repairSxList.asFlow())
                        .onCompletion {
                            // onCompletion runs after the last item is collected, so temp holds
                            // every order that can be accepted, and it can be empty.
                            OpenBatchOrderCatchHandler(temp, this@QualityHomeworkPositioningActivity) { queryTime }.handle(this, it)
                        }
                        .collect(OpenBatchOrderListCollector(temp))
                }
            }
        }
    }

    // Draggable scan button: moving drags it, a release without movement opens the QR scanner
    @SuppressLint("ClickableViewAccessibility")
    private fun setSxView(ivScan: ImageView) {
        // lastX and lastY follow the finger between move events, while startX and startY keep the
        // press point for the tap test on release.
        var lastX = 0f
        var lastY = 0f
        var startX = 0f
        var startY = 0f
        ivScan.setOnTouchListener { view, event ->
            var currentX = event.rawX
            var currentY = event.rawY
            // The raw Y is clamped to between 230 px from the top and 150 px above the screen
            // bottom before use. For example, on a 2000 px tall screen a touch at 1950 counts as
            // 1850, and one at 100 counts as 230.
            val maxY: Float = (resources.displayMetrics.heightPixels - 150).toFloat()
            if (currentY > maxY) {
                currentY = maxY
            } else if (currentY < 230f) {
                currentY = 230f
            }
            when(event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = currentX
                    lastY = currentY
                    startX = currentX
                    startY = currentY
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = currentX - lastX
                    val dy = currentY - lastY
                    // The button is moved by changing its margins, which casts its layout params
                    // to RelativeLayout params. Dragging down, with a positive dy, shrinks
                    // bottomMargin, and dragging right grows leftMargin.
                    val params = view.layoutParams as RelativeLayout.LayoutParams
                    params.leftMargin += dx.toInt()
                    params.bottomMargin -= dy.toInt()
                    view.layoutParams = params
                    lastX = currentX
                    lastY = currentY
                }

                MotionEvent.ACTION_UP -> {
                    // A release within 10 px of the press on both axes counts as a tap. For
                    // example, 6 px right and 4 px down still open the scanner. This happens only
                    // when a project with a name is selected.
                    if (abs(currentX - startX) < 10f && abs(currentY - startY) < 10f) {
                        currentSelectBean?.name?.let { qrCodePhoto(it) }
                    }
                }

            }
            // Returning true consumes ACTION_DOWN, so the view keeps receiving the move and up
            // events of the same gesture.
            return@setOnTouchListener true

        }

    }

    /**
     * Shows the red dot when any project in the cached read info has a positive num. This method
     * never hides the dot.
     */
    private fun setReadView(  ) {
        var bean: UserProjectOrderReadBean? = MemCache.userProjectOrderReadBean

        if(bean!=null) {
            for (item in bean!!.insProjects ?: arrayListOf()) {
                if (item.num > 0) {
                    mBinding.vRedPoint.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Accepting an order needs the network. On success the local row is updated through
     * setAdapterOrder, and when isOpen is true the details open 500 ms later. On failure only a
     * toast is shown.
     */
    private fun receivingOrders(id : String,isOpen : Boolean = false) {
        if(!OASCommonUtils.hasNetwork()){
            ToastUtils.showToast(this,"请到有网环境下操作")
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        OASHttpServiceEncapsulation.doTake("12",id,"001001",object :OnDataResultListener2<Any>{
            override fun onSuccess(result: Any?, type: Int) {
                ToastUtils.showToast(this@QualityHomeworkPositioningActivity,"接单成功")
                LoadingDialogUtils.dismissProgressDialog()
                setAdapterOrder(id)
                HandlerUtils.getInstance().post({
                    if(isOpen){
                        openDetails(id)
                    }
                },500)
            }

            override fun onFail(error: String?, code: Any?) {
                ToastUtils.showToast(this@QualityHomeworkPositioningActivity,"接单失败")
                LoadingDialogUtils.dismissProgressDialog()
            }

        })
    }

    /**
     * The detail lookup runs on the IO dispatcher inside OpenDetailsCoroutine.
     */
    private fun openDetails(id : String) {
        lifecycleScope.launch(Dispatchers.IO) {
            OpenDetailsCoroutine(id, this@QualityHomeworkPositioningActivity).execute()
        }
    }

    /**
     * Chooses the isToDraft argument. Manager orders (manager 1) get true unless ableFlag is 1 and
     * the status is 9 or one of the local completion or upload-failure statuses, and non-manager
     * orders always get false. For example, manager 1 with ableFlag 0 gives true, and manager 1
     * with ableFlag 1 and status 9 gives false.
     */
    fun goToDetails(item : TemplateTicketItemEntity) {
        if(item.manager == "1"){
            if(item.ableFlag == "1"){
                if(item.ticketStatus == "9" || item.ticketStatus == ConstantKey().TO_BE_COMPLETED||item.ticketStatus == ConstantKey().TO_UP_DAT_FAIL||item.ticketStatus == ConstantKey().TO_UP_DAT_FAILLSS ) {
                    goToWorkOrderDetailsActivity(item,false)
                }else{
                    goToWorkOrderDetailsActivity(item,true)
                }
            }else {
                goToWorkOrderDetailsActivity(item,true)
            }
        }else {
            goToWorkOrderDetailsActivity(item,false)
        }
    }

    /**
     * The status change is written on the IO dispatcher through setAdapterOrderStatus.
     */
    private fun setAdapterOrder(id : String) {
        lifecycleScope.launch(Dispatchers.IO) {
            setAdapterOrderStatus(id, this@QualityHomeworkPositioningActivity)
        }
    }

    /**
     * The popup is preselected with the current time sort, and a pick goes to the companion's
     * onTimeTypePicked.
     */
    private fun showTimePopupWindow() {
        MyJavaUtils.closeKeyboard(this, currentFocus)
        val model = TaskTypePopupWindow(this, timeTypeList,mTimeName.value)
        model.setOnItemClickListener {
            onTimeTypePicked(this, it)
        }
        model.showDialog(mBinding.sp)

    }

    /**
     * Picking a progress sort resets the time sort, mirroring onTimeTypePicked, and then re-reads
     * the list delayedTime later.
     */
    private fun showScheduleTypePopupWindow() {
        MyJavaUtils.closeKeyboard(
            this, currentFocus
        )
        val scheduleTypePopupWindow =
            ScheduleTypePopupWindow(this, scheduleList, schedule.value)
        scheduleTypePopupWindow.setOnItemClickListener(object :
            ScheduleTypePopupWindow.OnItemClickListener {
            override fun onItemClick(position: Int) {
                mTimeName.postValue(TimeTypeConstant().DEFAULT_COLLATION)
                schedule.postValue(scheduleList[position])
                HandlerUtils.getInstance().post({getAllTemplateTicketItem()}, delayedTime)

            }

        })
        scheduleTypePopupWindow.showDialog(
           mBinding.sp
        )
    }

    /**
     * The task type combines with either sort, so a pick only stores the type and re-reads the
     * list.
     */
    private fun showTaskTypePopupWindow() {
        MyJavaUtils.closeKeyboard(
            this, currentFocus
        )
        val taskTypePopupWindow =
            TaskTypePopupWindow(this, taskTypeList, mTaskTypedName.value)
        taskTypePopupWindow.setOnItemClickListener(object :
            TaskTypePopupWindow.OnItemClickListener {
            override fun onItemClick(position: Int) {
                mTaskTypedName.postValue(taskTypeList[position])
                HandlerUtils.getInstance().post({getAllTemplateTicketItem()}, delayedTime)

            }

        })
        taskTypePopupWindow.showDialog(
            mBinding.sp
        )
    }

    /**
     * Full reload. It closes the keyboard, resets every filter and the search box, and rewinds
     * both page counters. It then starts a local re-read after delayedTime, the server order fetch
     * and the detail sync, all without waiting for one another. Clearing the search box also fires
     * the text watcher, which schedules one more re-read, and the isSetDb guard folds these
     * together. mSelectedName is not reset here.
     */
    override fun loadData() {
        MyJavaUtils.closeKeyboard(this, currentFocus)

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
        // Offline, the refresh spinner stops and the list shows whatever the table already holds.
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            mBinding.refreshLayout.finishRefresh()
            getAllTemplateTicketItem()
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        // Marks the paging as running, so list re-reads made meanwhile leave the progress dialog
        // open.
        isGetList = true
        val map = HashMap<String, Any>()
        // One page of the selected project's orders on the shown date, with fixed lists of
        // template types and ticket statuses.
        map["page"] = page
        map["pageSize"] = pageSize
        map["projectIdsL"] = listOf(currentSelectBean?.projectId)
        map["templateType"] = listOf(5, 6, 7, 8)
        map["ticketStatus"] = listOf(2, 4, 7, 9)
        map["time"] = mBinding.tvMonthValue.getText().toString()

        LogUtils.e("ceshijjjjj", Gson().toJson(map))
        OASHttpServiceEncapsulation.queryTemplateTaskTicket(
            map,
            object : OnDataResultListener2<TemplateTaskTicBean> {

                override fun onSuccess(response: TemplateTaskTicBean?, code: Int) {
                    if (response != null) {
                        addTemplateTaskTicketDataDB(response)
                    }
                }

                // On failure the paging flag is cleared and the local rows are re-read, but the
                // empty background is shown and the list is hidden.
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

    /**
     * Coroutine version of the order write. On page 1 it deletes the project's rows, starts one
     * async build per record sharing ref, blocks until all of them finish, and then either
     * requests the next page or ends the paging.
     */
    private suspend fun addTemplateTaskTicketDataInDBInBackground(response: TemplateTaskTicBean,context: QualityHomeworkPositioningActivity) {
        val studentDao = QualityHomeworkDBManager.getInstance().templateTicketItemDao()

        LogUtils.e("tieiddd",response.templateTicketIListIPage.records. toString())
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

        // Single accumulator that every buildTemplateTicketItem call receives.
        val ref = Ref.ObjectRef<MutableList<TemplateTicketItemEntity>>().apply { element = ArrayList() }
        val deferreds = List(response.templateTicketIListIPage.records.size) { index ->
            lifecycleScope.async(Dispatchers.IO) {
                context.buildTemplateTicketItem(response, index, ref)
            }
        }
        // runBlocking holds this IO thread until every async build has finished, so ref is
        // complete before it is checked.
        runBlocking {
            awaitTemplateTicketItems(deferreds)
        }
        val timeE = System.currentTimeMillis()
        LogUtils.e(TAG,(timeE-timeS).toString())

        // When nothing was built, this returns without paging, leaving isGetList set and the
        // dialog open.
        if (ref.element.isEmpty()){
            return
        }
        if (response.templateTicketIListIPage.records.size >= pageSize) {
            loadMoreTemplateTaskTicket()
        } else {
            isGetList = false
            mBinding.refreshLayout.finishRefresh()
            LoadingDialogUtils.dismissProgressDialog()
            getAllTemplateTicketItem()
        }
    }

    /**
     * Sets the same empty state as addTemplateTaskTicketDataDB and then runs the coroutine write
     * on the IO dispatcher.
     */
    private fun addTemplateTaskTicketDataInDB(response:TemplateTaskTicBean){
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

    /**
     * Shows the empty background only when the very first page has no records. Later empty pages
     * keep the list visible.
     */
    private fun addTemplateTaskTicketDataDB(response:TemplateTaskTicBean){
        if (page == 1 && response.templateTicketIListIPage.records.isEmpty()) {
            mBinding.ivEmptyBg.visibility = View.VISIBLE
            mBinding.refreshLayout.visibility = View.INVISIBLE
        } else {
            mBinding.ivEmptyBg.visibility = View.GONE
            mBinding.refreshLayout.visibility = View.VISIBLE
        }
        var timeS = System.currentTimeMillis()
        // run deletes the project's rows on page 1 only, so later pages add to them. A failed
        // delete is ignored and insertion still goes ahead.
        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
            override fun run(): Any {
                LogUtils.e("tieiddd","sdad")
                if (page == 1) {
                    if (currentSelectBean != null) {
                        try {
                            QualityHomeworkDBManager.getInstance().templateTicketItemDao().deleteByCurrentDateId(currentSelectBean!!.mainCode)
                        }catch (e:Exception){

                        }
                    }
                }


                var ref = Ref.ObjectRef<MutableList<TemplateTicketItemEntity>>().apply { element = ArrayList() }
                // One async build per record index, each given the shared ref. runBlocking waits
                // for all of them before run returns ref.element.
                val deferreds = List(response.templateTicketIListIPage.records.size) { index ->
                    lifecycleScope.async(Dispatchers.IO) {
                        buildTemplateTicketItem(response, index, ref)
                    }
                }
                runBlocking {
                    awaitTemplateTicketItems(deferreds)
                }
                LogUtils.e(TAG,(System.currentTimeMillis()-timeS).toString())


                return ref.element
            }

            // A full page requests the next one. A short page ends the paging: isGetList is
            // cleared, the refresh stops, the dialog closes and the list is re-read from the
            // table.
            override fun result(t: Any) {
                if (response.templateTicketIListIPage.records.size >= pageSize) {
                    loadMoreTemplateTaskTicket()
                } else {
                    isGetList = false
                    mBinding.refreshLayout.finishRefresh()
                    LoadingDialogUtils.dismissProgressDialog()
                    getAllTemplateTicketItem()
                }
            }

            // A failed write ends the paging the same way, and the list is re-read from whatever
            // the table holds.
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
    fun getAllTemplateTicketItem() {
        // 如果正在设置，则记下，结束后再执行一次
        if (isSetDb) {
            // A call that arrives during a running re-read only records reloadAgain and returns.
            reloadAgain = true
            return
        }
        // Only the catch branch below clears isSetDb. The success path hands the result to
        // AllTemplateTicketItemCollector.
        isSetDb = true
        LoadingDialogUtils.showProgressDialog(this)
        // setUp runs on every re-read as well as in onResume.
        setUp()
        // The counters are zeroed before the new pass starts.
        allNumber = 0
        pendingOrdersNumber = 0
        pendingProcessingNumber = 0
        completedNumber = 0
        todayPendingProcessingNumber = 0
        todayCompletedNumber = 0
        lifecycleScope.launch(Dispatchers.IO) {
            // The rows are emitted on the IO dispatcher by emitTemplateTicketItems, and the
            // collector receives each emitted list.
            flow<List<ShowTemplateTaskTicketBean>> {
                emitTemplateTicketItems(this)
            }.catch {
                isSetDb = false
            }.onCompletion {
            }.collect(AllTemplateTicketItemCollector(this@QualityHomeworkPositioningActivity))
        }
    }

    /**
     * The header shows today's completed count, the total due (completed plus pending) and their
     * share as a percent. For example, 3 completed and 1 pending give 4 due, the text 75.0 and 75
     * on the bar. With no completed orders both show 0, which also avoids dividing by zero.
     */
    internal fun setHeaderView() {
        mBinding.tvNumebr.text = todayCompletedNumber.toString()
        mBinding.tvShouldBeCompleted.text = (todayCompletedNumber+todayPendingProcessingNumber).toString()
        if (todayCompletedNumber==0||(todayCompletedNumber+todayPendingProcessingNumber==0)){
            mBinding.tvSchedule.text ="0"
            mBinding.progressBar.progress =0
        }else{
            mBinding.tvSchedule.text = String.format("%.1f",(todayCompletedNumber/(todayCompletedNumber+todayPendingProcessingNumber).toDouble()*100));
            mBinding.progressBar.progress  = String.format("%.0f",(todayCompletedNumber/(todayCompletedNumber+todayPendingProcessingNumber).toDouble()*100)).toInt()
        }
    }

    /**
     * The four counts are sent in the order of selectedList.
     */
    internal fun setBottomView() {
        bottomBtnAdapter.setNumber(arrayListOf<String>().apply {
            add(allNumber.toString())
            add(pendingOrdersNumber.toString())
            add(pendingProcessingNumber.toString())
            add(completedNumber.toString())
        })
    }

    /**
     * The page is incremented before the fetch, so the request asks for the next page.
     */
    internal fun loadMoreTemplateTaskTicket() {
        page++
        getTemplateTaskTicket()
    }

    /**
     * The detail screen is prepared on the IO dispatcher by goToWorkOrderDetails.
     */
    private fun goToWorkOrderDetailsActivity(date: TemplateTicketItemEntity,isToDraft:Boolean=false) {
        lifecycleScope.launch(Dispatchers.IO) {
            goToWorkOrderDetails(this@QualityHomeworkPositioningActivity, date, isToDraft)
        }
    }

    override fun onStop() {
        super.onStop()
        // Closes any progress dialog still open when the screen stops.
        LoadingDialogUtils.dismissProgressDialog()
    }

    /**
     * Fetches one page of details for the project and date. Offline, it only closes the dialog and
     * leaves synchronizing unchanged. synchronizing is set before the request, and the failure
     * path below clears it and re-reads the list.
     */
    internal fun getListLcmTaskDetail() {
        if (!OASCommonUtils.hasNetwork()) {
            LoadingDialogUtils.dismissProgressDialog()
            return
        }
        synchronizing = true
        val params = hashMapOf<String, Any>()
        params["page"] = lcmTaskDetailPage
        params["pageSize"] = lcmTaskDetailPageSize
        params["projectIdsL"] = listOf(currentSelectBean?.projectId)
        params["time"] = mBinding.tvMonthValue.text.toString()
        OASHttpServiceEncapsulation.queryListLcmTaskDetail(
            params, object :
                OnDataResultListener2<MutableList<LcmTaskDetailBean>> {
                override fun onSuccess(response: MutableList<LcmTaskDetailBean>?, code: Int) {
                    LogUtils.e("kkkksdad", response!!.size.toString())
                    addListLcmTaskDetailDataDB(response)
                }

                override fun onFail(error: String?, code: Any?) {
                    mBinding.refreshLayout.finishRefresh()
                    synchronizing = false
                    getAllTemplateTicketItem()
                }
            }
        )
    }

    /**
     * Writing the details and any further paging are handled by LcmTaskDetailSyncCallback.
     */
    private fun addListLcmTaskDetailDataDB(response: MutableList<LcmTaskDetailBean>) {
        RoomDbOpratorUtils.roomDataOperation(
            LcmTaskDetailSyncCallback(response, this@QualityHomeworkPositioningActivity)
        )
    }

    /**
     * Needs the network. It fetches the project's assignable users and opens the picker with them.
     * Without a project, the request carries no projectId, and a null response opens nothing.
     */
    private fun getAssignUser(templateTicketItemEntity: TemplateTicketItemEntity) {
        if (!BtnTimeUtils.isFastClick())
            return
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        val map1 = hashMapOf<String, Any>()
        currentSelectBean?.let {
            map1["projectId"] = it.mainCode
        }
        OASHttpServiceEncapsulation.assignUser(map1, object : OnDataResultListener2<MutableList<AssignUserBean>> {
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

    /**
     * The picker range runs from ten years back to one hour from now, so dates up to today can be
     * picked, and tomorrow as well in the last hour before midnight. Picking a date writes it as
     * yyyy-MM-dd and runs a full loadData.
     */
    fun showMonthSelectedDialog() {
        val context = this@QualityHomeworkPositioningActivity
        MyJavaUtils.closeKeyboard(context, currentFocus)
        val startDate = Calendar.getInstance()
        val selectedDate = Calendar.getInstance()
        startDate.add(Calendar.YEAR, -10)
        selectedDate.add(Calendar.HOUR, 1)
        val selectedCalendar = Calendar.getInstance()
        // The picker opens on the shown date. One is subtracted from the month because Calendar
        // months start at 0, so 2024-03-15 becomes month index 2.
        selectedCalendar.set(DataTimeUtils.getDateYear(
                DataTimeUtils.toDateLong(mBinding.tvMonthValue.text.toString())
            ), DataTimeUtils.getDateMonth(
                DataTimeUtils.toDateLong(mBinding.tvMonthValue.text.toString())
            ) - 1, DataTimeUtils.getDateDay(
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
            .setDate(selectedCalendar)
            .setRangDate(startDate, selectedDate)
            .setTitleText("选择日期")
            .build();
        pvTime.show()
    }

    /**
     * Choosing a project saves it under the per-user key, switches the bottom tab back to all and
     * reloads everything. Cancelling only restores the arrow icon, and okAll does nothing.
     */
    fun selectProjectDialog() {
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
                    SpfUtils.getInstance()
                        .put(
                            localSelectProjectKey,
                            Gson().toJson(selectProject)
                        );
                    currentSelectBean = selectProject
                    mBinding.buildName.text = currentSelectBean?.name.toString()
                    bottomBtnAdapter.setSelected(BottomConstant().ALL)
                    mSelectedName = BottomConstant().ALL
                    loadData()
                    mBinding.ivDropImg.setBackgroundResource(R.mipmap.drop_icon)
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshDbView(date: RefreshListDbEvent) {
        // Another screen changed the table, so only the local rows are re-read.
        getAllTemplateTicketItem()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAllView(date: RefreshAllViewEvent) {
        // Full reload, including the server fetches and the reset of all filters.
        loadData()
    }

    /**
     * Replaces the row with the event's order id in whichever adapter is attached and redraws it.
     * The table is not touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAllViewNetworkEvent(event: RefreshAllViewNetworkEvent) {
        if (mBinding.myrecyclerview.adapter is QualityHomeworkPositioningAdapter) {
            var i = 0
            for (date in listAdapter.mData) {
                if (date is TemplateTicketItemEntity) {
                    if (date.id == event.data.id) {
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
                        searchadapter.mData[i] = event.data
                    }
                }
                i++
            }
            searchadapter.notifyDataSetChanged()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Progress of a detail row as completed items over all items. Each task counts once and is
     * done when completeFlag is 1. Each device step counts once and is done, by operation type,
     * when types 1 to 3 have remarks, types 4 to 6 have any chosen option, or type 7 has a file.
     * Other types count only toward the total. For example, 2 tasks with 1 done and 2 steps with 1
     * done give 0.5.
     */
    fun getJd(detail: LcmTaskDetailEntity):Double{
        var taskList: List<LcmTaskDetailBean.TaskInfo> =
            if ((List::class.java).equals(String::class.java)) {
                detail.taskInfo  as List<LcmTaskDetailBean.TaskInfo>
            } else {
                // taskInfo and deviceListVos are stored as JSON text and are parsed with Gson
                // here.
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
        // With no items at all, this division gives NaN, which the check below replaces with 0.0.
        val jd = (completedNumber / allNumber.toDouble())
        if (completedNumber==0||allNumber==0){
           return  0.0
        }else{
           return  jd
        }
    }

    /**
     * 显示转派弹窗
     * @param transferUserBeans List<AssignUserBean>
     */
    private fun showAssignUserDialog(transferUserBeans: List<AssignUserBean>, templateTicketItemEntity: TemplateTicketItemEntity) {
        // The network is checked when the dialog opens and again when a user is picked. A pick
        // sends the chosen user's code, id and name, and only a successful reply updates the local
        // row.
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }
        //转派
        val assignUserDialog = AssignUserDialog(this@QualityHomeworkPositioningActivity, transferUserBeans).apply {
            setOnItemClickListener {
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
                // deListDb looks this same id up with getId to update the local row.
                param["id"] = templateTicketItemEntity.id //工单id
                OASHttpServiceEncapsulation.doAssign(param, object : OnDataResultListener2<Any> {
                    override fun onSuccess(data: Any?, code: Int) {
                        // On success the dialog stays open until deListDb reports the result of
                        // the local update.
                        deListDb(templateTicketItemEntity)
                    }

                    override fun onFail(msg: String?, code: Any?) {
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
            override fun run(): Int {
                //修改当前数据库工单的状态
                val entity =QualityHomeworkDBManager.getInstance().templateTicketItemDao().getId(templateTicketItemEntity.id)!!
                //需要转派
                entity.ticketStatus = "5"
                return QualityHomeworkDBManager.getInstance().templateTicketItemDao().update(entity)
            }

            // 结果
            override fun result(t: Int) {
                LoadingDialogUtils.dismissProgressDialog()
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
        // The keyboard is closed and the network checked before any local read.
        MyJavaUtils.closeKeyboard(this@QualityHomeworkPositioningActivity, currentFocus)
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }
        // Reads every order of the project for the shown date. With no project the code is empty
        // text, and a project whose mainCode is null yields an empty list.
        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<List<TemplateTicketItemEntity>> {
            override fun run(): List<TemplateTicketItemEntity> {
                val employId = if (this@QualityHomeworkPositioningActivity.currentSelectBean == null) "" else this@QualityHomeworkPositioningActivity.currentSelectBean?.mainCode
                return if (employId == null) emptyList() else QualityHomeworkDBManager.getInstance().templateTicketItemDao().getAllByCurrentDateTime(mBinding.tvMonthValue.text.toString(), employId)
            }

            override fun result(t: List<TemplateTicketItemEntity>) {
                toBeSubmittedList.clear()
                if (t != null) {

                    // Only orders whose status marks a failed upload are queued.
                    for (l in t) {
                        if (l.ticketStatus == ConstantKey().TO_UP_DAT_FAIL || l.ticketStatus == ConstantKey().TO_UP_DAT_FAILLSS) {

                            toBeSubmittedList.add(l)
                        }
                    }
                }
                // The network is checked again, since it may have dropped during the read.
                if (!OASCommonUtils.hasNetwork()) {
                    ToastUtils.showToast(this@QualityHomeworkPositioningActivity, "当前无网络，请稍后再试")
                    return
                }
                // A non-empty queue fixes upListSize, starts the chain with getDbDetails and shows
                // the progress dialog at 0%.
                if (toBeSubmittedList.size > 0) {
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

    override fun onResume() {
        super.onResume()
        // shuaxin is consumed once: it triggers one full reload and is then cleared.
        if (shuaxin==1)
        {
            loadData()
            shuaxin=0
        }

        // The status view is refreshed on every resume, whatever the flag.
        setUp()
    }

    fun setUp()
    {
        // Runs the flow built by setUpCollect through TicketStatusFlow on the IO dispatcher. Items
        // go to TicketListCollector and errors go to onSetUpError.
        lifecycleScope.launch(Dispatchers.IO) {
            TicketStatusFlow(flow { setUpCollect(this@QualityHomeworkPositioningActivity, this) })
                .catch { onSetUpError(it) }
                .collect(TicketListCollector(this@QualityHomeworkPositioningActivity))
        }
    }

    /**
     * 根据数据库获取数据然后提交
     */
     internal fun getDbDetails() {

        // An empty queue ends the upload with the done toast and a status refresh.
        if (  toBeSubmittedList.isEmpty() )
        {
            ToastUtils.showToast(this@QualityHomeworkPositioningActivity, "上传完毕")

            setUp()
            return
        }

        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<LcmTaskDetailEntity?> {
            override fun run(): LcmTaskDetailEntity? {
                // Looks up the detail row by the first queued order's worker number. The lookup is
                // skipped, giving null, only when a selected project has a null mainCode.
                return if ((if (currentSelectBean == null) "" else currentSelectBean?.mainCode) != null) {
                    QualityHomeworkDBManager.getInstance().lcmTaskDetailDao()
                        .getByWorkbillNo(toBeSubmittedList.first().workerNumber)
                } else null
            }

            // A row already marked uploaded (ticketUploadState 1) is skipped through delFirstItem.
            // Any other row becomes upLcmTaskDetailEntity and is submitted. A null row ends the
            // chain with no message.
            override fun result(t: LcmTaskDetailEntity?) {
                if (t != null) {
                    upLcmTaskDetailEntity=t

                    if (upLcmTaskDetailEntity.ticketUploadState == "1") {
                       delFirstItem()
                        return
                    }
                    //上传
                    submitTo()
                }
            }

            override fun error(call: Any?) {

                // A failed lookup stops the chain and leaves the queue as it is.
                stopImgRotateAnimation()
                LoadingDialogUtils.dismissSyncProgressDialog()
                ToastUtils.showToast(this@QualityHomeworkPositioningActivity, "上传失败")
            }
        })

    }

    /**
     * Drops the head of the queue. If items remain, the percentage is recomputed (4 queued and 3
     * left give 25%), setSuccessDb and setDa write back the current upLcmTaskDetailEntity, and the
     * next item starts. When none remain, the success toast shows and the dialog closes one second
     * later, before a full reload.
     */
    private fun delFirstItem() {

        val delItem = toBeSubmittedList.first()
        toBeSubmittedList.remove(delItem)



        if (toBeSubmittedList.size>0)
        {
            val percentage = ((upListSize - toBeSubmittedList.size) / upListSize.toDouble()) * 100.0
            LoadingDialogUtils.setSyncMessage(String.format("%.0f", percentage) + "%")

            setSuccessDb()

            setDa()
            getDbDetails()
        }else{
            ToastUtils.showToast(this, "上传成功")
            stopImgRotateAnimation()

            HandlerUtils.getInstance().post({
                LoadingDialogUtils.dismissSyncProgressDialog()
                loadData()
            }, 1000L)
        }
    }

    /**
     * 提交
     */
    private fun submitTo() {

        // The network is checked right before each bill. Offline, the dialog closes and the chain
        // stops with the queue intact.
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this@QualityHomeworkPositioningActivity, "当前无网络，请稍后再试")
            LoadingDialogUtils.dismissSyncProgressDialog()
            return
        }
        circularUpload()
    }

    // 先上传第一张本地图片，全部为网络图片时再提交录入数据
    private fun circularUpload() {



        // taskInfo is stored as JSON text and is parsed here into a task list.
        val taskInfo = upLcmTaskDetailEntity.taskInfo
        val type: Type = object : GsonParameterizedType<List<LcmTaskDetailBean.TaskInfo>>() {}
        val taskInfoList: List<LcmTaskDetailBean.TaskInfo> = if (List::class.java == String::class.java) {
            taskInfo as List<LcmTaskDetailBean.TaskInfo>  // 传入的参数本身就是String类型(json字符串)
        } else {
            gson.fromJson(taskInfo, type)
        }


        // Finds the first task of type 2 whose image path lacks http, uploads it and returns.
        // setHttpImge swaps in the remote URL and calls back here, so the task images go one per
        // round until none are local. The device-step images follow in uolljjjjf.
        for (tas in taskInfoList)

        {
            if (tas.type=="2") {

                if (!tas.imgUrl.contains("http")) {

                    LogUtils.e("asSkkk",tas.imgUrl)
                    // The upload file name is the text after the last slash. For example,
                    // /sdcard/a/b.jpg gives b.jpg.
                    val fileName = tas.imgUrl.substring(tas.imgUrl.lastIndexOf("/") + 1)
                    uploadImage(fileName,tas.imgUrl)
                    return

                }
            }


        }


        LogUtils.e("ddddddaaa","sssssssss")
        uolljjjjf()
    }

    // Uploads the local images of the repair ticket content first; otherwise submits the stored work bill.
    fun tiuplode() {
        // This exact JSON of two empty arrays means there is no repair content to check. Any other
        // value is parsed, and the files of its second bill step, index 1, are checked for local
        // paths.
        if (upLcmTaskDetailEntity.synergiesUsers != "{\"billStepVos\":[],\"synergiesUsers\":[]}") {
            try {
                val list = Gson().fromJson<LcmTaskDetailBean.RepairTicketContentEntity>(
                    upLcmTaskDetailEntity.synergiesUsers,
                    LcmTaskDetailBean.RepairTicketContentEntity::class.java
                )
                val files = list.billStepVos[1].files
                if (files.isNotEmpty()) {
                    files.forEachIndexed { index, s ->
                        if (files.isNotEmpty()) {
                            if (!files[index].contains("http")) {
                                val fileName = s.substring(s.lastIndexOf("/") + 1)
                                uploadImage3(fileName, s, index)
                                // forEachIndexed is inline, so this return leaves tiuplode itself.
                                // setHttpImge3 stores the returned URL and calls tiuplode again,
                                // so the bill is submitted below once no local entry remains.
                                return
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
        // The value under the work bill number is stored as "lng%lat&time", e.g. "104.0%30.5&T"
        // gives lng "104.0", lat "30.5" and time "T". If it is empty, split("%") has no index 1
        // and the parsing below throws outside the try.
        val longs = SpfUtils.getInstance().get(upLcmTaskDetailEntity.workbillNo, "")
        // The completion time is stored under the bill number plus sos. If it is empty, the
        // current time is sent instead.
        val longs2 = SpfUtils.getInstance().get(upLcmTaskDetailEntity.workbillNo + "sos", "")

        // The request body copies the stored bill's identity fields and re-parses its JSON fields
        // into lists.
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
                startLongitude = longs.split("%")[0]
                startLatitude = longs.split("%")[1].split("&")[0]
                startTicketTime = longs.split("%")[1].split("&")[1]
                // The end position is the last location stored under the global longitude and
                // latitude keys, not a value kept for each bill.
                endLongitude = SpfUtils.getInstance().get("longitude", "")
                endLatitude = SpfUtils.getInstance().get("latitude", "")
                // synergiesUsers holds the repair content JSON, which is sent as
                // repairTicketContent.
                repairTicketContent = Gson().fromJson(upLcmTaskDetailEntity.synergiesUsers, LcmTaskDetailBean.RepairTicketContentEntity::class.java)
            }

        }

            val data = Gson().toJson(bodyBean)
            LogUtils.e("lixiantijiao", data)
            OASHttpServiceEncapsulation.submitLcmTaskWorkbill(
                Gson().toJson(bodyBean),
                object : OnDataResultListener2<Any?> {
                    // Marks the row done and writes back the in-memory fields, then removes the
                    // queue head. It either updates the progress and continues with getDbDetails
                    // or, after the last bill, clears the stored start and completion values of
                    // the bill just sent, closes the dialog and reloads.
                    override fun onSuccess(response: Any?, code: Int) {

                        setSuccessDb()
                        setDa()
                        toBeSubmittedList.remove(toBeSubmittedList.first())
                        if (toBeSubmittedList.size > 0) {
                            val progress = (upListSize - toBeSubmittedList.size).toDouble() / upListSize
                            LoadingDialogUtils.setSyncMessage(String.format("%.0f", (progress * 100)) + "%")
                            getDbDetails()
                        } else {
                            ToastUtils.showToast(this@QualityHomeworkPositioningActivity, "上传成功")
                            stopImgRotateAnimation()
                            SpfUtils.getInstance().put(upLcmTaskDetailEntity.workbillNo, "")
                            LogUtils.e("ookkkmm", upLcmTaskDetailEntity.workbillNo)
                            SpfUtils.getInstance().put(upLcmTaskDetailEntity.workbillNo + "sos", "")
                            LoadingDialogUtils.dismissSyncProgressDialog()
                            loadData()
                        }
                    }

                    // A failed submit stops the chain with the queue unchanged, so the next upload
                    // starts again from this bill.
                    override fun onFail(error: String?, code: Any?) {

                        stopImgRotateAnimation()
                        LoadingDialogUtils.dismissSyncProgressDialog()
                        ToastUtils.showToast(this@QualityHomeworkPositioningActivity, "上传失败")


                    }
                })
    }

    // Resets the upload state and uploads every local image of the "7" steps; submits directly when there is none.
    fun uolljjjjf() {

        // The counters and the device list are reset first, because setHttpImge2 compares isnum
        // with lllsize for this bill only.
        lllsize = 0
        value.clear()
        mlist = mutableListOf()
        isnum = 0
        LogUtils.e("teadad", upLcmTaskDetailEntity.deviceListVos.toString())
        val list = getGson().fromJson<List<LcmTaskDetailBean.DeviceVos>>(upLcmTaskDetailEntity.deviceListVos, object :
            GsonParameterizedType<List<LcmTaskDetailBean.DeviceVos>>() {})
        value.addAll(list)


        var aa = false
        // Only type 7 steps whose first file is a local path are uploaded, and then all of their
        // files. Each file carries its index so that setHttpImge2 can put the URL back in the same
        // slot.
        value.forEach { deviceVos ->

            mlist = deviceVos.stepVos
            mlist.forEach { stepVo ->
                if (stepVo.operationType == "7") {
                    LogUtils.e(TAG, "111--------" + stepVo.checkDescribe + "-----" + stepVo.fileUrl.size)
                    if (stepVo.fileUrl.isNotEmpty()) {
                        if (!stepVo.fileUrl[0].contains("http")) {
                            // lllsize counts every file passed to uploadImage2 below.
                            lllsize += stepVo.fileUrl.size

                            stepVo.fileUrl.forEachIndexed { ind, s ->
                                LogUtils.e("dddddrrrxxx", ind.toString())
                                stepVoData = stepVo
                                val fileName = s.substring(s.lastIndexOf("/") + 1)
                                // Uploads are started one after another without waiting, so
                                // replies can arrive in any order, and setHttpImge2 counts them.
                                uploadImage2(fileName, s, ind, stepVo)
                                aa = true

                            }
                        }
                    }
                }
            }
        }
        if (!aa) { //如果是false证明本地没照片了  直接上传数据吧
            tiuplode()
        }
    }

    // Submits the stored work bill after the repair ticket images were uploaded.
    fun shagchun() {

        val bodyBean = LcmTaskDetailBean()
        // Same "lng%lat&time" format as in tiuplode. An empty value makes the split indexing
        // throw.
        val longs = SpfUtils.getInstance().get(upLcmTaskDetailEntity.workbillNo, "")
        // Read under the bill number plus sos, the same completion-time key used in tiuplode.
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
                startLongitude = longs.split("%")[0]
                startLatitude = longs.split("%")[1].split("&")[0]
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
                // Removes the queue head and writes the row back. After the last bill it clears
                // this bill's stored values, closes the dialog and reloads. Otherwise it only
                // updates the progress text.
                override fun onSuccess(response: Any?, code: Int) {

                    toBeSubmittedList.remove(toBeSubmittedList.first())
                    setSuccessDb()
                    setDa()
                    if (toBeSubmittedList.size > 0) {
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

    /**
     * Re-reads the row by workbillNo and marks it with checkStepFlag 修改 and ticketStatus 7, the
     * status that addTemplateTaskTicketDataDB treats as fully progressed (1.0). A missing row is
     * left alone.
     */
    private fun setSuccessDb() {
        RoomDbOpratorUtils.roomDataOperation(object :
            RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<LcmTaskDetailEntity?> {
            override fun run(): LcmTaskDetailEntity? {
                var bean: LcmTaskDetailEntity? =
                    QualityHomeworkDBManager.getInstance().lcmTaskDetailDao()
                        .getByWorkbillNo(upLcmTaskDetailEntity.workbillNo)
                if (bean != null) {
                    bean.checkStepFlag = "修改"
                    bean.ticketStatus = "7"
                    QualityHomeworkDBManager.getInstance().lcmTaskDetailDao().update(bean)
                }
                return bean
            }

            override fun error(e: Any?) {
            }

            override fun result(bean: LcmTaskDetailEntity?) {
            }
        })
    }

    /**
     * Copies the in-memory bill's JSON fields, status and schedule onto the stored row, so that
     * image URLs replaced during the upload persist.
     */
    private fun setDa(){
        upLcmTaskDetailEntity.let {
            RoomDbOpratorUtils.otherOperation(object :
                RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<LcmTaskDetailEntity?> {

                override fun run(): LcmTaskDetailEntity? {
                    val bean: LcmTaskDetailEntity? = QualityHomeworkDBManager.getInstance().lcmTaskDetailDao()
                        .getByWorkbillNo(it.workbillNo)
                    if (bean != null) {
                        bean.deviceListVos = it.deviceListVos
                        bean.taskInfo = it.taskInfo
                        bean.synergiesUsers = it.synergiesUsers
                        bean.ticketStatus = it.ticketStatus
                        bean.schedule = it.schedule
                        QualityHomeworkDBManager.getInstance().lcmTaskDetailDao().update(bean)
                    }

                    LogUtils.i("getDeviceListLVos", "" + GsonUtils.toJsonForLogString(it.deviceListVos))

                    return bean
                }

                override fun error(e: Any?) {
                }

                override fun result(response: LcmTaskDetailEntity?) {
                    // Logs the row as written. result runs on the main thread, where Room refuses
                    // queries, so the row is not read again here.
                    LogUtils.i("upLcmTaskDetailEntity preServiceInspection", "" + GsonUtils.toJsonForLogString(response))
                }
            })
        }
    }

    /**
     * The upload is started inside run, which returns null at once. The outcome arrives through
     * the listener, not through result, and a success continues the task-image loop in
     * setHttpImge.
     */
    fun uploadImage(fileName: String, filePath: String) {
        RoomDbOpratorUtils.otherOperation(object :
            RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<LcmTaskDetailEntity?>{
            override fun run(): LcmTaskDetailEntity? {
                OASHttpServiceEncapsulation.uploadImge(fileName,
                    filePath,
                    object : OnDataResultListener2<String> {
                        override fun onSuccess(response: String, code: Int) {
                            setHttpImge(response, filePath)
                        }
                        // A failed image upload closes both dialogs and ends the chain, because no
                        // callback continues it.
                        override fun onFail(error: String?, code: Any?) {
                            LoadingDialogUtils.dismissProgressDialog();
                            stopImgRotateAnimation()
                            LoadingDialogUtils.dismissSyncProgressDialog()
                            if(shuaxin==1){
                                ToastUtils.showToast(this@QualityHomeworkPositioningActivity, " 上传失败")
                            }else{
                                ToastUtils.showToast(this@QualityHomeworkPositioningActivity, " 上传失败")
                            }
                           }
                    })
                return null
            }
            override fun result(response: LcmTaskDetailEntity?) {
            }
            override fun error(e: Any?) {
            }
        })
    }

    /**
     * Called once per local file of a type 7 step. Each success reports the file's index and step
     * to setHttpImge2.
     */
    fun uploadImage2(fileName: String, filePath: String, position: Int, it: LcmTaskDetailBean.DeviceVos.StepVo) {
        RoomDbOpratorUtils.otherOperation(object :
            RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<LcmTaskDetailEntity?>{
            override fun run(): LcmTaskDetailEntity? {
                OASHttpServiceEncapsulation.uploadImge(
                    fileName,
                    filePath,
                    object : OnDataResultListener2<String> {
                        override fun onSuccess(response: String, code: Int) {
                            setHttpImge2(response, filePath, position, it)
                        }

                        override fun onFail(error: String?, code: Any?) {
                            LoadingDialogUtils.dismissProgressDialog()
                            stopImgRotateAnimation()
                            LoadingDialogUtils.dismissSyncProgressDialog()
                            if(shuaxin==1){
                                ToastUtils.showToast(this@QualityHomeworkPositioningActivity, "    上传失败")
                            }else{
                                ToastUtils.showToast(this@QualityHomeworkPositioningActivity, "   上传失败")
                            }

                        }

                    })
                return null
            }
            override fun result(response: LcmTaskDetailEntity?) {
            }
            override fun error(e: Any?) {
            }
        })
    }

    /**
     * Called for one local file of the repair content. A success reports its index to
     * setHttpImge3.
     */
    fun uploadImage3(fileName: String, filePath: String, position: Int) {
        RoomDbOpratorUtils.otherOperation(object :
            RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<LcmTaskDetailEntity?>{
            override fun run(): LcmTaskDetailEntity? {
                OASHttpServiceEncapsulation.uploadImge(
                    fileName,
                    filePath,
                    object : OnDataResultListener2<String> {
                        override fun onSuccess(response: String, code: Int) {
                            setHttpImge3(response, filePath, position)
                        }

                        override fun onFail(error: String?, code: Any?) {
                            LoadingDialogUtils.dismissProgressDialog();
                            stopImgRotateAnimation()
                            LoadingDialogUtils.dismissSyncProgressDialog()
                            if(shuaxin==1){
                                ToastUtils.showToast(this@QualityHomeworkPositioningActivity, " 上传失败")
                            }else{
                                ToastUtils.showToast(this@QualityHomeworkPositioningActivity, " 上传失败")
                            }
                        }

                    })
                return null
            }
            override fun result(response: LcmTaskDetailEntity?) {
            }
            override fun error(e: Any?) {
            }
        })
    }

    /**
     * Replaces the local path with the remote URL in every type 2 task that uses it, stores the
     * list back as JSON, and re-enters circularUpload for the next local image.
     */
    fun setHttpImge(remoteurl: String, filePath: String) {
        val taskInfo = upLcmTaskDetailEntity.taskInfo.fromJsonList<LcmTaskDetailBean.TaskInfo>()

        for (info2 in taskInfo) {
            if (info2.type.equals("2")) {
                if (info2.imgUrl.equals(filePath)) {
                    info2.imgUrl = remoteurl
                }
            }
        }
        upLcmTaskDetailEntity.taskInfo = Gson().toJson(taskInfo)
        circularUpload()
    }

    /**
     * Finds the step by stepId and deviceId, puts the URL into fileUrl and fileAndTimes at the
     * same index, and counts it in isnum. Only when isnum reaches lllsize, for example 3 of 3
     * files, is value serialised into upLcmTaskDetailEntity and tiuplode started, so the bill
     * waits for the last parallel upload.
     */
    fun setHttpImge2(
        remoteurl: String,
        filePath: String,
        position: Int,
        its: LcmTaskDetailBean.DeviceVos.StepVo
    ) {
        for (vos in value) {
            mlist = vos.stepVos
            for (vo in mlist) {
                if (vo.operationType.equals("7")) {
                    if (vo.stepId == its.stepId && vo.deviceId == its.deviceId) {
                        vo.fileUrl.set(position, remoteurl)
                        val fileAndTime =
                            vo.fileAndTimes.get(position)
                        fileAndTime.file = remoteurl
                        isnum += 1

                    }
                    LogUtils.e("tijfjsfs", isnum.toString()+"-----" )
                }
            }
        }

        LogUtils.e("immmmmmm", lllsize.toString()+"-------"+ isnum)
        if (lllsize == isnum) {
            val deviceListVos = upLcmTaskDetailEntity.deviceListVos
            val mLcmTaskDetailFiveBean = deviceListVos.fromJsonList<LcmTaskDetailBean.DeviceVos>()

            upLcmTaskDetailEntity.deviceListVos = Gson().toJson(value)
            val json = Gson().toJson(value)

            LogUtils.e("llkkkksddioj ", json)


            tiuplode()


        }



    }

    /**
     * Re-parses the repair content, writes the URL into the given slot of the second bill step's
     * files and fileAndTimes, stores the content back, and calls tiuplode, which uploads the next
     * local file or submits the bill.
     */
    fun setHttpImge3(
        remoteurl: String,
        filePath: String,
        position: Int,
    ) {

        val mLcmTaskDetailEightBean: LcmTaskDetailBean.RepairTicketContentEntity = Gson().fromJson(
            upLcmTaskDetailEntity.synergiesUsers,
            LcmTaskDetailBean.RepairTicketContentEntity::class.java)


        val files = mLcmTaskDetailEightBean.billStepVos.get(1).files
        for (mm in 0 until files!!.size) {

            files.set(position, remoteurl)
        }


        val fileAndTimes = mLcmTaskDetailEightBean.billStepVos.get(1).fileAndTimes
        for (mm in 0 until fileAndTimes!!.size) {

            fileAndTimes.get(position).file = remoteurl

        }
        upLcmTaskDetailEntity.synergiesUsers = Gson().toJson(mLcmTaskDetailEightBean)
        tiuplode()
    }

    /**
     * Restarts the single-template refresh from page 1, so that page deletes the template's stored
     * rows first.
     */
    private fun getNewTemplateIdList(templateId:String){
        templateIdPage=1;
        getTemplateTaskTicketTemplateId(templateId);
    }

    /**
     * Works like getTemplateTaskTicket but is limited to one templateId, a shorter templateType
     * list and its own page counter. Offline, it ends the refresh and re-reads the local rows.
     */
    private fun getTemplateTaskTicketTemplateId(templateId:String){
        if (!OASCommonUtils.hasNetwork()){
            ToastUtils.showToast(this, "当前无网络，请稍后再试");
            mBinding.refreshLayout.finishRefresh();
            getAllTemplateTicketItem();
            return;
        }

        LoadingDialogUtils.showProgressDialog(this)
        val map: HashMap<String, Any> = HashMap()
        map["page"] = templateIdPage
        map["pageSize"] = pageSize
        map["projectIdsL"] = listOf(currentSelectBean?.projectId)
        map["templateId"] = templateId
        map["templateType"] = listOf(5, 6)
        map["ticketStatus"] = listOf(2, 4, 7,9)
        map["time"] = mBinding.tvMonthValue.text.toString()
        OASHttpServiceEncapsulation.queryTemplateTaskTicket(
            map,
            object : OnDataResultListener2<TemplateTaskTicBean> {
                override fun onSuccess(response: TemplateTaskTicBean?, code: Int) {
                    if(response!=null){
                        addTemplateTaskTicketDataDB(response,templateId);
                    }
                }

                override fun onFail(error: String?, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()
                }
            })
    }

    private fun addTemplateTaskTicketDataDB(response: TemplateTaskTicBean, templateId: String) {
        RoomDbOpratorUtils.roomDataOperation(object :
            RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
            override fun run(): Any {
                var datas = ArrayList<TemplateTicketItemEntity>();
                // Only the first page deletes the template's rows, so later pages add to them.
                if (templateIdPage == 1) {
                    QualityHomeworkDBManager.getInstance().templateTicketItemDao().deleteByTemplateId(templateId)
                }
                var templateTicketItemBeans =
                    QualityHomeworkDBManager.getInstance().templateTicketItemDao()
                        .getAllByTemplateId(templateId);


                for (item in response.templateTicketIListIPage.records) {
                    var lcmBean: LcmTaskDetailEntity? = QualityHomeworkDBManager.getInstance()
                        .lcmTaskDetailDao()
                        .getByWorkbillNo(item.workerNumber)
                    var templateTicketItemEntity = TemplateTicketItemEntity();
                    templateTicketItemEntity.id = item.id
                    // Rows are stamped with the shown date, which date-based queries such as
                    // getAllByCurrentDateTime match on.
                    templateTicketItemEntity.currentDateTime = mBinding.tvMonthValue.text.toString();
                    templateTicketItemEntity.closeType = item.closeType
                    templateTicketItemEntity.completeTime = item.completeTime
                    templateTicketItemEntity.inspectionTaskCode = item.inspectionTaskCode
                    templateTicketItemEntity.lcmId = item.lcmId
                    templateTicketItemEntity.lcmName = item.lcmName
                    templateTicketItemEntity.needDateTime = item.needDateTime
                    templateTicketItemEntity.position = item.position
                    templateTicketItemEntity.projectId = item.projectId
                    templateTicketItemEntity.projectName = item.projectName
                    templateTicketItemEntity.staffRoleIds = item.staffRoleIds
                    templateTicketItemEntity.startDateTime = item.startDateTime
                    templateTicketItemEntity.templateId = item.templateId
                    templateTicketItemEntity.templateName = item.templateName
                    templateTicketItemEntity.templateType = item.templateType
                    templateTicketItemEntity.timeoutState = item.timeoutState
                    templateTicketItemEntity.ticketUploadState = item.ticketUploadState
                    templateTicketItemEntity.currentDealWith = item.currentDealWith
                    templateTicketItemEntity.ableFlag = item.isAbleFlag
                    templateTicketItemEntity.manager = response.isManager

                    // Status and progress normally come from the server. Without a local detail
                    // row, status 7 gives progress 1.0 and any other status gives 0.0.
                    if (lcmBean == null) {
                        templateTicketItemEntity.ticketStatus = item.ticketStatus
                        if (item.ticketStatus.equals("7")) {
                            templateTicketItemEntity.schedule = 1.0
                        } else {
                            templateTicketItemEntity.schedule = 0.0
                        }
                    } else {
                        // When the local detail holds a local completion or upload-failure status,
                        // a server status 7 still wins with progress 1.0. Otherwise the local
                        // status and progress are kept, so work done offline is not overwritten.
                        if (lcmBean.ticketStatus.equals(ConstantKey().TO_BE_COMPLETED) ||
                            lcmBean.ticketStatus.equals(ConstantKey().TO_UP_DAT_FAIL) ||
                            lcmBean.ticketStatus.equals(ConstantKey().TO_UP_DAT_FAILLSS)
                        ) {
                            if (item.ticketStatus.equals("7")) {
                                templateTicketItemEntity.ticketStatus = item.ticketStatus
                                templateTicketItemEntity.schedule = 1.0
                            } else {
                                templateTicketItemEntity.ticketStatus = lcmBean.ticketStatus
                                templateTicketItemEntity.schedule = lcmBean.schedule
                            }
                        } else {
                            // Any other local status takes the server status and leaves schedule
                            // at the entity's default.
                            templateTicketItemEntity.ticketStatus = item.ticketStatus
                        }
                    }
                    templateTicketItemEntity.userId = item.userId
                    templateTicketItemEntity.workerName = item.workerName
                    templateTicketItemEntity.workerNumber = item.workerNumber

                    QualityHomeworkDBManager.getInstance()
                        .templateTicketItemDao()
                        .insert(templateTicketItemEntity)

                    datas.add(templateTicketItemEntity);
                }

                return  datas;
            }

            override fun error(e: Any?) {
                LoadingDialogUtils.dismissProgressDialog()
            }

            // A full page requests the next page of this template. A short page moves on to this
            // template's details, starting at page 1.
            override fun result(t: Any) {
                LogUtils.i("addDataDB", "" + GsonUtils.toJsonForLogString(t))
                if(response.templateTicketIListIPage.records.size>=pageSize){
                    templateIdPage++;
                    getTemplateTaskTicketTemplateId(templateId);
                }else{
                    LcmTaskDetailTemplateIdPage=1;
                    getListLcmTaskDetail(templateId);
                }
            }
        })
    }

    /**
     * Detail fetch for one template on the shown date. Offline, it only closes the dialog, and a
     * null response does nothing.
     */
    fun getListLcmTaskDetail(templateId:String){
        if (!OASCommonUtils.hasNetwork()){
            LoadingDialogUtils.dismissProgressDialog()
            return;
        }
        val map: HashMap<String, Any> = HashMap()
        map["page"] = LcmTaskDetailTemplateIdPage
        map["pageSize"] = lcmTaskDetailPageSize
        map["templateId"] = templateId
        map["projectIdsL"] = listOf(currentSelectBean?.projectId)
        map["time"] = mBinding.tvMonthValue.text.toString()

        OASHttpServiceEncapsulation.queryListLcmTaskDetail(
            map,
            object : OnDataResultListener2<List<LcmTaskDetailBean>> {
                override fun onSuccess(
                    response: List<LcmTaskDetailBean>?,
                    code: Int
                ) {
                    if(response!=null){
                        addListLcmTaskDetailDataDB(response,templateId)
                    }
                }

                override fun onFail(error: String?, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()
                }
            })

    }

    private fun addListLcmTaskDetailDataDB(
        response: List<LcmTaskDetailBean>,
        templateId:String
    ) {
        // Writing the details and any further paging are handled by
        // LcmTaskDetailTemplateSyncCallback.
        RoomDbOpratorUtils.roomDataOperation(LcmTaskDetailTemplateSyncCallback(response, this, templateId))
    }

    fun viewModelId(): Int {
        return 0
    }

    /**
     * Single-template version of the local re-read. Unlike the no-argument overload it drops
     * overlapping calls instead of recording reloadAgain, and it filters, groups and sorts the
     * rows itself.
     */
    fun getAllTemplateTicketItem(templateId: String) {
        if (isSetDb) {
            return
        }
        isSetDb = true
        // b starts true. Only when every filter is at its default does it follow the search box,
        // becoming false when the text is empty.
        var b = true
        allNumber = 0
        pendingOrdersNumber = 0
        pendingProcessingNumber = 0
        completedNumber = 0
        todayPendingProcessingNumber = 0
        todayCompletedNumber = 0
        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<List<ShowTemplateTaskTicketBean>> {
            override fun run(): List<ShowTemplateTaskTicketBean> {
                if (schedule.value == ScheduleTypeConstant().DEFAULT_COLLATION &&
                    mTimeName.value == TimeTypeConstant().DEFAULT_COLLATION &&
                    mTaskTypedName.value == TaskTypeConstant().ALL_TYPES) {
                    b = searchForText.value?.isEmpty() != true
                }
                //查询当前模板编号  所有的模板任务票
                val allByTemplateId = QualityHomeworkDBManager.getInstance().templateTicketItemDao().getAllByTemplateId(templateId)
                val value1: MutableList<TemplateTicketItemEntity> = mutableListOf()
                if (allByTemplateId != null) {
                    for (bean in allByTemplateId) {
                        // Keeps orders whose position contains the search text, or every order
                        // when the text is empty. A null text keeps none.
                        if (searchForText.value?.isNotEmpty() == true && bean.position.contains(searchForText.value!!)) {//判断位置是否包含搜索内容
                            value1.add(bean)
                        } else if (searchForText.value?.isEmpty() == true) {
                            value1.add(bean)
                        }

                    }
                }
                //按照全部 未完成 办理中  已完成状态进行筛选
                val list = ArrayList<ShowTemplateTaskTicketBean>()
                for (bean in value1) {
                    // Tab to status mapping: all takes every status, pending orders is 4, pending
                    // processing is 9, 2 or a local completion or upload-failure status, and
                    // completed is 7.
                    val flag = mSelectedName == BottomConstant().ALL || mSelectedName == BottomConstant().PENDING_ORDERS && bean.ticketStatus == "4"
                            ||mSelectedName == BottomConstant().PENDING_PROCESSING && bean.ticketStatus == "9"
                            ||mSelectedName == BottomConstant().PENDING_PROCESSING && bean.ticketStatus == "2"
                            ||mSelectedName == BottomConstant().PENDING_PROCESSING && bean.ticketStatus==ConstantKey().TO_BE_COMPLETED
                            ||mSelectedName == BottomConstant().PENDING_PROCESSING && bean.ticketStatus==ConstantKey().TO_UP_DAT_FAIL
                            ||mSelectedName == BottomConstant().PENDING_PROCESSING && bean.ticketStatus==ConstantKey().TO_UP_DAT_FAILLSS
                            || mSelectedName == BottomConstant().COMPLETED && bean.ticketStatus == "7"

                    var insertTaskTemp = flag
                    //按照设备检测 设备维护   设备报修  工程设备巡检 对任务类型进行筛选
                    if (insertTaskTemp && mTaskTypedName.value == TaskTypeConstant().EQUIPMENT_INSPECTION) {
                        insertTaskTemp = bean.templateType == "1"
                    } else if (insertTaskTemp && mTaskTypedName.value == TaskTypeConstant().EQUIPMENT_MAINTENANCE) {
                        insertTaskTemp = bean.templateType == "2"
                    } else if (insertTaskTemp && mTaskTypedName.value == TaskTypeConstant().EQUIPMENT_REPAIR_REPORT) {
                        insertTaskTemp = bean.templateType == "3"
                    } else if (insertTaskTemp && mTaskTypedName.value == TaskTypeConstant().ENGINEERING_EQUIPMENT_CHECK) {
                        insertTaskTemp = bean.templateType == "4"
                    }
                    if (insertTaskTemp) {
                        var isOnlyItemAdd = false
                        // The first matching order creates the first group.
                        if(list.size <= 0) {
                            val templateTaskTicketBean = ShowTemplateTaskTicketBean()
                            templateTaskTicketBean.templateName = bean.templateName
                            templateTaskTicketBean.templateId = bean.templateId
                            templateTaskTicketBean.templateType = bean.templateType
                            templateTaskTicketBean.templateTaskTicketList.add(bean)
                            list.add(templateTaskTicketBean)
                        } else {
                            for(item in list.withIndex()) {
                                // With b true, the order goes into every group already built.
                                // Otherwise it goes only into the group with the same templateId.
                                if(b) {
                                    list[item.index].templateTaskTicketList.add(bean);
                                } else {
                                    if(item.value.templateId == bean.templateId) {
                                        list[item.index].templateTaskTicketList.add(bean)
                                        isOnlyItemAdd = true
                                    }
                                    // A new group is added only after the last group has been
                                    // checked and no group has taken the order.
                                    if(list.size == item.index+1) {
                                        if(item.value.templateId != bean.templateId && !isOnlyItemAdd) {
                                            val templateTaskTicketBean = ShowTemplateTaskTicketBean()
                                            templateTaskTicketBean.templateName = bean.templateName
                                            templateTaskTicketBean.templateId = bean.templateId
                                            templateTaskTicketBean.templateType = bean.templateType
                                            templateTaskTicketBean.templateTaskTicketList.add(bean)
                                            list.add(templateTaskTicketBean)
                                        }
                                    }
                                }

                            }

                        }
                    }

                }

                //按照时间排序
                if (mTimeName.value != TimeTypeConstant().DEFAULT_COLLATION) {
                    //还没到期  升序
                    if (mTimeName.value == TimeTypeConstant().DUE) {
                        // Shell sort with gaps len/2, len/4 and so on down to 1 orders each group
                        // by needDateTime, earliest first. For example, 5 orders use gaps 2 and
                        // then 1.
                        for (bean in list) {
                            val len: Int = bean.templateTaskTicketList.size
                            var gap = len / 2
                            while (gap > 0) {
                                for (i in gap until len) {
                                    val temp = bean.templateTaskTicketList[i]
                                    var preIndex = i - gap
                                    while (preIndex >= 0
                                        && DataTimeUtils.toDateLong(bean.templateTaskTicketList[preIndex].needDateTime) > DataTimeUtils.toDateLong(temp.needDateTime)
                                    ) {
                                        bean.templateTaskTicketList[preIndex+gap] = bean.templateTaskTicketList[preIndex]
                                        preIndex -= gap
                                    }
                                    bean.templateTaskTicketList[preIndex+gap] = temp
                                }
                                gap = gap / 2
                            }
                        }
                    }
                    //最新任务  降序
                    else if (mTimeName.value == TimeTypeConstant().LATEST_TASKS) {
                        // Same shell sort on startDateTime, newest first.
                        for (bean in list) {
                            val len: Int = bean.templateTaskTicketList.size
                            var gap = len / 2
                            while (gap > 0) {
                                for (i in gap until len) {
                                    val temp = bean.templateTaskTicketList[i]
                                    var preIndex = i - gap
                                    while (preIndex >= 0
                                        && DataTimeUtils.toDateLong(bean.templateTaskTicketList[preIndex].startDateTime) < DataTimeUtils.toDateLong(temp.startDateTime)
                                    ) {
                                        bean.templateTaskTicketList[preIndex+gap] = bean.templateTaskTicketList[preIndex]
                                        preIndex -= gap
                                    }
                                    bean.templateTaskTicketList[preIndex+gap] = temp
                                }
                                gap = gap / 2
                            }
                        }
                    }
                    // 最长停滞 升序
                    else if (mTimeName.value == TimeTypeConstant().LONGEST_STAGNATION) {
                        for (bean in list) {
                            // Longest stagnation orders each group by start time, oldest first.
                            changeListOrder(bean.templateTaskTicketList)
                        }

                    }
                }
                //按照 高到低   低到高排序
                schedule.value?.run {
                    if (this == ScheduleTypeConstant().LOW_TALL) {
                        // Bubble sort by schedule, lowest first. Pass i stops i elements early,
                        // because the largest values have already moved to the end.
                        for (bean in list) {
                            //计算列表长度，-1是为了防止数组越界
                            for (i in bean.templateTaskTicketList.indices) {
                                //每一趟一次向后比较

                                for (j in 0 until bean.templateTaskTicketList.size - i - 1) {
                                    //让当前元素和下一个元素进行比较如果大于下一个元素，则交换两值的位置
                                    if (bean.templateTaskTicketList[j].schedule > bean.templateTaskTicketList[j + 1].schedule) {
                                        //声明第三值
                                        val templateTicketItemEntity = bean.templateTaskTicketList[j + 1]
                                        bean.templateTaskTicketList[j + 1] = bean.templateTaskTicketList[j]
                                        bean.templateTaskTicketList[j] = templateTicketItemEntity
                                    }
                                }
                            }
                        }
                    }
                    //高到底排序
                    if (this == ScheduleTypeConstant().TALL_LOW) {
                        // Same bubble sort by schedule, highest first.
                        for (bean in list) {
                            //计算列表长度，-1是为了防止数组越界
                            for (i in bean.templateTaskTicketList.indices) {
                                //每一趟一次向后比较
                                for (j in 0 until bean.templateTaskTicketList.size - i - 1) {
                                    //让当前元素和下一个元素进行比较如果小于下一个元素，则交换两值的位置
                                    if (bean.templateTaskTicketList[j].schedule < bean.templateTaskTicketList[j + 1].schedule) {
                                        //声明第三值
                                        val templateTicketItemEntity = bean.templateTaskTicketList[j + 1]
                                        bean.templateTaskTicketList[j + 1] = bean.templateTaskTicketList[j]
                                        bean.templateTaskTicketList[j] = templateTicketItemEntity
                                    }
                                }
                            }
                        }
                    }
                }

                return list
            }

            // Both callbacks only close the dialog when no server paging is running and clear
            // isSetDb. The returned groups are not shown here.
            override fun error(throwable: Any?) {
                if(!isGetList) {
                    LoadingDialogUtils.dismissProgressDialog()
                }
                isSetDb = false
            }

            override fun result(data: List<ShowTemplateTaskTicketBean>) {
                if(!isGetList) {
                    LoadingDialogUtils.dismissProgressDialog()
                }
                isSetDb = false
            }
        })
    }

    /**
     * 扫一扫  扫一扫二维码
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result that carries data is handled.
        if (Activity.RESULT_OK != resultCode) return
        if (data != null) {
            when (requestCode) {
                // Request code 1000 reads three ComonTake2PhotoActivity extras: the image location
                // URL, its name and the decoded QR result. Each is empty text when missing.
                1000 -> {
                    LoadingDialogUtils.showProgressDialog(this,"正在识别...")

                    val locationUrl = if(data.hasExtra(ComonTake2PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL))
                        data.getStringExtra(ComonTake2PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL).toString()
                    else
                        ""
                    val locationName = if(data.hasExtra(ComonTake2PhotoActivity.WATER_MARK_IMAGE_LOCATION_NAME))
                        data.getStringExtra(ComonTake2PhotoActivity.WATER_MARK_IMAGE_LOCATION_NAME).toString()
                    else
                        ""
                    val result = if(data.hasExtra(ComonTake2PhotoActivity.QR_CODE_ANALYSIS_RESULT)) {
                        data.getStringExtra(ComonTake2PhotoActivity.QR_CODE_ANALYSIS_RESULT).toString()
                    } else {
                        ""
                    }
                    if(TextUtils.isEmpty2(locationUrl)) {
                    }
                    LoadingDialogUtils.dismissProgressDialog()
                    LogUtils.i(TAG,"图片路径地址 =$locationUrl")
                    LogUtils.i(TAG,"图片解析成功 =$result")
                    // An empty QR result ends here, after the dialog has been closed.
                    if(TextUtils.isEmpty2(result)) return
                    queryDataBylocal(result!!,locationName,locationUrl)

                }

            }

        }
    }

    /**
     * 按照开始时间升序排序
     */
    fun changeListOrder(list: MutableList<TemplateTicketItemEntity>) {
        // Shell sort by startDateTime, earliest first. For example, starts of 9:00, 8:00 and 10:00
        // become 8:00, 9:00 and 10:00.
        val len: Int = list.size
        var gap = len / 2 //初始步长
        while (gap > 0) {
            for (i in gap until len) {
                val temp = list[i]
                var preIndex = i - gap //直接插入排序的初始下标
                while (preIndex >= 0
                    && DataTimeUtils.toDateLong(list[preIndex].startDateTime) > DataTimeUtils.toDateLong(temp.startDateTime)
                ) {
                    list[preIndex+gap] = list[preIndex]
                    preIndex -= gap
                }
                list[preIndex+gap] = temp
            }
            gap = gap / 2 //希尔增量
        }
    }

    /**
     * 数据排序
     */
    fun changeListCompleteOrder(list: MutableList<TemplateTicketItemEntity>) {
        // Shell sort by completeTime, latest first.
        val n: Int = list.size
        var incr: Int = n / 2
        while (incr > 0) {
            for (i in incr until n) {
                val temp = list[i]
                var j = i - incr
                while (j >= 0 && DataTimeUtils.toDateLong(list[j].completeTime) < (DataTimeUtils.toDateLong(temp.completeTime))) {
                    list[j + incr]= list[j]
                    j -= incr
                }
                list[j + incr] = temp
            }
            incr /= 2
        }
    }

    fun queryDataBylocal(meterId: String, name: String, path: String) {
        LogUtils.e("ssssssttttt", meterId)
        // A scanned code is refused while a detail sync request is marked as running.
        if (synchronizing) {
            ToastUtils.showToast(this@QualityHomeworkPositioningActivity,"正在同步工单详情数据，请稍后再试")
            return
        }
        //开启子线程 查询本地数据
        lifecycleScope.launch(Dispatchers.IO) {
            // The local lookup by QR code runs on the IO dispatcher.
            queryDataBylocalTask(meterId,this@QualityHomeworkPositioningActivity)
        }
    }

    /**
     * 搜索本地数据 并且直接跳转
     */
    private suspend fun queryDataBylocalTask(meterId: String,activity: QualityHomeworkPositioningActivity) {
        /*获取 详情数据列表*/
        val lcmTaskDetailList = QualityHomeworkDBManager.getInstance().lcmTaskDetailDao().getByQrCodeId(meterId)
        // When no stored detail matches the code, QueryDataByLocalMeterCoroutine takes over on the
        // main thread.
        if (lcmTaskDetailList.isEmpty()) {
            withContext(Dispatchers.Main) { QueryDataByLocalMeterCoroutine(activity, meterId).execute() }
            return
        }
        /*分类存放不同详情：待接单、待完成、已完成*/
        val pendingOrdersList = Ref.ObjectRef<List<TemplateTicketItemEntity>>().apply { element = mutableListOf() }
        val toBeCompletedList = Ref.ObjectRef<List<TemplateTicketItemEntity>>().apply { element = mutableListOf() }
        val completedList = Ref.ObjectRef<List<TemplateTicketItemEntity>>().apply { element = mutableListOf() }
        //根据内容显示
        QueryDataByLocalFilterFlow(QueryDataByLocalMapFlow(lcmTaskDetailList.asFlow()))
            .onCompletion { QueryDataByLocalErrorHandler(pendingOrdersList, toBeCompletedList, completedList, activity, meterId).execute(this, it) }
            .collect(QueryDataByLocalCollector(toBeCompletedList, activity, pendingOrdersList, completedList))
    }

    /**
     * 跳转工单
     */
    fun turnView(pendingOrdersList: MutableList<TemplateTicketItemEntity>, toBeCompletedList: MutableList<TemplateTicketItemEntity>, completedList: List<TemplateTicketItemEntity>) {
        LogUtils.e("ssssssttttt", pendingOrdersList.size.toString())
        //无网络
        if (!OASCommonUtils.hasNetwork()) {
            // Offline, the pending bucket is emptied because accepting needs the server, so the
            // scan falls through to orders in progress and then to completed ones.
            pendingOrdersList.clear()
        }
        // Priority order: the first pending order is accepted and then opened, else the first
        // order in progress goes to turnViewCompletion on the IO dispatcher, else the first
        // completed order is opened.
        if (pendingOrdersList.isNotEmpty()) {
            LogUtils.e("okkkkkkkdddd", pendingOrdersList.size.toString() + "+0000")
            //如果有网络 直接 接单
            receivingOrders(pendingOrdersList.first().id, true)

        } else {
            if (toBeCompletedList.isNotEmpty()) {
                lifecycleScope.launch(Dispatchers.IO) {
                    turnViewCompletion(toBeCompletedList,this@QualityHomeworkPositioningActivity)
                }

            } else if (completedList.isNotEmpty()) {
                LogUtils.e("okkkkkkkdddd", completedList.size.toString() + "+22222")
                goToDetails(completedList.first())
            }
        }
    }

    /**
     * 扫描二维码跳转
     */
    fun getQrCodeBinding(qrCode: String) {
        // Needs the network. The dialog closes on both reply paths.
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this@QualityHomeworkPositioningActivity,"当前无网络，请稍后再试")
            return
        }
        LoadingDialogUtils.showProgressDialog(this@QualityHomeworkPositioningActivity)
        val params: HashMap<String, Any> = HashMap()
        params["code"] = qrCode
        OASHttpServiceEncapsulation.queryQrcodeDetail(params,
            object : OnDataResultListener2<QueryQrcodeDetailBean> {

                // qrcodeRelateType 1 opens the association screen with the whole bean. Otherwise,
                // relateType 1 opens the facility details and any other value opens the equipment
                // details, both with relateId passed as ids. A null response only closes the
                // dialog.
                override fun onSuccess(response: QueryQrcodeDetailBean?, code: Int) {
                    LoadingDialogUtils.dismissProgressDialog()
                    response?.let {
                        //先判断是 设施
                        if (it.qrcodeRelateType == "1") {
                            //去关联设备ui
                            this@QualityHomeworkPositioningActivity.let { activity ->
                                activity.startActivity(Intent(activity, AssociateQRCodeActivity::class.java).apply {
                                     putExtra(AssociateQRCodeActivity.QR_BEAN, it as Serializable)
                                })
                            }

                        } else {

                            if (it.relateType == "1") {
                                //跳转 设施详情
                                this@QualityHomeworkPositioningActivity.let { activity ->
                                    activity.startActivity(Intent(activity, FacilityDetailsActivity::class.java).apply {
                                        putExtra("ids", it.relateId)
                                    })
                                }

                            } else {
                                //跳转 设备详情

                                this@QualityHomeworkPositioningActivity.let { activity ->
                                    activity.startActivity(Intent(activity, EquipmenDetailsActivity::class.java).apply {
                                        putExtra("ids", it.relateId)
                                    })
                                }

                            }
                        }
                    }
                }

                override fun onFail(error: String?, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()
                    ToastUtils.showToast(this@QualityHomeworkPositioningActivity,"${error}")
                }
            })
    }

    private fun startImgRotateAnimation() {
    }

    fun stopImgRotateAnimation() {
    }
}
