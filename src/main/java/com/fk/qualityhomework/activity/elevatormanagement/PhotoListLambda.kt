/*
 * Opens a choose-photo dialog for the elevator details screen and sends the choice either to the
 * activity's camera flow or to a gallery picker. Before the dialog opens, it stores the adapter
 * and a fresh list on the activity and sets the shared static limit phonstsd to how many more
 * images may be picked. Each picked image is decoded, stamped with a watermark of project name,
 * user name and time, and passed to OASCommonUtils together with the activity's lis listener.
 * photo_type, photosize and cuttout are set on the activity before any image is processed.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.eltevel.commlibrary.adapter.PhotodialgAdapter
import com.eltevel.commlibrary.utils.DateUtils
import com.eltevel.commlibrary.utils.DialogUtils
import com.eltevel.commlibrary.utils.GlideEngine
import com.eltevel.commlibrary.utils.HandlerUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.ToastUtils

internal class PhotoListLambda(private val activity: ElevatorDetailsPositioningActivity) :
    Function2<ArrayList<String>, PhotodialgAdapter, Unit> {
    override fun invoke(list: ArrayList<String>, adapter: PhotodialgAdapter) {
        activity.adaptertt = adapter
        activity.listtt = ArrayList()
        val templist = ArrayList<String>()
        // Entries equal to "123" are left out of the count of real photos.
        for (i in list.indices) {
            if (list[i] != "123") {
                templist.add(list[i])
            }
        }
        // Example: ["a", "b", "123"] leaves 2 real entries, so up to 7 more may be chosen; the
        // gallery picker reads this value as its maximum.
        ElevatorDetailsPositioningActivity.phonstsd = 9 - templist.size
        DialogUtils.webViewSelectFile2(
            activity,
            object : DialogUtils.DialogInterface3 {
                override fun cancle() {
                    ToastUtils.showToast(activity, "取消操作")
                }

                override fun selectPhoto() {
                    // Camera path: photo_type is set before takePhoto4 is called, and a missing
                    // work order gives an empty project name.
                    activity.photo_type = ElevatorDetailsPositioningActivity.PhoneType.CCCC.name
                    val str = activity.workOrderDetails?.projectName ?: ""
                    activity.takePhoto4(str)
                }

                override fun selectFile() {
                    // Gallery path: only images can be picked, and the maximum comes from phonstsd
                    // as computed above.
                    PictureSelector.create(activity as AppCompatActivity?).openGallery(
                        SelectMimeType.ofImage()
                    )
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(ElevatorDetailsPositioningActivity.phonstsd)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                // A null or empty result does nothing.
                                if (result != null && result.isNotEmpty()) {
                                    activity.photo_type = ElevatorDetailsPositioningActivity.PhoneType.CCCC.name
                                    activity.photosize = result.size
                                    // photosize records how many images were picked, and cuttout
                                    // is reset to zero before any of them is processed.
                                    activity.cuttout = 0
                                    for (localMedia in result) {
                                        // Each image is handled in its own task posted to
                                        // HandlerUtils with a 50 ms delay, so this loop returns
                                        // before any decoding happens.
                                        HandlerUtils.getInstance().post({
                                            val uri =
                                                Uri.parse(localMedia.availablePath)
                                            // The full image is read through the content resolver,
                                            // and the bitmap is asserted non-null when it is
                                            // passed on.
                                            val bitmap: Bitmap? = MediaStore.Images.Media.getBitmap(
                                                activity.applicationContext.contentResolver, uri
                                            )
                                            val currentDateTime =
                                                DateUtils.getCurrentDateTime2()
                                            LoadingDialogUtils.showProgressDialog(
                                                activity,
                                                "请稍后..."
                                            )
                                            // Watermark layout: the project name on the first
                                            // line, then user name, waterMarkSpace and timestamp;
                                            // a null project or user name appears as the text
                                            // "null".
                                            val waterStr: String = activity.workOrderDetails?.projectName.toString()  + '\n' +
                                                    MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.name + activity.waterMarkSpace +
                                                    currentDateTime
                                            OASCommonUtils.saveTakePhotoImageFace2(bitmap!!, waterStr, activity.lis)
                                            LogUtils.e("Piiisd111111","${result?.get(0)!!.fileName}")
                                        }, 50L)
                                    }
                                }
                            }

                            override fun onCancel() {}
                        })
                    // This runs as soon as forResult returns, apart from the posted image tasks,
                    // each of which opens the progress dialog again.
                    LoadingDialogUtils.dismissProgressDialog()
                }
            })
    }
}
