package com.fk.qualityhomework.fragment

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.fk.qualityhomework.db.ElevatorDBManager
import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.fk.qualityhomework.bean.ShowelevatorTaskTicketBean
import com.fk.qualityhomework.databinding.OneFragmentBinding
import com.fk.qualityhomework.util.GsonParameterizedType
import com.fk.qualityhomework.util.getGson
import com.eltevel.commlibrary.bean.ElevatorTaskticBean
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.eltevel.commlibrary.bean.UserProjectBean
import com.eltevel.commlibrary.fragment.BaseFragment
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlin.collections.ArrayList
import kotlin.collections.HashMap
import kotlin.collections.listOf
import kotlin.collections.List

class OneFragment : BaseFragment<OneFragmentBinding>() {




    private var info: String? = null
    private var mactivity: FragmentActivity? = null

    /**
     * 与服务端同步列表
     */
    var synchronizing: Boolean = false

    /**
     * 总数量
     */
    private var allNumber: Int = 0

    /**
     * 待接单
     */
    private var pendingOrdersNumber: Int = 0

    /**
     * 待处理
     */
    private var pendingProcessingNumber: Int = 0

    /**
     * 已完成
     */
    private var completedNumber: Int = 0

    /**
     * 当天待处理
     */
    private var todayPendingProcessingNumber: Int = 0

    /**
     * 当天已完成
     */
    private var todayCompletedNumber: Int = 0

    /**
     * 模版工单第几页
     */
    var page = 0

    /**
     * 是否更新本地数据
     */
    var isSetDb: Boolean = false


    /**
     * 应完成
     */
    var yingwancheng: Int = 0

    /**
     * 已完成
     */
    var yiwancheng: Int = 0


    /**
     * 周期单第几页
     */
    var lcmTaskDetailPage = 0

    /**
     * 每页多少条周期单数据
     */
    val lcmTaskDetailPageSize = 0


    companion object {

        var shuaxin: Int = 0

        @JvmStatic
        fun newInstance(): OneFragment = OneFragment()
    }


    private fun getTemplateTaskTicket() {
    }

    /**
     * 持久化后台管理工单列表
     */
    private fun addTemplateTaskTicketDataDB(response : ElevatorTaskticBean){
        // The empty background shows only when the first page is empty. An empty later page keeps
        // the existing list visible.
        if (page==1 && response.templateTicketIListIPage.records.size==0) {
            mBinding.ivEmptyBg.visibility = View.VISIBLE
            mBinding.refreshLayout.visibility = View.INVISIBLE
        }else{
            mBinding.ivEmptyBg.visibility = View.GONE
            mBinding.refreshLayout.visibility = View.VISIBLE
        }
        val timeS = System.currentTimeMillis()
        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
             @Throws(InterruptedException::class)
             override fun run(): Any {
                // Page 1 clears the stored items for the selected project's mainCode before fresh
                // pages are saved. A failed delete does not stop the sync.
                if (page == 1) {//查第一页数据删除数据库中日期数据
                    currentSelectBean?.let {
                        try {
                            ElevatorDBManager.getInstance().templateTicketItemDao().deleteByCurrentDateId(it.mainCode)
                        } catch (e: Exception) {
                        }
                    }
                }
                 val rowsBeans = ArrayList<ShowelevatorTaskTicketBean.RowsBean>()
                yiwancheng = response.ticketTemplateCount.completeCount
               yingwancheng = response.ticketTemplateCount.count
               val size = response.templateTicketIListIPage.records.size
               val deferred: MutableList<Deferred<*>> = mutableListOf()
               for (position in 0 until size) {
                   // One IO job per record. Each item takes the record's processId as its date id,
                   // type 2, and expiry (mode 0) and remind (mode 1) times.
                   deferred.add(lifecycleScope.async(Dispatchers.IO) {
                       for (bean in response.templateTicketIListIPage.records[position].temporaryTicketDtl) {
                           bean!!.setCurrentDateId(response.templateTicketIListIPage.records[position].processId)
                           bean.setTypeItem(2)
                           bean.setExpTime(TaskTicketRemindUtils.getTemplateTaskTicketExpTimeInt(bean,0))
                           bean.setRemindTime(TaskTicketRemindUtils.getTemplateTaskTicketExpTimeInt(bean,1))
                           rowsBeans.add(bean)
                       }
                   })
               }
               // run must hand back rowsBeans only after every record's items are tagged and
               // added, so it blocks until all async jobs finish.
               runBlocking { deferred.awaitAll() }
               LogUtils.e(TAG,(System.currentTimeMillis()-timeS).toString())
               return rowsBeans
            }

           override fun result(t:Any) {
                // A full page is read as a sign that more may follow. With pageSize 20, exactly 20
                // records fetch one more page, which then comes back shorter.
                if (response.templateTicketIListIPage.records.size >= pageSize) {//还有下一页循环
                    loadMoreTemplateTaskTicket()
                } else {//没有下一页
                    getList = false
                    mBinding.refreshLayout.finishRefresh()
                    LoadingDialogUtils.dismissProgressDialog()
                    getAllTemplateTicketItem()
                }
            }

            override fun error(t:Any?) {
                getList = false
                mBinding.refreshLayout.finishRefresh()
                LoadingDialogUtils.dismissProgressDialog()
                getAllTemplateTicketItem()
            }
        })
    }

    /**
     * 获取模版工单列表完成，从数据库更新主界面数据，生成底部按钮条目，加载数据
     */
    internal fun getAllTemplateTicketItem() {
        // This flag blocks reentry. While a reload runs, further calls return at once; it is
        // cleared at the end of the flow or in catch.
        if (isSetDb) {
            return
        }
        isSetDb = true
        if (activity != null) {
            LoadingDialogUtils.showProgressDialog(mactivity!!)
        }
        setUp()
        // Counters are reset here because the collect step below only adds to them.
        allNumber = 0
        pendingOrdersNumber = 0
        pendingProcessingNumber = 0
        completedNumber = 0
        todayPendingProcessingNumber = 0
        todayCompletedNumber = 0
        lifecycleScope.launch(Dispatchers.IO){
            flow {
                // Items are emitted in the reverse of the order loadAll returns.
                for (s in ElevatorDBManager.getInstance().templateTicketItemDao()?.loadAll()!!.reversed()) {
                    emit(s)
                }
                refreshJingGao()
                setHeaderView()
                setBottomView()
                withContext(Dispatchers.Main) {
                    mBinding.refreshLayout.finishRefresh()
                    if (activity != null) {
                         LoadingDialogUtils.dismissProgressDialog()
                    }
                    initUiAdapter(false)
                }
                isSetDb = false
            }.catch {
                withContext(Dispatchers.Main) {
                    if (activity != null) {
                         LoadingDialogUtils.dismissProgressDialog()
                    }
                }
                isSetDb = false
            }.onCompletion {
                System.out.println("数据库获取")
            }.collect {
                withContext(Dispatchers.Default) {
                    // Only items for the selected date are counted. States other than "1", "2" and
                    // "3" are added and then subtracted, leaving allNumber unchanged.
                    if (currentSelectDateItemId == it.currentDateId) {
                        allNumber += 1
                        when (it.acceptState) {
                            //接单状态(1待接单、2已接单、4已处理待评分、3已完成、5已处理、6已取消)
                            "1" -> {
                                pendingOrdersNumber += 1
                            }

                            "2" -> {
                                pendingProcessingNumber += 1
                            }

                            "3" -> {
                                completedNumber += 1
                            }

                            else -> {
                                allNumber -= 1
                            }
                        }
                    }
                    // Today's counters are updated only when the selected id is today's date or
                    // "-1".
                    when (currentSelectDateItemId) {
                        OASCommonUtils.getDateTime(OASCommonUtils.dateFormatYMD) -> {
                            toDayTask(it)
                        }

                        "-1" -> {
                            toDayTask(it)
                            LogUtils.e(TAG, it.toString())
                        }
                    }
                    if (it is TemplateTicketItemBean) {
                        // A template item is listed planShowCount times, so a count of 0 leaves it
                        // out entirely.
                        repeat(it.planShowCount) { _ ->
                            refreshList.add(it)
                        }
                    } else {
                        refreshList.add(it)
                    }

                }
            }
        }
    }
    internal fun setHeaderView(){
        mBinding.tvNumebr.text = yiwancheng.toString()
        mBinding.tvShouldBeCompleted.text = yingwancheng.toString()
        // The percentage is shown only when todayCompletedNumber is above 0, but its value comes
        // from yiwancheng / yingwancheng. For example, 3 of 8 gives "37.5" and a bar at 38.
        if (todayCompletedNumber == 0 || (todayCompletedNumber + todayPendingProcessingNumber) == 0) {
            mBinding.tvSchedule.text = "0"
            mBinding.progressBar.progress = 0
        } else {
            try {
                val sch = yiwancheng.toDouble() / yingwancheng.toDouble() * 100
                mBinding.tvSchedule.text =String.format("%.1f", sch)
                mBinding.progressBar.progress =String.format("%.0f", sch).toInt()
            } catch (e: Exception) {
                mBinding.progressBar.progress = 0
            }
        }
    }

    internal fun setBottomView(){
        val arrayList = ArrayList<String>()
        arrayList.add((allNumber).toString())
        arrayList.add(pendingOrdersNumber.toString())
        arrayList.add(pendingProcessingNumber.toString())
        arrayList.add(completedNumber.toString())
        // Order matters to the adapter: total, pending orders, pending processing, completed,
        // unfinished. Unfinished is total minus completed; for example, 10 − 4 = 6.
        arrayList.add((allNumber - completedNumber).toString())
        bottomBtnAdapter!!.setNumber(arrayList)
    }

    internal fun loadMoreTemplateTaskTicket() {
        // The page number goes up before the request, so the request asks for the next page.
        page += 1
        getTemplateTaskTicket()
    }

    /**
     * 格式化周期撕状态
     */
    private fun getCycleTaskDate(item: com.eltevel.commlibrary.bean.TotalWorksBean.CycleTaskDateBean?): String {
        var date = ""
        var title = ""
        // For cycleState "1", the text depends on the setter and time fields. "2" shows as
        // running, "3" and "4" show the expiry date as all complete, and any other state returns
        // an empty string.
        when (item!!.cycleState) {
            "1" -> if (TextUtils.isEmpty(item.settingChecker)) {
                if (TextUtils.isEmpty(item.settingTime)) {
                    date = "暂无设置 "
                }
                if (item.settingTime!!.contentEquals("0")) {
                    date = "未定义"
                } else {
                    val settingTimeS = item.settingTime!!.replace("[", "").replace("]", "")
                    val strings = settingTimeS.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    for (s in strings) {
                        // Each entry is parsed as Int, so "[01,15]" becomes "1号,15号,". A
                        // non-numeric entry throws here.
                        title += s.toInt().toString() + "号,"
                    }
                    date = "每月" + title.substring(0, title.length)
                }
                date = "暂无设置 "
            } else {
                date = "只能修改设置人:" + item.settingChecker
            }

            "2", "3", "4" -> date =  if (item.cycleState=="2") {
                "周执行中"
            }else{
                "${OASCommonUtils.getDateTime("MM月dd", item.currentExpTime.toLong())}全部已完成"
            }

            else -> {}
        }
        return date
    }


    /**
     * 周期撕ID，用来关联自己参考组下面跟随它的参考撕
     */
    private var lcmTaskDetailListId = ""

    /**
     * 查询工单模板的参考工单
     */
    private fun getListLcmTaskDetail() {
        // Without a network connection, no request is made and synchronizing is left as it was.
        if (!OASCommonUtils.hasNetwork()) {
            LoadingDialogUtils.dismissProgressDialog()
            return
        }
        // This stays true until onFail, result or error clears it.
        synchronizing = true
        val map: HashMap<String, Any?> = HashMap()
        map["page"] = lcmTaskDetailPage
        map["pageSize"] = lcmTaskDetailPageSize
        map["projectIdsL"] = listOf(currentSelectBean?.projectId)
        map["time"] = mBinding.tvMonthValue.text.toString()
        OASHttpServiceEncapsulation.queryListLcmTaskDetail(
            map,
            object : OnDataResultListener2<List<LcmTaskDetailBean?>> {
                override fun onSuccess(response: List<LcmTaskDetailBean?>?, code: Int) {
                    LogUtils.e("kkkksdad",response!!.size.toString())
                    //持久化列表
                    addListLcmTaskDetailDataDB(response)
                }
                //onFail 接口失败或异常的回调方法
                override fun onFail(error: String?, code: Any?) {
                    mBinding.refreshLayout.finishRefresh()
                    synchronizing = false
                    getAllTemplateTicketItem()
                }
            })

    }


    /**
     * 持久化周期单统一改为周期单参考单单列表
     */
    private fun addListLcmTaskDetailDataDB(response: List<LcmTaskDetailBean?>){
        RoomDbOpratorUtils.roomDataOperation(object : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
            override fun run(): Any {
                try {
                    if (currentSelectBean != null) {
                        //查第一页数据删除数据库中日期数据
                        if (lcmTaskDetailPage == 1) {
                            ElevatorDBManager.getInstance()
                                .lcmTaskDetailDao()!!
                                .deleteAll()
                        }
                        // An empty response stores nothing, but the paging decision in result
                        // still runs.
                        if (response.isNotEmpty()) {
                            val rowsBeans = java.util.ArrayList<LcmTaskDetailEntity>()
                            for (bean in response) {
                                rowsBeans.add(bean!!.convert2LcmTaskDetailEntity())
                            }
                            val rowsBeanDao =
                                ElevatorDBManager.getInstance()
                                    .lcmTaskDetailDao()

                            //根据查询条件的覆盖
                            rowsBeanDao!!.insertAllEntityList(rowsBeans)
                        }
                    }
                } catch (e: java.lang.Exception) {
                }
                return ""
            }

            override fun result(t: Any) {
                if (response.size >= pageSize) { //还有下一页循环
                    loadMoreTemplateTaskTicket()
                } else { //没有下一页
                    mBinding.refreshLayout.finishRefresh()
                    synchronizing = false
                    getAllTemplateTicketItem()
                }
            }

            override fun error(t: Any) {
                mBinding.refreshLayout.finishRefresh()
                synchronizing = false
                getAllTemplateTicketItem()
            }
        })

    }



    var currentSelectBean: UserProjectBean? = null

    /**
     *合并参考单生成工单后发通知模版工单
     */
    private fun goToWorkOrderDetailsActivity(date: ElevatorTicketItemEntity,isWickets:Boolean=false) {
        lifecycleScope.launch(Dispatchers.IO) {
             // When isWickets is true, nothing is stored and the progress dialog is not dismissed
             // here.
             if (isWickets) {
                 return@launch
             }
             ElevatorDBManager.getInstance().templateTicketItemDao()
                 .insert(date)
             LoadingDialogUtils.dismissProgressDialog()
        }
    }



    override fun onStop() {
        super.onStop()
        // Dismissed on stop so the loading dialog does not stay up after the fragment is no longer
        // visible.
        LoadingDialogUtils.dismissProgressDialog()
    }



    fun getJd(detail: LcmTaskDetailEntity): Double {

        val taskInfo = getGson().fromJson<List<LcmTaskDetailBean.TaskInfo>>(
            detail.taskInfo,
            object :
                GsonParameterizedType<List<LcmTaskDetailBean.TaskInfo>>() {}
        )

        val  deviceListVos = getGson().fromJson<List<LcmTaskDetailBean.DeviceVos>>(
            detail.deviceListVos,
            object :
                GsonParameterizedType<List<LcmTaskDetailBean.DeviceVos>>() {}
        )
        var ck = 0
        var index = 0
        for (info in taskInfo) {
            ck++
            if (info.completeFlag == "1") {
                index++
            }
        }
        for (device in deviceListVos) {
            for (vo in device.stepVos) {
                // Every step counts toward the total. Types 1–3 count as done when remarks are
                // filled in, 4–6 when any option is chosen, and 7 when a file URL is set. Any
                // other type only adds to the total.
                ck++
                if (vo.operationType == "1"||vo.operationType == "2"||vo.operationType == "3") {
                    if (vo.checkRemarks.isNotEmpty()) {
                        index++
                    }
                } else if (vo.operationType == "4"||vo.operationType == "5"||vo.operationType == "6") {
                    var atd = false
                    for (vo in vo.optionVos) {
                        if (vo.chooseFlag == "1") {
                            atd = true
                        }
                    }
                    if (atd) {
                        index++
                    }
                } else if (vo.operationType == "7") {
                    if (vo.fileUrl.isNotEmpty()) {
                        index++
                    }
                }
            }
        }
        // Result is a fraction from 0.0 to 1.0, not a percentage. For example, 4 task infos with 2
        // flagged complete, plus 6 steps with 1 filled in, gives 3 / 10 = 0.3.
        return  if (index == 0 || ck == 0){ 0.0 }
        else{ index.toDouble() / ck.toDouble() }
    }

}
