/*
 * Drives a RecyclerView that shows one work order as a mixed list: a header entity, a list of job
 * tasks, a steps title, device rows, step rows (text, number, judgement, single choice, multiple
 * choice, photo) and a collaborator row. getItemViewType picks a row kind from the runtime class
 * of each element of mData, and for steps also from operationType. onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder casts the element back and fills the row. Edits are
 * written straight into the bean objects held in mData and are also reported through
 * OnItemListener, so the caller can read results back through getData. detailsType, set by
 * setData, decides which rows are read-only, while errorViewIndex and mDeviceVosList carry
 * highlight and expand state across rebinds. Callbacks reach the host only after
 * setOnItemListener, device rows read the entity passed to setShowAddress, and photo rows write
 * limits into static maps on WorkOrderDetailsPositioningActivity.
 */
package com.fk.qualityhomework.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R
import com.fk.qualityhomework.activity.AddCollaborativeActivity
import com.fk.qualityhomework.activity.EquipmenDetailsActivity
import com.fk.qualityhomework.activity.QualityHomeworkPositioningActivity
import com.fk.qualityhomework.activity.WorkOrderDetailsPositioningActivity
import com.fk.qualityhomework.activity.WorkOrderDetailsPositioningActivity.Companion.isMange
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.fk.qualityhomework.util.DataTimeUtils
import com.fk.qualityhomework.util.FoucsLinearLayoutManager
import com.fk.qualityhomework.util.fromJsonList
import com.google.gson.Gson
import com.eltevel.commlibrary.adapter.PhotodialgAdapter
import com.eltevel.commlibrary.bean.DeviceVosTitleBean
import com.eltevel.commlibrary.bean.ContentsBean
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.utils.DensityUtils
import com.eltevel.commlibrary.utils.DialogUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.ToastUtils

import java.io.Serializable

/**
 * Holds two references to the host: mContext for inflating, toasts and starting the detail screen,
 * and mActivity for starting the collaborator picker for a result and for finishing the screen
 * after a report. The one-click report path also casts mContext to Activity, so it must be one.
 */
class WorkOrderPositioningAdapter constructor(mContext: Context, mActivity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared by all photo and collaborator rows: every bind of such a row overwrites min and max,
     * so between binds they hold the values of whichever row was bound last.
     */
    var max = 0
    var min = 0

    /**
     * Replaced as a whole by either setData. The adapter never adds or removes elements itself.
     * Each element's class must match one of the cases in getItemViewType.
     */
    var mData: List<Any> = ArrayList<Any>()
    /**
     * Mode string that the binds compare with "7", "202", "345" and isMange, and search for
     * "-test". It is also passed down to every nested adapter.
     */
    var detailsType: String? = ""//工单处理详情 - 工单处理详情显示
    /**
     * Only forwarded to JobTasksAdapter.setData for the job task row.
     */
    var qrCodeId: String = ""//二维码ID

    //允许展示操作步骤中出现的列表数据
    val mDeviceVosList: MutableList<LcmTaskDetailBean.DeviceVos> = ArrayList<LcmTaskDetailBean.DeviceVos>()

    /**
     * Callbacks to the host screen. Positions are not all of one kind: some calls pass the adapter
     * position of the outer row, others pass an index inside a nested adapter, as noted where each
     * call is made.
     */
    interface OnItemListener {

        /**
         * 显示设备详情
         */
        fun showDeviceView(mItem: LcmTaskDetailBean.DeviceVos)

        /**
         * 显示任务条详情
         */
        fun showtiaozhao(item: LcmTaskDetailEntity)

        /**
         * 查看附件
         */
        fun onPhotoClick(position: Int)

        /**
         * 录入作业任务数据(二维码或手动输入)
         */
        fun onScanClick(position: Int)

        /**
         * 显示大图
         */
        fun showBigPhoto(url: String, position: Int)

        /**
         * 显示作业步骤
         */
        fun showAssignmentSteps()

        /**
         * 单选、多选、输入、输入数字、判断、类型 数据变化监听
         */
        fun onInput(position: Int, stepId: String, data: String)

        // Called with a photo index from the step's photo grid, and with the outer row position
        // from the empty-state picker.
        fun onTakePhoto(position: Int, data: LcmTaskDetailBean.DeviceVos.StepVo)

        // Called with the tapped grid index and the URL at that index in the step's fileUrl.
        fun showPhoto(position: Int, data: LcmTaskDetailBean.DeviceVos.StepVo, url: String)

        // Receives the list handed up by CollaborativeAdapter2, cast to ArrayList.
        fun deletextritem(position: ArrayList<LcmTaskDetailBean.RepairTicketContentEntity.Cooperatepersons>)

        // Called with the tapped grid index from the collaborator row and the whole collaborator
        // entity.
        fun onTakeXTRPhoto(position: Int, data: LcmTaskDetailBean.RepairTicketContentEntity)

        // Receives a grid index and the URL at that index in billStepVos[1].files of the
        // collaborator row.
        fun showOnePhoto(position: Int,url: String)

        // Called from the one-click report dialog with the device row position, the dialog's photo
        // list and its PhotodialgAdapter.
        fun onTakeOnePhoto(position: Int, data: ArrayList<String>, adapter: PhotodialgAdapter)

        // Receives a URL tapped inside the one-click report dialog together with the device row
        // position.
        fun showOneBigPhoto(url: String, position: Int)
    }

    /**
     * Most calls go through ?. and do nothing while this is null. The collaborator delete callback
     * uses !! instead, so it throws if no listener is set.
     */
    var mOnItemListener: OnItemListener? = null


    /**
     * View type ids. Each must be distinct, because onCreateViewHolder compares them one after
     * another. The hex values 0x01 to 0x09 continue as decimal 10 and 11.
     */
    val HEAD_VIEW = 0x01//标题 --- 固定高度
    val HOMEWORK_TASKS_VIEW = 0x02//作业任务列表 --- 固定高度
    val ASSIGNMENT_STEPS_VIEW = 0x03//作业步骤标题 --- 固定高度
    val DEVICE_VIEW = 0x04//步骤内对应的设备项 (可点击处理缺陷)

    //设备内作业步骤
    val TYPE_INPUT = 0x05//输入框
    val TYPE_INPUT_NUMBER = 0x06//输入框 - 数字
    val TYPE_DETERMINE = 0x07//判断题
    val TYPE_RADIO = 0x08//单选
    val TYPE_MULTIPLE_CHOICE = 0x09//多选
    val TYPE_PHOTOGRAPH = 10//拍照
    val TYPE_COLLABORATIVE = 11//协同人

    /**
     * 是否显示任务步骤
     */
    var isShowAssignmentSteps = true
    var mContext: Context = mContext
    var mActivity: Activity = mActivity
    /**
     * Starts as an empty entity and is replaced by setShowAddress. Device rows read
     * workBillMethod, ticketStatus and ticketUploadState from it, and setonebaoxiu reads
     * facilitiesAddress and workBillMethod.
     */
    var workOrderDetails: LcmTaskDetailEntity? = LcmTaskDetailEntity()
    /**
     * Position of the row to highlight as incomplete. -1 matches no row. Set through
     * setShowErrorView.
     */
    var errorViewIndex = -1


    /**
     * Any view type it does not know falls back to the header layout and HeadHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HEAD_VIEW) {
            //您有一个任务待处理
            val view =
                LayoutInflater.from(mContext).inflate(R.layout.item_positioning_details_head, parent, false)
            HeadHolder(view)
        } else if (viewType == HOMEWORK_TASKS_VIEW) {
            //作业任务
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_positioning_details_homework_tasks, parent, false)
            HomeworkTasksHolder(view)
        } else if (viewType == ASSIGNMENT_STEPS_VIEW) {
            //作业步骤标题
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_positioning_details_assignment_steps_title, parent, false)
            AssignmentStepsHolder(view)
        } else if (viewType == DEVICE_VIEW) {
            //设备标题
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_positioning_details_device_view, parent, false)
            DeviceHolder(view)
        } else if (viewType == TYPE_INPUT) {
            //输入
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_input, parent, false)
            JobStepsItemInputHolder(view)
        } else if (viewType == TYPE_INPUT_NUMBER) {
            //输入数字
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_input_number, parent, false)
            JobStepsItemInputNumberHolder(view)
        } else if (viewType == TYPE_DETERMINE) {
            //判断
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_determine, parent, false)
            JobStepsItemDetermineHolder(view)
        } else if (viewType == TYPE_RADIO) {
            //单选
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_radio, parent, false)
            JobStepsItemPadioHolder(view)
        } else if (viewType == TYPE_MULTIPLE_CHOICE) {
            //多选
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_multiple_choice, parent, false)
            JobStepsItemMultipleChoiceHolder(view)
        } else if (viewType == TYPE_PHOTOGRAPH) {
            //照片
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_photograph, parent, false)
            JobStepsItemPhoneHolder(view)
        } else if (viewType == TYPE_COLLABORATIVE) {
            //协同人
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_collaborative_photograph, parent, false)
            COLLABORATIVEItemPhoneHolder(view)
        } else {
            //您有一个任务待处理
            val view =
                LayoutInflater.from(mContext).inflate(R.layout.item_positioning_details_head, parent, false)
            HeadHolder(view)
        }


    }


    /**
     * A LcmTaskDetailEntity always maps to HEAD_VIEW and any List to HOMEWORK_TASKS_VIEW. A StepVo
     * is split by operationType: "1" and "2" both give TYPE_INPUT, "3" gives TYPE_INPUT_NUMBER,
     * and so on up to "7" for TYPE_PHOTOGRAPH. For example, a step whose operationType is "5" is
     * bound as a radio row. Any other element class is given HOMEWORK_TASKS_VIEW.
     */
    override fun getItemViewType(position: Int): Int {
        val mdata = mData[position]
        // Logs every element each time its view type is asked for.
        LogUtils.e("tsdadasdddd",mdata.toString() )
        return when (mdata) {
            is LcmTaskDetailEntity -> HEAD_VIEW
            is List<*> -> {


                if (mData.size > 0 && mData.first() is LcmTaskDetailBean.TaskInfo) HOMEWORK_TASKS_VIEW else HOMEWORK_TASKS_VIEW
            }

            is DeviceVosTitleBean -> ASSIGNMENT_STEPS_VIEW
            is LcmTaskDetailBean.RepairTicketContentEntity -> TYPE_COLLABORATIVE
            is LcmTaskDetailBean.DeviceVos -> DEVICE_VIEW
            is LcmTaskDetailBean.DeviceVos.StepVo -> {
                // 1是输入框 2是输入框 3是输入框(数字) 4是判断 5是单选 6是多选 7是拍照
                when (mdata.operationType) {
                    "1" -> TYPE_INPUT
                    "2" -> TYPE_INPUT
                    "3" -> TYPE_INPUT_NUMBER
                    "4" -> TYPE_DETERMINE
                    "5" -> TYPE_RADIO
                    "6" -> TYPE_MULTIPLE_CHOICE
                    "7" -> TYPE_PHOTOGRAPH
                    else -> {
                        // Any other operationType, including an empty one, is shown as plain text
                        // input.
                        TYPE_INPUT
                    }
                }
            }
            else -> HOMEWORK_TASKS_VIEW
        }

    }


    override fun getItemCount(): Int {
        return mData.size;
    }


    /**
     * Each branch casts mData[position] to the class that getItemViewType matched for that holder
     * type, so data and view type must agree. Listeners are set again on every bind and capture
     * this position and this element.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeadHolder) {
            //可点击查看任务详情

            val msData = mData[position] as LcmTaskDetailEntity
            // workBillMethod "4" or "2" labels the header fields as facility name and location.
            // Any other value labels them as device name and location.
            if (msData != null) {
                if (msData!!.workBillMethod=="4") {
                    (holder as HeadHolder).rootView.findViewById<TextView>(R.id.tv_title_facilities_name).text = "设施名称"+"    "
                    (holder as HeadHolder).rootView.findViewById<TextView>(R.id.tv_title_facilities_address).text = "设施位置"+"    "
                } else if (msData!!.workBillMethod=="2"){
                    (holder as HeadHolder).rootView.findViewById<TextView>(R.id.tv_title_facilities_name).text = "设施名称"+"    "
                    (holder as HeadHolder).rootView.findViewById<TextView>(R.id.tv_title_facilities_address).text = "设施位置"+"    "
                } else {
                    (holder as HeadHolder).rootView.findViewById<TextView>(R.id.tv_title_facilities_name).text = "设备名称"+"    "
                    (holder as HeadHolder).rootView.findViewById<TextView>(R.id.tv_title_facilities_address).text = "设备位置"+"    "
                }
            }

            (holder as HeadHolder).rootView.findViewById<TextView>(R.id.tv_xiangqing).setOnClickListener {
                // Hands the whole header entity to the host.
                mOnItemListener?.showtiaozhao(msData)
            }
            (holder as HeadHolder).rootView.findViewById<TextView>(R.id.tv_processed_by).text = msData.currentDealWith
            (holder as HeadHolder).rootView.findViewById<TextView>(R.id.tv_qr_name).text = msData.batchQrcode
            (holder as HeadHolder).rootView.findViewById<TextView>(R.id.tv_template_name).text =
                msData.templateName
            (holder as HeadHolder).rootView.findViewById<TextView>(R.id.tv_project_name).text =
                msData.projectName
            // Names longer than 14 characters get a fixed width of 520 pixels. Shorter names leave
            // the layout width as it is.
            if (msData.facilitiesName.length > 14){

                val layoutParams =   (holder as HeadHolder).rootView.findViewById<TextView>(R.id.tv_facilities_name).getLayoutParams()
                layoutParams.width = 520
                (holder as HeadHolder).rootView.findViewById<TextView>(R.id.tv_facilities_name).setLayoutParams(layoutParams)
            }
            (holder as HeadHolder).rootView.findViewById<TextView>(R.id.tv_facilities_name).text =
                msData.facilitiesName
            // Logs the facility id on each header bind.
            LogUtils.e("tedadadada",msData.facilitiesId)

            (holder as HeadHolder).rootView.findViewById<TextView>(R.id.tv_facilities_address).text =
                msData.facilitiesAddress
            (holder as HeadHolder).rootView.findViewById<TextView>(R.id.tv_work_order_time).text =
                msData.timePeriod;
                // processes is a JSON array string and is parsed only when it is non-empty. The
                // first entry fills the summary name and time. Each entry whose content contains
                // "完成内容:" has that prefix removed and the rest parsed as a ContentsBean list. The
                // last one that parses is what reaches ScheduleAdapter.
                if (msData.processes.length>0){
                    val processes =   msData.processes.fromJsonList<LcmTaskDetailBean.Processe>()
                    // Stays null when no entry carries the prefix or none of them parses.
                    var messge:List<ContentsBean>?=null
                    for (i in processes.indices){
                        // createTime is turned into a long and then formatted back by
                        // DataTimeUtils for display.
                        if (i==0){
                            (holder as HeadHolder).rootView.findViewById<TextView>(R.id.tv_user_name).text=processes.get(i).userName
                            (holder as HeadHolder).rootView.findViewById<TextView>(R.id.tv_create_time).text = DataTimeUtils.toDateStrThree(
                                DataTimeUtils.toDateLong(processes.get(i).createTime)
                            )
                        }
                        if (processes.get(i).content.contains("完成内容:")) {
                            try {
                                val content = processes.get(i).content.replace("完成内容:", "")
                                LogUtils.e("ijjnnnddjjdjd", Gson().toJson(processes.get(i).content))
                                messge = content.fromJsonList<ContentsBean>()
                            } catch (e: Exception) {
                                // A content that fails to parse is skipped, and messge keeps any
                                // earlier result.
                                continue
                            }
                            // Only logs the raw content again, and any exception thrown there is
                            // ignored.
                            try {
                                LogUtils.e("ijjnnnddjjdjd", Gson().toJson(processes.get(i).content))

                            } catch (e: Exception) {

                            }
                        }

                    }

                    (holder as HeadHolder).rootView.findViewById<RecyclerView>(R.id.rv_schedule).visibility = View.GONE
                    (holder as HeadHolder).rootView.findViewById<ImageView>(R.id.iv_show_all_schedule).setImageResource(R.mipmap.more_off_icon)
                    (holder as HeadHolder).rootView.findViewById<TextView>(R.id.tv_create_time).visibility=View.VISIBLE
                    (holder as HeadHolder).rootView.findViewById<TextView>(R.id.tv_user_name).visibility=View.VISIBLE
                    // Each bind first resets the schedule to collapsed, with the summary name and
                    // time visible. It then builds a new ScheduleAdapter from messge and gives it
                    // the parsed processes through setData below.
                    var adapter = ScheduleAdapter(mContext,messge)
                    var  layoutManager = LinearLayoutManager(mContext)
                    (holder as HeadHolder).rootView.findViewById<RecyclerView>(R.id.rv_schedule).adapter = adapter
                    (holder as HeadHolder).rootView.findViewById<RecyclerView>(R.id.rv_schedule).layoutManager = layoutManager
                    (holder as HeadHolder).rootView.findViewById<ImageView>(R.id.iv_show_all_schedule).setOnClickListener{
                        // Hiding the schedule brings back the first entry's name and time. Showing
                        // it makes them INVISIBLE, so they keep their space in the layout.
                        if ((holder as HeadHolder).rootView.findViewById<RecyclerView>(R.id.rv_schedule).visibility == View.VISIBLE) {
                            (holder as HeadHolder).rootView.findViewById<RecyclerView>(R.id.rv_schedule).visibility = View.GONE
                            (holder as HeadHolder).rootView.findViewById<ImageView>(R.id.iv_show_all_schedule).setImageResource(R.mipmap.more_off_icon)
                            (holder as HeadHolder).rootView.findViewById<TextView>(R.id.tv_create_time).visibility=View.VISIBLE
                            (holder as HeadHolder).rootView.findViewById<TextView>(R.id.tv_user_name).visibility=View.VISIBLE

                        } else {
                            (holder as HeadHolder).rootView.findViewById<RecyclerView>(R.id.rv_schedule).visibility = View.VISIBLE
                            (holder as HeadHolder).rootView.findViewById<ImageView>(R.id.iv_show_all_schedule).setImageResource(R.mipmap.more_on_icon)
                            (holder as HeadHolder).rootView.findViewById<TextView>(R.id.tv_create_time).visibility=View.INVISIBLE
                            (holder as HeadHolder).rootView.findViewById<TextView>(R.id.tv_user_name).visibility=View.INVISIBLE


                        }
                    }
                    adapter.setData(processes)
                    // More than three entries set the list height to 260 dp, converted by
                    // DensityUtils.dip2px. With three or fewer the layout height stays as it is.
                    // Example: 5 processes give a list 260 dp tall.
                    if (processes.size>3){
                        val layoutParams =   (holder as HeadHolder).rootView.findViewById<RecyclerView>(R.id.rv_schedule).getLayoutParams()
                        layoutParams.height = DensityUtils.dip2px(260)
                        (holder as HeadHolder).rootView.findViewById<RecyclerView>(R.id.rv_schedule).setLayoutParams(layoutParams)

                    }
                }

        } else if (holder is HomeworkTasksHolder) {
            //作业任务列表

            val msData = mData[position] as List<LcmTaskDetailBean.TaskInfo>
            // A new JobTasksAdapter and layout manager are made on every bind, so the inner list
            // state is not kept across rebinds.
            val adapter = JobTasksAdapter(mContext)
            val layoutManager = LinearLayoutManager(mContext)
            (holder as HomeworkTasksHolder).rootView.findViewById<ImageView>(R.id.iv_job_tasks).setOnClickListener {
                // Toggles the task list between VISIBLE and GONE and swaps the arrow icon. Bind
                // never sets this visibility, so a recycled holder keeps whatever state it had.
                if ((holder as HomeworkTasksHolder).rootView.findViewById<RecyclerView>(R.id.rv_job_tasks).visibility == View.VISIBLE) {
                    (holder as HomeworkTasksHolder).rootView.findViewById<RecyclerView>(R.id.rv_job_tasks).visibility =
                        View.GONE
                    (holder as HomeworkTasksHolder).rootView.findViewById<ImageView>(R.id.iv_job_tasks)
                        .setImageResource(R.mipmap.more_off_icon)

                } else {
                    (holder as HomeworkTasksHolder).rootView.findViewById<RecyclerView>(R.id.rv_job_tasks).visibility =
                        View.VISIBLE
                    (holder as HomeworkTasksHolder).rootView.findViewById<ImageView>(R.id.iv_job_tasks)
                        .setImageResource(R.mipmap.more_on_icon)

                }
            }
            (holder as HomeworkTasksHolder).rootView.findViewById<RecyclerView>(R.id.rv_job_tasks).adapter = adapter
            (holder as HomeworkTasksHolder).rootView.findViewById<RecyclerView>(R.id.rv_job_tasks).layoutManager =
                layoutManager
            // detailsType and qrCodeId come from the last call to the three-argument setData.
            adapter.setData(msData, detailsType, qrCodeId)

            // Photo, scan and big-photo taps on job tasks are passed on only outside isMange. In
            // that mode the inner adapter gets no listener.
            if (detailsType != isMange) {
                adapter.setOnItemClickListener(object : JobTasksAdapter.OnItemClickListener {
                    override fun onPhotoClick(position: Int) {
                        mOnItemListener?.onPhotoClick(position)
                    }

                    override fun onScanClick(position: Int) {
                        mOnItemListener?.onScanClick(position)
                    }

                    override fun showBigPhoto(url: String, position: Int) {
                        mOnItemListener?.showBigPhoto(url, position)
                    }
                })
            }

            // Shows the prompt text only on the row that setShowErrorView marked.
            if (errorViewIndex == position) {
                (holder as HomeworkTasksHolder).rootView.findViewById<TextView>(R.id.tv_hit_prompt).visibility =
                    View.VISIBLE
            } else {
                (holder as HomeworkTasksHolder).rootView.findViewById<TextView>(R.id.tv_hit_prompt).visibility =
                    View.INVISIBLE
            }

        } else if (holder is AssignmentStepsHolder) {
            //作业步骤
            if (isShowAssignmentSteps) {
                (holder as AssignmentStepsHolder).rootView.findViewById<ImageView>(R.id.iv_job_steps)
                    .setImageResource(R.mipmap.more_on_icon)
            } else {
                (holder as AssignmentStepsHolder).rootView.findViewById<ImageView>(R.id.iv_job_steps)
                    .setImageResource(R.mipmap.more_off_icon)
            }
            (holder as AssignmentStepsHolder).rootView.findViewById<ImageView>(R.id.iv_job_steps)
                .setOnClickListener {
                    // The adapter only flips the flag and tells the host. It neither changes mData
                    // nor rebinds, so the icon changes only when the list is refreshed.
                    isShowAssignmentSteps = !isShowAssignmentSteps
                    mOnItemListener?.showAssignmentSteps()
                }
        } else if (holder is DeviceHolder) {
            //添加设备列表 - 首次默认关闭
            val msData = mData[position] as LcmTaskDetailBean.DeviceVos
            // The title with device name and address shows only when workBillMethod is "4". Every
            // other method hides it.
            if (workOrderDetails != null) {
                if (workOrderDetails!!.workBillMethod == "4") {
                    (holder as DeviceHolder).rootView.findViewById<LinearLayout>(R.id.ll_title).visibility =  View.VISIBLE
                    // Names longer than 21 characters get a fixed width of 720 pixels.
                    if (msData!!.deviceName.length>21){

                        val layoutParams =   (holder as DeviceHolder).rootView.findViewById<TextView>(R.id.tv_device_name).getLayoutParams()
                        layoutParams.width = 720
                        (holder as DeviceHolder).rootView.findViewById<TextView>(R.id.tv_device_name).setLayoutParams(layoutParams)
                    }
                    (holder as DeviceHolder).rootView.findViewById<TextView>(R.id.tv_device_name).text = msData!!.deviceName
                    (holder as DeviceHolder).rootView.findViewById<TextView>(R.id.tv_device_address).text = msData!!.deviceAddress
                } else {
                    (holder as DeviceHolder).rootView.findViewById<LinearLayout>(R.id.ll_title).visibility = View.GONE
                }
            }
            // A device not in mDeviceVosList shows more_on_icon, and one in it shows
            // more_off_icon. Membership uses contains, so it depends on how DeviceVos defines
            // equals.
            if (!mDeviceVosList.contains(msData)) {
                (holder as DeviceHolder).rootView.findViewById<ImageView>(R.id.iv_more)
                    .setImageResource(R.mipmap.more_on_icon)
            } else {
                (holder as DeviceHolder).rootView.findViewById<ImageView>(R.id.iv_more)
                    .setImageResource(R.mipmap.more_off_icon)
            }
            (holder as DeviceHolder).rootView.findViewById<ImageView>(R.id.iv_more).setOnClickListener {
                // Each tap flips the device's membership and then reports the device to the host.
                // The icon is not redrawn here.
                if (mDeviceVosList.contains(msData)) {
                    mDeviceVosList.remove(msData)
                } else {
                    mDeviceVosList.add(msData)
                }
                mOnItemListener?.showDeviceView(msData)
            }
            (holder as DeviceHolder).rootView.findViewById<TextView>(R.id.tv_zyxq).setOnClickListener {
                // Opening details needs the network. Without it only a toast is shown.
                if (!OASCommonUtils.hasNetwork()) {
                    ToastUtils.showToast(mContext, "当前无网络，请稍后再试")
                    return@setOnClickListener
                }

                // Opens the device detail screen with the device id under the key "ids".
                val mIntent = Intent(mContext, EquipmenDetailsActivity::class.java)
                mIntent.putExtra("ids", msData!!.deviceId)
                mContext.startActivity(mIntent)



            }
            // The one-click report button is hidden when ticketStatus is "7", the ticket upload
            // state is "1", the mode is isMange, or the device sets isShowButton to false.
            // workOrderDetails starts as an empty entity, so it is not null unless set to null.
            if (workOrderDetails!!.ticketStatus == "7" || workOrderDetails!!.ticketUploadState == "1" || detailsType == isMange||msData!!.isShowButton == false) {
                (holder as DeviceHolder).rootView.findViewById<TextView>(R.id.tv_yjbx).visibility = View.GONE
            } else {
                (holder as DeviceHolder).rootView.findViewById<TextView>(R.id.tv_yjbx).visibility = View.VISIBLE
                (holder as DeviceHolder).rootView.findViewById<TextView>(R.id.tv_yjbx).setOnClickListener {
                    if (!OASCommonUtils.hasNetwork()) {
                        ToastUtils.showToast(mContext, "当前无网络，请稍后再试")
                        return@setOnClickListener
                    }

                    // Starts empty and is handed to the dialog. Submit calls setonebaoxiu with the
                    // photo list the dialog returns, the device name, the joined step text and the
                    // device id. Cancel does nothing.
                    val files = arrayListOf<String>()
                    val stepVos = msData.stepVos
                    var content = ""
                    // Joins every step's checkDescribe with ";" and no trailing separator.
                    // Example: descriptions "A", "B" and "C" give "A;B;C". A single step gives
                    // just its text, and no steps give "".
                    for (y in stepVos.indices) {
                        if (y == stepVos.size - 1) {
                            content += stepVos[y].checkDescribe
                        } else {
                            content += stepVos[y].checkDescribe + ";"
                        }
                    }
                    //创建弹框对象
                    DialogUtils. showOneClickEictDialog(mContext as Activity,
                        msData.deviceName + "异常",
                        files,
                        "取消", "提交",
                        { arrayList, _ ->
                            setonebaoxiu(arrayList, msData.deviceName, content, msData.deviceId)
                        },
                        {},
                        { url ->
                            mOnItemListener?.showOneBigPhoto(url, position)
                        }, {},{ list, photoAdapter ->
                            mOnItemListener?.onTakeOnePhoto(position, list, photoAdapter)
                        })

                }
            }



        } else if (holder is JobStepsItemInputHolder) {
            //输入框

            val msData = mData[position] as LcmTaskDetailBean.DeviceVos.StepVo
            (holder as JobStepsItemInputHolder).rootView.findViewById<TextView>(R.id.tv_number).text =
                " ${msData.itemIndex}."
            (holder as JobStepsItemInputHolder).rootView.findViewById<TextView>(R.id.tv_title).text =
                msData.checkDescribe
            // Modes "7", "202" and isMange make the input read-only. Only "7" and "202" also
            // grey the text.
            if (detailsType != null) {
                (holder as JobStepsItemInputHolder).rootView.findViewById<EditText>(R.id.et_text).isFocusable =
                    !(detailsType == "7" || detailsType == isMange || detailsType == "202")
                if ( (detailsType == "7" || detailsType == "202")) {
                    (holder as JobStepsItemInputHolder).rootView.findViewById<EditText>(R.id.et_text).setTextColor(
                        mContext?.getColor(
                            R.color.color_9AA5B8
                        )!!
                    )
                }
            }
            // operationType "1" caps input at 100 characters and "2" at 300. A step that reached
            // this row through the fallback keeps whatever filters the EditText already had.
            if (msData!!.operationType == "1") {
                val filters = arrayOfNulls<InputFilter>(1)//创建一个过滤器数组，个数为1
                filters[0] = InputFilter.LengthFilter(100)

                (holder as JobStepsItemInputHolder).rootView.findViewById<EditText>(R.id.et_text).filters = filters



            } else if (msData!!.operationType == "2") {
                val filters = arrayOfNulls<InputFilter>(1)//创建一个过滤器数组，个数为1
                filters[0] = InputFilter.LengthFilter(300)
                (holder as JobStepsItemInputHolder).rootView.findViewById<EditText>(R.id.et_text).filters = filters
            }

            // The watcher from the previous bind is kept in the view's tag and removed before
            // setText. Without this, filling a recycled row would fire the old watcher and write
            // this text into another step's checkRemarks.
            if ((holder as JobStepsItemInputHolder).rootView.findViewById<EditText>(R.id.et_text)
                    .getTag(R.id.et_text) is TextWatcher
            ) {
                (holder as JobStepsItemInputHolder).rootView.findViewById<EditText>(R.id.et_text)
                    .removeTextChangedListener(
                        (holder as JobStepsItemInputHolder).rootView.findViewById<EditText>(R.id.et_text)
                            .getTag(R.id.et_text) as TextWatcher
                    )
            }
            (holder as JobStepsItemInputHolder).rootView.findViewById<EditText>(R.id.et_text).setText(msData.checkRemarks)


            // Added after setText, so loading checkRemarks is not reported. Every later edit
            // stores the trimmed text in the step and reports it through onInput, with the row
            // position and stepId captured at this bind.
            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    val toString = s.toString().trim()
                    msData.checkRemarks = toString
                    mOnItemListener?.onInput(position, msData.stepId, toString)

                }
            }
            (holder as JobStepsItemInputHolder).rootView.findViewById<EditText>(R.id.et_text)
                .addTextChangedListener(textWatcher)

            (holder as JobStepsItemInputHolder).rootView.findViewById<EditText>(R.id.et_text).setTag(
                R.id.et_text,
                textWatcher
            )

            // The row marked by setShowErrorView gets the red background. All other rows get the
            // normal one.
            if (errorViewIndex == position) {
                (holder as JobStepsItemInputHolder).rootView.findViewById<EditText>(R.id.et_text)
                    .setBackgroundResource(R.drawable.edittext_red_bg)
            } else {
                (holder as JobStepsItemInputHolder).rootView.findViewById<EditText>(R.id.et_text)
                    .setBackgroundResource(R.drawable.edittext_bg)
            }
        } else if (holder is JobStepsItemInputNumberHolder) {
            //输入框(数字)

            val msData = mData[position] as LcmTaskDetailBean.DeviceVos.StepVo
            (holder as JobStepsItemInputNumberHolder).rootView.findViewById<TextView>(R.id.tv_number).text =
                " ${msData.itemIndex}."
            // The range is shown when at least one bound is non-empty. Example: min "0" and max
            // "100" give "desc(0~100)", while min "" and max "5" give "desc(~5)".
            if (msData.min.length == 0 && msData.max.length == 0) {
                (holder as JobStepsItemInputNumberHolder).rootView.findViewById<TextView>(R.id.tv_title).text =
                    msData.checkDescribe

            } else {
                (holder as JobStepsItemInputNumberHolder).rootView.findViewById<TextView>(R.id.tv_title).text =
                    msData.checkDescribe + "(${msData.min}~${msData.max})"
            }
            // Same read-only and grey-text rule as the text input row.
            if (detailsType != null) {
                (holder as JobStepsItemInputNumberHolder).rootView.findViewById<EditText>(R.id.et_text).isFocusable =
                    !(detailsType == "7" || detailsType == isMange || detailsType == "202")
                if ((detailsType == "7" || detailsType == "202")) {
                    (holder as JobStepsItemInputNumberHolder).rootView.findViewById<EditText>(R.id.et_text)
                        .setTextColor(mContext?.getColor(R.color.color_9AA5B8)!!)
                }
            }


            // Same tag swap as the text input row, for the same reason.
            if ((holder as JobStepsItemInputNumberHolder).rootView.findViewById<EditText>(R.id.et_text)
                    .getTag(R.id.et_text) is TextWatcher
            ) {
                (holder as JobStepsItemInputNumberHolder).rootView.findViewById<EditText>(R.id.et_text)
                    .removeTextChangedListener(
                        (holder as JobStepsItemInputNumberHolder).rootView.findViewById<EditText>(R.id.et_text)
                            .getTag(R.id.et_text) as TextWatcher
                    )
            }
            (holder as JobStepsItemInputNumberHolder).rootView.findViewById<EditText>(R.id.et_text)
                .setText(msData.checkRemarks)
            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                // In a mode whose detailsType contains "-test", typing only clears the red
                // background and never reports the value. Otherwise every change reports the
                // trimmed text through onInput, and rebinds this row only while it lacks focus.
                override fun afterTextChanged(s: Editable?) {
                    // The trimmed text is stored in the step in every mode, before any mode check.
                    val toString = s.toString().trim()
                    msData.checkRemarks = toString
                    if (detailsType!!.contains("-test")) {
                        if (toString.length > 0) {
                            (holder as JobStepsItemInputNumberHolder).rootView.findViewById<EditText>(R.id.et_text)
                                .setBackgroundResource(R.drawable.edittext_bg)
                        }
                    } else {
                        // errorViewIndex is not -1 whenever any row is highlighted, so typing here
                        // clears this field's red background even when another row was the one
                        // marked.
                        if (errorViewIndex != -1) {
                            (holder as JobStepsItemInputNumberHolder).rootView.findViewById<EditText>(R.id.et_text)
                                .setBackgroundResource(R.drawable.edittext_bg)
                        }
                        // This rebinds the row when the field is not being edited, and the next
                        // bind swaps in a new watcher through the tag logic above.
                        if (!(holder as JobStepsItemInputNumberHolder).rootView.findViewById<EditText>(R.id.et_text).hasFocus()) {
                            notifyItemChanged(position)
                        }
                        mOnItemListener?.onInput(position, msData.stepId, toString)
                    }

                }
            }
            (holder as JobStepsItemInputNumberHolder).rootView.findViewById<EditText>(R.id.et_text)
                .addTextChangedListener(textWatcher)

            (holder as JobStepsItemInputNumberHolder).rootView.findViewById<EditText>(R.id.et_text).setTag(
                R.id.et_text,
                textWatcher
            )

            // The red background goes only on the marked row.
            if (errorViewIndex == position) {
                (holder as JobStepsItemInputNumberHolder).rootView.findViewById<EditText>(R.id.et_text)
                    .setBackgroundResource(R.drawable.edittext_red_bg)
            } else {
                (holder as JobStepsItemInputNumberHolder).rootView.findViewById<EditText>(R.id.et_text)
                    .setBackgroundResource(R.drawable.edittext_bg)
            }
        } else if (holder is JobStepsItemDetermineHolder) {
            //判断

            val msData = mData[position] as LcmTaskDetailBean.DeviceVos.StepVo
            (holder as JobStepsItemDetermineHolder).rootView.findViewById<TextView>(R.id.tv_number).text =
                " ${msData.itemIndex}."
            (holder as JobStepsItemDetermineHolder).rootView.findViewById<TextView>(R.id.tv_title).text =
                msData.checkDescribe

            // A new DetermineAdapter is made on each bind and gets detailsType for its own
            // display.
            val recyclerView = (holder as JobStepsItemDetermineHolder).rootView.findViewById<RecyclerView>(R.id.rv_determine)
            val adapter = DetermineAdapter(mContext, detailsType)
            val layoutManager = LinearLayoutManager(mContext)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            if (detailsType != null) {
                // In modes "7" and "202" only options whose chooseFlag is "1" are passed on. Other
                // modes pass every option. When detailsType is null no data is set.
                if (detailsType == "7" || detailsType == "202") {
                    //处理所有不需要回显的数据
                    val atomicBoolean = arrayListOf<LcmTaskDetailBean.DeviceVos.StepVo.OptionVo>()
                    msData.optionVos.forEach {
                        if (it!!.chooseFlag=="1"){
                            atomicBoolean.add(it)
                        }
                    }
                    adapter.setData(atomicBoolean)
                } else {
                    adapter.setData(msData.optionVos)


                }
            }
            adapter.setOnItemListener(object : DetermineAdapter.OnItemListener {
                // Ignored in "7", "202" and isMange, and when detailsType is null. Choosing "1"
                // first clears every option's flag, so at most one option holds "1" afterwards.
                // Example: flags A "1" and B "", and a tap on B with "1", end as A "" and B "1".
                // The whole list is then handed back to the inner adapter to redraw.
                override fun onItemClick(p: Int, stepId: String,chooseFlag: String) {
                    if (detailsType != null) {
                        if (detailsType != "7"&& detailsType != isMange && detailsType != "202") {
                            if (chooseFlag == "1") {
                                msData.optionVos.forEach {
                                    it!!.chooseFlag = ""
                                }
                            }
                            msData.optionVos[p].chooseFlag = chooseFlag



                            adapter.setData(msData.optionVos)
                        }
                    }

                }

            })
            // Tells the inner adapter whether this row is the marked one.
            if (errorViewIndex == position) {
                adapter.setErrorBg(true)
            } else {
                adapter.setErrorBg(false)
            }
        } else if (holder is JobStepsItemPadioHolder) {
            //单选

            val msData = mData[position] as LcmTaskDetailBean.DeviceVos.StepVo
            (holder as JobStepsItemPadioHolder).rootView.findViewById<TextView>(R.id.tv_number).text =
                " ${msData.itemIndex}."
            (holder as JobStepsItemPadioHolder).rootView.findViewById<TextView>(R.id.tv_title).text =
                msData.checkDescribe

            val recyclerView = (holder as JobStepsItemPadioHolder).rootView.findViewById<RecyclerView>(R.id.rv_radio)
            // Built the same way as the judgement row, but with RadioAdapter.
            val adapter = RadioAdapter(mContext, detailsType)
            val layoutManager = LinearLayoutManager(mContext)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter

            if (detailsType != null) {
                // Same filtering of chosen options as the judgement row.
                if (detailsType == "7" || detailsType == "202") {//处理所有不需要回显的数据
                    val atomicBoolean = arrayListOf<LcmTaskDetailBean.DeviceVos.StepVo.OptionVo>()
                    msData.optionVos.forEach {
                        if (it!!.chooseFlag=="1"){
                            atomicBoolean.add(it)
                        }
                    }
                    adapter.setData(atomicBoolean)
                } else {
                    adapter.setData(msData.optionVos)
                }
            }


            adapter.setOnItemListener(object : RadioAdapter.OnItemListener {
                // Same single-selection rule as the judgement row: choosing "1" clears all other
                // flags first.
                override fun onItemClick(p: Int, stepId: String,chooseFlag: String) {
                    if (detailsType != null) {

                        if (detailsType != "7"  && detailsType != isMange && detailsType != "202") {

                            if (chooseFlag == "1") {
                                msData.optionVos.forEach {
                                    it!!.chooseFlag = ""
                                }
                            }
                            msData.optionVos[p].chooseFlag = chooseFlag
                            adapter.setData(msData.optionVos)
                        }
                    }
                }

            })

            // The error background follows errorViewIndex, as in the other choice rows.
            if (errorViewIndex == position) {
                adapter.setErrorBg(true)
            } else {
                adapter.setErrorBg(false)
            }
        } else if (holder is JobStepsItemMultipleChoiceHolder) {
            //多选

            val msData = mData[position] as LcmTaskDetailBean.DeviceVos.StepVo
            (holder as JobStepsItemMultipleChoiceHolder).rootView.findViewById<TextView>(R.id.tv_number).text =
                " ${msData.itemIndex}."
            (holder as JobStepsItemMultipleChoiceHolder).rootView.findViewById<TextView>(R.id.tv_title).text =
                msData.checkDescribe

            val recyclerView =
                (holder as JobStepsItemMultipleChoiceHolder).rootView.findViewById<RecyclerView>(R.id.rv_multiple_choice)
            // Built the same way as the judgement row, but with MultipleChoiceAdapter.
            val adapter = MultipleChoiceAdapter(mContext, detailsType)
            val layoutManager = LinearLayoutManager(mContext)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter

            if (detailsType != null) {
                // Same filtering of chosen options as the other choice rows.
                if (detailsType == "7" || detailsType == "202") {//处理所有不需要回显的数据
                    val atomicBoolean = arrayListOf<LcmTaskDetailBean.DeviceVos.StepVo.OptionVo>()
                    msData.optionVos.forEach {
                        if (it!!.chooseFlag=="1"){
                            atomicBoolean.add(it)
                        }
                    }
                    adapter.setData(atomicBoolean)
                } else {
                    adapter.setData(msData.optionVos)
                }
            }
            adapter.setOnItemListener(object : MultipleChoiceAdapter.OnItemListener {
                // Unlike the single-choice rows, only the tapped option changes, so any number of
                // options may hold "1".
                override fun onItemClick(p: Int, stepId: String,chooseFlag: String) {
                    if (detailsType != null) {
                        if (detailsType != "7"&& detailsType != isMange && detailsType != "202") {
                            msData.optionVos[p].chooseFlag = chooseFlag
                            adapter.setData(msData.optionVos)

                        }
                    }

                }

            })
            // The error background follows errorViewIndex.
            if (errorViewIndex == position) {
                adapter.setErrorBg(true)
            } else {
                adapter.setErrorBg(false)
            }

        } else if (holder is JobStepsItemPhoneHolder) {
            //照片

            val msData = mData[position] as LcmTaskDetailBean.DeviceVos.StepVo
            LogUtils.e("dsdadtrew",position.toString())

            // minPhotoNums and maxPhotoNums are strings. toInt throws NumberFormatException for
            // anything that is not a plain integer, including "".
            min = msData.minPhotoNums.toInt()
            max = msData.maxPhotoNums.toInt()
            // Limits are stored per stepId in static maps on WorkOrderDetailsPositioningActivity
            // and are written again on every bind of this row.
            WorkOrderDetailsPositioningActivity.hasmax.put(msData.stepId,max)
            WorkOrderDetailsPositioningActivity.hasmin.put(msData.stepId,min)
            LogUtils.e("tupaioming","" +min + "----" + max)
            val recyclerView = (holder as JobStepsItemPhoneHolder).rootView.findViewById<RecyclerView>(R.id.re_photo)
            // The photo grid has three columns.
            val layoutManager = GridLayoutManager(mContext, 3)
            recyclerView.layoutManager = layoutManager
            LogUtils.e("头哦决胜时刻嗑生嗑死方法","" + msData.fileUrl.size+detailsType)
            // listimg is what the grid shows: the step's URLs plus, when more may be added, one
            // entry equal to "123".
            val listimg = ArrayList<String>()
            listimg.clear()



            val listurl = ArrayList<LcmTaskDetailBean.DeviceVos.StepVo.FileAndTime>()
            listurl.clear()
            if (msData.fileAndTimes.size == 0) {
                val placeholder = LcmTaskDetailBean.DeviceVos.StepVo.FileAndTime()
                placeholder.file = "123"
                listurl.add(placeholder)
            } else {

                for (index1 in msData.fileAndTimes.indices) {
                    listurl.add(msData.fileAndTimes[index1])

                }
                for (index  in listimg.indices) {
                    if (listurl[index].file=="123"){
                        listurl.removeAt(index)
                    }
                }

                if (msData.fileUrl.size < max) {
                    if ( detailsType != "7") {
                        val placeholder = LcmTaskDetailBean.DeviceVos.StepVo.FileAndTime()
                        placeholder.file = "123"
                        listurl.add(placeholder)
                    }
                }

            }



            // With no URLs the grid is hidden and rl_pic is shown instead. Otherwise the URLs are
            // copied, and "123" is appended while fewer than max are present and the mode is
            // neither "7" nor "202". Example: max 3 with two URLs gives three entries, while three
            // URLs add nothing.
            if (msData.fileUrl.size == 0) {
                (holder as JobStepsItemPhoneHolder).rootView.findViewById<RelativeLayout>(R.id.rl_pic).visibility =
                    View.VISIBLE
                recyclerView.visibility = View.GONE

                listimg.add("123")

            } else {
                for (index11 in msData.fileUrl.indices) {
                    listimg.add(msData.fileUrl[index11])
                }
                for (index  in listimg.indices) {
                    if (listimg[index]=="123"){
                        listimg.removeAt(index)
                    }
                }
                LogUtils.e("jjfjff",detailsType!!)
                if (msData.fileUrl.size < max) {
                    if (detailsType != "7"&&detailsType != "202") {
                        listimg.add("123")
                    }
                }
                (holder as JobStepsItemPhoneHolder).rootView.findViewById<RelativeLayout>(R.id.rl_pic).visibility =
                    View.GONE
                recyclerView.visibility = View.VISIBLE

            }


            // has gets max minus the current URL count for this stepId. Example: max 9 with 4 URLs
            // stores 5, and a count above max stores a negative number.
            WorkOrderDetailsPositioningActivity.has.put(msData.stepId,max - msData.fileUrl.size)
            // Logs the static phonstsd value.
            LogUtils.e("sdadadaeeieieiieei",  WorkOrderDetailsPositioningActivity.phonstsd.toString())
            // A new PhotoImageAdapter is built on every bind from listimg and detailsType.
            val adapter = PhotoImageAdapter(mContext, listimg, detailsType)
            recyclerView.adapter = adapter
            LogUtils.e("listssize",listimg.size.toString())
            // position here is the tapped index in the grid and is used directly on
            // msData.fileUrl. No callback fires in isMange or when detailsType is null.
            adapter.setOnClickListener(object : PhotoImageAdapter.OnClickListener {
                override fun onPlayClick(adaper: PhotoImageAdapter, view: View, position: Int) {
                    LogUtils.e("sdadadadddd", "索引" + position)
                        if (detailsType != null) {
                            if (detailsType != isMange) {

                                mOnItemListener?.showPhoto(position, msData, msData.fileUrl[position])


                            }
                        }

                }
            })
            // Deletes from msData.fileUrl, not from listimg, then refreshes the grid and the whole
            // outer list. The outer rebind builds listimg again from fileUrl, so the grid and the
            // step agree afterwards.
            adapter.setOnClickListener2(object : PhotoImageAdapter.OnClickListener {
                override fun onPlayClick(adaper: PhotoImageAdapter, view: View, position: Int) {
                    if (detailsType != null) {
                        if (detailsType != isMange) {
                            //删除照片后刷新
                            msData.fileUrl.removeAt(position)
                            adapter.notifyDataSetChanged()
                            notifyDataSetChanged()
                        }
                    }

                }
            })




            // Passes the grid index and the step to the host's onTakePhoto, except in isMange.
            adapter.setOnClickListener3(object : PhotoImageAdapter.OnClickListener {
                override fun onPlayClick(adaper: PhotoImageAdapter, view: View, position: Int) {
                    if (detailsType != null) {
                        if (detailsType != isMange) {

                            mOnItemListener?.onTakePhoto(position, msData)
                        }
                    }

                }
            })


            (holder as JobStepsItemPhoneHolder).rootView.findViewById<TextView>(R.id.tv_number).text =
                " ${msData.itemIndex}."
            (holder as JobStepsItemPhoneHolder).rootView.findViewById<TextView>(R.id.tv_title).text =
                msData.checkDescribe
            (holder as JobStepsItemPhoneHolder).rootView.findViewById<TextView>(R.id.tv_content).text =
                "拍照张数：" + min + "≤拍照数≤" + max

            LogUtils.e("caoadsad",
                ((holder as JobStepsItemPhoneHolder).rootView.findViewById<RelativeLayout>(R.id.rl_pic).visibility == View.VISIBLE).toString()
            )
            (holder as JobStepsItemPhoneHolder).rootView.findViewById<RelativeLayout>(R.id.rl_pic)
                .setOnClickListener {
                    if (detailsType != null) {

                        // The empty-state picker opens the camera flow in every mode except
                        // isMange. An empty mode string or null also counts as allowed here, as
                        // long as it is not null.
                        if (detailsType != isMange || detailsType == "202") {
                            mOnItemListener?.onTakePhoto(position, msData)
                        }
                    }

                }

        } else if (holder is COLLABORATIVEItemPhoneHolder) {
            //协同任务

            val msData = mData[position] as LcmTaskDetailBean.RepairTicketContentEntity
             // Fixed limits for this row, written into the shared min and max fields.
             min = 1
            max = 9


            (holder as COLLABORATIVEItemPhoneHolder).rootView.findViewById<TextView>(R.id.tjxtr).setOnClickListener {
                // Opens the collaborator picker for result code 1002 with the current user id and
                // the current collaborator list. The list is cast to Serializable for the intent
                // extra.
                val mIntent = Intent(mContext, AddCollaborativeActivity::class.java)
                mIntent.putExtra("ids",WorkOrderDetailsPositioningActivity.currentUserId)
                mIntent.putExtra("lists",msData.synergiesUsers as Serializable)
                mActivity.startActivityForResult(mIntent, 1002)
            }

            // The add button is hidden in "7", "202" and isMange.
            if (detailsType != null) {
                (holder as COLLABORATIVEItemPhoneHolder).rootView.findViewById<TextView>(R.id.tjxtr)
                    .visibility = if (detailsType == "7" || detailsType == isMange|| detailsType == "202") View.GONE else View.VISIBLE
            }

            val userRecyclerView = (holder as COLLABORATIVEItemPhoneHolder).rootView.findViewById<RecyclerView>(R.id.coll_recyle)
            val layoutManager =FoucsLinearLayoutManager(mContext)
            userRecyclerView.layoutManager = layoutManager
              // When the row has no collaborators, the current user is added with 1.00 hours and
              // this ticket id, but only if currentUserName is non-empty. Because the bean is
              // changed, later binds find the list non-empty and add no one.
              if(msData.synergiesUsers.size== 0 ){
                  val currentUser = LcmTaskDetailBean.RepairTicketContentEntity.Cooperatepersons()
                  currentUser.synergiesUserName = WorkOrderDetailsPositioningActivity.currentUserName
                  currentUser.synergiesUserId = WorkOrderDetailsPositioningActivity.currentUserId
                  currentUser.synergiesUserAccount = WorkOrderDetailsPositioningActivity.currentUserCode
                  currentUser.manHour = "1.00"
                  currentUser.ticketId = WorkOrderDetailsPositioningActivity.gdid
                  if(WorkOrderDetailsPositioningActivity.currentUserName.length>0){
                      msData.synergiesUsers.add(currentUser)
                  }

              }

            LogUtils.e("ddddddssss",msData.toString())
            val adapter = if (msData.synergiesUsers == null) {
                null
            } else {

                CollaborativeAdapter2(mContext, msData.synergiesUsers, detailsType)




            }
            // Delete requests go straight to the host. Because of the !!, the listener must be set
            // before the first tap.
            adapter!!.setOnItemClickListener(object : CollaborativeAdapter2.OnItemClickListener{
                override fun onItemClick(position: ArrayList<LcmTaskDetailBean.RepairTicketContentEntity.Cooperatepersons>) {
                    mOnItemListener!!.deletextritem(position  as ArrayList<LcmTaskDetailBean.RepairTicketContentEntity.Cooperatepersons>)
                }

            })
            // Same read-only and grey-text rule for the remark field as for step inputs.
            if (detailsType != null) {
                (holder as COLLABORATIVEItemPhoneHolder).rootView.findViewById<EditText>(R.id.et_textxtr).isFocusable =
                    !(detailsType == "7" || detailsType == isMange || detailsType == "202")
                if ( (detailsType == "7" || detailsType == "202")) {
                    (holder as COLLABORATIVEItemPhoneHolder).rootView.findViewById<EditText>(R.id.et_textxtr).setTextColor(
                        mContext?.getColor(
                            R.color.color_9AA5B8
                        )!!
                    )
                }
            }
            // Same tag swap as the step inputs, keyed by R.id.et_textxtr.
            if ((holder as COLLABORATIVEItemPhoneHolder).rootView.findViewById<EditText>(R.id.et_textxtr)
                    .getTag(R.id.et_textxtr) is TextWatcher
            ) {
                (holder as COLLABORATIVEItemPhoneHolder).rootView.findViewById<EditText>(R.id.et_textxtr)
                    .removeTextChangedListener(
                        (holder as COLLABORATIVEItemPhoneHolder).rootView.findViewById<EditText>(R.id.et_textxtr)
                            .getTag(R.id.et_textxtr) as TextWatcher
                    )
            }
            // billStepVos must hold at least two entries: index 0 carries the remark and index 1
            // the photos. An empty remark shows "已解决问题", but the watcher is added afterwards, so
            // that text is not stored in the bean until the user edits the field.
            if (msData.billStepVos[0].remark==""){
                (holder as COLLABORATIVEItemPhoneHolder).rootView.findViewById<EditText>(R.id.et_textxtr).setText("已解决问题")
            }else{
                (holder as COLLABORATIVEItemPhoneHolder).rootView.findViewById<EditText>(R.id.et_textxtr).setText(msData.billStepVos[0].remark)
            }

            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                // Only the bean is updated. Nothing is reported to the host.
                override fun afterTextChanged(s: Editable?) {
                    val toString = s.toString().trim()
                    msData.billStepVos[0].remark = toString

                }
            }
            (holder as COLLABORATIVEItemPhoneHolder).rootView.findViewById<EditText>(R.id.et_textxtr)
                .addTextChangedListener(textWatcher)

            (holder as COLLABORATIVEItemPhoneHolder).rootView.findViewById<EditText>(R.id.et_textxtr).setTag(
                R.id.et_textxtr,
                textWatcher
            )

            userRecyclerView.adapter = adapter




            // The collaborator photos use a three-column grid, like the step photo row.
            val photoRecyclerView = (holder as COLLABORATIVEItemPhoneHolder).rootView.findViewById<RecyclerView>(R.id.re_photo)
            val layoutManager1 = GridLayoutManager(mContext, 3)
            photoRecyclerView.layoutManager = layoutManager1
            LogUtils.e("头哦决胜时刻嗑生嗑死方法","" + msData.billStepVos.size+detailsType)
            val listimg = ArrayList<String>()
            listimg.clear()



            val listurl = ArrayList<LcmTaskDetailBean.DeviceVos.StepVo.FileAndTime>()
            listurl.clear()
            val fileAndTimes = msData.billStepVos[1].fileAndTimes
            if (fileAndTimes.size == 0) {
                val placeholder = LcmTaskDetailBean.DeviceVos.StepVo.FileAndTime()
                placeholder.file = "123"
                listurl.add(placeholder)
            } else {

                for (index1 in fileAndTimes.indices) {
                    listurl.add(fileAndTimes[index1])

                }
                for (index  in listimg.indices) {
                    if (listurl[index].file=="123"){
                        listurl.removeAt(index)
                    }
                }

                if (fileAndTimes.size < max) {
                    if ( detailsType != "7") {
                        val placeholder = LcmTaskDetailBean.DeviceVos.StepVo.FileAndTime()
                        placeholder.file = "123"
                        listurl.add(placeholder)
                    }
                }

            }
            // This is the bean's own list, so the delete handler below changes
            // billStepVos[1].files directly.
            val fileUrls = msData.billStepVos[1].files
            // With no files the grid gets one "123" entry and its visibility is left as it was.
            // Otherwise "123" is appended while fewer than max (9) files exist and the mode is not
            // "7", "202" or "345". Example: 4 files in an editable mode give 5 entries, while 9
            // files give 9.
            if (fileUrls.size == 0) {



                listimg.add("123")

            } else {
                for (index11 in fileUrls.indices) {
                    listimg.add(fileUrls[index11])
                }
                for (index  in listimg.indices) {
                    if (listimg[index]=="123"){
                        listimg.removeAt(index)
                    }
                }
                if (fileUrls.size < max) {
                    if (detailsType != "7"&&detailsType != "202"
                        &&detailsType !="345") {
                        listimg.add("123")
                    }
                }
                photoRecyclerView.visibility = View.VISIBLE

            }


            // has2 is keyed by billStepVos[1].categoryId and gets 9 minus the file count. For
            // example, 4 files store 5.
            WorkOrderDetailsPositioningActivity.has2.put(msData.billStepVos[1].categoryId,max - fileUrls.size)
            LogUtils.e("sdadadaeeieieiieei",  WorkOrderDetailsPositioningActivity.phonstsd2.toString())
            val adapter1 = PhotoImageAdapter(mContext, listimg, detailsType)
            photoRecyclerView.adapter = adapter1
            LogUtils.e("listssize",listimg.size.toString())
            // Unlike the step photo row, taps are passed on in isMange too. Only a null
            // detailsType blocks them.
            adapter1.setOnClickListener(object : PhotoImageAdapter.OnClickListener {
                override fun onPlayClick(adaper: PhotoImageAdapter, view: View, position: Int) {
                    LogUtils.e("sdadadadddd", "索引" + position)
                    if (detailsType != null) {

                        mOnItemListener?.showOnePhoto(position, fileUrls[position])


                    }

                }
            })
            // Removes from the bean's files and rebinds everything, so listimg is rebuilt. This
            // also runs in isMange.
            adapter1.setOnClickListener2(object : PhotoImageAdapter.OnClickListener {
                override fun onPlayClick(adaper: PhotoImageAdapter, view: View, position: Int) {
                    if (detailsType != null) {
                        //删除照片后刷新
                        fileUrls.removeAt(position)
                        adapter1.notifyDataSetChanged()
                        notifyDataSetChanged()
                    }

                }
            })




            // Passes the grid index and the whole collaborator entity to the host, except in
            // isMange.
            adapter1.setOnClickListener3(object : PhotoImageAdapter.OnClickListener {
                override fun onPlayClick(adaper: PhotoImageAdapter, view: View, position: Int) {
                    if (detailsType != null) {
                        if (detailsType != isMange) {

                            mOnItemListener?.onTakeXTRPhoto(position, msData)
                        }
                    }

                }
            })








        }
    }


    /**
     * Fields are set before notifyDataSetChanged, so the full rebind already sees the new mode and
     * QR id.
     */
    fun setData(dataList: List<Any>, detailsType: String, qrCodeId: String) {
        this.qrCodeId = qrCodeId
        this.detailsType = detailsType
        this.mData = dataList
        notifyDataSetChanged()
    }

    /**
     * Replaces only the rows and keeps the current detailsType and qrCodeId.
     */
    fun setData(dataList: List<Any>) {
        this.mData = dataList
        notifyDataSetChanged()
    }

    /**
     * Returns the same list the rows edit, so step answers, remarks, added collaborators and photo
     * deletions show up in its beans.
     */
    fun getData(): List<Any> {
        return mData
    }

    /**
     * Returns the live list of toggled devices, not a copy.
     */
    fun getListDeviceVos(): List<LcmTaskDetailBean.DeviceVos> {
        return mDeviceVosList
    }

    /**
     * Does not rebind. The new entity is used from the next bind and by the next report.
     */
    fun setShowAddress(detail: LcmTaskDetailEntity) {
        workOrderDetails = detail
    }

    fun setOnItemListener(onItemListener: OnItemListener) {
        mOnItemListener = onItemListener
    }


    /**
     * Rebinds every row so that the old highlight is cleared and the new one drawn. An index that
     * matches no row, such as -1, clears all highlights.
     */
    fun setShowErrorView(i: Int) {
        errorViewIndex = i
        notifyDataSetChanged()
    }

    /**
     * 清空设备选中状态(非持久存储，重新进入页面则从后台获取状态)
     */
    fun cleanUpDevice() {
        // Does not rebind, so device icons keep their look until the next refresh.
        mDeviceVosList.clear()
    }

    /**
     * Shows a progress dialog, builds the request from the arguments and from static values on
     * WorkOrderDetailsPositioningActivity, and sends it through transonebaoxiu. Success closes the
     * screen and sets QualityHomeworkPositioningActivity.shuaxin to 1. Failure only shows the
     * error text. The dialog is dismissed in both cases.
     */
    fun setonebaoxiu(list: ArrayList<String>, title: String, content: String, deviid: String) {

        LoadingDialogUtils.showProgressDialog(mContext as Activity)


        val maps2 = HashMap<String, Any?>()

        // content is the joined step text and title is the device name plus "异常", both taken from
        // the device row's dialog.
        maps2["content"] = content ?: "" //描述
        maps2["title"] = title ?: "" //标题
        maps2["files"] = list  //文件集合
        maps2["ticketId"] = WorkOrderDetailsPositioningActivity.gdid //工单id
        maps2["workerNumber"] = WorkOrderDetailsPositioningActivity.workid //工时id
        maps2["lcmId"] = deviid //设备id
        maps2["type"] = WorkOrderDetailsPositioningActivity.lcmType //缺陷类型  设备 其他设施
        // workOrderDetails!! throws if it was set to null through setShowAddress's caller.
        maps2["address"] = workOrderDetails!!.facilitiesAddress //地址
        maps2["workBillMethod"] = workOrderDetails!!.workBillMethod //工单处理方式   1设备  2其他设施
        maps2["lcmIds"] = WorkOrderDetailsPositioningActivity.lcmIds


        OASHttpServiceEncapsulation.transonebaoxiu(maps2, object : OnDataResultListener2<Any> {
            override fun onSuccess(response: Any?, code: Int) {

                LoadingDialogUtils.dismissProgressDialog()
                ToastUtils.showToast(mContext, "提交成功")
                mActivity.finish()
                QualityHomeworkPositioningActivity.shuaxin = 1

            }

            override fun onFail(error: String, code: Any?) {
                LoadingDialogUtils.dismissProgressDialog()
                ToastUtils.showToast(mContext, "$error")
            }

        })
    }


    /**
     * Every holder is the same thin wrapper. Only the class selects the bind branch, and views are
     * looked up with findViewById on each bind.
     */
    class HeadHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View = itemView
    }

    class HomeworkTasksHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View = itemView
    }

    class AssignmentStepsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View = itemView
    }

    class DeviceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View = itemView
    }

    class JobStepsItemInputHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View = itemView
    }

    class JobStepsItemInputNumberHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View = itemView
    }

    class JobStepsItemDetermineHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View = itemView
    }

    class JobStepsItemPhoneHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View = itemView
    }

    class COLLABORATIVEItemPhoneHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View = itemView
    }

    class JobStepsItemPadioHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View = itemView
    }

    class JobStepsItemMultipleChoiceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View = itemView
    }

}
