/*
 * Holds the views of one search-list header row: a CircleProgressBar, the RelativeLayout with id
 * rl_wanchengdu, and TextViews that include tv_gdbh and tv_states. Each property getter runs
 * findViewById on rootView at every read and caches nothing. Reading the same property several
 * times in one bind repeats the lookup each time, and a view id absent from the inflated layout
 * only fails when that property is read.
 */
package com.fk.qualityhomework.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R
import com.fk.qualityhomework.view.CircleProgressBar

class QualityHomeworkSearchHeader(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    var rootView: View
    val circleProgressBar: CircleProgressBar get() = rootView!!.findViewById(R.id.cp_view)

    val tvTimeout: TextView get() = rootView!!.findViewById(R.id.tv_timeout)

    val tvAssign: TextView get() = rootView!!.findViewById(R.id.tv_assign)

    val tvDetails: TextView get() = rootView!!.findViewById(R.id.tv_details)

    val tvToBeUploaded: TextView get() = rootView!!.findViewById(R.id.tv_to_be_uploaded)

    val tvTitle: TextView get() = rootView!!.findViewById(R.id.tv_lcm_name)

    val tvMaintenance: TextView get() = rootView!!.findViewById(R.id.tv_maintenance)


    val tvTime: TextView get() = rootView!!.findViewById(R.id.tv_time)

    val reloutlay: RelativeLayout get() = rootView!!.findViewById(R.id.rl_wanchengdu)


    val tvPosition: TextView get() = rootView!!.findViewById(R.id.tv_position)

    val tvGDBH: TextView get() = rootView!!.findViewById(R.id.tv_gdbh)

    val tvStates: TextView get() = rootView!!.findViewById(R.id.tv_states)

    init {
        rootView = itemView
    }
}
