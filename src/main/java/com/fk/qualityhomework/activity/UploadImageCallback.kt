/*
 * Uploads a single image with no index. A successful result passes the remote URL and the local
 * path to setHttpImge. Any error shows a toast and records a failed upload in the local database.
 */
package com.fk.qualityhomework.activity

import android.app.Activity
import com.fk.qualityhomework.util.ConstantKey
import com.eltevel.commlibrary.bean.OASDtoBean
import com.eltevel.commlibrary.huaweiobs.ObsUploadUtils
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.ToastUtils
import java.io.IOException

class UploadImageCallback(
        private val fileName: String,
        private val filePath: String,
        private val activity: WorkOrderDetailsPositioningActivity
) : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {

    @Throws(IOException::class)
    override fun run(): Any {
        return ObsUploadUtils.uploadFile(fileName, filePath)
    }

    override fun result(obsBean: Any) {
        if (obsBean is OASDtoBean.ObsResultBean) {
            LogUtils.i(activity.TAG, "图片上传成功 =" + obsBean.remoteUrl)
            // Unlike the indexed callbacks, this one does not tell setHttpImge which list slot the
            // image belongs to.
            activity.setHttpImge(obsBean.remoteUrl, filePath)
        }
    }

    override fun error(t: Any?) {
        LogUtils.i(activity.TAG, "图片上传失败 =$t")
        // The record is saved locally and the user is told, with or without network.
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(activity as Activity, "本地已保存，请在有网环境上传数据")
            // The record is written under TO_UP_DAT_FAIL in either case, read from a new
            // ConstantKey instance each time.
            activity.addDataInDb(ConstantKey().TO_UP_DAT_FAIL)
        } else {
            ToastUtils.showToast(activity as Activity, "图片上传失败，本地已保存")
            activity.addDataInDb(ConstantKey().TO_UP_DAT_FAIL)
        }
    }
}
