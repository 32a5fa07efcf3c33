/*
 * Callback around one task detail entity. run() looks up the template ticket item with the same
 * work bill number, sets its status to "7" and saves it. result() reloads the activity's details
 * whatever item it receives. error() stops the image rotation, dismisses the sync progress dialog
 * and shows a toast.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.db.QualityHomeworkDBManager
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.ToastUtils

class DbUpdateCallback(
    private val entity: LcmTaskDetailEntity,
    private val activity: QualityHomeworkPositioningActivity
) : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<TemplateTicketItemEntity> {

    override fun run(): TemplateTicketItemEntity {
        val byWorkbillNumber =
            QualityHomeworkDBManager.getInstance().templateTicketItemDao()
                .getByWorkbillNumber(entity.workbillNo)

        // Without a match nothing is written, and the stored preference entry is left as it was.
        byWorkbillNumber?.let {
            it.ticketStatus = "7"
            QualityHomeworkDBManager.getInstance().templateTicketItemDao()
                .update(it)
            // The preference key is read from the activity's upLcmTaskDetailEntity, not from
            // entity, and its value is blanked rather than removed.
            SpfUtils.getInstance().put(activity.upLcmTaskDetailEntity.workbillNo, "")
            LogUtils.e("ookkkmm", activity.upLcmTaskDetailEntity.workbillNo)
        }

        // A blank item when none matches the work bill, so result() still reloads the details.
        return byWorkbillNumber ?: TemplateTicketItemEntity()
    }

    override fun result(obsBean: TemplateTicketItemEntity) {
        activity.getDbDetails()
    }

    override fun error(e: Any?) {
        activity.stopImgRotateAnimation()
        LoadingDialogUtils.dismissSyncProgressDialog()
        ToastUtils.showToast(activity, "上传失败")
    }
}
