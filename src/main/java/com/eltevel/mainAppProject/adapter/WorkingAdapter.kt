/*
 * Shows work records in a RecyclerView list. Each row has the record's title, project, status, a
 * priority badge and a live countdown to its deadline. onBindViewHolder parses the deadline and
 * starts one java.util.Timer for the row. The timer ticks once a second on its own thread and
 * posts the formatted remaining time to the main thread through HandlerUtils. Every timer and task
 * started is also kept in two lists so closeTime can cancel them all, and setData calls closeTime
 * before rebinding.
 */
package com.eltevel.mainAppProject.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eltevel.commlibrary.bean.Workstutased
import com.eltevel.commlibrary.utils.HandlerUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.mainAppProject.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class WorkingAdapter(
    context: Context,
    data: List<Workstutased.Record>
) : RecyclerView.Adapter<WorkingAdapter.FacialDealHolder>() {
    /**
     * Filled from the constructor list in init; setData replaces its contents in place.
     */
    var mData: MutableList<Workstutased.Record> = ArrayList()
    var mContext: Context

    /**
     * Gets an entry from every bind that starts a countdown, including rows later recycled; only
     * closeTime empties it. listtimeer2 holds the matching tasks.
     */
    var listtimeer: ArrayList<Timer>
    var listtimeer2: ArrayList<TimerTask>
    var mSelected = 0
    private var mOnItemClickListener: OnItemClickListener? = null
    private var mOnItemClickListener2: OnItemLongClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacialDealHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_working, parent, false)
        return FacialDealHolder(view)
    }

    override fun onBindViewHolder(holder: FacialDealHolder, position: Int) {
        val item = mData[position]
        // A recycled holder may still have a running timer from its previous row; cancelling it
        // stops two countdowns writing into the same TextView.
        holder.timer?.cancel()
        holder.timer = null
        holder.name.text = item.title
        holder.title.text = item.projectName
        // Only a placeholder: the branches below overwrite it unless the deadline fails to parse.
        holder.time.text = item.needCompleteTime
        holder.states.text = item.statusName
        holder.level.text = "等级" + item.prioritySort
        // Only priorities 2 to 5 set a background; any other value clears it, as the layout has
        // none.
        if (item.prioritySort == 2) {
            holder.level.setBackgroundResource(R.drawable.wanchengs_buledbg)
        } else if (item.prioritySort == 3) {
            holder.level.setBackgroundResource(R.drawable.wanchengs_greenbg)
        } else if (item.prioritySort == 4) {
            holder.level.setBackgroundResource(R.drawable.wanchengs_orengedbg)
        } else if (item.prioritySort == 5) {
            holder.level.setBackgroundResource(R.drawable.wanchengs_reddbg)
        } else {
            holder.level.background = null
        }
        // Both listeners are read when the click happens, so listeners set after binding still
        // take effect; the item is the one bound at this position.
        holder.ivCounterHook.setOnClickListener { mOnItemClickListener?.onItemClick(item) }
        holder.goto.setOnClickListener { mOnItemClickListener2?.OnItemLongClick(item) }
        // An empty deadline shows zero time and starts no timer.
        if (item.needCompleteTime.length == 0) {
            holder.time.text = "00时00分00秒"
        } else {
            try {
                // Strings not matching this pattern throw ParseException, caught at the end of
                // this branch.
                val sf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val needCompleteTime = item.needCompleteTime
                LogUtils.e("injjkdsdad", needCompleteTime)
                val date = sf.parse(needCompleteTime)
                // A deadline 90 seconds ahead gives remaining = 90000; a null parse result counts
                // as 0, which is negative and shows zero.
                val remaining = (date?.getTime() ?: 0L) - System.currentTimeMillis()
                if (remaining < 0) {
                    holder.time.text = "00时00分00秒"
                    // Returning here is safe because all other fields and listeners are already
                    // set.
                    return
                }
                LogUtils.e("oooosssss", "时间戳: $remaining")
                // Counts the remaining time down once a second and shows it on the main thread
                var workTicketTimer: Timer? = Timer()
                val rowTimer = workTicketTimer
                // Stored before scheduling so the identity check in the posted runnable can tell
                // whether this timer still owns the row.
                holder.timer = rowTimer
                var workTicketTimerTask: TimerTask? = null
                workTicketTimerTask = object : TimerTask() {
                    var num: Int = 0

                    override fun run() {
                        // The first run happens at once with num already 1, so the display starts
                        // one second below remaining. For remaining = 3725000: millis 3724000, sec
                        // 3724, hour 1, minute 2, ss 4, shown as 01时02分04秒.
                        num++
                        val millis = remaining - num * 1000
                        val sec = millis / 1000
                        val hour = sec / 3600
                        val minute = sec / 60 % 60
                        val ss = sec % 60
                        var fen = minute.toString()
                        var miao = ss.toString()
                        var xiaoshi = hour.toString()
                        LogUtils.e("ririrsdada", "时: $hour 分: $minute 秒: $ss")
                        HandlerUtils.getInstance().post(object : Runnable {
                            override fun run() {
                                try {
                                    // Drops updates from a timer that is no longer the holder's
                                    // current one, such as after the row was rebound.
                                    if (holder.timer !== rowTimer) {
                                        return
                                    }
                                    // The zero-padding happens on the main thread, using the
                                    // values captured when this tick ran.
                                    if (minute < 10) {
                                        fen = "0$minute"
                                    }
                                    if (ss < 10) {
                                        miao = "0$ss"
                                    }
                                    if (hour < 10) {
                                        xiaoshi = "0$hour"
                                    }
                                    // Both timer and task are cancelled and nulled once the hour is
                                    // 0 and the padded minutes and seconds both read "00".
                                    if (hour == 0L && fen == "00" && miao == "00" && workTicketTimer != null && workTicketTimerTask != null) {
                                        workTicketTimer?.cancel()
                                        workTicketTimerTask?.cancel()
                                        workTicketTimer = null
                                        workTicketTimerTask = null
                                        LogUtils.i("MainGongdanAdapter", "已结束")
                                    }
                                    // Also runs on the final tick, so the row ends on 00时00分00秒.
                                    holder.time.text =
                                        xiaoshi + "时" + fen + "分" + miao + "秒"
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        })
                    }
                }
                // First run with no delay, then every 1000 ms.
                workTicketTimer?.schedule(workTicketTimerTask, 0, 1000)
                // Kept so closeTime can cancel this timer even after its row has scrolled away.
                listtimeer.add(workTicketTimer!!)
                listtimeer2.add(workTicketTimerTask!!)
            } catch (e: ParseException) {
                // On failure the row keeps the raw deadline text set earlier and gets no
                // countdown.
                e.printStackTrace()
                println("解析日期失败: " + e.message)
            }
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Cancels every timer and task started since the last call, then forgets them.
     */
    fun closeTime() {
        for (i in listtimeer.indices) {
            listtimeer[i].cancel()
        }
        for (i in listtimeer2.indices) {
            listtimeer2[i].cancel()
        }
        listtimeer.clear()
        listtimeer2.clear()
    }

    /**
     * A null list leaves the adapter empty. Timers are cancelled before notifyDataSetChanged
     * rebinds rows and starts new ones.
     */
    fun setData(mutableListOf: List<Workstutased.Record>?) {
        mData.clear()
        closeTime()
        mutableListOf?.let { mData.addAll(it) }
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    fun setOnItemLongClickListener(OnItemLongClickListener: OnItemLongClickListener) {
        mOnItemClickListener2 = OnItemLongClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(item: Workstutased.Record?)
    }

    interface OnItemLongClickListener {
        fun OnItemLongClick(item: Workstutased.Record?)
    }

    /**
     * Each property calls findViewById on every access instead of caching the view.
     */
    class FacialDealHolder(var rootView: View) : RecyclerView.ViewHolder(
        rootView
    ) {
        val name: TextView
            get() = rootView.findViewById(R.id.tv_xmname)
        val ivCounterHook: View
            get() = rootView.findViewById(R.id.loy_bg)
        val title: TextView
            get() = rootView.findViewById(R.id.tv_gdtitle)
        val states: TextView
            get() = rootView.findViewById(R.id.tv_gdstate)
        val time: TextView
            get() = rootView.findViewById(R.id.tv_gdtime)
        val level: TextView
            get() = rootView.findViewById(R.id.tv_level)
        val goto: TextView
            get() = rootView.findViewById(R.id.gotizhe)
        /**
         * The countdown timer currently driving this row, or null when it has none.
         */
        var timer: Timer? = null

    }

    init {
        mData = data.toMutableList()
        mContext = context
        listtimeer = ArrayList()
        listtimeer2 = ArrayList()
    }
}
