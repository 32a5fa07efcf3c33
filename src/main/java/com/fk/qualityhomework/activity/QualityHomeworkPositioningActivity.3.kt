package com.fk.qualityhomework.activity

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.fk.qualityhomework.R
import com.fk.qualityhomework.constant.ScheduleTypeConstant
import com.fk.qualityhomework.constant.TaskTypeConstant
import com.fk.qualityhomework.databinding.ActivityQualityHomeworkBinding
import com.fk.qualityhomework.db.QualityHomeworkDBManager
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.fk.qualityhomework.util.ConstantKey
import com.fk.qualityhomework.util.MyJavaUtils
import com.fk.qualityhomework.view.popupwinder.TaskTypePopupWindow
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.bean.UserProjectBean
import com.eltevel.commlibrary.bean.UserProjectOrderReadBean
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.utils.HandlerUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onCompletion
import kotlin.math.abs

class QualityHomeworkPositioningActivity : BaseActivity<ActivityQualityHomeworkBinding>() {

    companion object {
        var shuaxin = 0
    }

    var currentSelectBean : UserProjectBean?= null   // 项目

    val mTimeName = MutableLiveData<String>()
    private val timeTypeList: MutableList<String> = arrayListOf()

     private fun onTaskTypeChanged(activity: QualityHomeworkPositioningActivity, name: String) {
        activity.mBinding.tvTaskTypeOne.text = name
        activity.mBinding.tvTaskTypeTow.text = name
        // The all-types value uses the off icon and grey text. Any other type uses the on icon and
        // blue text, on both copies of the label.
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

    private fun onScheduleTypeChanged(activity: QualityHomeworkPositioningActivity, name: String) {
        // The default collation is shown as "按进度" in the off style. Any other name is shown as
        // given, in the on style.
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

    private fun onSubmitClick(activity: QualityHomeworkPositioningActivity, it: View) {
        // Rapid repeat taps are dropped so the pending list is not requested twice.
        if (activity.isFastClick())return
        activity.getToBeSubmitted()
    }


    private fun openBatchOrderAcceptanceActivity() {
        LoadingDialogUtils.showProgressDialog(this)
        lifecycleScope.launch(Dispatchers.IO) {
            // With no project selected, the query runs with an empty main code instead of
            // skipping.
            val mainCode = if (currentSelectBean == null) "" else currentSelectBean?.mainCode
            if (mainCode != null) {
                val queryTime = mBinding.tvMonthValue.text.toString()
                val repairSxList = QualityHomeworkDBManager.getInstance().templateTicketItemDao().getAllByCurrentDateTime(queryTime,mainCode)
                if (repairSxList == null) {
                    withContext(Dispatchers.Main) {
                        showBatchOrderEmpty(this@QualityHomeworkPositioningActivity)
                    }
                } else {
                    val temp = arrayListOf<TemplateTicketItemEntity>()
                    repairSxList.asFlow()
                        .filter { item ->
                            item.ticketStatus == "1" &&
                                item.manager == "1" &&
                                item.ableReceive == "1"
                        }
                        .onCompletion {
                            // onCompletion runs after the last item is collected, so temp holds
                            // every entity with ticketStatus, manager and ableReceive all equal to
                            // "1", and it can be empty.
                            batchOrderCompleted(temp, this@QualityHomeworkPositioningActivity)
                        }
                        .collect { item ->
                            temp.add(item)
                        }
                }
            }
        }
    }



    // Draggable scan button: moving drags it, a release without movement opens the QR scanner
    @SuppressLint("ClickableViewAccessibility")
    private fun setSxView(ivScan: ImageView) {
        var lastX = 0f
        var lastY = 0f
        var startX = 0f
        var startY = 0f
        ivScan.setOnTouchListener { view, event ->
            var currentX = event.rawX
            var currentY = event.rawY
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

                // Moving down lowers the bottom margin, so dy is subtracted. Example: a finger
                // moving from Y 600 to 640 gives dy 40 and the bottom margin drops by 40 px.
                MotionEvent.ACTION_MOVE -> {
                    val dx = currentX - lastX
                    val dy = currentY - lastY
                    val params = view.layoutParams as RelativeLayout.LayoutParams
                    params.leftMargin += dx.toInt()
                    params.bottomMargin -= dy.toInt()
                    view.layoutParams = params
                    lastX = currentX
                    lastY = currentY
                }

                // A release counts as a tap only if it ends within 10 px of the down point on both
                // axes. Nothing happens while no project is selected.
                MotionEvent.ACTION_UP -> {
                    if (abs(currentX - startX) < 10f && abs(currentY - startY) < 10f) {
                        currentSelectBean?.name?.let { qrCodePhoto(it) }
                    }
                }

            }
            // Every event is consumed, so the drag and the tap are handled only by this listener.
            return@setOnTouchListener true

        }

    }

    /**
     * The red point is only ever shown here. It appears if any project count is above zero and is
     * never hidden again.
     */
    private fun setReadView(  ) {
        var bean: UserProjectOrderReadBean? = MemCache.getUserProjectOrderReadBean()

        if(bean!=null) {
            for (item in bean!!.insProjects ?: arrayListOf()) {
                if (item.num > 0) {
                    mBinding.vRedPoint.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun receivingOrders(id : String,isOpen : Boolean = false) {
        // The network check comes before the loading dialog, so an offline attempt leaves no
        // dialog open.
        if(!OASCommonUtils.hasNetwork()){
            ToastUtils.showToast(this,"请到有网环境下操作")
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        OASHttpServiceEncapsulation.doTake("12",id,"001001",object :OnDataResultListener2<Any>(){
            override fun onSuccess(result: Any?, type: Int) {
                ToastUtils.showToast(this@QualityHomeworkPositioningActivity,"接单成功")
                LoadingDialogUtils.dismissProgressDialog()
                // The order refresh starts before the 500 ms delayed post. Details open only when
                // isOpen is true, which defaults to false.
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
    private fun openDetails(id : String) {
        lifecycleScope.launch(Dispatchers.IO) {
            loadOpenDetails(id, this@QualityHomeworkPositioningActivity)
        }
    }

    fun goToDetails(item : TemplateTicketItemEntity) {
        if(item.manager == "1"){
            if(item.ableFlag == "1"){
                // The second argument is true only when manager is "1" and either ableFlag is not
                // "1" or the status is none of "9" and the three listed constants. A non-manager
                // item always gets false.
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
    private fun setAdapterOrder(id : String) {
        lifecycleScope.launch(Dispatchers.IO) {
            loadAdapterOrder(id, this@QualityHomeworkPositioningActivity)
        }
    }
    private fun showTimePopupWindow() {
        // The keyboard is closed before the popup opens, and the current time name is passed in as
        // the selected value.
        MyJavaUtils.closeKeyboard(this, currentFocus)
        val model = TaskTypePopupWindow(this, timeTypeList,mTimeName.value)
        model.setOnItemClickListener {
            onTimeSelected(this, it)
        }
        model.showDialog(mBinding.sp)

    }

}
