/*
 * Implements the take-photo and pick-from-gallery dialog callbacks for
 * WorkOrderDetailsPositioningActivity under PhoneType.XTRC. Cancel shows a toast. The camera
 * choice tags photo_type and calls takePhoto4 with the project name. The gallery choice opens an
 * image picker capped at the activity's phonstsd2 and hands its results to
 * TakeXtrPhotoSelectFileListener. Unlike PhotoSelectAction, this class never computes the cap
 * itself, so phonstsd2 must already hold the allowed count before the file choice is made.
 */
package com.fk.qualityhomework.activity

import androidx.appcompat.app.AppCompatActivity
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.eltevel.commlibrary.utils.DialogUtils
import com.eltevel.commlibrary.utils.GlideEngine
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.ToastUtils

/**
 * [WorkOrderDetailsPositioningActivity] 拍照/相册选择对话框回调实现。
 */
internal class XtrPhotoDialogCallback(
    private val activity: WorkOrderDetailsPositioningActivity
) : DialogUtils.DialogInterface3 {

    override fun cancle() {
        ToastUtils.showToast(activity, "取消操作")
    }

    override fun selectPhoto() {
        // The XTRC tag is set before takePhoto4 runs, so the capture is recorded under this type
        // rather than CCCC.
        activity.photo_type = WorkOrderDetailsPositioningActivity.PhoneType.XTRC.name
        val work: LcmTaskDetailEntity? = activity.workOrderDetails
        activity.takePhoto4(work?.projectName ?: "")
    }

    override fun selectFile() {
        // The picker's maximum selection is read from phonstsd2 at this moment.
        PictureSelector.create(activity as AppCompatActivity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine() as ImageEngine)
            .setMaxSelectNum(WorkOrderDetailsPositioningActivity.phonstsd2)
            .forResult(TakeXtrPhotoSelectFileListener(activity) as OnResultCallbackListener<LocalMedia>)
        // Runs right after the picker opens. The picked result arrives later in
        // TakeXtrPhotoSelectFileListener.
        LoadingDialogUtils.dismissProgressDialog()
    }
}
