/*
 * Follows the same upload flow as ImageUploadCallback but also carries a list position. run
 * uploads the file via ObsUploadUtils, and result passes the remote URL, local path and position
 * to setHttpImge3. error stops the rotation animation, dismisses the sync progress dialog and
 * shows a failure toast.
 */
package com.fk.qualityhomework.activity

import com.eltevel.commlibrary.bean.OASDtoBean
import com.eltevel.commlibrary.huaweiobs.ObsUploadUtils
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.ToastUtils
import java.io.IOException

internal class ImageUploadPositionCallback constructor(
    private val fileName: String,
    private val filePath: String,
    private val activity: QualityHomeworkPositioningActivity,
    private val position: Int
) : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
    @Throws(IOException::class)
    override fun run(): Any {
        return ObsUploadUtils.uploadFile(fileName, filePath)
    }

    override fun result(obsBean: Any) {
        // Only an ObsResultBean triggers setHttpImge3, and any other value produces no callback.
        if (obsBean is OASDtoBean.ObsResultBean) {
            LogUtils.i("TAG", "图片上传成功 =" + obsBean.remoteUrl)
            activity.setHttpImge3(obsBean.remoteUrl, filePath, position)
        }
    }

    override fun error(t: Any?) {
        activity.stopImgRotateAnimation()
        LoadingDialogUtils.dismissSyncProgressDialog()
        ToastUtils.showToast(activity, "上传失败")
    }
}
