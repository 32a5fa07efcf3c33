/*
 * Maps the result of a network call onto a static camera flag on the positioning activity;
 * failures are ignored and leave the flag as it was.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.utils.LogUtils

internal class ConfigPhotoCallback : OnDataResultListener2<Any> {
    override fun onSuccess(response: Any?, code: Int) {
        LogUtils.e("oonjmmm", "获取成功" + response!!)
        // Only a Boolean true gives 0; any other non-null value, such as false or the string
        // "true", gives 1.
        if (response == true) {
            ElevatorDetailsPositioningActivity.iscomara = 0
        } else {
            ElevatorDetailsPositioningActivity.iscomara = 1
        }
    }

    override fun onFail(error: String?, code: Any?) {
    }
}
