/*
 * ViewHolder for one item row of the positioning quality-homework list, exposing a
 * CircleProgressBar, many TextViews, a RelativeLayout and a LinearLayout as properties.
 */
package com.fk.qualityhomework.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fk.qualityhomework.R
import com.fk.qualityhomework.view.CircleProgressBar

class PositioningQualityHomeworkItemHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * rootView is a var, and every property below reads it at access time, so assigning another
     * view makes all of them look up children in that view instead.
     */
    public var rootView: View = itemView

    /**
     * Each getter runs findViewById on every read rather than caching, so repeated reads within
     * one bind repeat the lookup.
     */
    val circleProgressBar: CircleProgressBar get() = rootView!!.findViewById(R.id.cp_view)
    val tvTimeout: TextView get() = rootView!!.findViewById(R.id.tv_timeout)
    val tvAssign: TextView get() = rootView!!.findViewById(R.id.tv_assign)
    val tvDetails: TextView get() = rootView!!.findViewById(R.id.tv_details)
    val tvToBeUploaded: TextView get() = rootView!!.findViewById(R.id.tv_to_be_uploaded)
    val tvTitle: TextView get() = rootView!!.findViewById(R.id.tv_lcm_name)
    val tvMaintenance: TextView get() = rootView!!.findViewById(R.id.tv_maintenance)
    val tvTime: TextView get() = rootView!!.findViewById(R.id.tv_time)
    val tvPosition: TextView get() = rootView!!.findViewById(R.id.tv_position)
    val bG: RelativeLayout get() = rootView!!.findViewById(R.id.rl_bg)
    val lLProcessedBy: LinearLayout get() = rootView!!.findViewById(R.id.ll_processed_by)
    val tVProcessedBy: TextView get() = rootView!!.findViewById(R.id.tv_processed_by)
    val tVGDBH: TextView get() = rootView!!.findViewById(R.id.tv_gdbh)
    val tVStates: TextView get() = rootView!!.findViewById(R.id.tv_states)

}
