package com.fk.qualityhomework.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.fk.qualityhomework.R
import com.fk.qualityhomework.adapter.BottomBtnAdapter
import com.fk.qualityhomework.adapter.QualityHomeworkPositioningAdapter
import com.fk.qualityhomework.adapter.QualityHomeworkSearchAdapter
import com.fk.qualityhomework.constant.BottomConstant
import com.fk.qualityhomework.constant.TaskStateConstant
import com.fk.qualityhomework.constant.TaskTypeConstant
import com.fk.qualityhomework.constant.TimeTypeConstant
import com.fk.qualityhomework.databinding.ActivityQualityHomeworkBinding
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.fk.qualityhomework.listener.AppBarStateChangeListener
import com.fk.qualityhomework.popup.SxOneConditionPopup
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.bean.UserProjectBean
import com.eltevel.commlibrary.utils.BtnTimeUtils
import com.eltevel.commlibrary.utils.CenterDialogUtil
import com.eltevel.commlibrary.utils.DoubleUtils
import com.eltevel.commlibrary.utils.HandlerUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.TextUtils
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.EventBus

class QualityHomeworkPositioningActivity : BaseActivity<ActivityQualityHomeworkBinding>() {

    /**
     * These lateinit fields must be assigned before initView runs, or observe and value reads
     * throw UninitializedPropertyAccessException.
     */
    lateinit var mTaskTypedName: MutableLiveData<String>
    lateinit var mSelectedName: String
    lateinit var mTimeName: MutableLiveData<String>

    private val localSelectProjectKey = "LocalSelectProjectKey"
    private val userProjectDataList: MutableList<UserProjectBean> = ArrayList()
    private var currentSelectBean : UserProjectBean?=null
    private lateinit var schedule : MutableLiveData<String>

    override fun initView() {
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // already registered.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        //系统顶部状态栏
        ViewCompat.getWindowInsetsController(mBinding.root)?.isAppearanceLightStatusBars = true

        //刷新
        mBinding.refreshLayout.setOnRefreshListener { loadData() }

        //配置列表
        val manager = LinearLayoutManager(this)
        mBinding.myrecyclerview.layoutManager = manager
        mBinding.myrecyclerview.adapter = listAdapter
        listAdapter.setOnItemClickListener(object : QualityHomeworkPositioningAdapter.OnItemClickListener {
            override fun onItemClick(data: TemplateTicketItemEntity) {
                if (!BtnTimeUtils.isFastClick()) return
                goToDetails(data)
            }

            // Unlike onItemClick, this path has no fast-click guard, so repeated taps each open
            // the details.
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

            override fun onTemplateId(templateId: String) {
                getNewTemplateIdList(templateId)
            }

            // Rebuilds the flat list from showData: every template row is kept, and its child
            // tickets follow it only when its templateId is in the list. For example, A with two
            // children, B with one, and list [B] gives [A, B, b1].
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
        mBinding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            // Collapsed shows the second filter row and hides the first card, and idle reverses
            // this. Expanded leaves whichever row was last shown.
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
        // The expanded and collapsed filter rows open the same popups, so either row changes the
        // same state.
        mBinding.llTaskTypeOne.setOnClickListener { showTaskTypePopupWindow() }
        mBinding.llTimeOne.setOnClickListener { showTimePopupWindow() }
        mBinding.llTaskTypeTow.setOnClickListener { showTaskTypePopupWindow() }
        mBinding.llTimeTow.setOnClickListener { showTimePopupWindow() }

        // Guards against a double tap finishing more than once.
        mBinding.ivBack.setOnClickListener {
            if (!DoubleUtils.isFastDoubleClick()) finish()
        }

        //批量接单
        mBinding.tvBatchOrderAcceptance.setOnClickListener {
            openBatchOrderAcceptanceActivity()
        }
        //底部按钮
        val manager2 = GridLayoutManager(this, 4)
        mBinding.rvBtn.adapter = bottomBtnAdapter
        mBinding.rvBtn.layoutManager = manager2
        bottomBtnAdapter.setOnItemClickListener(object : BottomBtnAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // The position indexes selectedList, so it must stay in the same order as the
                // items in bottomBtnAdapter.
                mSelectedName = selectedList[position]
                // Batch order acceptance is offered only on the pending-orders tab.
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
        // Formats today in the device's default time zone and locale as year-month-day.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val formattedDate = simpleDateFormat.format(currentDate)
        mBinding.tvMonthValue.text = formattedDate
        // The last selected project is read back as JSON. An empty value leaves currentSelectBean
        // null, and the header then asks the user to pick a project.
        val json: String = SpfUtils.getInstance().get(localSelectProjectKey, "")
        if (!TextUtils.isEmpty2(json)) {
            val projectInfor = Gson().fromJson(json, UserProjectBean::class.java)
            currentSelectBean = projectInfor
        }
        val currentSelectBeanLoc = currentSelectBean
        val projectTemp = if (currentSelectBeanLoc != null) currentSelectBeanLoc?.name.toString() else "请选择项目"
        mBinding.buildName.text = projectTemp
        // The time choice is mirrored into both filter rows. The default value shows as unchecked,
        // anything else as highlighted.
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

        // Compares against the task-type default constant. On a match, both rows show the
        // unchecked icon and grey text, otherwise the checked icon and blue text.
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

        // Both schedule rows anchor at llActionSchedule and write to the same schedule LiveData,
        // so the two rows always show the same choice.
        mBinding.llScheduleOne.setOnClickListener {
            //排序
            val data = ArrayList<Pair<String, List<String>>>()
            data.add( Pair("计划排序", listOf(
                TaskStateConstant().HASHIGHESTPRIORITY,
                TaskStateConstant().LOWEST_PRIORITY

            )))

            XPopup.Builder(this)
                .atView(mBinding.llActionSchedule)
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
                .atView(mBinding.llActionSchedule)
                .asCustom(
                    SxOneConditionPopup(
                        this,
                        schedule,data)
                ).show()
        }
        //选择时间
        mBinding.tvMonthValue.setOnClickListener{
            // The date only applies to one-off tasks and daily inspections. Any other task type
            // first gets a confirm dialog before the picker opens.
            if(mTaskTypedName.value!= TaskTypeConstant().ONCEJOB&&mTaskTypedName.value!= TaskTypeConstant().EVERYDAYCHECK){
                CenterDialogUtil.createDoubleBtnTipDialog(this,"日期选择仅对单次任务与每日巡检的计划时间起效",
                    "取消","确定",::cancel,::showDatePickDialog).show()
            }else showDatePickDialog()
        }
        //搜索功能
        mBinding.edPowerManagerSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Each keystroke stores the text and posts its own delayed reload. Earlier posts are
            // not removed here, so fast typing can queue several reloads.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                searchForText.postValue(p0.toString())
                HandlerUtils.getInstance().post({        //延迟请求
                    getAllTemplateTicketItem()
                }, delayedTime)
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })

        // The cached project list replaces userProjectDataList. An empty preference leaves the
        // list unchanged, which is empty at this point.
        var projectData: String = SpfUtils.getInstance().get("APP_USER_CUTTENT_ALL_PROJECT_PRE", "")
        if (!TextUtils.isEmpty2(projectData)) {
            val dataList: List<UserProjectBean> = Gson().fromJson(
                projectData,
                object : TypeToken<List<UserProjectBean>>() {}.type
            )
            userProjectDataList .clear()
            userProjectDataList .addAll(dataList)

        }

        mBinding.llBuildingHouseChoose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (!DoubleUtils.isFastDoubleClick()) {
                    selectProjectDialog()
                }
            }

        })
        mBinding.llSynchronous.setOnClickListener{
            // Flattens every ticket across all templates. With 10 tickets and 4 synchronized, the
            // message reads "总共10,4条已同步,6条未同步". With none synchronized, it only says sync is not
            // enabled.
            val getAllTemplateTicketItem = showData.flatMap { it.templateTaskTicketList }
            val isSynchronizedTemplateTicketItem =getAllTemplateTicketItem.filter {
                it.isSynchronized }
            val message = if (isSynchronizedTemplateTicketItem.size>0) {
                "总共${getAllTemplateTicketItem.size},${isSynchronizedTemplateTicketItem.size}条已同步,${getAllTemplateTicketItem.size - isSynchronizedTemplateTicketItem.size}条未同步"
            }else{
                "暂未开启同步"
            }

            CenterDialogUtil.createCenterSynchronousTipDialog(this,message,::synchronousClick).show()
        }
        setSxView(mBinding.ivScan)
        setReadView()
    }

}
