/*
 * Turns a request result into a toast. A non-null response whose code is anything but "0000" shows
 * its own message. A null response shows a fixed no-data text, and a "0000" response shows
 * nothing. On failure the progress dialog is dismissed first, then the error text is shown, using
 * the context held by ContextUtils.
 */
package com.eltevel.mainAppProject.fragment

import android.content.Context

import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.Work11Bean
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.ToastUtils

class XiaohuiListener : OnDataResultListener2<Work11Bean> {
    override fun onSuccess(response: Work11Bean?, code: Int) {
        var message: String
        if (response != null) {
            if (response.code != "0000") {
                message = response.message
                val ctx: Context = ContextUtils.getInstance().ctx
                ToastUtils.showToast(ctx, message)
                return
            }
            // A response with code "0000" ends here without any toast.
            return
        }
        message = "暂无数据"
        val ctx: Context = ContextUtils.getInstance().ctx
        ToastUtils.showToast(ctx, message)
    }

    override fun onFail(error: String?, code: Any?) {
        // Closes any progress dialog before showing the error text.
        LoadingDialogUtils.dismissProgressDialog()
        val message: String? = error
        val ctx: Context = ContextUtils.getInstance().ctx
        ToastUtils.showToast(ctx, message)
    }
}
