/*
 * After a QR code upload succeeds, resets uploadState to 0 for each listed code found in
 * powerQRCodeTable by qrCodeNo. It does the same for each referenced meter in powerTable whose
 * localImg is empty by TextUtils.isEmpty2. It then calls activity.syncImg from run on success and
 * from error on failure, so both paths continue to image syncing.
 */
package com.eltevel.powerECManager.activity

import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.TextUtils
import com.eltevel.powerECManager.db.dataBase.PowerDBManager
import com.eltevel.powerECManager.db.entity.PowerQRCodeEntity

class UpSyncQrOnSuccessCallback(
    private val list: List<PowerQRCodeEntity>,
    private val activity: EnergyManageActivity
) : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<List<PowerQRCodeEntity>?> {
    override fun run(): List<PowerQRCodeEntity>? {
        for (powerQRCodeEntity in list) {
            val findQr =
                PowerDBManager.getInstance().powerQRCodeTable()
                    .find("qrCodeNo", powerQRCodeEntity.qrCodeNo)
            // Codes or meters that are not found are skipped without error.
            if (findQr != null) {
                findQr.uploadState=0
                PowerDBManager.getInstance().powerQRCodeTable().update(findQr)
            }
            val find = PowerDBManager.getInstance().powerTable()
                .find("meterId", powerQRCodeEntity.refMeterId)
            if (find != null && TextUtils.isEmpty2(find.localImg)) {
                find.uploadState = 0
                PowerDBManager.getInstance().powerTable().update(find)
            }
        }

        // syncImg is called from inside run after all rows are updated; run then returns null, and
        // result does nothing with it.
        activity.syncImg()

        return null
    }

    override fun error(t: Any?) {
        LoadingDialogUtils.dismissSyncProgressDialog()
        activity.syncImg()
    }

    override fun result(powerQRCodeList: List<PowerQRCodeEntity>?) {

    }
}
