/*
 * Maps a server list of user project power beans into PowerTableEntity rows, which the activity
 * then merges into the local table. While mapping, run also appends each bean's workState to the
 * activity's shared workstate list. That list is not cleared here, so it grows with every call.
 * result logs the list, casts it and calls loadPowerManagerListInfoToSave. error dismisses the
 * progress dialog.
 */
package com.eltevel.powerECManager.activity

import com.eltevel.commlibrary.bean.UserProjectPowerBean
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.GsonUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.powerECManager.db.entity.PowerTableEntity

internal class DealResponseCallback(private val response: List<UserProjectPowerBean>?, private val activity: EnergyManageActivity) :
    RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
    override fun run(): Any {
        val saveEntities = mutableListOf<PowerTableEntity>()
        // A null response yields an empty list.
        if (response != null) {
            for (value in response) {

                val entity = PowerTableEntity()
                entity.meterId = value.meterId
                entity.meterNo = value.meterNo
                entity.readingState = value.readingState
                entity.uploadState = value.uploadState
                entity.meterType = value.meterType
                entity.month = value.month
                entity.localImg = value.localImg
                entity.img = value.img
                entity.content = value.content
                entity.ysDetailId = value.ysDetailId
                entity.meterName = value.meterName
                entity.projectId = value.projectId
                entity.projectName = value.projectName
                entity.houseId = value.houseId
                entity.houseNameAbbr = value.houseNameAbbr
                entity.operatorId = value.operatorId
                entity.operatorName = value.operatorName
                entity.thisMonthReading = value.thisMonthReading
                entity.thisMonthReadingDate = value.thisMonthReadingDate
                entity.previousReading = value.previousReading
                entity.previousReadingDate = value.previousReadingDate
                entity.meterMultiply = value.meterMultiply
                entity.monthlyConsumption = value.monthlyConsumption
                entity.ownerId = value.ownerId
                entity.ownerName = value.ownerName
                entity.parentMeterId = value.parentMeterId
                entity.meterProperties = value.meterProperties
                entity.hasQrCode = value.hasQrCode
                entity.meterProperties = value.meterProperties
                // relatedMeterIds is stored as the text produced by toString(), not as the value
                // itself.
                entity.relatedMeterIds = value.relatedMeterIds.toString()
                entity.workState=value.workState
                // workstate gets one entry per bean, in response order, with duplicates kept.
                activity.workstate.add(value.workState)
                LogUtils.e("workstate2211",value.workState)
                saveEntities.add(entity)

            }
        }
        return saveEntities
    }

    override fun result(t: Any) {
        LogUtils.i(activity.TAG, "" + GsonUtils.toJsonForLogString(t))
        // The cast holds because run only returns a list of PowerTableEntity.
        val saveEntities = t as MutableList<PowerTableEntity>
        activity.loadPowerManagerListInfoToSave(saveEntities)
    }

    override fun error(t: Any?) {
        LoadingDialogUtils.dismissProgressDialog()
    }
}
