/*
 * Turns a server list of QR code beans into PowerQRCodeEntity rows and hands them to the activity
 * to store. run copies each bean's fields into a new entity. result logs the list as JSON, casts
 * it back and passes it to saveDBPowerQRCode. error dismisses the progress dialog.
 */
package com.eltevel.powerECManager.activity

import com.eltevel.commlibrary.bean.PowerQRCodeBean
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.GsonUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.powerECManager.db.entity.PowerQRCodeEntity

internal class DealQRResponseCallback(private val response: List<PowerQRCodeBean>?, private val activity: EnergyManageActivity) :
    RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
    override fun run(): Any {
        val saveEntities = mutableListOf<PowerQRCodeEntity>()
        // A null response gives an empty list rather than an error.
        if (response != null) {
            for (value in response) {

                val entity = PowerQRCodeEntity()
                entity.batchName = value.batchName
                entity.createId = value.createId
                entity.createTime = value.createTime
                entity.id = value.id
                // The bean's isDeleted flag is stored as deleteStatus, and projectId and
                // projectName go into the ref-prefixed fields.
                entity.deleteStatus = value.isDeleted
                entity.logo = value.logo
                entity.modifyId = value.modifyId
                entity.modifyTime = value.modifyTime
                entity.qrCodeNo = value.qrCodeNo
                entity.refMeterId = value.refMeterId
                entity.refProjectId = value.projectId
                entity.refProjectName = value.projectName
                saveEntities.add(entity)
            }
        }
        return saveEntities
    }

    override fun result(t: Any) {
        LogUtils.i(activity.TAG, "" + GsonUtils.toJsonForLogString(t))
        // The unchecked cast holds because run only returns a list of PowerQRCodeEntity.
        val saveEntities = t as MutableList<PowerQRCodeEntity>
        activity.saveDBPowerQRCode(saveEntities)
    }

    override fun error(t: Any?) {
        LoadingDialogUtils.dismissProgressDialog()
    }
}
