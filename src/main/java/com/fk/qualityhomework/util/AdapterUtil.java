/*
 * Smoothly scrolls a RecyclerView to a position with TopSmoothScroller, doing nothing when no
 * layout manager is set.
 */
package com.fk.qualityhomework.util;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterUtil {

    /**
     * 平滑滚动，使该项停在列表顶部
     */
    public void smoothMoveToPosition(RecyclerView recyclerView, int position) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager == null) {
            return;
        }
        // A new scroller on each call, since a RecyclerView SmoothScroller instance is meant for a
        // single run.
        TopSmoothScroller scroller = new TopSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        manager.startSmoothScroll(scroller);
    }
}
