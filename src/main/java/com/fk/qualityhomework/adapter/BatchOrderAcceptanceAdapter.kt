/*
 * Drives a RecyclerView whose single flat list mixes group header rows
 * (ShowTemplateTaskTicketBean) and ticket rows (TemplateTicketItemEntity), picking layout and
 * holder from the runtime type of each entry. Header rows track their expanded state in listShow
 * and report it to the listener, while the caller decides which ticket rows mData holds. Selection
 * lives in listSelected, which the owner fills through adapterListSelected; the adapter only reads
 * it to draw checkbox icons and asks the listener to change it on clicks. Ticket rows bind text
 * and a time range synchronously, then load progress from the local database, using a view tag so
 * a recycled holder ignores a late result.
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
import com.fk.qualityhomework.bean.SelectedBatchOrderItemBean
import com.fk.qualityhomework.bean.ShowTemplateTaskTicketBean
import com.fk.qualityhomework.db.QualityHomeworkDBManager
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.fk.qualityhomework.util.DataTimeUtils
import com.fk.qualityhomework.util.GsonParameterizedType
import com.fk.qualityhomework.util.toJsonBean
import com.eltevel.commlibrary.bean.LcmTaskDetailBean.DeviceVos
import com.eltevel.commlibrary.bean.LcmTaskDetailBean.TaskInfo
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.InputUtils
import java.lang.reflect.Type

class BatchOrderAcceptanceAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Nullable until setOnItemClickListener is called; every click handler checks it, so clicks
     * before that do nothing.
     */
    private var mOnItemClickListener: OnItemClickListener? = null

    /**
     * Callbacks only report user intent: the adapter never edits listSelected itself, so the owner
     * must update it and rebind for checkbox icons to change. changeListData receives listShow
     * itself, the same mutable list, not a copy.
     */
    interface OnItemClickListener {
        fun changeItem(itemData: TemplateTicketItemEntity)
        fun changeListData(list: List<String>)
        fun selectAll(itemData: ShowTemplateTaskTicketBean)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    var mData: MutableList<Any> = ArrayList()
    /**
     * Used to inflate row layouts and to resolve progress colours.
     */
    var mContext: Context = context

    val TITLE_TYPE = 1
    val ITEM_TYPE = 2

    /**
     * Any entry that is neither a header bean nor a ticket entity falls back to the header type.
     */
    override fun getItemViewType(position: Int): Int {
        // 你可以根据数据类型或其他条件来判断
        val item = mData[position]
        if (item is ShowTemplateTaskTicketBean) {
            return TITLE_TYPE
        } else if (item is TemplateTicketItemEntity) {
            return ITEM_TYPE
        }
        return TITLE_TYPE // 默认类型
    }

    /**
     * A view type other than the two constants is also given the header layout and holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TITLE_TYPE) {
            val view: View = LayoutInflater.from(this.mContext).inflate(R.layout.item_batch_order_title, parent, false)
            BatchOrderAcceptanceHeader(view)
        } else if (viewType == ITEM_TYPE) {
            val view: View =
                LayoutInflater.from(this.mContext).inflate(R.layout.item_batch_order_acceptance, parent, false)
            BatchOrderAcceptanceViewHolder(view)
        } else {
            val view: View = LayoutInflater.from(this.mContext).inflate(R.layout.item_batch_order_title, parent, false)
            BatchOrderAcceptanceHeader(view)
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Template ids of header rows currently drawn expanded, checked on every header bind.
     */
    private var listShow: MutableList<String> = ArrayList()
    /**
     * Takes the caller's list by reference and resets expansion so only the first group is open.
     * Example: [headerA, ticket1, headerB] leaves listShow holding headerA's templateId; an empty
     * list, or one starting with a ticket, leaves listShow empty.
     */
    fun setFirst(list: MutableList<Any>) {
        listShow.clear()
        mData = list
        if (list.isNotEmpty()) {
            if (mData[0] is ShowTemplateTaskTicketBean) {
                listShow.add((mData[0] as ShowTemplateTaskTicketBean).templateId)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Exposes the live list, so changes made by a caller show up on the next bind.
     */
    val adapterListShow: MutableList<String> get() = listShow

    /**
     * Groups of selected tickets, matched by templateId for headers and by ticket equality for
     * ticket rows.
     */
    private var listSelected: MutableList<SelectedBatchOrderItemBean> = ArrayList()
    val adapterListSelected: MutableList<SelectedBatchOrderItemBean> get() = listSelected

    /**
     * Unlike setFirst, keeps listShow and listSelected, so expansion and selection survive a
     * refresh of the rows.
     */
    fun setData(list: MutableList<Any>) {
        mData = list
        notifyDataSetChanged()
    }

    /**
     * Clears the current mData object in place, which also empties the list the caller passed to
     * setFirst or setData.
     */
    fun deleteDataAll() {
        mData.clear()
        listShow.clear()
        listSelected.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BatchOrderAcceptanceHeader) {
            var isPd: Boolean
            val itemData = mData[position] as ShowTemplateTaskTicketBean?
            if (listShow.contains(itemData!!.templateId)) {
                setShow(holder)
            } else {
                setOff(holder)
            }
            holder.tvTitle.text = itemData.templateName
            // Toggles the id in listShow and the header look at once but does not add or remove
            // ticket rows; the listener gets the updated list to rebuild mData.
            holder.rootView.findViewById<LinearLayout>(R.id.ll_title).setOnClickListener {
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
            holder.ivSelect.setOnClickListener {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener!!.selectAll(itemData)
                }
            }
            // A header shows as checked only if some selected group has the same templateId and
            // the same number of tickets as the header's list. Example: a header with 4 tickets
            // and a selected entry holding 3 stays unchecked; with 4 it turns on.
            isPd = false
            for (bean in listSelected) {
                if (bean.templateId == itemData.templateId && itemData.templateTaskTicketList.size == bean.templateTaskTicketList.size) {
                    isPd = true
                }
            }
            if (isPd) {
                holder.ivSelect.setImageResource(R.mipmap.multiple_choice_on)
            } else {
                holder.ivSelect.setImageResource(R.mipmap.multiple_choice_off)
            }
        } else if (holder is BatchOrderAcceptanceViewHolder) {
            // A ticket is checked when any selected group's ticket list holds an entity equal to
            // it under ==, which calls equals.
            var isPd = false
            val itemData = mData[position] as TemplateTicketItemEntity
            for (bean in listSelected) {
                for (s in bean.templateTaskTicketList) {
                    if (s == itemData) {
                        isPd = true
                    }
                }
            }
            if (isPd) {
                holder.ivSelect.setImageResource(R.mipmap.multiple_choice_on)
            } else {
                holder.ivSelect.setImageResource(R.mipmap.multiple_choice_off)
            }
            holder.ivSelect.setOnClickListener {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener!!.changeItem(itemData)
                }
            }
            // Rows without a currentDealWith hide the whole handler line rather than show an empty
            // label.
            if (!itemData?.currentDealWith.isNullOrEmpty()) {
                holder.llProcessedBy.visibility = View.VISIBLE
                holder.tvProcessedBy.text = itemData?.currentDealWith
            } else {
                holder.llProcessedBy.visibility = View.GONE
            }
            // Background depends on the next row: a following ticket gets the plain rounded shape,
            // while the last ticket of a group (next row is a header, or none) gets the
            // bottom-rounded shape that closes the group card. Example: [H1, t1, t2, H2] gives t1
            // the plain shape and t2 the bottom shape.
            if (mData.size > position + 1) {
                if (mData[position + 1] is TemplateTicketItemEntity) {
                    holder.bg.setBackgroundResource(R.drawable.round_white_shape)
                } else {
                    holder.bg.setBackgroundResource(R.drawable.round_white_12_bottom_shape)
                }
            } else if (mData.size == position + 1) {
                holder.bg.setBackgroundResource(R.drawable.round_white_12_bottom_shape)
            }
            holder.tvTitle.text = itemData?.workerName
            holder.tvPosition.text = itemData?.position

            if (itemData != null) {
                // Label chosen by templateType: "2" and "3" each have their own text, and any
                // other value, null included, gets the third. Type "3" also presets the percentage
                // text, which the progress code later overwrites.
                if (itemData.templateType == "2") {
                    holder.tvMaintenance.text = "保养"
                } else if (itemData.templateType == "3") {
                    holder.tvMaintenance.text = "报修"
                    holder.rootView.findViewById<TextView>(R.id.tv_percentage).text = "0%"
                } else {
                    holder.tvMaintenance.text = "巡检"
                }
            }
            // Reset on every bind since a recycled holder may carry visibility from a previous
            // ticket; the check further down is what makes tvDetails visible again.
            holder.tvAssign.visibility = View.GONE
            holder.tvDetails.visibility = View.GONE
            holder.tvToBeUploaded.visibility = View.GONE
            // Only timeoutState "2" shows the timeout label; "0", "1", null and any other value
            // hide it.
            when (itemData?.timeoutState) {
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
            // Sets the handler line again through findViewById, this time with a prefix, so this
            // later text is what the view keeps if these ids are the views the holder already
            // holds.
            if (!itemData?.currentDealWith.isNullOrEmpty()) {
                holder.rootView.findViewById<LinearLayout>(R.id.ll_processed_by).visibility = View.VISIBLE
                holder.rootView.findViewById<TextView>(R.id.tv_processed_by).text =
                    "处理人:" + itemData?.currentDealWith
            } else {
                holder.rootView.findViewById<LinearLayout>(R.id.ll_processed_by).visibility = View.GONE
            }
            // Details are shown only when manager is "1" and ableFlag is anything other than "1";
            // otherwise all three stay hidden.
            if (itemData?.manager == "1" && itemData.ableFlag != "1") {
                holder.tvAssign.visibility = View.GONE
                holder.tvDetails.visibility = View.VISIBLE
                holder.tvToBeUploaded.visibility = View.GONE
            }
            // Chooses the formatter from how far apart start and need times are: same year, month
            // and day uses toDateStrTimeDivide for both ends; same year but a different month or
            // day uses toDateStrMoon; a different year uses toDateStrThree. Example: day 1 and day
            // 3 of the same month fall to toDateStrMoon.
            if (DataTimeUtils.getDateYear(DataTimeUtils.toDateLong(itemData?.startDateTime))
                == DataTimeUtils.getDateYear(DataTimeUtils.toDateLong(itemData?.needDateTime))
            ) {
                if (DataTimeUtils.getDateMonth(DataTimeUtils.toDateLong(itemData?.startDateTime))
                    == DataTimeUtils.getDateMonth(DataTimeUtils.toDateLong(itemData?.needDateTime))
                ) {
                    if (DataTimeUtils.getDateDay(DataTimeUtils.toDateLong(itemData?.startDateTime))
                        == DataTimeUtils.getDateDay(DataTimeUtils.toDateLong(itemData?.needDateTime))
                    ) {
                        holder.tvTime.text = DataTimeUtils.toDateStrTimeDivide(
                            DataTimeUtils.toDateLong(
                                itemData?.startDateTime
                            )
                        ) +
                                " ～ " + DataTimeUtils.toDateStrTimeDivide(
                            DataTimeUtils.toDateLong(
                                itemData?.needDateTime
                            )
                        )
                    } else {
                        holder.tvTime.text = DataTimeUtils.toDateStrMoon(
                            DataTimeUtils.toDateLong(
                                itemData?.startDateTime
                            )
                        ) +
                                " ～ " + DataTimeUtils.toDateStrMoon(
                            DataTimeUtils.toDateLong(
                                itemData?.needDateTime
                            )
                        )
                    }
                } else {
                    holder.tvTime.text = DataTimeUtils.toDateStrMoon(
                        DataTimeUtils.toDateLong(
                            itemData?.startDateTime
                        )
                    ) +
                            " ～ " + DataTimeUtils.toDateStrMoon(
                        DataTimeUtils.toDateLong(
                            itemData?.needDateTime
                        )
                    )
                }
            } else {
                holder.tvTime.text = DataTimeUtils.toDateStrThree(
                    DataTimeUtils.toDateLong(
                        itemData?.startDateTime
                    )
                ) +
                        " ～ " + DataTimeUtils.toDateStrThree(DataTimeUtils.toDateLong(itemData?.needDateTime))
            }
            // Records which entity this holder is bound to, under the tv_percentage key; the async
            // callbacks compare against it with === before touching the views.
            holder.itemView.setTag(R.id.tv_percentage, itemData)
            // An uploaded ticket or one with ticketStatus "7" is drawn as complete without reading
            // the database.
            if (itemData?.ticketUploadState == "1" || itemData?.ticketStatus == "7") {
                holder.circleProgressBar.setProgress(1 * 100.0, mContext.getColor(R.color.color_00D6B9))
                holder.rootView.findViewById<TextView>(R.id.tv_percentage).text = "100"
            } else {
                // Progress is computed from the locally stored task detail
                RoomDbOpratorUtils.roomDataOperation(object :
                    RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<LcmTaskDetailEntity?> {
                    // Looks up the stored task detail by the ticket's workerNumber.
                    override fun run(): LcmTaskDetailEntity? {
                        return QualityHomeworkDBManager.getInstance().lcmTaskDetailDao()
                                .getByWorkbillNo(itemData?.workerNumber)
                    }

                    override fun result(data: LcmTaskDetailEntity?) {
                        if (data != null && holder.itemView.getTag(R.id.tv_percentage) === itemData) {
                            // taskInfo and deviceListVos are stored as JSON text and decoded by
                            // toJsonBean with a ParameterizedType describing List of TaskInfo and
                            // List of DeviceVos respectively.
                            data.taskInfo.toJsonBean(
                                object : GsonParameterizedType<List<TaskInfo?>?>() {
                                    override fun getRawType(): Type {
                                        return List::class.java
                                    }

                                    override fun getOwnerType(): Nothing? {
                                        return null
                                    }

                                    override fun getActualTypeArguments(): Array<Type> {
                                        return arrayOf(TaskInfo::class.java)
                                    }
                                }).apply {
                                val list1: List<DeviceVos?>? = data.deviceListVos.toJsonBean(object :
                                    GsonParameterizedType<List<DeviceVos?>?>() {
                                    override fun getRawType(): Type {
                                        return List::class.java
                                    }

                                    override fun getOwnerType(): Nothing? {
                                        return null
                                    }

                                    override fun getActualTypeArguments(): Array<Type> {
                                        return arrayOf(DeviceVos::class.java)
                                    }
                                })
                                var totalItem: Double = 0.0000
                                var finish: Double = 0.0000
                                // A task info of type "1" is left out of both counts when the
                                // record has no qrCodeId; every other one counts toward the total
                                // and is finished when completeFlag is "1".
                                for (taskInfoi in this!!) {
                                    if (taskInfoi!!.type == "1" && data.qrCodeId.isNullOrEmpty()) {
                                        continue
                                    }
                                    totalItem += 1
                                    if (taskInfoi.completeFlag == "1") {
                                        finish += 1
                                    }
                                }
                                // Every step adds to the total, but only counts as finished by its
                                // operationType: 1 to 3 need non-empty checkRemarks, 4 to 6 need
                                // an option with chooseFlag "1", 7 needs a non-empty fileUrl, and
                                // any other type is counted but never finished.
                                for (deviceVo in list1!!) {
                                    for (step in deviceVo!!.stepVos) {
                                        totalItem += 1
                                        // 勾选
                                        if (step.operationType == "1" || step.operationType == "2" || step.operationType == "3") {
                                            if (step.checkRemarks.isNullOrEmpty()) {
                                                continue
                                            }
                                        } else if (step.operationType == "4" || step.operationType == "5" || step.operationType == "6") {
                                            // 选择
                                            var isPd = false
                                            for (optionVo in step.optionVos) {
                                                if (optionVo.chooseFlag == "1") {
                                                    isPd = true
                                                }
                                            }
                                            if (!isPd) {
                                                continue
                                            }
                                        } else if (step.operationType == "7") {
                                            if (step.fileUrl.isEmpty()) {
                                                continue
                                            }
                                        } else {
                                            continue
                                        }
                                        finish += 1
                                    }
                                }
                                // Example: 3 counted task infos with 2 complete, plus 2 steps with
                                // 1 done. That gives 3 / 5 = 0.6, so the row shows the amber
                                // colour and 60. If nothing was counted, progress is 0, so the
                                // row shows the red colour and 0.
                                val progress = if (totalItem > 0) finish / totalItem else 0.0
                                // Colour bands: below 0.5 uses color_FF4747, from 0.5 up to but
                                // not including 1 uses color_FFB43B, and exactly 1 uses
                                // color_00D6B9, the same colour as the uploaded case.
                                if (progress < 0.5) {
                                    holder.circleProgressBar.setProgress(1 * progress * 100, mContext.getColor(R.color.color_FF4747))
                                } else if (progress >= 0.5 && progress < 1) {
                                    holder.circleProgressBar.setProgress(1 * progress * 100, mContext.getColor(R.color.color_FFB43B))
                                } else {
                                    holder.circleProgressBar.setProgress(1 * progress * 100, mContext.getColor(R.color.color_00D6B9))
                                }
                                // The number shown comes from progress times 100 passed through
                                // InputUtils.getNoMoreThanTwoDigits.
                                holder.rootView.findViewById<TextView>(R.id.tv_percentage).text =
                                    InputUtils.getNoMoreThanTwoDigits(progress * 100).toString()
                                // For templateType "3" the text is forced to "0" whatever was
                                // computed, while the ring keeps the computed progress.
                                if (itemData.templateType == "3") {
                                    holder.rootView.findViewById<TextView>(R.id.tv_percentage).text = "0"
                                }
                            }
                        }
                    }

                    // Applies the same tag check as result, then shows zero progress in
                    // color_FF4747.
                    override fun error(e: Any?) {
                        if (holder.itemView.getTag(R.id.tv_percentage) !== itemData) return
                        holder.circleProgressBar.setProgress(0.0, mContext.getColor(R.color.color_FF4747))
                        holder.rootView.findViewById<TextView>(R.id.tv_percentage).text = "0"
                    }
                })
            }
        }
    }

    /**
     * Collapsed look: hides vLain and uses the fully rounded background because no ticket rows
     * follow the header.
     */
    private fun setOff(holder: BatchOrderAcceptanceHeader) {
        holder.tvExpand.text = "展开"
        holder.ivExpand.setImageResource(R.mipmap.expand_icon)
        holder.vLain.visibility = View.GONE
        holder.bg.setBackgroundResource(R.drawable.round_white_12_shape)
    }

    /**
     * Expanded look: the top-rounded background joins the header to the ticket rows below, whose
     * last row uses the bottom-rounded shape.
     */
    private fun setShow(holder: BatchOrderAcceptanceHeader) {
        holder.tvExpand.text = "收起"
        holder.ivExpand.setImageResource(R.mipmap.close_icon)
        holder.vLain.visibility = View.VISIBLE
        holder.bg.setBackgroundResource(R.drawable.round_white_12_top_shape)
    }
}
