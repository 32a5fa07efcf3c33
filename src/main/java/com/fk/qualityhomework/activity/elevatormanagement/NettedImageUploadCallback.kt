/*
 * Uploads one local image and routes the outcome to the activity slot chosen by
 * activity.photo_type: ZYRW, ZYBZ, XTRC, or any other value. On success the remote URL fills that
 * slot. On failure the local filePath fills it instead, so the photo still shows. The class reads
 * and writes activity state (photo_type, listtt, adaptertt, cuttout, photosize), and it dismisses
 * the loading dialog on any error or once the upload counters match.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import com.eltevel.commlibrary.bean.OASDtoBean
import com.eltevel.commlibrary.huaweiobs.ObsUploadUtils
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils

class NettedImageUploadCallback(
    private val fileName: String,
    private val filePath: String,
    private val activity:ElevatorDetailsPositioningActivity,
    private val index: Int
) : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {

    override fun run(): Any {
        return ObsUploadUtils.uploadFile(fileName, filePath)
    }

    override fun result(obsBean: Any) {
        // Any result other than an ObsResultBean is ignored, and the dialog is left open.
        if (obsBean is OASDtoBean.ObsResultBean) {
            LogUtils.i(
                activity.TAG,
                "图片上传成功 =" + obsBean.remoteUrl
            )
            //填充item
            if (activity.photo_type == ElevatorDetailsPositioningActivity.PhoneType.ZYRW.name) {
                activity.setPhoto(
                    fileName,
                    obsBean.remoteUrl
                )
            } else if (activity.photo_type == ElevatorDetailsPositioningActivity.PhoneType.ZYBZ.name) {
                LogUtils.e("shifogengxin", "更新界面")
                // The ZYBZ and XTRC branches pass index so the photo lands on the matching step.
                // The ZYRW branch is keyed by fileName only.
                activity.setStepPhoto(
                    fileName,
                    obsBean.remoteUrl,
                    index
                )
            } else if (activity.photo_type == ElevatorDetailsPositioningActivity.PhoneType.XTRC.name) {
                activity.setStepXTRPhoto(
                    fileName,
                    obsBean.remoteUrl,
                    index
                )
            } else {
                LogUtils.e("shifogengxin", "laile${obsBean.remoteUrl}")
                // The fallback branch replaces the whole of listtt with this single URL, so only
                // the latest upload remains. listtt and adaptertt must be non-null, or the !!
                // throws.
                activity.listtt!!.clear()
                activity.listtt!!.add(obsBean.remoteUrl)
                LogUtils.e("shifogengxin", "sssss" + activity.listtt!!.size)
                activity.adaptertt!!.setdata(activity.listtt!!)
            }
            // The dialog closes only when cuttout equals photosize, for example 3 and 3. This
            // class never changes either counter.
            if (activity.cuttout==activity.photosize){
                LoadingDialogUtils.dismissProgressDialog()
            }
        }
    }

    override fun error(t: Any?) {
        LogUtils.i(activity.TAG, "图片上传失败 =$t")
        // On failure the dialog is dismissed regardless of the counters.
        LoadingDialogUtils.dismissProgressDialog()
        // Failure mirrors the success routing but passes filePath in place of remoteUrl. Photo
        // types outside ZYRW, ZYBZ and XTRC get no update on failure.
        if (activity.photo_type == ElevatorDetailsPositioningActivity.PhoneType.ZYRW.name) {
            activity.setPhoto(
                fileName,
                filePath
            )
        } else if (activity.photo_type == ElevatorDetailsPositioningActivity.PhoneType.ZYBZ.name) {
            activity.setStepPhoto(
                fileName,
                filePath,
                index
            )
        } else if (activity.photo_type == ElevatorDetailsPositioningActivity.PhoneType.XTRC.name) {
            activity.setStepXTRPhoto(
                fileName,
                filePath,
                index
            )
        }
    }
}
