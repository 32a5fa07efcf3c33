/*
 * Uploads one image for a given index. On success it hands the remote URL, the local path and the
 * index to setHttpImge2. On failure it shows a toast and stores a failed-upload record through
 * addDataInDb.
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

class SecondImageUploadCallback(
        private val fileName: String,
        private val filePath: String,
        private val activity: WorkOrderDetailsPositioningActivity,
        private val index: Int
) : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {

    @Throws(IOException::class)
    override fun run(): Any {
        return ObsUploadUtils.uploadFile(fileName, filePath)
    }

    /**
     * Results of any other type are dropped silently.
     */
    override fun result(obsBean: Any) {
        if (obsBean is OASDtoBean.ObsResultBean) {
            LogUtils.i(activity.TAG, "图片上传成功 =" + obsBean.remoteUrl)
            activity.setHttpImge2(obsBean.remoteUrl, filePath, index)
        }
    }

    override fun error(t: Any?) {
        LogUtils.i(activity.TAG, "图片上传失败 =$t")
        // The record is saved locally and the user is told, with or without network.
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(activity as Activity, "本地已保存，请在有网环境上传数据")
            // Both branches store the same TO_UP_DAT_FAIL key. Only the toast text differs:
            // without network it asks the user to upload once online.
            activity.addDataInDb(ConstantKey().TO_UP_DAT_FAIL)
        } else {
            ToastUtils.showToast(activity as Activity, "图片上传失败，本地已保存")
            activity.addDataInDb(ConstantKey().TO_UP_DAT_FAIL)
        }
    }
}
