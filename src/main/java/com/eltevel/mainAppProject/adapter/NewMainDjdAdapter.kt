/*
 * Binds each Workstutased.Record into an item_main_dzp row, filling in its text, address, price,
 * status icon and the optional contact block. For any status except 4, it parses a deadline string
 * and drives a live day/hour/minute/second display. Once the deadline has passed on a status 8 or
 * 9 record, a java.util.Timer counts up; otherwise a CountDownTimer counts down. Timers are
 * recorded on the holder, in listtimeer and in countDownMap, so a rebind, closeTime or
 * cancelAllTimers can stop them. Clicks are forwarded to the two listener interfaces, and setData
 * appends records while setData2 replaces them.
 */
package com.eltevel.mainAppProject.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.thread.PictureThreadUtils
import com.eltevel.commlibrary.bean.Workstutased
import com.eltevel.commlibrary.utils.HandlerUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.mainAppProject.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class NewMainDjdAdapter(context: Context, data: List<Workstutased.Record>) :
    RecyclerView.Adapter<NewMainDjdAdapter.FacialDealHolder>() {
    /**
     * toMutableList copies the constructor list, so later setData and setData2 calls change only
     * the adapter's own list and never the caller's.
     */
    var mData: MutableList<Workstutased.Record> = data.toMutableList()

    var mSelected = 0
    /**
     * Every count-up Timer created during binding is added here, so closeTime can cancel all of
     * them at once, including those on rows that have since scrolled away.
     */
    var listtimeer: ArrayList<Timer> = ArrayList()
    var listtimeer2: ArrayList<TimerTask> = ArrayList()
    var mContext: Context = context
    private var mOnItemClickListener: OnItemClickListener? = null
    private var mOnItemClickListener2: OnItemLongClickListener? = null

    /**
     * Keyed by the hash code of a row's btn view, so rebinding a recycled holder overwrites that
     * holder's entry rather than adding a new one; cancelAllTimers walks this map.
     */
    private var countDownMap: SparseArray<CountDownTimer?>? = SparseArray()
    /**
     * Each view property is a getter that calls findViewById on every access, so nothing is
     * cached. countDownTimer and timer hold whichever timer currently drives this row, so the next
     * bind can cancel it.
     */
    class FacialDealHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View = itemView
        var countDownTimer: CountDownTimer? = null
        var timer: Timer? = null
        val ivCounterHook: View
            get() = rootView.findViewById<View>(R.id.lay_work)
        // The JvmName annotations fix the names Java callers see for these getters.
        @get:JvmName("getdizhi")
        val dizhi: TextView
            get() = rootView.findViewById<TextView>(R.id.tv_dizhi)
        val tvNAME: TextView
            get() = rootView.findViewById<TextView>(R.id.tv_ygname)
        val title: TextView
            get() = rootView.findViewById<TextView>(R.id.djd_title)
        val totle: RelativeLayout
            get() = rootView.findViewById<RelativeLayout>(R.id.totle)
        val states: ImageView
            get() = rootView.findViewById<ImageView>(R.id.iv_states)
        val tvyy: TextView
            get() = rootView.findViewById<TextView>(R.id.tvyy)
        val callphone: ImageView
            get() = rootView.findViewById<ImageView>(R.id.iv_phone)
        @get:JvmName("getlayjjij")
        val layjjij: LinearLayout
            get() = rootView.findViewById<LinearLayout>(R.id.jjij)
        @get:JvmName("getbtn")
        val btn: TextView
            get() = rootView.findViewById<TextView>(R.id.djd_go_to)
        @get:JvmName("gettian")
        val tian: TextView
            get() = rootView.findViewById<TextView>(R.id.tv_tian)

        @get:JvmName("getshi")
        val shi: TextView
            get() = rootView.findViewById<TextView>(R.id.tv_shi)
        val layprice: LinearLayout
            get() = rootView.findViewById<LinearLayout>(R.id.lvss)
        @get:JvmName("getfen")
        val fen: TextView
            get() = rootView.findViewById<TextView>(R.id.tv_fen)
        @get:JvmName("getmiao")
        val miao: TextView
            get() = rootView.findViewById<TextView>(R.id.tv_miao)
        val money: TextView
            get() = rootView.findViewById<TextView>(R.id.tv_monery)
        val xINGQING: RelativeLayout
            get() = rootView.findViewById<RelativeLayout>(R.id.zhogn)
        val goto: LinearLayout
            get() = rootView.findViewById<LinearLayout>(R.id.gotizhe)
        @get:JvmName("getwcsj")
        val wcsj: TextView
            get() = rootView.findViewById<TextView>(R.id.wcsj)
        val tvwanc: TextView
            get() = rootView.findViewById<TextView>(R.id.textwc)
        val tvycs: TextView
            get() = rootView.findViewById<TextView>(R.id.tvycs)
    }

    /**
     * Each callback receives the Record of the row that was tapped, as captured when that row was
     * last bound.
     */
    interface OnItemClickListener {
        fun onItemClick(mData: Workstutased.Record)
        fun onCallphoneClick(mData: Workstutased.Record)
        fun onZHIpaiClick(mData: Workstutased.Record)
    }

    /**
     * Despite its name, this callback is fired by a normal click on the holder's goto view, not by
     * a long press.
     */
    interface OnItemLongClickListener {
        fun OnItemLongClick(mData: Workstutased.Record)
    }

    /**
     * attachToRoot is false, so the parent's layout params are applied while RecyclerView keeps
     * control of adding the row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacialDealHolder {
        var view =
            LayoutInflater.from(mContext).inflate(R.layout.item_main_dzp, parent, false)
        return FacialDealHolder(view)
    }

    /**
     * Fills in the static fields first, then cancels the holder's old timers, then wires the
     * clicks, and finally picks a deadline and starts a timer. The order matters because a
     * recycled holder still carries views and timers from its previous record.
     */
    @SuppressLint("NotifyDataSetChanged", "SdCardPath")
    override fun onBindViewHolder(holder: FacialDealHolder, position: Int) {
        val mDataa: Workstutased.Record = mData[position]
        //主题
        holder.title.text = mDataa.content
        holder.wcsj.text = mDataa.needCompleteTime

        var notnn: String? = mDataa.notHandleUserName
        // The name, phone and reason views are each shown only when their field is non-null and
        // non-empty, and the visibilities set here decide the layjjij check further down.
        if (notnn == null || notnn.isEmpty()){
            holder.tvNAME.visibility = View.GONE
        }else{
            holder.tvNAME.visibility = View.VISIBLE
            val dura2: String? = mDataa.notHandleUserName
            holder.tvNAME.text = dura2

        }
        var mnours = mDataa.notHandleUserPhone
        if (mnours == null || mnours.isEmpty()){
            holder.callphone.visibility = View.GONE
        }else{
            holder.callphone.visibility = View.VISIBLE
        }
        var xmnours = mDataa.notHandleReason
        if (xmnours == null || xmnours.isEmpty()){
            holder.tvyy.visibility = View.GONE
        }else{
            holder.tvyy.visibility = View.VISIBLE
            val yuanyin: String? = mDataa.notHandleReason
            holder.tvyy.text = "原因："+yuanyin
        }
        //地址
        if (mDataa.workOrderAddress.isNotEmpty()) {
            holder.dizhi.visibility = View.VISIBLE
            holder.dizhi.text = mDataa.workOrderAddress
        } else {
            holder.dizhi.visibility = View.GONE
        }
        //费用
        if (mDataa.workPrice.isEmpty()) {
            holder.money.text = "￥0.00"
            holder.layprice.visibility = View.GONE
        } else {
            holder.layprice.visibility = View.VISIBLE
            holder.money.text = "￥" + mDataa.workPrice
            // A price with exactly one decimal digit is padded to two, e.g. "12.5" shows as
            // ￥12.50, while "12.50" is shown unchanged.
            if (mDataa.workPrice.contains(".")) {
                val split = mDataa.workPrice.split(".")
                if (split[1].length == 1) {
                    holder.money.text = "￥${mDataa.workPrice}0"
                }
            }
        }
        // Holders are recycled, so without these two cancels a timer started for the previous
        // record would keep writing its countdown into this row's fields.
        holder.countDownTimer?.cancel()
        holder.timer?.cancel()
        // Only statuses 2, 8 and 9 set the icon here, and only 8 and 9 set tvwanc's label. For any
        // other status, both keep whatever this holder showed last.
        if (mDataa.ticketStatus == 2) {//待指派
            holder.states.setImageResource(R.mipmap.daizhipai)

        } else if (mDataa.ticketStatus == 8) {//待回复
            holder.states.setImageResource(R.mipmap.daihuifux)
            holder.tvwanc.text = "回复时限:"

        } else if (mDataa.ticketStatus == 9) {//待完成
            holder.states.setImageResource(R.mipmap.daiwanchengx)
            holder.tvwanc.text = "完成时限:"

        }

        //详情
        holder.totle.setOnClickListener {
            mOnItemClickListener?.onItemClick(mDataa)
        }
        holder.totle.setOnClickListener {
            mOnItemClickListener?.onItemClick(mDataa)
        }
        holder.xINGQING.setOnClickListener {
            mOnItemClickListener?.onItemClick(mDataa)
        }


        // The goto view reports through OnItemLongClickListener, while totle and xINGQING report
        // onItemClick.
        holder.goto.setOnClickListener {
            mOnItemClickListener2?.OnItemLongClick(mDataa)
        }

        holder.btn.setOnClickListener {
            mOnItemClickListener?.onZHIpaiClick(mDataa)
        }
        // This must run after the three visibility assignments above: the layjjij container is
        // hidden only when name, reason and phone are all hidden.
        if (holder.tvNAME.visibility ==View.GONE && holder.tvyy.visibility ==View.GONE && holder.callphone.visibility ==View.GONE){
            holder.layjjij.visibility =View.GONE
        }else{
            holder.layjjij.visibility =View.VISIBLE
        }
        holder.callphone.setOnClickListener {
            mOnItemClickListener?.onCallphoneClick(mDataa)
        }
        //判断时间 和显示是否超时
        if (mDataa.ticketStatus == 4) {

        } else {

            // Status 9 checks isDeadLineV2 and every other status checks processIsDeadLineV2. When
            // the flag is 1, deliveryTime is used and the digits turn red with tvycs shown.
            // Otherwise needCompleteTime (status 9) or processTimeout is used, and the digits are
            // blue.
            try {
                var endTime: String? = null
                if (mDataa.ticketStatus == 9) {//待完成 - 完成时限
                    if (mDataa.isDeadLineV2 == 1) {//已超时
                        endTime = mDataa.deliveryTime
                        holder.tvycs.visibility = View.VISIBLE
                        holder.tian.setTextColor(mContext.getColor(R.color.color_red))
                        holder.shi.setTextColor(mContext.getColor(R.color.color_red))
                        holder.fen.setTextColor(mContext.getColor(R.color.color_red))
                        holder.miao.setTextColor(mContext.getColor(R.color.color_red))
                    } else {//未超时
                        endTime = mDataa.needCompleteTime
                        holder.tvycs.visibility = View.GONE
                        holder.tian.setTextColor(mContext.getColor(R.color.color_blue))
                        holder.shi.setTextColor(mContext.getColor(R.color.color_blue))
                        holder.fen.setTextColor(mContext.getColor(R.color.color_blue))
                        holder.miao.setTextColor(mContext.getColor(R.color.color_blue))
                    }

                } else {//待回复 - 回复时限
                    if (mDataa.processIsDeadLineV2 == 1) {//已超时
                        endTime = mDataa.deliveryTime
                        holder.tvycs.visibility = View.VISIBLE
                        holder.tian.setTextColor(mContext.getColor(R.color.color_red))
                        holder.shi.setTextColor(mContext.getColor(R.color.color_red))
                        holder.fen.setTextColor(mContext.getColor(R.color.color_red))
                        holder.miao.setTextColor(mContext.getColor(R.color.color_red))
                    } else {//未超时
                        endTime = mDataa.processTimeout
                        holder.tvycs.visibility = View.GONE
                        holder.tian.setTextColor(mContext.getColor(R.color.color_blue))
                        holder.shi.setTextColor(mContext.getColor(R.color.color_blue))
                        holder.fen.setTextColor(mContext.getColor(R.color.color_blue))
                        holder.miao.setTextColor(mContext.getColor(R.color.color_blue))

                    }

                }
                LogUtils.e("iijjdsadad", mDataa.content + "----" + endTime)
                val combinedDateTime = endTime // 例如：2023-12-08 15:50:18

                // 定义日期时间格式
                val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

                // 将输入字符串解析为日期
                val combinedDate = dateTimeFormat.parse(combinedDateTime)

                // 获取时间的时间戳
                val endTimestamp2 = combinedDate?.time ?: 0
                // For example, a deadline 90 061 seconds after the current time gives a difference
                // of 90 061 000 ms. A difference below zero means the chosen time has already
                // passed.
                val currentTimestamp = System.currentTimeMillis() // 当前时间的时间戳

                // 计算时间差
                var timeDifferenceInMillis2 = (endTimestamp2 - currentTimestamp)
                // Not flagged as overdue (status 9 by its completion flag, status 8 by its reply
                // flag) but the deadline has already passed: show 00 in every field and start no
                // timer.
                if (mDataa.ticketStatus != 9 && mDataa.processIsDeadLineV2 == 0 && timeDifferenceInMillis2 < 0) {
                    holder.tian.text = "00"
                    holder.shi.text = "00"
                    holder.fen.text = "00"
                    holder.miao.text = "00"
                    LogUtils.e("teeww", mDataa.content + "----" + endTime)

                } else if (mDataa.ticketStatus != 8 && mDataa.isDeadLineV2 == 0 && timeDifferenceInMillis2 < 0) {
                    holder.tian.text = "00"
                    holder.shi.text = "00"
                    holder.fen.text = "00"
                    holder.miao.text = "00"
                    LogUtils.e("teeww", mDataa.content + "----" + endTime)
                } else {
                    // The && pairs bind before ||, so a count-up runs only when the time has
                    // passed and the status is 8 or 9. Unflagged records never reach this branch,
                    // because the two branches above catch them. Example: 3 725 s past the
                    // deadline starts showing 00 01 02 05.
                    if (timeDifferenceInMillis2 < 0 && mDataa.ticketStatus == 8 || timeDifferenceInMillis2 < 0 && mDataa.ticketStatus == 9) {
                        // 已超时：从截止时间起正向计时
                        var time2 =currentTimestamp - endTimestamp2
                        // Integer division drops the leftover milliseconds, so 3 725 900 ms past
                        // the deadline becomes 3 725 seconds.
                        var times = time2 / 1000 // 转换为秒
                        holder.timer = Timer()
                        // The same Timer goes into listtimeer for closeTime, and into holder.timer
                        // so the next bind of this holder cancels it.
                        listtimeer.add(holder.timer!!)
                        // run() fires at once and then every 1000 ms on the Timer's own background
                        // thread. This is why the text updates below are handed to the UI thread.
                        holder.timer!!.scheduleAtFixedRate(object : TimerTask() {
                            var   seconds2=times
                            @SuppressLint("SetTextI18n")
                            override fun run() {
                                // 计算天、小时、分钟和秒数
                                val days = seconds2 / (24 * 3600)
                                // Worked example: seconds2 = 93 784 gives days 1, hours 7 384 / 3
                                // 600 = 2, minutes 184 / 60 = 3 and seconds 4, displayed as 01 02
                                // 03 04.
                                val hours = (seconds2 % (24 * 3600)) / 3600
                                val minutes = (seconds2 % 3600) / 60
                                var secondsLeft = seconds2 % 60
                                var days2 = "00"
                                var hours2 = hours.toString()
                                var minutes2 = minutes.toString()
                                var secondsLeft2 = secondsLeft.toString()
                                PictureThreadUtils.runOnUiThread {
                                    try {
                                        if (minutes < 10) {
                                            minutes2 = "0$minutes"
                                        }
                                        if (seconds2 < 10) {
                                            secondsLeft2 = "0$secondsLeft"
                                        }
                                        if (hours < 10) {
                                            hours2 = "0$hours"
                                        }
                                        if (secondsLeft < 10) {
                                            secondsLeft2 = "0$secondsLeft"
                                        }
                                        // Zero days shows 00, a single digit such as 5 is padded
                                        // to 05 below, and three digits such as 123 are shown as
                                        // they are.
                                        days2 = if (days == 0L) "00" else days.toString()
                                        // This overwrites the padded hours from above with the raw
                                        // number. The length check just after this pads it again,
                                        // so 7 still ends up as 07.
                                        hours2 = if (hours == 0L) "00" else hours.toString()
                                        if (days2.length < 2) {//判断天数是否为两位数字
                                            days2 = "0$days2"
                                        } else {
                                            days2
                                        }
                                        if (hours2.length < 2) {//判断小时是否为两位数字
                                            hours2 = "0$hours2"
                                        } else {
                                            hours2
                                        }
                                        holder.tian.text = days2
                                        holder.shi.text = hours2
                                        holder.fen.text = minutes2
                                        holder.miao.text = secondsLeft2
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }

                                }

                                // The counter advances after the update has been queued, so the
                                // first run shows the elapsed seconds at bind time and each later
                                // run shows one more.
                                seconds2 += 1
                            }
                        }, 0, 1000)
                    }else{
                        // Counts down from the remaining milliseconds in 1-second steps. onTick
                        // receives the time still left, so the display shrinks toward zero.
                        holder.countDownTimer = object : CountDownTimer(timeDifferenceInMillis2, 1000) {
                            override fun onTick(l: Long) {
                                // 计算时间差
                                val seconds3 = l / 1000 // 转换为秒
                                // Worked example: 90 061 s left gives days 1, hours 25 % 24 = 1,
                                // minutes 1 501 % 60 = 1 and seconds 1, shown as 01 01 01 01.
                                val days = seconds3 / 60 / 60 / 24
                                val hours = (seconds3 / 60 / 60) % 24
                                val minutes = (seconds3 / 60) % 60
                                val secondsLeft4 = seconds3 % 60
                                var days2 = "00"
                                var hours2 = hours.toString()
                                var minutes2 = minutes.toString()
                                var secondsLeft3 = secondsLeft4.toString()

                                LogUtils.e("ririrsdada", "时: " + hours + " 分: " + minutes + " 秒: " + secondsLeft4)
                                // The padded strings are built and assigned inside a task posted
                                // through HandlerUtils rather than set directly in onTick.
                                HandlerUtils.getInstance().post {
                                    try {
                                        if (minutes < 10) {
                                            minutes2 = "0$minutes"
                                        }
                                        if (seconds3 < 10) {
                                            secondsLeft3 = "0$secondsLeft4"
                                        }
                                        if (hours < 10) {
                                            hours2 = "0$hours"
                                        }
                                        if (secondsLeft4 < 10) {
                                            secondsLeft3 = "0$secondsLeft4"
                                        }
                                        days2 = if (days == 0L) "00" else days.toString()
                                        hours2 = if (hours == 0L) "00" else hours.toString()
                                        if (days2.length < 2) {//判断天数是否为两位数字
                                            days2 = "0$days2"
                                        } else {
                                            days2
                                        }
                                        if (hours2.length < 2) {//判断小时是否为两位数字
                                            hours2 = "0$hours2"
                                        } else {
                                            hours2
                                        }
                                        holder.tian.text = days2

                                        holder.shi.text = hours2
                                        holder.fen.text = minutes2
                                        holder.miao.text = secondsLeft3
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }

                                }
                            }

                            // Nothing is reset when the countdown ends, so the fields keep
                            // whatever the last tick wrote.
                            override fun onFinish() {

                            }
                        }.start()
                    }
                    // Because a holder keeps the same btn view across rebinds, this put replaces
                    // the holder's previous entry. Count-up Timers are tracked only through
                    // listtimeer and holder.timer.
                    countDownMap?.put(holder.btn.hashCode(), holder.countDownTimer)
                }
            } catch (e: ParseException) {
                // A deadline not in yyyy-MM-dd HH:mm:ss form ends up here. No timer is started,
                // and the four time fields keep the text from this holder's previous bind.
                e.printStackTrace()
                System.out.println("解析日期失败: " + e.message)
            }


        }


    }


    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Cancels every Timer in listtimeer and every task in listtimeer2, then empties both lists.
     * CountDownTimers stored in countDownMap are left running; cancelAllTimers stops those.
     */
    fun closeTime() {
        for (i in listtimeer) {
            i.cancel()
        }
        for (i in listtimeer2) {
            i.cancel()
        }
        listtimeer.clear()
        listtimeer2.clear()

    }

    /**
     * Appends to the current list after stopping the count-up timers. For example, 10 rows plus 5
     * new ones gives 15, and null adds nothing but still refreshes every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(mData: List<Workstutased.Record>?) {
        closeTime()
        if (mData != null) {
            this.mData.addAll(mData)
        }
        notifyDataSetChanged()
    }

    /**
     * Replaces the list: it clears first, so passing null leaves the adapter empty, and every
     * visible row is rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData2(mData: List<Workstutased.Record>?) {
        this.mData.clear()
        closeTime()
        if (mData != null) {
            this.mData.addAll(mData)
        }
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    /**
     * The listener set here is fired by clicks on a row's goto view.
     */
    fun setOnItemLongClickListener(onItemClickListener: OnItemLongClickListener) {
        mOnItemClickListener2 = onItemClickListener
    }

    /**
     * Cancels each CountDownTimer held in countDownMap but leaves the entries in place. Count-up
     * Timers in listtimeer need closeTime instead.
     */
    fun cancelAllTimers() {
        if (countDownMap == null) {
            return
        }
        // Walks the map by index using keyAt, and the safe call skips any entry stored as null.
        for (i in 0 until countDownMap!!.size()) {
            val timer = countDownMap!![countDownMap!!.keyAt(i)]
            timer?.cancel()
        }
    }
}
