package com.fk.qualityhomework.activity.elevatormanagement

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fk.qualityhomework.R
import com.fk.qualityhomework.adapter.BatchOrderElevatorAcceptanceAdapter
import com.fk.qualityhomework.bean.ShowelevatorTaskTicketBean
import com.fk.qualityhomework.databinding.ActivityBatchElevatorAcceptanceBinding
import com.fk.qualityhomework.db.ElevatorDBManager
import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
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
import org.greenrobot.eventbus.EventBus

class BatchOrderElevatorAcceptanceActivity :
    BaseActivity<ActivityBatchElevatorAcceptanceBinding>() {
    //所有需要提交的工单
    val upTemplateTicketItemEntity by lazy {
        mutableListOf<ElevatorTicketItemEntity>()

    }

    //是否全选
    var isSelectAll: Boolean = false
    val upErrorList by lazy {
        mutableListOf<ElevatorTicketItemEntity>()
    }
    var batchOrderAcceptanceDialog: BatchOrderAcceptanceDialog? = null
    private var cancelUpload = false
    var allNumber = 0
    val batchOrderAcceptanceAdapter by lazy {
        BatchOrderElevatorAcceptanceAdapter(this@BatchOrderElevatorAcceptanceActivity)
    }
    val dataList = mutableListOf<Any>()
    var showAllData = mutableListOf<ShowelevatorTaskTicketBean>()
    var time = ""
    var projectId = ""

    companion object {
        val TIME = "time"
        val PROJECT_ID = "project_id"
    }

    override fun getLayoutId() = R.layout.activity_batch_elevator_acceptance

    override fun initView() {
        // A missing extra becomes the text "null" through toString(), not an empty string. That
        // text is then used in the database query.
        time = intent.getStringExtra(TIME).toString()
        projectId = intent.getStringExtra(PROJECT_ID).toString()
        mBinding.tvTitle.text = "批量接单"
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.rcBatchOrderAcceptance.apply {
            adapter = batchOrderAcceptanceAdapter
            layoutManager = LinearLayoutManager(this@BatchOrderElevatorAcceptanceActivity)
            batchOrderAcceptanceAdapter.apply {
                setOnItemClickListener(object : BatchOrderElevatorAcceptanceAdapter.OnItemClickListener {
                    // list holds the template ids that are expanded. The flat list is rebuilt with
                    // every group header, each followed by its tickets only when its id is in
                    // list.
                    override fun changeListData(list: MutableList<String>) {
                        val listBean: MutableList<Any> = mutableListOf()
                        showAllData.forEach {
                            listBean.add(it)
                            if (list.contains(it.templateId)) {
                                listBean.addAll(it.templateTaskTicketList)
                            }
                        }
                        batchOrderAcceptanceAdapter.setData(listBean)
                    }

                    override fun selectAll(itemData: ShowelevatorTaskTicketBean) {
                        lifecycleScope.launch(Dispatchers.IO) {
                            itemData.templateTaskTicketList.forEach { dataItem ->
                                if (dataItem.singleState != 1.toByte()) {
                                    dataItem.isSelected = !itemData.templateTaskTicketList.any {
                                        it.singleState == 3.toByte() && !it.isSelected
                                    }
                                }
                            }
                            val benList = ElevatorDBManager.getInstance().templateTicketItemDao()
                                .update(itemData.templateTaskTicketList as MutableList<ElevatorTicketItemEntity>)
                            if (benList) {
                                batchOrderAcceptanceAdapter.notifyDataSetChanged()
                            }
                        }
                    }

                    override fun changeItem(itemData: ElevatorTicketItemEntity) {
                        var benList = false
                        lifecycleScope.launch(Dispatchers.IO) {
                            benList =
                                ElevatorDBManager.getInstance().templateTicketItemDao()
                                    .update(itemData)
                            val isSelected = batchOrderAcceptanceAdapter
                                .getParentBeanSelectionStatus(itemData.templateId)
                            itemData.isSelected = isSelected
                            if (benList) {
                                batchOrderAcceptanceAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                })
            }
        }
        mBinding.llAll.setOnClickListener {
            lifecycleScope.launch(Dispatchers.IO) {
                // Flips the flag first, then writes the same value to every row through
                // updateIsSelected.
                isSelectAll = !isSelectAll
                val benList =
                    ElevatorDBManager.getInstance().templateTicketItemDao().updateIsSelected(
                        isSelectAll
                    )
                if (benList) {
                    batchOrderAcceptanceAdapter.notifyDataSetChanged()
                }
            }
        }
        mBinding.tvConfirmOrderAcceptance.setOnClickListener {
            // Only tickets inside groups the adapter reports as selected are queued. allNumber
            // fixes the progress total for the whole run.
            upTemplateTicketItemEntity.clear()
            batchOrderAcceptanceAdapter
                .getAdapterListSelected()
                .forEach { upTemplateTicketItemEntity.addAll(it.templateTaskTicketList) }
            if (upTemplateTicketItemEntity.size <= 0) {
                ToastUtils.showToast(this, "请选择工单")
                return@setOnClickListener
            }
            allNumber = upTemplateTicketItemEntity.size
            upErrorList.clear()
            receivingOrdersData()
        }
    }

    override fun onPause() {
        super.onPause()
        batchOrderAcceptanceDialog?.dismiss()
        // Clearing the queue here means a pending upload callback finds it empty and ends the run.
        upTemplateTicketItemEntity.clear()
    }

    /**
     *批量接单上传数据
     */
    private fun receivingOrdersData() {
        if (batchOrderAcceptanceDialog == null) {
            batchOrderAcceptanceDialog = BatchOrderAcceptanceDialog(this).apply {
                setOnItemClickListener {
                    cancelUpload = true
                }
            }
        }
        batchOrderAcceptanceDialog?.apply {
            if (!isShowing) {
                show()
                cancelUpload = false
            }
        }
        // cancelUpload is set by the dialog's button and only reset when the dialog is newly
        // shown. Clearing the queue makes the empty branch below end the run on the next step.
        if (cancelUpload) {
            batchOrderAcceptanceDialog?.dismiss()
            upTemplateTicketItemEntity.clear()
        }
        batchOrderAcceptanceDialog?.setProgress(
            percent = (allNumber - upTemplateTicketItemEntity.size).toDouble() / allNumber,
            upCount = (allNumber - upTemplateTicketItemEntity.size),
            allCount = allNumber
        )
        // An empty queue means the run has ended, whether finished or cancelled. The list is
        // reloaded from the database and other screens are told to refresh.
        if (upTemplateTicketItemEntity.isEmpty()) {
            batchOrderAcceptanceDialog?.dismiss()
            getReceivingOrdersList()
            EventBus.getDefault().post(RefreshListDbEvent())
        } else {
            receivingOrders(upTemplateTicketItemEntity.first().id)
        }
    }

    /**
     * 批量提交接单数据
     */
    private fun receivingOrders(id: String) {
        // Without a network the chain stops here. The head is not removed, and the tickets that
        // failed so far are passed to showAllBtn.
        if (!OASCommonUtils.hasNetwork()) {
            cancelUpload = true
            batchOrderAcceptanceDialog?.dismiss()
            ToastUtils.showToast(
                this@BatchOrderElevatorAcceptanceActivity,
                "接单失败，请稍后在网路通畅时重试"
            )
            showAllBtn()
            return
        }
        OASHttpServiceEncapsulation.elevatordoTake("12", id, "001001", object :
            OnDataResultListener2<Any?> {
            override fun onSuccess(response: Any?, code: Int) {
                changeDb(id)
            }

            override fun onFail(error: String?, code: Any?) {
                // The failed head is kept in upErrorList, then dropped so the loop moves on to the
                // next ticket rather than retrying this one.
                upTemplateTicketItemEntity.firstOrNull()?.let { upErrorList.add(it) }
                if (upTemplateTicketItemEntity.isNotEmpty()) {
                    upTemplateTicketItemEntity.remove(upTemplateTicketItemEntity.first())
                }
                receivingOrdersData()
            }
        })
    }

    private fun changeDb(id: String) {
        // The database write and the next step both run on the IO coroutine. The head is removed
        // only after updateTemplateId has been called for this id.
        lifecycleScope.launch(Dispatchers.IO) {
            val i = ElevatorDBManager.getInstance().templateTicketItemDao().updateTemplateId(id)
            if (upTemplateTicketItemEntity.isNotEmpty()) {
                upTemplateTicketItemEntity.remove(upTemplateTicketItemEntity.first())
            }
            receivingOrdersData()
        }
    }

    /**
     * 批量接单上传失败
     */
    private fun showAllBtn() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Runs updateTemplateId for each failed ticket, in order. The list is redrawn only
            // when a row was changed and upErrorList still has entries.
            flow {
                for (item in upErrorList) {
                    emit(item)
                }
            }.map { error ->
                ElevatorDBManager.getInstance().templateTicketItemDao()
                    .updateTemplateId(
                        error.id
                    )
            }.map { count ->
                count > 0 && upErrorList.isNotEmpty()
            }.collect { updated ->
                if (updated) {
                    batchOrderAcceptanceAdapter.notifyDataSetChanged()
                }
            }


        }
    }

    override fun loadData() {
        getReceivingOrdersList()
    }

    /**
     *查询所有批量接单数据
     */

    @Synchronized
    private fun getReceivingOrdersList() {
        // Runs under the activity's lock. Old data is cleared before the query so repeated loads
        // do not duplicate groups.
        LoadingDialogUtils.showProgressDialog(this)
        dataList.clear()
        showAllData.clear()
        batchOrderAcceptanceAdapter.deleteDataAll()
        lifecycleScope.launch(Dispatchers.IO) {
            val templateTicketItemDao =
                ElevatorDBManager.getInstance().templateTicketItemDao()
                    .getAllByCurrentDateTime(time, projectId)

            templateTicketItemDao?.asFlow()
                ?.filter { data ->
                    data.singleState == 3.toByte()
                            && TextUtils.isEmpty(data.isDelete)

                }
                ?.catch { cause ->
                    LoadingDialogUtils.dismiss()
                    batchOrderAcceptanceAdapter.setData(
                        dataList,
                        openRefresh = isSelectAll,
                    )
                }?.onCompletion { cause ->
                    if (cause == null) {
                        //显示一级分类
                        showAllData.forEach {
                            //对分组进行初始化
                            val parentBeanSelectionStatus =
                                batchOrderAcceptanceAdapter.getParentBeanSelectionStatus(it.templateId)
                            it.isSelected = parentBeanSelectionStatus
                            dataList.add(it)
                        }
                        var isAllSelected = false
                        try {
                            val list =
                                ElevatorDBManager.getInstance().templateTicketItemDao()
                                    .getSingleState(3, time, projectId)
                            // A null result from getSingleState marks everything as selected. An
                            // exception leaves it false.
                            isAllSelected =
                                list == null
                        } catch (e: Exception) {

                        }
                        LoadingDialogUtils.dismiss()
                        //判断获取所有数据
                        batchOrderAcceptanceAdapter.setData(dataList, isAllSelected)
                    }
                }
                ?.collectIndexed { _, entity ->
                    //分组

                    if (!showAllData.any { item -> item.templateId == entity.taskTicketId }) {
                        var  allData= mutableListOf(ShowelevatorTaskTicketBean().apply {
                            templateId = entity.taskTicketId
                            elevatorNumber=entity.elevatorNumber
                            elevatorName=entity.elevatorName
                            templateTicketTypeName=entity.templateTicketTypeName
                            isSelected=entity.isSelected
                            singleState=entity.singleState

                        })
                        allData[0].templateTaskTicketList.add(entity)
                        showAllData.addAll(allData)
                    } else {

                        //添加到指定id 中
                        showAllData.find { item -> item.templateId == entity.taskTicketId }?.templateTaskTicketList?.let { list -> list.add(entity) }
                    }
                }

        }
    }


}
