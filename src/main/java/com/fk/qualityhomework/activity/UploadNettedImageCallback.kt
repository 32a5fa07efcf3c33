/*
 * Background upload task for one image file: run uploads it through ObsUploadUtils, and result or
 * error then update the detail activity's step photo and loading dialog.
 */
package com.fk.qualityhomework.activity

import com.eltevel.commlibrary.bean.OASDtoBean
import com.eltevel.commlibrary.huaweiobs.ObsUploadUtils
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import java.io.IOException

class UploadNettedImageCallback(private val fileName: String, private val filePath: String,
                                private val activity: PatroltasksDeailActivity
) : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
    /**
     * 上传文件到华为
     */
    @Throws(IOException::class)
    override fun run(): Any {
        return ObsUploadUtils.uploadFile(fileName, filePath)
    }

    override fun result(bean: Any) {
        // Results of any other type are ignored, leaving the loading dialog open.
        if (bean is OASDtoBean.ObsResultBean) {
            val resultBean = bean
            LogUtils.i(activity.TAG, "图片上传成功 =" + resultBean!!.remoteUrl)
            if (activity.photo_type == PatroltasksDeailActivity.PhoneType.ZYBZ.name) {
                LogUtils.e("shifogengxin", "更新界面")
                activity.setStepPhoto(fileName, resultBean!!.remoteUrl)
            }
            // The dialog closes only when cuttout has reached photosize, so intermediate uploads
            // of a multi-image pick leave it showing.
            if (activity.cuttout == activity.photosize) {
                LoadingDialogUtils.dismissProgressDialog()
            }
        }
    }
    override fun error(e: Any?) {
        LogUtils.i(activity.TAG, "图片上传失败 =$e")
        LoadingDialogUtils.dismissProgressDialog()
        if (activity.photo_type == PatroltasksDeailActivity.PhoneType.ZYBZ.name) {
            // On failure, the step photo falls back to the local file path instead of a remote
            // URL.
            activity.setStepPhoto(fileName, filePath)
        }
    }
}
