/*
 * Shows a month calendar and a list of elevator scheduling entries for the selected project, with
 * counts of all, unscheduled and scheduled items. initView restores the project from preferences,
 * registers for EventBus refresh events and calls initData, which sets the calendar to the current
 * month and wires month navigation, pull-to-refresh and the batch scheduling entry. Each data path
 * ends in getTemplateTaskDate, which sends a one-day query and, on success, rebuilds the calendar
 * from the shared year, month and days fields and refills the list. The query date is times once a
 * calendar day is tapped, otherwise the stored "dttime" preference, while the month buttons send a
 * day of the new month directly.
 */
package com.fk.qualityhomework.fragment

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.fk.qualityhomework.R
import com.fk.qualityhomework.activity.elevatormanagement.BatchSchedulingActivity
import com.fk.qualityhomework.adapter.DateAdapter5
import com.fk.qualityhomework.adapter.TwopicesAdapter
import com.fk.qualityhomework.databinding.TwoFragmentBinding
import com.fk.qualityhomework.event.RefreshAllViewEvent
import com.fk.qualityhomework.util.DateUtils
import com.google.gson.Gson
import com.eltevel.commlibrary.bean.SchedulingtwoBean
import com.eltevel.commlibrary.bean.TwopbBean
import com.eltevel.commlibrary.bean.UserProjectBean
import com.eltevel.commlibrary.fragment.BaseFragment
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.TextUtils
import com.eltevel.commlibrary.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class TwoFragment : BaseFragment<TwoFragmentBinding>() {
    //日历
    private var currentDate: String? = ""

    /**
     * Calendar grid of six weeks by seven weekdays, replaced from DateUtils whenever year or month
     * changes.
     */
    private var days = Array(6) { IntArray(7) }
    /**
     * Year and month shown by the calendar; they change only through prevMonth and nextMonth after
     * initData.
     */
    private var year = 0
    private var month = 0
    var dateAdapter: DateAdapter5? = null
    /**
     * Today's year, month and day, parsed once in initData; day_c is the day requestDay tries to
     * keep when switching months.
     */
    private var year_c = 0
    private var month_c = 0
    private var day_c = 0
    var atoi = 0

    var mcontcext: Context? = null

    //登录存储键
    val localSelectProjectKey = "APP_USER_CUTTENT_SELECT_PROJECT_PRE" + MemCache.userUniteTokenInfo
        ?.authUserInfo?.authUser?.phone

    /**
     * Per-day entries from the last response, cleared and refilled in place and passed to each new
     * DateAdapter5.
     */
    var alist: ArrayList<SchedulingtwoBean.DateNum> = ArrayList()
    override fun getLayoutId(): Int {
        return R.layout.two_fragment
    }

    var currentSelectBean: UserProjectBean? = null
    override fun initView() {
        mcontcext = activity
        // EventBus throws when the same subscriber registers twice, so the check lets initView run
        // again safely.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        //获取选择的项目
        val stringList = SpfUtils.getInstance().get(localSelectProjectKey, "")
        // The stored value is the JSON of a UserProjectBean; with no stored value
        // currentSelectBean stays null and queries are skipped.
        if (!TextUtils.isEmpty2(stringList)) {
            currentSelectBean = Gson().fromJson(stringList, UserProjectBean::class.java)
        }
        initData()
    }

    private var twoScrollListener: TwoRecyclerScrollListener? = null
    var datalist: MutableList<SchedulingtwoBean.SchedulingDate> = ArrayList()
    /**
     * Built on first access from the host activity, sharing datalist so clearing and refilling
     * that list feeds the same adapter.
     */
    val twopicesAdapter by lazy {
        activity?.let { TwopicesAdapter(it, datalist) }
    }
    /**
     * Tapped query date in yyyy-MM-dd form; empty means no day has been tapped yet and the stored
     * "dttime" is used.
     */
    var times: String = ""
    private fun initData() {
        year = DateUtils.getYear()
        month = DateUtils.getMonth()
        setTile()
        val myDate = Date() //获取系统时间
        val format =
            SimpleDateFormat("yyyy-MM-dd") //时间格式化的格式
        val sysDate = format.format(myDate) //系统当前时间
        currentDate = sysDate
        // The yyyy-MM-dd string splits into year, month and day parts, e.g. "Y-05-09" gives 5 and
        // 9 for month and day.
        year_c = Integer.valueOf(currentDate?.split("-")?.get(0))
        month_c = Integer.valueOf(currentDate?.split("-")?.get(1))
        day_c = Integer.valueOf(currentDate?.split("-")?.get(2))

        // The highlighted calendar day starts as today.
        time_data = day_c
        //获取日历的几行几列
        days = DateUtils.getDayOfMonthFormat(year, month)
        mBinding.recordLeft.setOnClickListener {
            // Moves back one month, then asks for the same day number in that month, zero-padded,
            // e.g. month 5 and day 9 give "Y-05-09".
            days = prevMonth()
            var s1 = if (month < 10) "0$month" else "$month"
            var s = requestDay().let { if (it < 10) "0$it" else "$it" }
            var sss = "$year-$s1-$s"
            LogUtils.e("okddddds", sss)
            getTemplateTaskDate(sss)
            setTile()
        }
        mBinding.recordRight.setOnClickListener {
            // Same as the left button but one month forward; only the query date changes here,
            // times keeps its value.
            days = nextMonth()
            var s1 = if (month < 10) "0$month" else "$month"
            var s = requestDay().let { if (it < 10) "0$it" else "$it" }
            var sss = "$year-$s1-$s"
            LogUtils.e("okddddds", sss)
            getTemplateTaskDate(sss)
            setTile()
        }
        mBinding.refreshLayout.setOnRefreshListener { times == ""
            loadData() }

        //未排版进入
        mBinding.gotopd.setOnClickListener {
            if (currentSelectBean == null) {
                val applicationContext = ContextUtils.getInstance().ctx
                ToastUtils.showToast(applicationContext, "请选择项目")
                return@setOnClickListener
            }
            var intent = Intent()
            intent.setClass(requireContext(), BatchSchedulingActivity().javaClass)
            intent.putExtra("ids", currentSelectBean!!.projectId)
            if (times == ""){
             intent.putExtra("times",SpfUtils.getInstance().get("dttime",""))
            }else {
                intent.putExtra("times",times)
            }
            startActivity(intent)

        }
    }

    /**
     * 刷新界面
     * @param date RefreshAllViewEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAllView(date: RefreshAllViewEvent) {
        LogUtils.e("jjjds", "jjjj")
        loadData()
    }


    /**
     * January wraps to December of the previous year; the grid is rebuilt for the new month.
     */
    private fun prevMonth(): Array<IntArray> {
        if (month == 1) {
            month = 12
            --year
        } else {
            month = month - 1
        }
        days = DateUtils.getDayOfMonthFormat(year, month)
        return days
    }

    /**
     * December wraps to January of the next year.
     */
    private fun nextMonth(): Array<IntArray> {
        if (month == 12) {
            month = 1
            ++year
        } else {
            month = month + 1
        }
        days = DateUtils.getDayOfMonthFormat(year, month)
        return days
    }
    /**
     * Calendar months are zero-based, hence month - 1; the day is clamped to the month's last day,
     * e.g. day 31 moving to a 30-day month gives 30.
     */
    private fun requestDay(): Int {
        val cal = Calendar.getInstance()
        cal.set(year, month - 1, 1)
        return minOf(day_c, cal.getActualMaximum(Calendar.DAY_OF_MONTH))
    }

    private fun setTile() {
        // Title reads year, then "年", month, then "月", with the month unpadded.
        val day = "${year}年${month}月"
        mBinding.recordTitle.text = day
    }

    /**
     * Refresh and events therefore query the tapped day or the stored date, whichever applies, not
     * the day sent by the month buttons.
     */
    override fun loadData() {
        if (times == ""){
            getTemplateTaskDate(SpfUtils.getInstance().get("dttime",""))
        }else getTemplateTaskDate(times)
    }


    /**
     * Reads the project from the "DTproject" key, not localSelectProjectKey, and reloads only when
     * a value is stored.
     */
    override fun mainActivityPageMenuClick() {
        val stringList = SpfUtils.getInstance().get("DTproject", "")
        if (!TextUtils.isEmpty2(stringList)) {
            currentSelectBean = Gson().fromJson(stringList, UserProjectBean::class.java)
            loadData()
        }
    }


    /**
     * Toggles the calendar between shown and gone.
     */
    override fun mainPageMenuClick() {
        if (mBinding.rili.visibility == View.VISIBLE) {
            mBinding.rili.visibility = View.GONE
        } else {
            mBinding.rili.visibility = View.VISIBLE
        }
    }


    fun getTemplateTaskDate(time: String) {
        if (currentSelectBean?.projectId == null) {
            mBinding.refreshLayout.finishRefresh()
            return
        }
        LoadingDialogUtils.showProgressDialog(requireActivity())
        val params = HashMap<String, Any>()
        // Without a selected project the request is skipped and the refresh is ended above.
        params["projectId"] = currentSelectBean?.projectId!!
        // Start and end are the same date, so the server is asked about a single day.
        params["startLocalDate"] = time
        params["endLocalDate"] = time
        val jsonStr = Gson().toJson(params)
        LogUtils.e("okddddd", jsonStr)
        OASHttpServiceEncapsulation.queryFinishSchedulingDate(params,
            object : OnDataResultListener2<SchedulingtwoBean> {
                override fun onSuccess(totalDataBean: SchedulingtwoBean?, code: Int) {
                    LoadingDialogUtils.dismissProgressDialog()
                    //总数量
                    mBinding.qubpb.text = totalDataBean!!.count.toString()
                    //未排版数量
                    mBinding.dpbdt.text = totalDataBean.unScheduling.toString()
                    //已排板数量
                    mBinding.ypbdt.text = totalDataBean.scheduling.toString()
                    LogUtils.e("tjsjddddd", "${totalDataBean.dateNums.size}")
                    alist.clear()
                    alist.addAll(totalDataBean.dateNums)
                    // A new adapter is built on every response, so the grid reflects the year,
                    // month and days current when the response arrives.
                    dateAdapter = mcontcext?.let { DateAdapter5(it, days, year, month, alist) }
                    mBinding.recordGridView.adapter = dateAdapter
                    mBinding.recordGridView.verticalSpacing = 30
                    mBinding.recordGridView.setEnabled(false)
                    // Highlights the stored day number, which survives reloads because time_data
                    // lives in the companion.
                    dateAdapter!!.setSeclection(time_data)
                    dateAdapter!!.setOnItemClickListener { _, position ->
                        // The tapped day of the shown month becomes the query date, as in
                        // OneFragment's calendar.
                        time_data = position
                        val sa = if (month < 10) "0$month" else "$month"
                        // The tapped position is used as the day number and zero-padded, e.g.
                        // position 7 in month 11 gives "Y-11-07".
                        times = if (position < 10) "$year-$sa-0$position" else "$year-$sa-$position"
                        loadData()
                    }

                    //待排板
                    //布局
                    datalist.clear()
                    val linearLayoutManager =
                        LinearLayoutManager(activity)
                    mBinding.twoRecyclerView.layoutManager =
                        linearLayoutManager
                    mBinding.twoRecyclerView.adapter = twopicesAdapter
                    // The old listener is removed first so repeated responses leave exactly one
                    // scroll listener on the list.
                    twoScrollListener?.let { mBinding.twoRecyclerView.removeOnScrollListener(it) }
                    twoScrollListener = TwoRecyclerScrollListener(this@TwoFragment).also { mBinding.twoRecyclerView.addOnScrollListener(it) }

                    // An empty day hides the list container and shows the empty-state image
                    // instead.
                    if (totalDataBean.schedulingDateList.size != 0) {
                    mBinding.refreshLayout.visibility=View.VISIBLE
                    mBinding.ivEmptyBg.visibility=View.GONE
                        datalist.addAll(totalDataBean.schedulingDateList)
                        twopicesAdapter?.setData(datalist)
                        mBinding.refreshLayout.finishRefresh()
                    }else{
                        mBinding.refreshLayout.visibility=View.GONE
                        mBinding.ivEmptyBg.visibility=View.VISIBLE
                    }
                }

                // Failure only ends the refresh and closes the dialog; counts, calendar and list
                // keep their last values.
                override fun onFail(eMsg: String?, code: Any?) {
                    mBinding.refreshLayout.finishRefresh()
                    LoadingDialogUtils.dismissProgressDialog()
                }
            })
    }

    private fun getTemplateTaskList() {
        LoadingDialogUtils.showProgressDialog(requireActivity())
        val params = HashMap<String, Any>()
        params["projectId"] = currentSelectBean?.projectId!!
        params["localType"] = 1

        val sysDate = SpfUtils.getInstance().get("dttime", "")

        if (times == ""){
            params["localDate"] = sysDate //时间
        }else params["time"] = times //时间
        val jsonStr = Gson().toJson(params)
        LogUtils.e("okddddd", jsonStr)
        OASHttpServiceEncapsulation.queryElevatorSchedulingList(params,
            object : OnDataResultListener2<TwopbBean> {
                override fun onSuccess(totalDataBean: TwopbBean?, code: Int) {
                    //总数量
                    mBinding.qubpb.text = "${totalDataBean!!.count}"
                    //未排版数量
                    mBinding.dpbdt.text = "${totalDataBean.unScheduling}"
                    //已排板数量
                    mBinding.ypbdt.text = "${totalDataBean.scheduling}"


                    datalist.clear()
                    val linearLayoutManager =
                        LinearLayoutManager(activity)
                    mBinding.twoRecyclerView.layoutManager =
                        linearLayoutManager
                    mBinding.twoRecyclerView.adapter = twopicesAdapter
                    mBinding.twoRecyclerView.addOnScrollListener(TwopbScrollListener(this@TwoFragment))
                }

                override fun onFail(eMsg: String?, code: Any?) {
                    mBinding.refreshLayout.finishRefresh()
                    LoadingDialogUtils.dismissProgressDialog()
                }
            })
    }


    companion object {
        //        定义Key
        val MY_WORK_PLATE_POWER_EC_MANAGER_KEY: String =
            "MY_WORK_PLATE_POWER_EC_MANAGER_KEY"
        /**
         * Selected calendar day, shared by every instance of this fragment because it belongs to
         * the companion.
         */
        var time_data=0

        fun newInstance(): TwoFragment {
            return TwoFragment()
        }
    }
}
