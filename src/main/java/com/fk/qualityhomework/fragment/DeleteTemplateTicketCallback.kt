/*
 * Deletes every template ticket row that has the given entity's worker number, running as a
 * RoomDbOpratorUtils callback. On success it reloads the fragment's data, and on error it only
 * logs.
 */
package com.fk.qualityhomework.fragment

import com.fk.qualityhomework.db.ElevatorDBManager
import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.LogUtils

class DeleteTemplateTicketCallback(private val templateTicketItemEntity: ElevatorTicketItemEntity,private val fragment: OneFragment) : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any>{
    override fun run(): Any {
        ElevatorDBManager.getInstance().templateTicketItemDao().deleteByWorkerNumber(templateTicketItemEntity.workerNumber)
        // result ignores its argument, so any non-null value will do here.
        return ""
    }

    override fun result(detail: Any) {
        fragment.loadData()
    }

    override fun error(t: Any?) {
        LogUtils.e("RoomDbOpratorUtils",t.toString())
    }
}
