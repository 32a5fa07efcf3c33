/*
 * Binds a list of elevator work tickets into RecyclerView rows. Each row's type label, action
 * button, state icon, timeout text and circular completion ring are chosen from the ticket's
 * string codes. Data enters through setData or setOrderChangeItem, which replace mData and notify,
 * and onBindViewHolder reads one entry per row. Taps on the row or the action button go either to
 * a toast or to one of the three OnItemClickListener callbacks, depending on manager, operate,
 * ticketStatus, ticketUploadState and a role string kept in shared preferences. For tickets that
 * are neither uploaded nor in status 7, the ring is filled asynchronously from a Room lookup whose
 * stored JSON task and step lists are counted into a completion fraction, and each row is tagged
 * with its item so a late result only paints the row it was started for.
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
import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.fk.qualityhomework.util.ConstantKey
import com.fk.qualityhomework.util.DataTimeUtils
import com.fk.qualityhomework.util.GsonParameterizedType
import com.fk.qualityhomework.util.gson
import com.eltevel.commlibrary.bean.LcmTaskDetailBean.DeviceVos
import com.eltevel.commlibrary.bean.LcmTaskDetailBean.TaskInfo
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.HandlerUtils
import com.eltevel.commlibrary.utils.InputUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.ToastUtils
import java.lang.reflect.Type

/**
 * Adapter over ElevatorTicketItemEntity rows; taps only reach the caller after a listener is set
 * with setOnItemClickListener, while toasts show regardless.
 */
class OneSearchAdapter : RecyclerView.Adapter<OneSearchHeader> {
    /**
     * Backing list read by position in onBindViewHolder; setOrderChangeItem swaps in a new list
     * object, so any outside reference to the old list stops following the adapter.
     */
    var mData: MutableList<ElevatorTicketItemEntity>
    /**
     * Used to inflate rows, resolve colours and show toasts.
     */
    var mContext: Context
    /**
     * Stays null until setOnItemClickListener is called; every callback site checks for null, so
     * until then a tap that would open or assign does nothing.
     */
    private var mOnItemClickListener: OnItemClickListener? = null
    private val TAG = "OneSearchAdapter"

    /**
     * Starts with an empty list, so getItemCount is 0 until setData runs.
     */
    constructor(mContext: Context) {
        mData = ArrayList()
        this.mContext = mContext
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int// create a new view
    ): OneSearchHeader {
        // Inflates with attachToRoot false so the RecyclerView itself adds the row to the parent.
        val v = LayoutInflater.from(mContext).inflate(R.layout.item_onepice_item, viewGroup, false)
        return OneSearchHeader(v)
    }

    /**
     * Binding runs in a fixed order: type label, status-driven button and icon, click handlers,
     * timeout text, company and handler fields, role and manager overrides of the button, then the
     * progress ring. Later steps overwrite earlier ones, so the role and manager checks must stay
     * after the status branch to take effect.
     */
    override fun onBindViewHolder(viewHolder: OneSearchHeader, position: Int) {
        val itemData = mData[position]
        viewHolder.tvTitle.text = itemData.workerName
        viewHolder.tvBh.text = itemData.workerNumber
        // terminalSource picks the ticket-type label: 45 is maintenance and shows both the
        // schedule and hours layouts with the schedule time, 46 is repair with only the hours
        // layout, and 44 inspection and 28 warning hide both layouts.
        if (itemData.terminalSource == "45") {
            viewHolder.tvnx.text = "保养"
            viewHolder.laypaiban.visibility = View.VISIBLE
            viewHolder.laygongs.visibility = View.VISIBLE
            LogUtils.e("ijnndsdad", itemData.schedulingDateTime)
            viewHolder.tvPosition.text = itemData.schedulingDateTime
        } else if (itemData.terminalSource == "46") {
            viewHolder.tvnx.text = "报修"
            viewHolder.laypaiban.visibility = View.GONE
            viewHolder.laygongs.visibility = View.VISIBLE
            viewHolder.rootView.findViewById<TextView>(R.id.tv_percentage).text = "0"
        } else if (itemData.terminalSource == "44") {
            viewHolder.tvnx.text = "巡检"
            viewHolder.laypaiban.visibility = View.GONE
            viewHolder.laygongs.visibility = View.GONE
        } else if (itemData.terminalSource == "28") {
            viewHolder.tvnx.text = "预警"
            viewHolder.laypaiban.visibility = View.GONE
            viewHolder.laygongs.visibility = View.GONE
        }
        // ticketStatus decides whether the action button and the state icon show, and what the
        // button says. Statuses not listed hide the button and the state icon.
        when (itemData.ticketStatus) {
            // 待指派
            "2" -> {
                viewHolder.tvAssign.visibility = View.VISIBLE
                viewHolder.ivState.visibility = View.GONE
                viewHolder.tvAssign.text = "去指派"
            }
            // 待接单
            "4" -> {
                viewHolder.ivState.visibility = View.VISIBLE
                // 显示待接单
                viewHolder.tvAssign.visibility = View.VISIBLE
                viewHolder.ivState.setImageResource(R.mipmap.pc_daijd)
                viewHolder.tvAssign.text = "接单"
            }
            "7" -> {
                // Status 7 shows the closed icon and a view button without looking at
                // ticketUploadState here, though the row click still checks it.
                viewHolder.tvAssign.visibility = View.VISIBLE
                viewHolder.tvAssign.text = "去查看"
                viewHolder.ivState.visibility = View.VISIBLE
                viewHolder.ivState.setImageResource(R.mipmap.pc_ygb)
            }
            // 待完成
            "9", ConstantKey().TO_BE_COMPLETED -> {
                // Status 9 and ConstantKey's to-be-completed code share this branch; while
                // ticketUploadState is 1 the button is hidden, matching the click handlers, which
                // answer that state with a processing toast.
                viewHolder.ivState.visibility = View.VISIBLE
                viewHolder.ivState.setImageResource(R.mipmap.pc_daiwc)
                if (itemData.ticketUploadState == "1") {
                    viewHolder.tvAssign.visibility = View.GONE
                } else {
                    viewHolder.tvAssign.visibility = View.VISIBLE
                    viewHolder.tvAssign.text = "去完成"
                }
            }
            ConstantKey().TO_UP_DAT_FAIL -> if (itemData.ticketUploadState == "1") {
                viewHolder.ivState.visibility = View.GONE
                viewHolder.tvAssign.visibility = View.GONE
            } else {
                viewHolder.ivState.visibility = View.GONE
                viewHolder.tvAssign.visibility = View.GONE
            }
            else -> {
                viewHolder.ivState.visibility = View.GONE
                viewHolder.tvAssign.visibility = View.GONE
            }
        }
        // 全部点击
        viewHolder.rootView.setOnClickListener { view: View? ->
            if (itemData.manager == "1") {
                // Tickets with manager 1 open through onItemClick whatever their status.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener!!.onItemClick(itemData)
                }
            } else {
                // The stored role string is read on every click; contains("1") passes for any
                // stored string with the character 1 anywhere in it.
                val infos: String = SpfUtils.getInstance().get("userinfot", "")
                LogUtils.e("itroletype", infos)
                if (infos.contains("1")) {
                    // With that role and operate 2 the row opens in any status, and the button is
                    // relabelled as a view button.
                    if (itemData.operate == "2") {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener!!.onItemClick(itemData)
                        }
                        viewHolder.tvAssign.text = "去查看"
                    } else {
                        // Otherwise the status decides. Statuses 2 and 4 only toast a prompt to
                        // assign or accept first. Status 7, status 9, the to-be-completed code and
                        // the upload-failed code open the ticket, unless ticketUploadState is 1,
                        // which toasts that processing is under way. Statuses not listed do
                        // nothing.
                        when (itemData.ticketStatus) {
                            // 待指派
                            "2" -> {
                                ToastUtils.showToast(mContext, "请指派工单")
                            }
                            // 待接单
                            "4" -> {
                                ToastUtils.showToast(mContext, "请先接单")
                            }
                            "7" -> {
                                if (itemData.ticketUploadState == "1") {
                                    ToastUtils.showToast(mContext, "当前工单处理中，请稍后刷新")
                                } else {
                                    if (mOnItemClickListener != null) {
                                        mOnItemClickListener!!.onItemClick(itemData)
                                    }
                                }
                            }
                            // 待完成
                            "9", ConstantKey().TO_BE_COMPLETED -> if (itemData.ticketUploadState == "1") {
                                ToastUtils.showToast(mContext, "当前工单处理中，请稍后刷新")
                            } else {
                                if (mOnItemClickListener != null) {
                                    mOnItemClickListener!!.onItemClick(itemData)
                                }
                            }
                            ConstantKey().TO_UP_DAT_FAIL -> if (itemData.ticketUploadState == "1") {
                                ToastUtils.showToast(mContext, "当前工单处理中，请稍后刷新")
                            } else {
                                // 跳转查看
                                if (mOnItemClickListener != null) {
                                    mOnItemClickListener!!.onItemClick(itemData)
                                }
                            }
                        }
                    }
                } else {
                    // Without the role the same status rules apply; only the operate 2 shortcut is
                    // absent.
                    when (itemData.ticketStatus) {
                        "2" -> {
                            ToastUtils.showToast(mContext, "请指派工单")
                        }
                        "4" -> {
                            ToastUtils.showToast(mContext, "请先接单")
                        }
                        "7" -> {
                            if (itemData.ticketUploadState == "1") {
                                ToastUtils.showToast(mContext, "当前工单处理中，请稍后刷新")
                            } else {
                                if (mOnItemClickListener != null) {
                                    mOnItemClickListener!!.onItemClick(itemData)
                                }
                            }
                        }
                        "9", ConstantKey().TO_BE_COMPLETED -> if (itemData.ticketUploadState == "1") {
                            ToastUtils.showToast(mContext, "当前工单处理中，请稍后刷新")
                        } else {
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener!!.onItemClick(itemData)
                            }
                        }
                        ConstantKey().TO_UP_DAT_FAIL -> if (itemData.ticketUploadState == "1") {
                            ToastUtils.showToast(mContext, "当前工单处理中，请稍后刷新")
                        } else {
                            // 跳转查看
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener!!.onItemClick(itemData)
                            }
                        }
                    }
                }
            }
        }
        // 去指派或接单
        viewHolder.tvAssign.setOnClickListener { view: View? ->
            val infos: String = SpfUtils.getInstance().get("userinfot", "")
            LogUtils.e("itroletype", infos)
            // The action button maps status to the action it names. Status 2 calls
            // onItemAssignClick, 4 calls onReceivingOrders with the ticket id, and 7 opens the
            // ticket regardless of upload state. Status 9 or the to-be-completed code open it
            // unless ticketUploadState is 1. The upload-failed code and unlisted statuses do
            // nothing here.
            if (infos.contains("1")) {
                // Same operate 2 shortcut as the row click: open the ticket and relabel the
                // button.
                if (itemData.operate == "2") {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener!!.onItemClick(itemData)
                    }
                    viewHolder.tvAssign.text = "去查看"
                } else {
                    when (itemData.ticketStatus) {
                        // 待指派
                        "2" -> {
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener!!.onItemAssignClick(itemData)
                            }
                        }
                        // 待接单
                        "4" -> {
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener!!.onReceivingOrders(itemData.id)
                            }
                        }
                        "7" ->                             // 跳转查看
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener!!.onItemClick(itemData)
                            }
                        // 待完成
                        "9", ConstantKey().TO_BE_COMPLETED -> if (itemData.ticketUploadState == "1") {
                            ToastUtils.showToast(mContext, "当前工单处理中，请稍后刷新")
                        } else {
                            // 跳转查看
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener!!.onItemClick(itemData)
                            }
                        }
                    }
                }
            } else {
                // This no-role path matches the other branch above, so both need to change
                // together to keep the button behaving the same for every role.
                when (itemData.ticketStatus) {
                    // 待指派
                    "2" -> {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener!!.onItemAssignClick(itemData)
                        }
                    }
                    // 待接单
                    "4" -> {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener!!.onReceivingOrders(itemData.id)
                        }
                    }
                    "7" ->                     // 跳转查看
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener!!.onItemClick(itemData)
                        }
                    // 待完成
                    "9", ConstantKey().TO_BE_COMPLETED -> if (itemData.ticketUploadState == "1") {
                        ToastUtils.showToast(mContext, "当前工单处理中，请稍后刷新")
                    } else {
                        // 跳转查看
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener!!.onItemClick(itemData)
                        }
                    }
                }
            }
        }
        // Only timeoutState 2 shows the overdue-unfinished text; 0, 1 and any other value hide it.
        when (itemData.timeoutState) {
            "0" -> viewHolder.tvTimeout.visibility = View.GONE
            "1" -> viewHolder.tvTimeout.visibility = View.GONE
            "2" -> {
                viewHolder.tvTimeout.visibility = View.VISIBLE
                viewHolder.tvTimeout.text = "逾期未完成"
            }
            else -> viewHolder.tvTimeout.visibility = View.GONE
        }
        //超时
        if (itemData.onTimeout == "1") {
            // onTimeout 1 takes precedence and replaces the text with the timed-out label; the
            // else-if keeps an overdue label from the step above visible instead of hiding it.
            viewHolder.tvTimeout.visibility = View.VISIBLE
            viewHolder.tvTimeout.text = "已超时"
        } else if (itemData.timeoutState != "2") {
            viewHolder.tvTimeout.visibility = View.GONE
        }
        viewHolder.tVconpany.text = itemData.company
        viewHolder.tvadress.text = itemData.position
        // The current handler's name shows only when it is non-empty; otherwise its view is
        // removed from layout.
        if (itemData.currentUserName.length > 0) {
            viewHolder.tvclr.visibility = View.VISIBLE
            viewHolder.tvclr.text = itemData.currentUserName.toString()
        } else {
            viewHolder.tvclr.visibility = View.GONE
        }
        // Repeats the role check at bind time, so a row with operate 2 shows the view label before
        // any click.
        val infos: String = SpfUtils.getInstance().get("userinfot", "")
        LogUtils.e("itroletype", infos)
        if (infos.contains("1")) {
            if (itemData.operate == "2") {
                viewHolder.tvAssign.text = "去查看"
            }
        }
        // This runs after the status branch, so for manager tickets whose ableFlag is not 1 it
        // hides the button whatever the status chose; the row click still opens them.
        if (itemData.manager == "1" && itemData.ableFlag != "1") {
            viewHolder.tvAssign.visibility = View.GONE
        }
        if (DataTimeUtils.getDateYear(
                DataTimeUtils.toDateLong(
                    itemData.startDateTime
                )
            ) == DataTimeUtils.getDateYear(DataTimeUtils.toDateLong(itemData.needDateTime))
        ) {
            if (DataTimeUtils.getDateMonth(
                    DataTimeUtils.toDateLong(
                        itemData.startDateTime
                    )
                ) == DataTimeUtils.getDateMonth(
                    DataTimeUtils.toDateLong(
                        itemData.needDateTime
                    )
                )
            ) {
                if (DataTimeUtils.getDateDay(
                        DataTimeUtils.toDateLong(
                            itemData.startDateTime
                        )
                    ) == DataTimeUtils.getDateDay(
                        DataTimeUtils.toDateLong(
                            itemData.needDateTime
                        )
                    )
                ) {
                    viewHolder.tvTime.text = DataTimeUtils.toDateStrTimeDivide(
                        DataTimeUtils.toDateLong(
                            itemData.startDateTime
                        )
                    ) + " ～ " + DataTimeUtils.toDateStrTimeDivide(
                        DataTimeUtils.toDateLong(
                            itemData.needDateTime
                        )
                    )
                } else {
                    viewHolder.tvTime.text = DataTimeUtils.toDateStrMoon(
                        DataTimeUtils.toDateLong(
                            itemData.startDateTime
                        )
                    ) + " ～ " + DataTimeUtils.toDateStrMoon(
                        DataTimeUtils.toDateLong(
                            itemData.needDateTime
                        )
                    )
                }
            } else {
                viewHolder.tvTime.text = DataTimeUtils.toDateStrMoon(
                    DataTimeUtils.toDateLong(
                        itemData.startDateTime
                    )
                ) + " ～ " + DataTimeUtils.toDateStrMoon(
                    DataTimeUtils.toDateLong(
                        itemData.needDateTime
                    )
                )
            }
        } else {
            viewHolder.tvTime.text = DataTimeUtils.toDateStrThree(
                DataTimeUtils.toDateLong(
                    itemData.startDateTime
                )
            ) + " ～ " + DataTimeUtils.toDateStrThree(
                DataTimeUtils.toDateLong(
                    itemData.needDateTime
                )
            )
        }
        viewHolder.tvTime.text = itemData.startDateTime + "~" + itemData.needDateTime
        // The raw process value shows until the branches below write their own text.
        viewHolder.rootView.findViewById<TextView>(R.id.tv_percentage).text =
            itemData.process.toString()
        // Tags the row with the item it is bound to; the database callbacks compare against this
        // by reference before touching the view.
        viewHolder.rootView.setTag(R.id.tv_percentage, itemData)
        // Uploaded tickets and status 7 get a full ring and 100 straight away, with no database
        // lookup.
        if (itemData.ticketUploadState == "1" || itemData.ticketStatus == "7") {
            viewHolder.circleProgressBar.setProgress(
                100.0,
                mContext.getColor(R.color.color_00D6B9)
            )
            viewHolder.rootView.findViewById<TextView>(R.id.tv_percentage).text = "100"
        } else {
            // Otherwise the task detail is loaded through RoomDbOpratorUtils: run does the query
            // with workerNumber, then result or error paints the ring.
            RoomDbOpratorUtils.roomDataOperation(object :
                RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<LcmTaskDetailEntity?> {
                override fun run(): LcmTaskDetailEntity? {
                    return QualityHomeworkDBManager.getInstance().lcmTaskDetailDao().getByWorkbillNo(itemData.workerNumber)
                }

                override fun result(data: LcmTaskDetailEntity?) {
                    // The holder may have been rebound to another ticket by the time the lookup
                    // returns; the reference check drops such stale results so they cannot
                    // overwrite the new row.
                    if (viewHolder.rootView.getTag(R.id.tv_percentage) !== itemData) return
                    // A null entity leaves the ring as it was and the raw process text in place.
                    if (data != null) {
                        // Parses the JSON strings held in taskInfo and deviceListVos; the
                        // parameterized types tell Gson to build TaskInfo and DeviceVos elements
                        // rather than generic maps.
                        val taskInfoList: List<TaskInfo> = gson.fromJson(
                            data.taskInfo,
                            object :
                                GsonParameterizedType<List<TaskInfo?>?>() {
                                override fun getOwnerType(): Type? = null

                                //这里在没有内部类的情况下直接返回Null，在没有外部类的情况下返回Class对象
                                override fun getRawType(): Type {
                                        return List::class.java //返回rawType，这里的rawType是List
                                    }
                                override fun getActualTypeArguments(): Array<Type> {
                                        return arrayOf<Type>(TaskInfo::class.java) //javaBean的类型
                                    }
                            })
                        val deviceVoList: List<DeviceVos> = gson.fromJson(
                            data.deviceListVos,
                            object :
                                GsonParameterizedType<List<DeviceVos?>?>() {
                                override fun getOwnerType(): Type? = null

                                //这里在没有内部类的情况下直接返回Null，在没有外部类的情况下返回Class对象
                                override fun getRawType(): Type {
                                        return List::class.java //返回rawType，这里的rawType是List
                                    }
                                override fun getActualTypeArguments(): Array<Type> {
                                        return arrayOf<Type>(DeviceVos::class.java) //javaBean的类型
                                    }
                            })
                        // total counts every item that can be done and finishTotal those that are
                        // done; their ratio drives the ring.
                        var total = 0
                        var finishTotal = 0
                        //计算主项目item个数以及完成的个数
                        for (j in taskInfoList.indices) {
                            val taskInfo = taskInfoList[j]
                            // Tasks of type 1 count only when the entity has a qrCodeId. For
                            // example, with an empty qrCodeId, two type-1 tasks and one other task
                            // give a total of 1.
                            if (taskInfo.type == "1") {
                                if (data.qrCodeId.isEmpty()) {
                                    continue
                                }
                            }
                            total++
                            if (taskInfo.completeFlag == "1") {
                                finishTotal++
                            }
                        }
                        // Every step adds to total before its checks, so an unanswered step lowers
                        // the ratio; the continue statements only skip the finish increment.
                        for (deviceVo in deviceVoList) {
                            for (stepVo in deviceVo.stepVos) {
                                total++
                                if (stepVo.operationType == "1" || stepVo.operationType == "2" || stepVo.operationType == "3") {
                                    // Operation types 1 to 3 count as done when checkRemarks is
                                    // non-empty.
                                    if (stepVo.checkRemarks.isEmpty()) {
                                        continue
                                    }
                                } else if (stepVo.operationType == "4" || stepVo.operationType == "5" || stepVo.operationType == "6") {
                                    // Types 4 to 6 count as done when any option has chooseFlag 1.
                                    var isCheck = false
                                    for (optionVo in stepVo.optionVos) {
                                        if (optionVo.chooseFlag == "1") {
                                            isCheck = true
                                        }
                                    }
                                    if (!isCheck) {
                                        continue
                                    }
                                } else if (stepVo.operationType == "7") {
                                    // Type 7 needs a non-empty fileUrl. Any other type is counted
                                    // but never finished, so a single step of an unknown type
                                    // gives 0 / 1.
                                    if (stepVo.fileUrl.isEmpty()) {
                                        continue
                                    }
                                } else {
                                    continue
                                }
                                finishTotal++
                            }
                        }
                        // The stored entity's statuses 2, 4 and 9 show an empty red ring
                        // regardless of the counts; this reads data.ticketStatus, not the list
                        // item's status.
                        if (data.ticketStatus != "2" && data.ticketStatus != "4" && data
                                .ticketStatus != "9"
                        ) {
                            // Example: 3 counted tasks with 2 complete, plus one device with 2
                            // steps of which 1 is answered, gives 3 / 5 = 0.6. That is 60 and
                            // falls in the middle colour band. When total is 0 the progress is 0.
                            val progress = if (total == 0) 0.0 else finishTotal.toDouble() / total
                            // Colour bands: below 0.5 uses color_FF4747, from 0.5 up to but not
                            // including 1 uses color_FFB43B, and 1 or more uses color_00D6B9, the
                            // same colour as the uploaded case.
                            if (progress < 0.5) {
                                viewHolder.circleProgressBar.setProgress(
                                    100 * progress,
                                    mContext.getColor(R.color.color_FF4747)
                                )
                            } else if (progress >= 0.5 && progress < 1) {
                                viewHolder.circleProgressBar.setProgress(
                                    100 * progress,
                                    mContext.getColor(R.color.color_FFB43B)
                                )
                            } else {
                                viewHolder.circleProgressBar.setProgress(
                                    100 * progress,
                                    mContext.getColor(R.color.color_00D6B9)
                                )
                            }
                            // The label is the percentage passed through
                            // InputUtils.getNoMoreThanTwoDigits; terminalSource 3 replaces it with
                            // 0 while the ring keeps the computed progress.
                            viewHolder.rootView.findViewById<TextView>(R.id.tv_percentage).text =
                                InputUtils.getNoMoreThanTwoDigits(progress * 100).toString()
                            if (itemData.terminalSource == "3") {
                                viewHolder.rootView.findViewById<TextView>(R.id.tv_percentage).text =
                                    "0"
                            }
                        } else {
                            viewHolder.circleProgressBar.setProgress(
                                0.0,
                                mContext.getColor(R.color.color_FF4747)
                            )
                            viewHolder.rootView.findViewById<TextView>(R.id.tv_percentage).text =
                                InputUtils.getNoMoreThanTwoDigits(0.0).toString()
                            if (itemData.terminalSource == "3") {
                                viewHolder.rootView.findViewById<TextView>(R.id.tv_percentage).text =
                                    "0"
                            }
                        }
                    }
                }

                // A failed lookup shows an empty red ring, after the same stale-row check as
                // result.
                override fun error(throwable: Any?) {
                    if (viewHolder.rootView.getTag(R.id.tv_percentage) !== itemData) return
                    viewHolder.circleProgressBar.setProgress(
                        0.0,
                        mContext.getColor(R.color.color_FF4747)
                    )
                    viewHolder.rootView.findViewById<TextView>(R.id.tv_percentage).text =
                        InputUtils.getNoMoreThanTwoDigits(0.0).toString()
                    if (itemData.terminalSource == "3") {
                        viewHolder.rootView.findViewById<TextView>(R.id.tv_percentage).text =
                            "0%"
                    }
                }
            })
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * 获得TAG
     *
     * @return TAG
     */
    fun getTAG(): String {
        return TAG
    }

    //create a interface
    interface OnItemClickListener {
        /**
         * Called from the action button for status 2.
         */
        fun onItemAssignClick(itemData: ElevatorTicketItemEntity)
        /**
         * Opens or views the ticket; reached from row and button taps in several statuses and for
         * manager tickets.
         */
        fun onItemClick(itemData: ElevatorTicketItemEntity)
        /**
         * Receives the ticket id, not the entity, when the button is tapped on a status 4 ticket.
         */
        fun onReceivingOrders(itemData: String)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        // Replaces any previous listener; only one is held.
        this.mOnItemClickListener = onItemClickListener
    }

    fun setData(data: List<ElevatorTicketItemEntity>) {
        // Empties the list and notifies at once, then refills after a 100 ms post, so the
        // RecyclerView shows no rows between the two updates. The passed list is read only when
        // the post runs, so the caller should not change it within that delay.
        mData.clear()
        notifyDataSetChanged()
        HandlerUtils.getInstance().post({
            // Clears again before adding, so when two setData calls land close together each post
            // starts empty and the later post's list is what remains.
            mData.clear()
            mData.addAll(data)
            notifyDataSetChanged()
        }, 100)
    }

    /**
     * Sets ticketStatus 9 on every item whose id matches, including duplicates. With remove false
     * those items stay in place; with remove true they are dropped, though the entities themselves
     * are still changed. Non-matching items keep their order.
     */
    fun setOrderChangeItem(id: String, remove: Boolean) {
        val entityList: MutableList<ElevatorTicketItemEntity> =
            ArrayList<ElevatorTicketItemEntity>()
        for (mDatum in mData) {
            if (mDatum.id == id) {
                mDatum.ticketStatus = "9"
                if (!remove) {
                    entityList.add(mDatum)
                }
            } else {
                entityList.add(mDatum)
            }
        }
        // Assigns a new list rather than editing the old one, then redraws every row.
        mData = entityList
        notifyDataSetChanged()
    }
}
