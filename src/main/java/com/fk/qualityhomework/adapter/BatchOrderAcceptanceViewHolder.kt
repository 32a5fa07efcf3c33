/*
 * Holds the views of one item row: a CircleProgressBar, several text fields, a processed-by
 * container with its text, a select icon and a background layout. Each property finds its view
 * again in rootView on every read. No view reference is stored, so a recycled holder always reads
 * the views of its current item view.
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

class BatchOrderAcceptanceViewHolder(view: View) :
    RecyclerView.ViewHolder(view) {
    /**
     * Set in init from the constructor's view. Every property getter reads it, so it must stay the
     * row's root.
     */
    var rootView: View
    val circleProgressBar: CircleProgressBar
        get() = rootView
            .findViewById<CircleProgressBar>(R.id.cp_view)

    val tvTimeout: TextView get() = rootView.findViewById<TextView>(R.id.tv_timeout)

    val tvAssign: TextView get() = rootView.findViewById<TextView>(R.id.tv_assign)

    val tvDetails: TextView get() = rootView.findViewById<TextView>(R.id.tv_details)

    val tvToBeUploaded: TextView get() = rootView.findViewById<TextView>(R.id.tv_to_be_uploaded)

    val tvTitle: TextView get() = rootView.findViewById<TextView>(R.id.tv_lcm_name)

    val tvMaintenance: TextView get() = rootView.findViewById<TextView>(R.id.tv_maintenance)

    val tvTime: TextView get() = rootView.findViewById<TextView>(R.id.tv_time)

    val tvPosition: TextView get() = rootView.findViewById<TextView>(R.id.tv_position)

    val bg: RelativeLayout get() = rootView.findViewById<RelativeLayout>(R.id.rl_bg)

    /**
     * The container and its text are separate, so callers can hide the whole processed-by line or
     * change only its text.
     */
    val llProcessedBy: LinearLayout get() = rootView.findViewById<LinearLayout>(R.id.ll_processed_by)

    val tvProcessedBy: TextView get() = rootView.findViewById<TextView>(R.id.tv_processed_by)

    val ivSelect: ImageView get() = rootView.findViewById<ImageView>(R.id.iv_select)

    init {
        rootView = view
    }
}
