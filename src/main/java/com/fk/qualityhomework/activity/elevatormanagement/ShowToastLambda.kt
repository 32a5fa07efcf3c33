/*
 * Shows a toast through the application-wide context, so callers need no Activity reference.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.ToastUtils

internal val showToast: (String) -> Unit = { msg ->
    ToastUtils.showToast(ContextUtils.getInstance().getCtx(), msg)
}
