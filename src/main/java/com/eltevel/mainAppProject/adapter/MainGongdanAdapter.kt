/*
 * Shows work-order records in a RecyclerView. Each row has the project name, title, completion
 * time and a priority label coloured by level, plus a minute-and-second countdown when the record
 * has a takeTimeoutMillis value. Each bind starts its own java.util.Timer that ticks once a second
 * and posts view updates through HandlerUtils. The holder keeps that timer so a rebind or recycle
 * can cancel it, and two lists keep every timer so setData or closeTime can cancel them all.
 * Countdowns are measured from dataTime, so a row bound later resumes from the time already
 * passed, and a finished countdown hands its record to the OnItemLongClickListener.
 */
package com.eltevel.mainAppProject.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eltevel.commlibrary.bean.Workstutased
import com.eltevel.commlibrary.utils.HandlerUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.mainAppProject.R
import java.util.Timer
import java.util.TimerTask

class MainGongdanAdapter(context: Context, data: List<Workstutased.Record>) : RecyclerView.Adapter<MainGongdanAdapter.FacialDealHolder>() {
    var mData: MutableList<Workstutased.Record> = data.toMutableList()
    private var mOnItemClickListener: OnItemClickListener? = null
    private var mOnItemClickListener2: OnItemLongClickListener? = null
    private var mOnItemClickListener3: OnItemGOTOClickListener? = null

    var mSelected = 0

    /**
     * Every Timer and TimerTask started by a bind, kept so closeTime can cancel them all.
     * stopCountdown removes a holder's pair from these lists when it cancels that pair.
     */
    var listtimeer= arrayListOf<Timer>()
    var listtimeer2= arrayListOf<TimerTask>()
    // When the rows' takeTimeoutMillis values arrived; a bind counts down from there.
    private var dataTime = System.currentTimeMillis()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacialDealHolder {
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.item_jiedanchi, parent, false)

        return FacialDealHolder(view)
    }
    var mContext: Context = context
    override fun onBindViewHolder(holder: FacialDealHolder, position: Int) {

        // A recycled holder may still be running its previous row's countdown, so that countdown
        // is stopped before the new record is shown.
        stopCountdown(holder)
        val item = mData[position]
        holder.name.text = item.projectName
        holder.title.text = item.title
        holder.gettime().text = item.needCompleteTime
        holder.getlvel().text = "等级" + item.prioritySort
        // Listeners are read when the tap happens, so a listener set after binding still receives
        // taps; with none set, taps do nothing.
        holder.ivCounterHook.setOnClickListener {
            mOnItemClickListener?.onItemClick(item)
        }
         holder.gettojd().setOnClickListener {
            mOnItemClickListener3?.OnItemGOTOClick(item)
        }
        // Only priorities 2 to 5 set a background; any other value restores the label's original
        // background.
        if (item.prioritySort == 2) {
            holder.getlvel().setBackgroundResource(R.drawable.wanchengs_buledbg)

        } else if (item.prioritySort == 3) {
            holder.getlvel().setBackgroundResource(R.drawable.wanchengs_greenbg)
        } else if (item.prioritySort == 4) {
            holder.getlvel().setBackgroundResource(R.drawable.wanchengs_orengedbg)
        } else if (item.prioritySort == 5) {
            holder.getlvel().setBackgroundResource(R.drawable.wanchengs_reddbg)
        } else {
            holder.getlvel().background = holder.defaultLevelBackground
        }

val mm=item.takeTimeoutMillis

            LogUtils.e("hhhffff", "$mm"+"wocc")
            // An empty or null value hides the countdown. Otherwise the part before the first dot
            // is taken as whole seconds left, and toInt throws if that part is not an integer.
            if(mm==""||mm==null){
                holder.getlay().visibility=View.INVISIBLE
            }else{
                holder.getlay().visibility=View.VISIBLE
                val onert=mm.split(".")[0]
                val timesd:Int=onert.toInt()

                LogUtils.e("hhhffff", "${timesd }")
                val ocert = System.currentTimeMillis()
                LogUtils.e("kkllllll", mm)
                var workTicketTimerTask: TimerTask? = null
                var workTicketTimer: Timer? = Timer()
                // ownTimer keeps this bind's Timer even after workTicketTimer is nulled on
                // timeout, so the tick guard below can still compare it with the holder's current
                // timer.
                val ownTimer = workTicketTimer
                // Seconds already passed since dataTime, so the count resumes instead of
                // restarting: with timesd 300 and a bind 20 s after setData, numf starts at 20,
                // the first tick raises it to 21, and the row shows 279 s as 04:39.
                var numf=((ocert-dataTime)/1000).toInt()
                val timerTask: TimerTask = object : TimerTask() {
                    override fun run() {

                        // The task first runs with zero delay, so the first value shown is already
                        // one second below what was left at bind time.
                        val time=++numf*1


                        val variableTime: Int =
                            timesd-time

                        // 计算剩余小时数、分钟数和秒数
                        val hours = variableTime / 3600
                        // Only minutes and seconds reach the views, and minutes wrap at 60: 3725 s
                        // gives hours 1, minutes 2 and seconds 5, shown as 02:05.
                        val minutes = variableTime / 60 % 60
                        val seconds = variableTime % 60
                        var xiaoshi = "$hours"
                        var fen = "$minutes"
                        var miao = "$seconds"

                        // The task runs on the Timer's own thread, so every view change is made
                        // inside the Runnable posted through HandlerUtils.
                        HandlerUtils.getInstance().post(Runnable {
                            // Drops the tick if a rebind has since given the holder another timer,
                            // or a recycle has cleared it. This keeps an old row's countdown from
                            // writing into, or ending, the row now shown.
                            if (holder.countdownTimer !== ownTimer) return@Runnable
                            try {


                                // Padding happens before the end check because that check compares
                                // the padded strings.
                                if (minutes < 10){
                                    fen = "0$minutes"
                                }
                                if (seconds < 10){
                                    miao = "0$seconds"
                                }
                                if (hours < 10){
                                    xiaoshi = "0$hours"
                                }
                                // Ends when the count reaches zero, or once the seconds value is
                                // negative, which after padding shows as text such as "0-5".
                                if ((hours==0&&fen=="00"&&miao=="00")||miao.contains("-")) {
                                    // Both references are nulled after cancelling, so the timeout
                                    // callback and hiding happen at most once per timer, even if
                                    // another tick was already queued.
                                    if (workTicketTimer != null && workTicketTimerTask != null) {
                                        workTicketTimer?.cancel()
                                        workTicketTimerTask?.cancel()
                                        workTicketTimerTask = null
                                        workTicketTimer = null
                                        mOnItemClickListener2?.OnItemLongClick(item)
                                        holder.getlay().visibility=View.INVISIBLE
                                        LogUtils.i("MainGongdanAdapter", "已结束")
                                    }
                                }

                                holder.getfenz().text = fen
                                holder.getmiao().text = miao
                            }catch (e:Exception){
                                e.printStackTrace()
                            }
                        })

                    }
                }
                workTicketTimerTask=timerTask
                // 每秒倒计时一次
                workTicketTimer?.schedule(timerTask, 0, 1000)
                // The holder keeps the pair so stopCountdown can cancel it on the next bind or on
                // recycle.
                holder.countdownTimer = workTicketTimer
                holder.countdownTask = workTicketTimerTask
                listtimeer.add(workTicketTimer!!)
                listtimeer2.add(workTicketTimerTask!!)


            }




    }
    override fun onViewRecycled(holder: FacialDealHolder) {
        super.onViewRecycled(holder)
        stopCountdown(holder)
    }

    /**
     * Cancels only this holder's countdown and removes it from both lists; with nothing running it
     * does nothing.
     */
    private fun stopCountdown(holder: FacialDealHolder) {
        holder.countdownTimer?.let { it.cancel(); listtimeer.remove(it) }
        holder.countdownTask?.let { it.cancel(); listtimeer2.remove(it) }
        holder.countdownTimer = null
        holder.countdownTask = null
    }

    /**
     * Cancels every timer scheduled here and empties the lists. A second cancel on the same Timer
     * or TimerTask has no effect.
     */
    fun closeTime(){
        for (worker in listtimeer){
            worker.cancel()
        }
        for (worker in listtimeer2){
           worker.cancel()
        }
        listtimeer.clear()
        listtimeer2.clear()
    }
    override fun getItemCount(): Int {
        return mData.size
    }
    /**
     * Cancels all timers and resets dataTime before notifying, so every row rebinds with its
     * countdown starting from the full value of its new record. A null list leaves the adapter
     * empty.
     */
    fun setData(mutableListOf: List<Workstutased.Record>?) {
        mData.clear()
        closeTime()
        dataTime = System.currentTimeMillis()
        if (mutableListOf != null) {
            mData.addAll(mutableListOf)
        }
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(item: Workstutased.Record)
    }
    interface OnItemLongClickListener {
        fun OnItemLongClick(item: Workstutased.Record)
    }
    interface OnItemGOTOClickListener {
        fun OnItemGOTOClick(item: Workstutased.Record)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }
    fun setOnItemLongClickListener(OnItemLongClickListener: OnItemLongClickListener) {
        this.mOnItemClickListener2 = OnItemLongClickListener
    }
    fun setOnItemGOTOClickListener(OnItemGOTOClickListener: OnItemGOTOClickListener) {
        this.mOnItemClickListener3 = OnItemGOTOClickListener
    }


    /**
     * Each getter looks up its view with findViewById on every access instead of storing it.
     */
    class FacialDealHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View = itemView
        /**
         * Read when the holder is created, before any bind sets a priority background, so binds
         * for other priorities can restore the label's layout background.
         */
        val defaultLevelBackground: Drawable? = itemView.findViewById<TextView>(R.id.tv_level).background
        /**
         * The countdown this holder currently owns; the tick guard compares against it, and
         * stopCountdown cancels and clears it.
         */
        var countdownTimer: Timer? = null
        var countdownTask: TimerTask? = null

        val ivCounterHook: View
            get() = rootView.findViewById(R.id.loy_bg)
        val name: TextView
            get() = rootView.findViewById(R.id.tv_xmname)
        val title: TextView
            get() = rootView.findViewById(R.id.gd_title)
        fun getlay(): LinearLayout {
            return rootView.findViewById(R.id.textoosd)
        }
        fun gettime(): TextView {
            return rootView.findViewById(R.id.tv_gdtime)
        }
        fun getlvel(): TextView {
            return rootView.findViewById(R.id.tv_level)
        }
        fun getfenz(): TextView {
            return rootView.findViewById(R.id.fenzhong)
        }
        fun getmiao(): TextView {
            return rootView.findViewById(R.id.miao)
        }
        fun gettojd(): TextView {
            return rootView.findViewById(R.id.gotojd)
        }


    }
}
