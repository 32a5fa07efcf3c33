/*
 * Runs when the photo area asks for more images. It stores the adapter on the activity, works out
 * how many more images fit under a cap of nine, and opens a camera-or-gallery dialog. The camera
 * choice tags photo_type as CCCC and calls takePhoto4. The gallery choice decodes each picked
 * image as a Bitmap and stamps it with a watermark of project, user and time. It then hands the
 * image with activity.lis to OASCommonUtils.saveTakePhotoImageFace2.
 */
package com.fk.qualityhomework.activity

import android.net.Uri
import android.provider.MediaStore
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.ImageEngine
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

/**
 * 处理图片的拍照/相册选择逻辑。
 * 功能：计算可选照片数量 → 弹出 拍照/相册 对话框 →
 *   选择相册后通过 ContentResolver 读取图片 Bitmap → OASCommonUtils 加水印 →
 *   交给 lis 处理。
 */
internal class PhotoSelectAction(private val activity: WorkOrderDetailsPositioningActivity) :
    (ArrayList<String>, PhotodialgAdapter) -> Unit {

    override fun invoke(adapterPaths: ArrayList<String>, adapter: PhotodialgAdapter) {
        // adaptertt and a new empty listtt are stored on the activity before the dialog opens.
        // They replace whatever an earlier call left there.
        activity.adaptertt = adapter
        activity.listtt = ArrayList()
        val countList = ArrayList<String>()
        // Entries equal to "123" are not counted, so only the other paths reduce the remaining
        // allowance.
        for (item in adapterPaths) if (item != "123") countList.add(item)
        // Example: three other paths plus "123" give 9 - 3 = 6. The gallery picker below uses this
        // value as its maximum selection count.
        WorkOrderDetailsPositioningActivity.phonstsd = 9 - countList.size
        DialogUtils.webViewSelectFile2(activity, object : DialogUtils.DialogInterface3 {
            override fun cancle() {
                ToastUtils.showToast(activity, "取消操作")
            }

            override fun selectPhoto() {
                activity.photo_type = WorkOrderDetailsPositioningActivity.PhoneType.CCCC.name
                val work: LcmTaskDetailEntity? = activity.workOrderDetails
                // Passes the project name, or an empty string when workOrderDetails or its
                // projectName is null.
                activity.takePhoto4(work?.projectName ?: "")
            }

            override fun selectFile() {
                PictureSelector.create(activity)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine() as ImageEngine)
                    .setMaxSelectNum(WorkOrderDetailsPositioningActivity.phonstsd)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onCancel() {}

                        override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                            // A null or empty result does nothing.
                            if (result != null && result.size > 0) {
                                activity.photo_type = WorkOrderDetailsPositioningActivity.PhoneType.CCCC.name
                                // photosize and cuttout are set before any image task is posted.
                                // So when the first task runs, they already hold this batch's size
                                // and zero.
                                activity.photosize = result.size
                                activity.cuttout = 0
                                for (localMedia in result) {
                                    // Each picked image gets its own task, posted with a 50 ms
                                    // delay. Decoding, the progress dialog and watermarking all
                                    // happen inside that task rather than in this callback.
                                    HandlerUtils.getInstance().post({
                                        val uri = Uri.parse(localMedia.availablePath)
                                        val bitmap = MediaStore.Images.Media.getBitmap(activity.applicationContext.contentResolver, uri)
                                        val takePicTime = DateUtils.getCurrentDateTime2()
                                        LoadingDialogUtils.showProgressDialog(activity, "请稍后...")
                                        // The watermark is built from the project name, a line
                                        // break, the user's name, activity.waterMarkSpace, and the
                                        // time read when the task runs.
                                        val watermarkStr = activity.workOrderDetails?.projectName + '\n' +
                                            MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.name +
                                            activity.waterMarkSpace + takePicTime
                                        OASCommonUtils.saveTakePhotoImageFace2(bitmap!!, watermarkStr, activity.lis)
                                        LogUtils.e("Piiisd111111", result.get(0).fileName.toString())
                                    }, 50)
                                }
                            }
                        }

                    })
                // Runs as soon as the picker has been launched, before any picked image is
                // processed.
                LoadingDialogUtils.dismissProgressDialog()
            }
        })
    }
}
