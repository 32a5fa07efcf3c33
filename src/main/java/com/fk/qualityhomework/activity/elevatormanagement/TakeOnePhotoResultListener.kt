/*
 * Watermarks each gallery image and saves it through the activity's listener. A non-empty result
 * first sets shared activity state: photo type CCCC, photosize to the number picked, and cuttout
 * to 0. It then posts one task per image. Each task loads the bitmap, shows a progress dialog and
 * passes the bitmap with a two-line watermark to OASCommonUtils, which reports through
 * activity.lis.
 */
package com.fk.qualityhomework.activity.elevatormanagement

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

class TakeOnePhotoResultListener(
    private val activity: ElevatorDetailsPositioningActivity
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        // A null or empty result changes nothing on the activity.
        if (result != null && result.size > 0) {
            activity.photo_type = ElevatorDetailsPositioningActivity.PhoneType.CCCC.name
            activity. photosize = result.size
            activity.cuttout = 0
            for (i in result) {
                // Every image gets its own posted task, each with the same 50 argument.
                HandlerUtils.getInstance().post({
                    val imageuri = Uri.parse(i.availablePath)
                    val bitmap = MediaStore.Images.Media.getBitmap(activity.applicationContext.contentResolver, imageuri)

                    //加上水印
                    val clockTime = DateUtils.getCurrentDateTime2()
                    LoadingDialogUtils.showProgressDialog(activity, "请稍后...")
                    // For project A, user B and time T, the watermark is "A", a newline, then B
                    // followed by waterMarkSpace and T.
                    OASCommonUtils.saveTakePhotoImageFace2(
                        bitmap!!,
                        "${activity.workOrderDetails?.projectName}\n" +
                                "${MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.name}${activity.waterMarkSpace}${clockTime}",
                        activity.lis
                    )

                    // Logs the first picked file's name from every task.
                    LogUtils.e("Piiisd111111", "${result[0].fileName}")
                }, 50)
            }
        }
    }

    override fun onCancel() {}
}
