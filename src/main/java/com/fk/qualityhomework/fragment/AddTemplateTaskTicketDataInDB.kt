/*
 * Merges one page of template tickets from a server response into the local database. Each record
 * passes through a buffered flow and is written as one ElevatorTicketItemEntity. The detail row
 * stored locally under the same worker number decides whether the server's status and schedule
 * replace the local ones. The start, completion and error hooks are extension lambdas on
 * OneFragment that share timeS and the fragment's paging fields. Completion either asks for the
 * next page or ends the refresh and reloads items from the database.
 */
package com.fk.qualityhomework.fragment

import com.fk.qualityhomework.db.ElevatorDBManager
import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import com.fk.qualityhomework.util.ConstantKey
import com.eltevel.commlibrary.bean.TemplateTaskTicBean
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun addTemplateTaskTicketDataInDB(
    it: TemplateTaskTicBean,
    fragment: OneFragment,
    timeS: Ref.LongRef
) {
    try {
    // catch only sees upstream errors, so a failure inside the collect body skips it and reaches
    // the outer try instead; in both cases onCompletion gets a non-null cause and skips the paging
    // logic.
    it.templateTicketIListIPage.records.asFlow()
        .onStart { fragment.logStartProcess(timeS) }
        .buffer()
        .onCompletion { cause -> if (cause == null) fragment.logCompletionProcess(timeS, it) }
        .catch { e -> fragment.logErrorProcess(e) }
        .collectIndexed { index, model ->
        val tickets = ElevatorDBManager.getInstance().lcmTaskDetailDao().getByWorkbillNo(model.workerNumber)
        val item= ElevatorTicketItemEntity()
        // Every row is stamped with the month text currently shown in tvMonthValue.
        item.currentDateTime=fragment.mBinding.tvMonthValue.text.toString()
        item.closeType=model.closeType
        item.completeTime=model.completeTime
        item.id = model.id
        item.needDateTime=model.needDateTime
        item.position=model.position
        item.projectId=model.projectId
        item.projectName=model.projectName
        item.staffRoleIds=model.staffRoleIds
        item.startDateTime=model.startDateTime
        item.timeoutState=model.timeoutState
        item.ticketUploadState=model.ticketUploadState
        item.ableFlag=model.isAbleFlag
        item.manager=it.isManager
        // With no local detail row the server status is taken, and schedule is 1.0 for status "7"
        // and 0.0 for anything else.
        if (tickets == null) {
            item.ticketStatus=model.ticketStatus
            if (model.ticketStatus=="7"){
                item.schedule=1.0
            }else{
                item.schedule=0.0

            }
        } else {
            // If the local status is neither TO_BE_COMPLETED nor TO_UP_DAT_FAIL the server status
            // wins, and schedule is set in this branch only for status "7".
            if (tickets.ticketStatus != ConstantKey().TO_BE_COMPLETED && tickets.ticketStatus!=ConstantKey().TO_UP_DAT_FAIL){
                item.ticketStatus=model.ticketStatus
                if (model.ticketStatus=="7"){
                    item.schedule=1.0
                }
            }else{
                // Keep the locally stored status and progress unless the server reports the ticket as done
                if (model.ticketStatus!="7"){
                    item.ticketStatus=tickets.ticketStatus
                    item.schedule=tickets.schedule
                }else{
                    item.ticketStatus=model.ticketStatus
                    item.schedule=1.0
                }

            }

        }

        // Whichever branch ran above, every record with status "7" ends with schedule 1.0.
        if (model.ticketStatus == "7") {
            item.schedule=1.0
        }
        item.userId=model.userId
        item.workerName = model.workerName
        item.workerNumber = model.workerNumber
        ElevatorDBManager.getInstance().templateTicketItemDao().insert(item)
    }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that it ends the coroutine rather than being handled as a
        // load error.
        throw e
    } catch (e: Exception) {
        fragment.logErrorProcess(e)
    }
}
val logStartProcess: suspend OneFragment.(timeS: Ref.LongRef) -> Unit =  { timeS ->
    LogUtils.e(TAG,"onStart"+"1"+count++)

    if (page == 0) {
        // Only page 0 resets the timer and both index counters, so later pages keep counting on
        // from the earlier ones.
        timeS.element =System.currentTimeMillis()
        tic_id_index =0
        position_index=0
    }
}
/**
 * Logs the elapsed milliseconds since timeS, then switches to Main for the view work.
 */
val logCompletionProcess: suspend OneFragment.(timeS: Ref.LongRef, it: TemplateTaskTicBean) -> Unit = { timeS, it ->

    LogUtils.e(TAG, "onCompletion")
    LogUtils.e(TAG, (System.currentTimeMillis() - timeS.element).toString())
    withContext(Dispatchers.Main) {
        // A full page means more may follow, so the next page is loaded; for example, with
        // pageSize 20, a page of 20 loads more and a page of 13 finishes.
        if (it.templateTicketIListIPage.records.size >= pageSize) {
            loadMoreTemplateTaskTicket()
        } else {
            isGetList = false
            mBinding.refreshLayout.finishRefresh()
            LoadingDialogUtils.dismissProgressDialog()
            getAllTemplateTicketItem()
        }

    }
}
/**
 * Ends loading the same way as a short last page, so the list shows whatever the database already
 * holds.
 */
val logErrorProcess: suspend OneFragment.(e: Throwable) -> Unit = { it ->
    withContext(Dispatchers.Main) {

        LogUtils.e(TAG, it.message.toString())
        isGetList = false
        mBinding.refreshLayout.finishRefresh()
        LoadingDialogUtils.dismissProgressDialog()
        getAllTemplateTicketItem()
    }
}
