/*
 * Binds ticket rows in a RecyclerView list, setting labels, action buttons, an overdue marker, a
 * time range and a completion ring for each TemplateTicketItemEntity. The ticketStatus and
 * ticketUploadState strings together choose which buttons show and where clicks go, and clicks are
 * passed to one OnItemClickListener. For rows that are not uploading and not status "7", the ring
 * comes from a Room lookup keyed by workerNumber, whose JSON fields are parsed with gson and
 * counted. Each row view is tagged with its current item, so lookup callbacks that arrive after
 * the holder is rebound to another row are dropped.
 */
package com.fk.qualityhomework.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fk.qualityhomework.R
import com.fk.qualityhomework.db.QualityHomeworkDBManager
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.fk.qualityhomework.util.ConstantKey
import com.fk.qualityhomework.util.DataTimeUtils
import com.fk.qualityhomework.util.GsonParameterizedType
import com.fk.qualityhomework.util.gson
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.InputUtils
import com.eltevel.commlibrary.utils.ToastUtils
import java.lang.reflect.Type

/**
 * Holds the list by reference; getItemCount reads mData.size on each call, so after assigning a
 * new list to mData the caller has to notify the adapter itself.
 */
class QualityHomeworkItemAdapter(
    var mContext: Context,
    var mData: List<TemplateTicketItemEntity>
) :
    RecyclerView.Adapter<QualityHomeworkItemHeader>() {
    /**
     * Stays null until setOnItemClickListener is called; every call on it is null-safe, so clicks
     * before then do nothing.
     */
    private var mOnItemClickListener: OnItemClickListener? = null

    /**
     * onItemClick opens a row, onItemAssignClick is used only for status "2", and
     * onReceivingOrders receives only the item's id, for status "4".
     */
    interface OnItemClickListener {
        fun onItemClick(id: TemplateTicketItemEntity)
        fun onItemAssignClick(id: TemplateTicketItemEntity)
        fun onReceivingOrders(id: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QualityHomeworkItemHeader {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params of the row's root are applied.
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_quality_item, parent, false)
        return QualityHomeworkItemHeader(view)
    }

    /**
     * Holders are recycled, so every status branch below sets the visibility of all three buttons;
     * leaving one out would show a button left over from the previous row.
     */
    override fun onBindViewHolder(holder: QualityHomeworkItemHeader, position: Int) {
        val itemData = mData[position]
        holder.tvTitle.text = itemData.workerName
        holder.tvPosition.text = itemData.position
        // Only "2" gives the maintenance label; any other value, null included, gives the
        // inspection label.
        if (itemData.templateType == "2") {
            holder.tvMaintenance.text = "保养"
        } else {
            holder.tvMaintenance.text = "巡检"
        }
        // "2" and "4" share the assign button and differ only in its text; the click handler on
        // tvAssign tells the two apart again by status.
        if (itemData.ticketStatus == "2") {//待指派
            holder.tvAssign.visibility = View.VISIBLE
            holder.tvDetails.visibility = View.GONE
            holder.tvToBeUploaded.visibility = View.GONE
            holder.tvAssign.text = "去指派"
        } else if (itemData.ticketStatus == "4") {//待接单
            holder.tvAssign.visibility = View.VISIBLE
            holder.tvDetails.visibility = View.GONE
            holder.tvToBeUploaded.visibility = View.GONE
            holder.tvAssign.text = "接单"
        } else if (itemData.ticketStatus == "7") {
            holder.tvAssign.visibility = View.GONE
            holder.tvDetails.visibility = View.VISIBLE
            holder.tvToBeUploaded.visibility = View.GONE
        } else if (itemData.ticketStatus == "9" || itemData.ticketStatus == ConstantKey().TO_BE_COMPLETED) {
            // Upload state "1" means the ticket is being processed (the click toast asks the user
            // to refresh later), so only the details view shows instead of the "去完成" action.
            if (itemData.ticketUploadState == "1") {
                holder.tvAssign.visibility = View.GONE
                holder.tvDetails.visibility = View.VISIBLE
                holder.tvToBeUploaded.visibility = View.GONE
            } else {
                holder.tvAssign.visibility = View.VISIBLE
                holder.tvDetails.visibility = View.GONE
                holder.tvAssign.text = "去完成"
                holder.tvToBeUploaded.visibility = View.GONE
            }
        } else if (itemData.ticketStatus == ConstantKey().TO_UP_DAT_FAIL) {
            if (itemData.ticketUploadState == "1") {
                holder.tvAssign.visibility = View.GONE
                holder.tvDetails.visibility = View.VISIBLE
                holder.tvToBeUploaded.visibility = View.GONE
            } else {
                holder.tvAssign.visibility = View.GONE
                holder.tvDetails.visibility = View.GONE
                holder.tvToBeUploaded.visibility = View.VISIBLE
            }
        } else {
            holder.tvAssign.visibility = View.GONE
            holder.tvDetails.visibility = View.GONE
            holder.tvToBeUploaded.visibility = View.GONE
        }

        // Statuses "2" and "4" only show a hint, since those rows must be assigned or accepted
        // first; statuses matching no branch ignore the click.
        holder.rootView.setOnClickListener {//整条item的点击监听
            if (itemData.ticketStatus == "2") {//待指派
                ToastUtils.showToast(mContext, "请指派工单")
            } else if (itemData.ticketStatus == "4") {//待接单
                ToastUtils.showToast(mContext, "请先接单")
            } else if (itemData.ticketStatus == "7") {
                if (itemData.ticketUploadState == "1") {
                    ToastUtils.showToast(mContext, "当前工单处理中，请稍后刷新")
                } else {
                    mOnItemClickListener?.onItemClick(itemData)
                }
            } else if (itemData.ticketStatus == "9" || itemData.ticketStatus == ConstantKey().TO_BE_COMPLETED
                || itemData.ticketStatus == ConstantKey().TO_UP_DAT_FAIL || itemData.ticketStatus == ConstantKey().TO_UP_DAT_FAILLSS
            ) {
                if (itemData.ticketUploadState == "1") {
                    ToastUtils.showToast(mContext, "当前工单处理中，请稍后刷新")
                } else {
                    mOnItemClickListener?.onItemClick(itemData)
                }
            }
        }
        // The listener is replaced on every bind and captures the current itemData, so a recycled
        // button never acts for an old row; the "7" branch does nothing on purpose.
        holder.tvAssign.setOnClickListener {
            if (itemData.ticketStatus == "2") {//待指派
                mOnItemClickListener?.onItemAssignClick(itemData)
            } else if (itemData.ticketStatus == "4") {//待接单
                mOnItemClickListener?.onReceivingOrders(itemData.id)
            } else if (itemData.ticketStatus == "7") {
            } else if (itemData.ticketStatus == "9" || itemData.ticketStatus == ConstantKey().TO_BE_COMPLETED) {
                if (itemData.ticketUploadState == "1") {
                    ToastUtils.showToast(mContext, "当前工单处理中，请稍后刷新")
                } else {
                    mOnItemClickListener?.onItemClick(itemData)
                }
            }
        }

        // Only "2" shows the overdue label; "0", "1", null and any other value hide it.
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

        // The format depends on how close the two dates are: the same calendar day uses
        // toDateStrTimeDivide for both ends, the same year with a different month or day uses
        // toDateStrMoon, and different years use toDateStrThree. For example, a start and need
        // date a month apart in one year take the toDateStrMoon branch.
        if (DataTimeUtils.getDateYear(DataTimeUtils.toDateLong(itemData.startDateTime)) == DataTimeUtils.getDateYear(
                DataTimeUtils.toDateLong(itemData.needDateTime)
            )
        ) {
            if (DataTimeUtils.getDateMonth(DataTimeUtils.toDateLong(itemData.startDateTime)) == DataTimeUtils.getDateMonth(
                    DataTimeUtils.toDateLong(itemData.needDateTime)
                )
            ) {
                if (DataTimeUtils.getDateDay(DataTimeUtils.toDateLong(itemData.startDateTime)) == DataTimeUtils.getDateDay(
                        DataTimeUtils.toDateLong(itemData.needDateTime)
                    )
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

        // The item is stored under the tv_percentage id as the tag key; the async callbacks
        // compare against it by identity to detect a holder rebound to another row.
        holder.rootView.setTag(R.id.tv_percentage, itemData)
        // Uploading rows and status "7" rows are drawn full without reading the database.
        if (itemData.ticketUploadState == "1" || itemData.ticketStatus == "7") {
            holder.circleProgressBar.setProgress(100.0, mContext.getColor(R.color.color_00D6B9))
            holder.rootView.findViewById<TextView>(R.id.tv_percentage).text = "100"
        } else {
            // run() does the DAO query by workerNumber, and its outcome is delivered to result()
            // or error().
            RoomDbOpratorUtils.roomDataOperation(object :
                RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<LcmTaskDetailEntity?> {
                override fun run(): LcmTaskDetailEntity? {
                    return QualityHomeworkDBManager.getInstance().lcmTaskDetailDao()
                        .getByWorkbillNo(itemData.workerNumber)
                }

                override fun result(t: LcmTaskDetailEntity?) {
                    // Uses reference inequality, so an equal but different entity bound later
                    // still counts as stale and the result is dropped.
                    if (holder.rootView.getTag(R.id.tv_percentage) !== itemData) return
                    // With no stored detail run() yields null, which goes to error(), where the
                    // ring and percentage are reset.
                    if (t == null) return
                    var totalLength = 0
                    var completedLength = 0

                    t.taskInfo.apply {
                        // The anonymous GsonParameterizedType supplies List<TaskInfo> as the full
                        // generic type, so gson builds typed TaskInfo elements rather than untyped
                        // maps.
                        val stringSetListOpt =
                            gson.fromJson<MutableList<LcmTaskDetailBean.TaskInfo>>(
                                t.taskInfo,
                                object :
                                    GsonParameterizedType<List<LcmTaskDetailBean.TaskInfo>>() {
                                    override fun getActualTypeArguments(): Array<Type> =
                                        arrayOf<Type>(LcmTaskDetailBean.TaskInfo::class.java)

                                    override fun getOwnerType(): Nothing? = null

                                    override fun getRawType(): Type = List::class.java
                                }
                            )
                        for (info in stringSetListOpt) {
                            // A type "1" task counts only when the detail has a qrCodeId; other
                            // types always count. Example: a type "1" task while qrCodeId is
                            // empty, plus two other tasks with one complete, gives total 2 and
                            // completed 1.
                            when (info.type) {
                                "1" -> {
                                    // 二维码类任务只有在存在二维码时才计入
                                    if (t.qrCodeId.isNotEmpty()) {
                                        totalLength++
                                        if (info.completeFlag == "1") {
                                            completedLength++
                                        }
                                    }
                                }
                                else -> {
                                    totalLength++
                                    if (info.completeFlag == "1") {
                                        completedLength++
                                    }
                                }
                            }
                        }
                    }

                    val stringSetListOpt = gson.fromJson<MutableList<LcmTaskDetailBean.DeviceVos>>(
                        t.deviceListVos,
                        object : GsonParameterizedType<List<LcmTaskDetailBean.DeviceVos>>() {
                            override fun getActualTypeArguments(): Array<Type> =
                                arrayOf<Type>(LcmTaskDetailBean.DeviceVos::class.java)

                            override fun getOwnerType(): Nothing? = null

                            override fun getRawType(): Type = List::class.java
                        }
                    )
                    // Every step of every device adds one to the total; whether it is complete
                    // depends on its operationType: "1" to "3" need non-empty checkRemarks, "4" to
                    // "6" need any option with chooseFlag "1", and "7" needs a non-empty fileUrl.
                    for (deviceVos in stringSetListOpt) {
                        for (info in deviceVos.stepVos) {
                            // Reset for each step; an operationType outside "1" to "7" keeps
                            // false, so that step counts toward the total but never as complete.
                            var boo = false
                            when (info.operationType) {
                                "1" -> {
                                    if (info.checkRemarks.isEmpty()) {
                                        boo = false
                                    } else {
                                        boo = true
                                    }
                                }
                                "2" -> {
                                    if (info.checkRemarks.isEmpty()) {
                                        boo = false
                                    } else {
                                        boo = true
                                    }
                                }
                                "3" -> {
                                    if (info.checkRemarks.isEmpty()) {
                                        boo = false
                                    } else {
                                        boo = true
                                    }
                                }
                                "4" -> {
                                    boo = false
                                    for (p in info.optionVos) {
                                        if (p.chooseFlag == "1") {
                                            boo = true
                                        }
                                    }

                                }
                                "5" -> {
                                    boo = false
                                    for (p in info.optionVos) {
                                        if (p.chooseFlag == "1") {
                                            boo = true
                                        }
                                    }
                                }
                                "6" -> {
                                    boo = false
                                    for (p in info.optionVos) {
                                        if (p.chooseFlag == "1") {
                                            boo = true
                                        }
                                    }
                                }
                                "7" -> {
                                    boo = if (info.fileUrl.isEmpty()) {
                                        false
                                    } else {
                                        true
                                    }
                                }
                            }
                            // Counted whatever the step's type, so unrecognised types lower the
                            // ratio.
                            totalLength++
                            if (boo) {
                                completedLength++
                            }

                        }
                    }


                    // From here t is the completion ratio and shadows the entity. Example: 3 of 4
                    // counted items done gives 0.75. When nothing is counted, the ratio is 0.0.
                    val t = if (totalLength == 0) 0.0 else completedLength.toDouble() / totalLength
                    // Below 0.5 uses color_FF4747, from 0.5 up to but not including 1 uses
                    // color_FFB43B, and exactly 1 uses color_00D6B9, the same color as the full
                    // ring of uploading rows. For example, 0.75 draws 75 in color_FFB43B.
                    if (t < 0.5) {
                        holder.circleProgressBar.setProgress(
                            100 * t,
                            mContext.getColor(R.color.color_FF4747)
                        )
                    } else if (t >= 0.5 && t < 1) {
                        holder.circleProgressBar.setProgress(
                            100 * t,
                            mContext.getColor(R.color.color_FFB43B)
                        )
                    } else {
                        holder.circleProgressBar.setProgress(
                            100 * t,
                            mContext.getColor(R.color.color_00D6B9)
                        )
                    }

                    // The text shows the ratio as a percentage passed through
                    // InputUtils.getNoMoreThanTwoDigits; for example, 2 of 3 passes 66.66… to it.
                    holder.rootView.findViewById<TextView>(R.id.tv_percentage).text =
                        InputUtils.getNoMoreThanTwoDigits(t * 100).toString()
                }

                // Errors from the lookup reset the ring and percentage to zero.
                override fun error(t: Any?) {
                    // The same stale-row check as in result(), so an error for an old item cannot
                    // clear the ring of the row now shown.
                    if (holder.rootView.getTag(R.id.tv_percentage) !== itemData) return
                    holder.circleProgressBar.setProgress(0.0, mContext.getColor(R.color.color_FF4747))
                    holder.rootView.findViewById<TextView>(R.id.tv_percentage).text = "0"
                }

            })
        }
    }

    /**
     * Reads the current list on each call, so it reflects a new list once mData is replaced.
     */
    override fun getItemCount(): Int = mData.size

    /**
     * 设置Item点击监听
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        // Only one listener is kept; a later call replaces the earlier one.
        mOnItemClickListener = onItemClickListener
    }
}
