package com.fk.qualityhomework.fragment

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.fk.qualityhomework.R
import com.fk.qualityhomework.adapter.DateAdapter4
import com.fk.qualityhomework.constant.ScheduleTypeConstant
import com.fk.qualityhomework.constant.TaskTypeConstant
import com.fk.qualityhomework.databinding.OneFragmentBinding
import com.fk.qualityhomework.db.ElevatorDBManager
import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import com.fk.qualityhomework.util.DateUtils
import com.eltevel.commlibrary.bean.UserProjectBean
import com.eltevel.commlibrary.fragment.BaseFragment
import com.eltevel.commlibrary.utils.BtnTimeUtils
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.ToastUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

class OneFragment : BaseFragment<OneFragmentBinding>() {

    private lateinit var currentDate: String
    private var year_c = 0
    private var month_c = 0
    private var day_c = 0
    private var mcontcext: Context? = null

    var year = 0
    var month = 0
    private lateinit var days: Array<IntArray>

    var currentSelectBean: UserProjectBean? = null

    companion object {
        var shuaxin = 0

        fun newInstance(): OneFragment {
            return OneFragment()
        }
    }

    /**
     * The One and Tow views always receive identical text, icon and color. ALL_TYPES is drawn with
     * the off icon and color_4D6080, and any other type with the on icon and color_3370FF. Colors
     * are skipped while the fragment has no activity.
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

    private fun updateScheduleTypeView(fragment: OneFragment, s: String) {
        // DEFAULT_COLLATION gets a fixed label, but the inactive styling is keyed to
        // LONGEST_ISSHIFO, so the two conditions are independent.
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
        // Repeated taps inside BtnTimeUtils' fast-click window show no toast.
        if (BtnTimeUtils.isFastClick()) {
            return
        }
        ToastUtils.showToast(ContextUtils.getInstance().ctx,"功能正在开发中，敬请期待")
    }

    private fun initData() {
        year = DateUtils.getYear()
        month = DateUtils.getMonth()
        setTile()
        val data = Date()
        val date   = data
        // The pattern has no zero padding, so the parts split on "-" parse directly to ints. It
        // matches the "$year-$month-$item" strings built on day taps.
        val format = SimpleDateFormat("yyyy-M-d")
        currentDate = format.format(date)
        year_c = currentDate.split("-")[0].toInt() //year
        month_c= currentDate.split("-")[1].toInt() //month
        day_c  = currentDate.split("-")[2].toInt() //day
        days = DateUtils.getDayOfMonthFormat(year, month)
        // mcontcext must be set before this runs, otherwise the adapter is null and the !! below
        // throws.
        var adapter = mcontcext?.let { DateAdapter4(it, days, year, month) }
        // The initial highlight is today's day number, even if the displayed year and month differ
        // from today.
        adapter!!.setSeclection(day_c)
        mBinding.recordGridView.adapter = adapter
        mBinding.recordGridView.verticalSpacing=40
        adapter!!.setOnItemClickListener { item, position ->
            currentDate = "$year-$month-$item"
            adapter!!.setSeclection(item)
            adapter!!.notifyDataSetChanged()
        }
        mBinding.recordLeft.setOnClickListener {

            // Every month change builds a new adapter, so the click listener must be registered
            // again. The selection is not carried over, and currentDate keeps the last tapped day
            // until a new one is tapped.
            days = prevMonth()
            adapter = mcontcext?.let { DateAdapter4( it,days,year,month)}
            mBinding.recordGridView.adapter=adapter
            adapter!!.notifyDataSetChanged()
            adapter!!.setOnItemClickListener { item,position->
                currentDate = "$year-$month-$item"
                adapter!!.setSeclection(item)
                adapter!!.notifyDataSetChanged()
            }
            setTile()

        }
        mBinding.recordRight.setOnClickListener {

            days = nextMonth()
            adapter = mcontcext?.let { DateAdapter4( it,days,year,month)}
            mBinding.recordGridView.adapter=adapter
            adapter!!.notifyDataSetChanged()
            adapter!!.setOnItemClickListener { item,position->
                currentDate = "$year-$month-$item"
                adapter!!.setSeclection(item)
                adapter!!.notifyDataSetChanged()
            }
            setTile()

        }
    }

    private fun prevMonth():Array<IntArray> {
        // January steps back to December of the previous year.
        if (month == 1) {
            month = 12
            year -=1
        } else {
            month-=1
        }
        days = DateUtils.getDayOfMonthFormat(year, month)
        return days
    }

    private fun nextMonth():Array<IntArray> {
        // December steps forward to January of the next year.
        if (month == 12) {
            month = 1
            year+=1
        } else {
            month+=1
        }
        days = DateUtils.getDayOfMonthFormat(year, month)
        return days
    }

    private fun setTile() {
        val recordTitle = "$year" + "年" + "$month" + "月"
        (mBinding.recordTitle).text = recordTitle
    }

    private fun openBatchOrderAcceptanceActivity(){
        LoadingDialogUtils.showProgressDialog(requireActivity())
        lifecycleScope.launch(Dispatchers.IO){
            // Without a selected project an empty code is used; a selected project without a code loads nothing
            var uid = if (currentSelectBean == null) "" else currentSelectBean?.mainCode
            if (uid != null) {
                // The query key is the month label currently shown in tvMonthValue, not the
                // calendar's selected date.
                val items = ElevatorDBManager.getInstance().templateTicketItemDao().getAllByCurrentDateTime(mBinding.tvMonthValue.text.toString(),uid)
                // A null result dismisses the loading dialog on the main thread before the toast.
                if (items == null){
                    withContext(Dispatchers.Main){
                        LoadingDialogUtils.dismissDialog()
                        ToastUtils.showToast(requireContext(),"暂无运维工单")
                    }
                }else{
                    var allTicketItems = ArrayList<ElevatorTicketItemEntity>()
                    // Each item is mapped through SchedulingRepaireItemDTO before collection.
                    // Every mapped result must be non-null, or the !! below throws.
                    items.asFlow().map {
                        val list =SchedulingRepaireItemDTO(mutableListOf())
                        list.transform(it)
                    }.onCompletion { cause ->
                        LoadingDialogUtils.dismissDialog()
                        // Only the first collected item's code is checked. "-1" stands for an
                        // empty result, so it can never match "0".
                        val code= if (allTicketItems.size>0){
                            val bean: ElevatorTicketItemEntity = allTicketItems[0]
                            bean.code
                        }else{
                           "-1"
                        }
                        if (code == "0" && allTicketItems.size>0){
                            val intent = Intent(requireContext(), BatchOrderAcceptanceActivity::class.java)
                            intent.putParcelableArrayListExtra("items",allTicketItems)
                            startActivity(intent)
                        }else{
                            ToastUtils.showToast(ContextUtils.getInstance().ctx,"暂无运维工单")
                        }
                    }.collect {
                        allTicketItems.add(it!!)
                    }
                }
            }
        }
    }

    private fun setSxView(ivScan:ImageView) {
        var lastX=0f
        var lastY=0f
        var startX=0f
        var startY=0f
        ivScan.setOnTouchListener { view, event ->
            when(event.action){
                // Returning true for ACTION_DOWN is what lets this view receive the matching
                // ACTION_UP.
                MotionEvent.ACTION_DOWN->{
                    lastX=event.x
                    lastY=event.y
                    // On the first gesture startX and startY are half the press and release times
                    // in seconds: press at 1000 s and release at 1002 s gives 500 and 501, and a
                    // difference of 1 passes the 0.5 check. Later gestures average with the stored
                    // values.
                    startX=(startX+System.currentTimeMillis()/1000f)/2
                    true
                }
                MotionEvent.ACTION_UP ->{
                    startY=(startY+System.currentTimeMillis()/1000f)/2
                    // startX stays 0 only while no ACTION_DOWN has been seen since the listener
                    // was set.
                    if (startX == 0f){
                        ToastUtils.showToast(requireContext(),"不支持连续滑动")
                        return@setOnTouchListener  false
                    }else if(startY-startX>0.5f){
                        if (BtnTimeUtils.isFastClick())
                            return@setOnTouchListener  true
                        // At "100%" the reload is skipped, but the flip animations and toast still
                        // run.
                        if (mBinding.tvPerfectProgressOne.text != "100%"){
                            loadingSx()
                        }
                        mBinding.sxValue1.startAnimation(AnimationUtils.loadAnimation(context, R.anim.axis_rotate_y_left))
                        mBinding.sxValue2.startAnimation(AnimationUtils.loadAnimation(context, R.anim.axis_rotate_y_right))
                        ToastUtils.showToast(requireContext(),"刷新")
                        var animation = AnimationUtils.loadAnimation(requireContext(),R.anim.scan_ivrotation_view)
                        ivScan.startAnimation(animation)
                        true
                    }else{
                        val distance = sqrt((event.x - lastX) * (event.x - lastX) + (event.y - lastY) * (event.y - lastY))
                        // A release within 100 px of the press counts as a tap and opens batch
                        // acceptance instead of the scanner.
                        if (distance < 100){
                            openBatchOrderAcceptanceActivity()
                            return@setOnTouchListener true
                        }
                        // Above the view's top, a release within 500 px opens the scanner; below
                        // it the limit is 3000 px. Camera permission is requested first if not
                        // granted.
                        if (distance < 500 && event.y < ivScan.top){
                            if (!XXPermissionUtils.isRequestCamera(requireContext())){
                                XXPermissionUtils.requestCamera(requireContext())
                            }else{
                                ScanActivity.start(requireActivity())
                            }
                        }else if (distance < 3000 && event.y > ivScan.top){
                            if (!XXPermissionUtils.isRequestCamera(requireContext())){
                                XXPermissionUtils.requestCamera(requireContext())
                            }else{
                                ScanActivity.start(requireActivity())
                            }
                        }
                        true
                    }
                }
            }
            true
        }
    }

}
