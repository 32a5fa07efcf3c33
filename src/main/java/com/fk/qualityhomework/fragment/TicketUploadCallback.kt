/*
 * Callback for RoomDbOpratorUtils that marks this workbill's ticket with status "7" in the local
 * database. result then reloads the fragment's details. error stops the rotating image animation,
 * closes the progress dialog and shows an upload-failure toast.
 */
package com.fk.qualityhomework.fragment

import com.fk.qualityhomework.db.ElevatorDBManager
import com.fk.qualityhomework.db.entity.ElevatorTaskDetailEntity
import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.ToastUtils

class TicketUploadCallback(
    private val entity: ElevatorTaskDetailEntity,
    private val fragment: OneFragment
) : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<ElevatorTicketItemEntity> {

    /**
     * Looks up the ticket for this workbill, sets its status to "7" and saves it. Returns a blank
     * ticket without writing if no ticket matches.
     */
    override fun run(): ElevatorTicketItemEntity =
        ElevatorDBManager.getInstance().templateTicketItemDao()
            .getByWorkbillNumber(entity.workbillNo)
            ?.also {
                it.ticketStatus = "7"
                ElevatorDBManager.getInstance().templateTicketItemDao().update(it)
            } ?: ElevatorTicketItemEntity()

    override fun result(obsBean: ElevatorTicketItemEntity) {
        // Ignores the returned ticket, including the blank ticket from a missing match, and
        // reloads from the database.
        fragment.getDbDetails()
    }

    override fun error(t: Any?) {
        // Clears the in-progress UI before reporting the failure.
        fragment.stopImgRotateAnimation()
        LoadingDialogUtils.dismissSyncProgressDialog()
        ToastUtils.showToast(fragment.mcontcext!!, "上传失败")
    }
}
