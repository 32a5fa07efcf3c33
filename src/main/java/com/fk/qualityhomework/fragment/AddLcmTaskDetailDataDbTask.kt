/*
 * Merges a page of task-detail records into the local Room table, matching each record to a stored
 * row by work-bill number. run() starts one IO coroutine per record in the fragment's
 * lifecycleScope. Each coroutine loads the stored row, copies the record's fields onto it, writes
 * it back and adds it to a shared synchronized list. run() then blocks until every coroutine ends
 * and returns that list. result() and error() then update the fragment's paging counter, refresh
 * layout and sync flags.
 */
package com.fk.qualityhomework.fragment

import androidx.lifecycle.lifecycleScope
import com.fk.qualityhomework.db.ElevatorDBManager
import com.fk.qualityhomework.db.entity.ElevatorTaskDetailEntity
import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import com.fk.qualityhomework.util.ConstantKey
import com.google.gson.Gson
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.GsonUtils
import com.eltevel.commlibrary.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import java.util.Collections

/**
 * Holds the fetched records and the fragment whose month label, paging fields and flags the
 * callbacks read and change.
 */
class AddLcmTaskDetailDataDbTask(val response: List<LcmTaskDetailBean>, val fragment: OneFragment) :
  RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
  /**
   * Returns only stored rows that were updated, in the order the coroutines finish rather than
   * response order; an empty response returns an empty list.
   */
  @Throws(InterruptedException::class)
  override fun run(): Any {
    // filled from several IO coroutines at once
    val responseListEntity: MutableList<ElevatorTaskDetailEntity> = Collections.synchronizedList(ArrayList())
    // Each record gets its own Deferred so the awaitAll below can wait on all of them; if the
    // lifecycleScope is cancelled, awaitAll throws instead.
    val dataList = response.mapIndexed { index, it ->
        fragment.lifecycleScope.async(Dispatchers.IO) {
          // A null result means no row with this work-bill number is stored yet.
          val byWorkbillNo =
            ElevatorDBManager.getInstance().lcmTaskDetailDao().getByWorkbillNo(it.workbillNo)
          if (byWorkbillNo == null) {
            LogUtils.e("kkkksdad", "11111")
            val entity = ElevatorTicketItemEntity()
            // The month label's text is stamped as the row's date in every branch.
            entity.currentDateTime = fragment.mBinding.tvMonthValue.text.toString()
            LogUtils.e("cadasdadad3333", "11111")
            entity.projectId = it.projectId
            entity.projectName = it.projectName
            LogUtils.e("kkkksdad", "88888")
          } else {
            // Rows whose status is neither of these two constants are overwritten entirely,
            // ticketStatus included; rows in either status keep their local ticketStatus and
            // refresh their JSON fields only under the conditions further down.
            if (byWorkbillNo.ticketStatus != ConstantKey().TO_BE_COMPLETED && byWorkbillNo.ticketStatus != ConstantKey().TO_UP_DAT_FAIL) {
              LogUtils.e("kkkksdad", "333333")
              byWorkbillNo.currentDateTime = fragment.mBinding.tvMonthValue.text.toString()
              byWorkbillNo.ticketStatus = it.ticketStatus
              byWorkbillNo.batchQrcode = it.batchQrcode
              byWorkbillNo.categoryId = it.categoryId
              byWorkbillNo.categoryName = it.categoryName
              byWorkbillNo.facilitiesAddress = it.facilitiesAddress
              byWorkbillNo.facilitiesId = it.facilitiesId
              // Joined with commas, so id 7, name "n" and code "c" give "7,n,c"; a null part is
              // written as "null".
              byWorkbillNo.currentUser = "${it.currentUserId},${it.currentUserName},${it.currentUserCode}"
              byWorkbillNo.facilitiesName = it.facilitiesName
              // The lists are stored as JSON text, serialized again from the record on each sync.
              byWorkbillNo.deviceListVos = Gson().toJson(it.deviceListVos)
              byWorkbillNo.processes = Gson().toJson(it.processes)
              byWorkbillNo.taskInfo = Gson().toJson(it.taskInfo)
              if (it.workbillName == "锦官丽城设施04异常xxx") {
                LogUtils.e("jcumkkisdsad", "${it.repairTicketContent}")
              }
              LogUtils.e("tidjfsjfsfs ", "11111333")
              byWorkbillNo.projectId = it.projectId
              byWorkbillNo.projectName = it.projectName
              byWorkbillNo.templateType = it.templateType
              byWorkbillNo.qrCodeId = it.qrCodeId
              byWorkbillNo.runningStatus = it.runningStatus
              byWorkbillNo.templateId = it.templateId
              byWorkbillNo.templateName = it.templateName
              byWorkbillNo.workBillMethod = it.workBillMethod
              byWorkbillNo.workStatus = it.workStatus
              byWorkbillNo.workbillId = it.workbillId
              byWorkbillNo.workbillNo = it.workbillNo
              byWorkbillNo.workbillName = it.workbillName
              byWorkbillNo.timePeriod = it.timePeriod
              byWorkbillNo.ticketUploadState = it.ticketUploadState
              byWorkbillNo.currentDealWith = it.currentDealWith

              // The row is added before update runs; if update throws, awaitAll rethrows that
              // error out of run.
              responseListEntity.add(byWorkbillNo)
              ElevatorDBManager.getInstance().lcmTaskDetailDao().update(byWorkbillNo)
            } else {
              LogUtils.e("tijsdsdadffsdds", "${it.templateType}")
              byWorkbillNo.currentDateTime = fragment.mBinding.tvMonthValue.text.toString()


              byWorkbillNo.batchQrcode = it.batchQrcode
              byWorkbillNo.categoryId = it.categoryId
              byWorkbillNo.categoryName = it.categoryName
              byWorkbillNo.facilitiesAddress = it.facilitiesAddress
              byWorkbillNo.facilitiesId = it.facilitiesId
              byWorkbillNo.facilitiesName = it.facilitiesName
              byWorkbillNo.projectId = it.projectId
              byWorkbillNo.projectName = it.projectName
              byWorkbillNo.templateType = it.templateType
              byWorkbillNo.currentUser = "${it.currentUserId},${it.currentUserName},${it.currentUserCode}"
              byWorkbillNo.qrCodeId = it.qrCodeId
              byWorkbillNo.runningStatus = it.runningStatus
              byWorkbillNo.templateId = it.templateId
              byWorkbillNo.templateName = it.templateName
              byWorkbillNo.workBillMethod = it.workBillMethod
              byWorkbillNo.workStatus = it.workStatus
              byWorkbillNo.workbillId = it.workbillId
              byWorkbillNo.workbillNo = it.workbillNo
              byWorkbillNo.workbillName = it.workbillName
              byWorkbillNo.timePeriod = it.timePeriod
              byWorkbillNo.ticketUploadState = it.ticketUploadState
              byWorkbillNo.currentDealWith = it.currentDealWith

              // Compared as JSON strings: an unchanged list serializes to the same text, so
              // nothing is assigned.
              if (byWorkbillNo.processes != Gson().toJson(it.processes)) {
                byWorkbillNo.processes = Gson().toJson(it.processes)
              }
              // A changed checkStepFlag refreshes all three JSON fields and resets progress to
              // 0.0, both here and on the matching template ticket item, if one exists.
              if (byWorkbillNo.checkStepFlag != it.checkStepFlag) {
                byWorkbillNo.deviceListVos = Gson().toJson(it.deviceListVos)
                byWorkbillNo.processes = Gson().toJson(it.processes)
                byWorkbillNo.taskInfo = Gson().toJson(it.taskInfo)
                byWorkbillNo.checkStepFlag = it.checkStepFlag
                if (it.workbillName == "锦官丽城设施04异常xxx") {
                  LogUtils.e("iikkkddjjd", "${Gson().toJson(it.repairTicketContent)}")
                }
                byWorkbillNo.schedule = 0.0
                val byWorkbillNumber =
                  ElevatorDBManager.getInstance().templateTicketItemDao().getByWorkbillNumber(it.workbillNo)
                if (byWorkbillNumber != null) {
                  byWorkbillNumber.schedule = 0.0
                  ElevatorDBManager.getInstance().templateTicketItemDao().update(byWorkbillNumber)
                }
              } else {
                // With an unchanged flag, the JSON fields are replaced only for this status, and
                // progress is set to 1.0.
                if (it.ticketStatus == "1") {
                  //已完成的工单
                  byWorkbillNo.deviceListVos = Gson().toJson(it.deviceListVos)
                  byWorkbillNo.processes = Gson().toJson(it.processes)
                  byWorkbillNo.taskInfo = Gson().toJson(it.taskInfo)
                  byWorkbillNo.schedule = 1.0

                }
              }



              responseListEntity.add(byWorkbillNo)
              ElevatorDBManager.getInstance().lcmTaskDetailDao().update(byWorkbillNo)
            }

          }
        }
      }
    // Blocks the thread that calls run until every coroutine ends, so the returned list is
    // complete.
    runBlocking {
      dataList.awaitAll()
    }
    return responseListEntity

  }


  /**
   * A full page means more records may follow, so only the page counter moves. With a page size of
   * 20, 20 records give page + 1, while 7 records end the refresh and clear synchronizing.
   */
  override fun result(t: Any) {
    LogUtils.i("addDataDB", "" + GsonUtils.toJsonForLogString(t))
    if (response.size >= fragment.lcmTaskDetailPageSize) {
      fragment.lcmTaskDetailPage = fragment.lcmTaskDetailPage + 1
    } else {
      fragment.mBinding.refreshLayout.finishRefresh()
      fragment.synchronizing = false
    }

  }


  /**
   * Resets the refresh layout and both flags; the page counter keeps its value.
   */
  override fun error(t: Any?) {
    fragment.mBinding.refreshLayout.finishRefresh()
    fragment.isGetList = false
    fragment.synchronizing = false
  }
}
