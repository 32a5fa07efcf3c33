/*
 * Maps a network result onto the shared static flag WorkOrderDetailsPositioningActivity.iscomara:
 * a response equal to Boolean true sets it to 0, any other value sets 1.
 */
package com.fk.qualityhomework.activity

import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.utils.LogUtils

class ConfigPhotoIsShowCallback : OnDataResultListener2<Any> {
    override fun onSuccess(response: Any?, code: Int) {
        // The !! throws on a null response before the flag is touched, so iscomara keeps its old
        // value.
        LogUtils.e("oonjmmm", "获取成功${response!!}")
        if (response == true) {
            WorkOrderDetailsPositioningActivity.iscomara = 0
        } else {
            WorkOrderDetailsPositioningActivity.iscomara = 1
        }
    }

    /**
     * Failures are ignored and leave iscomara unchanged.
     */
    override fun onFail(error: String?, code: Any?) {}
}
