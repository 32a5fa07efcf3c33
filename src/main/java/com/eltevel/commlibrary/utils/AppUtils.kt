/*
 * Hides the soft keyboard through the activity's InputMethodManager, using the given view's window
 * token to pick the window.
 */
package com.eltevel.commlibrary.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object AppUtils {

    /**
     * 收起 view 所在窗口的软键盘
     */
    fun hideKeyboard(view: View, activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
