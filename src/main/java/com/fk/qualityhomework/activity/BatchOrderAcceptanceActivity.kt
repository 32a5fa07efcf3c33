/*
 * Shows the work-order tickets for the time and project given in the intent, grouped by template,
 * and lets the user accept many at once. Groups are read from the local database on an IO
 * coroutine into showAllData. The adapter shows a flat list in which each group row is followed by
 * its tickets only while that group is expanded. Confirming copies the tickets of every selected
 * group into upTemplateTicketItemEntity, which then works as a queue: receivingOrdersData sends
 * its head with doTake, updates a progress dialog, and on failure drops the head and calls itself
 * again. When the queue is empty the list is reloaded and a RefreshListDbEvent is posted.
 */
package com.fk.qualityhomework.activity

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fk.qualityhomework.R
import com.fk.qualityhomework.adapter.BatchOrderAcceptanceAdapter
import com.fk.qualityhomework.bean.ShowTemplateTaskTicketBean
import com.fk.qualityhomework.databinding.ActivityBatchOrderAcceptanceBinding
import com.fk.qualityhomework.db.QualityHomeworkDBManager
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.fk.qualityhomework.event.RefreshListDbEvent
import com.fk.qualityhomework.view.dialog.BatchOrderAcceptanceDialog
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.fk.qualityhomework.bean.SelectedBatchOrderItemBean
import com.fk.qualityhomework.activity.changeDb as updateDbRecord
class BatchOrderAcceptanceActivity : BaseActivity<ActivityBatchOrderAcceptanceBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_batch_order_acceptance
    }

    //    全选标志
    var isSelectAll: Boolean = false
    var time = ""
    var projectId = ""
    val dataList = mutableListOf<Any>()
    /**
     * Template groups for the current time and project; cleared at the start of each load and used
     * as the source whenever the display list is rebuilt.
     */
    var showAllData = mutableListOf<ShowTemplateTaskTicketBean>()
    override fun initView() {
        // A missing extra becomes the text "null", because toString is called on a nullable
        // String.
        time = intent.getStringExtra(TIME).toString()
        projectId = intent.getStringExtra(PROJECT_ID).toString()
//        title
        mBinding.tvTitle.text = "批量接单"
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.rcBatchOrderAcceptance.adapter = batchOrderAcceptanceAdapter
        mBinding.rcBatchOrderAcceptance.layoutManager = LinearLayoutManager(this)
        batchOrderAcceptanceAdapter.setOnItemClickListener(object : BatchOrderAcceptanceAdapter.OnItemClickListener {
            // Rebuilds the flat list from showAllData. Every group row is kept, and its tickets
            // follow it only when its templateId is in list; for example, groups A and B with list
            // [B] give A, B, then B's tickets.
            override fun changeListData(list:   List<String>) {
                val newList = mutableListOf<Any>()
                showAllData.forEach {
                    newList.add(it)
                    if (list.contains(it.templateId)) {
                        it.templateTaskTicketList.forEach { item ->
                            newList.add(item)
                        }
                    }
                }
                batchOrderAcceptanceAdapter.setData(newList)
            }

            override fun selectAll(itemData: ShowTemplateTaskTicketBean) {
                lifecycleScope.launch(Dispatchers.IO) {
                    this@BatchOrderAcceptanceActivity.selectAll(itemData)
                }
            }

            override fun changeItem(itemData: TemplateTicketItemEntity) {
                var isSelectAll = Ref.BooleanRef()
                lifecycleScope.launch(Dispatchers.IO) {
                    changeItemAction(itemData, this@BatchOrderAcceptanceActivity, isSelectAll)(this)
                }
            }

        })
//        全选
        mBinding.llAll.setOnClickListener(){
            lifecycleScope.launch(Dispatchers.IO) {
                selectAllOrders()
            }
        }
//        确定接单
        mBinding.tvConfirmOrderAcceptance.setOnClickListener(){
            // The queue is rebuilt from the current selection alone, so items left over from an
            // earlier batch are not sent again.
            upTemplateTicketItemEntity.clear()
            batchOrderAcceptanceAdapter.adapterListSelected.forEach {
                upTemplateTicketItemEntity.addAll(it.templateTaskTicketList)
            }
            if(upTemplateTicketItemEntity.size <= 0){
                ToastUtils.showToast(this, "请选择工单")
                return@setOnClickListener
            }
            // allNumber fixes the batch size used for progress. The guard above keeps it at 1 or
            // more for a confirmed batch, so the progress ratio never divides by zero.
            allNumber = upTemplateTicketItemEntity.size
            upErrorList.clear()
            receivingOrdersData()

        }

    }
    /**
     * Set by the dialog's cancel action or by a missing network, and checked on each pass of
     * receivingOrdersData.
     */
    private var cancelUpload = false
    var batchOrderAcceptanceDialog: BatchOrderAcceptanceDialog?=null

    override fun onPause() {
        super.onPause()
        // Leaving the screen empties the queue, so the next pass of receivingOrdersData finds
        // nothing left and finishes the batch instead of sending more.
        batchOrderAcceptanceDialog?.dismiss()
        upTemplateTicketItemEntity.clear()
    }
    /**
     * Runs one step of the batch per call. The dialog is created once and shown, with cancelUpload
     * reset, when it is not already visible. A cancel empties the queue, progress is reported, and
     * then either the head is sent or, with nothing left, the list is reloaded.
     */
    internal fun receivingOrdersData(){
        if(batchOrderAcceptanceDialog ==null){
            batchOrderAcceptanceDialog = BatchOrderAcceptanceDialog(this)
            batchOrderAcceptanceDialog?.setOnItemClickListener {
                cancelUpload = true
            }
        }
        if(batchOrderAcceptanceDialog?.isShowing == false){
            batchOrderAcceptanceDialog?.show()
            cancelUpload = false
        }
        if(cancelUpload){
            batchOrderAcceptanceDialog?.dismiss()
            upTemplateTicketItemEntity.clear()
        }
        // The done count is allNumber minus what remains; for example, allNumber 5 with 2 still
        // queued shows 3 of 5, a ratio of 0.6.
        batchOrderAcceptanceDialog?.setProgress((allNumber-upTemplateTicketItemEntity.size)/allNumber.toDouble(),
            allNumber-upTemplateTicketItemEntity.size,
            allNumber)
        if(upTemplateTicketItemEntity.isEmpty()){
            batchOrderAcceptanceDialog?.dismiss()
            getReceivingOrdersList()
            EventBus.getDefault().post(RefreshListDbEvent(false))
        }else{
            // Only the head's id is sent; the item stays in the queue until the failure path
            // removes it.
            receivingOrders(upTemplateTicketItemEntity.first().id)
        }
    }
    private fun receivingOrders(id :String){
        // Without a network no request is made and the batch halts: the dialog closes, and the
        // rest of the queue is left as it is.
        if (!OASCommonUtils.hasNetwork()) {
            cancelUpload = true
            batchOrderAcceptanceDialog?.dismiss()
            ToastUtils.showToast(this,"接单失败，请稍后在网路通畅时重试")
            showAllBtn()
        }else{
            OASHttpServiceEncapsulation.doTake("12", id, "001001", object :
                OnDataResultListener2<Any?> {
                override fun onSuccess(response: Any?, code: Int) {
                    // On this path only the database update is launched; receivingOrdersData is
                    // not called here.
                    changeDb(id)

                }

                override fun onFail(error: String, code: Any?) {
                    // The failed head is recorded in upErrorList and then removed, so the next
                    // call moves on to the following ticket instead of retrying the same one.
                    upTemplateTicketItemEntity.firstOrNull()?.let { upErrorList.add(it) }
                    if(upTemplateTicketItemEntity.isNotEmpty()){
                        upTemplateTicketItemEntity.remove(upTemplateTicketItemEntity.first())
                    }
                    receivingOrdersData()
                }
            })
        }
    }

    private fun changeDb(id :String){
        lifecycleScope.launch(Dispatchers.IO) {
            // The import alias points to the package-level changeDb, so this call does not resolve
            // to this member and recurse.
            updateDbRecord(id)
        }
    }
    internal fun showAllBtn(){
        lifecycleScope.launch(Dispatchers.IO) {
            // The two maps together invert the flag. A non-empty showAllData gives 1 and then
            // false; an empty one gives 0 and then true. The result picks the background colour of
            // llAll on the main thread.
            flow {
                showAllBtnSource(this@BatchOrderAcceptanceActivity,this)
            }.map { bool ->
                if(bool){
                    1
                }else{
                    0
                }
            }.map { it ->
                if(it > 0){
                    false
                }else{
                    true
                }
            }.collect { it ->
                withContext(Dispatchers.Main){
                    mBinding.llAll.setBackgroundColor(ContextCompat.getColor(this@BatchOrderAcceptanceActivity,
                        if(it){
                            R.color.receive_order_user_text3
                        }else{
                            R.color.understand_item_1
                        }))
                }
            }

        }
    }

    /**
     * 全选按钮：按已选工单数与总数更新全选图标，有数据时按钮可用
     */
    private suspend fun showAllBtnSource(activity: BatchOrderAcceptanceActivity, collector: FlowCollector<Boolean>) {
        // Each value from the nested flows goes to ShowAllIconCollector on the main thread before
        // the emptiness flag is emitted once into showAllBtn's flow.
        ShowAllSelectedFlow(ShowAllCountFlow(ShowAllFlow()), activity).collect {
            withContext(Dispatchers.Main) { ShowAllIconCollector(activity).emit(it) }
        }
        collector.emit(activity.showAllData.isNotEmpty())
    }

    /**
     *  初始化按钮
     */
    private suspend fun selectAllOrders() {
        // When isSelectAll is true the selection is cleared; otherwise every group in showAllData
        // is selected. This method does not change isSelectAll itself.
        flow {
            emit(isSelectAll)
        }.map {
                // 默认选中所有批量受理的选项/反选, 长度清0再赋值, 不然会重复
                if (it) {
                    batchOrderAcceptanceAdapter.adapterListSelected.clear()
                } else {
                    batchOrderAcceptanceAdapter.adapterListSelected.clear()
                    showAllData.forEach { item ->
                        val items: ArrayList<TemplateTicketItemEntity> = arrayListOf()
                        // Copying into a new ArrayList keeps the selection's ticket list a
                        // separate list object from the group's own list.
                        items.addAll(item.templateTaskTicketList)
                        val selectedBean = SelectedBatchOrderItemBean(item.templateId, items)
                        batchOrderAcceptanceAdapter.adapterListSelected.add(selectedBean)
                    }
                }
                it
            }.map {
                val listShow = arrayListOf<Any>()
                showAllData.forEach { item ->
                    listShow.add(item)
                    // Expansion state is read from adapterListShow, so groups the user has opened
                    // stay open after the selection changes.
                    if (batchOrderAcceptanceAdapter.adapterListShow.contains(item.templateId)) {
                        item.templateTaskTicketList.forEach { ticket ->
                            listShow.add(ticket)
                        }
                    }
                    // setData runs on the main thread inside the loop, so the adapter receives the
                    // partly built list after each group and the full list after the last one.
                    withContext(Dispatchers.Main) {
                        batchOrderAcceptanceAdapter.setData(listShow)
                    }
                }
                Unit
            }.collect {
                showAllBtn()
            }

    }

    /**
     *  获取所有的数据之后,显示所有列表
     */
    private fun ShowAllFlow(): Flow<List<ShowTemplateTaskTicketBean>> {
        return flow {
            // Emits the showAllData list itself, not a copy, exactly once.
            emit(showAllData)
        }
    }

    override fun loadData() {
        getReceivingOrdersList()
    }
    @Synchronized
    private fun getReceivingOrdersList(){
        LoadingDialogUtils.showProgressDialog(this)
        dataList.clear()
        showAllData.clear()
        batchOrderAcceptanceAdapter.deleteDataAll()
        lifecycleScope.launch(Dispatchers.IO) {
            ReceivingOrdersFilterFlow(QualityHomeworkDBManager.getInstance().templateTicketItemDao().getAllByCurrentDateTime(time,projectId).asFlow())
                .onCompletion {
                    // 分组完成后显示列表
                    withContext(Dispatchers.Main) {
                        LoadingDialogUtils.dismissProgressDialog()
                        // The adapter gets a new list built from showAllData, so clearing
                        // showAllData later does not clear this list object.
                        batchOrderAcceptanceAdapter.setData(showAllData.toMutableList<Any>())
                    }
                    showAllBtn()
                }.collect(ShowAllCollector(this@BatchOrderAcceptanceActivity))
        }
    }
    /**
     * Queue of tickets to accept. Its head is the ticket currently being sent, and the queue is
     * emptied on confirm, on cancel and in onPause.
     */
    val upTemplateTicketItemEntity: MutableList<TemplateTicketItemEntity> by lazy { mutableListOf() }


//    原本接单失败数据
    val upErrorList: MutableList<TemplateTicketItemEntity> by lazy { mutableListOf() }
    val batchOrderAcceptanceAdapter: BatchOrderAcceptanceAdapter by lazy {
        BatchOrderAcceptanceAdapter(this)
    }
    var allNumber = 0
    companion object{
        /**
         * Keys of the intent extras read in initView.
         */
        val TIME = "time"
        val PROJECT_ID = "project_id"
    }

}
