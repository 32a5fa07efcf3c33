/*
 * Shows a toast using the context held by the ContextUtils singleton, so callers do not need to
 * pass a context of their own.
 */
package com.fk.qualityhomework.activity

import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.ToastUtils

/**
 * 显示提示消息 Toast。
 * 使用 ContextUtils.getInstance().ctx 作为 Context。
 */
internal object ShowToastAction : (String) -> Unit {
    override fun invoke(msg: String) {
        ToastUtils.showToast(ContextUtils.getInstance().ctx, msg)
    }
}
