/*
 * Shows a flat list that mixes template headers (ShowelevatorTaskTicketBean) with ticket rows
 * (ElevatorTicketItemEntity) in one RecyclerView, and picks the view type from each element's
 * class. Two lists shared with the host drive the display. listShow holds the template ids of
 * expanded headers, and listSelected holds the selected tickets, which the adapter only reads.
 * Header and checkbox taps do not change the rows; they go to the host through
 * OnItemClickListener, and the host is left to change mData or listSelected and rebind. Each
 * ticket row draws its progress ring either straight away or after an asynchronous Room lookup of
 * the stored task detail.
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
import com.fk.qualityhomework.bean.SelectedElevatorrderItemBean
import com.fk.qualityhomework.bean.ShowelevatorTaskTicketBean
import com.fk.qualityhomework.db.QualityHomeworkDBManager
import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.fk.qualityhomework.util.DataTimeUtils
import com.fk.qualityhomework.util.GsonParameterizedType
import com.fk.qualityhomework.util.getGson
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.InputUtils
import java.lang.reflect.Type

/**
 * mContext is used to inflate every row layout and to resolve the colors passed to the progress
 * ring.
 */
class BatchOrderElevatorAcceptanceAdapter(var mContext: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setFirst and setData assign the caller's list itself, so the adapter and the caller share
     * one list and deleteDataAll empties the caller's list as well.
     */
    var mData: MutableList<Any> =  mutableListOf()

    private var mOnItemClickListener: OnItemClickListener? = null

    /**
     * getItemViewType returns these values and onCreateViewHolder checks them; the else branches
     * in both methods fall back to the header layout.
     */
    public final val TITLE_TYPE: Int = 1
    public final val ITEM_TYPE: Int = 2

    /**
     * Template ids of expanded headers; a header click adds an id only when it is absent, so each
     * id appears at most once through that path.
     */
    private val listShow: MutableList<String> =  mutableListOf()
    /**
     * Only read here, when deciding which check marks are on; entries are added and removed by the
     * host through getAdapterListSelected.
     */
    private val listSelected: MutableList<SelectedElevatorrderItemBean> =  mutableListOf()

    /**
     * Returns the live list, not a copy, so changes made by the caller show up at the next bind.
     */
    fun getAdapterListShow(): MutableList<String> {
        return listShow
    }

    /**
     * Returns the live selection list; the host fills it in its listener callbacks and then
     * rebinds.
     */
    fun getAdapterListSelected(): MutableList<SelectedElevatorrderItemBean> {
        return listSelected
    }

    /**
     * Only ElevatorTicketItemEntity elements get ITEM_TYPE; every other element type, the header
     * bean included, gets TITLE_TYPE.
     */
    override fun getItemViewType(position: Int): Int {
        val itemData = mData.get(position)
        return if (itemData is ShowelevatorTaskTicketBean) {
            TITLE_TYPE
        } else if (itemData is ElevatorTicketItemEntity) {
            ITEM_TYPE
        } else {
            TITLE_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TITLE_TYPE) {
            return BatchOrderElevatorAcceptanceHeader(LayoutInflater.from(mContext).inflate(R.layout.item_batch_order_title, parent, false))
        } else if (viewType == ITEM_TYPE) {
            return BatchOrderElevatorAcceptanceViewHolder(
                LayoutInflater.from(
                    mContext
                ).inflate(
                    R.layout.item_batch_order_acceptance,
                    parent,
                    false
                )
            )
        } else {
            return BatchOrderElevatorAcceptanceHeader(LayoutInflater.from(mContext).inflate(R.layout.item_batch_order_title, parent, false))
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Resets the expansion state so that only the first template starts open. For example, [header
     * A, ticket, header B] leaves listShow as [A.templateId], while an empty list or a list that
     * starts with a ticket leaves it empty; listSelected is kept.
     */
    fun setFirst(list: MutableList<Any>) {
        listShow.clear()
        mData = list
        if (!list.isEmpty() && mData.first() is ShowelevatorTaskTicketBean) {
                var itemData = mData.first() as ShowelevatorTaskTicketBean
                listShow.add(itemData.templateId)
        }
        notifyDataSetChanged()
    }

    /**
     * Replaces the rows but keeps listShow and listSelected, so expanded headers and check marks
     * survive a refresh.
     */
    fun setData(list: MutableList<Any>) {
        mData = list
        notifyDataSetChanged()
    }

    /**
     * Clears the shared data list in place along with both state lists, then redraws the now empty
     * list.
     */
    fun deleteDataAll() {
        mData.clear()
        listShow.clear()
        listSelected.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BatchOrderElevatorAcceptanceHeader) {
            val itemData = mData.get(position) as ShowelevatorTaskTicketBean
            // The expand or collapse look is taken from listShow on every bind, so a recycled
            // header view never keeps another template's state.
            if (listShow.contains(itemData.templateId)) {
                setShow(holder)
            } else {
                setOff(holder)
            }
            var header = holder as BatchOrderElevatorAcceptanceHeader
            header.tvTitle.setText(itemData.templateName)
            // A tap toggles the id in listShow and passes that same list instance to
            // changeListData; the adapter inserts or removes no rows itself.
            holder.rootView.findViewById<LinearLayout>(R.id.ll_title)
                .setOnClickListener { v: View? ->
                    if (!listShow.contains(itemData.templateId)) {
                        setShow(holder)
                        listShow.add(itemData.templateId)
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener!!.changeListData(listShow)
                        }
                    } else {
                        setOff(holder)
                        listShow.remove(itemData.templateId)
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener!!.changeListData(listShow)
                        }
                    }
                }
            // Select-all is left entirely to the host; the icon changes only after listSelected is
            // updated and the row is bound again.
            header.ivSelect.setOnClickListener { v: View? ->
                if (mOnItemClickListener != null) {
                    mOnItemClickListener!!.selectAll(
                        itemData
                    )
                }
            }
            // The header counts as fully selected when some entry has the same templateId and as
            // many tickets as the header. For example, a header with 3 tickets and an entry
            // holding 2 stays off. Only the counts are compared, not the tickets themselves.
            var b = false
            for (bean in listSelected) {
                if(bean.templateId == itemData.templateId
                    && itemData.templateTaskTicketList.size == bean.templateTaskTicketList.size){
                    b = true
                }
            }
            if (b) {
                header.ivSelect.setImageResource(R.mipmap.multiple_choice_on)
            } else{
                header.ivSelect.setImageResource(R.mipmap.multiple_choice_off)
            }
        } else if (holder is BatchOrderElevatorAcceptanceViewHolder) {
            // A row is checked when any ticket in any selected entry is equal to it under ==,
            // which calls equals, not identity.
            val itemData = mData.get(position) as ElevatorTicketItemEntity
            var a = false;
            for (bean in listSelected) {
                for (info in bean.templateTaskTicketList) {
                    if (info == itemData) {
                        a = true;
                    }
                }
            }
            if (a) {
                holder.ivSelect.setImageResource(R.mipmap.multiple_choice_on)
            } else{
                holder.ivSelect.setImageResource(R.mipmap.multiple_choice_off)
            }
            holder.ivSelect.setOnClickListener { view ->
                if (mOnItemClickListener != null) {
                    mOnItemClickListener!!.changeItem(
                        itemData
                    )
                }
            }

            // A row without a device name hides the processed-by line.
            if(itemData.deviceName.length > 0) {
                holder.LLProcessedBy.visibility = View.VISIBLE
                holder.TVProcessedBy.text = itemData.deviceName
            }else{
                holder.LLProcessedBy.visibility = View.GONE
            }

            // A row followed by another ticket gets the plain rounded background, and the last row
            // of a group gets the bottom-rounded one. For example, with 5 elements, position 3
            // looks at the element at 4, while position 4 falls into the size == position + 1
            // branch and gets the bottom shape.
            if (mData.size > position + 1) {
                if (mData.get(position + 1) is ElevatorTicketItemEntity || mData.get(position + 1) is TemplateTicketItemEntity){
                    holder.BG.setBackgroundResource(R.drawable.round_white_shape)
                } else {
                    holder.BG.setBackgroundResource(R.drawable.round_white_12_bottom_shape)
                }
            } else if (mData.size == position + 1){
                holder.BG.setBackgroundResource(R.drawable.round_white_12_bottom_shape)
            }
            holder.tvTitle.setText(itemData.workerName)
            holder.tvPosition.setText(itemData.position)
            // The terminalSource code picks the label: 保养 (maintenance), 报修 (repair report), 巡检
            // (inspection), and 预警 (warning) for any other value. Every case except "45" also
            // starts the percentage at "0", which the progress code below may overwrite.
            when (itemData.terminalSource) {
                "45" -> {
                    holder.tvMaintenance.setText("保养")
                }
                "46" -> {
                    holder.tvMaintenance.setText("报修")
                    holder.rootView.findViewById<TextView>(R.id.tv_percentage)
                        .setText("0")
                }
                "44" -> {
                    holder.tvMaintenance.setText("巡检")
                    holder.rootView.findViewById<TextView>(R.id.tv_percentage)
                        .setText("0")
                }
                else -> {
                    holder.tvMaintenance.setText("预警")
                    holder.rootView.findViewById<TextView>(R.id.tv_percentage)
                        .setText("0")
                }
            }

            //未开始
            holder.tvAssign.setVisibility(View.GONE)
            //已开始
            holder.tvDetails.setVisibility(View.GONE)
            //已完成(已上传)
            holder.tvToBeUploaded.setVisibility(View.GONE)
            // Only timeoutState "2" shows the overdue label 逾期未完成; every other value, an unknown
            // one included, hides it.
            when (itemData.timeoutState) {
                "0" -> {
                    holder.tvTimeout.setVisibility(View.GONE)
                }
                "1" -> holder.tvTimeout.setVisibility(View.GONE)
                "2" -> {
                    holder.tvTimeout.setVisibility(View.VISIBLE)
                    holder.tvTimeout.setText("逾期未完成")
                }
                else -> {
                    holder.tvTimeout.setVisibility(View.GONE)
                }
            }
           // These views are found by id, and the name is written with the 处理人: prefix; visibility
           // follows the same empty-name test as above.
           if(itemData.deviceName.length > 0) {
                holder.rootView.findViewById<LinearLayout>(R.id.ll_processed_by)
                    .visibility = View.VISIBLE
                holder.rootView.findViewById<TextView>(R.id.tv_processed_by)
                    .text = "处理人:" + itemData.deviceName
            }else{
                holder.rootView.findViewById<LinearLayout>(R.id.ll_processed_by)
                    .visibility = View.GONE
            }
            //管理端 尚未开始
            if (itemData.manager == "1" && itemData.ableFlag != "1") {
                holder.tvAssign.setVisibility(View.GONE)
                holder.tvDetails.setVisibility(View.VISIBLE)
                holder.tvToBeUploaded.setVisibility(View.GONE)
            }
            // The range format depends on how much the two dates share. Different years use
            // toDateStrThree, the same year with a different month or day uses toDateStrMoon, and
            // the same day uses toDateStrTimeDivide. For example, a start and an end on two days
            // of one month fall into the toDateStrMoon branch.
            val startYear = DataTimeUtils.getDateYear(DataTimeUtils.toDateLong(itemData.startDateTime))
            val endYear = DataTimeUtils.getDateYear(DataTimeUtils.toDateLong(itemData.needDateTime))
            if (startYear == endYear) {
                val startMonth = DataTimeUtils.getDateMonth(DataTimeUtils.toDateLong(itemData.startDateTime))
                val endMonth = DataTimeUtils.getDateMonth(DataTimeUtils.toDateLong(itemData.needDateTime))
                if (startMonth == endMonth) {
                    val startDay = DataTimeUtils.getDateDay(DataTimeUtils.toDateLong(itemData.startDateTime))
                    val endDay = DataTimeUtils.getDateDay(DataTimeUtils.toDateLong(itemData.needDateTime))
                    if (startDay == endDay) {
                        holder.tvTime.setText(DataTimeUtils.toDateStrTimeDivide(DataTimeUtils.toDateLong(itemData.startDateTime)) + " ～ " + DataTimeUtils.toDateStrTimeDivide(
                            DataTimeUtils.toDateLong(
                                itemData.needDateTime
                            )
                        ))
                    } else {
                        holder.tvTime.setText(DataTimeUtils.toDateStrMoon(DataTimeUtils.toDateLong(itemData.startDateTime)) + " ～ " + DataTimeUtils.toDateStrMoon(
                            DataTimeUtils.toDateLong(
                                itemData.needDateTime
                            )
                        ))
                    }
                } else {
                    holder.tvTime.setText(DataTimeUtils.toDateStrMoon(DataTimeUtils.toDateLong(itemData.startDateTime)) + " ～ " + DataTimeUtils.toDateStrMoon(
                        DataTimeUtils.toDateLong(
                            itemData.needDateTime
                        )
                    ))
                }
            } else {
                holder.tvTime.setText(DataTimeUtils.toDateStrThree(DataTimeUtils.toDateLong(itemData.startDateTime)) + " ～ " + DataTimeUtils.toDateStrThree(
                    DataTimeUtils.toDateLong(
                        itemData.needDateTime
                    )
                ))
            }
            // An uploaded ticket or status "7" shows a full ring and 100 with no database lookup.
            if (itemData.ticketUploadState == "1" || itemData.ticketStatus == "7") {
                holder.circleProgressBar.setProgress(100.0, mContext.getColor(R.color.color_00D6B9))
                holder.rootView.findViewById<TextView>(R.id.tv_percentage).setText("100")
            } else {
                // Progress comes from the task detail stored under the ticket's worker number. The
                // lookup is asynchronous, and the holder is updated in the result callback. If no
                // detail is found, error resets the ring and the percentage.
                RoomDbOpratorUtils.roomDataOperation(object :
                    RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<LcmTaskDetailEntity?> {
                    override fun run(): LcmTaskDetailEntity? {
                        return QualityHomeworkDBManager.getInstance().lcmTaskDetailDao()
                            .getByWorkbillNo(itemData.workerNumber)
                    }

                    override fun result(t: LcmTaskDetailEntity?) {
                        // By the time the lookup returns, the holder may have been rebound to
                        // another row. The identity check against the element now at
                        // adapterPosition drops stale results, and getOrNull turns a position of
                        // -1 or one past the end into null, which also returns.
                        if (mData.getOrNull(holder.adapterPosition) !== itemData) {
                            return
                        }
                        // When result receives null, nothing here runs, and the holder keeps the
                        // ring and text set earlier in this bind.
                        if (t != null) {
                            // The two class objects being compared differ, so the condition is
                            // false and the task info list is always parsed by Gson, with a
                            // hand-built List<TaskInfo> parameterized type.
                            val taskInfos: List<LcmTaskDetailBean.TaskInfo> = if (
                                List::class.java == String::class.java) {
                                t.taskInfo as List<LcmTaskDetailBean.TaskInfo>
                            } else {
                                val type = object :
                                    GsonParameterizedType<List<LcmTaskDetailBean.TaskInfo>>() {
                                    override fun getActualTypeArguments(): Array<Type> =
                                        arrayOf(LcmTaskDetailBean.TaskInfo::class.java)

                                    override fun getOwnerType(): Nothing? = null

                                    override fun getRawType(): Type = List::class.java
                                }
                                getGson().fromJson(t.taskInfo, type)
                            }
                            // The device list is parsed the same way, with a List<DeviceVos> type
                            // built for Gson.
                            val deviceListVosList: List<LcmTaskDetailBean.DeviceVos> =
                                if (List::class.java == String::class.java) {
                                    t.deviceListVos as List<LcmTaskDetailBean.DeviceVos>
                                } else {
                                    val type = object :
                                        GsonParameterizedType<List<LcmTaskDetailBean.DeviceVos>>() {
                                        override fun getActualTypeArguments(): Array<Type> =
                                            arrayOf(LcmTaskDetailBean.DeviceVos::class.java)

                                        override fun getOwnerType(): Nothing? = null

                                        override fun getRawType(): Type = List::class.java
                                    }
                                    getGson().fromJson(t.deviceListVos, type)
                                }
                            // size counts every checkable unit and chooseSize counts the completed
                            // ones; their ratio gives the ring value.
                            var size = 0
                            var chooseSize = 0
                            // Each task info entry counts as one unit and counts as done when
                            // completeFlag is "1".
                            for (bean in taskInfos) {
                                if (bean.type == "1") {
                                    // type "1" entries only count when the detail has a QR code id
                                    if (t.qrCodeId.length != 0) {
                                        size++
                                        if (bean.completeFlag == "1") {
                                            chooseSize++
                                        }
                                    }
                                } else {
                                    size++
                                    if (bean.completeFlag == "1") {
                                        chooseSize++
                                    }
                                }
                            }
                            // Each step of each device adds one unit, whatever its operation type.
                            for (i in deviceListVosList.indices) {
                                val deviceVos = deviceListVosList[i]
                                val stepVos = deviceVos.stepVos
                                for (j in stepVos.indices) {
                                    val bean = stepVos[j]
                                    size++
                                    var finalRemarks = false
                                    // Operation types 1 to 3 are done when checkRemarks is not
                                    // empty. Types 4 to 6 are done when any option has chooseFlag
                                    // "1", and type 7 is done when fileUrl is not empty. Any other
                                    // type adds to size but never to chooseSize.
                                    if (bean.operationType == "1" || bean.operationType == "2" || bean.operationType == "3") {
                                        if (bean.checkRemarks.length == 0) {
                                            finalRemarks = false
                                        } else {
                                            finalRemarks = true
                                        }
                                    } else if (bean.operationType == "4" || bean.operationType == "5" || bean.operationType == "6") {
                                        finalRemarks = false
                                        for (k in bean.optionVos.indices) {
                                            if (bean.optionVos.get(k).chooseFlag == "1") {
                                                finalRemarks = true
                                            }
                                        }
                                    } else if (bean.operationType == "7") {
                                        if (bean.fileUrl.isEmpty()) {
                                            finalRemarks = false
                                        } else {
                                            finalRemarks = true
                                        }
                                    }
                                    if (finalRemarks) {
                                        chooseSize++
                                    }
                                }
                            }
                            // With no units at all, the scale is 0 rather than a division by zero.
                            // For example, 3 done out of 4 gives 0.75, which lands in the middle
                            // color band and passes 75 to the ring.
                            val scale = if (size == 0) 0.0 else chooseSize.toDouble() / size.toDouble()
                            // The bands are below 0.5 with color_FF4747, from 0.5 up to below 1
                            // with color_FFB43B, and 1 or more with color_00D6B9.
                            if (scale < 0.5) {
                                holder.circleProgressBar.setProgress(
                                    scale * 100,
                                    mContext.getColor(R.color.color_FF4747)
                                )
                            } else if (scale >= 0.5 && scale < 1) {
                                holder.circleProgressBar.setProgress(
                                    scale * 100,
                                    mContext.getColor(R.color.color_FFB43B)
                                )
                            } else {
                                holder.circleProgressBar.setProgress(
                                    scale * 100,
                                    mContext.getColor(R.color.color_00D6B9)
                                )
                            }
                            // The text gets scale times 100 after
                            // InputUtils.getNoMoreThanTwoDigits, so 0.75 is passed in as 75.0.
                            holder.rootView.findViewById<TextView>(R.id.tv_percentage)
                                .setText(
                                    InputUtils.getNoMoreThanTwoDigits(scale * 100)
                                        .toString()
                                )
                            // For terminalSource "28" the text shows 0 even though the ring keeps
                            // the computed progress.
                            if (itemData.terminalSource == "28") {
                                holder.rootView.findViewById<TextView>(R.id.tv_percentage)
                                    .setText("0")
                            }
                        }
                    }

                    // A missing detail or a lookup error resets the ring and the percentage, so a
                    // recycled holder does not keep the previous row's progress.
                    override fun error(t: Any?) {
                        if (mData.getOrNull(holder.adapterPosition) !== itemData) return
                        holder.circleProgressBar.setProgress(0.0, mContext.getColor(R.color.color_FF4747))
                        holder.rootView.findViewById<TextView>(R.id.tv_percentage).setText("0")
                    }
                })
            }
        }
    }

    /**
     * The collapsed look shows 展开, hides the vLain view and uses the fully rounded background,
     * because no ticket rows hang below the header.
     */
    private fun setOff(holder: BatchOrderElevatorAcceptanceHeader) {
        holder.tvExpand.setText("展开")
        holder.ivExpand.setImageResource(R.mipmap.expand_icon)
        holder.vLain.setVisibility(View.GONE)
        holder.BG.setBackgroundResource(R.drawable.round_white_12_shape)
    }

    /**
     * The expanded look shows 收起, shows vLain and uses the top-rounded background, so the header
     * joins the ticket rows drawn under it.
     */
    private fun setShow(holder: BatchOrderElevatorAcceptanceHeader) {
        holder.tvExpand.setText("收起")
        holder.ivExpand.setImageResource(R.mipmap.close_icon)
        holder.vLain.setVisibility(View.VISIBLE)
        holder.BG.setBackgroundResource(R.drawable.round_white_12_top_shape)
    }

    /**
     * Callbacks for the host. changeListData receives the live listShow, changeItem fires on a row
     * checkbox and selectAll on a header checkbox. The adapter refreshes nothing after any of
     * them.
     */
    interface OnItemClickListener {
        fun changeListData(list: MutableList<String>)
        fun changeItem(itemData: ElevatorTicketItemEntity)
        fun selectAll(itemData: ShowelevatorTaskTicketBean)
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one; while none is set,
     * every tap is ignored.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

}
