/*
 * Does the same as the other date listeners: highlights the tapped position, stores and posts the
 * built date string, reloads data and hides mBinding.rili.
 */
package com.fk.qualityhomework.fragment

import android.view.View
import com.fk.qualityhomework.adapter.DateAdapter4
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class DateItemClickListenerSecond(private val dateAdapter: Ref.ObjectRef<DateAdapter4>, private val fragment: OneFragment) : DateAdapter4.OnItemClickListener{
    override fun onItemClick(view: View?, position: Int) {
        dateAdapter.element!!.setSeclection(position)
        dateAdapter.element!!.notifyDataSetChanged()
        // The month is padded to two digits, so 9 becomes "09" and 11 stays "11".
        val sa =
            if (fragment.month < 10) "0" + fragment.month else "" + fragment.month
        fragment.times = if (position <10) "${fragment.year}-$sa-0$position" else "${fragment.year}-$sa-$position"

        // This runs after times is assigned, so subscribers get the new string.
        EventBus.getDefault().post(fragment.times)
        fragment.loadData()
        fragment.mBinding.rili.visibility = View.GONE
    }

}
