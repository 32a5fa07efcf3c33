/*
 * Resets uploadState to 0 for each given QR-code row found locally, then restarts the meter image
 * upload sequence. All of this happens in run, which returns null. result does nothing, and error
 * shows a toast.
 */
package com.eltevel.powerECManager.activity

import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.ToastUtils
import com.eltevel.powerECManager.db.dataBase.PowerDBManager
import com.eltevel.powerECManager.db.entity.PowerQRCodeEntity

/**
 * @参数：修改二维码表的状态
 */
class UpQrCodeDataCallback(
    private val powerQRCodeList: List<PowerQRCodeEntity>,
    private val activity: EntryMeterActivity
) : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<List<PowerQRCodeEntity>?> {
    override fun run(): List<PowerQRCodeEntity>? {
        for (powerQRCode in powerQRCodeList) {
            // Rows are looked up by qrCodeNo, and codes with no local row are skipped.
            val mPowerQR = PowerDBManager.instance.powerQRCodeTable().find(
                "qrCodeNo", powerQRCode.qrCodeNo
            )
            if (mPowerQR != null) {
                mPowerQR.uploadState = 0
                PowerDBManager.instance.powerQRCodeTable().update(mPowerQR)
            }
        }
        // The upload index is set back to 0 before UP_POWER_TABLE_MSG is posted with no delay, so
        // the sequence begins at the first image.
        activity.upImgSize = 0
        activity.myHandler.sendEmptyMessageDelayed(activity.UP_POWER_TABLE_MSG, 0)
        return null
    }

    override fun result(any: List<PowerQRCodeEntity>?) {
    }

    override fun error(t: Any?) {
        ToastUtils.showToast(ContextUtils.getInstance().getCtx(), "当前数据错误请稍后再试")
    }
}
