/*
 * Writes the outcome of a meter reading upload back into the local power-table row with the same
 * meterId, then asks the activity to refresh its current list. run does the database work. result
 * calls queryDataByCurrent. error only dismisses the sync progress dialog.
 */
package com.eltevel.powerECManager.activity

import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.powerECManager.db.dataBase.PowerDBManager
import com.eltevel.powerECManager.db.entity.PowerTableEntity

internal class ChangeFailTableCallback(private val value: PowerTableEntity, private val isSuccess: Boolean, private val activity: EnergyManageActivity) :
    RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
    override fun run(): Any {
        val entity =
            PowerDBManager.getInstance().powerTable().find("meterId", value.meterId)
        if (entity != null) {
            // uploadState 0 means success and 1 means a failed upload, which
            // LoadPowerManagerListCallback later treats as needing sync. readingState is reset to
            // 0 in both cases.
            entity.uploadState = if (isSuccess) 0 else 1
            entity.readingState = 0
            entity.thisMonthReading = value.thisMonthReading
            entity.thisMonthReadingDate = value.thisMonthReadingDate
            // On success the local photo fields are cleared and the server image is kept. On
            // failure the local photo is kept on the row.
            if (isSuccess) {
                entity.localImgName = ""
                entity.localImg = ""
                entity.img = value.img
            }else{
                entity.localImgName = value.localImgName
                entity.localImg = value.localImg
            }
            PowerDBManager.getInstance().powerTable().update(entity)
        }
        return ""
    }

    override fun result(t: Any)  {
        activity.queryDataByCurrent()
    }

    override fun error(t: Any?) {
        LoadingDialogUtils.dismissSyncProgressDialog()
    }
}
