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

class OneFragment : BaseFragment<OneFragmentBinding>() {
    companion object {
        fun newInstance() = OneFragment()
        /**
         * Lives in the companion, so one value is shared by every OneFragment instance.
         */
        var shuaxin = 0
    }

    val TAG = "OneFragment"

    var dataList: List<ElevatorTaskticBean.TemplateTicketIListIPage.Record> = ArrayList()


    /**
     * Built once when the fragment is created. If no user token info is cached, the null phone is
     * appended as the text "null", and a later login does not change this key.
     */
    val localSelectProjectKey = "APP_USER_CUTTENT_SELECT_PROJECT_PRE" + MemCache.getUserUniteTokenInfo()
        ?.authUserInfo?.authUser?.phone

    var times = ""

    var info = ""
    var datastate = "1"

    var yue = ""

    var currentSelectBean: UserProjectBean? = null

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
     * Starts on the all-types entry, the first item in taskTypeList.
     */
    private var mTaskTypedName = MutableLiveData(TaskTypeConstant().ALL_TYPES)//导航栏

    //日期
    private var days = Array(6) { IntArray(7) }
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
    private var mTimeName = MutableLiveData(TimeTypeConstant().DEFAULT_COLLATION)
    /**
     * Created on first access, not at construction. By then selectedList and mSelectedName are
     * set, even though they are declared below. If activity is null on that first access, the null
     * result is cached and the adapter stays null for this instance.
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
     * The adapter receives the value this holds when it is first created. Assigning a new string
     * here later does not reach it.
     */
    private var mSelectedName = BottomConstant().ALL

    public var schedule: MutableLiveData<String> = MutableLiveData(ScheduleTypeConstant().DEFAULT_COLLATION)

    val scheduleList = listOf<String>(
        ScheduleTypeConstant().LONGEST_ISSHIFO,
        ScheduleTypeConstant().LONGEST_ISSHIFO_YES,
        ScheduleTypeConstant().LONGEST_ISSHIFO_NO,
    )





    var searchForText: MutableLiveData<String> = MutableLiveData("")


    /**
     * As with bottomBtnAdapter, a null activity on first access leaves this null for good.
     */
    val listAdapter: OnePositioningAdapter? by lazy {
        activity?.let { OnePositioningAdapter(it as Context) }
    }
    /**
     * Same rule: it is created once, and a null result is never retried.
     */
    val searchadapter: OneSearchAdapter? by lazy {
        activity?.let { OneSearchAdapter(it as Context) }
    }


    var showData: MutableList<ShowelevatorTaskTicketBean> = ArrayList()


    /**
     * In milliseconds.
     */
    val delayedTime = 100L//延迟100毫秒
    val userProjectDataList: MutableList<UserProjectBean> = ArrayList()

    private var page: Int = 1

    /**
     * The list page size is ten times lcmTaskDetailPageSize (500 against 50).
     */
    private var pageSize: Int = 500
    private var lcmTaskDetailPage: Int = 1

    private val lcmTaskDetailPageSize: Int = 50


    private var toBeSubmittedList: MutableList<ElevatorTicketItemEntity> = ArrayList()
    private var upLcmTaskDetailEntity: ElevatorTaskDetailEntity = ElevatorTaskDetailEntity()

    private var templateIdPage: Int = 1


    private var LcmTaskDetailTemplateIdPage: Int = 1

    var listViewNotChange = false
    var isGetList = false//是否获取到了列表
    private var isSetDb = false//是否设置过数据库
    private var synchronizing: Boolean = false //同步标识
    var allNumber = 0//全部
    var pendingOrdersNumber = 0//待接单
    var pendingProcessingNumber = 0//待处理
    var completedNumber = 0//已完成
    var todayPendingProcessingNumber = 0//今日待处理
    var todayCompletedNumber = 0//今日已完成
    var yiwancheng = 0//实际工作量
    var yingwancheng = 0//预计工作量
    private var upListSize = 0


    //这些是日期
    internal var month: Int = 0


    internal var year: Int = 0

    private var month_c = 0
    private var day_c = 0
    private var year_c = 0

    override fun getLayoutId(): Int {
        return R.layout.one_fragment
    }

}
