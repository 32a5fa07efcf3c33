/*
 * Listener for a call whose response is not used: success only writes a log entry, and failure
 * does nothing.
 */
package com.eltevel.mainAppProject.fragment

import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.utils.LogUtils

class GetSHIbieinfoLogListener : OnDataResultListener2<Any> {
    override fun onSuccess(response: Any?, code: Int) {
        LogUtils.e("oonjmmm", "上传成功")
    }

    override fun onFail(error: String?, code: Any?) {
        // no-op
    }
}
