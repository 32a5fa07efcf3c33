/*
 * Callback for a Work8Bean request. It ignores the response and only logs a fixed message under
 * one tag: once on failure and twice on success.
 */
package com.fk.qualityhomework.activity

import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.Work8Bean
import com.eltevel.commlibrary.utils.LogUtils

/**
 * Work8Bean 请求回调，仅打印日志。
 */
internal class Work8ResultListener : OnDataResultListener2<Work8Bean> {
    override fun onFail(error: String, code: Any) {
        LogUtils.e("terjjkkdda", "0202000");
    }

    override fun onSuccess(response: Work8Bean, code: Int) {
        LogUtils.e("terjjkkdda", "111111")
        LogUtils.e("terjjkkdda", "111111")
    }
}
