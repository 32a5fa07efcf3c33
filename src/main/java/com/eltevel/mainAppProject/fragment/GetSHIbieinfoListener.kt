/*
 * On success, serializes the received string list to JSON, stores it under the "picshibie"
 * preference key and logs it; failures are ignored. A null list is stored as the Gson text null.
 */
package com.eltevel.mainAppProject.fragment

import com.google.gson.Gson
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.SpfUtils

class GetSHIbieinfoListener : OnDataResultListener2<List<String>> {
    override fun onSuccess(response: List<String>?, code: Int) {
        SpfUtils.getInstance().put("picshibie", Gson().toJson(response))
        LogUtils.e("oonjmmm", "sdadad" + Gson().toJson(response))
    }

    override fun onFail(error: String?, code: Any?) {
        // no-op
    }
}
