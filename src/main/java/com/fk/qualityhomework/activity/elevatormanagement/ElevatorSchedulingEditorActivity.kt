/*
 * Shows one scheduling entry received through the intent, lets the user pick a day from a
 * horizontal strip of upcoming dates and a morning or afternoon slot, and submits the change as
 * JSON. initView reads the extras and splits the coming dates into eight pages of six for the
 * adapter. loadData wires the bottom buttons and requests details by id. sumbto reads the chosen
 * day from the adapter and the slot from stdtime, which only the two slot listeners set. On
 * success it posts a RefreshAllViewEvent on EventBus and closes the screen.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fk.qualityhomework.R
import com.fk.qualityhomework.adapter.TimestteAdapter
import com.fk.qualityhomework.databinding.ActivitySchedulingeditorBinding
import com.fk.qualityhomework.event.RefreshAllViewEvent
import com.google.gson.Gson
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.bean.FaliBean
import com.eltevel.commlibrary.bean.Panbtnery
import com.eltevel.commlibrary.bean.SchedulingtwoBean
import com.eltevel.commlibrary.bean.TimeEndtly
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.ToastUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.greenrobot.eventbus.EventBus

class ElevatorSchedulingEditorActivity: BaseActivity<ActivitySchedulingeditorBinding>() {
    /**
     * The entry from the "title" extra; each later step dereferences it with !!, so the activity
     * depends on that extra being present.
     */
    var item: SchedulingtwoBean.SchedulingDate.SchedulingVos? = null
    /**
     * Holds one TimeEndtly per page of dates; the lazily built adapter is created from this same
     * list.
     */
    var dataList: MutableList<TimeEndtly> = arrayListOf()


    override fun getLayoutId(): Int {
        return R.layout.activity_schedulingeditor
    }

    private val loudongsAdapter: TimestteAdapter by lazy {
        TimestteAdapter(this, dataList)}

    override fun initView() {
        mBinding.ivBack.setOnClickListener { finish() }
        // Sent as the id parameter of the detail request in getSsdeail.
        ids = "${intent.getStringExtra("ids")}"
        item = intent.getSerializableExtra("title") as SchedulingtwoBean.SchedulingDate.SchedulingVos
        mBinding.cctitle.text = item!!.deviceName
        mBinding.tvSstime.text=item!!.schedulingDate+" "+item!!.schedulingStartTime
        mBinding.tvEdtime.text=item!!.schedulingDate+" "+item!!.schedulingEndTime
        mBinding.tvPbtime.text=item!!.schedulingDate
        mBinding.tvSzadress.text=item!!.position
        mBinding.tvByry.text=item!!.contact
        mBinding.tvCompany.text=item!!.supplierName
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) //true 表示倒序
        mBinding.loudRecycle.layoutManager = linearLayoutManager
        mBinding.loudRecycle.adapter=loudongsAdapter
        val oneAndHalfMonthDates = getDatesForOneAndHalfMonth()
        // Three blanks pad the 45 dates to 48, exactly eight rows of six, so the last row is full.
        oneAndHalfMonthDates.add("")
        oneAndHalfMonthDates.add("")
        oneAndHalfMonthDates.add("")
        val rows = mutableListOf<MutableList<String>>()
        repeat(8) {
            val row = mutableListOf<String>()
            // Each pass removes from the front, so rows hold consecutive dates; row 0 gets days 1
            // to 6 and row 7 gets days 43 to 45 plus the three blanks.
            repeat(6.coerceAtMost(oneAndHalfMonthDates.size)) {
                row.add(oneAndHalfMonthDates.removeAt(0))
            }
            rows.add(row)
        }
        // Every page also carries the entry's own scheduling date as its name.
        for (itys in 0 until 8) {
        var dtly=TimeEndtly()
            dtly.times= rows.get(itys)
            dtly.name=item!!.schedulingDate
            dataList.add(dtly)
        }
        loudongsAdapter.setData(dataList)
mBinding.tvshangwu.setOnClickListener {
    mBinding.tvshangwu.setBackgroundResource(R.drawable.shape_shcedu_sheet2)
    mBinding.tvxiawu.setBackgroundResource(R.drawable.ccc_xiansuo_bg)
    // Start and end are joined by "~" because sumbto splits on that character; swapping the two
    // backgrounds marks which slot is chosen.
    stdtime="09:00:00~12:00:00"

}

        mBinding.tvxiawu.setOnClickListener {
        mBinding.tvxiawu.setBackgroundResource(R.drawable.shape_shcedu_sheet2)
            mBinding.tvshangwu.setBackgroundResource(R.drawable.ccc_xiansuo_bg)
            stdtime="13:00:00~18:00:00"
        }
    }

    override fun loadData() {
       getSsdeail()
    }
    var ids=""
    /**
     * Stays empty until a slot is tapped, and sumbto refuses to submit while it is empty.
     */
    var stdtime=""

    fun getSsdeail() {
        // The bottom buttons get their listeners before the network check, so they work either way.
        mBinding.btnLeftText.setOnClickListener {
            finish()
        }
        mBinding.btnRightText.setOnClickListener {
            sumbto();

        }
        // Without a network only a toast is shown, no progress dialog opens and no request is
        // sent.
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }
        LoadingDialogUtils.showProgressDialog(this@ElevatorSchedulingEditorActivity)
        val params: HashMap<String, Any> = HashMap()
        params["id"] = ids
        // Both callbacks just close the progress dialog opened above.
        OASHttpServiceEncapsulation.queryFacilitiesDetailById(params, object : OnDataResultListener2<FaliBean?> {
            override fun onSuccess(response: FaliBean?, code: Int) {
                LoadingDialogUtils.dismissProgressDialog()
            }

            override fun onFail(error: String?, code: Any?) {
                LoadingDialogUtils.dismissProgressDialog()
                // 请求失败
            }
        })
    }
    /**
     * The calendar advances before each format, so the list starts tomorrow; run on the 1st of a
     * 30-day month, it covers the 2nd through the 16th of the following month.
     */
    fun getDatesForOneAndHalfMonth(): ArrayList<String> {
        val dates = ArrayList<String>()
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val start = calendar.time
        repeat(45) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            dates.add(sdf.format(calendar.time))
        }
        calendar.time = start
        return dates
    }

    fun sumbto() {
        if (stdtime.isEmpty()) {
            ToastUtils.showToast(this, "请选择排班保养上下午时间")
            return
        }
        LoadingDialogUtils.showProgressDialog(this@ElevatorSchedulingEditorActivity)

        // The payload carries a single device entry built from the fields of the current item.
        val pbt=Panbtnery()
        val devicesetory=Panbtnery.DeviceInfo()
        devicesetory.deviceId=item!!.id;
        devicesetory.projectId=item!!.projectId
        devicesetory.schedulingId=item!!.schedulingId
        devicesetory.deviceName=item!!.deviceName
        devicesetory.zoneName=item!!.zoneName
        devicesetory.projectName=item!!.projectName
        pbt.deviceInfos.add(devicesetory)
        pbt.orderNum=item!!.orderNum
        pbt.actualSchedulingMonth=item!!.actualSchedulingMonth
        // The day comes from whatever the adapter reports as selected, not from item.
        pbt.schedulingDate=loudongsAdapter.gettime()
        // For "09:00:00~12:00:00", the start is 09:00:00 and the end is 12:00:00.
        pbt.schedulingStartTime=stdtime.split("~")[0]
        pbt.schedulingEndTime=stdtime.split("~")[1]
        // Serialized here only for the log line; the request below serializes the same object
        // again.
        val abs = Gson().toJson(pbt)
        LogUtils.e("tijiaobaocuo----", abs)
        OASHttpServiceEncapsulation.elevatorSchedulingmodifyScheduling(Gson().toJson(pbt),
            object : OnDataResultListener2<Any?> {
                override fun onSuccess(response: Any?, code: Int) {
                    ToastUtils.showToast(this@ElevatorSchedulingEditorActivity, "上传成功！")
                    LoadingDialogUtils.dismissProgressDialog()
                    // Posting before finish lets subscribers reload their lists while this screen
                    // closes.
                    EventBus.getDefault().post(RefreshAllViewEvent())
                    finish()
                }

                override fun onFail(error: String?, code: Any?) {
                    // Uses the application-wide context for the toast; closing the dialog leaves
                    // the screen open so the user can retry.
                    ToastUtils.showToast(ContextUtils.getInstance().ctx, error)
                    LoadingDialogUtils.dismissProgressDialog()
                }
            })
    }
}
