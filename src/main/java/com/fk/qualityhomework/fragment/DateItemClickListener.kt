/*
 * Reacts to a tap on a date item: marks that position selected, builds a year-month-day string in
 * fragment.times, posts it on EventBus, reloads data and hides mBinding.rili.
 */
package com.fk.qualityhomework.fragment

import android.view.View
import com.fk.qualityhomework.adapter.DateAdapter4
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class DateItemClickListener(
    private val dateAdapter: Ref.ObjectRef<DateAdapter4>,
    private val fragment: OneFragment
) : DateAdapter4.OnItemClickListener {
    override fun onItemClick(view: View?, position: Int) {
        dateAdapter.element!!.setSeclection(position)
        dateAdapter.element!!.notifyDataSetChanged()
        val sa =
            if (fragment.month < 10) "0" + fragment.month else "" + fragment.month
        // The position is used directly as the day and padded below 10, so month 3 with position 7
        // gives year-03-07.
        fragment.times = if (position < 10) "${fragment.year}-$sa-0$position" else {
            "${fragment.year}-$sa-$position"
        }
        EventBus.getDefault().post(fragment.times)
        fragment.loadData()
        fragment.mBinding.rili.visibility = View.GONE
    }
}
