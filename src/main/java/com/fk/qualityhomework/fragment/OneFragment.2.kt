package com.fk.qualityhomework.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fk.qualityhomework.R
import com.fk.qualityhomework.adapter.BottomBtnAdapter
import com.fk.qualityhomework.adapter.OnePositioningAdapter
import com.fk.qualityhomework.adapter.OneSearchAdapter
import com.fk.qualityhomework.constant.BottomConstant
import com.fk.qualityhomework.constant.TimeTypeConstant
import com.fk.qualityhomework.databinding.OneFragmentBinding
import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import com.fk.qualityhomework.listener.AppBarStateChangeListener
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.eltevel.commlibrary.bean.UserProjectBean
import com.eltevel.commlibrary.fragment.BaseFragment
import com.eltevel.commlibrary.utils.BtnTimeUtils
import com.eltevel.commlibrary.utils.DoubleUtils
import com.eltevel.commlibrary.utils.HandlerUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.TextUtils
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.EventBus

class OneFragment : BaseFragment<OneFragmentBinding>() {

    private lateinit var mactivity: FragmentActivity
    private lateinit var mcontcext: Context

    lateinit var mTimeName: MutableLiveData<String>
    lateinit var mTaskTypedName: MutableLiveData<String>
    lateinit var mSelectedName: String

    private lateinit var schedule: MutableLiveData<String>

    private var currentSelectBean: UserProjectBean? = null
    private val localSelectProjectKey = ""

    private val userProjectDataList = mutableListOf<UserProjectBean>()

    @SuppressLint("WrongConstant")
    override fun initView() {

        // EventBus throws if the same subscriber is registered twice, so initView running again
        // must not register again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Both casts need the fragment to be attached; requireActivity throws otherwise.
        mcontcext = activity as Context
        mactivity = requireActivity()

        val view = mBinding.root
        ViewCompat.getWindowInsetsController(view)?.isAppearanceLightStatusBars = true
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
        mBinding.myrecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // Dragging the list hides rili. Nothing in this listener shows it again.
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        mBinding.rili.visibility = View.GONE
                    }
                }
            }
        })
        // The three adapters are dereferenced with !! here and below, so they must be non-null
        // once initData and inityear have run.
        listAdapter!!.setOnItemClickListener(object : OnePositioningAdapter.OnItemClickListener {
            override fun onItemClick(data: ElevatorTicketItemEntity) {
                // goToDetails runs only when BtnTimeUtils.isFastClick() returns true.
                if (!BtnTimeUtils.isFastClick()) {
                    return
                }
                goToDetails(data)
            }



            // This path has no click throttle, unlike onItemClick.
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

            override fun onTemplateId(templateId: String) {
                getNewTemplateIdList(templateId)
            }

            // Rebuilds the flat list: every showData item is kept, and the tickets of an item
            // follow it only when its templateId is in list. Example: showData [A, B], list holds
            // only B's id, and B has tickets b1 and b2, which gives [A, B, b1, b2].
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
            override fun onStateChanged(
                appBarLayout: AppBarLayout?,
                state: State?

            ) {
                // The collapsed bar shows llScreenTow, and the idle state shows cvScreenOne. Any
                // other state keeps whichever is visible.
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
        mBinding.rvBtn.adapter = bottomBtnAdapter
        mBinding.rvBtn.layoutManager = gridLayoutManager
        bottomBtnAdapter!!.setOnItemClickListener(object : BottomBtnAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // position indexes selectedList, so it must stay within that list's size.
                mSelectedName = selectedList[position]

                when (mSelectedName) {
                    BottomConstant().PENDING_ORDERS -> {
                        mBinding.rlBatchOrderAcceptance.visibility = View.GONE
                    }

                    else -> {
                        mBinding.rlBatchOrderAcceptance.visibility = View.GONE
                    }
                }

                // The selection is updated before the reload, so the adapter shows the new tab
                // while data loads.
                bottomBtnAdapter!!.setSelected(mSelectedName)

                getAllTemplateTicketItem()
            }
        })
        setBottomView()
        // Today's date in the device's default time zone, for example "2024-03-05" for yyyy-MM-dd.
        val date = Date(System.currentTimeMillis())
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        mBinding.tvMonthValue.text = simpleDateFormat.format(date)


        // With no saved project, currentSelectBean stays null and the title falls back to "请选择项目".
        val localSelectProject: String = SpfUtils.getInstance().get(localSelectProjectKey, "")
        if (!TextUtils.isEmpty2(localSelectProject)) {
            currentSelectBean =
                Gson().fromJson(localSelectProject, UserProjectBean::class.java)
        }

        mBinding.buildName.text =
            if (currentSelectBean != null) currentSelectBean?.name.toString() else "请选择项目"

        // The observers are bound to the fragment's lifecycle, so they stop after it is destroyed.
        mTimeName.observe(this, {
            mBinding.tvTimeOne.text = it
            mBinding.tvTimeTow.text = it
            // DEFAULT_COLLATION shows the off icon in color_4D6080, and any other value shows the
            // on icon in color_3370FF. The expanded and collapsed bars always change together.
            if (it == TimeTypeConstant().DEFAULT_COLLATION) {
                mBinding.ivTimeOne.setImageResource(R.mipmap.sx_check_off_icon)
                mBinding.ivTimeTow.setImageResource(R.mipmap.sx_check_off_icon)
                // Colors are applied only while an activity is attached.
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
            mBinding.taskTypeOne.text = it
            mBinding.taskTypeTow.text = it
        })

        schedule.observe(this, { newest ->
            mBinding.scheduleOne.text = newest
            mBinding.scheduleTow.text = newest
        })
        mBinding.llScheduleOne.setOnClickListener {
            estimatedTime()
        }

        mBinding.llScheduleTow.setOnClickListener {
            estimatedTime()
        }

        mBinding.tvMonthValue.setOnClickListener {
            // timers is made visible before estimatedTime runs.
            mBinding.timers.visibility = View.VISIBLE
            estimatedTime()
        }

        mBinding.edPowerManagerSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // postValue hands the text to the main thread later, so the search text may not be
                // visible yet when this runs. Each keystroke schedules its own
                // getAllTemplateTicketItem call, delayed by delayedTime.
                searchForText.postValue(s.toString())
                HandlerUtils.getInstance().post({
                    getAllTemplateTicketItem()
                    //搜索
                }, delayedTime)


            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // The cached project list replaces userProjectDataList. When nothing is cached, the list
        // is left as it was.
        val localSUserProjectData: String = SpfUtils.getInstance().get("APP_USER_CUTTENT_ALL_PROJECT_PRE", "")
        if (!TextUtils.isEmpty2(localSUserProjectData)) {
            val listData: List<UserProjectBean> = Gson().fromJson(
                localSUserProjectData,
                object : TypeToken<List<UserProjectBean>>() {}.type
            )
            userProjectDataList.clear()
            userProjectDataList.addAll(listData)
        }
        mBinding.llBuildingHouseChoose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // DoubleUtils is read the other way round from BtnTimeUtils: the dialog opens when
                // isFastDoubleClick() returns false.
                if (!DoubleUtils.isFastDoubleClick()) {
                    selectProjectDialog()
                }
            }
        })

        mBinding.llSynchronous.setOnClickListener {
        }

        val vScan = mBinding.ivScan
        setSxView(vScan)
        setReadView()
    }
}
