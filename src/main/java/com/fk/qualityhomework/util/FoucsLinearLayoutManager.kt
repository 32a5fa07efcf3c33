/*
 * Linear layout manager whose requestChildRectangleOnScreen always returns false. A child gaining
 * focus, such as an input box, therefore never makes the list scroll to reveal it.
 */
package com.fk.qualityhomework.util

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 子项（如输入框）获得焦点时列表不自动滚动
 */
class FoucsLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun requestChildRectangleOnScreen(parent: RecyclerView, child: View, rect: Rect, immediate: Boolean, focusedChildVisible: Boolean): Boolean = false
}
