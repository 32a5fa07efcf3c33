/*
 * Watermarks gallery images picked for the XTRC photo type. Nothing happens for a null or empty
 * result; otherwise the activity's photo_type, photosize and cuttout are set, and each image gets
 * a task, posted with a 50 ms delay, that loads its bitmap, stamps it and passes it to
 * saveTakePhotoImageFace2 with the activity's lis callback.
 */
package com.fk.qualityhomework.activity

import android.net.Uri
import android.provider.MediaStore

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.eltevel.commlibrary.utils.DateUtils
import com.eltevel.commlibrary.utils.HandlerUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.OASCommonUtils

class TakeXtrPhotoSelectFileListener(private val activity: WorkOrderDetailsPositioningActivity) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (result != null && result.size > 0) {
            activity.photo_type = WorkOrderDetailsPositioningActivity.PhoneType.XTRC.name
            // Set before any task is posted; with four images photosize becomes 4 and cuttout
            // restarts at 0.
            activity.photosize = result.size
            activity.cuttout = 0
            for (media in result) {
                // All tasks share the same 50 ms delay.
                HandlerUtils.getInstance().post({
                    val uri = Uri.parse(media.availablePath)
                    val bitmap =
                        MediaStore.Images.Media.getBitmap(activity.applicationContext.contentResolver, uri)
                    // Each task overwrites the activity's waterMarkDateTime and reads it back at
                    // once, so the stamp carries that task's own time.
                    activity.waterMarkDateTime = DateUtils.getCurrentDateTime2()
                    LoadingDialogUtils.showProgressDialog(
                        activity, "请稍后..."
                    )
                    // Watermark: project name, then user name and capture time
                    OASCommonUtils.saveTakePhotoImageFace2(
                        bitmap!!,
                        "${activity.workOrderDetails?.projectName}\n${MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.name}${activity.waterMarkSpace}${activity.waterMarkDateTime}",
                        activity.lis
                    )
                    // Logs the first result's file name for every image.
                    LogUtils.e("Piiisd111111", result?.get(0)!!.fileName.toString())
                }, 50)
            }
        }
    }

    override fun onCancel() {}
}
