/*
 * Binds a flat list that mixes template headers (ShowTemplateTaskTicketBean) with work-ticket
 * cards (TemplateTicketItemEntity) into a RecyclerView, and picks each row's view type from the
 * entry's class. Header expansion is kept as a list of template ids in listShow. setData resets it
 * to the first header, setDataNoShow keeps it, and header taps toggle it and report the list to
 * the listener. The adapter never filters rows by it. Ticket cards turn status, template-type and
 * timeout codes into labels and one action view, and send taps to the listener. Their progress
 * ring is filled from a Room detail record loaded asynchronously, and the holder's tag is checked
 * so a late result is dropped once the row has been recycled.
 */
package com.fk.qualityhomework.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fk.qualityhomework.R
import com.fk.qualityhomework.bean.ShowTemplateTaskTicketBean
import com.fk.qualityhomework.db.QualityHomeworkDBManager
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.fk.qualityhomework.util.ConstantKey
import com.fk.qualityhomework.util.DataTimeUtils
import com.fk.qualityhomework.util.gson
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.InputUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.ToastUtils

/**
 * mContext is used for inflating layouts, resolving colours and showing toasts.
 */
class QualityHomeworkPositioningAdapter(var mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Headers and tickets in display order. getItemViewType and onBindViewHolder read this list by
     * position and cast, so each entry must be one of the two bean types. Any other type gets the
     * header view type and then fails the ShowTemplateTaskTicketBean cast at bind time.
     */
    var mData: MutableList<Any> = mutableListOf()

    private var mOnItemClickListener: OnItemClickListener? = null

    val TITLE_TYPE: Int = 1  //标题类型

    /**
     * View-type id for ticket cards. Both ids are produced by getItemViewType and matched again in
     * onCreateViewHolder.
     */
    val ITEM_TYPE: Int = 2


    /**
     * Inflates the ticket layout only for ITEM_TYPE. TITLE_TYPE and any unknown id both get the
     * header layout, so the header holder is the fallback.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        when (viewType) {
            TITLE_TYPE -> {
                val view = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_positioning_quality_homework, parent, false)
                holder = PositioningQualityHomeworkHeader(view)
            }

            ITEM_TYPE -> {
                val view = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_positioning_quality_item, parent, false)
                holder = PositioningQualityHomeworkItemHeader(view)
            }

            else -> {
                val view = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_positioning_quality_homework, parent, false)
                holder = PositioningQualityHomeworkHeader(view)
            }
        }
        return holder
    }

    /**
     * 重写本方法 返回需要的类型标识
     *
     * @param position 位置索引
     * @return 返回一个标识该位置类型的int值
     */
    override fun getItemViewType(position: Int): Int {
        val itemDataObject = mData[position]
        when (itemDataObject) {
            is ShowTemplateTaskTicketBean -> {
                return TITLE_TYPE
            }

            is TemplateTicketItemEntity -> {
                return ITEM_TYPE
            }

            else -> {
                // Unknown entry classes are treated as headers, which matches the fallback in
                // onCreateViewHolder.
                return TITLE_TYPE
            }
        }
    }

    /**
     * Template ids of the headers currently shown expanded. Binding reads it, header clicks and
     * setData change it, and changeListData receives this same mutable list rather than a copy, so
     * a listener that keeps it sees later changes.
     */
    var listShow: MutableList<String> = mutableListOf()


    /**
     * Replaces the rows and resets expansion so that only the first entry's template is open, when
     * the list starts with a header. For example, [headerA, ticket, headerB] leaves listShow =
     * [A]. An empty list, or one that starts with a ticket, leaves nothing expanded.
     */
    fun setData(data: List<Any>) {
        listShow.clear()
         if (data.isNotEmpty()) {
             if(data.first() is ShowTemplateTaskTicketBean) {
                 listShow.add(((data.first())as ShowTemplateTaskTicketBean).templateId)
             }
         }
            // The entries are copied into the adapter's own list, so later changes to the caller's
            // list are not seen. notifyDataSetChanged then rebinds every visible row.
            mData.clear()
            mData.addAll(data)
            notifyDataSetChanged()
    }
    /**
     * Replaces the rows but leaves listShow untouched, so headers keep their expanded or collapsed
     * look across a refresh.
     */
    fun setDataNoShow(data: List<Any>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mData.size
    }


    /**
     * Branches on the holder class, not on the view type. The entry at the position must match the
     * holder for the cast to succeed.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PositioningQualityHomeworkHeader) {
            val itemData = mData[position] as ShowTemplateTaskTicketBean
            // Expansion is reapplied on every bind because a recycled holder may still show
            // another header's state.
            if (listShow.contains(itemData.templateId)) {
                setShow(holder)
            } else {
                setOff(holder)
            }
            holder.tvTitle.text = itemData.templateName
            // A title tap checks membership at click time, flips the visuals at once, adds or
            // removes the id, and then reports the whole list. The lambda captures itemData, and
            // each bind replaces it.
            holder.rootView.findViewById<LinearLayout>(R.id.ll_title).setOnClickListener {
                if (!listShow.contains(itemData.templateId)) {
                    setShow(holder)
                    listShow.add(itemData.templateId)
                    mOnItemClickListener?.changeListData(listShow)
                } else {
                    setOff(holder)
                    listShow.remove(itemData.templateId)
                    mOnItemClickListener?.changeListData(listShow)
                }
            }
            // Only forwards the template id. ivRetract is visible only in the state set by
            // setShow, so this fires only for expanded headers.
            holder.ivRetract.setOnClickListener {
                mOnItemClickListener?.onTemplateId(itemData.templateId)
            }
        } else if (holder is PositioningQualityHomeworkItemHeader) {
            // Ticket card. Holders are reused, so each view written here is overwritten on every
            // bind, except where a code below has no matching branch.
            val itemData = mData[position] as TemplateTicketItemEntity

            LogUtils.e("caadd",itemData.templateType+"eeeeee")
            if (itemData.currentDealWith.isNotEmpty()) {
                holder.lLProcessedBy.visibility = View.VISIBLE
                holder.tVProcessedBy.text = itemData.currentDealWith
            } else {
                holder.lLProcessedBy.visibility = View.GONE
            }

            holder.tvTitle.text = itemData.workerName
            holder.tVGDBH.text = itemData.workerNumber

            if (itemData.workerNumber == "RW24102800016") {
                LogUtils.e("4ufffff", itemData.ticketStatus.toString())
            }

            // Status label: 4 awaiting acceptance, 7 completed, 2 awaiting assignment, and 9 or
            // the three ConstantKey codes pending completion. Any other code clears the label.
            if (itemData.ticketStatus == "4") {
                holder.tVStates.text = "待接单"
            } else if (itemData.ticketStatus == "7") {
                holder.tVStates.text = "已完成"
            } else if (itemData.ticketStatus == "9" || itemData.ticketStatus == ConstantKey().TO_BE_COMPLETED || itemData.ticketStatus == ConstantKey().TO_UP_DAT_FAIL || itemData.ticketStatus == ConstantKey().TO_UP_DAT_FAILLSS) {
                holder.tVStates.text = "待完成"
            } else if (itemData.ticketStatus == "2") {
                holder.tVStates.text = "待指派"
            } else {
                holder.tVStates.text = ""
            }

            holder.tvPosition.text = itemData.position
            // Template type label: 2 maintenance, 3 repair, 1 inspection, 4 verification. Type 3
            // also presets the percentage text to 0. A code outside 1–4 leaves tvMaintenance with
            // its previous text.
            if (itemData.templateType == "2") {
                holder.tvMaintenance.text = "保养"
            } else if (itemData.templateType == "3") {
                holder.tvMaintenance.text = "报修"
                holder.rootView.findViewById<TextView>(R.id.tv_percentage).text = "0%"
            } else if (itemData.templateType == "1") {
                holder.tvMaintenance.text = "巡检"
            } else if (itemData.templateType == "4") {
                holder.tvMaintenance.text = "核查"
            }

            // Shows exactly one of tvAssign, tvDetails and tvToBeUploaded, or none. Every branch
            // sets all three so no visibility carries over from a recycled holder. Branches are
            // tried in order, so a ConstantKey code equal to an earlier literal is handled by that
            // earlier branch.
            when (itemData.ticketStatus) {
                "2" -> {
                    holder.tvAssign.visibility = View.VISIBLE
                    holder.tvDetails.visibility = View.GONE
                    holder.tvToBeUploaded.visibility = View.GONE
                    holder.tvAssign.text = "去指派"
                }

                "4" -> {
                    holder.tvAssign.visibility = View.VISIBLE
                    holder.tvDetails.visibility = View.GONE
                    holder.tvToBeUploaded.visibility = View.GONE
                    holder.tvAssign.text = "接单"
                }

                "7" -> {
                    holder.tvAssign.visibility = View.GONE
                    holder.tvDetails.visibility = View.VISIBLE
                    holder.tvToBeUploaded.visibility = View.GONE
                }

                "9", ConstantKey().TO_BE_COMPLETED -> {
                    // ticketUploadState 1 switches a pending ticket from the "go complete" button
                    // to the details view.
                    if (itemData.ticketUploadState=="1"){
                        holder.tvAssign.visibility = View.GONE
                        holder.tvDetails.visibility = View.VISIBLE
                        holder.tvToBeUploaded.visibility = View.GONE

                    }else{
                        holder.tvAssign.visibility = View.VISIBLE
                        holder.tvDetails.visibility = View.GONE
                        holder.tvAssign.text = "去完成"
                        holder.tvToBeUploaded.visibility = View.GONE
                    }

                }

                // Upload-failure codes show tvToBeUploaded unless ticketUploadState is 1, in which
                // case only the details view shows.
                ConstantKey().TO_UP_DAT_FAIL -> {
                    if (itemData.ticketUploadState=="1"){
                        holder.tvAssign.visibility = View.GONE
                        holder.tvDetails.visibility = View.VISIBLE
                        holder.tvToBeUploaded.visibility = View.GONE

                    }else{
                        holder.tvAssign.visibility = View.GONE
                        holder.tvDetails.visibility = View.GONE
                        holder.tvToBeUploaded.visibility = View.VISIBLE
                    }


                }
                ConstantKey().TO_UP_DAT_FAILLSS ->{
                    if (itemData.ticketUploadState=="1"){
                        holder.tvAssign.visibility = View.GONE
                        holder.tvDetails.visibility = View.VISIBLE
                        holder.tvToBeUploaded.visibility = View.GONE

                    }else{
                        holder.tvAssign.visibility = View.GONE
                        holder.tvDetails.visibility = View.GONE
                        holder.tvToBeUploaded.visibility = View.VISIBLE
                    }
                }


                else -> {
                    holder.tvAssign.visibility = View.GONE
                    holder.tvDetails.visibility = View.GONE
                    holder.tvToBeUploaded.visibility = View.GONE
                }
            }

            // A manager flag of 1 sends every tap to onItemClickManger whatever the status.
            // Otherwise, statuses 2 and 4 only show a prompt toast. Statuses 7, 9 and the
            // ConstantKey codes open the ticket through onItemClick unless ticketUploadState is 1,
            // which shows a still-processing toast instead. Any other status does nothing.
            holder.rootView.setOnClickListener {

                if (itemData.manager == "1") {
                    mOnItemClickListener?.onItemClickManger(itemData)
                    return@setOnClickListener
                }

                when (itemData.ticketStatus) {
                    "2" -> {
                        ToastUtils.showToast(mContext, "请指派工单")
                    }


                    "4" -> {
                        ToastUtils.showToast(mContext, "请先接单")
                    }

                    "7" -> {
                        if (itemData.ticketUploadState=="1"){
                            ToastUtils.showToast(mContext, "当前工单处理中，请稍后刷新")
                        }else{
                            mOnItemClickListener?.onItemClick(itemData)

                        }
                    }

                    "9", ConstantKey().TO_BE_COMPLETED, ConstantKey().TO_UP_DAT_FAIL, ConstantKey().TO_UP_DAT_FAILLSS -> {
                        if (itemData.ticketUploadState=="1"){
                            ToastUtils.showToast(mContext, "当前工单处理中，请稍后刷新")
                        }else{
                            mOnItemClickListener?.onItemClick(itemData)

                        }
                    }
                }
            }
            //触发指派
            holder.tvAssign.setOnClickListener {
                // Status 2 starts assignment, 4 accepts the order by ticket id, 7 does nothing,
                // and 9 or TO_BE_COMPLETED open the ticket unless ticketUploadState is 1. The
                // failure codes have no branch, and the switch above keeps the button hidden for
                // them.
                when (itemData.ticketStatus) {
                    "2" -> {
                        mOnItemClickListener?.onItemAssignClick(itemData)

                    }


                    "4" -> {
                        mOnItemClickListener?.onReceivingOrders(itemData.id)
                    }

                    "7" -> {
                    }

                    "9", ConstantKey().TO_BE_COMPLETED -> {
                        if (itemData.ticketUploadState=="1"){
                            ToastUtils.showToast(mContext, "当前工单处理中，请稍后刷新")
                        }else{
                            mOnItemClickListener?.onItemClick(itemData)

                        }
                    }
                }
            }


            // Only timeout state 2 shows the overdue label. 0, 1 and any other value hide it, so a
            // recycled holder never keeps the label.
            when (itemData.timeoutState) {
                "0" -> {
                    holder.tvTimeout.visibility = View.GONE

                }

                "1" -> {
                    holder.tvTimeout.visibility = View.GONE
                }

                "2" -> {
                    holder.tvTimeout.visibility = View.VISIBLE
                    holder.tvTimeout.text = "逾期未完成"

                }

                else -> {
                    holder.tvTimeout.visibility = View.GONE
                }
            }


            // Finds the processed-by row by id and prefixes the handler name with a label. An
            // empty currentDealWith hides the row.
            if (itemData.currentDealWith.isNotEmpty()) {
                holder.rootView.findViewById<LinearLayout>(R.id.ll_processed_by).visibility =
                    View.VISIBLE
                holder.rootView.findViewById<TextView>(R.id.tv_processed_by).text =
                    "处理人:" + "${itemData.currentDealWith}"
            } else {
                holder.rootView.findViewById<LinearLayout>(R.id.ll_processed_by).visibility =
                    View.GONE
            }

            /**
             *  可见按钮已完成
             */

            if (itemData.manager == "1"&&itemData.ableFlag!="1") {
                // Runs after the status switch and overrides it: a manager whose ableFlag is not 1
                // sees only the details view, whatever the ticket status.
                holder.tvAssign.visibility = View.GONE
                holder.tvDetails.visibility = View.VISIBLE
                holder.tvToBeUploaded.visibility = View.GONE

            }
            //时间范围显示
            if (DataTimeUtils.getDateYear(DataTimeUtils.toDateLong(itemData.startDateTime)) ==
                DataTimeUtils.getDateYear(DataTimeUtils.toDateLong(itemData.needDateTime))
            ) {
                // Only a same-day range uses toDateStrTimeDivide. The same year with a different
                // month or a different day both use toDateStrMoon, and a range across years uses
                // toDateStrThree. Each comparison parses both date strings again through
                // toDateLong.
                if (DataTimeUtils.getDateMonth(DataTimeUtils.toDateLong(itemData.startDateTime)) ==
                    DataTimeUtils.getDateMonth(DataTimeUtils.toDateLong(itemData.needDateTime))
                ) {
                    if (DataTimeUtils.getDateDay(DataTimeUtils.toDateLong(itemData.startDateTime)) ==
                        DataTimeUtils.getDateDay(DataTimeUtils.toDateLong(itemData.needDateTime))
                    ) {
                        holder.tvTime.text =
                            DataTimeUtils.toDateStrTimeDivide(DataTimeUtils.toDateLong(itemData.startDateTime)) + " ～ " +
                                    DataTimeUtils.toDateStrTimeDivide(DataTimeUtils.toDateLong(itemData.needDateTime))
                    } else {
                        holder.tvTime.text =
                            DataTimeUtils.toDateStrMoon(DataTimeUtils.toDateLong(itemData.startDateTime)) + " ～ " +
                                    DataTimeUtils.toDateStrMoon(DataTimeUtils.toDateLong(itemData.needDateTime))
                    }
                } else {
                    holder.tvTime.text =
                        DataTimeUtils.toDateStrMoon(DataTimeUtils.toDateLong(itemData.startDateTime)) + " ～ " +
                                DataTimeUtils.toDateStrMoon(DataTimeUtils.toDateLong(itemData.needDateTime))
                }
            } else {
                holder.tvTime.text =
                    DataTimeUtils.toDateStrThree(DataTimeUtils.toDateLong(itemData.startDateTime)) + " ～ " +
                            DataTimeUtils.toDateStrThree(DataTimeUtils.toDateLong(itemData.needDateTime))
            }



            /**
             * 计算进度
             */
            holder.itemView.tag = itemData
            // The tag set just above records which ticket this holder shows, and the asynchronous
            // callbacks compare against it. Uploading (state 1) or completed (status 7) tickets
            // skip the database entirely and show a full ring in color_00D6B9 with text 100.
            if (itemData.ticketUploadState == "1"||itemData.ticketStatus=="7") {
                holder.circleProgressBar.setProgress(
                    100.0,
                    mContext.getColor(R.color.color_00D6B9)
                )
                holder.rootView.findViewById<TextView>(R.id.tv_percentage).text = "100"
            } else {

                // The Room lookup by workerNumber runs asynchronously. result and error write into
                // the holder captured at bind time, once the query finishes, if it still shows this ticket.
                RoomDbOpratorUtils.roomDataOperation(object :
                    RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<LcmTaskDetailEntity?> {
                    // Runs the lookup by work number through the shared Room DAO. The row, or null
                    // if none matches, is what the callbacks below receive.
                    override fun run(): LcmTaskDetailEntity? {
                        return QualityHomeworkDBManager.getInstance().lcmTaskDetailDao()
                            .getByWorkbillNo(itemData.workerNumber)
                    }

                    override fun result(detail: LcmTaskDetailEntity?) {
                        // The check is by reference identity, so a rebind with an equal but
                        // distinct object also discards this result.
                        if (holder.itemView.tag !== itemData) return
                        // A missing detail goes to error instead, which resets the progress ring
                        // and percentage text.
                        if (detail != null) {
                            // taskInfo and deviceListVos are stored as JSON and parsed into typed
                            // lists through TaskInfoListType and DeviceVosListType.
                            val taskInfo = gson.fromJson<MutableList<LcmTaskDetailBean.TaskInfo>>(
                                detail.taskInfo,
                                TaskInfoListType()
                            )
                            val deviceVo =
                                gson.fromJson<MutableList<LcmTaskDetailBean.DeviceVos>>(
                                    detail.deviceListVos,
                                    DeviceVosListType()
                                )

                            //总条数
                            var totalItems = 0
                            // 已完成的步骤数，初始化为 0
                            var completedSteps = 0
                            taskInfo.forEach {
                                // A task entry of type 1 counts only when the detail has a
                                // qrCodeId. For example, three entries with one of type 1 and no
                                // qrCodeId give totalItems 2, and only those with completeFlag 1
                                // count as done.
                                if (!(it.type == "1" && detail.qrCodeId.isNullOrEmpty())) {
                                    totalItems++
                                    if (it.completeFlag == "1") {
                                        completedSteps++
                                    }
                                }
                            }
                            // Every step of every device adds one to totalItems whether or not it
                            // is done, so device steps and task entries weigh the same in the
                            // ratio.
                            for (device in deviceVo) {
                                for (step in device.stepVos) {
                                    totalItems++
                                    // 根据不同的操作类型判断步骤是否完成
                                    val isStepComplete = when (step.operationType) {
                                        "1", "2", "3" -> step.checkRemarks != null && step.checkRemarks.isNotEmpty() // 检查备注不为空
                                        "4", "5", "6" -> {
                                            // 检查选项是否有 chooseFlag 为 1
                                            step.optionVos.any { it.chooseFlag == "1" }
                                        }

                                        "7" -> step.fileUrl.isNotEmpty() // 检查文件 URL 不为空
                                        else -> false
                                    }

                                    // 如果当前步骤已完成，递增已完成步骤数
                                    if (isStepComplete) {
                                        completedSteps++
                                    }
                                }
                            }
                            // 检查工单状态
                            if (detail.ticketStatus == "2" || detail.ticketStatus == "4" || detail.ticketStatus == "9") {
                                // 如果工单状态是 2、4 或 9，直接将进度设置为 0
                                holder.circleProgressBar.setProgress(
                                    0.0,
                                    mContext.getColor(R.color.color_FF4747)
                                )
                                // The status tested just above is the stored detail's, not
                                // itemData's, so the ring can read 0 while the card's labels
                                // follow itemData's status. The text takes the formatted zero, or
                                // 0 if the formatter returns the string NaN.
                                if (InputUtils.getNoMoreThanTwoDigits(0.0) == "NaN") {

                                    holder.rootView.findViewById<TextView>(R.id.tv_percentage).text =
                                        "0"
                                } else {
                                    holder.rootView.findViewById<TextView>(R.id.tv_percentage).text =
                                        "${InputUtils.getNoMoreThanTwoDigits(0.0)}"

                                }
                            } else {
                                // 计算完成百分比
                                val completionPercentage = if (totalItems == 0) 0.0 else completedSteps.toDouble() / totalItems
                                // 根据进度设置进度条颜色和进度值
                                val newP = (completionPercentage * 100)
                                // Colour bands: below 0.5 uses color_FF4747, 0.5 up to 1.0 uses
                                // color_FFB43B, and 1.0 uses color_00D6B9. Example: 3 of 4 done
                                // gives 0.75, which shows the middle colour at progress 75.0. When
                                // totalItems is 0, the ratio is taken as 0.
                                if (completionPercentage < 0.5) {
                                    holder.circleProgressBar.setProgress(
                                        completionPercentage * 100,
                                        mContext.getColor(R.color.color_FF4747)
                                    )
                                } else if (completionPercentage >= 0.5 && completionPercentage < 1.0) {
                                    holder.circleProgressBar.setProgress(
                                        completionPercentage * 100,
                                        mContext.getColor(R.color.color_FFB43B)
                                    )
                                } else {
                                    holder.circleProgressBar.setProgress(
                                        completionPercentage * 100,
                                        mContext.getColor(R.color.color_00D6B9)
                                    )
                                }

                                //修改显示百分比
                                if (InputUtils.getNoMoreThanTwoDigits(newP) == "NaN") {

                                    // NaN from the formatter is shown as 0. Otherwise the
                                    // formatted newP is shown, for example the value for 75.0 when
                                    // 3 of 4 items are done.
                                    holder.rootView.findViewById<TextView>(R.id.tv_percentage).text =
                                        "0"
                                } else {
                                    holder.rootView.findViewById<TextView>(R.id.tv_percentage).text =
                                        "${InputUtils.getNoMoreThanTwoDigits(newP)}"

                                }

                                // 报修工单不显示进度百分比
                                if (itemData.templateType == "3") {
                                    // Only the text is forced to 0 for repair tickets. The ring
                                    // keeps the computed progress and colour.
                                    holder.rootView.findViewById<TextView>(R.id.tv_percentage).text =
                                        "0"
                                }
                            }


                        }
                    }

                    // On a failed query, and only if the holder still shows this ticket, the ring
                    // resets to 0 in color_FF4747 and the text to the formatted zero.
                    override fun error(t: Any?) {
                        if (holder.itemView.tag !== itemData) return
                        holder.circleProgressBar.setProgress(
                            0.0,
                            mContext.getColor(R.color.color_FF4747)
                        )

                        holder.rootView.findViewById<TextView>(R.id.tv_percentage).text =
                            "${InputUtils.getNoMoreThanTwoDigits(0.0)}"
                    }

                })


            }

        }

    }

    /**
     * Host callbacks. Each is called only from the click handlers set in onBindViewHolder, and
     * none fires while no listener has been set.
     */
    interface OnItemClickListener {
        fun onItemClick(id: TemplateTicketItemEntity)
        fun onItemClickManger(id: TemplateTicketItemEntity)
        fun onItemAssignClick(id: TemplateTicketItemEntity)
        fun onReceivingOrders(id: String)
        fun changeListData(list: MutableList<String>)
        fun onTemplateId(templateId: String)
    }

    /**
     * Only one listener is held, and a later call replaces the earlier one.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }

    /**
     * Collapsed state. It touches the same views as setShow with opposite values, so either can be
     * applied repeatedly to a recycled header.
     */
    private fun setOff(holder: PositioningQualityHomeworkHeader) {
        holder.tvExpand.text = "展开"
        holder.ivExpand.setImageResource(R.mipmap.expand_icon)
        holder.vRetract.visibility = View.VISIBLE
        holder.ivRetract.visibility = View.GONE
        holder.vLain.visibility = View.GONE
        holder.bG.setBackgroundResource(R.drawable.round_white_12_shape)
    }

    /**
     * Expanded state. It makes ivRetract visible, so onTemplateId can only be triggered while the
     * header is expanded.
     */
    private fun setShow(holder: PositioningQualityHomeworkHeader) {
        holder.tvExpand.text = "收起"
        holder.ivExpand.setImageResource(R.mipmap.close_icon)
        holder.vRetract.visibility = View.GONE
        holder.ivRetract.visibility = View.VISIBLE
        holder.vLain.visibility = View.VISIBLE
        holder.bG.setBackgroundResource(R.drawable.round_white_12_top_shape)
    }

}
