/*
 * Holds one device row's view and looks up its nested step list from that row on every access.
 */
package com.fk.qualityhomework.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fk.qualityhomework.R

class JobStepsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var rootView: View = itemView
    val recyclerView: RecyclerView
        get() = rootView!!.findViewById(R.id.rc_job_steps_item)
}
