/*
 * Handles a tap on a date item by selecting it, rebuilding fragment.times from year, month and
 * position, posting it, reloading and hiding mBinding.rili.
 */
package com.fk.qualityhomework.fragment

import android.view.View
import com.fk.qualityhomework.adapter.DateAdapter4
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class DateItemClickListenerThird(
    private val dateAdapter: Ref.ObjectRef<DateAdapter4>,
    private val fragment: OneFragment
) : DateAdapter4.OnItemClickListener {
    override fun onItemClick(view: View?, position: Int) {
        // The selection shows only after notifyDataSetChanged redraws the rows, so both calls are
        // needed in this order.
        dateAdapter.element!!.setSeclection(position)
        dateAdapter.element!!.notifyDataSetChanged()
        val sa1: String =
            if (fragment.month < 10) "0" + fragment.month else "" + fragment.month
        // Days below 10 get a leading zero: position 4 yields "-04".
        fragment.times = if (position < 10) "${fragment.year}-$sa1-0$position" else {
            "${fragment.year}-$sa1-$position"
        }

        EventBus.getDefault().post(fragment.times)
        fragment.loadData()
        fragment.mBinding.rili.visibility = View.GONE

    }

}
