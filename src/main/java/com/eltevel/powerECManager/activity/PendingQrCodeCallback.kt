/*
 * Finds QR code records still waiting for upload and decides the next step of the upload flow. run
 * selects rows with uploadState 1. result sends them to upQRCodeData. When there are none, it
 * resets upImgSize and posts UP_POWER_TABLE_MSG with no delay.
 */
package com.eltevel.powerECManager.activity

import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.ToastUtils
import com.eltevel.powerECManager.db.dataBase.PowerDBManager
import com.eltevel.powerECManager.db.entity.PowerQRCodeEntity

internal class PendingQrCodeCallback(
    private val activity: EntryMeterActivity
) : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<List<PowerQRCodeEntity>?> {
    override fun run(): List<PowerQRCodeEntity>{
        return PowerDBManager.instance.powerQRCodeTable().findAll("uploadState",1)
    }
    override fun result(powerQRCodeList:List<PowerQRCodeEntity>?) {
        if(powerQRCodeList.isNullOrEmpty()){
            activity.upImgSize = 0
            activity.myHandler.sendEmptyMessageDelayed(activity.UP_POWER_TABLE_MSG,0)
        }else{
            activity.upQRCodeData(powerQRCodeList)
        }
    }
    override fun error(t: Any?) {
        // On a database error, the toast asks the user to try again later and the progress dialog
        // is closed.
        ToastUtils.showToast(ContextUtils.getInstance().ctx,"当前数据错误请稍后再试")
        LoadingDialogUtils.dismissProgressDialog()
    }
}
