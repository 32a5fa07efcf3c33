/*
 * Uploads an image tied to one device step and reports the outcome to
 * QualityHomeworkPositioningActivity. run uploads the file via ObsUploadUtils, and result hands
 * the remote URL, local path, position and StepVo to setHttpImge2. error stops the rotation
 * animation, dismisses the sync progress dialog and shows an image-upload failure toast.
 */
package com.fk.qualityhomework.activity

import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.eltevel.commlibrary.bean.OASDtoBean
import com.eltevel.commlibrary.huaweiobs.ObsUploadUtils
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.ToastUtils
import java.io.IOException

internal class ImageUploadStepCallback constructor(
    private val fileName: String,
    private val filePath: String,
    private val activity: QualityHomeworkPositioningActivity,
    private val position: Int,
    private val stepVo: LcmTaskDetailBean.DeviceVos.StepVo
) : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
    @Throws(IOException::class)
    override fun run(): Any {
        return ObsUploadUtils.uploadFile(fileName, filePath)
    }

    override fun result(obsBean: Any) {
        // A value that is not an ObsResultBean is ignored, so setHttpImge2 is never called for it.
        if (obsBean is OASDtoBean.ObsResultBean) {
            LogUtils.i("TAG", "图片上传成功 =" + obsBean.remoteUrl)
            activity.setHttpImge2(obsBean.remoteUrl, filePath, position, stepVo)
        }
    }

    override fun error(t: Any?) {
        activity.stopImgRotateAnimation()
        LoadingDialogUtils.dismissSyncProgressDialog()
        ToastUtils.showToast(activity, "图片上传失败")
    }
}
