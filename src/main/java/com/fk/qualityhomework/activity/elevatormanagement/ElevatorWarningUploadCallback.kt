/*
 * Uploads one file through ObsUploadUtils as the run step of a RoomDbOpratorUtils job and reports
 * the outcome to setStepPhoto under the given index. On success it passes the remote URL; on error
 * it passes the local filePath instead.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import com.eltevel.commlibrary.bean.OASDtoBean
import com.eltevel.commlibrary.huaweiobs.ObsUploadUtils
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils

import java.io.IOException

class ElevatorWarningUploadCallback(
    private val fileName: String,
    private val filePath: String,
    private val activity:ElevatorWarningActivity,
    private val index: Int
) :
    RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
    @Throws(IOException::class)
    override fun run(): Any {
        return ObsUploadUtils.uploadFile(fileName, filePath)
    }

    override fun result(obj: Any) {
        if (obj is OASDtoBean.ObsResultBean) {
            val obsBean = obj
            LogUtils.i("TAG", "图片上传成功 =" + obsBean!!.remoteUrl)
            LogUtils.e("shifogengxin", "更新界面")

            activity.setStepPhoto(fileName, obsBean!!.remoteUrl, index)
            // The progress dialog closes only when cuttout equals photosize, which
            // ElevatorWarningFileResultCallback set to the number of picked images. A result of
            // any other type leaves the dialog open.
            if (activity.cuttout==activity.photosize){
                LoadingDialogUtils.dismissProgressDialog()
            }
        }

    }

    override fun error(error: Any?) {
        LogUtils.i("TAG", "图片上传失败 =$error")
        activity.setStepPhoto(fileName, filePath, index)
    }
}
