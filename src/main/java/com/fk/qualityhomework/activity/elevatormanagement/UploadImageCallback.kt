/*
 * Uploads one local image through ObsUploadUtils as a RoomDbOpratorUtils job, where run performs
 * the upload, result receives an outcome and error receives a failure. Only an ObsResultBean
 * outcome is passed on, as its remote URL together with the original local path, to the activity's
 * setHttpImge; any other outcome type is ignored.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import android.app.Activity
import com.eltevel.commlibrary.bean.OASDtoBean
import com.eltevel.commlibrary.huaweiobs.ObsUploadUtils
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.ToastUtils

class UploadImageCallback(
    private val fileName: String,
    private val filePath: String,
    private val activity: ElevatorDetailsPositioningActivity
) : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {

    override fun run(): Any { return ObsUploadUtils.uploadFile(fileName, filePath) }

    override fun result(obsBean: Any) {
        if (obsBean is OASDtoBean.ObsResultBean) {
            LogUtils.i(activity.TAG,"图片上传成功 =${obsBean.remoteUrl}")
            activity.setHttpImge(obsBean.remoteUrl,filePath)
        }
    }

    /**
     * Every failure is logged, but the toast saying the image was kept locally appears only when
     * there is no network, so other failures give the user no message.
     */
    override fun error(t: Any?) {
        LogUtils.i(activity.TAG,"图片上传失败 =${t}")
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(
                activity as Activity?,
                "本地已保存，请在有网环境上传数据"
            )
        }
    }
}
