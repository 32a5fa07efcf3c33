/*
 * Handles the three choices of a photo-source dialog for the ZYBZ photo type: cancel shows a
 * toast, the camera choice goes through the activity's takePhoto4, and the gallery choice opens an
 * image picker whose result goes to TakePhotoSelectFileListener.
 */
package com.fk.qualityhomework.activity

import androidx.appcompat.app.AppCompatActivity

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.eltevel.commlibrary.utils.DialogUtils
import com.eltevel.commlibrary.utils.GlideEngine
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.ToastUtils

class OnTakePhotoCallback(private val activity: WorkOrderDetailsPositioningActivity) :
    DialogUtils.DialogInterface3 {
    override fun cancle() {
        ToastUtils.showToast(activity, "取消操作")
    }

    override fun selectPhoto() {
        // photo_type is set before capture starts; a null project name is passed to takePhoto4 as
        // an empty string.
        activity.photo_type = WorkOrderDetailsPositioningActivity.PhoneType.ZYBZ.name
        activity.takePhoto4(activity.workOrderDetails?.projectName ?: "")
    }

    override fun selectFile() {
        // Only images can be picked, at most phonstsd of them.
        PictureSelector.create(activity as AppCompatActivity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(WorkOrderDetailsPositioningActivity.phonstsd)
            .forResult(TakePhotoSelectFileListener(activity))
        // This runs as soon as the picker is launched, not after a selection, so any open progress
        // dialog closes while the picker is showing.
        LoadingDialogUtils.dismissProgressDialog()
    }
}
