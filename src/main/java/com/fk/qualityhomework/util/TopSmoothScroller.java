/*
 * Custom smooth scroller for a RecyclerView that brings the target item to the leading edge (top
 * when vertical, left when horizontal), not just into view.
 */
package com.fk.qualityhomework.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopSmoothScroller extends LinearSmoothScroller {
    TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        // SNAP_TO_START puts the target's start edge on the list's start edge, so the item ends at
        // the very top.
        return SNAP_TO_START;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

}
