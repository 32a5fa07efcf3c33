/*
 * Uploads one local image through ObsUploadUtils.uploadFile inside the
 * runRxJavaDoNextMethodInterface contract. run performs the upload, result passes the remote URL,
 * the local path and the index to the activity's setHttpImge2, and error logs the failure.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import com.eltevel.commlibrary.bean.OASDtoBean
import com.eltevel.commlibrary.huaweiobs.ObsUploadUtils
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.ToastUtils

class ImageUploadCallback(
    private val fileName: String,
    private val filePath: String,
    private val activity: ElevatorDetailsPositioningActivity,
    private val index: Int
) : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {

    override fun run(): Any {
        return ObsUploadUtils.uploadFile(fileName, filePath)
    }

    override fun result(obsBean: Any) {
        // Only an ObsResultBean carries remoteUrl. Any other result object is ignored, so the
        // activity gets no update and nothing is logged.
        if (obsBean is OASDtoBean.ObsResultBean) {
            LogUtils.i(
                activity.TAG,
                "图片上传成功 =" + obsBean.remoteUrl
            )
            activity.setHttpImge2(
                obsBean.remoteUrl,
                filePath,
                index
            )
        }
    }

    override fun error(t: Any?) {
        LogUtils.i(activity.TAG, "图片上传失败 =$t")
        // The toast appears only when OASCommonUtils reports no network. Failures while online are
        // only logged.
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(activity, "本地已保存，请在有网环境上传数据")
        }
    }
}
