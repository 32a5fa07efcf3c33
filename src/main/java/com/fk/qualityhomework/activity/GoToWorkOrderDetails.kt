/*
 * Opens the work-order detail screen for a ticket once its task detail is found by work bill
 * number in the local database. The lookup runs inside a flow. The collector then switches to
 * Main, puts the worker number and ticket id into an Intent, chooses a details-type extra and
 * starts the activity.
 */
package com.fk.qualityhomework.activity

import android.content.Intent
import com.fk.qualityhomework.db.QualityHomeworkDBManager
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.eltevel.commlibrary.utils.Constants
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.SpfUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

suspend fun goToWorkOrderDetails(activity: QualityHomeworkPositioningActivity,date: TemplateTicketItemEntity, needTips: Boolean) {
    flow {
        var workerOrderActivetyBean =
            QualityHomeworkDBManager.getInstance().lcmTaskDetailDao()
                .getByWorkbillNo(date.workerNumber)
        emit(workerOrderActivetyBean)
    }.catch {

    }
        .collect {
            withContext(Dispatchers.Main) {
                val jumpIntent = Intent()
                jumpIntent.setClass(activity, WorkOrderDetailsPositioningActivity().javaClass)
                jumpIntent.putExtra(Constants.WORKERNUMBER, date.workerNumber)
                jumpIntent.putExtra(Constants.WORKERID, date.id)
                // Precedence: uploaded tickets get "7", then needTips with status other than "7"
                // gets "345", and everything else passes its own status.
                if (date.ticketUploadState == "1") {
                    jumpIntent.putExtra(Constants.DETAILSTYPE, "7")
                } else if (needTips && (date!!.ticketStatus != "7")) {
                    LogUtils.e("wwwwww", "rrrr")
                    jumpIntent.putExtra(Constants.DETAILSTYPE, "345")
                } else {
                    // A non-empty value stored under workerNumber plus "sos" sets the passed
                    // entity's own status to "202", unless the status is "7", so status "3" sends
                    // "202".
                    var sos = SpfUtils.getInstance().get(date.workerNumber + "sos", "")
                    if(sos.length>0&&date!!.ticketStatus != "7"){
                        date!!.ticketStatus  = "202"
                    }
                    LogUtils.e("wwwwww", date!!.ticketStatus)
                    jumpIntent.putExtra(Constants.DETAILSTYPE, date!!.ticketStatus)
                }
                activity.startActivity(jumpIntent)
            }
        }
}
