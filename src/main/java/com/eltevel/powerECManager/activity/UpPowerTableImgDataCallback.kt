/*
 * Uploads one meter image through ObsUploadUtils and moves the activity's upload loop forward. On
 * an ObsResultBean, result stores the remote URL in the matching associationPower entries,
 * increments upImgSize and posts UP_POWER_TABLE_MSG. Any other result, or an error, shows a toast
 * and calls changeFailTable(false).
 */
package com.eltevel.powerECManager.activity

import com.eltevel.commlibrary.bean.OASDtoBean
import com.eltevel.commlibrary.huaweiobs.ObsUploadUtils
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.ToastUtils
import com.eltevel.powerECManager.db.entity.PowerTableEntity
import java.io.IOException

/**
 * 上传电表图片回调
 */
class UpPowerTableImgDataCallback(private val imgDataList: List<PowerTableEntity>, private val activity: EntryMeterActivity) :
    RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
    @Throws(IOException::class)
    override fun run(): Any {
        // activity.upImgSize must be a valid index into imgDataList when run is called.
        return ObsUploadUtils.uploadFile(imgDataList[activity.upImgSize].localImgName, imgDataList[activity.upImgSize].localImg)
    }

    override fun result(obs: Any) {
        if (obs is OASDtoBean.ObsResultBean) {
            LogUtils.i(activity.TAG, "图片上传成功 =" + obs.remoteUrl)
            activity.associationPower.value?.apply {
                for (index in indices) {
                    if (this[index].meterId == imgDataList[activity.upImgSize].meterId) {
                        this[index].img = obs.remoteUrl
                    }
                }
            }
            // upImgSize is raised only after the URL is stored, because the matching loop above
            // reads imgDataList[activity.upImgSize].
            activity.upImgSize++
            activity.myHandler.sendEmptyMessageDelayed(activity.UP_POWER_TABLE_MSG, 0)
        } else {
            ToastUtils.showToast(activity, "图片上传失败")
            LogUtils.e("1122334", "图片上传失败")
            activity.changeFailTable(false)
        }
    }

    override fun error(t: Any?) {
        LogUtils.i(activity.TAG, "图片上传失败 =$t")
        ToastUtils.showToast(activity, "图片上传失败")
        activity.changeFailTable(false)
    }
}
