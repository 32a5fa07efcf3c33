/*
 * Waits until the view has a nonzero width and height after layout, then removes itself so that
 * viewToBitmap runs on the activity once with the measured view.
 */
package com.fk.qualityhomework.activity

import android.view.View
import android.view.ViewTreeObserver

class ViewToBitmapLayoutListener(private val view: View, private val activity: PatroltasksDeailActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // 确保视图已经被绘制
        if (view.width > 0 && view.height > 0) {
            // 移除监听器，避免重复调用
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // 在这里调用 viewToBitmap
            activity.viewToBitmap(view)
        }
    }
}
