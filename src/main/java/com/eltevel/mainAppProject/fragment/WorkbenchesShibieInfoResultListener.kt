/*
 * Result listener for an upload. Success only writes a log line, and failures are ignored along
 * with their message and code.
 */
package com.eltevel.mainAppProject.fragment

import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.utils.LogUtils

class WorkbenchesShibieInfoResultListener : OnDataResultListener2<Any> {
    override fun onSuccess(response: Any?, code: Int) {
        LogUtils.e("oonjmmm", "上传成功")
    }

    override fun onFail(error: String?, code: Any?) {

    }
}
