/*
 * Gives every item the same offset on all sides, so neighbours are 2 × spacing apart and the edges
 * get spacing; a spacing of 8 gives 16 between items.
 */
package com.eltevel.commlibrary.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格条目四周留出 spacing 像素的间距
 */
class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(spacing, spacing, spacing, spacing)
    }
}
