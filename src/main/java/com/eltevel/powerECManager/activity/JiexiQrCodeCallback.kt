/*
 * Checks a scanned QR text against the local QR-code table and decides whether the new meter photo
 * may be shown and uploaded. run queries by qrCodeNo, and result acts on the row it finds. No row
 * gives a toast, and a row with no bound meter first asks the user. A row bound to the current
 * meter goes through directly, and a row bound to another meter shows a mismatch prompt.
 */
package com.eltevel.powerECManager.activity

import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.DialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.ToastUtils
import com.eltevel.commlibrary.view.LoadingDialog2
import com.eltevel.powerECManager.R
import com.eltevel.powerECManager.db.dataBase.PowerDBManager
import com.eltevel.powerECManager.db.entity.PowerQRCodeEntity
import java.io.File

/**
 * 参数：通过二维码查询电表
 */
class JiexiQrCodeCallback(
    private val qrText: String,
    private val activity: EntryMeterActivity,
    private val filePath: String,
    private val fileName: String
) : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<PowerQRCodeEntity?> {
    /**
     * Returns null when no row has qrCodeNo equal to qrText, which result treats as an unknown
     * code.
     */
    override fun run(): PowerQRCodeEntity? {
        return PowerDBManager.instance.powerQRCodeTable().find("qrCodeNo", qrText)
    }

    override fun result(qrCodeBean: PowerQRCodeEntity?) {
        LogUtils.e("222response", "进来没1")
        if (qrCodeBean == null) {
            ToastUtils.showToast(
                ContextUtils.getInstance().getCtx(),
                "当前抄表编号不一致,请检查"
            )
            return
        }
        // A refMeterId that is null, empty or the string "0" counts as not bound to any meter, so
        // the photo is attached only if the user confirms; cancel does nothing.
        if (qrCodeBean.refMeterId.isNullOrEmpty() || qrCodeBean.refMeterId == "0") {
            //没有绑定电表
            DialogUtils.showSelectDialog(
                activity,
                activity.getString(R.string.dialog_str_qr_blank),
                activity.getString(R.string.dialog_str_associate_Now),
                activity.getString(R.string.dialog_str_cancel),
                {
                    activity.setImageView(filePath, fileName)
                    // The image is always set first, but the upload needs ispic to be true and a
                    // network; the loading dialog is shown before it is handed to uploadImage.
                    if (activity.ispic) {
                        activity.let {
                            if(!OASCommonUtils.hasNetwork()){
                                return@let
                            }
                            LogUtils.e("222response", "进来没")
                            val loading = LoadingDialog2(it,R.style.LoadingDialogStyle)
                            loading.show()
                            it.uploadImage(File(filePath), fileName,loading)

                        }

                    }
                },
                {
                })
        } else {
            // Only an exact match with the meterId of the meter open in the activity lets the
            // photo through. Here the network check returns from result itself, which ends the
            // same way as return@let in the branch above.
            if (qrCodeBean.refMeterId == activity.powerTableEntity.meterId){
                activity.setImageView(filePath, fileName)
                if (activity.ispic) {
                    activity.let {
                        if (!OASCommonUtils.hasNetwork()){
                            return
                        }
                        LogUtils.e("222response", "进来没")
                        val loading = LoadingDialog2(it,R.style.LoadingDialogStyle)
                        loading.show()
                        it.uploadImage(File(filePath), fileName,loading)
                    }
                }
            }else{
                DialogUtils.showPromptDialog(activity, activity.getString(R.string.dialog_str_mismatching), activity.getString(R.string.dialog_str_got_it)
                ) { }
            }

        }
    }

    /**
     * A failed lookup shows the same toast as a missing row.
     */
    override fun error(t: Any?) {
        ToastUtils.showToast(
            ContextUtils.getInstance().getCtx(),
            "当前抄表编号不一致,请检查"
        )
    }
}
