/*
 * Opens a detail screen for a ticket when a task detail is collected. It switches to the main
 * thread and picks the target activity from terminalSource. It fills the intent from the ticket,
 * then computes DETAILSTYPE from the upload state, the flag b and the ticket status.
 */
package com.fk.qualityhomework.fragment

import android.content.Intent
import com.fk.qualityhomework.activity.elevatormanagement.ElevatorDetailsPositioningActivity
import com.fk.qualityhomework.activity.elevatormanagement.ElevatorWarningActivity
import com.fk.qualityhomework.db.entity.ElevatorTaskDetailEntity
import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import com.eltevel.commlibrary.utils.Constants
import com.eltevel.commlibrary.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds the ticket and flag passed by collectWorkOrderDetails and uses them for every emitted
 * detail.
 */
class GoToWorkOrderDetailsCollector(
    private val date: ElevatorTicketItemEntity,
    private val fragment: OneFragment,
    private val b: Boolean,
) : FlowCollector<ElevatorTaskDetailEntity> {
    override suspend fun emit(value: ElevatorTaskDetailEntity) {
        // Starting an activity from a coroutine needs the main dispatcher, so the whole branch
        // runs there.
        withContext(Dispatchers.Main) {
            //跳转
            if (date.terminalSource == "28") {
                val intent = Intent()
                // mcontcext!! throws if the fragment has no context set.
                intent.setClass(fragment.mcontcext!!, ElevatorWarningActivity().javaClass)
                intent.putExtra(Constants.WORKERNUMBER, date.workerNumber)
                intent.putExtra(Constants.WORKERID, date.id)
                intent.putExtra("prijectId", date.projectId)
                intent.putExtra("prijectname", date.projectName)
                intent.putExtra("ispoen", date.operate)
                // Upload state "1" always gives "7", whatever b is.
                if (date.ticketUploadState == "1") {
                    intent.putExtra(
                        Constants.DETAILSTYPE,
                        "7"
                    )
                } else if (b && date.ticketStatus != "7") {
                    LogUtils.e("wwwwww", "rrrr")
                    intent.putExtra(Constants.DETAILSTYPE, "345")
                } else {
                    LogUtils.e("wwwwww", date.ticketStatus)
                    intent.putExtra(Constants.DETAILSTYPE, date.ticketStatus)
                }
                fragment.startActivity(intent)
            } else {
                val intent = Intent()
                intent.setClass(fragment.mcontcext!!, ElevatorDetailsPositioningActivity().javaClass)
                intent.putExtra(Constants.WORKERNUMBER, date.workerNumber)
                intent.putExtra(Constants.WORKERID, date.id)
                intent.putExtra("ispoen", date.operate)
                if (date.ticketUploadState == "1") {
                    intent.putExtra(
                        Constants.DETAILSTYPE,
                        "7"
                    )
                } else if (b && date.ticketStatus != "7") {
                    LogUtils.e("wwwwww", "rrrr")
                    intent.putExtra(Constants.DETAILSTYPE, "345")
                } else {
                    LogUtils.e("wwwwww", date.ticketStatus)
                    intent.putExtra(Constants.DETAILSTYPE, date.ticketStatus)
                }
                fragment.startActivity(intent)
            }
        }
    }

}
