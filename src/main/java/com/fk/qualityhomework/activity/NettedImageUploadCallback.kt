/*
 * Uploads one image file to object storage and routes the outcome back to the activity. The caller
 * passes the file name, local path and list index. run performs the upload, and result or error
 * then picks an activity setter by comparing the activity's photo_type with PhoneType names. On
 * success the remote URL is passed along. On failure the local path is passed instead, so the
 * image still shows.
 */
package com.fk.qualityhomework.activity

import com.eltevel.commlibrary.bean.OASDtoBean
import com.eltevel.commlibrary.huaweiobs.ObsUploadUtils
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import java.io.IOException

class NettedImageUploadCallback(
        private val fileName: String,
        private val filePath: String,
        private val activity: WorkOrderDetailsPositioningActivity,
        private val index: Int
) : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {

    @Throws(IOException::class)
    override fun run(): Any {
        // The upload runs synchronously inside run. Whatever it returns reaches result unchanged.
        return ObsUploadUtils.uploadFile(fileName, filePath)
    }

    override fun result(obsBean: Any) {
        // Any result that is not an ObsResultBean is ignored. In that case the loading dialog
        // stays open.
        if (obsBean is OASDtoBean.ObsResultBean) {
            LogUtils.i(activity.TAG, "图片上传成功 =" + obsBean.remoteUrl)
            if (activity.photo_type == WorkOrderDetailsPositioningActivity.PhoneType.ZYRW.name) {
                activity.setPhoto(fileName, obsBean.remoteUrl)
            } else if (activity.photo_type == WorkOrderDetailsPositioningActivity.PhoneType.ZYBZ.name) {
                LogUtils.e("shifogengxin", "更新界面")
                activity.setStepPhoto(fileName, obsBean.remoteUrl, index)
            } else if (activity.photo_type == WorkOrderDetailsPositioningActivity.PhoneType.XTRC.name) {
                activity.setStepXTRPhoto(fileName, obsBean.remoteUrl, index)
            } else {
                LogUtils.e("shifogengxin", "laile" + obsBean.remoteUrl)
                // For any photo type not listed above, listtt is cleared first, so it ends up
                // holding only this URL. The adapter is then refreshed with it.
                activity.listtt!!.clear()
                activity.listtt!!.add(obsBean.remoteUrl)
                LogUtils.e("shifogengxin", "sssss" + activity.listtt!!.size)
                activity.adaptertt!!.setdata(activity.listtt!!)
            }
            // The dialog closes only when cuttout equals photosize. Neither counter is changed
            // here.
            if (activity.cuttout == activity.photosize) {
                LoadingDialogUtils.dismissProgressDialog()
            }
        }
    }

    /**
     * On failure the dialog is always dismissed. For types other than ZYRW, ZYBZ and XTRC nothing
     * further happens.
     */
    override fun error(t: Any?) {
        LogUtils.i(activity.TAG, "图片上传失败 =$t")
        LoadingDialogUtils.dismissProgressDialog()
        if (activity.photo_type == WorkOrderDetailsPositioningActivity.PhoneType.ZYRW.name) {
            activity.setPhoto(fileName, filePath)
        } else if (activity.photo_type == WorkOrderDetailsPositioningActivity.PhoneType.ZYBZ.name) {
            activity.setStepPhoto(fileName, filePath, index)
        } else if (activity.photo_type == WorkOrderDetailsPositioningActivity.PhoneType.XTRC.name) {
            activity.setStepXTRPhoto(fileName, filePath, index)
        }
    }
}
