/*
 * Reports the result of a reading-photo upload: on success it only logs the returned file field,
 * and on failure it shows the error text as a toast.
 */
package com.eltevel.powerECManager.activity

import com.eltevel.commlibrary.bean.ReadingopicDetail
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.ToastUtils

internal class EntryMeterActivityUploadPicListener : OnDataResultListener2<ReadingopicDetail> {

    override fun onSuccess(response: ReadingopicDetail?, code: Int) {
        // A null response throws at the `!!`.
        LogUtils.e("dadadasdaaaa",response!!.file)
    }

    override fun onFail(error: String?, code: Any?) {
        // A null error shows nothing.
        if(error != null)
        {
            ToastUtils.showToast(ContextUtils.getInstance().ctx,error)
        }

    }

}
