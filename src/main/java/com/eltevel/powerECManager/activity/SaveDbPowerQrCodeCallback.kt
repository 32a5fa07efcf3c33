/*
 * Merges a downloaded list of QR code entities into the local powerQRCodeTable. An empty table
 * takes the whole list as one insert. Otherwise each incoming entity is matched by id against
 * every stored row, keeps the stored Room uid, has its upload state decided, and is queued for
 * update, while entities with no stored match are queued for insert. Stored rows absent from the
 * incoming list are left untouched. The activity supplies the log tag and its
 * needSyncPowerBeanList, which is cleared only on the merge path.
 */
package com.eltevel.powerECManager.activity

import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.GsonUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.powerECManager.db.dataBase.PowerDBManager
import com.eltevel.powerECManager.db.entity.PowerQRCodeEntity

class SaveDbPowerQrCodeCallback : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {

    private val response: List<PowerQRCodeEntity>?
    private val activity: EnergyManageActivity
    constructor(response: List<PowerQRCodeEntity>?, activity: EnergyManageActivity){
        this.response = response
        this.activity = activity
    }

    override fun run(): Any {
        // A null response skips all database work.
        if (response != null) {
            val findAll =
                PowerDBManager.getInstance().powerQRCodeTable().findAll()
            // With nothing stored yet there is nothing to merge, so the list is inserted as it is.
            if (findAll.isEmpty()) {
                PowerDBManager.getInstance().powerQRCodeTable().insert(response)
            } else {
                activity.needSyncPowerBeanList.clear()
                val additionList: MutableList<PowerQRCodeEntity> = ArrayList()
                val noAdditionList: MutableList<PowerQRCodeEntity> = ArrayList()
                for (powerApi in response) {
                    for (power in findAll) {
                        // Copying the stored androidRoomTableUid onto the incoming entity ties it
                        // to the stored row for the update below.
                        if (powerApi.id == power.id) {
                            powerApi.androidRoomTableUid = power.androidRoomTableUid
                            // A stored uploadState of 1 is kept, along with its project reference,
                            // only when the server copy has a blank refMeterId. Every other case
                            // resets the state to 0: stored 1 with a blank refMeterId keeps 1,
                            // while stored 1 with refMeterId "M1" gives 0.
                            if (power.uploadState == 1) {
                                if (powerApi.refMeterId.isNullOrBlank()) {
                                    powerApi.uploadState = power.uploadState
                                    powerApi.refProjectId = power.refProjectId
                                    powerApi.refProjectName = power.refProjectName
                                } else {
                                    powerApi.uploadState = 0
                                }
                            } else {
                                powerApi.uploadState = 0
                            }
                            additionList.add(powerApi)
                        }
                    }
                    // A second scan of the stored rows decides whether powerApi had any match;
                    // with none it goes to the insert list.
                    val matchedPowerList: MutableList<PowerQRCodeEntity> = ArrayList()
                    for (power in findAll) {
                        if (power.id == powerApi.id) {
                            matchedPowerList.add(power)
                        }
                    }
                    if (matchedPowerList.size == 0) { // 没有匹配的
                        noAdditionList.add(powerApi)
                    }
                }
                LogUtils.d(activity.TAG, "$additionList")
                // Updates run before inserts, and either list may be empty; for example, when
                // every incoming id is new, additionList is empty and all entities go to
                // noAdditionList.
                PowerDBManager.getInstance().powerQRCodeTable().update(additionList)
                PowerDBManager.getInstance().powerQRCodeTable().insert(noAdditionList)
            }
        }
        return ""
    }

    override fun error(t: Any?) {
        LogUtils.i(activity.TAG, "save power qr code failed: " + t)
    }

    override fun result(t: Any) {
        LogUtils.i(activity.TAG, "" + GsonUtils.toJsonForLogString(t))
    }
}
