/*
 * Marks the meter's row in the meter table as having a QR code and records whether the binding was
 * uploaded. Then it hands off to activity.changeQRDB. Both result and error forward to changeQRDB
 * with the same arguments, so the next step runs even if this update fails.
 */
package com.eltevel.powerECManager.activity

import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.powerECManager.db.dataBase.PowerDBManager
import com.eltevel.powerECManager.db.entity.PowerQRCodeEntity
import com.eltevel.powerECManager.db.entity.PowerTableEntity

internal class ChangeMyQrCodeEntityCallback(
    private val bean: PowerTableEntity,
    private val isUp: Boolean,
    private val activity: EntryMeterActivity,
    private val powerBean: PowerQRCodeEntity,
    private val filePath:String,
    private val fileName:String
) : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any>{
    override fun result(t: Any){
        activity.changeQRDB(bean,isUp,powerBean,filePath,fileName)
    }

    override fun error(t: Any?) {
        activity.changeQRDB(bean,isUp,powerBean,filePath,fileName)
    }

    override fun run(): Any {
        // When no meter row matches meterId, nothing is written.
        PowerDBManager.instance.powerTable().find("meterId",bean.meterId)?.apply {
            this.hasQrCode = 1
            // isUp true stores uploadState 0, and false stores 1. PendingQrCodeCallback later
            // selects rows with 1 for upload.
            if(isUp){
                this.uploadState = 0
            }else{
                this.uploadState = 1
            }
            PowerDBManager.instance.powerTable().update(this)
        }
        return ""
    }
}
