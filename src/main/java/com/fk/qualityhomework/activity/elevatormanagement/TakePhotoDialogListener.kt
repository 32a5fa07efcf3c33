/*
 * Handles the three choices of a photo dialog. Cancel shows a toast. Camera tags the photo type as
 * ZYBZ and starts a capture. Gallery opens a picker, limited to the activity's phonstsd count,
 * whose picks go to TakePhotoResultListener.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.eltevel.commlibrary.utils.DialogUtils
import com.eltevel.commlibrary.utils.GlideEngine
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.ToastUtils

class TakePhotoDialogListener(private val activity: ElevatorDetailsPositioningActivity) : DialogUtils.DialogInterface3 {
    override fun cancle() {
        ToastUtils.showToast(activity, "取消操作")
    }

    override fun selectPhoto() {
        // photo_type is set before takePhoto4 runs, so the capture sees the ZYBZ type.
        activity.photo_type = ElevatorDetailsPositioningActivity.PhoneType.ZYBZ.name
        // A missing work order or project name becomes an empty watermark string.
        val waterMarkProjectName = activity.workOrderDetails?.projectName ?: ""
        activity.takePhoto4(waterMarkProjectName)
    }

    override fun selectFile() {

        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(ElevatorDetailsPositioningActivity.phonstsd)
            .forResult(TakePhotoResultListener(activity))
        // Runs as soon as the picker is launched, before any picks come back.
        LoadingDialogUtils.dismissProgressDialog()
    }
}
