/*
 * Screen for accepting elevator work tickets in bulk. It loads the tickets for one time and
 * project from the local database, shows them in groups, and sends the tickets of the selected
 * groups to the server one at a time. The adapter reports three kinds of change back: a group
 * opened or closed, a group selected, and a single ticket changed; selection work runs in
 * coroutines on the IO dispatcher. Confirm fills the queue upTemplateTicketItemEntity and starts
 * receivingOrdersData, which updates a progress dialog and sends the head of the queue through
 * receivingOrders. Each callback shrinks the queue and loops back until it is empty; then the list
 * reloads and RefreshListDbEvent is posted.
 */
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
import kotlin.jvm.internal.Ref

class BatchOrderElevatorAcceptanceActivity :
    BaseActivity<ActivityBatchElevatorAcceptanceBinding>() {
    //所有需要提交的工单
    val upTemplateTicketItemEntity by lazy {
        mutableListOf<ElevatorTicketItemEntity>()

    }

    //是否全选
    var isSelectAll: Boolean = false
    /**
     * Tickets whose accept request failed. It is cleared on each confirm and filled by onFail, so
     * after a batch it holds only that batch's failures.
     */
    val upErrorList by lazy {
        mutableListOf<ElevatorTicketItemEntity>()
    }
    var batchOrderAcceptanceDialog: BatchOrderAcceptanceDialog? = null
    /**
     * Set by the dialog's cancel button and when there is no network; reset only when
     * receivingOrdersData shows a hidden dialog.
     */
    private var cancelUpload = false
    /**
     * Size of the current batch, fixed at confirm. It is the divisor of the progress and is at
     * least 1 there, because an empty selection returns before the batch starts.
     */
    var allNumber = 0
    val batchOrderAcceptanceAdapter by lazy {
        BatchOrderElevatorAcceptanceAdapter(this@BatchOrderElevatorAcceptanceActivity)
    }
    val dataList = mutableListOf<Any>()
    /**
     * The group beans that changeListData walks to rebuild the flat list.
     */
    var showAllData = mutableListOf<ShowelevatorTaskTicketBean>()
    var time = ""
    var projectId = ""

    companion object {
        /**
         * Intent extra keys read in initView.
         */
        val TIME = "time"
        val PROJECT_ID = "project_id"
    }

    override fun getLayoutId() = R.layout.activity_batch_elevator_acceptance

    override fun initView() {
        // toString on a missing extra gives the text "null", and that text then goes into the
        // database query.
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
                    // Every group in showAllData is added, and its tickets follow only when its
                    // templateId is in list. For example, groups A and B with list [B] give A, B,
                    // then B's tickets.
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
                            this@BatchOrderElevatorAcceptanceActivity.selectAll(itemData)
                        }
                    }

                    override fun changeItem(itemData: ElevatorTicketItemEntity) {
                        // isChange tells ChangeItemCollector whether a selected group already took
                        // the ticket.
                        val isChange = Ref.BooleanRef()
                        lifecycleScope.launch(Dispatchers.IO) {
                            ChangeItemMapFlow(flow { ChangeItemFlowBlock(itemData)(this) }, this@BatchOrderElevatorAcceptanceActivity, isChange)
                                .collect(ChangeItemCollector(isChange, this@BatchOrderElevatorAcceptanceActivity))
                        }
                    }
                })
            }
        }
        mBinding.llAll.setOnClickListener {
            lifecycleScope.launch(Dispatchers.IO) {
                // The selection is rebuilt from the state before the tap: all selected clears it,
                // otherwise every ticket is selected.
                ShowListFlow(BatchOrderSelectionFlow(flow { emitIsSelectAll(this@BatchOrderElevatorAcceptanceActivity) }, this@BatchOrderElevatorAcceptanceActivity), this@BatchOrderElevatorAcceptanceActivity)
                    .collect(ShowAllButtonCollector(this@BatchOrderElevatorAcceptanceActivity))
            }
        }
        mBinding.tvConfirmOrderAcceptance.setOnClickListener {
            // The queue is rebuilt from the current selection on every tap, so any tickets left
            // over from an earlier batch are dropped.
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

    /**
     * Emptying the queue here ends the loop: a later failure callback is guarded against the empty
     * queue, and the next receivingOrdersData takes the empty branch and reloads.
     */
    override fun onPause() {
        super.onPause()
        batchOrderAcceptanceDialog?.dismiss()
        upTemplateTicketItemEntity.clear()
    }

    /**
     *批量接单上传数据
     */
    internal fun receivingOrdersData() {
        if (batchOrderAcceptanceDialog == null) {
            // The dialog is created once and reused for later batches.
            batchOrderAcceptanceDialog = BatchOrderAcceptanceDialog(this).apply {
                setOnItemClickListener {
                    cancelUpload = true
                }
            }
        }
        batchOrderAcceptanceDialog?.apply {
            // A hidden dialog marks the start of a batch, so cancelUpload is reset only then.
            // While the dialog stays shown, a cancel tap holds for every following call.
            if (!isShowing) {
                show()
                cancelUpload = false
            }
        }
        // Cancelling empties the queue, which sends control to the empty branch below: the
        // progress shows all done and the list reloads.
        if (cancelUpload) {
            batchOrderAcceptanceDialog?.dismiss()
            upTemplateTicketItemEntity.clear()
        }
        // Done count is allNumber minus what is left. For example, allNumber 5 with 3 left shows
        // 2/5 = 0.4 and "2 of 5".
        batchOrderAcceptanceDialog?.setProgress(
            (allNumber - upTemplateTicketItemEntity.size).toDouble() / allNumber,
            (allNumber - upTemplateTicketItemEntity.size),
            allNumber
        )
        if (upTemplateTicketItemEntity.isEmpty()) {
            batchOrderAcceptanceDialog?.dismiss()
            getReceivingOrdersList()
            EventBus.getDefault().post(RefreshListDbEvent())
        } else {
            // Only the head is sent; the callbacks shrink the queue, never this method.
            receivingOrders(upTemplateTicketItemEntity.first().id)
        }
    }

    /**
     * 批量提交接单数据
     */
    private fun receivingOrders(id: String) {
        // Without network the loop stops. The dialog closes and the select-all icon is refreshed,
        // but the rest of the queue is kept until the next confirm clears it.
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
                // A failure moves the head into upErrorList and goes on with the next ticket, so
                // one failed ticket does not stop the batch. The null and empty checks cover a
                // queue that was emptied in the meantime.
                upTemplateTicketItemEntity.firstOrNull()?.let { upErrorList.add(it) }
                if (upTemplateTicketItemEntity.isNotEmpty()) {
                    upTemplateTicketItemEntity.remove(upTemplateTicketItemEntity.first())
                }
                receivingOrdersData()
            }
        })
    }

    private fun changeDb(id: String) {
        // The ticket turns to status "9" before the queue head is dropped and the next one is
        // sent.
        lifecycleScope.launch(Dispatchers.IO) {
            changeDb(id, this@BatchOrderElevatorAcceptanceActivity)
        }
    }

    /**
     * 批量接单上传失败
     */
    internal fun showAllBtn() {
        // The header icon follows whether every ticket is selected.
        lifecycleScope.launch {
            observeSelectAllState()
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
        LoadingDialogUtils.showProgressDialog(this)
        // Everything is cleared before the query so that a reload does not add groups twice.
        dataList.clear()
        showAllData.clear()
        batchOrderAcceptanceAdapter.deleteDataAll()
        lifecycleScope.launch(Dispatchers.IO) {
            val templateTicketItemDao =
                ElevatorDBManager.getInstance().templateTicketItemDao()
                    .getAllByCurrentDateTime(time, projectId)

            ReceivingOrdersFilterFlow(templateTicketItemDao.asFlow())
                .catch { receivingOrdersFailure(this@BatchOrderElevatorAcceptanceActivity) }
                .onCompletion { cause ->
                    if (cause == null) {
                        receivingOrdersCompleted(this@BatchOrderElevatorAcceptanceActivity)
                    }
                }
                .collect(ShowAllDataCollector(this@BatchOrderElevatorAcceptanceActivity))
        }
    }


}
