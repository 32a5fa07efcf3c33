/*
 * Copies the meter's id and project onto the QR code record with the same qrCodeNo and sets its
 * upload state. Then it broadcasts a refresh. result also shows the image from filePath and
 * fileName, while error only broadcasts, so the image stays unchanged on failure.
 */
package com.eltevel.powerECManager.activity

import android.content.Intent
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.powerECManager.db.dataBase.PowerDBManager
import com.eltevel.powerECManager.db.entity.PowerQRCodeEntity
import com.eltevel.powerECManager.db.entity.PowerTableEntity

internal class ChangeQrDbCallback(
    private val powerBean: PowerQRCodeEntity,
    private val bean: PowerTableEntity,
    private val isUp: Boolean,
    private val activity: EntryMeterActivity,
    private val filePath:String,
    private val fileName:String
) : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
    override fun result(t:Any) {
        val intent = Intent("android.intent.action.refreshdata")
        activity.sendBroadcast(intent)
        activity.setImageView(filePath,fileName)
    }
    override fun error(t: Any?) {
        val intent = Intent("android.intent.action.refreshdata")
        activity.sendBroadcast(intent)

    }
    override fun run(): Any {
        // find may return null. The first apply uses this?, and the ?. chain after it skips every
        // step, including the update, when no record matches.
        PowerDBManager.instance.powerQRCodeTable().find("qrCodeNo",powerBean.qrCodeNo).apply {
            this?.refMeterId = bean.meterId
        }?.apply {
            this.refProjectId = bean.projectId.toString()
        }?.apply {
            this.refProjectName = bean.projectName
        }?.apply {
            // Uses the same mapping as the meter table: isUp true gives 0, false gives 1.
            if(isUp){
                this.uploadState = 0
            }else{
                this.uploadState = 1
            }
        }?.let {
            PowerDBManager.instance.powerQRCodeTable().update(it)
        }
        return ""
    }
}
