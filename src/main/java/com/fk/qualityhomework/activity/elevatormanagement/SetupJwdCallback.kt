/*
 * Result listener for a request that yields Work8Bean; it only logs under the tag terjjkkdda,
 * writing one marker twice on success and another on failure, and never reads the data or codes.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.Work8Bean
import com.eltevel.commlibrary.utils.LogUtils

class SetupJwdCallback : OnDataResultListener2<Work8Bean> {
    override fun onSuccess(data: Work8Bean?, code: Int) {
        LogUtils.e("terjjkkdda", "111111")
        LogUtils.e("terjjkkdda", "111111")
    }

    override fun onFail(error: String?, code: Any?) {
        LogUtils.e("terjjkkdda", "0202000")
    }
}
