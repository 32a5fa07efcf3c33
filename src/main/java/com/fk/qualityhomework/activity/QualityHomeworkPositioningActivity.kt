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

class QualityHomeworkPositioningActivity :
    BaseActivity<ActivityQualityHomeworkBinding>() {

    val TAG = "QualityHomeworkActivity"
    /**
     * Built once when the activity is created, so a later login change is not reflected. If the
     * phone is null, Kotlin appends the text "null" to the key.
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
     * Starts at the first entry of taskTypeList.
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
     * Starts at the first entry of timeTypeList.
     */
    var mTimeName: MutableLiveData<String> = MutableLiveData(TimeTypeConstant().DEFAULT_COLLATION)

    //底部状态选择对话框
    val bottomBtnAdapter: BottomBtnAdapter by lazy {
        // Must stay lazy: mSelectedName and selectedList are declared below and are still null
        // during construction. Lazy defers this read until first use, when both are set.
        BottomBtnAdapter(
            this,
            mSelectedName,
            selectedList
        )
    }
    val selectedList = listOf<String>(
        BottomConstant().ALL,
        BottomConstant().PENDING_ORDERS,
        BottomConstant().PENDING_PROCESSING,
        BottomConstant().COMPLETED
    )
    /**
     * The adapter receives this String's value on first use, so reassigning this var afterwards
     * does not update the adapter.
     */
    var mSelectedName = BottomConstant().ALL
    /**
     * Starts at the first entry of scheduleList.
     */
    var schedule = MutableLiveData(ScheduleTypeConstant().DEFAULT_COLLATION)
    val scheduleList = listOf<String>(
        ScheduleTypeConstant().DEFAULT_COLLATION,
        ScheduleTypeConstant().LOW_TALL,
        ScheduleTypeConstant().TALL_LOW
    )

    var allNumber = 0 // 全部工单的数量
    var pendingOrdersNumber = 0 // 待接单工单的数量

    var pendingProcessingNumber = 0 // 待处理工单的数量
    var completedNumber = 0 // 已完成工单的数量

    var todayPendingProcessingNumber = 0 // 当天待处理工单的数量

    var todayCompletedNumber = 0 // 当天已完成工单的数量

    var searchForText = MutableLiveData<String>("") // 搜索设备代码

    //左侧列表adapter
    val listAdapter: QualityHomeworkPositioningAdapter by lazy {
        QualityHomeworkPositioningAdapter(this)
    }

    //搜索调式adapter
    val searchadapter: QualityHomeworkSearchAdapter by lazy {
        QualityHomeworkSearchAdapter(this)
    }

    //左侧列表的数据
    var showData = mutableListOf<ShowTemplateTaskTicketBean>()

    //防止闪烁
    val delayedTime : Long = 100L

    //当前选中项目基本数据
    var currentSelectBean: UserProjectBean? = null

    val userProjectDataList = mutableListOf<UserProjectBean>()


    private var page = 1

    private var pageSize = 500

    private var lcmTaskDetailPage = 1

    private val lcmTaskDetailPageSize = 50

    private var toBeSubmittedList: MutableList<TemplateTicketItemEntity> = mutableListOf()
    private var upLcmTaskDetailEntity: LcmTaskDetailEntity = LcmTaskDetailEntity()
    private var stepVoData : LcmTaskDetailBean.DeviceVos.StepVo = LcmTaskDetailBean.DeviceVos.StepVo()
    private var mlist :List<LcmTaskDetailBean.DeviceVos.StepVo> = mutableListOf()
    private var value :List<LcmTaskDetailBean.DeviceVos>? = mutableListOf()
    private var templateIdPage = 1
    private var LcmTaskDetailTemplateIdPage = 1

    /**
     * Lives in the companion, so one value is shared by every instance of this activity in the
     * process.
     */
    companion object {
        //刷新标志
        var shuaxin: Int = 0
    }

    var isGetList = false//初始化赋值为否
    private var isSetDb = false

    private var isnum = 0

    private var lllsize = 0

    private var synchronizing = false

    private var upListSize : Int = 0

    //防止列表闪烁避免一直重新赋值的标志
    var listViewNotChange : Boolean = false

}
