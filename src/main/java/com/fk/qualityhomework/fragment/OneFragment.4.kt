package com.fk.qualityhomework.fragment

import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.fk.qualityhomework.constant.ScheduleTypeConstant
import com.fk.qualityhomework.constant.TaskTypeConstant
import com.fk.qualityhomework.constant.TimeTypeConstant
import com.fk.qualityhomework.databinding.OneFragmentBinding
import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import com.fk.qualityhomework.util.ConstantKey
import com.fk.qualityhomework.util.MyJavaUtils
import com.fk.qualityhomework.view.popupwinder.ScheduleTypePopupWindow
import com.fk.qualityhomework.view.popupwinder.TaskTypePopupWindow
import com.google.gson.Gson
import com.eltevel.commlibrary.bean.ElevatorTaskticBean
import com.eltevel.commlibrary.bean.TemplateTaskTicBean
import com.eltevel.commlibrary.bean.UserProjectBean
import com.eltevel.commlibrary.fragment.BaseFragment
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.utils.HandlerUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.ToastUtils
import java.util.HashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OneFragment : BaseFragment<OneFragmentBinding>() {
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
        // Vertical touch positions are clamped to 230 through screen height minus 150 before any
        // use. With a 2000 px screen, y stays between 230 and 1850.
        val maxHeight = resources.displayMetrics.heightPixels - 150
        val minHeight = 230

        if (y > maxHeight) {
            y = maxHeight.toFloat()
        } else if (y < minHeight) {
            y = minHeight.toFloat()
        }
        // Always returning true keeps this view receiving MOVE and UP after DOWN.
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
                val params = view.layoutParams as RelativeLayout.LayoutParams

                val leftStart = params.leftMargin
                val topStart = params.bottomMargin
                // Deltas are truncated to Int. A dx of 12.7 moves the view 12 px.
                val leftEnd = leftStart + dx.toInt()
                // The view is positioned by its bottom margin, so dragging down (dy > 0) shrinks
                // the margin. A dy of 20 on a margin of 100 gives 80.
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
                // A release counts as a tap when the clamped vertical travel since DOWN is under
                // 10 px. Horizontal travel is not checked.
                if (Math.abs(y - startY.element) < 10) {
                    currentSelectBean?.name?.let { qrCodePhoto(it) }
                }
            }
        }

        return true
    }


    private fun setReadView() {
        val userProjectOrderReadBean = MemCache.userProjectOrderReadBean
        userProjectOrderReadBean?.insProjects?.forEach {
            // This only ever sets the red point visible. Nothing here hides it again when every
            // count is 0.
            if (it.num > 0) {
                mBinding.vRedPoint.visibility = View.VISIBLE
            }

        }
    }

    private var currentSelectBean: UserProjectBean? = null

    private fun receivingOrders(id: String, isOpen: Boolean = false) {
        // The network check comes before the loading dialog, so offline calls never show a dialog
        // that needs dismissing.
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
                    // After a successful take, isOpen picks between opening the details and
                    // reloading the list.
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

    private fun openDetails(id: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            openDetailsTask(id,this@OneFragment)
        }
    }

    fun goToDetails(item: ElevatorTicketItemEntity) {
        // The second argument is true for a manager whose ableFlag is not "1", and for one whose
        // ableFlag is "1" and whose status is not one of the three listed. Every other case passes
        // false.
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

    private fun setAdapterOrder(id: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            setAdapterOrderTask(id,this@OneFragment)
        }
    }

    private fun showTimePopupWindow() {
        MyJavaUtils.closeKeyboard(requireActivity(), requireActivity().currentFocus)
        val window = TaskTypePopupWindow(requireActivity(), timeTypeList, mTimeName.value)
        window.setOnItemClickListener { position ->
            mTimeName.postValue(timeTypeList[position])
            // Choosing a time resets the schedule order to default; choosing a schedule resets the
            // time. Only one sort applies at a time.
            schedule.postValue(ScheduleTypeConstant().DEFAULT_COLLATION)
            // postValue applies asynchronously, so the reload is deferred by delayedTime instead
            // of being called directly.
            HandlerUtils.getInstance().post({
                getAllTemplateTicketItem()
            }, delayedTime)
        }
        window.showDialog(mBinding.sp)
    }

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

    private var searchForText = MutableLiveData("")

    override fun loadData() {
        OASCommonUtils.hideKeyboard(this)
        // Filters, search text and both page counters are reset before page 1 is requested.
        listViewNotChange = false
        schedule.postValue(ScheduleTypeConstant().LONGEST_ISSHIFO)
        mTimeName.postValue(TimeTypeConstant().DEFAULT_COLLATION)
        mTaskTypedName.postValue(TaskTypeConstant().ALL_TYPES)
        // value is set synchronously here, unlike the postValue calls above.
        searchForText.value = ""
        mBinding.edPowerManagerSearch.setText("")
        page = 1
        lcmTaskDetailPage = 1
        getTemplateTaskTicket()
    }

    var page = 1
    var pageSize = 30

    var isGetList = false
    private fun getTemplateTaskTicket() {
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(requireActivity(), "当前无网络，请稍后再试")
            mBinding.refreshLayout.finishRefresh()
            // Offline, the list is filled from getAllTemplateTicketItem instead of the request.
            getAllTemplateTicketItem()
            return
        }
        LoadingDialogUtils.showProgressDialog(requireActivity())
        // isGetList stays true until a failure resets it.
        isGetList = true
        val mPar = HashMap<String, Any?>()
        mPar["page"] = page
        mPar["pageSize"] = pageSize
        mPar["localType"] = datastate
        mPar["projectIdsL"] = listOf(currentSelectBean?.projectId)
        mPar["terminalSource"] = listOf(44, 45, 46, 28)
        mPar["ticketStatus"] = listOf(2, 4, 7, 9)
        val nowTime = SpfUtils.getInstance().get("dttime", "")
        // When datastate is "1", the time comes from times, or from the stored "dttime" if times
        // is empty. Otherwise yue is sent.
        if (datastate.equals("1")) {
            if (times == "") mPar["time"] = nowTime
            else mPar["time"] = times
        } else mPar["time"] = yue
        val json22 = Gson().toJson(mPar)
        LogUtils.e("okddddd", json22)
        OASHttpServiceEncapsulation.ElevatorTemplateTaskTicket(
            mPar,
            object : OnDataResultListener2<ElevatorTaskticBean> {
                override fun onSuccess(response: ElevatorTaskticBean?, code: Int) {
                    getDataList().addAll(response?.templateTicketIListIPage?.records!!)
                    //存入数据库
                    if (response != null) addTemplateTaskTicketDataDB(response)
                }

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

    private fun addTemplateTaskTicketDataInDB(response: TemplateTaskTicBean) {
        // The empty background shows only when the first page has no records. An empty later page
        // keeps the existing list visible.
        if (page == 1 && response.templateTicketIListIPage.records.isEmpty()) {
            mBinding.ivEmptyBg.visibility = View.VISIBLE
            mBinding.refreshLayout.visibility = View.INVISIBLE
        } else {
            mBinding.ivEmptyBg.visibility = View.GONE
            mBinding.refreshLayout.visibility = View.VISIBLE
        }

        val startTime = Ref.LongRef()
        lifecycleScope.launch(Dispatchers.IO) {
            addTemplateTaskTicketDataInDBTask(response,this@OneFragment,startTime)
        }
    }
}
