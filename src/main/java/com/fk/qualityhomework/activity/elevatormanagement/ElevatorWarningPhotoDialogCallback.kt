/*
 * Acts on the choice made in the photo dialog. Cancelling shows a toast. Taking a photo calls
 * takePhoto4 with the project name. Choosing files opens the image gallery with a limit on the
 * number of picks and sends them to ElevatorWarningFileResultCallback.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.eltevel.commlibrary.utils.DialogUtils
import com.eltevel.commlibrary.utils.GlideEngine
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.ToastUtils

class ElevatorWarningPhotoDialogCallback(private val activity: ElevatorWarningActivity) :
    DialogUtils.DialogInterface3 {
    override fun cancle() {
        ToastUtils.showToast(activity, "取消操作")
    }

    override fun selectPhoto() {
        activity.takePhoto4(
            if (activity!!.workOrderDetails != null && activity!!.workOrderDetails!!.projectName!=null) activity!!.workOrderDetails!!.projectName.toString() else ""
        )
    }

    override fun selectFile() {
        var i = 0
        for (s in activity.mlist) {
            if (s.equals("123")) {
                i = 1
            }
        }
        // The limit is 6 when the list holds only "123"; otherwise it is 6 - size + 1. Example: 4
        // entries give 3.
        val number: Int= if (activity.mlist.size==1&&i==1){
            6
        } else{
            6-activity.mlist.size+1
        }
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
            .setMaxSelectNum(number)
            .forResult(ElevatorWarningFileResultCallback(activity))
        // The dialog is dismissed right after the gallery opens, before any picks come back.
        LoadingDialogUtils.dismissProgressDialog()
    }
}
