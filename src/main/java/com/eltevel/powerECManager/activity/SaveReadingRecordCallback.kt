/*
 * Stores a reading-record list fetched online into the local reading-record table, split into
 * updates and inserts by meterId. run does all the database work and returns an empty string,
 * which result only logs; error does nothing.
 */
package com.eltevel.powerECManager.activity

import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.GsonUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.powerECManager.db.dataBase.PowerDBManager
import com.eltevel.powerECManager.db.entity.ReadingRecordEntity

/**
 * @参数：在线获取抄表记录列表回调
 * 获取到的抄表记录列表入库
 */
class SaveReadingRecordCallback(private val response: List<ReadingRecordEntity>?, private val activity: EntryMeterActivity) : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
    override fun run(): Any {
        // A null response leaves the table as it is, and an empty table takes the whole response
        // as inserts.
        if (response != null) {
            val all = PowerDBManager.instance.readingRecordTable().findAll()
            if (all.isNullOrEmpty()) {
                PowerDBManager.instance.readingRecordTable().insert(response)
            } else {
                val readingListUpdate = mutableListOf<ReadingRecordEntity>()
                val readingListInsert = mutableListOf<ReadingRecordEntity>()
                // Each incoming record is added to the update list once for every stored row with
                // the same meterId. It goes to the insert list only when no stored row has that
                // meterId. For example, stored [A, B] and incoming [B, C] give update [B] and
                // insert [C].
                for (index in response.indices) {
                    val rr = response[index]
                    for (index1 in all.indices) {
                        if (all[index1].meterId == rr.meterId) {
                            readingListUpdate.add(rr)
                        }
                    }
                    val listFind = all.filter {
                        it.meterId == rr.meterId
                    }
                    if (listFind.isEmpty()) {
                        readingListInsert.add(rr)
                    }
                }
                PowerDBManager.instance.readingRecordTable().update(readingListUpdate)
                PowerDBManager.instance.readingRecordTable().insert(readingListInsert)
            }
        }
        return ""
    }

    override fun result(any: Any) {
        LogUtils.i(activity.TAG, "" + GsonUtils.toJsonForLogString(any))
    }

    override fun error(t: Any?) {
    }
}
