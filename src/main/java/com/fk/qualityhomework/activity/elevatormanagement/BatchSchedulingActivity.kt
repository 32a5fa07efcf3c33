/*
 * Screen for scheduling elevator maintenance in bulk for one project and month, which arrive
 * through the intent extras ids and times. On load it fetches the project's buildings, grouped
 * into rows of six for a horizontal strip, and the month's maintenance rounds, shown as tabs. The
 * first round's month and order number are copied into shared state, and then the device list is
 * queried. The building, round, order and status filters each write a field and call
 * getTemplateTaskList, which reads all of those fields to build its request. Picked devices open a
 * bottom sheet where a date from a 45-day grid and a morning or afternoon slot are chosen; sumbto
 * checks these, posts the save, clears the selections and reloads the list.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fk.qualityhomework.R
import com.fk.qualityhomework.adapter.BatchtogoAdapter
import com.fk.qualityhomework.adapter.DialgopensAdapter2
import com.fk.qualityhomework.adapter.LoudongnewAdapter
import com.fk.qualityhomework.adapter.TableAdapter
import com.fk.qualityhomework.adapter.TimestteAdapter
import com.fk.qualityhomework.databinding.ActivityBatchscheduinglBinding
import com.fk.qualityhomework.util.FoucsLinearLayoutManager
import com.google.gson.Gson
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.bean.EquanBean
import com.eltevel.commlibrary.bean.FaliBean
import com.eltevel.commlibrary.bean.LoudongBean
import com.eltevel.commlibrary.bean.Panbtnery
import com.eltevel.commlibrary.bean.SchedulingtwoBean
import com.eltevel.commlibrary.bean.Testsdad
import com.eltevel.commlibrary.bean.TimeEndtly
import com.eltevel.commlibrary.bean.TwopbBean
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.DateUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.ToastUtils
import java.io.Serializable
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

/**
 * 批量排班/电梯待排班
 */
class BatchSchedulingActivity : BaseActivity<ActivityBatchscheduinglBinding>() {
    /**
     * Bottom sheet from showDialogView; it is created on first use and then shown again on later
     * calls, never rebuilt.
     */
    var  dialog2: Dialog?=null
    /**
     * Adapter of the device list inside the scheduling sheet, assigned when showDialogView2 builds
     * the sheet; sumbto reads its data as the devices to save, so sumbto relies on that sheet
     * having been built first.
     */
    var adapter:DialgopensAdapter2?=null
    /**
     * Adapter of the date grid in the scheduling sheet; its gettime() supplies the schedulingDate
     * that sumbto sends, and an empty value blocks the save.
     */
    var timeadapter:TimestteAdapter?=null
    /**
     * Round tabs, cleared and refilled from queryElevatorSchedulingTable on every successful load.
     */
    var tablist= mutableListOf<Testsdad>()
    /**
     * Buildings from the last getloudong response, kept so that a tapped name can be mapped back
     * to its id.
     */
    var  loudonglist= mutableListOf<LoudongBean>()
    /**
     * Building names grouped into rows of six for loudongsAdapter; each TimeEndtly holds one row.
     */
    var  dataList= mutableListOf<TimeEndtly>()
    /**
     * Backing list batchtogoAdapter starts with; later rows reach it through setData in
     * getTemplateTaskList.
     */
    var  dataList2= mutableListOf<TwopbBean.Scheduling>()
    private val loudongsAdapter : LoudongnewAdapter by lazy {
        LoudongnewAdapter(this, dataList)
    }
    internal val tabadapter: TableAdapter by lazy {
        TableAdapter(this, tablist)
    }
    private val batchtogoAdapter: BatchtogoAdapter by lazy {
        BatchtogoAdapter(this, dataList2)
    }
    var ids="" //项目id
    var times="" //日期
    /**
     * Building filter for the list query; empty means all buildings, which is also what the 全部楼栋
     * entry sets.
     */
    var buildingId=""
    /**
     * Order number sent with both the list query and the save; the three order tabs set it to 1, 2
     * or 3, and loading or tapping a round tab overwrites it with that round's value.
     */
    var orderNum="1"
    /**
     * Status filter: empty for all, 1 for waiting, 2 for already scheduled, matching the three
     * status tabs wired in initView.
     */
    var schedulingStatus=""
    var  pbtime=""
    /**
     * Title of the selected round tab, written on load and on every tab tap.
     */
    var  xztime=""
    override fun getLayoutId(): Int {
        return R.layout.activity_batchscheduingl
    }
    override fun initView() {
        mBinding.ivBack.setOnClickListener { finish() }
        // times must hold at least a year and a month separated by dashes, because
        // getTemplateTaskList and getqueryElevatorSchedulingTable split it on dashes and parse the
        // first two parts as numbers.
        ids= "${intent.getStringExtra("ids") }"
        times= "${intent.getStringExtra("times") }"
        LogUtils.e("okkddddd",times)
        mBinding.tvTitle.text="批量排班"
        var llm=LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        mBinding.loudRecycle.layoutManager=llm
        mBinding.loudRecycle.adapter=loudongsAdapter
        // A tap on a building marks it in the strip, resolves its id into buildingId and reloads
        // the device list with that filter.
        loudongsAdapter.setOnItemClickListener(object :LoudongnewAdapter.OnItemClickListener{
            override fun onItemClick(item: String) {
                loudongsAdapter.setslectid(item)
                // The loop has no break, so if two buildings share the tapped name the id of the
                // later one wins.
                for (bean in  loudonglist ){
                    if(bean.name==item){
                        buildingId=bean.id
                    }
                }
                // 全部楼栋 is not a real building; it is checked after the loop so that it always
                // leaves the filter empty.
                if(item=="全部楼栋"){
                    buildingId=""
                }
                getTemplateTaskList()
            }
        })
        var manager=FoucsLinearLayoutManager(this)
        mBinding.batchRecy.layoutManager=manager
        mBinding.batchRecy.adapter=batchtogoAdapter
        // A tap on a row opens the editor screen for that device's existing schedule.
        batchtogoAdapter.setOnItemClickListener(object :BatchtogoAdapter.OnItemClickListener{
            override fun onItemClick(item: TwopbBean.Scheduling) {
                // A row without a schedulingDate has not been scheduled yet, so there is nothing
                // to edit.
                if(item.schedulingDate.isEmpty()){
                    ToastUtils.showToast(ContextUtils.getInstance().ctx, "未排班不能编辑")
                    return
                }
                var intent= Intent()
                intent.setClass(this@BatchSchedulingActivity,ElevatorSchedulingEditorActivity().javaClass)
                // The row is copied field by field into a SchedulingVos, which the editor screen
                // receives under the title extra; orderNum is turned into a string on the way.
                var vos= SchedulingtwoBean.SchedulingDate.SchedulingVos()
                vos.activationDate=item.activationDate
                vos.id=item.id
                vos.schedulingDate=item.schedulingDate
                vos.schedulingStartTime=item.schedulingStartTime
                vos.schedulingEndTime=item.schedulingEndTime
                vos.actualSchedulingMonth=item.actualSchedulingMonth
                vos.position=item.position
                vos.activationDate=item.activationDate
                vos.contact=item.contact
                vos.supplierName=item.supplierName
                vos.projectId=item.projectId
                vos.schedulingId=item.schedulingId
                vos.deviceName=item.deviceName
                vos.zoneName=item.zoneName
                vos.projectName=item.projectName
                vos.orderNum=item.orderNum.toString()
                vos.deviceCode=item.deviceCode
                intent.putExtra("title",vos as Serializable)
                startActivity(intent)
            }
        })

        // Pull to refresh reloads the buildings and the round tabs, and the round tabs in turn
        // reload the device list.
        mBinding.refreshLayout.setOnRefreshListener {
            loadData()
        }
         // The three order tabs differ only in their colors, their backgrounds and the orderNum of
         // 1, 2 or 3 they set before querying again.
         mBinding.tv1c.setOnClickListener {
             mBinding.tv1c.setTextColor(resources.getColor(R.color.white))
             mBinding.tv2c.setTextColor(resources.getColor(R.color.ff333333))
             mBinding.tv3c.setTextColor(resources.getColor(R.color.ff333333))
             mBinding.tv1c.setBackgroundResource(R.drawable.tv_title_bg)
             mBinding.tv2c.background=null
             mBinding.tv3c.setBackgroundResource(R.drawable.tv_title_bg3)
             orderNum="1"
             getTemplateTaskList()
        }
        mBinding.tv2c.setOnClickListener {
            mBinding.tv1c.setTextColor(resources.getColor(R.color.ff333333))
            mBinding.tv2c.setTextColor(resources.getColor(R.color.white))
            mBinding.tv3c.setTextColor(resources.getColor(R.color.ff333333))
            mBinding.tv1c.setBackgroundResource(R.drawable.tv_title_bg4)
            mBinding.tv2c.setBackgroundResource(R.drawable.tv_title_bg5)
            mBinding.tv3c.setBackgroundResource(R.drawable.tv_title_bg3)
            orderNum="2"
            getTemplateTaskList()
        }
        mBinding.tv3c.setOnClickListener {
            mBinding.tv1c.setTextColor(resources.getColor(R.color.ff333333))
            mBinding.tv2c.setTextColor(resources.getColor(R.color.ff333333))
            mBinding.tv3c.setTextColor(resources.getColor(R.color.white))
            mBinding.tv3c.setBackgroundResource(R.drawable.tv_title_bg6)
            mBinding.tv2c.background=null
            mBinding.tv1c.setBackgroundResource(R.drawable.tv_title_bg4)
            orderNum="3"
            getTemplateTaskList()
        }
        mBinding.zankai.setOnClickListener {
            showDialogView()
        }
        // The list of picked devices must be non-empty before the scheduling sheet opens, and that
        // same list feeds the sheet's device list.
        mBinding.tvGoToyj.setOnClickListener {
           var  dttime= batchtogoAdapter.getData()!!
            if(dttime.size==0){
                ToastUtils.showToast(ContextUtils.getInstance().ctx, "请选择电梯设备")
               return@setOnClickListener
            }
            showDialogView2()
        }
        //全部
        mBinding.layqb.setOnClickListener {
            // Each status tab shows its own underline, darkens its own label and count, greys the
            // other two, and sets schedulingStatus before querying again.
            mBinding.xian1.visibility=View.VISIBLE
            mBinding.xian3.visibility=View.GONE
            mBinding.xian4.visibility=View.GONE
            mBinding.text1.setTextColor(resources.getColor(R.color.blacks))
            mBinding.text3.setTextColor(resources.getColor(R.color.ff294266))
            mBinding.text4.setTextColor(resources.getColor(R.color.ff294266))

            mBinding.num1.setTextColor(resources.getColor(R.color.blacks))
            mBinding.num3.setTextColor(resources.getColor(R.color.ff294266))
            mBinding.num4.setTextColor(resources.getColor(R.color.ff294266))
            schedulingStatus=""
            getTemplateTaskList()
        }
        //待排
        mBinding.laydp.setOnClickListener {
            mBinding.xian1.visibility=View.GONE
            mBinding.xian3.visibility=View.VISIBLE
            mBinding.xian4.visibility=View.GONE
            mBinding.text1.setTextColor(resources.getColor(R.color.ff294266))
            mBinding.text3.setTextColor(resources.getColor(R.color.blacks))
            mBinding.text4.setTextColor(resources.getColor(R.color.ff294266))

            mBinding.num1.setTextColor(resources.getColor(R.color.ff294266))
            mBinding.num3.setTextColor(resources.getColor(R.color.blacks))
            mBinding.num4.setTextColor(resources.getColor(R.color.ff294266))
            schedulingStatus="1"
            getTemplateTaskList()
        }
        //已排
        mBinding.layyp.setOnClickListener {
            mBinding.xian1.visibility=View.GONE
            mBinding.xian3.visibility=View.GONE
            mBinding.xian4.visibility=View.VISIBLE
            mBinding.text1.setTextColor(resources.getColor(R.color.ff294266))
            mBinding.text3.setTextColor(resources.getColor(R.color.ff294266))
            mBinding.text4.setTextColor(resources.getColor(R.color.blacks))

            mBinding.num1.setTextColor(resources.getColor(R.color.ff294266))
            mBinding.num3.setTextColor(resources.getColor(R.color.ff294266))
            mBinding.num4.setTextColor(resources.getColor(R.color.blacks))
            schedulingStatus="2"
            getTemplateTaskList()

        }

    }

    /**
     * The two requests run side by side; the device list is not requested here, because
     * getqueryElevatorSchedulingTable calls getTemplateTaskList only after it has set the month
     * and order number from the first round.
     */
    override fun loadData() {
        getloudong()
        getqueryElevatorSchedulingTable()
        mBinding.refreshLayout.finishRefresh()
    }

    /**
     * 详情
     */
    fun  getSsdeail(){
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        var  map=HashMap<String,Any?>()
        map["id"]=ids
        OASHttpServiceEncapsulation.queryFacilitiesDetailById(map, object :
            OnDataResultListener2<FaliBean> {
            override fun onSuccess(response: FaliBean?, c: Int) {
                LoadingDialogUtils.dismissProgressDialog()
            }
            override fun onFail(error: String?, errorCode: Any?) {
                LoadingDialogUtils.dismissProgressDialog()
            }
        })
    }

    fun getSbdeail() {
        var  map=HashMap<String,Any?>()
        map["id"]=ids
        OASHttpServiceEncapsulation.queryDeviceListByFacilitiesId(map, object :
            OnDataResultListener2<List<EquanBean>> {
            override fun onSuccess(response: List<EquanBean>?, c: Int) {
                LoadingDialogUtils.dismissProgressDialog()
                if(response!!.isEmpty()){
                }
            }
            override fun onFail(error: String?, errorCode: Any?) {
                LoadingDialogUtils.dismissProgressDialog()
            }
        })
    }


    fun setup() {
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        var  map=HashMap<String,Any?>()
        map["id"]=ids
        OASHttpServiceEncapsulation.queryFacilitiesDetailById(map, object :
            OnDataResultListener2<FaliBean> {
            override fun onSuccess(response: FaliBean?, c: Int) {
                LoadingDialogUtils.dismissProgressDialog()
            }
            override fun onFail(error: String?, errorCode: Any?) {
                LoadingDialogUtils.dismissProgressDialog()
            }
        }
        )
    }
    /**
     * actualSchedulingMonth sits in the companion object, so a single value is shared by every
     * instance and outlives the screen; the round tabs set it, and the list query, the date grid
     * and the save payload all read it.
     */
    companion object{
        var actualSchedulingMonth=""

    }

    /**
     * Builds a full-width bottom dialog on the first call and only shows it again on later calls;
     * with cancel turned off, only the collapse text closes it.
     */
    private fun showDialogView() {
        if(dialog2==null){
            dialog2= Dialog(this, R.style.common_bottom_dialog)
            var textView: View =  LayoutInflater.from(this).inflate(R.layout.dialog_paiban_zy_new,null)
            dialog2?.setContentView(textView)
            var window: Window?=  dialog2?.window
            window?.setGravity(Gravity.BOTTOM)
            var params=  window?.attributes
            params?.width=  WindowManager.LayoutParams.MATCH_PARENT
            params?.height=  ViewGroup.LayoutParams.WRAP_CONTENT
            window?.attributes=params
            var shouqi = textView.findViewById<TextView>(R.id.tv_shouqi)
            var  recyview=textView.findViewById<RecyclerView>(R.id.ppdan_recy)
            var  llm=FoucsLinearLayoutManager(this)
            recyview.layoutManager=llm
            var btn_pd_tg=textView.findViewById<AppCompatTextView>(R.id.btn_pd_tg)
            var  btn_pd_no=textView.findViewById<AppCompatTextView>(R.id.btn_pd_no)
            dialog2?.setCancelable(false)
            shouqi.setOnClickListener {
                dialog2?.dismiss()
            }
            dialog2?.show()
        }else {
            dialog2?.show()
        }

    }
    /**
     * 提交排班保存
     */

    fun  sumbto(time: String ){
        // Checks run in this order: at least one device, then a picked date, then a picked time
        // slot; the first failure shows a toast and stops before any request is sent.
        var  panbtnery= Panbtnery()
            var deviceinfo = adapter!!.getData()!!
        if(deviceinfo.size==0){
            ToastUtils.showToast(ContextUtils.getInstance().ctx, "必须选择至少一个设备")
            return
        }
        // Each picked device becomes one DeviceInfo: its id goes into deviceId, and projectId,
        // schedulingId and the names are carried over unchanged.
        for (device in adapter!!.getData()!!){
            var itemsinfo=Panbtnery.DeviceInfo()
            itemsinfo.deviceId=device!!.id
            itemsinfo.projectId=device.projectId
            itemsinfo.schedulingId=device.schedulingId
            itemsinfo.deviceName=device.deviceName
            itemsinfo.zoneName=device.zoneName
            itemsinfo.projectName=device.projectName
            panbtnery.deviceInfos.add(itemsinfo)
        }
        panbtnery.orderNum=orderNum
        if(timeadapter!!.gettime().isEmpty()){
            ToastUtils.showToast(ContextUtils.getInstance().ctx, "请选择保养日期")
            return
        }
        // time comes from the sheet's slot buttons and is empty until morning or afternoon has
        // been tapped.
        if(time.isEmpty()){
            ToastUtils.showToast(ContextUtils.getInstance().ctx, "请选择排班保养上下午时间")
            return
        }
        panbtnery.schedulingDate=timeadapter!!.gettime()
        // The slot is split at the tilde, so 09:00:00~12:00:00 gives a start of 09:00:00 and an
        // end of 12:00:00.
        panbtnery.schedulingStartTime=time.split("~")[0]
        panbtnery.schedulingEndTime=time.split("~")[1]
        // The month comes from the shared companion field, so it is the round that was last loaded
        // or tapped.
        panbtnery.actualSchedulingMonth= actualSchedulingMonth
        LogUtils.e("tijiaobaocuo----",Gson().toJson(panbtnery))
        LoadingDialogUtils.showProgressDialog(this)

        // The whole payload goes out as one JSON string built by Gson.
        OASHttpServiceEncapsulation.elevatorsaveScheduling(Gson().toJson(panbtnery), object : OnDataResultListener2<Any> {
            override fun onSuccess(response: Any?, c: Int) {
             ToastUtils.showToast(this@BatchSchedulingActivity, "上传成功！")
            LoadingDialogUtils.dismissProgressDialog()
                // On success both selection lists are emptied and the sheet is dropped, so the
                // next opening builds a fresh sheet from the new selection; the list is then
                // reloaded.
                batchtogoAdapter.getData()!!.clear()
                adapter!!.getData()!!.clear()
                dialog3?.dismiss()
                dialog3=null
                getTemplateTaskList()
            }

            // On failure the sheet stays open with its choices intact, so the save can be tried
            // again.
            override fun onFail(error: String?, c: Any?) {
                ToastUtils.showToast(ContextUtils.getInstance().ctx, error)
                LoadingDialogUtils.dismissProgressDialog()
            }

        })

    }
    /**
     * 初始化时间表
     * @param mlist
     */
    fun  inittime(mlist: MutableList<TimeEndtly>){
        // The 45 dates plus three blanks make 48 cells, which split into 8 rows of 6; the blanks
        // fill out the grid, and minOf keeps removeAt from running past the end of a shorter list.
        var  lit=getDatesForOneAndHalfMonth()
        lit.add("")
        lit.add("")
        lit.add("")
        val listis= mutableListOf<MutableList<String>>()
        for (i in 0 until 8){
            var  itemlist= mutableListOf<String>()
            for (item in 0 until minOf(6,lit.size)){
                var  dda=lit.removeAt(0)
                itemlist.add(dda)
            }
            listis.add(itemlist)
        }
        SpfUtils.getInstance().get("dttime", "")
             // Each row becomes one TimeEndtly with an empty name, and all eight rows are appended
             // to mlist, the list that showDialogView2 passes in.
             for (i in 0 until 8){
                 var  dttimes=TimeEndtly()
                 dttimes.times=listis[i]
                 dttimes.name=""
                 mlist.add(dttimes)
             }

    }

    /**
     * 楼栋
     */
    fun getloudong( ){
        // Fetches the project's buildings and rebuilds the rows of the horizontal building strip
        // from them.
        var  map=HashMap<String,Any?>()
        map["projectId"]=ids
        OASHttpServiceEncapsulation.Housebuildings(map, object :
            OnDataResultListener2<List<LoudongBean>> {
            override fun onSuccess(bean: List<LoudongBean>?, c: Int) {
                LoadingDialogUtils.dismissProgressDialog()
                // Both lists are cleared first, so every call, including refreshes, starts from
                // the latest buildings only.
                loudonglist.clear()
                dataList.clear()
                loudonglist.addAll(bean!!)
                // An empty response leaves both lists empty and returns before setData is reached.
                if(bean.isEmpty()){
                    return
                }
                var  dttabtimes= mutableListOf<String>()
                // 全部楼栋 is added first, so it always opens the first row.
                dttabtimes.add("全部楼栋")
                for (itemtime in bean){
                    dttabtimes.add(itemtime.name)
                }
                val listis= mutableListOf<MutableList<String>>()
                // The row count is a ceiling division by six: 8 buildings plus 全部楼栋 make 9 names,
                // and 9 / 6 + 1 = 2 rows of 6 and 3; 11 buildings make 12 names and exactly 2 full
                // rows.
                var count=if(dttabtimes.size % 6==0){
                    dttabtimes.size / 6
                }else{
                    dttabtimes.size / 6 + 1
                }
                LogUtils.e("namerrrrr","size==${count}")
                for (i in 0 until count){
                    var  itemlist= mutableListOf<String>()
                    // Names are taken off the front, so each row keeps the server's order, and
                    // minOf lets the last row be shorter.
                    for (item in 0 until minOf(6,dttabtimes.size)){
                        var  dda=dttabtimes.removeAt(0)
                        itemlist.add(dda)
                    }
                    listis.add(itemlist)
                }
                for (i in 0 until count){
                    var  dttimes=TimeEndtly()
                    dttimes.times=listis[i]
                    dttimes.name="1111"
                    dataList.add(dttimes)
                }
                loudongsAdapter.setData(dataList)
            }

            override fun onFail(error: String?, errorCode: Any?) {
                LoadingDialogUtils.dismissProgressDialog()

            }
        })
    }
    /**
     * Builds the device list request from every filter field (project, round month, order number,
     * building and status) plus the start and end dates that DateUtils derives from times.
     */
    fun  getTemplateTaskList(){
        LoadingDialogUtils.showProgressDialog(this)
        var  map=HashMap<String,Any?>()
        map["projectId"]=ids
        map["actualSchedulingMonth"]= actualSchedulingMonth
        map["orderNum"]= orderNum
        map["buildingId"]=buildingId
        map["schedulingStatus"]=schedulingStatus
        // The first dash-separated part of times is parsed as the year and the second as the
        // month; a value with fewer than two parts cannot pass this step.
        val year = times.split("-")[0]
        val year2 = times.split("-")[1]
        LogUtils.e("ijnnsnsssddd","$times")
        LogUtils.e("riiissssss","$orderNum----${ actualSchedulingMonth}")
        LogUtils.e("year",year+year2)
        map["startLocalDate"]= DateUtils.getMonthFirstDay(year.toInt(),year2.toInt()).toString()
        map["endLocalDate"]= DateUtils.getMonthLastDay(year.toInt(),year2.toInt()).toString()
        var  posttlist=Gson().toJson(map)
        LogUtils.e("paibanlieb","${posttlist}")
        OASHttpServiceEncapsulation.queryElevatorSchedulingList(map, object :
            OnDataResultListener2<TwopbBean> {
            override fun onSuccess(response: TwopbBean?, c: Int) {
                LoadingDialogUtils.dismissProgressDialog()
                // The three counters under the status tabs are refreshed from every response,
                // whichever status filter is active.
                mBinding.num1.text="${response!!.count}"
                mBinding.num3.text="${response!!.unScheduling}"
                mBinding.num4.text="${response!!.scheduling}"
                var  manager=FoucsLinearLayoutManager(this@BatchSchedulingActivity)
                mBinding.batchRecy.layoutManager=manager
                mBinding.batchRecy.adapter=batchtogoAdapter
                // An empty result hides the list and shows the empty image instead.
                if(response!!.schedulingList.size!=0){
                    mBinding.refreshLayout.visibility=View.VISIBLE
                    mBinding.ivEmptyBg.visibility=View.GONE
                    batchtogoAdapter.setData(response!!.schedulingList)
                    // getData() is used elsewhere in this class as the set of picked devices,
                    // since the submit button refuses when it is empty; it is emptied here so that
                    // no earlier picks carry over to the new rows.
                    batchtogoAdapter.getData()!!.clear()
                    mBinding.refreshLayout.finishRefresh()
                }else{
                    mBinding.refreshLayout.visibility=View.GONE
                    mBinding.ivEmptyBg.visibility=View.VISIBLE
                }
            }
            override fun onFail(error: String?, errorCode: Any?) {
                mBinding.refreshLayout.finishRefresh()
                LoadingDialogUtils.dismissProgressDialog()
            }
        })
    }

    /**
     * 电梯保养表
     */

    private fun getqueryElevatorSchedulingTable() {
        // Loads the month's rounds into the tab row and, when at least one exists, selects the
        // first and loads its device list.
        LoadingDialogUtils.showProgressDialog(this)
        var  map=HashMap<String,Any?>()
        map["projectId"]=ids
        val year = times.split("-")[0]
        val year2 = times.split("-")[1]
        LogUtils.e("year",year+year2)
        map["startLocalDate"]= DateUtils.getMonthFirstDay(year.toInt(),year2.toInt()).toString()
        map["endLocalDate"]= DateUtils.getMonthLastDay(year.toInt(),year2.toInt()).toString()
        var ris= DateUtils.getMonthFirstDay(year.toInt(),year2.toInt()).toString()
        LogUtils.e("riririrrr","$ris")
        var ris2= DateUtils.getMonthLastDay(year.toInt(),year2.toInt()).toString()
        LogUtils.e("rrrrrrrrr","$ris2")
        var  posttlist=Gson().toJson(map)
        LogUtils.e("taeeeeieie","${posttlist}")
        OASHttpServiceEncapsulation.queryElevatorSchedulingTable(map, object :
            OnDataResultListener2<MutableList<Testsdad>> {
            override fun onSuccess(response: MutableList<Testsdad>?, c: Int) {
                   var  four=Testsdad()
                four.title="第四次"
                var  fisrt=Testsdad()
                fisrt.title="第五次"
                tablist.clear()
                tablist.addAll(response!!)
                LoadingDialogUtils.dismissProgressDialog()
                if(response!!.size!=0){
                    // The grid gets one column per round, so all the rounds sit side by side in a
                    // single row.
                    var  manager=GridLayoutManager(this@BatchSchedulingActivity,tablist.size)
                    mBinding.tabRecycle.layoutManager=manager
                    mBinding.tabRecycle.adapter=tabadapter
                    // The first round is preselected, and its month, order number and title become
                    // the current filters before the list is loaded.
                    actualSchedulingMonth= response[0].actualSchedulingMonth
                    tabadapter.mSelected = response!![0].title
                    orderNum=response[0].orderNum
                    xztime= response!![0].title
                    tabadapter.setData(tablist)
                    getTemplateTaskList()
                }
                // The tab listener is set again on every response; a tap copies that round's
                // title, order number and month into the filters and reloads the list.
                tabadapter.setOnItemClickListener(object :TableAdapter.OnItemClickListener{
                    override fun onItemClick(item: Testsdad ) {
                        xztime=item.title
                        tabadapter.setslectid(item.title)
                        orderNum=item.orderNum
                        actualSchedulingMonth=item.actualSchedulingMonth
                        getTemplateTaskList()
                    }
                })
                mBinding.refreshLayout.finishRefresh()
            }
            override fun onFail(error: String?, errorCode: Any?) {
                mBinding.refreshLayout.finishRefresh()
                LoadingDialogUtils.dismissProgressDialog()
            }
        })
    }

    /**
     * Returns the 45 selectable maintenance dates for the sheet, starting either from the current
     * date or from the first day of the selected round's month.
     */
    fun getDatesForOneAndHalfMonth(): ArrayList<String> {
        val dateList = mutableListOf<String>()
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
         var  stam= actualSchedulingMonth
         // A dash goes in after the fourth character, so yyyyMM becomes yyyy-MM; that form can be
         // compared with sysday and later joined with -01.
         var  stam2=  StringBuilder(stam).insert(4, '-').toString()
        var  sysday= DateUtils.getCurrentDateTimett()
        LogUtils.e("time5553333444","$sysday")
        LogUtils.e("time5553333444","$stam2")
        // The start is the current date when sysday equals the month or compareDates returns -1 or
        // 0, and the first of the month when it returns 1.
        var eqds=if(sysday.equals(stam2)){
            DateUtils.getCurrentDateTime()
        }else{
            when(DateUtils.compareDates(stam2,sysday)){
                 -1->{
                     DateUtils.getCurrentDateTime()
                 }
                0->{
                    DateUtils.getCurrentDateTime()
                }
                1->{
                    stam2+"-01"
                }
                else->{
                    ""
                }
           }
        }
        val startDate = LocalDate.parse(eqds, formatter).let {
            LocalDate.of(it.year, it.month, it.dayOfMonth)
        }
        // Starting from the first of the month includes that day (offsets 0 to 44); starting from
        // the current date begins the next day (offsets 1 to 45). Either way there are 45 dates:
        // in a 30-day month, offsets 0 to 44 from day 1 end on day 15 of the following month.
        if(eqds==stam2+"-01") {
            for (i in 0 until 45) {
                dateList.add(startDate.plusDays(i.toLong()).format(formatter))
            }
        }else{
            for (i in 1 until 46) {
                dateList.add(startDate.plusDays(i.toLong()).format(formatter))
            }
        }
        return ArrayList(dateList)
    }
    /**
     * Scheduling sheet; it is set to null on every close and after a successful save, so the next
     * tap on the submit button rebuilds it.
     */
    var  dialog3: Dialog?=null
    /**
     * Builds the scheduling sheet with the picked devices, a date grid and the two time slots; its
     * confirm button hands the chosen slot to sumbto.
     */
    private  fun showDialogView2(){
        if(dialog3==null){
            dialog3= Dialog(this, R.style.common_bottom_dialog)
            var textView: View =  LayoutInflater.from(this).inflate(R.layout.dialog_binding_pilipb_new,null)
            dialog3?.setContentView(textView)
            var window: Window?=  dialog3?.window
            window?.setGravity(Gravity.BOTTOM)
            var params=  window?.attributes
            params?.width=  WindowManager.LayoutParams.MATCH_PARENT
            params?.height=  ViewGroup.LayoutParams.WRAP_CONTENT
            window?.attributes=params
            var  recyview=textView.findViewById<RecyclerView>(R.id.bh_recycle)
            var  llm=FoucsLinearLayoutManager(this)
            recyview.layoutManager=llm
            // Date rows for the grid, filled by inittime below.
            var  pbtimelist= mutableListOf<TimeEndtly>()
            var  layClose=textView.findViewById<LinearLayout>(R.id.lay_close)
            // The device list shown in the sheet is built from batchtogoAdapter.getData() as it is when
            // the sheet is created.
            adapter=batchtogoAdapter.getData()?.let { DialgopensAdapter2(this, it) }
            recyview.adapter=adapter
            adapter?.setOnItemClickListener(object :DialgopensAdapter2.OnItemClickListener{
                override fun onItemClick(item: TwopbBean.Scheduling, position: Int) {
                }
            })
            var  recypanbtme=textView.findViewById<RecyclerView>(R.id.loud_recycle)
            timeadapter=TimestteAdapter(this,pbtimelist)
            // A tap on a date only marks it in the adapter; sumbto reads it back later through
            // gettime().
            timeadapter!!.setOnItemClickListener(object :TimestteAdapter.OnItemClickListener{
                override fun onItemClick(item: String) {
                    timeadapter!!.setslectid(item)
                }
            })
            inittime(pbtimelist)
            var  llpblit=LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
            recypanbtme.layoutManager=llpblit
            recypanbtme.adapter=timeadapter
            timeadapter!!.setData(pbtimelist)
            // 选中的上午/下午时间段，格式为 开始~结束
            var  stdtime=""
            var  shangwu=textView.findViewById<TextView>(R.id.tvshangwu)
            var  xiawu=textView.findViewById<TextView>(R.id.tvxiawu)
            // The morning and afternoon buttons swap highlights and store their slot in stdtime,
            // which the confirm button passes to sumbto; until one of them is tapped, stdtime
            // stays empty and sumbto refuses to save.
            shangwu.setOnClickListener {
                shangwu.setBackgroundResource(R.drawable.shape_shcedu_sheet2)
                xiawu.setBackgroundResource(R.drawable.ccc_xiansuo_bg)
                stdtime="09:00:00~12:00:00"
            }
            xiawu.setOnClickListener {
                xiawu.setBackgroundResource(R.drawable.shape_shcedu_sheet2)
                shangwu.setBackgroundResource(R.drawable.ccc_xiansuo_bg)
                stdtime="13:00:00~18:00:00"
            }
            var  btnRight=textView.findViewById<AppCompatTextView>(R.id.btn_right_text)
            var  btnLeft=textView.findViewById<AppCompatTextView>(R.id.btn_left_text)
            btnRight.setOnClickListener {
                sumbto(stdtime)
            }
            // Cancel and the close icon both drop the sheet, so its date and slot choices are
            // discarded and the next opening starts blank.
            btnLeft.setOnClickListener {
                dialog3?.dismiss()
                dialog3=null
            }
            // With cancel turned off, back and outside taps do not close the sheet; only its
            // buttons do.
            dialog3?.setCancelable(false)
            layClose.setOnClickListener {
                dialog3?.dismiss()
                dialog3=null
            }
            dialog3?.show()
        }else {
            // If the sheet still exists, its device list is redrawn before it is shown again.
            adapter!!.notifyDataSetChanged()
            dialog3?.show()
        }

    }
}
