/*
 * Turns a list of work-order records into RecyclerView rows and keeps live timers running on each
 * row. onBindViewHolder works through a record's button settings, ticket status, deadline flags,
 * approval state and ticket type in a fixed order. Each later step may overwrite the button text
 * an earlier step chose, and the text left on the button when it is tapped decides what the click
 * does. Status-4 rows count down a grab timeout on the button, and other rows show days, hours,
 * minutes and seconds until or since a parsed deadline. setData and setData2 load records and
 * start startTiming, whose per-index countdowns write the remaining grab seconds back into the
 * records that the next bind reads; clicks reach the two listener interfaces, and flags set during
 * bind or click are read back through the getters.
 */
package com.eltevel.mainAppProject.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.text.Html
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.eltevel.commlibrary.bean.Workstutased
import com.eltevel.commlibrary.utils.BtnTimeUtils
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.HandlerUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.ToastUtils
import com.eltevel.mainAppProject.R

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * mData is a mutable copy made by toMutableList, so setData and setData2 can append to it or clear
 * it without touching the list passed in.
 */
class NewMainDaibanAdapter(var mContext:Context, data: List<Workstutased.Record>, var mType:Int, var mActivity: FragmentActivity):
    RecyclerView.Adapter<NewMainDaibanAdapter.FacialDealHolder>() {
    /**
     * These four flags are shared by all rows. Every bind resets all four to false and then sets
     * them for the row being bound, and the click handler may set isyejian or isfgspzs, so the
     * getters report the most recent bind or click, whichever row it was.
     */
    var isfgspzs =false
    var iskanxingq =false
    var isnote =false
    var isyejian =false
    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Despite its type, this listener is fired by an ordinary click on the goto layout, not by a
     * long press.
     */
    private var mOnItemClickListener2: OnItemLongClickListener? = null
    var mSelected = 0
    var isrelid=""
    var mData: MutableList<Workstutased.Record>  = data.toMutableList()

    /**
     * Holds the count-up java.util.Timer objects created in bind for rows whose deadline has
     * passed; closeTime cancels and empties this list and listtimeer2.
     */
    var listtimeer=ArrayList<Timer>()
    var listtimeer2=ArrayList<TimerTask>()
    var hashMap=HashMap<String,String>()
    var hashMap2=HashMap<String,TimerTask>()
    private val time:Long=5*60*1000

    private val countDownTimerMap: MutableMap<Int, Pair<CountDownTimer?, Boolean>> = mutableMapOf()

    /**
     * Maps the button view's hashCode to the CountDownTimer last started on that holder. A
     * recycled holder keeps the same button, so a rebind replaces its entry; cancelAllTimers
     * cancels what it holds.
     */
    private var countDownMap: SparseArray<CountDownTimer?>? = SparseArray()
    /**
     * Maps a data index to the grab countdown that startTiming made for it. Entries are removed
     * only by setData2, so while an entry exists startTiming does not start another timer for that
     * index.
     */
    private var countDownMap1: SparseArray<CountDownTimer?>? = SparseArray()

    // Counts down the grab timeout of every waiting ticket so the remaining seconds stay current in the data
    private fun startTiming() {
        if (mData.size == 0) {
            return
        }

        for (i in 0 until mData.size) {
            val record = mData[i]
            // Only status 4 records get a timer here; every other status is skipped.
            when (record.ticketStatus) {
                4 ->{
                    // The text is cut at the first dot and read as whole seconds: "90.7" becomes
                    // "90", then 90000 ms. Text that is not a number makes toLong throw, which
                    // ends the loop and is swallowed by setData or setData2.
                    if (record.takeTimeoutMillis.length > 0) {
                        val takeTimeoutMillis = if (record.takeTimeoutMillis.contains(".")) {
                             record.takeTimeoutMillis.split(".")[0]
                        } else {
                            record.takeTimeoutMillis
                        }
                        val millis = takeTimeoutMillis.toLong() * 1000
                        if (millis > 0) {
                            val timerData = countDownMap1?.get(i)
                            // An index that already has a timer keeps it, so calling setData again
                            // neither restarts nor doubles the countdowns of records already
                            // loaded.
                            if (timerData == null ) {
                                val countDownTimer = object : CountDownTimer(millis, 1000) {
                                    override fun onTick(millisInFuture: Long) {
                                        if (mData.size != 0) {
                                            // Each tick stores the whole seconds left as text; for
                                            // example 59400 ms left gives "59", which the next
                                            // bind of that row uses as its starting value.
                                            mData[i].takeTimeoutMillis = (millisInFuture / 1000).toString()
                                        }
                                    }

                                    override fun onFinish() {
                                        if (i < mData.size) {
                                            // At the end the stored timeout becomes "0", so a
                                            // later bind takes the expired branch and shows the
                                            // grab button dimmed.
                                            mData[i].takeTimeoutMillis = 0.toString()
                                        }
                                    }
                                }.start()

                                // Stored by index so later calls skip this index and setData2 or
                                // cancelAllTimers can cancel the timer.
                                countDownMap1?.put(i, countDownTimer)
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * The row is inflated with attachToRoot false because RecyclerView adds the view to the parent
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacialDealHolder{
    val view = LayoutInflater.from(mContext).inflate(
        R.layout.item_main_qd,
        parent, false
    )
        return FacialDealHolder(view)
}

    /**
     * Fills one row, and the order of the steps matters: later blocks overwrite the button text
     * set by earlier ones, and the click handler reads whatever the text and istime hold at tap
     * time. Timers left on a recycled holder are cancelled first, then new ones are started for
     * this record.
     */
    override fun onBindViewHolder(holder: FacialDealHolder, position: Int) {

        val item =mData[position]
        holder.title.text=item.content

        // An empty address hides the address line instead of showing a blank one.
        if(item.workOrderAddress.length>0){
            holder.dizhi.visibility=View.VISIBLE
            holder.dizhi.text=item.workOrderAddress

        }else{
            holder.dizhi.visibility=View.GONE
        }

        // resIdx is the button-setting resId passed to onItemClick. It stays "" when no FIRSTSTEP,
        // SECONDSTEP, ACCEPTANCE or TICKETCOMPLETE setting is present.
        var resIdx=""
        isfgspzs=false
        isyejian=false
        isnote=false
        iskanxingq=false
        // The price row appears only for grid projects marked "true" that have a non-empty price.
        // "0" grid projects and all other rows hide it and keep "￥0.00" in the hidden text.
        if (item.workPrice.length!=0&&item.isGridProject=="true"){
            holder.layprice.visibility=View.VISIBLE

            holder.money.text = "￥"+item.workPrice
            // A price with one decimal digit is padded to two: "12.5" shows "￥12.50". Prices
            // with two decimals or none are shown as given.
            if (item.workPrice.contains(".") && item.workPrice.split('.')[1].length == 1) {
                holder.money.text = "￥"+item.workPrice+"0"

            }



        }else{
            holder.money.text="￥0.00"
            holder.layprice.visibility=View.GONE
        }

        LogUtils.e("tesrt","索引"+position)

            // Holders are recycled, so any timer started for the record this holder showed before
            // is cancelled here; otherwise it would keep writing that record's time into the
            // reused views.
            if (holder.countDownTimer != null) {
                holder.countDownTimer!!.cancel()
            }
            if (holder.timer != null) {
                holder.timer!!.cancel()


            }
        // isnomo records an ACCEPTANCE setting and isweiyue a CANCEL-HANG-UP setting; the approval
        // block after the deadline timers reads both.
        var isnomo=false
        var isweiyue=false
        // Grid projects ("true" or "0") get an action button from their settings; any other value
        // gets "查看详情" and sets iskanxingq.
        if (item.isGridProject=="true"||item.isGridProject=="0"){

                    if (item.content=="22233333"){
                        LogUtils.e("ookkkkksddd","项目"+Gson().toJson(item.btnSettingList))
                    }
                    // This is a placeholder that the check below replaces with "正常完成" when no
                    // setting matched.
                    holder.btn.text = "准备获取名字"

                    var isno=false
                    var isbaoxiu=false
                    var isno1=false
                    var iswancheng=false

                    // Inside the loop the last matching entry wins, but the checks after the loop
                    // reapply FIRSTSTEP, SECONDSTEP, ACCEPTANCE and TICKETCOMPLETE in that fixed
                    // order, so the later one in that order sets both text and resIdx whatever the
                    // list order. Example: settings [TICKETCOMPLETE, FIRSTSTEP] leave the loop at
                    // "到达现场，请上传处理前照片", then the checks end on "正常完成" with resIdx TICKETCOMPLETE.
                    for (i in item.btnSettingList.indices){
                        // The hang-up setting changes only the text and the hang-up icon and sets
                        // no resIdx; a later matching entry or the fixed-order checks below
                        // replace its text.
                        if (item.btnSettingList[i].resId== "ADMIN_/HOPE-NEWMANAGE/OPERATION/CANCEL-HANG-UP") {
                            holder.btn.text = "取消挂起，继续作业"
                            holder.guaqi.visibility=View.VISIBLE
                            isweiyue=true
                        }else if (item.btnSettingList[i].resId== "ADMIN_/HOPE-NEWMANAGE/OPERATION/FIRSTSTEP") {
                            holder.btn.text="到达现场，请上传处理前照片"
                            LogUtils.e("zhswng",item.content+"---正常完成")
                            LogUtils.e("tjjffff","ssssssss")
                            isno1=true

                        }else if (item.btnSettingList[i].resId== "ADMIN_/HOPE-NEWMANAGE/OPERATION/SECONDSTEP") {
                            holder.btn.text="工作已处理完，请上传处理后照片"
                            isno=true

                        }else if (item.btnSettingList[i].resId== "ADMIN_/HOPE-NEWMANAGE/OPERATION/APPLYNBPMCLOSE") {
                        }else if (item.btnSettingList[i].resId== "ADMIN_/HOPE-NEWMANAGE/OPERATION/ACCEPTANCE") {
                            holder.btn.text="联系报修人"
                            isnomo=true
                            isbaoxiu=true
                        }else if (item.btnSettingList[i].resId== "ADMIN_/HOPE-NEWMANAGE/OPERATION/TICKETCOMPLETE") {
                            LogUtils.e("zhswng",item.content+"---ssssssss")
                            holder.btn.text="正常完成"
                            iswancheng=true

                        }
                    }
                    if (isno1){
                        holder.btn.text="到达现场，请上传处理前照片"
                       resIdx= "ADMIN_/HOPE-NEWMANAGE/OPERATION/FIRSTSTEP"
                    }
                    if (isno){
                        holder.btn.text="工作已处理完，请上传处理后照片"
                        resIdx= "ADMIN_/HOPE-NEWMANAGE/OPERATION/SECONDSTEP"
                    }
                    if (isbaoxiu){
                        holder.btn.text="联系报修人"
                        resIdx= "ADMIN_/HOPE-NEWMANAGE/OPERATION/ACCEPTANCE"
                    }
                    if (iswancheng){
                        resIdx= "ADMIN_/HOPE-NEWMANAGE/OPERATION/TICKETCOMPLETE"
                        holder.btn.text="正常完成"
                    }

                    // If the text still equals the placeholder, no setting matched at all, so the
                    // row falls back to "正常完成" with an empty resIdx and sets isnote.
                    if (holder.btn.text=="准备获取名字"){
                        holder.btn.text="正常完成"
                        isnote=true

                    }
                    // A record without a room that is outside statuses 4 and 9 shows "回复客户"
                    // instead of the text chosen above.
                    if (item.roomId.length==0&&item.ticketStatus!=4&&item.ticketStatus!=9)
                    {
                        holder.btn.text="回复客户"
                    }
                        // The same four terminal sources later set isshoudao; here they force
                        // "查看详情" over every text chosen above.
                        if (item.terminalSource==46||item.terminalSource==45||item.terminalSource==44||item.terminalSource==21){
                            holder.btn.text="查看详情"
                            iskanxingq=true
                        }
        }else{
            iskanxingq=true


            holder.btn.text="查看详情"

        }
        LogUtils.e("coseteent","这个---"+item.custPhone)

                    // Tapping goto hands the record to the long-click listener, while the whole
                    // row and the middle block both call the same onXingqingClick.
                    holder.goto.setOnClickListener {
                        mOnItemClickListener2?.OnItemLongClick(item)

                    }
                    holder.totle.setOnClickListener {
                        mOnItemClickListener?.onXingqingClick(item)
                    }
                    holder.XINGQING.setOnClickListener {
                        mOnItemClickListener?.onXingqingClick(item)
                    }

        // set once the grab time of a waiting ticket has run out
        var istime = false
        // tickets from these terminal sources are grabbed without a countdown
        var isshoudao = false
      // Status 8 gets the "回复时限:" label with the hfdjs block, and status 4 gets the yqwgsj block
      // with needCompleteTime and a grab countdown on the button. Every other status gets the
      // hfdjs block labelled "完成时限:", and the deadline block further down fills the digits.
      if (item.ticketStatus==8){

                        holder.states.setImageResource(R.mipmap.daihuifux)
                        holder.tvwanc.text="回复时限:"
                        holder.hfdjs.visibility=View.VISIBLE
                        holder.yqwgsj.visibility=View.GONE
                        holder.btn.setBackgroundResource(R.drawable.btn_submit_to_yxicon)
                        holder.btn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        holder.btn.alpha=1f


                    }else if (item.ticketStatus==4) {
         holder.states.setImageResource(R.mipmap.daijdanl)
        holder.tvwanc.text = "要求完成时限:"
        holder.hfdjs.visibility = View.GONE
        holder.yqwgsj.visibility = View.VISIBLE
        holder.wcsj.text=item.needCompleteTime
        holder.btn.text="抢单"+"00:00:00"
        // Html.fromHtml paints "抢单" white and the time yellow; this zero time stays until the
        // first tick replaces it.
        holder.btn.text = Html.fromHtml("<font color='#ffffff'>抢单</font>" + "<font color='#FFEB32'>${String.format("%02d:%02d:%02d", 0, 0, 0)}</font>")
        // isshoudao rows skip the grab countdown and end in the branch that shows a plain "抢单".
        if (item.terminalSource == 46 || item.terminalSource == 45 || item.terminalSource == 44 || item.terminalSource == 21) {
            isshoudao = true
        }
        if (item.takeTimeoutMillis.length > 0 && !isshoudao) {
            // Parsed the same way as in startTiming, for example "125.6" gives 125000 ms; it reads
            // the seconds that startTiming last stored for this record.
            var millis = if (item.takeTimeoutMillis.contains(".")) {
                item.takeTimeoutMillis.split(".")[0]
            } else {
                item.takeTimeoutMillis
            }.toLong() * 1000
            if (millis > 0) {
                    holder.countDownTimer = object : CountDownTimer(millis, 1000) {
                        override fun onTick(millisInFuture: Long) {

                            holder.btn.alpha = 1f
                            // Example: 3725000 ms left gives days 0, hours 1, minutes 2, seconds
                            // 5, shown as "01:02:05". Hours are what remains after whole days are
                            // taken out, and days are not shown.
                            val days = millisInFuture / (1000 * 60 * 60 * 24)
                            val hours = (millisInFuture - (days * (1000 * 60 * 60 * 24))) / (1000 * 60 * 60)
                            val minutes = (millisInFuture - (days * (1000 * 60 * 60 * 24)) - (hours * (1000 * 60 * 60))) / (1000 * 60)
                            val seconds = (millisInFuture - (days * (1000 * 60 * 60 * 24)) - (hours * (1000 * 60 * 60)) - (minutes * (1000 * 60))) / 1000

                            val hourStr = if (hours < 10) "0$hours" else "$hours"
                            val minuteStr = if (minutes < 10) "0$minutes" else "$minutes"
                            val secondStr = if (seconds < 10) "0$seconds" else "$seconds"

                            holder.btn.text = Html.fromHtml("<font color='#ffffff'>抢单</font>" + "<font color='#FFEB32'>${String.format("%02d:%02d:%02d", hours, minutes, seconds)}</font>")
                        }

                        // Reaching zero dims the button and sets istime. The click listener
                        // captures that variable, so taps after this point show the timeout toast.
                        override fun onFinish() {

                            holder.btn.alpha = 0.3f
                            istime = true
                        }
                    }.start()
                // Stored under the button's hashCode so cancelAllTimers can stop it; a later bind
                // of this holder overwrites the same key.
                countDownMap!!.put(
                    holder.btn.hashCode(),
                    holder.countDownTimer
                )
            } else {
                // A timeout of zero or less has already expired, so the button keeps the zero time
                // set above, dimmed, and taps give the toast.
                istime = true
                holder.btn.alpha = 0.3f
            }
            holder.btn.setBackgroundResource(R.drawable.btn_submit_to_yxicon)
            holder.btn.setTextColor(ContextCompat.getColor(mContext, R.color.white));

        } else {
            // Reached with an empty timeout or an isshoudao source. An isshoudao row shows plain
            // "抢单", which the click handler passes straight to onItemClick without checking
            // istime; other rows stay dimmed and refuse the grab.
            istime = true
            if (isshoudao) {
                holder.btn.text="抢单"
                holder.btn.setBackgroundResource(R.drawable.btn_submit_to_yxicon)
                holder.btn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                holder.btn.alpha = 1f
            } else {
                holder.btn.text = Html.fromHtml("<font color='#ffffff'>抢单</font>" + "<font color='#FFEB32'>${String.format("%02d:%02d:%02d", 0, 0, 0)}</font>")
                holder.btn.alpha = 0.3f
            }

        }
    }   else {
        // The deadline block below fills the digits for these rows and for status 8, and it may
        // replace this label with an overdue one.
        holder.hfdjs.visibility=View.VISIBLE
        holder.yqwgsj.visibility=View.GONE
                        holder.states.setImageResource(R.mipmap.daiwanchengx)
                        holder.btn.setBackgroundResource(R.drawable.btn_submit_to_yxicon)
                        holder.btn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        holder.btn.alpha=1f

                        holder.tvwanc.text="完成时限:"

                      }
                      // This is recomputed for every status after the status block, so isshoudao
                      // also drives the approval block for rows that are not waiting to be
                      // grabbed.
                      if (item.terminalSource==46||item.terminalSource==45||item.terminalSource==44||item.terminalSource==21){
                            isshoudao=true
                      }


        // The listener reads the button text when tapped, so it sees the final text of this bind
        // or the latest countdown tick. A waiting row's ticking text is "抢单" plus a time, which
        // does not equal "抢单", so it goes through the istime check; rows still in time, or showing
        // another label, reach onItemClick.
        holder.btn.setOnClickListener {
            val textname=holder.btn.text.toString()
                // Nothing happens unless BtnTimeUtils.isFastClick() returns true for this tap.
                if (BtnTimeUtils.isFastClick()) {
                    if (holder.btn.text == "抢单"){
                                        mOnItemClickListener?.onItemClick(item, resIdx, textname)

                    }else{
                        if (istime) {
                            val context = ContextUtils.getInstance().getCtx()
                            ToastUtils.showToast(context, "当前工单超过抢单时间，不可抢单")
                        } else {
                            // These flags are set just before onItemClick so the listener can read
                            // them through getyejian and getfeigspz; the next bind of any row sets
                            // them back to false.
                            if (holder.btn.text == "确认是否夜间处理"){
                                isyejian=true
                            }
                            if (holder.btn.text == "非关审批中"){
                                isfgspzs=true
                            }
                            mOnItemClickListener?.onItemClick(item, resIdx, textname)
                        }
                    }


                }



        }

        // Status 4 rows keep their countdown on the button and skip this block; every other row
        // gets the day, hour, minute and second digits.
        if (item.ticketStatus!=4){
            try {
                var processTimeout:String
                // Status 9 counts against needCompleteTime. isDeadLineV2 1 marks it overdue,
                // turning the digits red and showing the overdue label; otherwise the digits are
                // blue.
                if (item.ticketStatus==9){
                    if (item.isDeadLineV2==1){
                        processTimeout=item.needCompleteTime
                        holder.tvycs.visibility=View.VISIBLE
                        holder.tvwanc.text="已超时完成:"
                        holder.tian.setTextColor(mContext.getColor(R.color.color_red))
                        holder.shi.setTextColor(mContext.getColor(R.color.color_red))
                        holder.fen.setTextColor(mContext.getColor(R.color.color_red))
                        holder.miao.setTextColor(mContext.getColor(R.color.color_red))
                    }else{
                        processTimeout=item.needCompleteTime
                        holder.tvycs.visibility=View.GONE
                        holder.tian.setTextColor(mContext.getColor(R.color.color_blue))
                        holder.shi.setTextColor(mContext.getColor(R.color.color_blue))
                        holder.fen.setTextColor(mContext.getColor(R.color.color_blue))
                        holder.miao.setTextColor(mContext.getColor(R.color.color_blue))
                    }
                    // Parses in the device's default time zone. An empty or differently formatted
                    // string throws ParseException, and the catch below then shows zeros.
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    val date = sdf.parse(processTimeout)
                    val Datemiao=date?.time?:0
                    val datenew = System.currentTimeMillis()

                    // A positive value means the deadline is still ahead and a negative one means
                    // it has passed; a deadline one hour ahead gives about 3600000.
                    var countDownTimer2=Datemiao-datenew
                    // When the flag and the clock disagree (not overdue but already past, or
                    // overdue but still ahead), the digits show zeros and no timer starts.
                    // Otherwise the sign of the difference alone chooses: a future deadline counts
                    // down and a past one counts up.
                    if (item.isDeadLineV2==0&&countDownTimer2<0){
                        holder.tian.text="00"
                        holder.shi.text="00"
                        holder.fen.text="00"
                        holder.miao.text="00"
                    }else if(item.isDeadLineV2==1&&countDownTimer2>0){
                        holder.tian.text="00"
                        holder.shi.text="00"
                        holder.fen.text="00"
                        holder.miao.text="00"
                    }else{
                        // The Timer is added to listtimeer so closeTime can stop it, and it is
                        // kept on the holder so the next bind of this holder cancels it.
                        if (countDownTimer2<0){
                            // deadline passed: count the elapsed seconds upwards
                            holder.timer =  Timer()
                            listtimeer.add(holder.timer!!)
                            countDownTimer2=datenew-Datemiao
                            // These are the elapsed whole seconds. Each run shows this value and
                            // then adds one, so the display climbs by one second per period.
                            var millisUntilFinished  = countDownTimer2 / 1000
                            // Runs on the Timer's own thread with no delay and a 1000 ms period,
                            // so the view update is posted to the UI thread. Example: 90061 s
                            // elapsed gives day 1, hour 1, minute 1, second 1.
                            holder.timer!!.scheduleAtFixedRate(object:TimerTask(){
                                override fun run() {
                                    val seconds=millisUntilFinished
                                    val day1= seconds/(24*60*60)
                                    val hour= (seconds%(24*60*60))/3600
                                    val minute=(seconds%3600)/60
                                    val second=seconds%60
                                    var minuteStr:String=minute.toString()
                                    var secondStr:String=second.toString()
                                    var hourStr:String=hour.toString()
                                    PictureThreadUtils.runOnUiThread {
                                        try {
                                            run {
                                                if (minute < 10) {
                                                    minuteStr = "0$minute"
                                                }
                                                if (second < 10) {
                                                    secondStr = "0$second"
                                                }
                                                if (hour < 10) {
                                                    hourStr = "0$hour"
                                                }
                                                if (millisUntilFinished < 10) {
                                                    secondStr = "0$second"
                                                }
                                                // Days and hours are padded to at least two digits,
                                                // so 3 becomes "03", 0 becomes "00" and 123 stays
                                                // "123"; minutes and seconds are padded above.
                                                var daynew=day1.toString()
                                                var hournew=hour.toString()
                                                if (daynew == "0") {
                                                    daynew = "00"
                                                }
                                                if (hour.toString() == "0") {
                                                    hournew = "00"
                                                }
                                                if (daynew.length < 2) {
                                                    daynew = "0$daynew"

                                                }
                                                if (hournew.length < 2) {
                                                    hournew = "0$hournew"

                                                }

                                                holder.tian.text = daynew
                                                holder.shi.text = hournew
                                                holder.fen.text = minuteStr
                                                holder.miao.text =  secondStr
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                    millisUntilFinished++

                                }

                            },0,1000)

                        }else{
                            // Counts the remaining time down once a second. Callbacks arrive on
                            // the main looper because bind runs there, and the update is posted
                            // again through HandlerUtils. Example: 93784000 ms gives 1 day, 2
                            // hours, 3 minutes, 4 seconds.
                            holder.countDownTimer=object : CountDownTimer(countDownTimer2, 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    val totalSeconds = millisUntilFinished / 1000

                                    val daysVivew = totalSeconds / 60 / 60 / 24
                                    val hourView: Long = totalSeconds / 3600 % 24
                                    val minuteView: Long = totalSeconds / 60 % 60
                                    val secondView: Long = totalSeconds % 60
                                    var minuteStr:String=minuteView.toString()
                                    var secondStr:String=secondView.toString()
                                    var hourStr:String=hourView.toString()

                                    HandlerUtils.getInstance().post {
                                        try {
                                            run {
                                                if (minuteView < 10) {
                                                    minuteStr = "0$minuteView"
                                                }
                                                if (totalSeconds < 10) {
                                                    secondStr = "0$secondView"
                                                }
                                                if (hourView < 10) {
                                                    hourStr = "0$hourView"
                                                }
                                                if (secondView < 10) {
                                                    secondStr = "0$secondView"
                                                }
                                                var daynew=daysVivew.toString()
                                                var hournew=hourView.toString()
                                                if (daynew == "0") {
                                                    daynew = "00"
                                                }
                                                if (hourView.toString() == "0") {
                                                    hournew = "00"
                                                }
                                                if (daynew.length < 2) {
                                                    daynew = "0$daynew"

                                                }
                                                if (hournew.length < 2) {
                                                    hournew = "0$hournew"

                                                }

                                                holder.tian.text = daynew
                                                holder.shi.text = hournew
                                                holder.fen.text = minuteStr
                                                holder.miao.text =  secondStr
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                                // At zero nothing changes, and the digits keep the last tick's
                                // values until the row is bound again; that bind then sees a past
                                // deadline and takes the count-up or the zero branch.
                                override fun onFinish() {
                                }
                            }.start()
                        }
                    }
                }else{
                    // Other statuses count against the reply deadline. processIsDeadLineV2 1 uses
                    // deliveryTime in red with the overdue-reply label; otherwise processTimeout
                    // is used in blue.
                    if (item.processIsDeadLineV2==1){
                        holder.tvwanc.text="已超时回复:"
                     processTimeout=item.deliveryTime
                        holder.tvycs.visibility=View.VISIBLE
                        holder.tian.setTextColor(mContext.getColor(R.color.color_red))
                        holder.shi.setTextColor(mContext.getColor(R.color.color_red))
                        holder.fen.setTextColor(mContext.getColor(R.color.color_red))
                        holder.miao.setTextColor(mContext.getColor(R.color.color_red))
                        LogUtils.e("sssddddssss", "223444444")
                    }else{
                        processTimeout=item.processTimeout
                        holder.tvycs.visibility=View.GONE

                        holder.tian.setTextColor(mContext.getColor(R.color.color_blue))
                        holder.shi.setTextColor(mContext.getColor(R.color.color_blue))
                        holder.fen.setTextColor(mContext.getColor(R.color.color_blue))
                        holder.miao.setTextColor(mContext.getColor(R.color.color_blue))
                        LogUtils.e("sssddddssss", "3333333333")
                    }
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    val date = sdf.parse(processTimeout)
                    val Datemiao=date?.time?:0
                    val datenew = System.currentTimeMillis()
                    var countDownTimer2=Datemiao-datenew
                    // This follows the same rule as for status 9, with processIsDeadLineV2 as the
                    // flag: if the flag and the clock disagree, the digits show zeros.
                    if (item.processIsDeadLineV2==1&&countDownTimer2>0){
                        holder.tian.text="00"
                        holder.shi.text="00"
                        holder.fen.text="00"
                        holder.miao.text="00"
                        LogUtils.e("teeww",item.content+"----"+processTimeout)
                    }else if(item.processIsDeadLineV2==0&&countDownTimer2<0){
                        holder.tian.text="00"
                        holder.shi.text="00"
                        holder.fen.text="00"
                        holder.miao.text="00"
                    }else{
                        // Counts up the same way as for status 9. Example: 3725 s elapsed shows
                        // "00", "01", "02", "05".
                        if (countDownTimer2<0){
                            // deadline passed: count the elapsed seconds upwards
                            holder.timer =  Timer()
                            listtimeer.add(holder.timer!!)
                            countDownTimer2=datenew-Datemiao
                            var millisUntilFinished  = countDownTimer2 / 1000
                            holder.timer!!.scheduleAtFixedRate(object:TimerTask(){
                                override fun run() {
                                    val seconds=millisUntilFinished
                                    val day1= seconds/(24*60*60)
                                    val hour= (seconds%(24*60*60))/3600
                                    val minute=(seconds%3600)/60
                                    val second=seconds%60
                                    var minuteStr:String=minute.toString()
                                    var secondStr:String=second.toString()
                                    var hourStr:String=hour.toString()
                                    PictureThreadUtils.runOnUiThread {
                                        try {
                                            run {
                                                if (minute < 10) {
                                                    minuteStr = "0$minute"
                                                }
                                                if (second < 10) {
                                                    secondStr = "0$second"
                                                }
                                                if (hour < 10) {
                                                    hourStr = "0$hour"
                                                }
                                                if (millisUntilFinished < 10) {
                                                    secondStr = "0$second"
                                                }
                                                var daynew=day1.toString()
                                                var hournew=hour.toString()
                                                if (daynew == "0") {
                                                    daynew = "00"
                                                }
                                                if (hour.toString() == "0") {
                                                    hournew = "00"
                                                }
                                                if (daynew.length < 2) {
                                                    daynew = "0$daynew"

                                                }
                                                if (hournew.length < 2) {
                                                    hournew = "0$hournew"

                                                }

                                                holder.tian.text = daynew
                                                holder.shi.text = hournew
                                                holder.fen.text = minuteStr
                                                holder.miao.text =  secondStr
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                    millisUntilFinished++
                                }

                            },0,1000)
                        }else {
                            // Counts down the same way as for status 9 and also logs each tick's
                            // hours, minutes and seconds. Example: 59000 ms left shows "00", "00",
                            // "00", "59".
                            holder.countDownTimer=object : CountDownTimer(countDownTimer2, 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    val totalSeconds = millisUntilFinished / 1000

                                    val daysVivew = totalSeconds / 60 / 60 / 24
                                    val hourView: Long = totalSeconds / 3600 % 24
                                    val minuteView: Long = totalSeconds / 60 % 60
                                    val secondView: Long = totalSeconds % 60
                                    var minuteStr:String=minuteView.toString()
                                    var secondStr:String=secondView.toString()
                                    var hourStr:String=hourView.toString()

                                    LogUtils.e("ririrsdada","时: "+hourView+" 分: "+minuteView+" 秒: "+secondView)

                                    HandlerUtils.getInstance().post {
                                        try {
                                            run {
                                                if (minuteView < 10) {
                                                    minuteStr = "0$minuteView"
                                                }
                                                if (totalSeconds < 10) {
                                                    secondStr = "0$secondView"
                                                }
                                                if (hourView < 10) {
                                                    hourStr = "0$hourView"
                                                }
                                                if (secondView < 10) {
                                                    secondStr = "0$secondView"
                                                }
                                                var daynew=daysVivew.toString()
                                                var hournew=hourView.toString()
                                                if (daynew == "0") {
                                                    daynew = "00"
                                                }
                                                if (hourView.toString() == "0") {
                                                    hournew = "00"
                                                }
                                                if (daynew.length < 2) {
                                                    daynew = "0$daynew"

                                                }
                                                if (hournew.length < 2) {
                                                    hournew = "0$hournew"

                                                }

                                                holder.tian.text = daynew
                                                holder.shi.text = hournew
                                                holder.fen.text = minuteStr
                                                holder.miao.text =  secondStr
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }




                                }



                                override fun onFinish() {
                                }
                            }.start()
                        }
                    }

                }
                LogUtils.e("iijjdsadad",item.content+"----"+processTimeout)
                // Only the CountDownTimer is registered. The count-up java.util.Timer is kept in
                // listtimeer and is stopped when the holder is bound again or by closeTime. A
                // ParseException skips this line and the timer start above.
                countDownMap!!.put(
                    holder.btn.hashCode(),
                    holder.countDownTimer
                )
            } catch (e: ParseException) {
                // Only a date that fails to parse lands here; the digits show zeros and no timer
                // is started for this row.
                holder.tian.text="00"
                holder.shi.text="00"
                holder.fen.text="00"
                holder.miao.text="00"
                e.printStackTrace()
                println("解析日期失败: " + e.message)
            }
        }
        // approveStatus 1: awaiting approval
        if (item.approveStatus==1){
            // This block runs after the status and deadline blocks, so its button text and colours
            // replace any chosen above. Rows awaiting approval also lose the overdue label and the
            // hang-up icon.
            holder.btn.text="查看详情"
            holder.btn.setBackgroundResource(R.drawable.btn_submit_to_yxicon)
            holder.btn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            holder.tvycs.visibility=View.GONE
            holder.guaqi.visibility=View.GONE
        }else{
        // When a row has a hang-up setting and is neither an isshoudao source nor waiting to be
        // grabbed, it keeps the hang-up icon and relabels the button with the yxhui background and
        // blue text.
        if (isweiyue&&!isshoudao&&item.ticketStatus!=4) {
            holder.btn.alpha=1f
            holder.btn.text = "取消挂起，继续完成"
            holder.btn.setBackgroundResource(R.drawable.btn_submit_to_yxhui)
            holder.btn.setTextColor(ContextCompat.getColor(mContext, R.color.color_blue));

        }else{
            holder.guaqi.visibility=View.GONE
            if (isshoudao) {
                holder.btn.setBackgroundResource(R.drawable.btn_submit_to_yxicon)
                holder.btn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                holder.btn.alpha=1f
            }else{
                // The night-handling prompt needs all of these: an ACCEPTANCE setting, a "true"
                // grid project, isHandle 0, ticketDayType 1 and one of the two listed categories.
                // Tapping it sets isyejian before onItemClick.
                if (isnomo&&item.isGridProject=="true"&&item.isHandle==0&&item.ticketDayType==1&&(item.categoryOneName=="公区工程"||item.categoryOneName=="上门服务")){

                    holder.btn.alpha=1f
                    holder.btn.text="确认是否夜间处理"
                }
            }
        }
        }
        // Ticket types "006" and "002" override the button text chosen above and set iskanxingq.
        // Status 4 shows plain "抢单" and other statuses show "查看详情", always at full opacity.
        if (item.ticketType=="006"){
            iskanxingq=true
            if (item.ticketStatus==4){
                holder.btn.text="抢单"
                holder.btn.setBackgroundResource(R.drawable.btn_submit_to_yxicon)
                holder.btn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                holder.btn.alpha=1f
            }else{
                holder.btn.text="查看详情"
                holder.btn.setBackgroundResource(R.drawable.btn_submit_to_yxicon)
                holder.btn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                holder.btn.alpha=1f
            }

        }
        if (item.ticketType=="002"){

            iskanxingq=true
            if (item.ticketStatus==4){
                holder.btn.text="抢单"
                holder.btn.setBackgroundResource(R.drawable.btn_submit_to_yxicon)
                holder.btn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                holder.btn.alpha=1f
            }else{
                holder.btn.text="查看详情"
                holder.btn.setBackgroundResource(R.drawable.btn_submit_to_yxicon)
                holder.btn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                holder.btn.alpha=1f
            }

        }

        }

    /**
     * ACTION_CALL dials at once and needs the CALL_PHONE permission to be granted; without it
     * startActivity throws SecurityException.
     */
    fun callPhoneNumber(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_CALL)
        val data = Uri.parse("tel:$phoneNumber")
        intent.data = data
        mContext.startActivity(intent)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Cancels every Timer and TimerTask held in the two lists, then empties them. The lists hold
     * the per-row count-up timers; the CountDownTimers in the holders and the two SparseArrays are
     * left running.
     */
    fun closeTime(){
        listtimeer.forEach {
            it.cancel()
        }
        listtimeer2.forEach {
            it.cancel()
        }
        listtimeer2.clear()
        listtimeer.clear()

    }

    /**
     * The returned values reflect the most recent bind or click across all rows, not a particular
     * record.
     */
    fun getyejian(): Boolean {
        return isyejian
    }
    fun getisnote(): Boolean {
        return isnote
    }
    fun getisrelid(): String {
        return isrelid
    }
    fun getfeigspz(): Boolean {
        return isfgspzs
    }

    /**
     * Appends to the current list rather than replacing it, cancels the count-up timers, then
     * starts grab countdowns for newly added waiting indexes while indexes loaded before keep
     * their timers. An exception from startTiming is swallowed, and the full refresh still
     * happens, so every row is bound again.
     */
    fun setData(mutableListOf:List<Workstutased.Record>?){
        closeTime()
        if (mutableListOf!=null){
            mData.addAll(mutableListOf)
        }
        try {
            startTiming()
        }catch (e:Exception){

        }
        notifyDataSetChanged()
    }


    /**
     * Replaces the list. It clears the list, the count-up timers and every per-index grab
     * countdown before loading, so no old timer writes into the record that now sits at its index;
     * it then starts fresh countdowns and refreshes all rows.
     */
    fun setData2(mutableListOf:List<Workstutased.Record>?){
        mData.clear()
        closeTime()
        for (i in 0 until (countDownMap1?.size() ?: 0)) {
            countDownMap1?.valueAt(i)?.cancel()
        }
        countDownMap1?.clear()
        if (mutableListOf!=null){
            mData.addAll(mutableListOf)
        }
        try {
            startTiming()
        }catch (e:Exception){

        }
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }
    fun setOnItemLongClickListener(mOnItemClickListener2: OnItemLongClickListener) {
        this.mOnItemClickListener2 = mOnItemClickListener2
    }
    /**
     * Formats a duration in milliseconds as "HH:MM:SS", with each part zero-padded to two digits
     * and the millisecond remainder subtracted first. Example: 3723456 ms gives ms 456, hour 1,
     * minute 2, second 3, so "01:02:03".
     */
    fun getMinuteSecond(time: Long): String {
        val json = StringBuffer()
        val ms = time % 1000
        val day: Long = time / (1000 * 60 * 60 * 24)
        val hour: Long = (time - (day * (1000 * 60 * 60 * 24)) - ms) / (1000 * 60 * 60)
        val minute: Long =
            (time - (day * (1000 * 60 * 60 * 24)) - (hour * (1000 * 60 * 60)) - ms) / (1000 * 60)
        val second: Long =
            (time - (day * (1000 * 60 * 60 * 24)) - (hour * (1000 * 60 * 60)) - (minute * (1000 * 60)) - ms) / 1000


        val hours = if (hour < 10) {
            "0$hour"
        } else {
            "" + hour
        }
        val minutes = if (minute < 10) {
            "0$minute"
        } else {
            "" + minute
        }
        val seconds = if (second < 10) {
            "0$second"
        } else {
            "" + second
        }

        json.append("$hours:$minutes:$seconds")

        return json.toString()
    }
    /**
     * Cancels every timer in both SparseArrays but leaves the entries in place, so startTiming
     * skips those indexes until setData2 clears countDownMap1. If the first array is null, the
     * method returns before touching the second, and any exception is swallowed.
     */
    fun cancelAllTimers() {
        try {
            val size: Int = countDownMap?.size()?:return
            for (i in 0 until size) {
                val timer = countDownMap?.get(countDownMap!!.keyAt(i))
                timer?.cancel()
            }
            val size2: Int = countDownMap1?.size()?:return
            for (i in 0 until size2) {
                val timer = countDownMap1?.get(countDownMap1!!.keyAt(i))
                timer?.cancel()
            }
        }catch (e:Exception){

        }
    }

    /**
     * The view properties call findViewById on every access instead of caching the view.
     * countDownTimer and timer are the per-row timers that onBindViewHolder cancels before reusing
     * the holder.
     */
    class FacialDealHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var rootView: View
        var countDownTimer: CountDownTimer? = null
        var timer: Timer?=null
        val ivCounterHook: View
            get() = rootView.findViewById(R.id.lay_work)

        @get:JvmName("getdizhi")
        val dizhi:TextView
            get() = rootView.findViewById(R.id.tv_dizhi)
        val title:TextView
            get() = rootView.findViewById(R.id.djd_title)
        val states:ImageView
            get() = rootView.findViewById(R.id.iv_states)
        val tvwanc:TextView
            get() = rootView.findViewById(R.id.textwc)
        val guaqi:ImageView
            get() = rootView.findViewById(R.id.quxiaogq)

        @get:JvmName("getbtn")
        val btn:TextView
            get() = rootView.findViewById(R.id.djd_go_to)

        @get:JvmName("gettian")
        val tian:TextView
            get() = rootView.findViewById(R.id.tv_tian)
        @get:JvmName("getshi")
        val shi:TextView
            get() = rootView.findViewById(R.id.tv_shi)
        @get:JvmName("getfen")
        val fen:TextView
            get() = rootView.findViewById(R.id.tv_fen)
        @get:JvmName("getmiao")
        val miao:TextView
            get() = rootView.findViewById(R.id.tv_miao)
        val money:TextView
            get() = rootView.findViewById(R.id.tv_monery)

        val tvycs: TextView
            get() = rootView.findViewById(R.id.tvycs)

        @get:JvmName("getwcsj")
        val wcsj: TextView
            get() = rootView.findViewById(R.id.wcsj)

        val goto:LinearLayout
            get() = rootView.findViewById(R.id.gotizhe)

        val layprice:LinearLayout
            get() = rootView.findViewById(R.id.lvss)
        @get:JvmName("getyqwgsj")
        val yqwgsj:LinearLayout
            get() = rootView.findViewById(R.id.yuji)

        val XINGQING:RelativeLayout
            get() = rootView.findViewById(R.id.zhogn)

        @get:JvmName("gethfdjs")
        val hfdjs:LinearLayout
            get() = rootView.findViewById(R.id.hfdjs)

        val totle:RelativeLayout
            get() = rootView.findViewById(R.id.totle)

        init {
            rootView = itemView
        }
    }
    /**
     * onItemClick receives the record, the resId chosen during bind ("" when none) and the button
     * text at the moment of the tap; onXingqingClick comes from taps on the row body.
     */
    interface OnItemClickListener {
        fun onItemClick(record: Workstutased.Record, relid:String, btnname: String)
        fun onXingqingClick(record: Workstutased.Record)
    }

    /**
     * Fired by a plain click on the goto layout, and the adapter passes only the record.
     */
    interface OnItemLongClickListener{
        fun OnItemLongClick(record: Workstutased.Record)
    }
}
