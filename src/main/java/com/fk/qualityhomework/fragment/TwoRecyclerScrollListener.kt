package com.fk.qualityhomework.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Hides the calendar panel of TwoFragment once the schedule list is dragged, as OneFragment does
 * for its list.
 */
internal class TwoRecyclerScrollListener(private val fragment: TwoFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            fragment.mBinding.rili.visibility = View.GONE
        }
    }
}
