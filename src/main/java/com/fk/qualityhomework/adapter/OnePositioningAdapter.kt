/*
 * Feeds a RecyclerView with a flat list that mixes template headers (ShowelevatorTaskTicketBean)
 * and work-order rows (ElevatorTicketItemEntity), and picks each view type from the runtime class
 * of the element. Header expand and collapse state is kept in listShow, a list of templateIds.
 * Toggling a header changes listShow and hands it to the listener, while the caller sends the
 * rebuilt flat list back through setData or setDataNoShow. Work-order rows turn terminalSource,
 * ticketStatus, timeout and role flags into labels and buttons, and send clicks to
 * OnItemClickListener callbacks. Each row's progress ring is counted from a Room lookup of the
 * stored task detail, and the result is applied only while the holder still shows the same item.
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
import com.fk.qualityhomework.bean.ShowelevatorTaskTicketBean
import com.fk.qualityhomework.db.QualityHomeworkDBManager
import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.fk.qualityhomework.util.ConstantKey
import com.fk.qualityhomework.util.DataTimeUtils
import com.fk.qualityhomework.util.GsonParameterizedType
import com.fk.qualityhomework.util.fromJson
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.InputUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.ToastUtils
import java.lang.reflect.Type

/**
 * 定位列表
 */
class OnePositioningAdapter(var mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds headers and work-order rows in display order; getItemViewType and onBindViewHolder
     * both rely on each element being one of those two classes, because onBindViewHolder casts by
     * holder type.
     */
    var mData: MutableList<Any> = ArrayList()

    //标题
    val TITLE_TYPE = 0x0001
    /**
     * The view-type codes only need to differ from each other; onCreateViewHolder compares against
     * them to choose a layout.
     */
    val ITEM_TYPE = 0x0002

    /**
     * Holds the templateIds of the headers that are currently expanded; the same list instance is
     * handed to the listener by changeListData, so a caller that keeps it sees later changes too.
     */
    var listShow: MutableList<String> = ArrayList()  //展示的标题id
    /**
     * Any view type other than TITLE_TYPE gets the work-order layout, so only the header type uses
     * item_positioning_quality_homework.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TITLE_TYPE) {
            val view: View =
                LayoutInflater.from(mContext).inflate(R.layout.item_positioning_quality_homework, parent, false)
            OnePositioningHomeworkHeader(view)
        } else if (viewType == ITEM_TYPE) {
            val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_onepice_item, parent, false)
            OnePositioningHomeworkItemHeader(view)
        } else {
            val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_onepice_item, parent, false)
            OnePositioningHomeworkItemHeader(view)
        }
    }

    /**
     * Elements of any other class also report TITLE_TYPE, so they get a header holder.
     */
    override fun getItemViewType(position: Int): Int {
        val itemData = mData[position]
        if (itemData is ShowelevatorTaskTicketBean) {
            return TITLE_TYPE
        }
        if (itemData is ElevatorTicketItemEntity) {
            return ITEM_TYPE
        }
        return TITLE_TYPE;
    }

    //设置数据的时候直接展示第一条数据
    fun setData(data: List<Any>) {
        // Resetting listShow means that after a full reload only the first header counts as
        // expanded. For example, data = [headerA, row1, headerB] leaves listShow =
        // [headerA.templateId], and data starting with a row leaves listShow empty.
        listShow.clear()
        //标题也为展示集合增加数据
        if (data.isNotEmpty()) {
            val itemData = data.first()
            if (itemData is ShowelevatorTaskTicketBean) {
                listShow.add(itemData.templateId)
            }
        }
        // mData is cleared and refilled rather than replaced, so the list object itself stays the
        // same for the adapter's lifetime.
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    //点击事件弹出数据的直接重新赋值数据
    fun setDataNoShow(data: List<Any>) {
        // Unlike setData, this leaves listShow untouched, so headers the user already opened stay
        // expanded when the caller rebuilds the list after a toggle.
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Every view is set on each bind, because holders are recycled and any property left unset
     * would keep the values from the previous item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        //标题
        if (holder is OnePositioningHomeworkHeader) {
            val itemData = mData[position] as ShowelevatorTaskTicketBean
            // The expanded look comes from listShow rather than from the holder, so a recycled
            // header holder shows the right state for its new templateId.
            if (listShow.contains(itemData.templateId)) {  //把展开的显示
                setShow(holder)
            } else {
                setOff(holder)
            }

            holder.tvTitle.text = itemData.templateName

            // A tap only flips this header's views and edits listShow; mData is not changed here,
            // so child rows appear or disappear only when the listener passes a new list back
            // through setDataNoShow or setData.
            holder.rootView.findViewById<LinearLayout>(R.id.ll_title).setOnClickListener {
                if (!listShow.contains(itemData.templateId)) {  //变为展开
                    setShow(holder)
                    listShow.add(itemData.templateId)
                    mOnItemClickListener?.changeListData(listShow)
                } else {  //收起
                    setOff(holder)
                    listShow.remove(itemData.templateId)
                    mOnItemClickListener?.changeListData(listShow)
                }
            }

            //直接收起
            holder.ivRetract.setOnClickListener {
                // ivRetract is visible only in the expanded state (see setShow); it reports the
                // templateId to the listener and leaves listShow as it is.
                mOnItemClickListener?.onTemplateId(itemData.templateId)
            }
        }
        else
            //子项目
            if (holder is OnePositioningHomeworkItemHeader) {
                val itemData = mData[position] as ElevatorTicketItemEntity
                holder.tvTitle.text = itemData.workerName
                holder.tvBh.text = itemData.workerNumber
                holder.tvPosition.text = (itemData.schedulingDateTime)
                //保养
                if (itemData.terminalSource == "45") {
                    holder.tvnx.text = "保养"

                    holder.laypaiban.visibility = View.VISIBLE
                    holder.laygongs.visibility = View.VISIBLE
                }else
                //报修
                    if (itemData.terminalSource == "46") {
                        holder.tvnx.text = "报修"

                        holder.laypaiban.visibility = View.GONE
                        holder.laygongs.visibility = View.VISIBLE

                        // This "0" is overwritten by the percentage text set further down in this
                        // bind.
                        holder.rootView.findViewById<TextView>(R.id.tv_percentage).text = "0"
                    }else
                    //巡检
                        if (itemData.terminalSource == "44") {
                            holder.tvnx.text = "巡检"

                            holder.laypaiban.visibility = View.GONE
                            holder.laygongs.visibility = View.GONE
                        } else
                        //预警
                            if (itemData.terminalSource == "28") {
                                holder.tvnx.text = "预警"
                                holder.laypaiban.visibility = View.GONE
                                holder.laygongs.visibility = View.GONE
                            }

                // 根据状态进行控制
                when (itemData.ticketStatus) {
                    //待指派
                    "2" -> {
                        // ticketStatus decides the state badge (ivState) and the action button
                        // (tvAssign); later steps in this bind can still change the button's text
                        // or hide it.
                        holder.tvAssign.visibility = View.VISIBLE
                        holder.ivState.visibility = View.GONE
                        holder.tvAssign.text = "去指派"
                    }
                    //待接单
                    "4" -> {
                        holder.ivState.visibility = View.VISIBLE
                        holder.tvAssign.visibility = View.VISIBLE
                        holder.ivState.setImageResource(R.mipmap.pc_daijd)
                        holder.tvAssign.text = "接单"
                    }
                    "7" -> {
                        holder.tvAssign.visibility = View.VISIBLE
                        holder.tvAssign.text = "去查看"
                        holder.ivState.visibility = View.VISIBLE
                        holder.ivState.setImageResource(R.mipmap.pc_ygb)
                    }
                    "9", ConstantKey().TO_BE_COMPLETED -> {
                        // Status "9" and ConstantKey().TO_BE_COMPLETED share this branch; when
                        // ticketUploadState is "1" the button is hidden because the order is
                        // already being uploaded.
                        holder.ivState.visibility = View.VISIBLE
                        holder.ivState.setImageResource(R.mipmap.pc_daiwc)
                        if (itemData.ticketUploadState == "1") {
                            holder.tvAssign.visibility = View.GONE
                        } else {
                            holder.tvAssign.visibility = View.VISIBLE
                            holder.tvAssign.text = "去完成"
                        }
                    }

                    // For TO_UP_DAT_FAIL both the badge and the button are hidden, whatever
                    // ticketUploadState holds.
                    ConstantKey().TO_UP_DAT_FAIL -> {
                        holder.ivState.visibility = View.GONE
                        if (itemData.ticketUploadState == "1") {
                            holder.tvAssign.visibility = View.GONE
                        } else {
                            holder.tvAssign.visibility = View.GONE
                        }
                    }

                    else -> {
                        holder.ivState.visibility = View.GONE
                        holder.tvAssign.visibility = View.GONE
                    }
                }

                // Manager rows always go to onItemClickManger; other rows first pass the role
                // check below and then route by ticketStatus.
                holder.rootView.setOnClickListener {
                    if (itemData.manager == "1") {
                        mOnItemClickListener?.onItemClickManger(itemData)
                    } else {
                        // The role is read from preferences under "userinfot", with "" as the
                        // default, and contains("1") is a substring test, so values such as "12"
                        // also match; for a matching role with operate "2" the row opens in
                        // manager mode and the button switches to 去查看.
                        var itroletype: String = SpfUtils.getInstance()["userinfot", ""]
                        LogUtils.e("itroletype",itroletype.toString())
                        if (itroletype.contains("1") &&itemData.operate.equals("2") ){
                            mOnItemClickListener?.onItemClickManger(itemData)
                            holder.tvAssign.text = "去查看"
                            return@setOnClickListener
                        }
                        // Statuses "2" and "4" only show a toast on a row tap; the other listed
                        // statuses open the order unless ticketUploadState is "1", and any status
                        // not listed does nothing.
                        when (itemData.ticketStatus) {
                            //待指派
                            "2" -> {
                                ToastUtils.showToast(mContext, "请指派工单")
                            }
                            //待接单
                            "4" -> {
                                ToastUtils.showToast(mContext, "请先接单")
                            }
                            "7" -> {
                                if (itemData.ticketUploadState == "1") {
                                    ToastUtils.showToast(mContext, "当前工单处理中，请稍后刷新")
                                } else {
                                    mOnItemClickListener?.onItemClick(itemData)
                                }
                            }
                            "9", ConstantKey().TO_BE_COMPLETED, ConstantKey().TO_UP_DAT_FAIL -> {
                                if (itemData.ticketUploadState == "1") {
                                    ToastUtils.showToast(mContext, "当前工单处理中，请稍后刷新")
                                } else {
                                    mOnItemClickListener?.onItemClick(itemData)
                                }
                            }
                        }
                    }

                }

                // The button follows its own routing, which differs from the row tap: "2" assigns,
                // "4" accepts the order by id, "7" opens even while uploading, and TO_UP_DAT_FAIL
                // has no branch here (its button is hidden at bind).
                holder.tvAssign.setOnClickListener {
                    var itroletype: String = SpfUtils.getInstance()["userinfot", ""]
                    LogUtils.e("itroletype",itroletype.toString())
                    if (itroletype.contains("1") && itemData.operate.equals("2")  ){
                        mOnItemClickListener?.onItemClickManger(itemData)
                        holder.tvAssign.text = "去查看"
                        return@setOnClickListener
                    }


                    when (itemData.ticketStatus) {
                        //待指派
                        "2" -> {
                            mOnItemClickListener?.onItemAssignClick(itemData)
                        }
                        //待接单
                        "4" -> {
                            mOnItemClickListener?.onReceivingOrders(itemData.id)

                        }
                        "7" -> {
                            mOnItemClickListener?.onItemClick(itemData)
                        }
                        "9", ConstantKey().TO_BE_COMPLETED -> {

                            if (itemData.ticketUploadState == "1") {
                                ToastUtils.showToast(mContext, "当前工单处理中，请稍后刷新")
                            } else {
                                mOnItemClickListener?.onItemClick(itemData)

                            }
                        }
                    }
                }

                // Every timeoutState except "2" hides tvTimeout, and "2" leaves it untouched; the
                // onTimeout check below then sets its final visibility either way.
                when (itemData.timeoutState) {
                    "0" -> {
                        holder.tvTimeout.visibility = View.GONE
                    }
                    "1" -> {
                        holder.tvTimeout.visibility = View.GONE
                    }
                    "2" -> {
                    }
                    else -> {
                        holder.tvTimeout.visibility = View.GONE
                    }
                }

                //onTimeout 0代表没超时，1代表超时
                if (itemData.onTimeout == "1") {
                    holder.tvTimeout.visibility = View.VISIBLE
                    holder.tvTimeout.text = "已超时"
                } else {
                    holder.tvTimeout.visibility = View.GONE
                }

                holder.tVconpany.text = itemData.company
                holder.tvadress.text = itemData.position

                // The handler name is shown only when currentUserName is non-empty, and the view
                // is hidden otherwise so a recycled holder keeps no stale name.
                if (itemData.currentUserName.length > 0) {
                    holder.tvclr.visibility = View.VISIBLE
                    holder.tvclr.text = itemData.currentUserName.toString()
                } else {
                    holder.tvclr.visibility = View.GONE
                }


                //如果是没有操作权限，直接显示去查看
                var itroletype: String = SpfUtils.getInstance()["userinfot", ""]
                // The same role rule used by the click handlers is applied at bind time, so the
                // button already reads 去查看 before any tap; it runs after the status switch and
                // overrides that text.
                LogUtils.e("itroletype",itroletype.toString())
                if (itroletype.contains("1") && itemData.operate.equals("2") ){
                    holder.tvAssign.text = "去查看"
                }

                // For manager rows, an ableFlag other than "1" hides the button even when the
                // status switch made it visible.
                if (itemData.manager == "1") {
                    if (itemData.ableFlag != "1"){
                        holder.tvAssign.visibility = View.GONE
                    }
                }

                //是否是同一年份
                if (DataTimeUtils.getDateYear(DataTimeUtils.toDateLong(itemData.startDateTime)) == DataTimeUtils.getDateYear(DataTimeUtils.toDateLong(itemData.needDateTime))) {
                    //是否是同一月份
                    if (DataTimeUtils.getDateMonth(DataTimeUtils.toDateLong(itemData.startDateTime)) == DataTimeUtils.getDateMonth(DataTimeUtils.toDateLong(itemData.needDateTime))) {
                        //是否是同一天
                        if (DataTimeUtils.getDateDay(DataTimeUtils.toDateLong(itemData.startDateTime)) == DataTimeUtils.getDateDay(DataTimeUtils.toDateLong(itemData.needDateTime))) {
                            //时间 不区分日期
                            holder.tvTime.text = DataTimeUtils.toDateStrTimeDivide(DataTimeUtils.toDateLong(itemData.startDateTime)) + " ～ " + DataTimeUtils.toDateStrTimeDivide(
                                DataTimeUtils.toDateLong(itemData.needDateTime))
                        } else {
                            //区分日期
                            holder.tvTime.text = DataTimeUtils.toDateStrMoon(DataTimeUtils.toDateLong(itemData.startDateTime)) + " ～ " + DataTimeUtils.toDateStrMoon(
                                DataTimeUtils.toDateLong(itemData.needDateTime))
                        }
                    } else {
                        //月份区别
                        holder.tvTime.text = DataTimeUtils.toDateStrMoon(DataTimeUtils.toDateLong(itemData.startDateTime)) + " ～ " + DataTimeUtils.toDateStrMoon(
                            DataTimeUtils.toDateLong(itemData.needDateTime))
                    }
                } else {
                    //年月日
                    holder.tvTime.text = DataTimeUtils.toDateStrThree(DataTimeUtils.toDateLong(itemData.startDateTime)) + " ～ " + DataTimeUtils.toDateStrThree(
                        DataTimeUtils.toDateLong(itemData.needDateTime))
                }

                // tvTime ends up as the raw startDateTime and needDateTime joined by "~"; this
                // assignment replaces the formatted text set by the date-comparison branches
                // above.
                holder.tvTime.text = itemData.startDateTime+"~"+itemData.needDateTime

                //新增百分比
                holder!!.rootView.findViewById<TextView>(R.id.tv_percentage).text = itemData.process.toString()
                //添加进度
                if (itemData.ticketUploadState!="1" && itemData.ticketStatus!="7") {
                    // The progress is counted only for orders that are not uploading ("1") and not
                    // status "7"; those two cases show a full ring instead. The stored detail is
                    // looked up by workerNumber.
                    RoomDbOpratorUtils.roomDataOperation(object :
                        RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<LcmTaskDetailEntity?> {
                        // run performs the DAO query through RoomDbOpratorUtils, and the outcome
                        // arrives in result or in error.
                        override fun run(): LcmTaskDetailEntity? {
                            return QualityHomeworkDBManager.getInstance().lcmTaskDetailDao()
                                .getByWorkbillNo(itemData.workerNumber)
                        }

                        override fun result(detail: LcmTaskDetailEntity?) {
                            // The holder may have been rebound or detached by the time the lookup
                            // returns; adapterPosition is then another index or -1, getOrNull
                            // gives a different element or null, and the reference check drops the
                            // stale result.
                            if (mData.getOrNull(holder.adapterPosition) !== itemData) return
                            if (detail != null) {
                                // taskInfo is a JSON string; it is parsed into a list of TaskInfo
                                // using the hand-built ParameterizedType below.
                                var consolidation = detail.taskInfo  //注意的信息
                                var consolidationList: List<LcmTaskDetailBean.TaskInfo> =
                                    consolidation.fromJson(object :
                                        GsonParameterizedType<List<LcmTaskDetailBean.TaskInfo>>() {
                                        // The anonymous type describes List<TaskInfo>: raw type
                                        // List, one type argument and no owner, which lets Gson
                                        // build the element objects.
                                        override fun getActualTypeArguments(): Array<Type> =
                                            arrayOf(LcmTaskDetailBean.TaskInfo::class.java)

                                        override fun getOwnerType(): Nothing? = null

                                        override fun getRawType(): Type = List::class.java
                                    })

                                // deviceListVos is parsed the same way into DeviceVos entries,
                                // each holding the stepVos counted below.
                                var workScreenshot = detail.deviceListVos
                                val workScreenshots : List<LcmTaskDetailBean.DeviceVos> =
                                    workScreenshot.fromJson(object :
                                        GsonParameterizedType<List<LcmTaskDetailBean.DeviceVos>>() {
                                        override fun getActualTypeArguments(): Array<Type> =
                                            arrayOf(LcmTaskDetailBean.DeviceVos::class.java)

                                        override fun getOwnerType(): Nothing? = null

                                        override fun getRawType(): Type = List::class.java
                                    }) //工序

                                // jindu counts every countable item and complete counts the
                                // finished ones; the ring shows complete / jindu.
                                var jindu =0 //总进度
                                var complete = 0  //完成的进度
                                //注意事项
                                for (info in consolidationList){
                                    // A scan item (type "1") is left out of both counts when
                                    // detail.qrCodeId is empty. For example, three infos where one
                                    // is a scan with no QR code and one has completeFlag "1" give
                                    // jindu 2 and complete 1.
                                    if (info.type == "1" ){   //扫码
                                        var qrCodeId = detail.qrCodeId //二维码是否为空
                                        if (qrCodeId.isEmpty()){
                                            continue
                                        }
                                    }
                                    jindu = jindu.inc()
                                    if (info.completeFlag=="1"){  //完成项
                                        complete = complete.inc()
                                    }
                                }
                                //工序
                                for (info in workScreenshots){ //控件集合
                                    for (step in info.stepVos){
                                        jindu = jindu.inc()
                                        //备注
                                        if (step.operationType=="1" || step.operationType=="2" || step.operationType=="3"){
                                            if (step.checkRemarks.isEmpty()){
                                                continue;
                                            }
                                       }
                                        //单选
                                        else if (step.operationType=="4" || step.operationType=="5" || step.operationType=="6"){
                                            var chec = false
                                            for (data in step.optionVos){
                                                if (data.chooseFlag=="1"){
                                                    chec = true
                                                }
                                            }
                                            if (!chec){
                                                continue;
                                            }
                                        }
                                        //图片
                                        else if (step.operationType!="7" || step.fileUrl.isEmpty()){
                                            continue;
                                        }

                                        complete = complete.inc()

                                    }


                                }

                                //新增百分比
                                if (detail.ticketStatus!="2"  &&  detail.ticketStatus!="4" &&  detail.ticketStatus!="9"){
                                    // A zero total gives 0.0 instead of dividing by zero. Example:
                                    // complete 2 of jindu 4 gives per 0.5, which takes the
                                    // color_FFB43B branch and shows 50.
                                    val per = if (jindu == 0) 0.0 else complete.toDouble()/jindu.toDouble()
                                    if (per<0.5){
                                        holder!!.circleProgressBar.setProgress(per * 100, mContext.getColor(R.color.color_FF4747))
                                    }
                                    else if (per>=0.5 && per<1){
                                        holder!!.circleProgressBar.setProgress(per * 100, mContext.getColor(R.color.color_FFB43B))
                                    }
                                    else{
                                        holder!!.circleProgressBar.setProgress(per * 100, mContext.getColor(R.color.color_00D6B9))
                                    }

                                    // The text is per × 100 passed through
                                    // InputUtils.getNoMoreThanTwoDigits; for terminalSource "3"
                                    // the text is forced to "0" while the ring keeps its computed
                                    // progress.
                                    holder!!.rootView.findViewById<TextView>(R.id.tv_percentage).text = (InputUtils.getNoMoreThanTwoDigits(per*100)).toString()
                                    if (itemData.terminalSource == "3"){
                                        holder!!.rootView.findViewById<TextView>(R.id.tv_percentage).text = "0"
                                    }
                                }
                                else{
                                    // When the stored detail has status "2", "4" or "9", the ring
                                    // and text show zero no matching the step counts.
                                    holder!!.circleProgressBar.setProgress(0 * 100.toDouble(), mContext.getColor(R.color.color_FF4747))
                                    holder!!.rootView.findViewById<TextView>(R.id.tv_percentage).text = (InputUtils.getNoMoreThanTwoDigits(0.toDouble())).toString()
                                }
                            }
                        }

                        // A failed lookup gets the same stale-holder check as result, then shows
                        // zero progress.
                        override fun error(t: Any?) {
                            if (mData.getOrNull(holder.adapterPosition) !== itemData) return
                            //新增百分比
                            holder!!.circleProgressBar.setProgress(0 * 100.toDouble(), mContext.getColor(R.color.color_FF4747))
                            holder!!.rootView.findViewById<TextView>(R.id.tv_percentage).text = (InputUtils.getNoMoreThanTwoDigits(0.toDouble())).toString()

                        }
                    }
                    )
                }
                else{//新增百分比
                    // Orders that are uploading or have status "7" skip the lookup and show a full
                    // ring and "100".
                    holder!!.circleProgressBar.setProgress(100.toDouble(), mContext.getColor(R.color.color_00D6B9))
                    holder!!.rootView.findViewById<TextView>(R.id.tv_percentage).text = "100"
                }
            }
    }

    /**
     * Every callback is called through ?., so with no listener set, taps only toggle headers or
     * show toasts.
     */
    private var mOnItemClickListener: OnItemClickListener? = null

    /**
     * The header callbacks (changeListData, onTemplateId) carry only template ids, while the row
     * callbacks get the ElevatorTicketItemEntity itself, except onReceivingOrders, which gets just
     * its id.
     */
    interface OnItemClickListener {
        //展示标题id集合
        fun changeListData(list: MutableList<String>)

        /**
         * 去指派
         * @param id 指派工单
         */
        fun onItemAssignClick(id: ElevatorTicketItemEntity)

        /**
         * 接单
         *@param id 工单id
         */
        fun onReceivingOrders(id: String)

        /**完成工单
         * @param id 工单
         */
        fun onItemClick(id: ElevatorTicketItemEntity)

        /***
         * 直接收起
         */
        fun onTemplateId(templateId: String)

        /***
         * 处于管理员模式
         */
        fun onItemClickManger(id: ElevatorTicketItemEntity)
    }

    //设置回调监听
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        // A later call replaces the earlier listener; only one is kept.
        mOnItemClickListener = onItemClickListener
    }


    /***
     * 设置关闭状态
     */
    private fun setOff(holder: OnePositioningHomeworkHeader) {
        // Collapsed look: the 展开 label and expand icon, vRetract shown, ivRetract and vLain
        // hidden, and the fully rounded white background.
        holder.tvExpand.text = "展开"
        holder.ivExpand.setImageResource(R.mipmap.expand_icon)
        holder.vRetract.visibility = View.VISIBLE
        holder.ivRetract.visibility = View.GONE
        holder.vLain.visibility = View.GONE
        holder.bG.setBackgroundResource(R.drawable.round_white_12_shape)

    }

    /***
     * 设置展开状态
     */
    private fun setShow(holder: OnePositioningHomeworkHeader) {
        // Expanded look: the reverse of setOff, using the top-rounded background and showing
        // ivRetract, whose click triggers onTemplateId.
        holder.tvExpand.text = "收起"
        holder.ivExpand.setImageResource(R.mipmap.close_icon)
        holder.vRetract.visibility = View.GONE
        holder.ivRetract.visibility = View.VISIBLE
        holder.vLain.visibility = View.VISIBLE
        holder.bG.setBackgroundResource(R.drawable.round_white_12_top_shape)
    }
}
