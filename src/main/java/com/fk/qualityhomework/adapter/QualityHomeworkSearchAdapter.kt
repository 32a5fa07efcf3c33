/*
 * Shows a list of TemplateTicketItemEntity work tickets as RecyclerView rows, each with a status
 * label, a template kind, action buttons, a time range and a completion ring. onBindViewHolder
 * sets every label and visibility from the item's fields. The completion percentage comes later,
 * from an LcmTaskDetailEntity looked up by workerNumber and decoded from JSON. Row and button taps
 * go to one OnItemClickListener, chosen by ticketStatus and the manager flags. setData replaces
 * the list by emptying the rows first and refilling them in a posted callback, and
 * setOrderChangeItem changes the status of one ticket in the list.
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
import com.fk.qualityhomework.db.QualityHomeworkDBManager
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.fk.qualityhomework.util.ConstantKey
import com.fk.qualityhomework.util.DataTimeUtils
import com.fk.qualityhomework.util.GsonParameterizedType
import com.fk.qualityhomework.util.getGson
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.HandlerUtils
import com.eltevel.commlibrary.utils.InputUtils
import com.eltevel.commlibrary.utils.ToastUtils
import java.lang.reflect.Type

class QualityHomeworkSearchAdapter(mContext: Context) :
    RecyclerView.Adapter<QualityHomeworkSearchHeader>() {
    val TAG = "QualityHomeworkSearchAdapter"

    /**
     * Backing list read by getItemCount and onBindViewHolder. setOrderChangeItem swaps in a new
     * list object rather than editing this one, so outside code should not keep a reference to it.
     */
    var mData: MutableList<TemplateTicketItemEntity> = mutableListOf()

    /**
     * Used to inflate rows, show toasts and resolve colour resources during binding.
     */
    var mContext: Context
    /**
     * Stays null until setOnItemClickListener is called. Every call goes through ?., so taps
     * before then do nothing.
     */
    private var mOnItemClickListener: OnItemClickListener? = null;

    init {
        this.mContext = mContext
    }


    /**
     * There is only one view type. The row is inflated with attachToRoot false because
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): QualityHomeworkSearchHeader {
        return QualityHomeworkSearchHeader(
            LayoutInflater.from(this.mContext).inflate(
                R.layout.item_quality_search_item, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Holders are recycled, so each branch below sets every visibility and text it touches. A
     * branch that skipped one would leave the value from an earlier item on screen.
     */
    override fun onBindViewHolder(holder: QualityHomeworkSearchHeader, position: Int) {

        val itemData = mData.get(position)
        holder.tvTitle.text = itemData.workerName
        holder.tvTime.text =
            "${DataTimeUtils.toDateStrTow(DataTimeUtils.toDateLong(itemData.startDateTime))} ～ ${
                DataTimeUtils.toDateStrTow(
                    DataTimeUtils.toDateLong(itemData.needDateTime)
                )
            }"
        holder.tvPosition.text = itemData.position
        holder.tvGDBH.text = itemData.workerNumber
        // Any ticketStatus outside the listed codes clears the label, so recycled text never
        // shows.
        if (itemData.ticketStatus == "4") {
            holder.tvStates.text = "待接单"
        } else if (itemData.ticketStatus == "7") {
            holder.tvStates.text = "已完成"
        } else if (itemData.ticketStatus == "9" || itemData.ticketStatus == ConstantKey().TO_BE_COMPLETED || itemData.ticketStatus == ConstantKey().TO_UP_DAT_FAIL || itemData.ticketStatus == ConstantKey().TO_UP_DAT_FAILLSS) {
            holder.tvStates.text = "待完成"
        } else if (itemData.ticketStatus == "2") {
            holder.tvStates.text = "待指派"
        } else {
            holder.tvStates.text = ""
        }
        // Only types "2" and "1" make reloutlay visible. Types "4" and the rest hide it.
        if (itemData.templateType == "2") {
            holder.tvMaintenance.text = "保养"
            holder.reloutlay.visibility = View.VISIBLE
        } else if (itemData.templateType == "1") {
            holder.tvMaintenance.text = "巡检"
            holder.reloutlay.visibility = View.VISIBLE
        } else if (itemData.templateType == "4") {
            holder.tvMaintenance.text = "核查"
            holder.reloutlay.visibility = View.GONE
        } else {
            holder.tvMaintenance.text = "报修"
            holder.reloutlay.visibility = View.GONE
        }

        // Chooses which action view to show. For the in-progress and upload-failure statuses,
        // ticketUploadState "1" overrides the status and shows only tvDetails.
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
            }

            // For upload-failure statuses that are not yet uploaded, only tvToBeUploaded shows. No
            // action button appears.
            ConstantKey().TO_UP_DAT_FAIL -> {
                if (itemData.ticketUploadState == "1") {
                    holder.tvAssign.visibility = View.GONE
                    holder.tvDetails.visibility = View.VISIBLE
                    holder.tvToBeUploaded.visibility = View.GONE
                } else {
                    holder.tvAssign.visibility = View.GONE
                    holder.tvDetails.visibility = View.GONE
                    holder.tvToBeUploaded.visibility = View.VISIBLE
                }
            }

            ConstantKey().TO_UP_DAT_FAILLSS -> {
                if (itemData.ticketUploadState == "1") {
                    holder.tvAssign.visibility = View.GONE
                    holder.tvDetails.visibility = View.VISIBLE
                    holder.tvToBeUploaded.visibility = View.GONE
                } else {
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

        // The listener is set on each bind and captures this itemData, so a recycled holder always
        // acts on its current item. Managers with ableFlag other than "1" always open the item.
        // Other users get a toast for "2" and "4", and open the item for "7", "9", TO_BE_COMPLETED
        // and TO_UP_DAT_FAIL. Any other status, including TO_UP_DAT_FAILLSS, does nothing.
        holder.rootView.setOnClickListener {
            if (itemData.manager == "1" && itemData.ableFlag != "1") {
                mOnItemClickListener?.onItemClick(itemData)
            } else {
                when (itemData.ticketStatus) {
                    "2" -> {
                        ToastUtils.showToast(mContext, "请指派工单")
                    }

                    "4" -> {
                        ToastUtils.showToast(mContext, "请先接单")
                    }

                    "7" -> {
                        mOnItemClickListener?.onItemClick(itemData)
                    }

                    "9",
                    ConstantKey().TO_BE_COMPLETED,
                    ConstantKey().TO_UP_DAT_FAIL -> {
                        mOnItemClickListener?.onItemClick(itemData)
                    }
                }
            }
        }
        // Dispatches by status: "2" goes to onItemAssignClick, "4" sends only the id to
        // onReceivingOrders, and "9" or TO_BE_COMPLETED goes to onItemClick. Every other status,
        // "7" included, is ignored.
        holder.tvAssign.setOnClickListener {
            when (itemData.ticketStatus) {
                "2" -> {
                    mOnItemClickListener?.onItemAssignClick(itemData)
                }

                "4" -> {
                    mOnItemClickListener?.onReceivingOrders(itemData.id)
                }

                "7" -> {

                }

                "9",
                ConstantKey().TO_BE_COMPLETED -> {
                    mOnItemClickListener?.onItemClick(itemData)
                }
            }
        }

        // The processor row is looked up with findViewById on every bind and hidden when
        // currentDealWith is empty.
        if (itemData.currentDealWith.length > 0) {
            holder.rootView.findViewById<LinearLayout>(R.id.ll_processed_by).visibility =
                View.VISIBLE
            holder.rootView.findViewById<TextView>(R.id.tv_processed_by).text =
                "处理人:${itemData.currentDealWith}"
        } else {
            holder.rootView.findViewById<LinearLayout>(R.id.ll_processed_by).visibility =
                View.GONE
        }

        //管理员处理
        if (itemData.manager == "1" && itemData.ableFlag != "1") {
            holder.tvAssign.visibility = View.GONE
            holder.tvDetails.visibility = View.VISIBLE
            holder.tvToBeUploaded.visibility = View.GONE
        }


        // Only timeoutState "2" shows the overdue label. "0", "1" and any other value hide it.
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

        // Picks a formatter by how far apart the two dates are. If start and end share year, month
        // and day, toDateStrTimeDivide is used. If they share the year but differ in month or day,
        // toDateStrMoon is used. If the years differ, toDateStrThree is used. This overwrites the
        // text set earlier in the method.
        if (DataTimeUtils.getDateYear(DataTimeUtils.toDateLong(itemData.startDateTime)) == DataTimeUtils.getDateYear(
                DataTimeUtils.toDateLong(itemData.needDateTime)
            )
        ) { //年相同，月日不相同 月日，具体时间

            if (DataTimeUtils.getDateMonth(DataTimeUtils.toDateLong(itemData.startDateTime)) == DataTimeUtils.getDateMonth(
                    DataTimeUtils.toDateLong(itemData.needDateTime)
                )
            ) {
                if (DataTimeUtils.getDateDay(DataTimeUtils.toDateLong(itemData.startDateTime)) == DataTimeUtils.getDateDay(
                        DataTimeUtils.toDateLong(itemData.needDateTime)
                    )
                ) {
                    holder.tvTime.text =
                        "${DataTimeUtils.toDateStrTimeDivide(DataTimeUtils.toDateLong(itemData.startDateTime))} ～ ${
                            DataTimeUtils.toDateStrTimeDivide(
                                DataTimeUtils.toDateLong(itemData.needDateTime)
                            )
                        }"
                } else {
                    holder.tvTime.text =
                        "${DataTimeUtils.toDateStrMoon(DataTimeUtils.toDateLong(itemData.startDateTime))} ～ ${
                            DataTimeUtils.toDateStrMoon(
                                DataTimeUtils.toDateLong(itemData.needDateTime)
                            )
                        }"
                }

            } else {
                holder.tvTime.text =
                    "${DataTimeUtils.toDateStrMoon(DataTimeUtils.toDateLong(itemData.startDateTime))} ～ ${
                        DataTimeUtils.toDateStrMoon(
                            DataTimeUtils.toDateLong(itemData.needDateTime)
                        )
                    }"
            }

        } else {
            holder.tvTime.text =
                "${DataTimeUtils.toDateStrThree(DataTimeUtils.toDateLong(itemData.startDateTime))} ～ ${
                    DataTimeUtils.toDateStrThree(
                        DataTimeUtils.toDateLong(itemData.needDateTime)
                    )
                }"

        }


        // Uploaded or completed tickets show a full ring straight away. The early return skips the
        // database lookup below.
        if (itemData.ticketUploadState == "1" || itemData.ticketStatus == "7") {
            holder.circleProgressBar.setProgress(100.toDouble(), mContext.getColor(R.color.color_00D6B9))
            holder.rootView.findViewById<TextView>(R.id.tv_percentage).text = "100%"
            return
        }

        // run supplies the detail entity for this ticket's workerNumber. result receives it, or
        // null when none is found, and error is the failure path. No ring update happens until one
        // of these callbacks runs.
        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<LcmTaskDetailEntity?> {
            override fun run(): LcmTaskDetailEntity? {

                return QualityHomeworkDBManager.getInstance().lcmTaskDetailDao().getByWorkbillNo(itemData.workerNumber)
            }

            override fun result(t: LcmTaskDetailEntity?) {
                // The holder may be rebound to another ticket, or the list replaced, before this
                // callback runs. The identity check drops the result unless the holder still shows
                // this exact item. getOrNull also covers a position of -1 for a detached holder.
                if (mData.getOrNull(holder.adapterPosition) !== itemData) {
                    return
                }
                if (t != null) {
                    // A hand-built ParameterizedType tells Gson to produce a list of TaskInfo.
                    // MutableList::class.java resolves to java.util.List, so Gson builds its
                    // default list implementation.
                    var taskInfoGsonParameterizedType: GsonParameterizedType<List<LcmTaskDetailBean.TaskInfo>> = object :
                        GsonParameterizedType<List<LcmTaskDetailBean.TaskInfo>>() {
                        override fun getActualTypeArguments(): Array<Type> {
                            return arrayOf(LcmTaskDetailBean.TaskInfo::class.java)
                        }

                        override fun getOwnerType(): Type? {
                            return null
                        }

                        override fun getRawType(): Type {
                            return MutableList::class.java
                        }
                    }
                    var taskInfoList: MutableList<LcmTaskDetailBean.TaskInfo> = getGson().fromJson(t.taskInfo, taskInfoGsonParameterizedType) as MutableList<LcmTaskDetailBean.TaskInfo>

                    var deviceGsonParameterizedType: GsonParameterizedType<List<LcmTaskDetailBean.DeviceVos>> = object :
                        GsonParameterizedType<List<LcmTaskDetailBean.DeviceVos>>() {
                        override fun getActualTypeArguments(): Array<Type> {
                            return arrayOf(LcmTaskDetailBean.DeviceVos::class.java)
                        }

                        override fun getOwnerType(): Type? {
                            return null
                        }

                        override fun getRawType(): Type {
                            return MutableList::class.java
                        }
                    }
                    var deviceList: MutableList<LcmTaskDetailBean.DeviceVos> = getGson().fromJson(t.deviceListVos, deviceGsonParameterizedType) as MutableList<LcmTaskDetailBean.DeviceVos>

                    // Builds a completion ratio. count is the number of checkable units and
                    // completedCount is how many of them are done.
                    var count = 0
                    var completedCount = 0
                    for (taskInfo in taskInfoList) {
                        // Task items of type "1" are left out of both totals when the entity has
                        // an empty qrCodeId.
                        if (taskInfo.type == "1" && t.qrCodeId.length == 0) {
                            continue
                        }
                        count += 1
                        if (taskInfo.completeFlag == "1") {
                            completedCount += 1
                        }
                    }
                    for (device in deviceList) {
                        // Every step adds to count. It adds to completedCount only if it has
                        // content for its operation type: non-empty checkRemarks for types 1 to 3,
                        // a chosen option for 4 to 6, or a fileUrl for 7. Steps of any other type
                        // are counted but never completed.
                        for (step in device.stepVos) {
                            count += 1
                            if (step.operationType == "1" || step.operationType == "2" || step.operationType == "3") {
                                if (step.checkRemarks.length == 0) {
                                    continue
                                }
                            } else if (step.operationType == "4" || step.operationType == "5" || step.operationType == "6") {
                                var isChecked = false
                                for (option in step.optionVos) {
                                    if (option.chooseFlag == "1") {
                                        isChecked = true
                                    }
                                }
                                if (!isChecked) {
                                    continue
                                }
                            } else if (step.operationType == "7") { // 7-照片
                                if (step.fileUrl.isEmpty()) {
                                    continue
                                }
                            } else {
                                continue
                            }
                            completedCount += 1
                        }
                    }

                    // This checks the status stored in the detail entity, not itemData. For these
                    // statuses the ring shows 0 whatever the counts are. Template type "3" always
                    // shows "0%" text, on this path and the next.
                    if (t.ticketStatus == "2" || t.ticketStatus == "4" || t.ticketStatus == "9") {
                        holder.circleProgressBar.setProgress(0.toDouble(), mContext.getColor(R.color.color_FF4747))
                        holder.rootView.findViewById<TextView>(R.id.tv_percentage).text = "${InputUtils.getNoMoreThanTwoDigits(0.0)}%"
                        if (itemData.templateType == "3") {
                            holder.rootView.findViewById<TextView>(R.id.tv_percentage).text = "0%"
                        }
                    } else {
                        // A count of zero gives 0.0, which avoids dividing by zero. Example: three
                        // task items, one of them type "1" with an empty qrCodeId and one
                        // completed, plus two steps, one type "2" with remarks and one type "5"
                        // with nothing chosen. That gives count 4, completedCount 2, and a ratio
                        // of 0.5.
                        var progressNum = if (count == 0) 0.0 else (completedCount.toDouble() / count.toDouble())
                        // The colour comes from the ratio: color_FF4747 below 0.5, color_FFB43B
                        // from 0.5 up to just below 1, and color_00D6B9 at 1. The 0.5 example
                        // above gets color_FFB43B and a value of 50.
                        if (progressNum < 0.5) {
                            holder.circleProgressBar.setProgress(100 * progressNum, mContext.getColor(R.color.color_FF4747))
                        } else if (progressNum >= 0.5 && progressNum < 1) {
                            holder.circleProgressBar.setProgress(100 * progressNum, mContext.getColor(R.color.color_FFB43B))
                        } else {
                            holder.circleProgressBar.setProgress(100 * progressNum, mContext.getColor(R.color.color_00D6B9))
                        }
                        holder.rootView.findViewById<TextView>(R.id.tv_percentage).text = "${InputUtils.getNoMoreThanTwoDigits(100 * progressNum)}%"
                        if (itemData.templateType == "3") {
                            holder.rootView.findViewById<TextView>(R.id.tv_percentage).text = "0%"
                        }
                    }
                }
            }

            // A failed lookup gets the same stale-holder guard, then shows 0%.
            override fun error(t: Any?) {
                if (mData.getOrNull(holder.adapterPosition) !== itemData) {
                    return
                }
                holder.circleProgressBar.setProgress(0.toDouble(), mContext.getColor(R.color.color_FF4747))
                holder.rootView.findViewById<TextView>(R.id.tv_percentage).text =
                    "${InputUtils.getNoMoreThanTwoDigits(0.0)}%"
                if (itemData.templateType == "3") {
                    holder.rootView.findViewById<TextView>(R.id.tv_percentage).text = "0%"
                }
            }

        })

    }

    /**
     * Only one listener is kept. A later call replaces the earlier one.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }

    /**
     * Clears the rows and redraws them empty at once, then refills them in a callback posted
     * through HandlerUtils with 100 as its second argument. The posted callback clears again
     * before adding, so after two quick calls the last one to run decides the contents. It copies
     * from the caller's list when it runs, so changes the caller makes before then will show up.
     */
    fun setData(data: MutableList<TemplateTicketItemEntity>) {
        mData.clear()
        notifyDataSetChanged()
        HandlerUtils.getInstance().post({
            mData.clear()
            mData.addAll(data)
            notifyDataSetChanged()
        }, 100)

    }

    /**
     * onReceivingOrders gets only the ticket id and is called from the "4" action button.
     * onItemAssignClick is called from the "2" action button. onItemClick covers the other row and
     * button paths.
     */
    interface OnItemClickListener {

        fun onReceivingOrders(id: String)
        fun onItemAssignClick(id: TemplateTicketItemEntity)

        fun onItemClick(id: TemplateTicketItemEntity)
    }

    /**
     * Every item whose id matches gets ticketStatus "9". When isAllHomework is true, matching
     * items are also left out of the new list. Example: [A, B, C] with B's id becomes [A, C] if
     * true, or [A, B, C] with B now at "9" if false. Unmatched items keep their order.
     */
    fun setOrderChangeItem(id:String,isAllHomework:Boolean){
        var newList:MutableList<TemplateTicketItemEntity> = ArrayList()
        for (item in mData) {
            if (item.id == id) {
                item.ticketStatus = "9"
                if(!isAllHomework){
                    newList.add(item)
                }
            }else{
                newList.add(item)
            }
        }
        // A new list object replaces mData, and the whole adapter is redrawn. Items that are kept
        // are the same objects, so pending lookup callbacks for them still pass their identity
        // check.
        mData = newList
        notifyDataSetChanged()
    }
}
