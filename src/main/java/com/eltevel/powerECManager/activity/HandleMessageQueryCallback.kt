/*
 * Looks up the local meter linked to the activity's scanned QR code. If the meter is found, it
 * opens the meter entry screen with the reading and photo data the activity holds. run sets
 * activity.existsData to 0 or 1 and returns it. result shows a not-found toast when that value is
 * 0. error does nothing.
 */
package com.eltevel.powerECManager.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.GsonUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.ToastUtils
import com.eltevel.powerECManager.db.dataBase.PowerDBManager
import com.eltevel.powerECManager.db.entity.PowerTableEntity

internal class HandleMessageQueryCallback(private val activity: EnergyManageActivity) :
    RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
    override fun run(): Any {

        // With no QR entity the empty string is used as the id. Only a null refMeterId skips the
        // lookup.
        val refMeterId = if (activity.myQRCodeEntity != null) activity.myQRCodeEntity?.refMeterId else ""
        var meterTempData: PowerTableEntity? = null
        if (refMeterId != null) {
            meterTempData = PowerDBManager.getInstance()
                .powerTable().find("meterId", refMeterId)
        }
        // Reset before each lookup so that a 1 left from an earlier scan cannot suppress the
        // not-found toast.
        activity.existsData = 0
        if (meterTempData != null) {
            activity.existsData = 1
            // The activity's photo name and path replace the row's local image only when the meter
            // is already read (readingState 1) or already holds a local image. Otherwise the row's
            // own photo fields go to the entry screen unchanged.
            if(meterTempData.readingState == 1|| meterTempData.localImg.length>0){
                meterTempData.localImgName = activity.imgName
                meterTempData.localImg = activity.imgPath
            }
            ARouter.getInstance().build("/pwerECManager/activity/EntryMeterActivity")
                .withString("type", meterTempData.workState)
                .withString("reading", activity.reading)
                .withBoolean("ispic", activity.ispic)
                .withString("picname", activity.imgName)
                .withString("picpath", activity.imgPath)
                .withSerializable("data", meterTempData).navigation()
        }
        return activity.existsData
    }

    override fun result(t: Any) {
        LogUtils.i(
            activity.TAG, GsonUtils.toJsonForLogString(t) + "---"
                    + (GsonUtils.toJsonForLogString(t) == "0")
        )
        // existsData 0: no meter for the code, so the not-found toast.
        if (t == 0) {
            ToastUtils.showToast(ContextUtils.getInstance().getCtx(), "未查询到仪表数据")
        }
    }

    override fun error(t: Any?) {
    }
}
