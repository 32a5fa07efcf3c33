/*
 * Sends a request that binds one QR code record to the activity's current meter. The reply goes to
 * BindingQrCodeCallback, which also gets the file path and name. Because the class is a () ->
 * Unit, it can be passed wherever a no-argument function is expected.
 */
package com.eltevel.powerECManager.activity

import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.powerECManager.db.entity.PowerQRCodeEntity

internal class BindQrCodeAction(
    private val powerBean: PowerQRCodeEntity,
    private val activity: EntryMeterActivity,
    private val filePath:String,
    private val fileName:String
) : () -> Unit {
    override fun invoke() {
        val map = HashMap<String, Any?>()
        val list: MutableList<Any?> = mutableListOf()
        // The request body holds a list with one entry. The activity's time and meter id are read
        // when invoke runs, not when the action is built.
        HashMap<String, Any?>().apply {
            this["id"] = powerBean.id
            this["operateTime"] = activity.dateTime
            this["refMeterId"] = activity.powerTableEntity.meterId
        }.let {
            list.add(it)
        }
        map["qoList"] = list
        OASHttpServiceEncapsulation.bindingQrCode(
            map,
            BindingQrCodeCallback(activity, powerBean, filePath, fileName)
        )
    }
}
