/*
 * Uploads one image file through ObsUploadUtils and reports back to
 * QualityHomeworkPositioningActivity. run performs the upload, and result forwards the remote URL
 * and the local path to setHttpImge. error stops the image rotation animation, closes the sync
 * progress dialog and shows a failure toast.
 */
package com.fk.qualityhomework.activity

import com.eltevel.commlibrary.bean.OASDtoBean
import com.eltevel.commlibrary.huaweiobs.ObsUploadUtils
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.ToastUtils
import java.io.IOException

internal class ImageUploadCallback constructor(
    private val fileName: String,
    private val filePath: String,
    private val activity: QualityHomeworkPositioningActivity
) : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
    @Throws(IOException::class)
    override fun run(): Any {
        return ObsUploadUtils.uploadFile(fileName, filePath)
    }

    override fun result(obsBean: Any) {
        // A value of any other type is ignored, and no activity callback is made.
        if (obsBean is OASDtoBean.ObsResultBean) {
            LogUtils.i("TAG", "图片上传成功 =" + obsBean.remoteUrl)
            activity.setHttpImge(obsBean.remoteUrl, filePath)
        }
    }

    override fun error(t: Any?) {
        activity.stopImgRotateAnimation()
        LoadingDialogUtils.dismissSyncProgressDialog()
        ToastUtils.showToast(activity, "上传失败")
    }
}
