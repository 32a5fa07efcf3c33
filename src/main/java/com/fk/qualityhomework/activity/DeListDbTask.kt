/*
 * Deletes every stored template ticket item with the given item's worker number through the Room
 * helper's run, result and error callbacks. After a successful delete, the positioning activity
 * reloads its list.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.db.QualityHomeworkDBManager
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.LogUtils

class DeListDbTask(
    private val templateTicketItemEntity: TemplateTicketItemEntity,
    private val activity: QualityHomeworkPositioningActivity
) : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {

    override fun run(): Any {
        QualityHomeworkDBManager.getInstance().templateTicketItemDao()
            .deleteByWorkerNumber(templateTicketItemEntity.workerNumber)
        // The empty string carries no data, since result ignores its argument and only triggers
        // the reload.
        return ""
    }

    override fun result(detail: Any) {
        activity.loadData()
    }

    override fun error(t: Any?) {
        LogUtils.e("RoomDbOpratorUtils", t.toString())
    }
}
