package com.fk.qualityhomework.fragment

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.fk.qualityhomework.R
import com.fk.qualityhomework.adapter.BottomBtnAdapter
import com.fk.qualityhomework.adapter.OnePositioningAdapter
import com.fk.qualityhomework.adapter.OneSearchAdapter
import com.fk.qualityhomework.bean.ShowelevatorTaskTicketBean
import com.fk.qualityhomework.constant.BottomConstant
import com.fk.qualityhomework.constant.ScheduleTypeConstant
import com.fk.qualityhomework.constant.TaskTypeConstant
import com.fk.qualityhomework.constant.TimeTypeConstant
import com.fk.qualityhomework.databinding.OneFragmentBinding
import com.fk.qualityhomework.db.entity.ElevatorTaskDetailEntity
import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import com.eltevel.commlibrary.bean.ElevatorTaskticBean
import com.eltevel.commlibrary.bean.UserProjectBean
import com.eltevel.commlibrary.fragment.BaseFragment
import com.eltevel.commlibrary.utils.MemCache
import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fk.qualityhomework.listener.AppBarStateChangeListener
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.eltevel.commlibrary.utils.BtnTimeUtils
import com.eltevel.commlibrary.utils.DoubleUtils
import com.eltevel.commlibrary.utils.HandlerUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.TextUtils
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.EventBus
import android.content.Intent
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.fk.qualityhomework.adapter.DateAdapter4
import com.fk.qualityhomework.db.ElevatorDBManager
import com.fk.qualityhomework.util.DateUtils
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.ToastUtils
import java.util.ArrayList
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import android.widget.RelativeLayout
import com.fk.qualityhomework.util.ConstantKey
import com.fk.qualityhomework.util.MyJavaUtils
import com.fk.qualityhomework.view.popupwinder.ScheduleTypePopupWindow
import com.fk.qualityhomework.view.popupwinder.TaskTypePopupWindow
import com.eltevel.commlibrary.bean.TemplateTaskTicBean
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.utils.OASCommonUtils
import java.util.HashMap
import kotlin.jvm.internal.Ref
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.fk.qualityhomework.util.GsonParameterizedType
import com.fk.qualityhomework.util.getGson
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlin.collections.listOf
import kotlin.collections.List
import android.graphics.Color
import android.graphics.drawable.Animatable
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fk.qualityhomework.adapter.QualityHomeworkPositioningAdapter
import com.fk.qualityhomework.adapter.QualityHomeworkSearchAdapter
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.fk.qualityhomework.event.RefreshAllViewEvent
import com.fk.qualityhomework.event.RefreshAllViewNetworkEvent
import com.fk.qualityhomework.event.RefreshListDbEvent
import com.fk.qualityhomework.util.DataTimeUtils
import com.fk.qualityhomework.view.dialog.AssignUserDialog
import com.fk.qualityhomework.view.dialog.ProjectDialogUtils
import com.eltevel.commlibrary.bean.AssignUserBean
import java.util.Calendar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.fastjson.JSON
import com.fk.qualityhomework.activity.elevatormanagement.ElevatorManagementsActivity
import com.fk.qualityhomework.db.entity.PcjsonRootBean
import com.fk.qualityhomework.util.fromJsonList
import com.fk.qualityhomework.db.entity.Stepvos
import com.eltevel.commlibrary.utils.GsonUtils
import android.app.Activity
import com.eltevel.commlibrary.activity.ComonTake2PhotoActivity
import android.Manifest
import com.eltevel.commlibrary.activity.QrCodePhotoActivity
import com.eltevel.commlibrary.utils.AppPermissionUtils
import com.eltevel.commlibrary.utils.DialogUtils

/**
 * Most state lives in public or internal mutable fields, so types outside this class that are
 * given this@OneFragment (collectors, callbacks, actions) can reach it. Some of that work runs on
 * IO threads while the main-thread callbacks here touch the same fields. getLayoutId, initView,
 * loadData, mainActivityPageMenuClick and mainPageMenuClick override hooks of BaseFragment, and
 * mBinding comes from that base class.
 */
class OneFragment : BaseFragment<OneFragmentBinding>() {
    companion object {
        fun newInstance() = OneFragment()
        var shuaxin = 0
    }

    val TAG = "OneFragment"

    /**
     * Records from each successful server page are appended here in getTemplateTaskTicket.
     * loadData resets the page numbers but leaves this list as it is.
     */
    var dataList: MutableList<ElevatorTaskticBean.TemplateTicketIListIPage.Record> = ArrayList()


    /**
     * Preference key for the selected project. It is built once, when the fragment is constructed,
     * from the phone held in MemCache at that moment. String concatenation turns a null anywhere
     * in that chain into the text "null", so with no phone the key ends in "null", and a later
     * login does not change it for this instance.
     */
    val localSelectProjectKey = "APP_USER_CUTTENT_SELECT_PROJECT_PRE" + MemCache.userUniteTokenInfo
        ?.authUserInfo?.authUser?.phone

    /**
     * Used only while datastate is "1". When it is empty, getTemplateTaskTicket sends the stored
     * "dttime" preference as the time parameter instead.
     */
    var times = ""

    var info = ""
    /**
     * Selects which time value getTemplateTaskTicket sends: "1" sends times or the "dttime"
     * preference, and anything else sends yue. The ridu and yuedu buttons and the month confirm
     * button in inityear switch it.
     */
    var datastate = "1"

    /**
     * Month start in the form year-MM-01, built by the confirm button in inityear with a
     * zero-padded month. For example, month 3 gives a value ending in "-03-01".
     */
    var yue = ""

    /**
     * The project that every request and query keys on: projectId goes into server requests, and
     * mainCode selects or deletes local rows. It is restored from preferences in initView and
     * replaced by the project dialog or by mainActivityPageMenuClick. Null means no project has
     * been chosen yet.
     */
    var currentSelectBean: UserProjectBean? = null

    /**
     * Both fields are set at the start of initView and later read with !! by dialogs, toasts and
     * the calendar adapter, so those paths need initView to have run first.
     */
    var mcontcext: Context? = null
    var mactivity: FragmentActivity? = null

    //导航列表
    val taskTypeList = listOf<String>(
        TaskTypeConstant().ALL_TYPES,
        TaskTypeConstant().EQUIPMENT_INSPECTION,
        TaskTypeConstant().EQUIPMENT_MAINTENANCE,
        TaskTypeConstant().EQUIPMENT_REPAIR_REPORT,
        TaskTypeConstant().ENGINEERING_EQUIPMENT_AIYJ,

        )

    /**
     * Selected task type. The observer in initView restyles both filter bars, and the template-id
     * rebuild maps this value to a terminalSource code.
     */
    var mTaskTypedName = MutableLiveData(TaskTypeConstant().ALL_TYPES)//导航栏

    //日期
    private var days = Array(6) { IntArray(7) }
    /**
     * Today as "yyyy-M-d" without zero padding, split in initData into year_c, month_c and day_c.
     * A day of 7 is stored as "7", so toInt gives 7 either way.
     */
    private var currentDate = ""

    /**
     * 下拉弹窗(默认排序,截止日期,最久任务,停滞时长最久)
     */
    val timeTypeList = listOf(
        TimeTypeConstant().DEFAULT_COLLATION,
        TimeTypeConstant().DUE,
        TimeTypeConstant().LATEST_TASKS,
        TimeTypeConstant().LONGEST_STAGNATION,
    )
    /**
     * Selected time sort. Picking a time sort resets schedule to its default, and picking a
     * progress sort resets this one, so at most one of the two is non-default after any popup
     * pick.
     */
    var mTimeName = MutableLiveData(TimeTypeConstant().DEFAULT_COLLATION)
    /**
     * Created on first access, which happens in initView, so selectedList (declared below) is
     * already initialised by then. The adapter receives mSelectedName only as a starting value;
     * later tab changes are pushed with setSelected. It stays null if no activity is attached at
     * that first access.
     */
    val bottomBtnAdapter: BottomBtnAdapter? by lazy {
        activity?.let { BottomBtnAdapter(it as Context, mSelectedName, selectedList) }
    }

    /**
     * bottom 按钮
     */
    val selectedList = listOf<String>(
        BottomConstant().ALL,
        BottomConstant().PENDING_ORDERS,
        BottomConstant().PENDING_PROCESSING,
        BottomConstant().COMPLETED,
        BottomConstant().WCOMPLETED
    )



    /**
     * Current bottom tab, one of selectedList. It decides which ticket statuses the template-id
     * rebuild lets through, and the project dialog resets it to ALL.
     */
    var mSelectedName = BottomConstant().ALL

    /**
     * Selected progress sort. It starts at DEFAULT_COLLATION, but loadData sets it to
     * LONGEST_ISSHIFO, which updateScheduleTypeView styles as the inactive state.
     */
    public var schedule: MutableLiveData<String> = MutableLiveData(ScheduleTypeConstant().DEFAULT_COLLATION)

    /**
     * The three choices the schedule popup offers; the picked string is posted to schedule.
     */
    val scheduleList = listOf<String>(
        ScheduleTypeConstant().LONGEST_ISSHIFO,
        ScheduleTypeConstant().LONGEST_ISSHIFO_YES,
        ScheduleTypeConstant().LONGEST_ISSHIFO_NO,
    )





    /**
     * Live search text, posted on every keystroke. The template-id rebuild keeps a ticket when its
     * workerName contains this text, or keeps every ticket when the text is empty.
     */
    var searchForText: MutableLiveData<String> = MutableLiveData("")


    /**
     * Main list adapter, created lazily on first use in initView. The item listener installed
     * there drives details, order taking, assignment and group expansion.
     */
    val listAdapter: OnePositioningAdapter? by lazy {
        activity?.let { OnePositioningAdapter(it as Context) }
    }
    /**
     * Search result adapter with its own listener. onRefreshAllViewNetworkEvent checks which
     * adapter the RecyclerView currently holds.
     */
    val searchadapter: OneSearchAdapter? by lazy {
        activity?.let { OneSearchAdapter(it as Context) }
    }


    /**
     * Device groups that changeListData turns into a flat list of headers plus the tickets of
     * expanded groups.
     */
    var showData: MutableList<ShowelevatorTaskTicketBean> = ArrayList()


    /**
     * Delay before a reload that follows a postValue call. postValue applies its value on a later
     * main-thread pass, so the delayed reload runs after the new filter values are in place.
     */
    val delayedTime = 100L//延迟100毫秒
    /**
     * All projects offered by the project dialog, loaded from the
     * "APP_USER_CUTTENT_ALL_PROJECT_PRE" preference in initView.
     */
    val userProjectDataList: MutableList<UserProjectBean> = ArrayList()

    /**
     * 1-based server page for the main ticket query. loadData resets it and
     * loadMoreTemplateTaskTicket advances it.
     */
    var page: Int = 1

    /**
     * A page counts as the last one when it holds fewer than this many records. For example, 1200
     * records arrive as pages of 500, 500 and 200, and only the 200 page stops the loop.
     */
    var pageSize: Int = 500
    /**
     * Page counter sent by the parameterless getListLcmTaskDetail; loadData resets it to 1.
     */
    var lcmTaskDetailPage: Int = 1

    /**
     * Page size for the task detail queries, both with and without a template id.
     */
    val lcmTaskDetailPageSize: Int = 50


    /**
     * Upload queue of tickets whose local status is TO_UP_DAT_FAIL. The head is always the ticket
     * being worked on. It is removed only after its submission succeeds or its detail is found
     * already marked uploaded, so a failure leaves it at the head.
     */
    private var toBeSubmittedList: MutableList<ElevatorTicketItemEntity> = ArrayList()
    /**
     * Detail of the queue head, loaded in getDbDetails. Its taskInfo and deviceListVos JSON are
     * rewritten in place as local photo paths are replaced by remote URLs, and circularUpload
     * finally submits it.
     */
    private var upLcmTaskDetailEntity: ElevatorTaskDetailEntity = ElevatorTaskDetailEntity()

    /**
     * 1-based page for the template-id ticket query. getNewTemplateIdList resets it, and each full
     * page advances it.
     */
    private var templateIdPage: Int = 1


    /**
     * Page for the template-id detail query; reset to 1 once template-id ticket paging reaches a
     * short page.
     */
    var LcmTaskDetailTemplateIdPage: Int = 1

    //工单入库的计数，仅供日志
    var count = 0
    var tic_id_index = 0
    var position_index = 0

    var listViewNotChange = false
    /**
     * True from the start of a server page request until paging ends or fails. While it is set,
     * the template-id rebuild leaves the loading dialog open for the running page load.
     */
    var isGetList = false//是否获取到了列表
    /**
     * Reentry guard for both getAllTemplateTicketItem overloads. Only the parameterless one
     * records a skipped call in reloadAgain; the template-id one just returns.
     */
    var isSetDb = false//是否设置过数据库
    var reloadAgain = false//加载中又有调用，结束后再加载一次
    /**
     * Set when the parameterless getListLcmTaskDetail starts and cleared when it fails. While it
     * is set, queryDataBylocal refuses scanned QR codes.
     */
    var synchronizing: Boolean = false //同步标识
    /**
     * Tab counters, zeroed before every rebuild. setBottomView shows the first four and derives
     * the fifth as allNumber minus completedNumber.
     */
    var allNumber = 0//全部
    var pendingOrdersNumber = 0//待接单
    var pendingProcessingNumber = 0//待处理
    var completedNumber = 0//已完成
    /**
     * Today's counters. setHeaderView shows 0 progress when todayCompletedNumber is 0 or when both
     * today counters sum to 0.
     */
    var todayPendingProcessingNumber = 0//今日待处理
    var todayCompletedNumber = 0//今日已完成
    /**
     * Header totals, copied from ticketTemplateCount of each server page, so the last page fetched
     * wins.
     */
    var yiwancheng = 0//实际工作量
    var yingwancheng = 0//预计工作量
    /**
     * Queue length when a sync starts. Progress is (upListSize - remaining) / upListSize; for
     * example, 4 queued and 1 left gives 75%.
     */
    private var upListSize = 0


    //这些是日期
    internal var month: Int = 0


    /**
     * Month and year shown by the day calendar; month is 1-based. prevMonth and nextMonth change
     * them and wrap across year ends.
     */
    internal var year: Int = 0

    /**
     * Today's month, day and year, parsed from currentDate in initData.
     */
    private var month_c = 0
    private var day_c = 0
    private var year_c = 0

    override fun getLayoutId(): Int {
        return R.layout.one_fragment
    }

    /**
     * Order matters here. mcontcext and mactivity are set before initData, whose calendar adapter
     * is built from mcontcext and dereferenced with !!. The lazy adapters are first touched while
     * their listeners are attached. The isRegistered check keeps a repeated initView from
     * registering with EventBus twice, and onDestroy undoes the registration.
     */
    @SuppressLint("WrongConstant")
    override fun initView() {

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        mcontcext = activity as Context
        mactivity = requireActivity()

        // Asks for dark status bar icons on the root view's window; if there is no controller,
        // nothing changes.
        val view = mBinding.root
        ViewCompat.getWindowInsetsController(view)?.isAppearanceLightStatusBars = true
        // Pull-to-refresh performs a full loadData, which also resets every filter and the search
        // text.
        mBinding.refreshLayout.setOnRefreshListener {
            loadData()

        }

        initData()
        inityear()

        //进行表格展示
        val linearLayoutManager = LinearLayoutManager(activity)
        //给RecyclerView设置一个LayoutManager
        mBinding.myrecyclerview.layoutManager = linearLayoutManager
        //给RecyclerView设置一个Adapter
        mBinding.myrecyclerview.adapter = listAdapter
        // Hides the calendar panel rili as soon as the user starts dragging the list; onScrolled
        // adds nothing.
        mBinding.myrecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        mBinding.rili.visibility = View.GONE
                    }
                }
            }
        })
        // Normal clicks and order taking go ahead only when BtnTimeUtils.isFastClick returns true.
        // The manager entry and the assign entry skip that check here.
        listAdapter!!.setOnItemClickListener(object : OnePositioningAdapter.OnItemClickListener {
            override fun onItemClick(data: ElevatorTicketItemEntity) {
                if (!BtnTimeUtils.isFastClick()) {
                    return
                }
                goToDetails(data)
            }



            override fun onItemClickManger(data: ElevatorTicketItemEntity) {
                LogUtils.e("dasdadadsad",data.operate)
                goToDetails(data)
            }



            override fun onReceivingOrders(id: String) {
                if (!BtnTimeUtils.isFastClick()) {
                    return
                }
                receivingOrders(id)
            }

            override fun onItemAssignClick(templateTicketItemEntity: ElevatorTicketItemEntity) {
                getAssignUser(templateTicketItemEntity)
            }

            // A template id from a row starts the template-id fetch from page 1.
            override fun onTemplateId(templateId: String) {
                getNewTemplateIdList(templateId)
            }

            // Builds a flat list of group headers, each followed by its tickets only when its
            // templateId is in list. For example, groups A and B with list ["B"] give [A, B, b1,
            // b2], which setDataNoShow then receives.
            override fun changeListData(list: MutableList<String>) {
                val newList: MutableList<Any> = mutableListOf()

                showData.forEach {
                    newList.add(it)
                    if (list.contains(it.templateId)) {
                        it.templateTaskTicketList.forEach { data ->
                            newList.add(data)
                        }
                    }
                }

                listAdapter!!.setDataNoShow(newList)
            }
        })

        // Same handlers for the search adapter, without group expansion or template-id requests.
        searchadapter!!.setOnItemClickListener(object : OneSearchAdapter.OnItemClickListener {
            override fun onItemClick(data: ElevatorTicketItemEntity) {
                if (!BtnTimeUtils.isFastClick()) {
                    return
                }
                goToDetails(data)
            }

            override fun onReceivingOrders(id: String) {
                if (!BtnTimeUtils.isFastClick()) {
                    return
                }
                receivingOrders(id)

            }

            override fun onItemAssignClick(templateTicketItemEntity: ElevatorTicketItemEntity) {
                getAssignUser(templateTicketItemEntity)
            }
        })

        //根据折叠状态切换筛选栏的展示和隐藏
        mBinding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            // COLLAPSED shows the compact filter bar llScreenTow and hides the card, IDLE does the
            // reverse, and any other state leaves both as they are.
            override fun onStateChanged(
                appBarLayout: AppBarLayout,
                state: State?

            ) {
                when (state) {
                    //折叠状态
                    State.COLLAPSED -> {
                        mBinding.llScreenTow.visibility = View.VISIBLE
                        mBinding.cvScreenOne.visibility = View.GONE
                    }
                    //中间状态
                    State.IDLE -> {
                        mBinding.llScreenTow.visibility = View.GONE
                        mBinding.cvScreenOne.visibility = View.VISIBLE
                    }
                    else -> {
                    }
                }
            }

        })
        // Both filter bars open the same popups, and the observers keep the two bars' labels in
        // step.
        mBinding.llTaskTypeOne.setOnClickListener {
            showTaskTypePopupWindow()
        }
        mBinding.llTimeOne.setOnClickListener {
            showTimePopupWindow()
        }
        mBinding.llTaskTypeTow.setOnClickListener {
            showTaskTypePopupWindow()
        }
        mBinding.llTimeTow.setOnClickListener {
            showTimePopupWindow()
        }

        mBinding.tvBatchOrderAcceptance.setOnClickListener {
            openBatchOrderAcceptanceActivity()
        }
        //底部的底部栏
        val gridLayoutManager = GridLayoutManager(activity, 5)
        // Five grid columns, one per entry in selectedList, so a tab's position and its list index
        // match.
        mBinding.rvBtn.adapter = bottomBtnAdapter
        mBinding.rvBtn.layoutManager = gridLayoutManager
        bottomBtnAdapter!!.setOnItemClickListener(object : BottomBtnAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // The tab position indexes selectedList; only PENDING_ORDERS shows the batch
                // acceptance bar.
                mSelectedName = selectedList[position]

                when (mSelectedName) {
                    BottomConstant().PENDING_ORDERS -> {
                        mBinding.rlBatchOrderAcceptance.visibility = View.VISIBLE
                    }

                    else -> {
                        mBinding.rlBatchOrderAcceptance.visibility = View.GONE
                    }
                }

                bottomBtnAdapter!!.setSelected(mSelectedName)

                // A tab change only re-reads the local database; it does not ask the server.
                getAllTemplateTicketItem()
            }
        })
        // Shows zero counts until the first rebuild fills the counters.
        setBottomView()
        // tvMonthValue holds the working date as yyyy-MM-dd. Database queries, requests and stored
        // rows all read this text, so changing its format breaks their matching.
        val date = Date(System.currentTimeMillis())
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        mBinding.tvMonthValue.text = simpleDateFormat.format(date)


        // An empty preference leaves currentSelectBean null, and the label then shows the
        // pick-a-project prompt.
        val localSelectProject: String = SpfUtils.getInstance().get(localSelectProjectKey, "")
        if (!TextUtils.isEmpty2(localSelectProject)) {
            currentSelectBean =
                Gson().fromJson(localSelectProject, UserProjectBean::class.java)
        }

        mBinding.buildName.text =
            if (currentSelectBean != null) currentSelectBean?.name.toString() else "请选择项目"

        // Both filter bars mirror the time sort: DEFAULT_COLLATION shows the off icon and grey
        // text, and any other value shows the on icon and blue text. Colours are set only while an
        // activity is attached.
        mTimeName.observe(this, {
            mBinding.tvTimeOne.text = it
            mBinding.tvTimeTow.text = it
            if (it == TimeTypeConstant().DEFAULT_COLLATION) {
                mBinding.ivTimeOne.setImageResource(R.mipmap.sx_check_off_icon)
                mBinding.ivTimeTow.setImageResource(R.mipmap.sx_check_off_icon)
                activity?.let {
                    mBinding.tvTimeOne.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.color_4D6080
                        )
                    )
                    mBinding.tvTimeTow.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.color_4D6080
                        )
                    )
                }
            } else {
                mBinding.ivTimeOne.setImageResource(R.mipmap.sx_check_on_icon)
                mBinding.ivTimeTow.setImageResource(R.mipmap.sx_check_on_icon)
                activity?.let {
                    mBinding.tvTimeOne.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.color_3370FF
                        )
                    )
                    mBinding.tvTimeTow.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.color_3370FF
                        )
                    )
                }
            }
        })

        mTaskTypedName.observe(this, {
            updateTaskTypeView(this, it)
        })

        // schedule and mTaskTypedName use helper methods for the same kind of restyling.
        schedule.observe(this, { newest ->
            updateScheduleTypeView(this, newest)
        })
        mBinding.llScheduleOne.setOnClickListener {
            onScheduleOneClick(this, it)
        }

        mBinding.llScheduleTow.setOnClickListener {
            onScheduleTowClick(this, it)
        }

        // Tapping the date opens the calendar panel rili. It is closed by scrolling, by touching
        // clView, by the cancel or confirm buttons, or by mainPageMenuClick.
        mBinding.tvMonthValue.setOnClickListener {
            mBinding.rili.visibility = View.VISIBLE
        }

        mBinding.edPowerManagerSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Each keystroke posts the text and schedules a reload 100 ms later, so fast typing
            // schedules one reload per key. The isSetDb guard folds the reloads that arrive during
            // a running rebuild into a single extra run through reloadAgain.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                searchForText.postValue(s.toString())
                HandlerUtils.getInstance().post({
                    getAllTemplateTicketItem()
                    //搜索
                }, delayedTime)


            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // A missing preference leaves userProjectDataList empty, so the project dialog opens with
        // no entries.
        val localSUserProjectData: String = SpfUtils.getInstance().get("APP_USER_CUTTENT_ALL_PROJECT_PRE", "")
        if (!TextUtils.isEmpty2(localSUserProjectData)) {
            val listData: List<UserProjectBean> = Gson().fromJson(
                localSUserProjectData,
                object : TypeToken<List<UserProjectBean>>() {}.type
            )
            userProjectDataList.clear()
            userProjectDataList.addAll(listData)
        }
        // A click is dropped when DoubleUtils.isFastDoubleClick returns true, so a double tap
        // opens the dialog only once.
        mBinding.llBuildingHouseChoose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!DoubleUtils.isFastDoubleClick()) {
                    selectProjectDialog()
                }
            }
        })

        // Starts the upload of locally failed tickets.
        mBinding.llSynchronous.setOnClickListener {
            getToBeSubmitted()
        }

        // The scan button can be dragged; a tap without vertical movement opens QR capture.
        val vScan = mBinding.ivScan
        setSxView(vScan)
        setReadView()
    }

    /**
     * Shared styling for the task type shown in both bars: ALL_TYPES is the off state, and every
     * other value is the on state.
     */
    private fun updateTaskTypeView(fragment: OneFragment, s: String) {
        fragment.mBinding.tvTaskTypeOne.text=s
        fragment.mBinding.tvTaskTypeTow.text=s
        if (s == TaskTypeConstant().ALL_TYPES){
            fragment.mBinding.ivTaskTypeOne.setImageResource(R.mipmap.task_off_icon)
            fragment.mBinding.ivTaskTypeTow.setImageResource(R.mipmap.task_off_icon)
            fragment.activity?.let {
                fragment.mBinding.tvTaskTypeOne.setTextColor(ContextCompat.getColor(it, R.color.color_4D6080))
                fragment.mBinding.tvTaskTypeTow.setTextColor(ContextCompat.getColor(it, R.color.color_4D6080))
            }
        }else{
            fragment.mBinding.ivTaskTypeOne.setImageResource(R.mipmap.task_on_icon)
            fragment.mBinding.ivTaskTypeTow.setImageResource(R.mipmap.task_on_icon)
            fragment.activity?.let {
                fragment.mBinding.tvTaskTypeOne.setTextColor(ContextCompat.getColor(it, R.color.color_3370FF))
                fragment.mBinding.tvTaskTypeTow.setTextColor(ContextCompat.getColor(it, R.color.color_3370FF))
            }
        }
    }

    /**
     * Label and style use different checks. DEFAULT_COLLATION shows the fixed progress label,
     * while only LONGEST_ISSHIFO gets the grey off style. So DEFAULT_COLLATION is styled blue, and
     * LONGEST_ISSHIFO shows its own text in grey.
     */
    private fun updateScheduleTypeView(fragment: OneFragment, s: String) {
        if (s == ScheduleTypeConstant().DEFAULT_COLLATION) {
            fragment.mBinding.tvScheduleOne.text = "按进度"
            fragment.mBinding.tvScheduleTow.text = "按进度"
        } else {
            fragment.mBinding.tvScheduleOne.text =s
            fragment.mBinding.tvScheduleTow.text = s
        }

        if (s == ScheduleTypeConstant().LONGEST_ISSHIFO){
            fragment.activity?.let {
                fragment.mBinding.tvScheduleOne.setTextColor(ContextCompat.getColor(it, R.color.color_4D6080))
                fragment.mBinding.tvScheduleTow.setTextColor(ContextCompat.getColor(it, R.color.color_4D6080))
            }
            fragment.mBinding.ivScheduleOne.setImageResource(R.mipmap.sx_check_off_icon)
            fragment.mBinding.ivScheduleTow.setImageResource(R.mipmap.sx_check_off_icon)

        }else{
            fragment.activity?.let {
                fragment.mBinding.tvScheduleOne.setTextColor(ContextCompat.getColor(it, R.color.color_3370FF))
                fragment.mBinding.tvScheduleTow.setTextColor(ContextCompat.getColor(it, R.color.color_3370FF))
            }
            fragment.mBinding.ivScheduleOne.setImageResource(R.mipmap.sx_check_on_icon)
            fragment.mBinding.ivScheduleTow.setImageResource(R.mipmap.sx_check_on_icon)
        }
    }

    private fun onScheduleOneClick(fragment: OneFragment, it: View) {
        fragment.showScheduleTypePopupWindow()
    }

    private fun onScheduleTowClick(fragment: OneFragment, it: View) {
        fragment.showScheduleTypePopupWindow()
    }

    private fun onMonthClick(fragment: OneFragment, it: View) {
        fragment.showMonthSelectedDialog()
    }

    private fun onUnfinishedFeatureClick(it: View) {
        if (BtnTimeUtils.isFastClick()) {
            return
        }
        ToastUtils.showToast(ContextUtils.getInstance().ctx,"功能正在开发中，敬请期待")
    }

    /**
     * Builds the day calendar for year and month. One Ref.ObjectRef holds the current adapter, so
     * the prev/next listeners and the date click listeners always reach the adapter now in the
     * grid, even after a month change replaces it. Only the first adapter gets today's day
     * selected; adapters built on month changes are given no selection.
     */
    private fun initData() {
        year = DateUtils.getYear()
        month = DateUtils.getMonth()
        setTile()
        val data = Date()
        val date   = data
        val format = SimpleDateFormat("yyyy-M-d")
        currentDate = format.format(date)
        // Each part is parsed from the unpadded string.
        year_c = currentDate.split("-")[0].toInt() //year
        month_c= currentDate.split("-")[1].toInt() //month
        day_c  = currentDate.split("-")[2].toInt() //day
        days = DateUtils.getDayOfMonthFormat(year, month)
        val adapter = Ref.ObjectRef<DateAdapter4>()
        // A null mcontcext leaves the element null, and the next line then throws; initView sets
        // mcontcext before calling initData for this reason.
        adapter.element = mcontcext?.let { DateAdapter4(it, days, year, month) }
        adapter.element!!.setSeclection(day_c)
        mBinding.recordGridView.adapter = adapter.element
        mBinding.recordGridView.verticalSpacing=40
        adapter.element!!.setOnItemClickListener(DateItemClickListener(adapter, this))
        // Each month step rebuilds days, swaps in a new adapter, reattaches a click listener and
        // updates the title.
        mBinding.recordLeft.setOnClickListener {

            days = prevMonth()
            adapter.element = mcontcext?.let { DateAdapter4( it,days,year,month)}
            mBinding.recordGridView.adapter=adapter.element
            adapter.element!!.notifyDataSetChanged()
            adapter.element!!.setOnItemClickListener(DateItemClickListenerSecond(adapter, this))
            setTile()

        }
        mBinding.recordRight.setOnClickListener {

            days = nextMonth()
            adapter.element = mcontcext?.let { DateAdapter4( it,days,year,month)}
            mBinding.recordGridView.adapter=adapter.element
            adapter.element!!.notifyDataSetChanged()
            adapter.element!!.setOnItemClickListener(DateItemClickListenerThird(adapter, this))
            setTile()

        }
    }

    /**
     * Steps back one month, wrapping January to December of the year before: month 1 of year Y
     * becomes month 12 of Y-1. It refreshes the days field and returns it.
     */
    private fun prevMonth():Array<IntArray> {
        if (month == 1) {
            month = 12
            year -=1
        } else {
            month-=1
        }
        days = DateUtils.getDayOfMonthFormat(year, month)
        return days
    }

    /**
     * Steps forward one month, wrapping December to January of the next year: month 12 of year Y
     * becomes month 1 of Y+1.
     */
    private fun nextMonth():Array<IntArray> {
        if (month == 12) {
            month = 1
            year+=1
        } else {
            month+=1
        }
        days = DateUtils.getDayOfMonthFormat(year, month)
        return days
    }

    /**
     * The title is year, 年, month, 月 with an unpadded month; for example, year Y and month 3 give
     * "Y年3月".
     */
    private fun setTile() {
        val recordTitle = "$year" + "年" + "$month" + "月"
        (mBinding.recordTitle).text = recordTitle
    }

    /**
     * Reads the tickets stored for the working date and project, then lets BatchAcceptanceFlow
     * pick those fit for batch taking. The progress dialog is shown here on the main thread. On
     * the empty path it is dismissed below; otherwise the completion handler receives the gathered
     * list and this fragment.
     */
    private fun openBatchOrderAcceptanceActivity(){
        LoadingDialogUtils.showProgressDialog(requireActivity())
        lifecycleScope.launch(Dispatchers.IO){
            // Without a selected project an empty code is used; a selected project without a code loads nothing
            var uid = if (currentSelectBean == null) "" else currentSelectBean?.mainCode
            if (uid != null) {
                // The working date text is read from the IO coroutine. A null result means nothing
                // is stored for that date and project.
                val items = ElevatorDBManager.getInstance().templateTicketItemDao().getAllByCurrentDateTime(mBinding.tvMonthValue.text.toString(),uid)
                if (items == null){
                    withContext(Dispatchers.Main){
                        LoadingDialogUtils.dismissProgressDialog()
                        ToastUtils.showToast(requireContext(),"暂无运维工单")
                    }
                }else{
                    // A single holder shared by the collector and the completion handler, so the
                    // handler sees the tickets the collector added.
                    val list = Ref.ObjectRef<MutableList<ElevatorTicketItemEntity>>()
                    list.element = ArrayList()
                    // Only the tickets BatchAcceptanceFilter passes are gathered; the list opens
                    // once the flow ends.
                    BatchAcceptanceFlow(items.asFlow())
                        .onCompletion { cause -> BatchAcceptanceErrorHandler(list, this@OneFragment)(this, cause) }
                        .collect(BatchOrderCollector(list))
                }
            }
        }
    }

    /**
     * Four float holders kept across the events of one gesture: the last position gives step
     * deltas, and the start position is used for tap detection.
     */
    private fun setSxView(ivScan:ImageView) {
        val lastX = Ref.FloatRef()
        val lastY = Ref.FloatRef()
        val startX = Ref.FloatRef()
        val startY = Ref.FloatRef()
        ivScan.setOnTouchListener { view, event -> onSxViewTouch(lastX, lastY, startX, startY, view, event) }
    }

    /**
     * Drags the scan button by changing its RelativeLayout margins, and treats a release near the
     * press point as a tap. It returns true for every event, so the view gets no separate click.
     */
    private fun onSxViewTouch(
        lastX: Ref.FloatRef,
        lastY: Ref.FloatRef,
        startX: Ref.FloatRef,
        startY: Ref.FloatRef,
        view: View,
        event: MotionEvent
    ): Boolean {
        val x = event.rawX
        var y = event.rawY
        // Clamp range for rawY: on a screen 2000 px tall, a y of 1900 becomes 1850 and a y of 100
        // becomes 230. x is not clamped.
        val maxHeight = resources.displayMetrics.heightPixels - 150
        val minHeight = 230

        if (y > maxHeight) {
            y = maxHeight.toFloat()
        } else if (y < minHeight) {
            y = minHeight.toFloat()
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 记录 按下时的坐标x坐标y坐标
                lastX.element = x
                lastY.element = y
                startX.element = x
                startY.element = y
            }
            MotionEvent.ACTION_MOVE -> {
                // 获取 x/y 轴滑动 distance
                val dx = x - lastX.element
                val dy = y - lastY.element
                // The view must sit in a RelativeLayout; otherwise this cast throws.
                val params = view.layoutParams as RelativeLayout.LayoutParams

                val leftStart = params.leftMargin
                val topStart = params.bottomMargin
                val leftEnd = leftStart + dx.toInt()
                // The margins follow the finger: moving right adds dx to leftMargin, and moving
                // down subtracts dy from bottomMargin. For example, dx 12 and dy 8 move margins of
                // (40, 300) to (52, 292).
                val bottomEnd = topStart - dy.toInt()
                // 设置控件新的位置
                params.leftMargin = leftEnd
                params.bottomMargin = bottomEnd
                view.layoutParams = params
                // 重置
                lastX.element = x
                lastY.element = y
                LogUtils.e("ssssssddd", "$x,$y")
            }
            MotionEvent.ACTION_UP -> {
                // Only vertical travel decides a tap: under 10 px counts as a tap, even after a
                // long horizontal drag. Nothing opens when no project is selected.
                if (Math.abs(y - startY.element) < 10) {
                    currentSelectBean?.name?.let { qrCodePhoto(it) }
                }
            }
        }

        return true
    }

    /**
     * Shows the red dot when any project in the cached read counts has num above 0; it never hides
     * the dot.
     */
    private fun setReadView() {
        val userProjectOrderReadBean = MemCache.userProjectOrderReadBean
        userProjectOrderReadBean?.insProjects?.forEach {
            if (it.num > 0) {
                mBinding.vRedPoint.visibility = View.VISIBLE
            }

        }
    }

    /**
     * Takes an order through elevatordoTake with fixed arguments and the ticket id, and refuses to
     * start without network. On success it either opens the ticket (isOpen, which turnView uses
     * after a scan) or reloads everything. On failure it only reports the error and closes the
     * dialog.
     */
    private fun receivingOrders(id: String, isOpen: Boolean = false) {
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(requireActivity(), "请到有网环境下操作")
            return
        }
        LoadingDialogUtils.showProgressDialog(requireActivity())
        OASHttpServiceEncapsulation.elevatordoTake(
            "12",
            id,
            "001001",
            object : OnDataResultListener2<Any> {
                override fun onSuccess(response: Any?, code: Int) {
                    ToastUtils.showToast(requireActivity(), "接单成功")
                    LoadingDialogUtils.dismissProgressDialog()
                    if (isOpen) {
                        openDetails(id)
                    } else {
                        loadData()
                    }
                }

                override fun onFail(error: String?, code: Any?) {
                    ToastUtils.showToast(requireActivity(), "接单失败")
                    LoadingDialogUtils.dismissProgressDialog()
                }
            })
    }

    /**
     * Runs OpenDetailsAction for the id on the IO dispatcher within the fragment's lifecycle
     * scope.
     */
    private fun openDetails(id: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            OpenDetailsAction(id, this@OneFragment)(this)
        }
    }

    /**
     * Chooses the isWickets flag for the detail screen. Managers (manager "1") with ableFlag "1"
     * get false for status "9", TO_BE_COMPLETED or TO_UP_DAT_FAIL, and true for any other status.
     * Managers without ableFlag "1" always get true, and non-managers always get false. For
     * example, manager "1", ableFlag "0" and status "9" give true.
     */
    fun goToDetails(item: ElevatorTicketItemEntity) {
        val manager = item.manager == "1"
        if (manager) {
            if (item.ableFlag == "1") {
                if (item.ticketStatus.equals("9") ||
                    item.ticketStatus.equals(ConstantKey().TO_BE_COMPLETED) ||
                    item.ticketStatus.equals(ConstantKey().TO_UP_DAT_FAIL)
                ) {
                    goToWorkOrderDetailsActivity(item, false)
                } else {
                    goToWorkOrderDetailsActivity(item, true)
                }
            } else {
                goToWorkOrderDetailsActivity(item, true)
            }

        } else {
            goToWorkOrderDetailsActivity(item, false)
        }
    }

    /**
     * Runs SetAdapterOrderAction for the id on the IO dispatcher.
     */
    private fun setAdapterOrder(id: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            SetAdapterOrderAction(id, this@OneFragment)(this)
        }
    }

    /**
     * The time sort list reuses TaskTypePopupWindow. Picking an entry resets schedule to
     * DEFAULT_COLLATION and reloads 100 ms later, after both posted values have been applied.
     */
    private fun showTimePopupWindow() {
        MyJavaUtils.closeKeyboard(requireActivity(), requireActivity().currentFocus)
        val window = TaskTypePopupWindow(requireActivity(), timeTypeList, mTimeName.value)
        window.setOnItemClickListener { position ->
            mTimeName.postValue(timeTypeList[position])
            schedule.postValue(ScheduleTypeConstant().DEFAULT_COLLATION)
            HandlerUtils.getInstance().post({
                getAllTemplateTicketItem()
            }, delayedTime)
        }
        window.showDialog(mBinding.sp)
    }

    /**
     * Picking a progress sort resets the time sort to DEFAULT_COLLATION, so the popups never leave
     * both sorts chosen.
     */
    private fun showScheduleTypePopupWindow() {
        MyJavaUtils.closeKeyboard(requireActivity(), requireActivity().currentFocus)
        val window = ScheduleTypePopupWindow(requireActivity(), scheduleList, schedule.value)
        window.setOnItemClickListener { position ->
            mTimeName.postValue(TimeTypeConstant().DEFAULT_COLLATION)
            schedule.postValue(scheduleList[position])
            HandlerUtils.getInstance().post({
                getAllTemplateTicketItem()
            }, delayedTime)
        }
        window.showDialog(mBinding.sp)
    }

    /**
     * A task type change keeps both sorts as they are.
     */
    private fun showTaskTypePopupWindow() {
        MyJavaUtils.closeKeyboard(requireActivity(), requireActivity().currentFocus)
        val window = TaskTypePopupWindow(requireActivity(), taskTypeList, mTaskTypedName.value)
        window.setOnItemClickListener { position ->
            mTaskTypedName.postValue(taskTypeList[position])
            HandlerUtils.getInstance().post({
                getAllTemplateTicketItem()
            }, delayedTime)
        }
        window.showDialog(mBinding.sp)
    }

    /**
     * Full reload from the server. Filters return to their defaults, the search text is cleared
     * with setValue and the EditText is emptied, and the page counters go back to 1 before the
     * first request. Emptying the EditText also fires the TextWatcher, which schedules a database
     * rebuild 100 ms later.
     */
    override fun loadData() {
        MyJavaUtils.closeKeyboard(requireActivity(), requireActivity().currentFocus)
        listViewNotChange = false
        schedule.postValue(ScheduleTypeConstant().LONGEST_ISSHIFO)
        mTimeName.postValue(TimeTypeConstant().DEFAULT_COLLATION)
        mTaskTypedName.postValue(TaskTypeConstant().ALL_TYPES)
        searchForText.value = ""
        mBinding.edPowerManagerSearch.setText("")
        page = 1
        lcmTaskDetailPage = 1
        getTemplateTaskTicket()
    }

    /**
     * Requests one page of tickets for the selected project; without network it stops the refresh
     * and rebuilds from the database instead. The status and terminalSource lists match the tab
     * and task type mappings used when the list is rebuilt. isGetList stays true until paging ends
     * or fails.
     */
    private fun getTemplateTaskTicket() {
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(requireActivity(), "当前无网络，请稍后再试")
            mBinding.refreshLayout.finishRefresh()
            getAllTemplateTicketItem()
            return
        }
        LoadingDialogUtils.showProgressDialog(requireActivity())
        isGetList = true
        val mPar = HashMap<String, Any?>()
        mPar["page"] = page
        mPar["pageSize"] = pageSize
        mPar["localType"] = datastate
        // A null currentSelectBean sends a list holding one null project id.
        mPar["projectIdsL"] = listOf(currentSelectBean?.projectId)
        mPar["terminalSource"] = listOf(44, 45, 46, 28)
        mPar["ticketStatus"] = listOf(2, 4, 7, 9)
        // The time value: in mode "1", times is sent when non-empty and the stored "dttime"
        // preference otherwise; in any other mode, yue is sent.
        val nowTime = SpfUtils.getInstance().get("dttime", "")
        if (datastate.equals("1")) {
            if (times == "") mPar["time"] = nowTime
            else mPar["time"] = times
        } else mPar["time"] = yue
        val json22 = Gson().toJson(mPar)
        LogUtils.e("okddddd", json22)
        OASHttpServiceEncapsulation.ElevatorTemplateTaskTicket(
            mPar,
            object : OnDataResultListener2<ElevatorTaskticBean> {
                // Each page is stored before the next one is requested, and
                // addTemplateTaskTicketDataDB decides whether paging continues.
                override fun onSuccess(response: ElevatorTaskticBean?, code: Int) {
                    dataList.addAll(response?.templateTicketIListIPage?.records!!)
                    //存入数据库
                    if (response != null) addTemplateTaskTicketDataDB(response)
                }

                // On failure the empty background is shown, and the list is still rebuilt from
                // whatever the database holds.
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
     * Applies the same empty-state rule as addTemplateTaskTicketDataDB, then hands storage to the
     * top-level addTemplateTaskTicketDataInDB on the IO dispatcher, with this fragment and a
     * timing holder.
     */
    private fun addTemplateTaskTicketDataInDB(response: TemplateTaskTicBean) {
        if (page == 1 && response.templateTicketIListIPage.records.isEmpty()) {
            mBinding.ivEmptyBg.visibility = View.VISIBLE
            mBinding.refreshLayout.visibility = View.INVISIBLE
        } else {
            mBinding.ivEmptyBg.visibility = View.GONE
            mBinding.refreshLayout.visibility = View.VISIBLE
        }

        val startTime = Ref.LongRef()
        lifecycleScope.launch(Dispatchers.IO) {
            addTemplateTaskTicketDataInDB(response, this@OneFragment, startTime)
        }
    }

    /**
     * 持久化后台管理工单列表
     */
    private fun addTemplateTaskTicketDataDB(response : ElevatorTaskticBean){
        // An empty first page shows the empty background; any other page, even an empty later one,
        // shows the list.
        if (page==1 && response.templateTicketIListIPage.records.size==0) {
            mBinding.ivEmptyBg.visibility = View.VISIBLE
            mBinding.refreshLayout.visibility = View.INVISIBLE
        }else{
            mBinding.ivEmptyBg.visibility = View.GONE
            mBinding.refreshLayout.visibility = View.VISIBLE
        }
        val timeS = System.currentTimeMillis()
        // run executes on RoomDbOpratorUtils's worker, and result or error follow it. The next
        // page is requested only from result, so pages are stored strictly one after another.
        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
             @Throws(InterruptedException::class)
             override fun run(): Any {
                // Page 1 clears the stored rows of the current project through mainCode, so rows
                // from earlier loads do not mix with this one. Errors from the delete are ignored,
                // and storing continues.
                if (page == 1) {//查第一页数据删除数据库中日期数据
                    currentSelectBean?.let {
                        try {
                            ElevatorDBManager.getInstance().templateTicketItemDao().deleteByCurrentDateId(it.mainCode)
                        } catch (e: Exception) {
                        }
                    }
                }
                 val rowsBeans = Ref.ObjectRef<MutableList<ElevatorTicketItemEntity>>()
                 rowsBeans.element = ArrayList()
                // The counts arrive with every page and are overwritten each time.
                yiwancheng = response.ticketTemplateCount.completeCount
               yingwancheng = response.ticketTemplateCount.count
               val size = response.templateTicketIListIPage.records.size
               val deferred: MutableList<Deferred<*>> = mutableListOf()
               // For example, a page of 500 records starts 500 async jobs, each writing its ticket
               // into rowsBeans through createTicketItemEntity.
               for (position in 0 until size) {
                   // One IO job per record: each record becomes a ticket item, merged with its
                   // local task detail and stored.
                   deferred.add(lifecycleScope.async(Dispatchers.IO) {
                       createTicketItemEntity(response, position, this@OneFragment, rowsBeans)
                   })
               }
               // Blocks this worker until every job ends, so result runs only after the whole page
               // is stored; the elapsed time is logged.
               runBlocking { deferred.awaitAll() }
               LogUtils.e(TAG,(System.currentTimeMillis()-timeS).toString())
               return rowsBeans.element
            }

           override fun result(t:Any) {
                // A full page means more may follow: 500 records fetch page+1, while 499 ends
                // paging, clears isGetList, stops the refresh and rebuilds the list from the
                // database.
                if (response.templateTicketIListIPage.records.size >= pageSize) {//还有下一页循环
                    loadMoreTemplateTaskTicket()
                } else {//没有下一页
                    isGetList = false
                    mBinding.refreshLayout.finishRefresh()
                    LoadingDialogUtils.dismissProgressDialog()
                    getAllTemplateTicketItem()
                }
            }

            // A storage error ends paging the same way a last page does, so the list still shows
            // whatever was stored.
            override fun error(t:Any?) {
                isGetList = false
                mBinding.refreshLayout.finishRefresh()
                LoadingDialogUtils.dismissProgressDialog()
                getAllTemplateTicketItem()
            }
        })
    }

    /**
     * 获取模版工单列表完成，从数据库更新主界面数据，生成底部按钮条目，加载数据
     */
    internal fun getAllTemplateTicketItem() {
        // This flag blocks reentry. A call made while a reload runs is remembered in reloadAgain
        // and made once more when that reload ends; isSetDb is cleared at the end of the flow or
        // in catch.
        if (isSetDb) {
            reloadAgain = true
            return
        }
        isSetDb = true
        // The dialog needs an attached activity, and mactivity must already have been set by
        // initView.
        if (activity != null) {
            LoadingDialogUtils.showProgressDialog(mactivity!!)
        }
        // Refreshes the upload button from the database in parallel with this rebuild.
        setUp()
        // The counters start from zero before the collector counts the tickets again, so
        // setBottomView and setHeaderView show this run's totals.
        allNumber = 0
        pendingOrdersNumber = 0
        pendingProcessingNumber = 0
        completedNumber = 0
        todayPendingProcessingNumber = 0
        todayCompletedNumber = 0
        lifecycleScope.launch(Dispatchers.IO){
            // emitTemplateTicketItems produces the data, handleTemplateTicketError receives any
            // thrown error, and TemplateTicketCollector consumes the values; all three are given
            // this fragment.
            flow { emitTemplateTicketItems(this@OneFragment) }
                .catch { handleTemplateTicketError(this@OneFragment, this, it) }
                .collect(TemplateTicketCollector(this@OneFragment))
        }
    }

    /**
     * The header shows yiwancheng of yingwancheng and their ratio as a percentage with one
     * decimal, with the bar taking the rounded whole value: 3 of 8 gives 37.5 and a bar of 38.
     * When yingwancheng is 0, the double division gives infinity or NaN; converting that text to
     * Int throws, and the catch sets the bar to 0.
     */
    internal fun setHeaderView(){
        mBinding.tvNumebr.text = yiwancheng.toString()
        mBinding.tvShouldBeCompleted.text = yingwancheng.toString()
        // The zero branch is chosen from the today counters, while the percentage itself comes
        // from the header totals.
        if (todayCompletedNumber == 0 || (todayCompletedNumber + todayPendingProcessingNumber) == 0) {
            mBinding.tvSchedule.text = "0"
            mBinding.progressBar.progress = 0
        } else {
            try {
                val sch = yiwancheng.toDouble() / yingwancheng.toDouble() * 100
                mBinding.tvSchedule.text =String.format("%.1f", sch)
                mBinding.progressBar.progress =String.format("%.0f", sch).toInt()
            } catch (e: Exception) {
                mBinding.progressBar.progress = 0
            }
        }
    }

    /**
     * Numbers in the order of selectedList. The fifth entry is all minus completed; for example,
     * 10 all and 4 completed give 6.
     */
    internal fun setBottomView(){
        val arrayList = ArrayList<String>()
        arrayList.add((allNumber).toString())
        arrayList.add(pendingOrdersNumber.toString())
        arrayList.add(pendingProcessingNumber.toString())
        arrayList.add(completedNumber.toString())
        arrayList.add((allNumber - completedNumber).toString())
        bottomBtnAdapter!!.setNumber(arrayList)
    }

    /**
     * Called only after a full page; the loop ends at the first page shorter than pageSize.
     */
    internal fun loadMoreTemplateTaskTicket() {
        page += 1
        getTemplateTaskTicket()
    }
    /**
     * 周期撕ID，用来关联自己参考组下面跟随它的参考撕
     */
    private var lcmTaskDetailListId = ""

    /**
     * 查询工单模板的参考工单
     */
    private fun getListLcmTaskDetail() {
        // Fetches one page of task details for the working date and selected project and stores
        // it. Without network it only closes the dialog and leaves synchronizing unchanged.
        if (!OASCommonUtils.hasNetwork()) {
            LoadingDialogUtils.dismissProgressDialog()
            return
        }
        synchronizing = true
        val map: HashMap<String, Any?> = HashMap()
        map["page"] = lcmTaskDetailPage
        map["pageSize"] = lcmTaskDetailPageSize
        map["projectIdsL"] = listOf(currentSelectBean?.projectId)
        map["time"] = mBinding.tvMonthValue.text.toString()
        OASHttpServiceEncapsulation.queryListLcmTaskDetail(
            map,
            object : OnDataResultListener2<List<LcmTaskDetailBean?>> {
                override fun onSuccess(response: List<LcmTaskDetailBean?>?, code: Int) {
                    LogUtils.e("kkkksdad",response!!.size.toString())
                    //持久化列表
                    addListLcmTaskDetailDataDB(response)
                }
                //onFail 接口失败或异常的回调方法
                override fun onFail(error: String?, code: Any?) {
                    // A failed request clears the sync flag and rebuilds the list from the
                    // database.
                    mBinding.refreshLayout.finishRefresh()
                    synchronizing = false
                    getAllTemplateTicketItem()
                }
            })

    }

    /**
     * 持久化周期单统一改为周期单参考单单列表
     */
    private fun addListLcmTaskDetailDataDB(response: List<LcmTaskDetailBean?>){
        // Null entries are dropped before the list goes to AddLcmTaskDetailDataDbTask with this
        // fragment.
        RoomDbOpratorUtils.roomDataOperation(AddLcmTaskDetailDataDbTask(response.filterNotNull(), this))
    }

    /**
     *合并参考单生成工单后发通知模版工单
     */
    private fun goToWorkOrderDetailsActivity(date: ElevatorTicketItemEntity,isWickets:Boolean=false) {
        // Runs collectWorkOrderDetails on the IO dispatcher with the isWickets flag chosen in
        // goToDetails.
        lifecycleScope.launch(Dispatchers.IO) {
             collectWorkOrderDetails(date, isWickets)
        }
    }

    /**
     * Closes any loading dialog when the fragment stops, so the dialog does not remain over
     * another screen.
     */
    override fun onStop() {
        super.onStop()
        LoadingDialogUtils.dismissProgressDialog()
    }

    /**
     * Completion ratio of one task detail. Every taskInfo entry and every device step adds to ck.
     * An entry counts as done when completeFlag is "1"; steps of types 1 to 3 count when they have
     * remarks, types 4 to 6 when an option is chosen, and type 7 when a file exists. For example,
     * two taskInfo entries (one done) plus steps of type 1 with remarks, type 4 with nothing
     * chosen and type 7 with a file give 3 of 5, which is 0.6.
     */
    fun getJd(detail: LcmTaskDetailEntity): Double {

        val taskInfo = getGson().fromJson<List<LcmTaskDetailBean.TaskInfo>>(
            detail.taskInfo,
            object :
                GsonParameterizedType<List<LcmTaskDetailBean.TaskInfo>>() {}
        )

        val  deviceListVos = getGson().fromJson<List<LcmTaskDetailBean.DeviceVos>>(
            detail.deviceListVos,
            object :
                GsonParameterizedType<List<LcmTaskDetailBean.DeviceVos>>() {}
        )
        var ck = 0
        var index = 0
        for (info in taskInfo) {
            ck++
            if (info.completeFlag == "1") {
                index++
            }
        }
        for (device in deviceListVos) {
            for (vo in device.stepVos) {
                // Steps of any other operationType still add to ck but can never count as done.
                ck++
                if (vo.operationType == "1"||vo.operationType == "2"||vo.operationType == "3") {
                    if (vo.checkRemarks.isNotEmpty()) {
                        index++
                    }
                } else if (vo.operationType == "4"||vo.operationType == "5"||vo.operationType == "6") {
                    var atd = false
                    for (vo in vo.optionVos) {
                        if (vo.chooseFlag == "1") {
                            atd = true
                        }
                    }
                    if (atd) {
                        index++
                    }
                } else if (vo.operationType == "7") {
                    if (vo.fileUrl.isNotEmpty()) {
                        index++
                    }
                }
            }
        }
        // Zero done items and zero items both return 0.0, which avoids a division by zero.
        return  if (index == 0 || ck == 0){ 0.0 }
        else{ index.toDouble() / ck.toDouble() }
    }

    /**
     * Opens the project picker with the arrow flipped up. Picking a project saves it under
     * localSelectProjectKey, resets the bottom tab to ALL and reloads everything. Cancelling only
     * restores the arrow.
     */
    fun selectProjectDialog() {
        mBinding!!.ivDropImg.setBackgroundResource(R.mipmap.drop_up_icon)
        ProjectDialogUtils.createSelectProject(true,
            mcontcext!!,
            currentSelectBean,
            userProjectDataList,
            object : ProjectDialogUtils.DialogInterface<UserProjectBean> {
                override fun cancle() {
                    LogUtils.i("", "关闭弹窗SelectUserProjectDialogUtils")
                    mBinding!!.ivDropImg.setBackgroundResource(R.mipmap.drop_icon)
                }

                override fun ok(selectProject: UserProjectBean) {
                    SpfUtils.getInstance().put(
                        localSelectProjectKey,
                        Gson().toJson(selectProject)
                    )
                    currentSelectBean = selectProject
                    mBinding!!.buildName.text = currentSelectBean?.name.toString()
                    bottomBtnAdapter!!.setSelected(BottomConstant().ALL)
                    mSelectedName = BottomConstant().ALL
                    loadData()
                    mBinding!!.ivDropImg.setBackgroundResource(R.mipmap.drop_icon)
                }

                override fun okAll() {
                }
            })
    }

    /**
     * Date picker limited to the range from ten years ago up to one hour from now, preset to the
     * date in tvMonthValue, and showing only year, month and day columns. Picking a date writes
     * yyyy-MM-dd back into tvMonthValue and reloads.
     */
    fun showMonthSelectedDialog() {
        MyJavaUtils.closeKeyboard(mcontcext!!, requireActivity().currentFocus)
        val selectedCalendar = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        startDate.add(Calendar.YEAR, -10)
        endDate.add(Calendar.HOUR, 1)
        // Calendar months are 0-based, hence the -1 on the parsed month.
        selectedCalendar.set(
            DataTimeUtils.getDateYear(DataTimeUtils.toDateLong(mBinding!!.tvMonthValue.text.toString())),
            DataTimeUtils.getDateMonth(DataTimeUtils.toDateLong(mBinding!!.tvMonthValue.text.toString())) - 1,
            DataTimeUtils.getDateDay(DataTimeUtils.toDateLong(mBinding!!.tvMonthValue.text.toString()))
        )
        val pvTimeOne: TimePickerView = TimePickerBuilder(mcontcext!!) { date, v ->
            val format = SimpleDateFormat("yyyy-MM-dd")
            mBinding!!.tvMonthValue.text = format.format(date)
            loadData()
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelColor(resources.getColor(R.color.color_3370FF))
            .setSubmitColor(resources.getColor(R.color.color_3370FF))
            .setTitleBgColor(Color.WHITE)
            .setTitleColor(resources.getColor(R.color.color_333333))
            .setSubmitText("完成")
            .setCancelText("取消")
            .setDate(selectedCalendar)
            .setRangDate(startDate, endDate)
            .setTitleText("选择日期")
            .build()
        pvTimeOne.show()
    }

    /**
     * Subscribers run on the main thread; this one only rebuilds the list from the database.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshDbView(date: RefreshListDbEvent) {
        getAllTemplateTicketItem()
    }

    /** 刷新全部数据  */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAllView(date: RefreshAllViewEvent) {
        // A full server reload, which also resets the filters.
        LogUtils.e("jjjds", "jjjj")
        loadData()
    }

    /** 刷新本地数据  */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAllViewNetworkEvent(event: RefreshAllViewNetworkEvent) {
        // Replaces the item whose id matches the event's data and redraws. Which branch runs
        // depends on the adapter class the RecyclerView currently holds.
        if (mBinding!!.myrecyclerview.getAdapter() is QualityHomeworkPositioningAdapter) {
            var i = 0
            for (item in listAdapter!!.mData) {
                val templateTicketItemEntity = item  //这里拿到服务器刷新数据
                if (templateTicketItemEntity is TemplateTicketItemEntity) {
                    if (templateTicketItemEntity.id == event.data.id) {
                        listAdapter!!.mData[i] = event.data
                    }
                }
                i++
            }
            listAdapter!!.notifyDataSetChanged()
        } else if (mBinding!!.myrecyclerview.getAdapter() is QualityHomeworkSearchAdapter) {
            var i = 0
            for (item in searchadapter!!.mData) {
                val elevatorTicketItemEntity = item
                if (elevatorTicketItemEntity is ElevatorTicketItemEntity) {
                    if (elevatorTicketItemEntity.id == event.data.id) {
                        listAdapter!!.mData[i] = event.data
                    }
                }
                i++
            }
            searchadapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Unregisters the EventBus subscription made in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }

    /**
     * Loads the users a ticket can be assigned to for the selected project's mainCode, then shows
     * the picker. A fast click or no network stops it early. Without a project the map is sent
     * empty. A null response closes the dialog and shows nothing.
     */
    private fun getAssignUser(templateTicketItemEntity: ElevatorTicketItemEntity) {
        if (!BtnTimeUtils.isFastClick()) {
            return
        }
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(mcontcext!!, "当前无网络，请稍后再试")
            return
        }
        LoadingDialogUtils.showProgressDialog(requireActivity())
        val map: HashMap<String, Any> =
            HashMap()
        if ((currentSelectBean != null)) {
            map["projectId"] = currentSelectBean!!.mainCode
        }
        OASHttpServiceEncapsulation.elevatorassignUser(
            map,
            object : OnDataResultListener2<MutableList<AssignUserBean?>?> {
                /**
                 * 网络请求成功回调监听接口。
                 *
                 * @param resultData
                 * 返回数据
                 * @param dataSize
                 * 返回数据条数
                 */
                override fun onSuccess(resultData: MutableList<AssignUserBean?>?, dataSize: Int) {
                    LoadingDialogUtils.dismissProgressDialog()
                    if (resultData != null) {
                        showAssignUserDialog(
                            (resultData as MutableList<AssignUserBean?>?)!!,
                            templateTicketItemEntity
                        )
                    }
                }

                /**
                 * 网络请求失败回调监听接口。
                 *
                 * @param message
                 * 错误信息
                 * @param errosCode
                 * 错误提示码
                 */
                override fun onFail(message: String, errosCode: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()
                }
            })
    }

    /**
     * Picking a user sends an assignment with actionId 6, the ticket id, and the chosen user's
     * username, id and name in extension. The result goes to OneFragmentAssignUserListener with
     * this fragment and the ticket. Network is checked both before the dialog is shown and on each
     * pick.
     */
    private fun showAssignUserDialog(
        transferUserBeans: MutableList<AssignUserBean?>,
        templateTicketItemEntity: ElevatorTicketItemEntity
    ) {
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(mcontcext!!, "当前无网络，请稍后再试")
            return
        }
        val dialog = AssignUserDialog(requireActivity(), transferUserBeans)
        dialog.setOnItemClickListener(object :
            AssignUserDialog.OnItemClickListener {
            override fun onItemClick(bean: AssignUserBean?) {
                if (!OASCommonUtils.hasNetwork()) {
                    ToastUtils.showToast(mcontcext!!, "当前无网络，请稍后再试")
                    return
                }
                LoadingDialogUtils.showProgressDialog(requireActivity())
                val map: HashMap<String, Any> = HashMap()
                map["actionId"] = 6
                val map1: MutableMap<String, Any?> = HashMap()
                map1["nextDealUserCode"] = bean!!.username
                map1["nextDealUserId"] = bean.id
                map1["nextDealUserName"] = bean.name
                map["extension"] = map1
                map["ticketType"] = "001" // 质量验收单固定此值
                map["id"] = templateTicketItemEntity.id
                OASHttpServiceEncapsulation.elevatordoAssign(
                    map,
                    OneFragmentAssignUserListener(this@OneFragment, templateTicketItemEntity)
                )
            }
        })
        dialog.show()
    }

    /**
     * 删除列表选项
     *
     * @param templateTicketItemEntity
     */
    fun deListDb(templateTicketItemEntity: ElevatorTicketItemEntity) {
        // The deletion runs through DeleteTemplateTicketCallback with this fragment.
        RoomDbOpratorUtils.roomDataOperation(DeleteTemplateTicketCallback(templateTicketItemEntity, this))
    }

    /**
     * 获取待提交数据
     */
    fun getToBeSubmitted() {
        // Builds the upload queue. It reads the stored tickets for the working date and project on
        // the database worker, keeps only those with status TO_UP_DAT_FAIL, and starts
        // getDbDetails. Network is checked again after the read, because the read finishes later.
        MyJavaUtils.closeKeyboard(mcontcext!!, requireActivity().currentFocus)
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(mcontcext!!, "当前无网络，请稍后再试")
            return
        }

        RoomDbOpratorUtils.roomDataOperation(object :
            RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<List<ElevatorTicketItemEntity>> {
            override fun error(t: Any?) {
            }

            override fun run(): List<ElevatorTicketItemEntity> {
                // No project uses an empty code; a project with a null mainCode returns an empty
                // list.
                val list = if (currentSelectBean == null) {
                    ""
                } else {
                    currentSelectBean?.mainCode
                }
                return if (list != null) {
                    ElevatorDBManager.getInstance().templateTicketItemDao()
                        .getAllByCurrentDateTime(
                            mBinding!!.tvMonthValue.text.toString(),
                            list
                        )
                } else emptyList()
            }

            override fun result(result: List<ElevatorTicketItemEntity>) {
                toBeSubmittedList.clear()
                if (result != null) {
                    for (elevatorTicketAndImgItemEntity in result) {
                        if (elevatorTicketAndImgItemEntity.ticketStatus == ConstantKey().TO_UP_DAT_FAIL) {
                            toBeSubmittedList.add(elevatorTicketAndImgItemEntity)
                        }
                    }
                }
                if (!OASCommonUtils.hasNetwork()) {
                    ToastUtils.showToast(mcontcext!!, "当前无网络，请稍后再试")
                    return
                }
                // For example, three failed tickets set upListSize to 3 and show 0% before the
                // first upload.
                if (toBeSubmittedList.size > 0) {
                    upListSize = toBeSubmittedList.size
                    getDbDetails()
                    // 启动动画转动
                    startImgRotateAnimation()
                    LoadingDialogUtils.showSyncProgressDialog(requireActivity(), "0%")
                } else {
                    ToastUtils.showToast(mcontcext!!, "没有需要上传的数据")
                }
            }
        })
    }

    //    交给子线程
    fun setUp() {
        // Reads this month's tickets on the IO dispatcher; the upload button shows whether any
        // of them failed to upload.
        lifecycleScope.launch(Dispatchers.IO) {
            // Called from every onResume, from the parameterless getAllTemplateTicketItem and when
            // the upload queue empties, so several of these reads can run at once.
            OneFragmentSetUpMapFlow(flow {
//                    待上传
                emitCurrentMonthTickets(this@OneFragment)
            }).catch {
                onTicketLoadError(this@OneFragment, it)
            }.collect(UploadButtonCollector(this@OneFragment))

        }

    }

    override fun onResume() {
        super.onResume()

        // A value of 1 in ElevatorManagementsActivity.shuaxin triggers one full reload and is then
        // cleared.
        if (ElevatorManagementsActivity.shuaxin==1){
            loadData()
            ElevatorManagementsActivity.shuaxin=0
        }

        setUp()

    }

    //获取存在本地的任务详情
    internal  fun getDbDetails() {
       // Processes the queue head. An empty queue ends the sync and refreshes the upload button.
       // Otherwise the head's stored detail is looked up by its workerNumber: a detail already
       // marked uploaded ("1") is only removed from the queue, and any other goes to submitTo. A
       // failed lookup stops the sync with an upload-failed message.
       if(toBeSubmittedList.isEmpty())
       {
           ToastUtils.showToast(mcontcext!!, "上传完毕")

           setUp()
       }else {
           RoomDbOpratorUtils.roomDataOperation(object :RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<ElevatorTaskDetailEntity>{
           override fun run(): ElevatorTaskDetailEntity {
               // mainCode only gates the lookup; the lookup itself uses just the head's
               // workerNumber.
               val mainCode = if (currentSelectBean == null) "" else currentSelectBean?.mainCode
               var allByWorkBillId: ElevatorTaskDetailEntity? = null
               if (mainCode != null) {
                   allByWorkBillId = ElevatorDBManager.getInstance().lcmTaskDetailDao().getByWorkbillNo(toBeSubmittedList.first().workerNumber)
               }
               return allByWorkBillId!!
           }

           override fun result(entity: ElevatorTaskDetailEntity) {
               entity?.let {
                   upLcmTaskDetailEntity = it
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
        // Removes the head whose detail was already uploaded. With tickets left, it updates the
        // percentage, marks the detail and runs setDa; for example, upListSize 4 with 3 left shows
        // 25%. With none left, it reports success and, one second later, closes the sync dialog
        // and reloads.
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
            HandlerUtils.getInstance().post(Runnable {
                LoadingDialogUtils.dismissSyncProgressDialog()
                loadData()
            }, 1000)
        }
    }

    private fun submitTo() {
        // The network is checked again before each submission, because a sync runs across several
        // callbacks.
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
        // Drives one ticket's upload as a loop that re-enters itself. Each call uploads at most
        // one local taskInfo photo (type "2") and returns, and setHttpImge calls back in after
        // swapping in the remote URL. Next, the first device's type "7" step files are uploaded,
        // resuming through setHttpImge2. Once nothing local is left, the detail is submitted.
        for (taskInfo in tempTaskDetaiList) {
            //判断实体类type
            if (taskInfo.type == "2") {
                //本地图片先上传
                if (!taskInfo.imgUrl.contains("http")) {
                    LogUtils.e("asSkkk", taskInfo.imgUrl)
                    // The file name is the part after the last slash: "/a/b/c.jpg" gives "c.jpg".
                    val name = taskInfo.imgUrl.substring(taskInfo.imgUrl.lastIndexOf("/") + 1)
                    uploadImage(name, taskInfo.imgUrl)
                    return
                }


            }
        }
        LogUtils.e("teadad"  ,upLcmTaskDetailEntity.deviceListVos.toString())
        // deviceListVos is parsed with fastjson here and with the project's fromJsonList below.
        val fastjson = JSON.parseArray(upLcmTaskDetailEntity.deviceListVos, PcjsonRootBean::class.java)

        // Only the first device is checked for local files.
        if (!fastjson.isEmpty()) {
        val deviceListVos =fastjson[0]
            val stepvos = deviceListVos.stepvos
            LogUtils.e("teadad232323"  ,stepvos.toString())
            for (i in 0 until stepvos!!.size) {

                if (stepvos[i].operationtype == "7" && stepvos[i].fileurl.isNotEmpty()) {
                    // Only a step's first URL decides. If it lacks "http", every file of that step
                    // is uploaded, each with its index, so setHttpImge2 can put the remote URL
                    // back in the same place.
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
        // Every photo is remote at this point, so the stored detail is copied field by field into
        // the submission bean.
        lcmTaskDetailBean.categoryId=upLcmTaskDetailEntity.categoryId
        lcmTaskDetailBean.categoryName=upLcmTaskDetailEntity.categoryName
        lcmTaskDetailBean.projectId=upLcmTaskDetailEntity.projectId
        lcmTaskDetailBean.templateId=upLcmTaskDetailEntity.templateId
        lcmTaskDetailBean.templateName=upLcmTaskDetailEntity.templateName
        lcmTaskDetailBean.workBillMethod=upLcmTaskDetailEntity.workBillMethod
        lcmTaskDetailBean.workbillId=upLcmTaskDetailEntity.workbillId
        lcmTaskDetailBean.workbillNo=upLcmTaskDetailEntity.workbillNo
        lcmTaskDetailBean.templateType=upLcmTaskDetailEntity.templateType
        lcmTaskDetailBean.deviceListVos=upLcmTaskDetailEntity.deviceListVos.fromJsonList<LcmTaskDetailBean.DeviceVos>()
        lcmTaskDetailBean.taskInfo= upLcmTaskDetailEntity.taskInfo.fromJsonList<LcmTaskDetailBean.TaskInfo>()
        OASHttpServiceEncapsulation.submitLcmTaskWorkbill(Gson().toJson(lcmTaskDetailBean), object : OnDataResultListener2<Any> {
                // On success the head is removed, its detail is marked done and setDa runs; then
                // either the percentage is updated or the sync finishes with a full reload. On
                // failure the head stays in the queue and the sync ends.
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

                override fun onFail(s: String?, code: Any?) {
                    stopImgRotateAnimation()
                    LoadingDialogUtils.dismissSyncProgressDialog()
                    ToastUtils.showToast(mcontcext!!, "上传失败")
                }
            })
    }

    /**
     * Submits the current upLcmTaskDetailEntity the same way as the end of circularUpload, but
     * without checking for local photos first; success and failure handling match that path.
     */
    fun shagchun() {
        var lcmTaskDetailBean = LcmTaskDetailBean()
        lcmTaskDetailBean.categoryId = upLcmTaskDetailEntity.categoryId
        lcmTaskDetailBean.categoryName = upLcmTaskDetailEntity.categoryName
        lcmTaskDetailBean.projectId = upLcmTaskDetailEntity.projectId
        lcmTaskDetailBean.templateId = upLcmTaskDetailEntity.templateId
        lcmTaskDetailBean.templateName = upLcmTaskDetailEntity.templateName
        lcmTaskDetailBean.workBillMethod = upLcmTaskDetailEntity.workBillMethod
        lcmTaskDetailBean.workbillId = upLcmTaskDetailEntity.workbillId
        lcmTaskDetailBean.workbillNo = upLcmTaskDetailEntity.workbillNo
        lcmTaskDetailBean.templateType = upLcmTaskDetailEntity.templateType
        lcmTaskDetailBean.deviceListVos = fromJsonList(upLcmTaskDetailEntity.deviceListVos)
        lcmTaskDetailBean.taskInfo = fromJsonList(upLcmTaskDetailEntity.taskInfo)


        OASHttpServiceEncapsulation.submitLcmTaskWorkbill(Gson().toJson(lcmTaskDetailBean), object : OnDataResultListener2<Any?> {
            override fun onSuccess(response: Any?, code: Int) {
                //   上传成功从本地删除
                toBeSubmittedList.remove(toBeSubmittedList.first())
                //修改本地历史数据为不可编辑
                setSuccessDb();
                setDa()
                if (toBeSubmittedList.size > 0) {
                    //显示进度
                    var scheduleSpeed: Double = ((upListSize - toBeSubmittedList.size).toDouble() / upListSize)
                    //百分比
                    var scheduleStr = String.format("%.0f", (scheduleSpeed * 100))
                    LoadingDialogUtils.setSyncMessage("" + scheduleStr + "%")
                } else {
                    ToastUtils.showToast(mcontcext!!, "上传成功")
                    stopImgRotateAnimation()
                    LoadingDialogUtils.dismissSyncProgressDialog()
                    loadData()

                }
            }

            override fun onFail(error: String?, code: Any?) {
                stopImgRotateAnimation()
                LoadingDialogUtils.dismissSyncProgressDialog()
                ToastUtils.showToast(mcontcext!!, "上传失败")
            }
        })

    }

    /**
     * 上传成功之后把本地状态改为不可编辑status
     */
    private fun setSuccessDb() {

        // Marks the uploaded detail in the database: checkStepFlag becomes "修改" and ticketStatus
        // becomes "7". It runs on the database worker, nothing waits for it, and result and error
        // are ignored.
        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<ElevatorTaskDetailEntity> {
            override fun run(): ElevatorTaskDetailEntity {
                val byWorkbillNo: ElevatorTaskDetailEntity? = ElevatorDBManager.getInstance().lcmTaskDetailDao().getByWorkbillNo(upLcmTaskDetailEntity.workbillNo)
                if (byWorkbillNo != null) {
                    byWorkbillNo.checkStepFlag = "修改"
                    byWorkbillNo.ticketStatus = "7"
                    ElevatorDBManager.getInstance().lcmTaskDetailDao().update(byWorkbillNo)
                }

                return byWorkbillNo!!
            }

            override fun result(lcmTaskDetailEntity: ElevatorTaskDetailEntity) {
            }

            override fun error(t: Any?) {
            }
        })
    }

    private fun setDa() {


        // Hands the current detail and this fragment to TicketUploadCallback through
        // otherOperation.
        RoomDbOpratorUtils.otherOperation(TicketUploadCallback(upLcmTaskDetailEntity, this))

    }

    /**
     * Starts the upload of one taskInfo photo; the callback receives the name, the local path and
     * this fragment.
     */
    public fun uploadImage(fileName: String, filePath: String) {
        RoomDbOpratorUtils.otherOperation(OneFragmentUploadImageCallback(fileName, filePath, this))
    }

    /**
     * Same as uploadImage for a step file, also passing the file's index within the step's file
     * list.
     */
    public fun uploadImage2(fileName: String, filePath: String, position: Int) {
        RoomDbOpratorUtils.otherOperation(OneFragmentUploadImage2Callback(fileName, filePath, this, position))

    }

    /**
     * Replaces every type "2" imgUrl equal to filePath with remoteUrl and stores the JSON back
     * into upLcmTaskDetailEntity. It then re-enters circularUpload, which finds the next local
     * photo or moves on.
     */
    fun setHttpImge(remoteUrl: String, filePath: String) {
        val elevatorMoreJson: List<LcmTaskDetailBean.TaskInfo> = fromJsonList(upLcmTaskDetailEntity.taskInfo)
        for (it in elevatorMoreJson) {
            if (it.type == "2" && it.imgUrl == filePath) {
                it.imgUrl = remoteUrl

            }
        }
        upLcmTaskDetailEntity.taskInfo = Gson().toJson(elevatorMoreJson)
        circularUpload()
    }

    fun setHttpImge2(remoteUrl: String, filePath: String, position: Int) {
        //回路图
        val taskInfo = JSON.parseArray(upLcmTaskDetailEntity.deviceListVos, PcjsonRootBean::class.java)
        // Only the first device's steps are looked at. stepvos must not be null, and only the
        // type "7" step whose url at position is filePath gets the remote URL.
        val object2 = taskInfo[0]
        var item3: List<Stepvos> = object2.stepvos!!
        for (i in item3.indices) {
            // After each replacement the detail's JSON is rewritten. circularUpload resumes only
            // when position is the last index; for example, index 2 of three files.
            if (item3.get(i).operationtype == "7" && position < item3.get(i).fileurl.size && item3.get(i).fileurl.get(position) == filePath) {
                item3.get(i).fileurl.set(position, remoteUrl)
                upLcmTaskDetailEntity.deviceListVos = Gson().toJson(taskInfo)
                //全满才算是这个手扶回路图上传完成
                if (position == (item3.get(i).fileurl.size - 1)) {
                    circularUpload()
                }
                break
            }

        }
    }

    /**
     * 第一步:获取工单
     */
    private fun getNewTemplateIdList(templateId: String) {
        // Fetches the tickets of one template, starting from page 1.
        templateIdPage = 1
        getTemplateTaskTicketTemplateId(templateId)
    }

    /**
     * 根据模板ID查询电梯工程保养任务
     *
     * @param templateId 模板ID
     */
    private fun getTemplateTaskTicketTemplateId(templateId: String) {
        // Requests one page of tickets of templateType 5 or 6 for the template, the project and
        // the working date. Without network it rebuilds the whole list from the database instead;
        // a failed request only closes the dialog.
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(mcontcext!!, "当前无网络，请稍后再试")
            mBinding.refreshLayout.finishRefresh()
            getAllTemplateTicketItem()
            return
        }
        LoadingDialogUtils.showProgressDialog(requireActivity())
        val map = HashMap<String, Any?>()
        map["page"] = templateIdPage
        map["pageSize"] = pageSize

        map["projectIdsL"] = listOf(currentSelectBean?.projectId)

        map["templateId"] = templateId
        map["templateType"] = listOf(5, 6)
        map["ticketStatus"] = listOf(2, 4, 7, 9)

        map["time"] = mBinding.tvMonthValue.text.toString()

        OASHttpServiceEncapsulation.queryTemplateTaskTicket(map,
                object : OnDataResultListener2<TemplateTaskTicBean?> {
                    override fun onSuccess(response: TemplateTaskTicBean?, code: Int) {
                        //2、获取到数据后 逐条独立存储
                        if (null != response) {
                            addTemplateTaskTicketDataDB(response, templateId)

                        }
                    }

                    override fun onFail(error: String?, code: Any?) {
                        LoadingDialogUtils.dismissProgressDialog()

                    }
                })
    }

    /**
     * 获取到工单之后存入数据库
     */
    private fun addTemplateTaskTicketDataDB(response: TemplateTaskTicBean, templateId: String) {

        // Stores one page of template tickets. Page 1 first deletes that template's stored rows.
        // Each record is merged with its local task detail and inserted. A full page fetches the
        // next page, and a short one resets LcmTaskDetailTemplateIdPage.
        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
            override fun run(): Any {
                if (templateIdPage == 1) { //清空
                    ElevatorDBManager.getInstance().templateTicketItemDao().deleteByTemplateId(templateId)
                }
                ElevatorDBManager.getInstance().templateTicketItemDao().getAllByTemplateId(templateId)
                var entityList = ArrayList<ElevatorTicketItemEntity>()
                for (record in response.templateTicketIListIPage.records) {
                    val byWorkbillNo: ElevatorTaskDetailEntity? = ElevatorDBManager.getInstance().lcmTaskDetailDao().getByWorkbillNo(record.workerNumber)
                    val entity: ElevatorTicketItemEntity = ElevatorTicketItemEntity()
                    // Each row is tagged with the working date text, which is how date queries
                    // find it later.
                    entity.currentDateTime = mBinding.tvMonthValue.text.toString()
                    entity.closeType = record.closeType
                    entity.completeTime = record.completeTime
                    entity.id = record.id
                    entity.needDateTime = record.needDateTime
                    entity.position = record.position
                    entity.projectId = record.projectId
                    entity.projectName = record.projectName
                    entity.staffRoleIds = record.staffRoleIds
                    entity.startDateTime = record.startDateTime
                    entity.timeoutState = record.timeoutState
                    entity.ticketUploadState = record.ticketUploadState
                    entity.ableFlag = record.isAbleFlag
                    entity.manager = response.isManager


                    // Status merge. With no local detail, the server status is taken, with
                    // schedule 1.0 for "7" and 0.0 otherwise. A local TO_BE_COMPLETED or
                    // TO_UP_DAT_FAIL is kept with its schedule unless the server says "7", which
                    // wins with 1.0. Any other local status takes the server status and leaves
                    // schedule at the entity's default. For example, local TO_UP_DAT_FAIL with
                    // server "9" keeps TO_UP_DAT_FAIL.
                    if (byWorkbillNo == null) {

                        entity.ticketStatus = record.ticketStatus
                        if (record.ticketStatus =="7"){
                            entity.schedule = 1.0
                        }else{
                            entity.schedule = 0.0
                        }
                    } else{
                        if (byWorkbillNo.ticketStatus== ConstantKey().TO_BE_COMPLETED||
                            byWorkbillNo.ticketStatus== ConstantKey().TO_UP_DAT_FAIL){
                            if (record.ticketStatus=="7"){
                                entity.ticketStatus = record.ticketStatus
                                entity.schedule = 1.0
                            }else{
                                entity.ticketStatus = byWorkbillNo.ticketStatus
                                entity.schedule = byWorkbillNo.schedule

                            }
                        }else{
                            entity.ticketStatus = record.ticketStatus

                        }
                    }
                    entity.userId = record.userId
                    entity.workerName = record.workerName
                    entity.workerNumber = record.workerNumber


                    ElevatorDBManager.getInstance().templateTicketItemDao().insert(entity)
                    entityList.add(entity)

                }

                return entityList
            }

            override fun result(t: Any) {
                LogUtils.i("addDataDB", "" + GsonUtils.toJsonForLogString(t))
                // Same stop rule as the main paging: a page with at least pageSize records
                // requests the next page.
                if (response.templateTicketIListIPage.records.size >= pageSize) { //当前页面已满 还有更多数据
                    //3、存储成功 继续加载最新数据
                    templateIdPage++

                    getTemplateTaskTicketTemplateId(templateId)

                } else {
                    //4.3、已无更多数据
                    LcmTaskDetailTemplateIdPage = 1
                }
            }

            override fun error(t: Any?) {
                LoadingDialogUtils.dismissProgressDialog()
            }
        })
    }

    /**
     * LCM  工单  电梯任务详情
     */

    private fun addListLcmTaskDetailDataDB(response: List<LcmTaskDetailBean>, templateId: String) {
        // The template id travels with the callback, so the stored details can be tied to it.
        RoomDbOpratorUtils.roomDataOperation(AddListLcmTaskDetailDataCallback(response.toMutableList(), this, templateId))
    }

    /**
     *
     * 获取工单详情
     *
     */
    private fun getListLcmTaskDetail(templateId: String) {

        // Same detail query as the parameterless version, but filtered by templateId and paged by
        // LcmTaskDetailTemplateIdPage; it does not touch synchronizing.
        if (!OASCommonUtils.hasNetwork()) {
            LoadingDialogUtils.dismissProgressDialog()
            return
        }

        val map = HashMap<String, Any?>()
        map["page"] = LcmTaskDetailTemplateIdPage
        map["pageSize"] = lcmTaskDetailPageSize

        map["templateId"] = templateId


        map["projectIdsL"] = listOf(currentSelectBean?.projectId)



        map["time"] = mBinding.tvMonthValue.text.toString()


        OASHttpServiceEncapsulation.queryListLcmTaskDetail(map, object : OnDataResultListener2<List<LcmTaskDetailBean>?> {

            override fun onSuccess(response: List<LcmTaskDetailBean>?, code: Int) {
                if (null != response) {
                    addListLcmTaskDetailDataDB(response, templateId)
                }
            }

            override fun onFail(error: String?, code: Any?) {
                LoadingDialogUtils.dismissProgressDialog()
            }
        })
    }

    /**
     * Rebuilds the device groups for one template on the database worker. The steps are: search
     * filter, tab filter, task type filter, grouping by deviceId, then per-group sorting. A call
     * made during a running rebuild is dropped, not queued. result only closes the dialog (unless
     * server paging is running) and clears isSetDb.
     */
    fun getAllTemplateTicketItem(templateId: String
    ) {
        if (isSetDb) {
            return
        }
        isSetDb = true

        allNumber = 0
        pendingOrdersNumber = 0
        pendingProcessingNumber = 0
        completedNumber = 0
        todayPendingProcessingNumber = 0
        todayCompletedNumber = 0
        RoomDbOpratorUtils.roomDataOperation(object :
            RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<MutableList<ShowelevatorTaskTicketBean>> {
            // The flag below turns true as soon as any filter differs from its default or the
            // search is non-empty. Right after loadData, schedule holds LONGEST_ISSHIFO, so the
            // flag is true.
            override fun run(): MutableList<ShowelevatorTaskTicketBean> {
                // When set, a matching task is added to every group instead of only its device's group
                var allTemplatetime = !(schedule.value == ScheduleTypeConstant().DEFAULT_COLLATION
                        && mTimeName.value == TimeTypeConstant().DEFAULT_COLLATION
                        && mTaskTypedName.value == TaskTypeConstant().ALL_TYPES
                        && searchForText.value?.isEmpty() == true)

                val allTasks: List<ElevatorTicketItemEntity>? =
                    ElevatorDBManager.getInstance().templateTicketItemDao()
                        .getAllByTemplateId(templateId)

                // Tasks whose worker name matches the search text (all tasks for an empty search)
                val sortTasks: MutableList<ElevatorTicketItemEntity> = ArrayList()
                // A null workerName never matches a non-empty search, and a null searchForText
                // value keeps nothing.
                allTasks?.forEach { entity ->
                    searchForText.value?.run {
                        if (this.isNotEmpty() && entity.workerName?.contains(this) == true) {
                            sortTasks.add(entity)
                        } else if (this.isEmpty()) {
                            sortTasks.add(entity)
                        }

                    }
                }

                // Tasks grouped by device
                val mTaskList: MutableList<ShowelevatorTaskTicketBean> = ArrayList()

                sortTasks.forEach { task ->
                    // Filter by the selected bottom tab and the ticket status
                    val showTask = if (mSelectedName == BottomConstant().ALL) {
                        true
                    } else if (mSelectedName == BottomConstant().PENDING_ORDERS && task.ticketStatus == "4") {
                        true
                    } else if (mSelectedName == BottomConstant().PENDING_PROCESSING && task.ticketStatus == "9") {
                        true
                    } else if (mSelectedName == BottomConstant().PENDING_PROCESSING && task.ticketStatus == "2") {
                        true
                    } else if (mSelectedName == BottomConstant().PENDING_PROCESSING && task.ticketStatus == ConstantKey().TO_BE_COMPLETED) {
                        true
                    } else if (mSelectedName == BottomConstant().PENDING_PROCESSING && task.ticketStatus == ConstantKey().TO_UP_DAT_FAIL) {
                        true
                    } else if (mSelectedName == BottomConstant().COMPLETED && task.ticketStatus == "7") {
                        true
                    } else if (mSelectedName == BottomConstant().WCOMPLETED && task.ticketStatus != "7") {
                        true
                    } else {
                        false
                    }

                    // Filter by the selected task type through the terminal source
                    val showTask2 = if (showTask && mTaskTypedName.value == TaskTypeConstant().EQUIPMENT_INSPECTION) {
                        // Task type codes: inspection "44", maintenance "45", repair report "46"
                        // and ENGINEERING_EQUIPMENT_AIYJ "28", the same codes
                        // getTemplateTaskTicket requests. ALL_TYPES, or a ticket the tab already
                        // hid, passes showTask through unchanged.
                        task.terminalSource == "44"
                    } else if (showTask && mTaskTypedName.value == TaskTypeConstant().EQUIPMENT_MAINTENANCE) {
                        task.terminalSource == "45"
                    } else if (showTask && mTaskTypedName.value == TaskTypeConstant().EQUIPMENT_REPAIR_REPORT) {
                        task.terminalSource == "46"
                    } else if (showTask && mTaskTypedName.value == TaskTypeConstant().ENGINEERING_EQUIPMENT_AIYJ) {
                        task.terminalSource == "28"
                    } else {
                        showTask
                    }

                    if (showTask2) {
                        // The loop walks a snapshot, so groups appended during the walk are not
                        // visited again. With allTemplatetime, the ticket goes into every existing
                        // group and no new group is ever made. Otherwise it joins the group whose
                        // templateId equals its deviceId, and a new group is appended when the
                        // last group is reached without a match. For example, without the flag,
                        // deviceIds D1, D2, D1 give D1 [t1, t3] and D2 [t2].
                        if (mTaskList.size > 0) {
                            var isHaveMetch = false
                            mTaskList.toList().forEachIndexed { index, all ->
                                if (allTemplatetime) {
                                    mTaskList[index].templateTaskTicketList.add(task)
                                } else {
                                    if (all.templateId == task.deviceId) {
                                        mTaskList[index].templateTaskTicketList.add(task)
                                        isHaveMetch = true
                                    }

                                    // No group for this device yet: start a new one after the last group
                                    if (mTaskList.size == index + 1) {
                                        if (all.templateId != task.deviceId) {
                                            if (!isHaveMetch) {
                                                val showelevatorTaskTicketBean =
                                                    ShowelevatorTaskTicketBean()
                                                showelevatorTaskTicketBean.templateName =
                                                    task.deviceName
                                                showelevatorTaskTicketBean.templateId =
                                                    task.deviceId
                                                showelevatorTaskTicketBean.templateType =
                                                    task.terminalSource
                                                showelevatorTaskTicketBean.templateTaskTicketList.add(
                                                    task
                                                )
                                                mTaskList.add(showelevatorTaskTicketBean)
                                            }
                                        }
                                    }


                                }
                            }


                        } else {
                            // The first shown ticket opens the first group, named after its
                            // device.
                            val showelevatorTaskTicketBean = ShowelevatorTaskTicketBean()
                            showelevatorTaskTicketBean.templateName = task.deviceName
                            showelevatorTaskTicketBean.templateId = task.deviceId
                            showelevatorTaskTicketBean.templateType = task.terminalSource
                            showelevatorTaskTicketBean.templateTaskTicketList.add(task)
                            mTaskList.add(showelevatorTaskTicketBean)
                        }
                    }

                }


                // Each group's tickets are sorted in place, first by the time sort and then, if
                // chosen, by progress.
                mTaskList.forEach { showelevatorTaskTicketBean ->
                    // Sort by time
                    if (mTimeName.value != TimeTypeConstant().DEFAULT_COLLATION) {
                        if (mTimeName.value == TimeTypeConstant().DUE) {
                            // Earliest due time first
                            val size = showelevatorTaskTicketBean.templateTaskTicketList.size
                            // Shell sort with halving gaps: size 5 runs gap 2 and then gap 1, and
                            // the final gap-1 pass is a plain insertion sort, so the order is
                            // complete. Tickets with equal times may change order. The two
                            // branches below use the same scheme on startDateTime.
                            var gap = size / 2
                            while (gap > 0) {
                                for (i in gap until size) {
                                    val tmp = showelevatorTaskTicketBean.templateTaskTicketList[i]
                                    var j = i
                                    while (j - gap >= 0 && DataTimeUtils.toDateLong(showelevatorTaskTicketBean.templateTaskTicketList[j - gap].needDateTime) > DataTimeUtils.toDateLong(
                                            tmp.needDateTime
                                        )
                                    ) {
                                        showelevatorTaskTicketBean.templateTaskTicketList[j] =
                                            showelevatorTaskTicketBean.templateTaskTicketList[j - gap]
                                        j -= gap
                                    }
                                    showelevatorTaskTicketBean.templateTaskTicketList[j] = tmp
                                }
                                gap /= 2
                            }

                        } else if (mTimeName.value == TimeTypeConstant().LATEST_TASKS) {
                            // Latest start time first
                            val size = showelevatorTaskTicketBean.templateTaskTicketList.size
                            var gap = size / 2
                            while (gap > 0) {
                                for (i in gap until size) {
                                    val tmp = showelevatorTaskTicketBean.templateTaskTicketList[i]
                                    var j = i
                                    while (j - gap >= 0 && DataTimeUtils.toDateLong(showelevatorTaskTicketBean.templateTaskTicketList[j - gap].startDateTime) < DataTimeUtils.toDateLong(
                                            tmp.startDateTime
                                        )
                                    ) {
                                        showelevatorTaskTicketBean.templateTaskTicketList[j] =
                                            showelevatorTaskTicketBean.templateTaskTicketList[j - gap]
                                        j -= gap
                                    }
                                    showelevatorTaskTicketBean.templateTaskTicketList[j] = tmp
                                }
                                gap /= 2
                            }
                        } else if (mTimeName.value == TimeTypeConstant().LONGEST_STAGNATION) {
                            // Earliest start time first
                            val size = showelevatorTaskTicketBean.templateTaskTicketList.size
                            var gap = size / 2
                            while (gap > 0) {
                                for (i in gap until size) {
                                    val tmp = showelevatorTaskTicketBean.templateTaskTicketList[i]
                                    var j = i
                                    while (j - gap >= 0 && DataTimeUtils.toDateLong(showelevatorTaskTicketBean.templateTaskTicketList[j - gap].startDateTime) > DataTimeUtils.toDateLong(
                                            tmp.startDateTime
                                        )
                                    ) {
                                        showelevatorTaskTicketBean.templateTaskTicketList[j] =
                                            showelevatorTaskTicketBean.templateTaskTicketList[j - gap]
                                        j -= gap
                                    }
                                    showelevatorTaskTicketBean.templateTaskTicketList[j] = tmp
                                }
                                gap /= 2
                            }

                        }

                    }


                    // Sort by progress, ascending
                    if (schedule.value == ScheduleTypeConstant().LOW_TALL) {
                        // Bubble sort, ascending by schedule: [1.0, 0.0, 0.5] becomes [0.0, 0.5,
                        // 1.0], and equal values keep their order. It runs after the time sort, so
                        // the time order survives only among equal schedules.
                        for (i in showelevatorTaskTicketBean.templateTaskTicketList.indices) {
                            for (j in 0 until showelevatorTaskTicketBean.templateTaskTicketList.size - i - 1) {
                                if (showelevatorTaskTicketBean.templateTaskTicketList[j].schedule
                                    > showelevatorTaskTicketBean.templateTaskTicketList[j + 1].schedule
                                ) {
                                    val temp =
                                        showelevatorTaskTicketBean.templateTaskTicketList[j + 1];
                                    showelevatorTaskTicketBean.templateTaskTicketList[j + 1] =
                                        showelevatorTaskTicketBean.templateTaskTicketList[j];
                                    showelevatorTaskTicketBean.templateTaskTicketList[j] = temp;
                                }
                            }
                        }
                    }

                    // Sort by progress, descending
                    if (schedule.value == ScheduleTypeConstant().TALL_LOW) {
                        // Same pass with the comparison reversed, highest schedule first.
                        for (i in showelevatorTaskTicketBean.templateTaskTicketList.indices) {
                            for (j in 0 until showelevatorTaskTicketBean.templateTaskTicketList.size - i - 1) {
                                if (showelevatorTaskTicketBean.templateTaskTicketList[j].schedule
                                    < showelevatorTaskTicketBean.templateTaskTicketList[j + 1].schedule
                                ) {
                                    val temp =
                                        showelevatorTaskTicketBean.templateTaskTicketList[j + 1];
                                    showelevatorTaskTicketBean.templateTaskTicketList[j + 1] =
                                        showelevatorTaskTicketBean.templateTaskTicketList[j];
                                    showelevatorTaskTicketBean.templateTaskTicketList[j] = temp;
                                }
                            }
                        }
                    }
                }
                return mTaskList
            }


            // The grouped list is produced on the worker; this callback only releases the dialog
            // and the guard.
            override fun result(data: MutableList<ShowelevatorTaskTicketBean>) {
                if (!isGetList) {
                    LoadingDialogUtils.dismissProgressDialog()
                }
                isSetDb = false
            }

            override fun error(t: Any?) {
                if (!isGetList) {
                    LoadingDialogUtils.dismissProgressDialog()
                }
                isSetDb = false

            }


        })


    }

    /**
     * In-place Shell sort by startDateTime, earliest first, using the same gap sequence as the
     * group sorts; for example, size 4 runs gaps 2 and 1.
     */
    fun changeListOrder(list: MutableList<ElevatorTicketItemEntity>){
        val size = list.size
        var gap = size / 2

        while (gap > 0) {
            for (i in gap until size) {
                val tmp = list[i]
                var j = i
                while (j - gap >= 0 && DataTimeUtils.toDateLong(list[j - gap].startDateTime) > DataTimeUtils.toDateLong(
                        tmp.startDateTime
                    )
                ) {
                    list[j] = list[j - gap]
                    j -= gap
                }
                list[j] = tmp
            }
            gap /= 2
        }

    }

    /**
     * Handles the QR capture started by qrCodePhoto with request code 1000, and ignores any result
     * other than RESULT_OK. Path and name are read and logged, and only a non-empty QR text goes
     * on to queryDataBylocal.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK != resultCode) {
            return
        }
        if (null != data && requestCode == 1000) {
            LoadingDialogUtils.showProgressDialog(requireActivity(), "\u6b63\u5728\u8bc6\u522b...")
            var path = ""
            if (data.hasExtra(ComonTake2PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL)) {
                path = data.getStringExtra(ComonTake2PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL).toString()
            }
            var name = ""
            if (data.hasExtra(ComonTake2PhotoActivity.WATER_MARK_IMAGE_LOCATION_NAME)) {
                name = data.getStringExtra(ComonTake2PhotoActivity.WATER_MARK_IMAGE_LOCATION_NAME).toString()
            }
            var result = ""
            if (data.hasExtra(ComonTake2PhotoActivity.QR_CODE_ANALYSIS_RESULT)) {
                result = data.getStringExtra(ComonTake2PhotoActivity.QR_CODE_ANALYSIS_RESULT).toString()
            }

            TextUtils.isEmpty2(path)

            LoadingDialogUtils.dismissProgressDialog()
            LogUtils.i(
                TAG,
                "\u56fe\u7247\u8def\u5f84\u5730\u5740 =$path"
            )
            LogUtils.i(TAG, "\u56fe\u7247\u89e3\u6790\u6210\u529f =$result")


            if (!TextUtils.isEmpty2(result)) {
                queryDataBylocal(result, name, path)
            }


        }


    }

	/**
	 * turnView takes parameters with these same names, which shadow these fields inside it.
	 */
	var toBeCompletedList = mutableListOf<ElevatorTicketItemEntity>()

	var completedList = mutableListOf<ElevatorTicketItemEntity>()

	// 按完成时间降序排列（希尔排序）
	fun changeListCompleteOrder(list: MutableList<ElevatorTicketItemEntity>) {
		// Worked example: completion times t1 < t2 < t3 arriving as [t1, t3, t2] end as [t3, t2,
		// t1]. Each element moves back past older ones by the current increment.
		val n = list.size
		var increment = n / 2
		while (increment > 0) {
			var i = increment
			while (i < n) {
				val temp = list[i]
				var j: Int = i - increment
				while (j >= 0) {
					if (DataTimeUtils.toDateLong(list[j].completeTime) < DataTimeUtils.toDateLong(temp.completeTime)) {
						list[j + increment] = list[j]
					} else {
						break
					}
					j -= increment
				}
				list[j + increment] = temp
				i++
			}
			increment /= 2
		}
	}

	fun queryDataBylocal(meterId: String, name: String, path: String) {
		// While details are syncing, scans are refused; otherwise only meterId is passed on to the
		// binding check.
		if (synchronizing) {
			ToastUtils.showToast(mcontcext!!, "正在同步工单详情数据，请稍后再试")
			return
		}
		getQrCodeBinding(meterId)
	}

	/**
	 * Picks one action for scanned tickets, in priority order: take the first pending order and
	 * open it; otherwise run the to-be-completed flow; otherwise open the first completed ticket.
	 * Offline, the pending list is cleared first, so taking is skipped and the next non-empty list
	 * is used.
	 */
	private fun turnView(
		pendingOrdersList: MutableList<ElevatorTicketItemEntity>,
		toBeCompletedList: MutableList<ElevatorTicketItemEntity>,
		completedList: MutableList<ElevatorTicketItemEntity>
	) {
		if (!OASCommonUtils.hasNetwork()) pendingOrdersList.clear()
		if (pendingOrdersList.isNotEmpty()) {
			receivingOrders(pendingOrdersList[0].id, true)
		} else if (toBeCompletedList.isNotEmpty()) {
			lifecycleScope.launch(Dispatchers.IO) {
				runTurnViewFlow(toBeCompletedList)
			}
		} else if (completedList.isNotEmpty()) {
			goToDetails(completedList[0])
		}
	}

	//<editor-fold desc="查询二维码是否绑定">
	private fun getQrCodeBinding(qrId: String) {
		// Asks the server whether a QR id is bound to a device. A false answer offers to bind it,
		// with QrCodeNoOpAction for cancel and OpenAddCodeAction for confirm. Any other non-null
		// answer reports the code as bound, and null does nothing.
		if (!OASCommonUtils.hasNetwork()) {
			ToastUtils.showToast(mcontcext!!, "当前无网络，请稍后再试")
			return
		}
		LoadingDialogUtils.showProgressDialog(requireActivity())
		val hashMap = HashMap<String, Any?>()
		hashMap["qrId"] = qrId
		OASHttpServiceEncapsulation.queryQrRelateDeviceById(
			hashMap, object : OnDataResultListener2<Any?> {
				override fun onSuccess(data: Any?, what: Int) {
					LoadingDialogUtils.dismissProgressDialog()
					if (data != null) {
						if (data == false) {
							DialogUtils.showSelectcontentDialog(
								mactivity, "提 示",
								"当前二维码为空白二维码，是否去绑定设备？",
								getString(R.string.dialog_str_cancel),
								getString(R.string.confirm),
								QrCodeNoOpAction,
								OpenAddCodeAction(this@OneFragment, qrId)
							)
						} else {
							ToastUtils.showToast(requireActivity(), "当前二维码已绑定")
						}
					}
				}

				override fun onFail(error: String?, what: Any?) {
					LoadingDialogUtils.dismissProgressDialog()
					ToastUtils.showToast(mcontcext!!, "$error")
				}
			})
	}
	//</editor-fold>

	override fun mainActivityPageMenuClick() {
		// Reads the project from the "DTproject" preference, which is a different key from
		// localSelectProjectKey, and reloads. It does not write the project back, so initView
		// still restores the one saved under localSelectProjectKey.
		val str = SpfUtils.getInstance().get("DTproject", "")
		if (!TextUtils.isEmpty2(str)) {
			currentSelectBean = Gson().fromJson(str, UserProjectBean::class.java)
			loadData()
		}
	}

	/**
	 * Toggles the calendar panel rili.
	 */
	override fun mainPageMenuClick() {
		if (mBinding.rili.visibility == View.VISIBLE) {
			mBinding.rili.visibility = View.GONE
		} else {
			mBinding.rili.visibility = View.VISIBLE
		}
	}

	/**
	 * Sets up the month picker inside rili: years from 100 before to 10 after the current one, and
	 * months 1 to 12 with text labels. ridu and yuedu switch between the day grid and the month
	 * picker and set datastate without reloading; only the confirm button reloads.
	 */
	fun inityear() {
		//初始化年份和月份
		val year = Calendar.getInstance()[Calendar.YEAR]
		val month = Calendar.getInstance()[Calendar.MONTH] + 1
		mBinding.yearPicker.minValue = year - 100
		mBinding.yearPicker.maxValue = year + 10
		mBinding.yearPicker.value = year
		mBinding.monthPicker.minValue = 1
		mBinding.monthPicker.maxValue = 12
		mBinding.monthPicker.value = month
		mBinding.monthPicker.displayedValues =
			arrayOf("1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月")

		mBinding.ridu.setOnClickListener {
			mBinding.ridu.setTextColor(resources.getColor(R.color.white))
			mBinding.ridu.setBackgroundResource(R.drawable.blue_biankuang)
			mBinding.yuedu.setTextColor(resources.getColor(R.color.color_666666))
			mBinding.yuedu.setBackgroundResource(R.drawable.white_biankuang)
			mBinding.xingq.visibility = View.VISIBLE
			mBinding.recordGridView.visibility = View.VISIBLE
			mBinding.layyue.visibility = View.GONE
			datastate = "1" //1日度，2月度

		}
		mBinding.yuedu.setOnClickListener {
			mBinding.yuedu.setTextColor(resources.getColor(R.color.white))
			mBinding.yuedu.setBackgroundResource(R.drawable.blue_biankuang)
			mBinding.ridu.setTextColor(resources.getColor(R.color.color_666666))
			mBinding.ridu.setBackgroundResource(R.drawable.white_biankuang)
			mBinding.xingq.visibility = View.GONE
			mBinding.recordGridView.visibility = View.GONE
			mBinding.layyue.visibility = View.VISIBLE
			datastate = "2" //1日度，2月度

		}
		// Any touch on clView hides rili, but only ACTION_MOVE is consumed, so taps still reach
		// the views below.
		mBinding.clView.setOnTouchListener { _, event ->
			mBinding.rili.visibility = View.GONE
			var shouldDismiss = false
			when (event.action) {
				MotionEvent.ACTION_MOVE -> {
					// 手指在控件上移动
					mBinding.rili.visibility = View.GONE
					shouldDismiss = true
				}
			}
			// 返回 true 来消耗此事件，或返回 false 来传递此事件
			shouldDismiss
		}
		mBinding.onequxiao.setOnClickListener {
			mBinding.rili.visibility = View.GONE
		}
		// Builds yue from the pickers with a zero-padded month: month 9 gives "09" and month 11
		// gives "11". It then forces monthly mode, posts the string on EventBus (where any String
		// subscriber receives it), reloads and hides the panel.
		mBinding.onequeren.setOnClickListener {
			val month = mBinding.monthPicker.value
			var yashua = ""
			yashua = if (month < 10) {
				"0$month"
			} else {
				"" + month
			}
			yue = mBinding.yearPicker.value.toString() + "-" + yashua + "-01"
			datastate = "2" //1日度，2月度
			EventBus.getDefault().post(yue)
			LogUtils.e("year", mBinding.yearPicker.value.toString() + "-" + mBinding.monthPicker.value)
			loadData()
			mBinding.rili.visibility = View.GONE
		}
	}

	/**
	 * Opens QrCodePhotoActivity once photo permissions are granted, passing the project name, the
	 * cached user name and an optional QR number label. Request code 1000 matches
	 * onActivityResult. A null user name is passed as the text "null", because toString is called
	 * on the nullable chain.
	 */
	fun qrCodePhoto(projectName: String, qrNumber: String = "") {
		AppPermissionUtils.permissionPowerEcManagerTakePhoto(mactivity!!, object : AppPermissionUtils.PermissionUtilsInterface {
			override fun permissionSuccessful() {
				val intent = Intent(mcontcext, QrCodePhotoActivity::class.java)
				intent.putExtra(QrCodePhotoActivity.WATER_MARK_PROJECT_NAME, projectName)
				intent.putExtra(QrCodePhotoActivity.WATER_MARK_USER_NAME, MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.name.toString())
				intent.putExtra(QrCodePhotoActivity.QR_CODE_NUMBER, if (qrNumber.isEmpty()) "" else "二维码编码：$qrNumber")
				startActivityForResult(intent, 1000)
			}

			// Shows one explanation for the first missing permission, checked in the order write
			// storage, read storage, camera.
			override fun permissionFail() {
				if (!AppPermissionUtils.checkPermissionIsOpen(mactivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
					OASCommonUtils.showPermissionDialog("此功能需要授权手机存储读写权限", mactivity!!)
				} else if (!AppPermissionUtils.checkPermissionIsOpen(mactivity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
					OASCommonUtils.showPermissionDialog("此功能需要授权手机存储读写权限", mactivity!!)
				} else if (!AppPermissionUtils.checkPermissionIsOpen(mactivity, Manifest.permission.CAMERA)) {
					OASCommonUtils.showPermissionDialog("此功能需要授权手机拍照权限", mactivity!!)
				}
			}
		})
	}

	private fun startImgRotateAnimation() {
	}

	internal fun stopImgRotateAnimation() {
	}

	internal fun setHttpImge3(remoteUrl: String, filePath: String, position: Int) {
	}
}
