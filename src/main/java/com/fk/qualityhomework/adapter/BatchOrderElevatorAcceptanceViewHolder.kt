/*
 * Holds the views of one item row in a RecyclerView list. These include a CircleProgressBar, the
 * timeout, assign, details, to-be-uploaded and maintenance texts, time and position, a
 * processed-by row with its text, the background layout and a select icon. Every property looks
 * its view up again with findViewById on rootView at each read. Code that touches a property
 * several times during one bind repeats the lookup each time.
 */
package com.fk.qualityhomework.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R
import com.fk.qualityhomework.view.CircleProgressBar

class BatchOrderElevatorAcceptanceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var rootView: View = view
    val circleProgressBar: CircleProgressBar
        get() = rootView.findViewById(R.id.cp_view)
    val tvTimeout: TextView
        get() = rootView.findViewById(R.id.tv_timeout)
    val tvAssign: TextView
        get() = rootView.findViewById(R.id.tv_assign)
    val tvDetails: TextView
        get() = rootView.findViewById(R.id.tv_details)
    val tvToBeUploaded: TextView
        get() = rootView.findViewById(R.id.tv_to_be_uploaded)
    /**
     * The title is taken from the tv_lcm_name view, not from tv_title.
     */
    val tvTitle: TextView
        get() = rootView.findViewById(R.id.tv_lcm_name)
    val tvMaintenance: TextView
        get() = rootView.findViewById(R.id.tv_maintenance)
    val tvTime : TextView
        get() = rootView.findViewById(R.id.tv_time)
    val tvPosition : TextView
        get() = rootView.findViewById(R.id.tv_position)
    val BG: RelativeLayout
        get() = rootView.findViewById(R.id.rl_bg)
    val LLProcessedBy: LinearLayout
        get() =rootView.findViewById(R.id.ll_processed_by)
    val TVProcessedBy: TextView
        get() =rootView.findViewById(R.id.tv_processed_by)
    val ivSelect: ImageView
        get() = rootView.findViewById(R.id.iv_select)
}
