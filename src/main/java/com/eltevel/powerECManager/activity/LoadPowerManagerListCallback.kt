/*
 * Merges a fresh list of PowerTableEntity rows into the local power table while keeping local
 * readings that have not been uploaded, then asks the activity to requery by project name. If the
 * table is empty, run inserts everything. Otherwise it matches rows by meterId, updates the
 * matches, inserts the new ones and records rows needing sync in activity.needSyncPowerBeanList
 * and activity.needSync. It also stores activity.xianmuid under the "preid" preference key.
 */
package com.eltevel.powerECManager.activity

import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.GsonUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.powerECManager.db.dataBase.PowerDBManager
import com.eltevel.powerECManager.db.entity.PowerTableEntity

internal class LoadPowerManagerListCallback(private val response: List<PowerTableEntity>?, private val activity: EnergyManageActivity) :
    RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
    override fun run(): Any {
        if (response != null) {
            //还没有缓存
            val currentDBEntities = PowerDBManager.getInstance().powerTable().findAll()
            // On an empty table the whole response is inserted as-is, no sync list is built and
            // "preid" is not written.
            if (currentDBEntities.isEmpty()) {
                PowerDBManager.getInstance().powerTable().insert(response)
            } else {
                LogUtils.e("tesadr",activity.xianmuid+"---"+SpfUtils.getInstance().get("preid",""))
                LogUtils.e("suliang",currentDBEntities.size.toString()+"----"+response.size.toString())
                // The sync list is rebuilt on every merge. needSync is only ever set to true here,
                // never back to false.
                activity.needSyncPowerBeanList.clear()
                val updataList = mutableListOf<PowerTableEntity>()
                val addList = mutableListOf<PowerTableEntity>()
                for (entity in response) {
                    for (select in currentDBEntities) {
                        if (entity.meterId == select.meterId) {
                            // A row with uploadState 1 and readingState 0 holds a reading whose
                            // upload failed. Example: a local row has uploadState 1, readingState
                            // 0 and a device reading. The server entity takes over that reading,
                            // its date and the local photo, and the local row is queued for sync.
                            if (select.uploadState == 1&& select.readingState == 0) {
                                entity.uploadState = select.uploadState
                                entity.hasQrCode = select.hasQrCode
                                if (select.readingState == 0) {
                                    entity.readingState = select.readingState
                                    entity.localImgName = select.localImgName
                                    entity.localImg = select.localImg
                                    entity.thisMonthReading = select.thisMonthReading
                                    entity.thisMonthReadingDate = select.thisMonthReadingDate
                                }
                                activity.needSync = true
                                activity.needSyncPowerBeanList.add(select)
                            }
                            // Copying the Room uid makes update target the existing row rather
                            // than a new one.
                            entity.androidRoomTableUid = select.androidRoomTableUid
                            updataList.add(entity)
                        }
                    }
                    // Rows whose meterId is absent locally are inserted. Local rows missing from
                    // the response are left as they are.
                    val sameList = currentDBEntities
                        .filter { entity.meterId == it.meterId }
                    if (sameList.isEmpty()){
                        addList.add(entity)
                    }
                }
                PowerDBManager.getInstance().powerTable().update(updataList)
                PowerDBManager.getInstance().powerTable().insert(addList)
                SpfUtils.getInstance().put("preid",activity.xianmuid)
            }
        }
        return ""
    }

    override fun result(t: Any) {
        LogUtils.i(activity.TAG, "" + GsonUtils.toJsonForLogString(t))

        activity.queryDataByProjectName()
    }

    override fun error(t: Any?) {
        LoadingDialogUtils.dismissProgressDialog()
    }
}
