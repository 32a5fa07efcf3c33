/*
 * Handles the images picked in the gallery. It stores the pick count in photosize and resets
 * cuttout to 0. For each image it then posts a task that loads the bitmap, builds a watermark text
 * and passes both to OASCommonUtils.saveTakePhotoImageFace2 with the activity's lis listener.
 * ElevatorWarningUploadCallback later compares cuttout with photosize to decide when to close the
 * progress dialog.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import android.graphics.Bitmap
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

import java.util.ArrayList

class ElevatorWarningFileResultCallback(private val activity: ElevatorWarningActivity) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        // A null or empty result does nothing and leaves photosize and cuttout unchanged.
        if (result != null && result!!.size > 0) {
            activity.photosize = result!!.size
            activity.cuttout = 0
            for (media in result) {
                HandlerUtils
                    .getInstance()
                    .post(Runnable {
                        val uri = Uri.parse(media!!.availablePath)
                        val bitmap: Bitmap? =
                            MediaStore.Images.Media.getBitmap(
                                activity!!.applicationContext.contentResolver,
                                uri
                            )
                        // waterMarkDateTime is refreshed for every image, so each watermark
                        // carries the time its own task ran.
                        activity!!.waterMarkDateTime = DateUtils.getCurrentDateTime2()
                        LoadingDialogUtils.showProgressDialog(activity, "请稍后...")
                        // The first line of the watermark is the project name. The second line is
                        // the user's name, then waterMarkSpace, then the time. A missing project
                        // name or user name is rendered as the text "null", because it goes
                        // through toString or string concatenation.
                        val mark: String =
                            activity!!.workOrderDetails?.projectName.toString() + '\n' + MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.name + activity!!.waterMarkSpace + activity!!.waterMarkDateTime
                        OASCommonUtils.saveTakePhotoImageFace2(
                            bitmap!!,
                            mark, activity!!.lis
                        )
                        LogUtils.e("Piiisd111111", "${result!![0]!!.fileName}")
                    }, 50)
            }
        }
    }

    override fun onCancel() {
    }
}
