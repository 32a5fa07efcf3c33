/*
 * Shows the QR code number linked to a meter in tvQrCode. The lookup uses refMeterId, the field
 * ChangeQrDbCallback sets.
 */
package com.eltevel.powerECManager.activity

import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.powerECManager.db.dataBase.PowerDBManager
import com.eltevel.powerECManager.db.entity.PowerQRCodeEntity
import com.eltevel.powerECManager.db.entity.PowerTableEntity

internal class PowerQrCodeLookupCallback(
    private val cBen:PowerTableEntity,private val activity: EntryMeterActivity
) : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<PowerQRCodeEntity?> {

    override fun run(): PowerQRCodeEntity? {
        return PowerDBManager.instance.powerQRCodeTable().find("refMeterId",cBen.meterId)
    }
    override fun result(powerBean: PowerQRCodeEntity?) {
        if (powerBean != null)
            activity.mBinding.tvQrCode.text = powerBean.qrCodeNo
        else{
            // The "not linked" text appears both when no record matches and when the lookup fails.
            activity.mBinding.tvQrCode.text = "未关联"
        }
    }
    override fun error(t: Any?) {
        activity.mBinding.tvQrCode.text = "未关联"
    }
}
