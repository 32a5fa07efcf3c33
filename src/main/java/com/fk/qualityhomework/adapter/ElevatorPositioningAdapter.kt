/*
 * Shows one work-order detail screen as a single RecyclerView list built from a mixed list of
 * objects, where the class of each element, and for steps its operationType, picks the row layout.
 * onBindViewHolder fills each row and routes user actions (inputs, option picks, photos, device
 * toggles, detail links) back through OnItemListener, writing edits straight into the shared Step
 * objects. Mode flags (detailsType plus static fields on ElevatorDetailsPositioningActivity)
 * decide whether rows are editable or read-only. Callers should call setShowAddress and
 * setOnItemListener before setData, since binding reads workOrderDetails and the listener.
 * setonebaoxiu sends a one-click device fault report and closes the activity on success.
 */
package com.fk.qualityhomework.adapter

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
import com.fk.qualityhomework.activity.EquipmenDetailsActivity
import com.fk.qualityhomework.activity.QualityHomeworkPositioningActivity
import com.fk.qualityhomework.activity.elevatormanagement.ElevatorDetailsPositioningActivity
import com.fk.qualityhomework.db.entity.ElevatorTaskDetailEntity
import com.fk.qualityhomework.util.DataTimeUtils
import com.fk.qualityhomework.util.fromJsonList
import com.google.gson.Gson
import com.eltevel.commlibrary.adapter.PhotodialgAdapter
import com.eltevel.commlibrary.bean.DeviceVosTitleBean
import com.eltevel.commlibrary.bean.ElevatorTaskDeail
import com.eltevel.commlibrary.bean.ContentsBean
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.utils.DensityUtils
import com.eltevel.commlibrary.utils.DialogUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.ToastUtils

/**
 * mContext inflates every row and is cast to Activity for the report dialog and progress dialog,
 * so it must be an Activity; mActivity is the screen finished after a successful report.
 */
class ElevatorPositioningAdapter(var mContext: Context, var mActivity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mixed row list: an ElevatorTaskDetailEntity header, List elements for the task section, a
     * DeviceVosTitleBean title, Device entries and Step entries. getItemViewType decides each
     * row's layout from the element's class alone.
     */
    var mData: MutableList<Any> = mutableListOf()

    /**
     * Mode value set by the first setData overload. "7", "202" and
     * ElevatorDetailsPositioningActivity.isMange switch rows into read-only handling; null skips
     * the mode checks in every step row.
     */
    var detailsType: String? = ""

    /**
     * Passed through untouched to JobTasksAdapter2 when the task row binds.
     */
    var qrCodeId = ""

    /**
     * Receives every user action from the rows; every call goes through ?. (or a null check), so
     * with no listener set, clicks do nothing.
     */
    var mOnItemListener: OnItemListener? = null
    /**
     * Work-order record given by setShowAddress; the device rows and setonebaoxiu read
     * workBillMethod, ticketStatus, ticketUploadState and facilitiesAddress from it, so until it
     * is set they see the default entity.
     */
    var workOrderDetails = ElevatorTaskDetailEntity()

    /**
     * Adapter position of the row to mark as failing validation; -1 shows no row marked, since no
     * position is negative. Each row type draws its own error state by comparing this to its
     * position.
     */
    var errorViewIndex: Int = -1

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; each code
     * maps to one layout and one holder class.
     */
    val HEAD_VIEW: Int = 1

    val HOMEWORK_TASKS_VIEW: Int = 2

    val ASSIGNMENT_STEPS_VIEW: Int = 3

    val DEVICE_VIEW: Int = 4

    val TYPE_INPUT: Int = 5

    val TYPE_INPUT_NUMBER: Int = 6

    val TYPE_DETERMINE: Int = 7

    val TYPE_RADIO: Int = 8

    val TYPE_MULTIPLE_CHOICE: Int = 9

    val TYPE_PHOTOGRAPH: Int = 10

    val TYPE_COLLABORATIVE: Int = 11

    /**
     * Only picks the arrow icon of the step-title row here; the click handler flips it and then
     * asks the listener to show or hide the steps, so the list contents are the listener's job.
     */
    var isShowAssignmentSteps: Boolean = true

    /**
     * Devices the user has toggled with the more icon; membership flips the icon and is read back
     * by getListDeviceVos. It is kept across setData calls until cleanUpDevice clears it.
     */
    val mDeviceVosList: MutableList<ElevatorTaskDeail.Device> = mutableListOf()
    /**
     * Photo limits of the photo step bound most recently; each photo-row bind overwrites both, so
     * they are only valid inside that bind.
     */
    var max = 0
    var min = 0
    /**
     * Maps a view type code to its layout and holder class. The holders carry no logic; every
     * lookup happens in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == HEAD_VIEW) {

            val headView = LayoutInflater.from(mContext).inflate(R.layout.item_positioning_details_head, parent, false)

            return HeadHolder(headView)
        } else if (viewType == HOMEWORK_TASKS_VIEW) {

            val headView = LayoutInflater.from(mContext).inflate(R.layout.item_positioning_details_homework_tasks, parent, false)

            return HomeworkTasksHolder(headView)
        } else if (viewType == ASSIGNMENT_STEPS_VIEW) {

            val headView = LayoutInflater.from(mContext).inflate(R.layout.item_positioning_details_assignment_steps_title, parent, false)

            return AssignmentStepsHolder(headView)
        } else if (viewType == DEVICE_VIEW) {
            val headView = LayoutInflater.from(mContext).inflate(R.layout.item_positioning_details_device_view, parent, false)

            return DeviceHolder(headView)
        } else if (viewType == TYPE_INPUT) {//输入框

            val headView = LayoutInflater.from(mContext).inflate(R.layout.item_input, parent, false)

            return JobStepsItemInputHolder(headView)
        } else if (viewType == TYPE_INPUT_NUMBER) {//数字输入框

            val headView = LayoutInflater.from(mContext).inflate(R.layout.item_input_number, parent, false)

            return JobStepsItemInputNumberHolder(headView)
        } else if (viewType == TYPE_DETERMINE) {//判定值

            val headView = LayoutInflater.from(mContext).inflate(R.layout.item_determine, parent, false)

            return JobStepsItemDetermineHolder(headView)
        } else if (viewType == TYPE_RADIO) {//单选

            val headView = LayoutInflater.from(mContext).inflate(R.layout.item_radio, parent, false)

            return JobStepsItemPadioHolder(headView)
        } else if (viewType == TYPE_MULTIPLE_CHOICE) {//复选

            val headView = LayoutInflater.from(mContext).inflate(R.layout.item_multiple_choice, parent, false)

            return JobStepsItemMultipleChoiceHolder(headView)
        } else if (viewType == TYPE_PHOTOGRAPH) {//照片

            val headView = LayoutInflater.from(mContext).inflate(R.layout.item_photograph, parent, false)

            return JobStepsItemPhoneHolder(headView)
        } else if (viewType == TYPE_COLLABORATIVE) {

            val headView = LayoutInflater.from(mContext).inflate(R.layout.item_collaborative_photograph, parent, false)

            return COLLABORATIVEItemPhoneHolder(headView)
        } else {
            // Any code not matched above gets the header layout and HeadHolder, so
            // onBindViewHolder will treat that row as a header.
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_positioning_details_head, parent, false)

            return HeadHolder(view)
        }
    }

    /**
     * Picks the row type from the element's class. Example: a Step with operationType "3" gives
     * TYPE_INPUT_NUMBER, "7" gives TYPE_PHOTOGRAPH, and an unmatched value such as "9" falls
     * through to TYPE_INPUT.
     */
    override fun getItemViewType(position: Int): Int {

        val any = mData[position]
        LogUtils.e("tsdadasdddd",any.toString() )
        if (any is ElevatorTaskDetailEntity) {

            return HEAD_VIEW
        }else if (any is List<*>) {

            // This check reads the first element of the whole list, not the current element;
            // either way a List element ends at HOMEWORK_TASKS_VIEW, since the fall-through return
            // below gives the same code.
            if (mData.isNotEmpty() && mData.first() is ElevatorTaskDeail.TaskInfo){

               return HOMEWORK_TASKS_VIEW
            }
        } else if (any is DeviceVosTitleBean) {

            return ASSIGNMENT_STEPS_VIEW
        } else if (any is ElevatorTaskDeail.Device) {

            return DEVICE_VIEW
        } else if (any is ElevatorTaskDeail.Step) {

            // Types "1" and "2" share the text input layout; they differ only by the length limit
            // set in onBindViewHolder (100 vs 300 characters).
            when (any.operationType) {
                "1" -> {//输入框

                    return TYPE_INPUT
                }
                "2" -> {//输入框

                    return TYPE_INPUT
                }
                "3" -> {//数字输入框

                    return TYPE_INPUT_NUMBER
                }
                "4" -> {//判定值

                    return TYPE_DETERMINE
                }
                "5" -> {//单选

                    return TYPE_RADIO
                }
                "6" -> {//复选

                    return TYPE_MULTIPLE_CHOICE
                }
                "7" -> {//照片

                    return TYPE_PHOTOGRAPH
                }
            }

            return TYPE_INPUT
        }
        // Any element of a class not listed above also becomes a task row, and onBindViewHolder
        // will then cast it to List.
        return  HOMEWORK_TASKS_VIEW
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Branches on the holder class chosen in onCreateViewHolder and casts mData[position] to the
     * class that getItemViewType matched for that type. Every branch builds its listeners fresh on
     * each bind, so handlers from a recycled row's earlier item are replaced, except where a
     * branch does not reach that code.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeadHolder) {

            // A header row always holds an ElevatorTaskDetailEntity here because HEAD_VIEW is only
            // returned for that class.
            val mItem = mData[position] as ElevatorTaskDetailEntity

            if (mItem != null) {
                // workBillMethod "4" and "2" label the fields as facility name and facility
                // location; any other value labels them as equipment name and equipment location.
                if (mItem.workBillMethod == "4") {
                    holder.rootView.findViewById<TextView>(R.id.tv_title_facilities_name).text = "设施名称    "
                    holder.rootView.findViewById<TextView>(R.id.tv_title_facilities_address).text = "设施位置    "
                } else if (mItem.workBillMethod == "2") {
                    holder.rootView.findViewById<TextView>(R.id.tv_title_facilities_name).text = "设施名称    "
                    holder.rootView.findViewById<TextView>(R.id.tv_title_facilities_address).text = "设施位置    "
                } else {
                    holder.rootView.findViewById<TextView>(R.id.tv_title_facilities_name).text = "设备名称    "
                    holder.rootView.findViewById<TextView>(R.id.tv_title_facilities_address).text = "设备位置    "
                }
            }

            // The details link hands the whole header entity to the listener.
            holder.rootView.findViewById<TextView>(R.id.tv_xiangqing).setOnClickListener {
                mOnItemListener?.showtiaozhao(mItem)
            }

            holder.rootView.findViewById<TextView>(R.id.tv_processed_by).text = mItem.currentUserName
            holder.rootView.findViewById<TextView>(R.id.tv_qr_name).text = mItem.batchQrcode
            holder.rootView.findViewById<TextView>(R.id.tv_template_name).text = mItem.workerTitle
            holder.rootView.findViewById<TextView>(R.id.tv_project_name).text = mItem.projectName


            // When facilitiesName is longer than 14 characters, the name field gets a fixed 520 px
            // width; LayoutParams widths are in pixels, not dp.
            if (mItem.facilitiesName.length > 14) {
                val view = holder.rootView.findViewById<TextView>(R.id.tv_facilities_name)
                val layoutParams = view.layoutParams
                layoutParams.width = 520
                view.layoutParams = layoutParams
            }

            holder.rootView.findViewById<TextView>(R.id.tv_facilities_name).text = mItem.deviceName
            LogUtils.e("tedadadada",mItem.facilitiesId)
            holder.rootView.findViewById<TextView>(R.id.tv_facilities_address).text = mItem.position
            holder.rootView.findViewById<TextView>(R.id.tv_work_order_time).text = mItem.timePeriod

            // processes is a JSON array string; it is parsed into Processe entries that feed both
            // the summary line and the nested schedule list.
            if (mItem.processes.isNotEmpty()) {
                val processes = fromJsonList<ElevatorTaskDeail.Processe>(mItem.processes)

                var stepContent: List<ContentsBean>? = null

                // Every entry is scanned; only entries whose content contains the
                // completion-content marker are parsed, and each such parse replaces stepContent,
                // so the last matching entry wins.
                for (index in processes.indices) {
                    val processe = processes[index]
                    // Entry 0 fills the collapsed summary (user name and formatted creation time).
                    if (index == 0) {
                        holder.rootView.findViewById<TextView>(R.id.tv_user_name).text = processe.userName
                        holder.rootView.findViewById<TextView>(R.id.tv_create_time).text = DataTimeUtils.toDateStrThree(DataTimeUtils.toDateLong(processe.createTime))
                    }
                    try {

                        // The marker text is removed and the rest is parsed as a ContentsBean JSON
                        // list. A parse failure is swallowed by the outer catch, keeping the
                        // previous stepContent.
                        val stepContentJson = processe.content
                        if (stepContentJson.contains("完成内容:")) {

                            val content = stepContentJson.replace("完成内容:", "")

                            stepContent = fromJsonList<ContentsBean>(content)

                            try {
                                val s = Gson().toJson(stepContent)
                                LogUtils.e("ijjnnnddjjdjd", s)
                            } catch (e: Exception) {
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
                // Each bind resets the schedule to collapsed: list hidden, closed icon, and the
                // summary name and time shown.
                holder.rootView.findViewById<RecyclerView>(R.id.rv_schedule).visibility = View.GONE

                holder.rootView.findViewById<ImageView>(R.id.iv_show_all_schedule).setImageResource(R.mipmap.more_off_icon)
                holder.rootView.findViewById<TextView>(R.id.tv_create_time).visibility = View.VISIBLE
                holder.rootView.findViewById<TextView>(R.id.tv_user_name).visibility = View.VISIBLE


                // stepContent may still be null here if no entry carried the marker.
                val scheduleAdapter = ScheduleAdapter2(mContext, stepContent)
                val layoutManager = LinearLayoutManager(mContext)
                holder.rootView.findViewById<RecyclerView>(R.id.rv_schedule).adapter = scheduleAdapter
                holder.rootView.findViewById<RecyclerView>(R.id.rv_schedule).layoutManager = layoutManager

                // Toggles between the expanded list and the one-line summary; the summary fields
                // become INVISIBLE rather than GONE, so they keep their space while hidden.
                holder.rootView.findViewById<ImageView>(R.id.iv_show_all_schedule).setOnClickListener {
                    if (holder.rootView.findViewById<RecyclerView>(R.id.rv_schedule).visibility == View.VISIBLE) {
                        holder.rootView.findViewById<RecyclerView>(R.id.rv_schedule).visibility = View.GONE
                        holder.rootView.findViewById<ImageView>(R.id.iv_show_all_schedule).setImageResource(R.mipmap.more_off_icon)
                        holder.rootView.findViewById<TextView>(R.id.tv_create_time).visibility = View.VISIBLE
                        holder.rootView.findViewById<TextView>(R.id.tv_user_name).visibility = View.VISIBLE
                    } else {
                        holder.rootView.findViewById<RecyclerView>(R.id.rv_schedule).visibility = View.VISIBLE
                        holder.rootView.findViewById<ImageView>(R.id.iv_show_all_schedule).setImageResource(R.mipmap.more_on_icon)
                        holder.rootView.findViewById<TextView>(R.id.tv_create_time).visibility = View.INVISIBLE
                        holder.rootView.findViewById<TextView>(R.id.tv_user_name).visibility = View.INVISIBLE
                    }
                }
                // The nested adapter receives the full parsed process list after being attached to
                // the RecyclerView.
                scheduleAdapter.setData(processes)

                // With more than 3 entries, the nested list height is fixed at
                // DensityUtils.dip2px(260) so that the list scrolls inside the row. Example: 4
                // processes give a fixed height, 3 keep the layout's own height.
                if (processes.size > 3) {
                    val layoutParams = holder.rootView.findViewById<RecyclerView>(R.id.rv_schedule).layoutParams
                    layoutParams.height = DensityUtils.dip2px(260)
                    holder.rootView.findViewById<RecyclerView>(R.id.rv_schedule).layoutParams = layoutParams
                }
            }
        } else if (holder is HomeworkTasksHolder) {
            // The element is a List of TaskInfo; a fresh JobTasksAdapter2 is built on every bind.
            val mData = this.mData[position] as List<Any>
            val adapter = JobTasksAdapter2(mContext)
            val layoutManager = LinearLayoutManager(mContext)

            holder.rootView.findViewById<ImageView>(R.id.iv_job_tasks).setOnClickListener {

                if (holder.rootView.findViewById<RecyclerView>(R.id.rv_job_tasks).visibility == View.VISIBLE) {

                    holder.rootView.findViewById<RecyclerView>(R.id.rv_job_tasks).visibility = View.GONE
                    holder.rootView.findViewById<ImageView>(R.id.iv_job_tasks).setImageResource(R.mipmap.more_off_icon)
                } else {

                    holder.rootView.findViewById<RecyclerView>(R.id.rv_job_tasks).visibility = View.VISIBLE
                    holder.rootView.findViewById<ImageView>(R.id.iv_job_tasks).setImageResource(R.mipmap.more_on_icon)
                }
            }

            holder.rootView.findViewById<RecyclerView>(R.id.rv_job_tasks).adapter = adapter
            holder.rootView.findViewById<RecyclerView>(R.id.rv_job_tasks).layoutManager = layoutManager
            // The mode and QR id go to the nested adapter, which can then apply the same read-only
            // rules.
            adapter.setData(mData as List<ElevatorTaskDeail.TaskInfo>, detailsType, qrCodeId)

            // In isMange mode no click listener is set on the nested adapter, so photo, scan and
            // big-photo taps from task items never reach mOnItemListener.
            if (detailsType != ElevatorDetailsPositioningActivity.isMange){
                adapter.setOnItemClickListener(object : JobTasksAdapter2.OnItemClickListener {
                    override fun onPhotoClick(position: Int) {

                        mOnItemListener?.onPhotoClick(position)

                    }

                    override fun onScanClick(position: Int) {

                        mOnItemListener?.onScanClick(position)
                    }


                    override fun showBigPhoto(url: String, position: Int) {

                        if (mOnItemListener != null) {

                            mOnItemListener!!.showBigPhoto(url, position)
                        }
                    }
                })
            }


            // The task section shows its validation prompt only when this row is the one set by
            // setShowErrorView.
            if (errorViewIndex == position) {
                holder.rootView.findViewById<TextView>(R.id.tv_hit_prompt).visibility = View.VISIBLE
            } else {
                holder.rootView.findViewById<TextView>(R.id.tv_hit_prompt).visibility = View.INVISIBLE
            }
        } else if (holder is AssignmentStepsHolder) {

            // The open icon is shown while isShowAssignmentSteps is true.
            if (isShowAssignmentSteps) {
                holder.rootView.findViewById<ImageView>(R.id.iv_job_steps).setImageResource(R.mipmap.more_on_icon)
            } else {
                holder.rootView.findViewById<ImageView>(R.id.iv_job_steps).setImageResource(R.mipmap.more_off_icon)
            }

            holder.rootView.findViewById<ImageView>(R.id.iv_job_steps).setOnClickListener {

                // The flag is flipped before the listener call, so the listener already sees the
                // new state when it rebuilds the list.
                isShowAssignmentSteps = !isShowAssignmentSteps
                mOnItemListener?.showAssignmentSteps()
            }
        } else if (holder is DeviceHolder) {

            // Device row; the title block (name and location) is only shown for workBillMethod
            // "4".
            val mItem = mData[position] as ElevatorTaskDeail.Device
            if (workOrderDetails == null) {

            } else {

                if (workOrderDetails.workBillMethod == "4") {

                    holder.rootView.findViewById<LinearLayout>(R.id.ll_title).visibility = View.VISIBLE
                    // Names longer than 21 characters get a fixed 720 px width.
                    if (mItem.deviceName.length > 21) {
                        val view = holder.rootView.findViewById<TextView>(R.id.tv_device_name)
                        val layoutParams = view.layoutParams
                        layoutParams.width = 720
                        view.layoutParams = layoutParams
                    }
                    holder.rootView.findViewById<TextView>(R.id.tv_device_name).text = mItem.deviceName
                    holder.rootView.findViewById<TextView>(R.id.tv_device_address).text = mItem.position
                } else {
                    holder.rootView.findViewById<LinearLayout>(R.id.ll_title).visibility = View.GONE
                }
            }

            // The open icon marks a device that is not in mDeviceVosList; once toggled in, it
            // shows the closed icon.
            if (!mDeviceVosList.contains(mItem)) {
                holder.rootView.findViewById<ImageView>(R.id.iv_more).setImageResource(R.mipmap.more_on_icon)

            } else {
                holder.rootView.findViewById<ImageView>(R.id.iv_more).setImageResource(R.mipmap.more_off_icon)
            }

            // Flips membership first, then lets the listener react; the icon itself is only
            // redrawn on the next bind.
            holder.rootView.findViewById<ImageView>(R.id.iv_more).setOnClickListener {
                if (mDeviceVosList.contains(mItem)) {
                    mDeviceVosList.remove(mItem)
                } else {
                    mDeviceVosList.add(mItem)
                }
                mOnItemListener?.showDeviceView(mItem)
            }

            // Opens the equipment detail screen with the device id under the "ids" extra, but only
            // while a network connection is available.
            holder.rootView.findViewById<TextView>(R.id.tv_zyxq).setOnClickListener {

                if (!OASCommonUtils.hasNetwork()) {
                    ToastUtils.showToast(mContext, "当前无网络，请稍后再试")
                    return@setOnClickListener
                }
                val intent = Intent(mContext, EquipmenDetailsActivity::class.java)
                intent.putExtra("ids", mItem.id)
                mContext.startActivity(intent)
            }
            // && binds tighter than ||, so this reads: ticketStatus "7", or ticketUploadState "1",
            // or isMange mode, or (iszhuguan == 1 and isopen == "2"). Any one of these hides the
            // one-click report button.
            if (workOrderDetails.ticketStatus == "7" || workOrderDetails.ticketUploadState == "1" || detailsType == ElevatorDetailsPositioningActivity.isMange || ElevatorDetailsPositioningActivity.iszhuguan == 1 && ElevatorDetailsPositioningActivity.isopen == "2") {
                holder.rootView.findViewById<TextView>(R.id.tv_yjbx).visibility = View.GONE

            } else {
                holder.rootView.findViewById<TextView>(R.id.tv_yjbx).setOnClickListener {
                    if (!OASCommonUtils.hasNetwork()) {

                        ToastUtils.showToast(mContext, "当前无网络，请稍后再试")
                        return@setOnClickListener
                    }

                    // Opens the report dialog with an empty attachment list. Submit passes the
                    // chosen files and typed text to setonebaoxiu with this device's name and id;
                    // photo viewing and taking are passed to the listener along with this row's
                    // position.
                    val listddd = arrayListOf<String>()
                    val deviceTitle = mItem.deviceName
                    DialogUtils.showOneClickEictDialog(mContext as Activity, "${mItem.deviceName}异常", listddd, "取消", "提交",
                        { files, content -> setonebaoxiu(files, deviceTitle, content, mItem.id) },
                        { },
                        { url -> mOnItemListener?.showOnePhoto(position, url) },
                        { },
                        { data, photoAdapter -> mOnItemListener?.onTakeOnePhoto(position, data, photoAdapter) })
                }
            }
        } else if (holder is JobStepsItemInputHolder) {// 输入框
            // Text step: number, title, length limit, editability and the two-way link between
            // EditText and Step.remark.
            LogUtils.e("oojjdasdadadad","${ElevatorDetailsPositioningActivity.iszhuguan}---${ElevatorDetailsPositioningActivity.isopen}")
            val mItem = mData[position] as ElevatorTaskDeail.Step
            holder.rootView.findViewById<TextView>(R.id.tv_number).text = " ${mItem.itemIndex}."
            holder.rootView.findViewById<TextView>(R.id.tv_title).text = mItem.checkDescribe
            if (detailsType != null) {
                // The field cannot take focus in mode "7", "202" or isMange, or when iszhuguan ==
                // 1 and isopen == "2" (&& binds first).
                holder.rootView.findViewById<EditText>(R.id.et_text).isFocusable = !(detailsType == "7" || detailsType == ElevatorDetailsPositioningActivity.isMange || detailsType == "202"||ElevatorDetailsPositioningActivity.iszhuguan == 1 && ElevatorDetailsPositioningActivity.isopen == "2")

                // The read-only modes, except isMange, also grey the text.
                if (detailsType == "7" || detailsType == "202"||ElevatorDetailsPositioningActivity.iszhuguan == 1 && ElevatorDetailsPositioningActivity.isopen == "2") {
                    holder.rootView.findViewById<EditText>(R.id.et_text).setTextColor(mContext.getColor(R.color.color_9AA5B8))
                }
            }
            // operationType "1" caps input at 100 characters and "2" at 300; getItemViewType sends
            // only these two, or unknown values, to this holder.
            if (mItem.operationType == "1") {

                val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(100))
                holder.rootView.findViewById<EditText>(R.id.et_text).filters = filters
            } else if (mItem.operationType == "2") {

                val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(300))
                holder.rootView.findViewById<EditText>(R.id.et_text).filters = filters
            }

            // A recycled EditText still holds the previous item's watcher, stored in its own tag.
            // Removing it before setText keeps the new text from being written into the previous
            // Step's remark and reported to the listener under the old position.
            if (holder.rootView.findViewById<EditText>(R.id.et_text).getTag(R.id.et_text) is TextWatcher) {

                holder.rootView.findViewById<EditText>(R.id.et_text).removeTextChangedListener(holder.rootView.findViewById<EditText>(R.id.et_text).getTag(R.id.et_text) as TextWatcher)
            }

            // setText runs while no watcher is attached, so showing saved text does not fire
            // onInput.
            holder.rootView.findViewById<EditText>(R.id.et_text).setText(mItem.remark)

            val stepTextWatcher: TextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Each edit is stored on the Step object itself and reported to the listener with
                // the row position and stepId.
                override fun afterTextChanged(s: Editable?) {
                    mItem.remark = s.toString()
                    mOnItemListener?.onInput(position, mItem.stepId, s.toString())
                }
            }
            holder.rootView.findViewById<EditText>(R.id.et_text).addTextChangedListener(stepTextWatcher)
            holder.rootView.findViewById<EditText>(R.id.et_text).setTag(R.id.et_text, stepTextWatcher)

            // The red background marks the row chosen by setShowErrorView; every other row is
            // reset to the normal background.
            if (errorViewIndex == position) {

                holder.rootView.findViewById<EditText>(R.id.et_text).setBackgroundResource(R.drawable.edittext_red_bg)
            } else {

                holder.rootView.findViewById<EditText>(R.id.et_text).setBackgroundResource(R.drawable.edittext_bg)
            }
        } else if (holder is JobStepsItemInputNumberHolder) {//数字输入框

            // Number step: same watcher handling as the text step, and the title shows the allowed
            // range when one is set.
            val mItem = mData[position] as ElevatorTaskDeail.Step
            holder.rootView.findViewById<TextView>(R.id.tv_number).text = " ${mItem.itemIndex}."

            // Example: min "1", max "10" gives title "Describe(1~10)"; with both empty only the
            // description shows. If just one is set, the other side of the range is blank.
            if (mItem.min.isEmpty() && mItem.max.isEmpty()) {
                holder.rootView.findViewById<TextView>(R.id.tv_title).text = mItem.checkDescribe
            } else {
                holder.rootView.findViewById<TextView>(R.id.tv_title).text = "${mItem.checkDescribe}(${mItem.min}~${mItem.max})"
            }
            if (detailsType != null) {
                holder.rootView.findViewById<EditText>(R.id.et_text).isFocusable = !(detailsType == "7" || detailsType == ElevatorDetailsPositioningActivity.isMange || detailsType == "202"||ElevatorDetailsPositioningActivity.iszhuguan == 1 && ElevatorDetailsPositioningActivity.isopen == "2")

                if (detailsType == "7" || detailsType == "202"||ElevatorDetailsPositioningActivity.iszhuguan == 1 && ElevatorDetailsPositioningActivity.isopen == "2") {
                    holder.rootView.findViewById<EditText>(R.id.et_text).setTextColor(mContext.getColor(R.color.color_9AA5B8))
                }
            }
            // Same watcher swap as the text row: drop the old watcher before setText, then attach
            // a new one and store it in the tag.
            if (holder.rootView.findViewById<EditText>(R.id.et_text).getTag(R.id.et_text) is TextWatcher) {

                holder.rootView.findViewById<EditText>(R.id.et_text).removeTextChangedListener(holder.rootView.findViewById<EditText>(R.id.et_text).getTag(R.id.et_text) as TextWatcher)
            }

            holder.rootView.findViewById<EditText>(R.id.et_text).setText(mItem.remark)

            val stepTextWatcher: TextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    mItem.remark = s.toString()
                    mOnItemListener?.onInput(position, mItem.stepId, s.toString())
                }
            }
            holder.rootView.findViewById<EditText>(R.id.et_text).addTextChangedListener(stepTextWatcher)
            holder.rootView.findViewById<EditText>(R.id.et_text).setTag(R.id.et_text, stepTextWatcher)

            if (errorViewIndex == position) {

                holder.rootView.findViewById<EditText>(R.id.et_text).setBackgroundResource(R.drawable.edittext_red_bg)
            } else {

                holder.rootView.findViewById<EditText>(R.id.et_text).setBackgroundResource(R.drawable.edittext_bg)
            }
        } else if (holder is JobStepsItemDetermineHolder) {//判定值

            // Judgement step: options are shown by a nested DetermineAdapter3 rebuilt on each
            // bind.
            val step = mData[position] as ElevatorTaskDeail.Step
            holder.rootView.findViewById<TextView>(R.id.tv_number).text = " ${step.itemIndex}."

            holder.rootView.findViewById<TextView>(R.id.tv_title).text = step.checkDescribe
            val recyclerView = holder.rootView.findViewById<RecyclerView>(R.id.rv_determine)
            val determineAdapter = DetermineAdapter3(mContext,detailsType)
            val layoutManager = LinearLayoutManager(mContext)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = determineAdapter

            if (detailsType != null){
                // In read-only modes only the options with chooseFlag "1" are listed; otherwise
                // all options are shown. With detailsType null, setData is never called.
                if (detailsType == "7" || detailsType == "202"||ElevatorDetailsPositioningActivity.iszhuguan == 1 && ElevatorDetailsPositioningActivity.isopen == "2"){
                     val listdahhu = mutableListOf<ElevatorTaskDeail.Step.OptionVo>()
                    step.optionVos.forEachIndexed { nn, ss ->
                        run {
                            if (ss.chooseFlag == "1") {
                                listdahhu.add(ss)
                            }
                        }
                    }
                    determineAdapter.setData(listdahhu)

                }else{
                    determineAdapter.setData(step.optionVos)
                }
            }


            // The click handler ignores taps in all read-only modes, isMange included, even though
            // isMange still lists every option.
            determineAdapter.setOnItemListener(object : DetermineAdapter3.OnItemListener {
                override fun onItemClick(p: Int, stepId: String, chooseFlag: String) {

                    if (detailsType != null) {

                        if (detailsType == "7" || detailsType == ElevatorDetailsPositioningActivity.isMange || detailsType == "202"||ElevatorDetailsPositioningActivity.iszhuguan == 1 && ElevatorDetailsPositioningActivity.isopen == "2") {

                        } else {

                            // Picking a value of "1" first clears every option's flag, so at most
                            // one option stays chosen. Example: options A("1"), B("") with a tap
                            // sending B "1" end as A(""), B("1").
                            if (chooseFlag == "1") {
                                for (optionVo in step.optionVos) {
                                    optionVo.chooseFlag = ""
                                }
                            }
                            step.optionVos[p].chooseFlag = chooseFlag
                            determineAdapter.setData(step.optionVos)
                        }
                    }
                }
            })

            // The nested adapter draws the error state itself.
            if (errorViewIndex == position) {
                determineAdapter.setErrorBg(true)
            } else {
                determineAdapter.setErrorBg(false)
            }

        } else if (holder is JobStepsItemPadioHolder) {

            // Single-choice step: same list filtering, click rules and single-selection clearing
            // as the judgement step, using RadioAdapter3.
            val step = mData[position] as ElevatorTaskDeail.Step
            holder.rootView.findViewById<TextView>(R.id.tv_number).text = " ${step.itemIndex}."
            holder.rootView.findViewById<TextView>(R.id.tv_title).text = step.checkDescribe
            val recyclerView = holder.rootView.findViewById<RecyclerView>(R.id.rv_radio)
            val radioAdapter = RadioAdapter3(mContext,detailsType)
            val layoutManager = LinearLayoutManager(mContext)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = radioAdapter
            if (detailsType != null){
                if (detailsType == "7" || detailsType == "202"||ElevatorDetailsPositioningActivity.iszhuguan == 1 && ElevatorDetailsPositioningActivity.isopen == "2"){
                    val listdahhu = mutableListOf<ElevatorTaskDeail.Step.OptionVo>()
                    step.optionVos.forEachIndexed { nn, ss ->
                        run {
                            if (ss.chooseFlag == "1") {
                                listdahhu.add(ss)
                            }
                        }
                    }
                    radioAdapter.setData(listdahhu)

                }else{
                    radioAdapter.setData(step.optionVos)
                }
            }

            radioAdapter.setOnItemListener(object : RadioAdapter3.OnItemListener {
                override fun onItemClick(p: Int, stepId: String, chooseFlag: String) {

                    if (detailsType != null) {

                        if (detailsType == "7" || detailsType == ElevatorDetailsPositioningActivity.isMange || detailsType == "202"||ElevatorDetailsPositioningActivity.iszhuguan == 1 && ElevatorDetailsPositioningActivity.isopen == "2") {

                        } else {

                            // Clearing all flags before setting the tapped one keeps exactly one
                            // option chosen.
                            if (chooseFlag == "1") {
                                for (optionVo in step.optionVos) {
                                    optionVo.chooseFlag = ""
                                }
                            }
                            step.optionVos[p].chooseFlag = chooseFlag
                            radioAdapter.setData(step.optionVos)
                        }
                    }

                }
            })

            if (errorViewIndex == position) {
                radioAdapter.setErrorBg(true)
            } else {
                radioAdapter.setErrorBg(false)
            }


        } else if (holder is JobStepsItemMultipleChoiceHolder) {//复选

            // Multiple-choice step: same read-only filtering as the other option rows.
            val step  = mData[position] as ElevatorTaskDeail.Step
            holder.rootView.findViewById<TextView>(R.id.tv_number).text = " ${step.itemIndex}."
            holder.rootView.findViewById<TextView>(R.id.tv_title).text = step.checkDescribe
            val recyclerView = holder.rootView.findViewById<RecyclerView>(R.id.rv_multiple_choice)
            val multipleChoiceAdapter = MultipleChoiceAdapter3(mContext,detailsType)
            val layoutManager = LinearLayoutManager(mContext)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = multipleChoiceAdapter
            if (detailsType != null){
                if (detailsType == "7" || detailsType == "202"||ElevatorDetailsPositioningActivity.iszhuguan == 1 && ElevatorDetailsPositioningActivity.isopen == "2"){
                    val listdahhu = mutableListOf<ElevatorTaskDeail.Step.OptionVo>()
                    step.optionVos.forEachIndexed { nn, ss ->
                        run {
                            if (ss.chooseFlag == "1") {
                                listdahhu.add(ss)
                            }
                        }
                    }
                    multipleChoiceAdapter.setData(listdahhu)
                }
                else{
                    multipleChoiceAdapter.setData(step.optionVos)
                }
            }

            multipleChoiceAdapter.setOnItemListener(object : MultipleChoiceAdapter3.OnItemListener {
                override fun onItemClick(p: Int, stepId: String, chooseFlag: String) {

                    if (detailsType != null) {

                        if (detailsType == "7" || detailsType == ElevatorDetailsPositioningActivity.isMange || detailsType == "202"||ElevatorDetailsPositioningActivity.iszhuguan == 1 && ElevatorDetailsPositioningActivity.isopen == "2") {

                        } else {
                            // Unlike the single-choice rows, other options are not cleared, so any
                            // number of options can hold "1".
                            step.optionVos[p].chooseFlag = chooseFlag
                            multipleChoiceAdapter.setData(step.optionVos)
                        }
                    }

                }
            })

            if (errorViewIndex == position) {
                multipleChoiceAdapter.setErrorBg(true)
            } else {
                multipleChoiceAdapter.setErrorBg(false)
            }


        } else if (holder is JobStepsItemPhoneHolder) {//照片
            // Photo step: builds the image grid from fileUrls, records the photo limits per step
            // in shared static maps, and routes view, delete and take-photo taps.
            val data = mData[position] as ElevatorTaskDeail.Step
            LogUtils.e("dsdadtrew","${position}")

            // The limits are copied into the adapter fields and into
            // ElevatorDetailsPositioningActivity.hasmax and hasmin keyed by stepId, so they can be
            // read by stepId outside this adapter.
            min = data.minPhotoNums
            max =  data.maxPhotoNums
            ElevatorDetailsPositioningActivity.hasmax.put(data.stepId,max)
            ElevatorDetailsPositioningActivity.hasmin.put(data.stepId,min)

            LogUtils.e("tupaioming","${min}----${max}")
            val recyclerView = holder.rootView.findViewById<RecyclerView>(R.id.re_photo)
            val mLayoutManager: RecyclerView.LayoutManager = GridLayoutManager(mContext, 3)
            recyclerView.layoutManager = mLayoutManager
            LogUtils.e("头哦决胜时刻嗑生嗑死方法","${data.fileUrls.size}${detailsType}")
            // listPic is what the grid shows: the saved URLs, plus an extra "123" entry in the
            // cases below.
            var listPic = ArrayList<String>()
            listPic.clear()
            // With no photos, the empty picker area (rl_pic) is shown, the grid is hidden, and the
            // list holds only the "123" entry.
            if (data.fileUrls.size == 0) {
                holder.rootView.findViewById<RelativeLayout>(R.id.rl_pic).visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
                listPic.add("123")

            } else {
                // Saved URLs are copied so the grid list can gain an extra entry without changing
                // data.fileUrls.
                for (fff in data.fileUrls){
                    listPic.add(fff)
                }
                //防止多加一个123
                for (dadadas in listPic.indices){
                    if (listPic[dadadas] == "123"){
                        listPic.removeAt(dadadas)
                    }
                }
                LogUtils.e("jjfjff", detailsType!!)
                // Below the maximum, and outside modes "7" and "202", one "123" entry is appended
                // after the photos. Example: max 3 with 2 URLs gives [url1, url2, "123"]; with 3
                // URLs nothing is appended.
                if (data.fileUrls.size < max) {

                    if (detailsType != "7" && detailsType != "202"){
                        listPic.add("123")
                    }
                }
                holder.rootView.findViewById<RelativeLayout>(R.id.rl_pic).visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
            }


            // Stores how many more photos the step can take, keyed by stepId. Example: max 3 with
            // 1 URL stores 2.
            ElevatorDetailsPositioningActivity.has.put(data.stepId, max - data.fileUrls.size)
            LogUtils.e("sdadadaeeieieiieei",ElevatorDetailsPositioningActivity.phonstsd.toString())

            // The grid gets listPic, not fileUrls, so grid indices match fileUrls only for the
            // leading saved URLs.
            val adapter = PhotoImageAdapter(mContext, listPic, detailsType)
            recyclerView.adapter = adapter
            LogUtils.e("listssize",listPic.size.toString())
            //点击图片放大
            adapter.setOnClickListener(object : PhotoImageAdapter.OnClickListener {
                // Tapping an image asks the listener to show it, looking the URL up in
                // data.fileUrls by the tapped index; in isMange mode the tap does nothing.
                override fun onPlayClick(adapter: PhotoImageAdapter, view: View, position2: Int) {
                    LogUtils.e("sdadadadddd","索引${position2}")
                    if (detailsType != null){
                        if (detailsType == ElevatorDetailsPositioningActivity.isMange){

                        }else{
                            mOnItemListener?.showPhoto(position2, data, data.fileUrls[position2])
                        }

                    }
                }
            })
            //删除图片
            adapter.setOnClickListener2(object : PhotoImageAdapter.OnClickListener {
                // Delete removes the URL from the Step itself, then redraws the whole outer list
                // so this row rebuilds listPic and the remaining count.
                override fun onPlayClick(adapter: PhotoImageAdapter, view: View, position: Int) {
                    data.fileUrls.removeAt(position)
                    notifyDataSetChanged()
                }
            })
            //拍照
            adapter.setOnClickListener3(object : PhotoImageAdapter.OnClickListener {
                // The take-photo tap is forwarded with the tapped grid index and the Step, except
                // in isMange mode.
                override fun onPlayClick(adapter: PhotoImageAdapter, view: View, position: Int) {
                    if (detailsType != null){
                        if (detailsType == ElevatorDetailsPositioningActivity.isMange){

                        }else{
                            mOnItemListener?.onTakePhoto(position, data)
                        }

                    }
                }
            })
            holder.rootView.findViewById<TextView>(R.id.tv_number).text = " ${data.itemIndex}."
            holder.rootView.findViewById<TextView>(R.id.tv_title).text = data.checkDescribe
            // Shows the limits as "photo count: min ≤ count ≤ max".
            holder.rootView.findViewById<TextView>(R.id.tv_content).text = "拍照张数：$min≤拍照数≤$max"
            LogUtils.e("caoadsad","${holder.rootView.findViewById<RelativeLayout>(R.id.rl_pic).visibility == View.VISIBLE}")
            // The empty picker area starts taking a photo with the outer row position; it is
            // blocked in mode "7", in isMange and "202", and when iszhuguan == 1 with isopen ==
            // "2".
            holder.rootView.findViewById<RelativeLayout>(R.id.rl_pic).setOnClickListener {
                if (detailsType != null){
                    if (detailsType == "7"){
                        return@setOnClickListener
                    }else if(!(detailsType == ElevatorDetailsPositioningActivity.isMange || detailsType == "202" || (ElevatorDetailsPositioningActivity.iszhuguan == 1 && ElevatorDetailsPositioningActivity.isopen == "2"))){
                        mOnItemListener?.onTakePhoto(position, data)
                    }
                }
            }
        }
    }

    /**
     * Replaces the rows and sets the mode and QR id used by later binds. The list is stored by
     * reference, so later caller changes appear after the next notify.
     */
    fun setData(dataList: MutableList<Any>, detailsType: String, qrCodeId: String) {
        this.qrCodeId = qrCodeId
        this.detailsType = detailsType
        mData = dataList
        notifyDataSetChanged()
    }

    /**
     * Replaces only the rows, keeping the current detailsType and qrCodeId.
     */
    fun setData(dataList: MutableList<Any>) {
        mData = dataList
        notifyDataSetChanged()
    }

    /**
     * Returns the live list, including Step objects that the rows edit in place.
     */
    fun getData(): MutableList<Any> {
        return mData
    }

    /**
     * Returns the live toggle set, not a copy.
     */
    fun getListDeviceVos(): MutableList<ElevatorTaskDeail.Device> {
        return mDeviceVosList
    }

    /**
     * Must be called before device rows bind or a report is sent; only stores the entity and does
     * not redraw.
     */
    fun setShowAddress(detail: ElevatorTaskDetailEntity) {

        workOrderDetails = detail
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    fun setOnItemListener(onItemListener: OnItemListener) {

        mOnItemListener = onItemListener
    }

    /**
     * Pass an adapter position to mark that row, or any position no row has (such as -1) to clear
     * the mark; the whole list is redrawn.
     */
    fun setShowErrorView(i: Int) {
        errorViewIndex = i
        notifyDataSetChanged()
    }

    /**
     * Clears the toggle set without redrawing, so the icons update only on the next bind.
     */
    fun cleanUpDevice() {

        mDeviceVosList.clear()
    }

    /**
     * Each holder only keeps its inflated root; all child lookups use findViewById on every bind.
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

    //照片
    class JobStepsItemPhoneHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var rootView: View = itemView
    }

    //照片
    class COLLABORATIVEItemPhoneHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var rootView: View = itemView
    }

    class JobStepsItemPadioHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var rootView: View = itemView
    }

    class JobStepsItemMultipleChoiceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var rootView: View = itemView
    }


    /**
     * Callbacks for everything the rows cannot handle alone. Positions are outer list positions,
     * except onPhotoClick, onScanClick and showBigPhoto, which pass indices from JobTasksAdapter2,
     * and the take-photo tap in the grid, which passes a grid index.
     */
    interface OnItemListener {
        fun showAssignmentSteps()

        fun onTakePhoto(position: Int, data: ElevatorTaskDeail.Step)

        fun onTakeOnePhoto(position: Int, data: ArrayList<String>, adapter: PhotodialgAdapter)

        fun showDeviceView(mItem: ElevatorTaskDeail.Device)

        fun onPhotoClick(position: Int)

        fun onScanClick(position: Int)

        fun showtiaozhao(item: ElevatorTaskDetailEntity)
        fun showPhoto(position: Int, data: ElevatorTaskDeail.Step, url: String)

        fun showOnePhoto(position: Int, url: String)

        fun showOneBigPhoto(url: String, position: Int)

        fun showBigPhoto(url: String, position: Int)

        fun onInput(position: Int, stepId: String, data: String)
    }

    /**
     * Sends a one-click fault report for one device. It combines the dialog's files and text with
     * ids held statically on ElevatorDetailsPositioningActivity and fields of workOrderDetails.
     */
    fun setonebaoxiu(
        list: ArrayList<String>,
        title: String,
        content: String,
        deviid: String
    ) {

        // mContext must be an Activity here as well; the progress dialog is closed in both
        // callbacks.
        LoadingDialogUtils.showProgressDialog(mContext as Activity)
        // The request body keys are content, title, files, ticketId, workerNumber, lcmId, type,
        // address, workBillMethod and lcmIds; address and workBillMethod come from the entity
        // given to setShowAddress.
        val map = HashMap<String, Any>()
        map["content"] = content
        map["title"] = title
        map["files"] = list
        map["ticketId"] = ElevatorDetailsPositioningActivity.gdid
        map["workerNumber"] = ElevatorDetailsPositioningActivity.workid
        map["lcmId"] = deviid
        map["type"] = ElevatorDetailsPositioningActivity.lcmType
        map["address"] = workOrderDetails.facilitiesAddress
        map["workBillMethod"] = workOrderDetails.workBillMethod
        map["lcmIds"] = ElevatorDetailsPositioningActivity.lcmIds

        // The result arrives through OnDataResultListener2: onSuccess on success and onFail with
        // an error text otherwise.
        OASHttpServiceEncapsulation.transonebaoxiu(map, object : OnDataResultListener2<Any> {
            override fun onSuccess(response: Any?, code: Int) {
                LoadingDialogUtils.dismissProgressDialog()
                ToastUtils.showToast(mContext, "提交成功")
                // On success the screen is closed and QualityHomeworkPositioningActivity.shuaxin
                // is set to 1, which that class can check later.
                mActivity.finish()
                QualityHomeworkPositioningActivity.shuaxin = 1
            }

            // On failure the screen stays open and shows the error text; a null error becomes the
            // text "null" through string concatenation.
            override fun onFail(error: String?, code: Any?) {
                LoadingDialogUtils.dismissProgressDialog()
                ToastUtils.showToast(mContext, error + "")
            }
        })
    }
}
