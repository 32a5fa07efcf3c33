/*
 * Holds the views of a header row in a RecyclerView list: title, expand text and arrow, select
 * icon, the v_lain view and the background layout. Each property calls findViewById on rootView
 * every time it is read, so no view is cached.
 */
package com.fk.qualityhomework.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R

class BatchOrderElevatorAcceptanceHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var rootView: View = itemView
    val tvTitle: TextView
        get() = rootView.findViewById(R.id.tv_title)
    val tvExpand: TextView
        get() = rootView.findViewById(R.id.tv_expand)
    val ivExpand: ImageView
        get() = rootView.findViewById(R.id.iv_expand)
    val ivSelect: ImageView
        get() = rootView.findViewById(R.id.iv_select)
    val vLain: View
        get() =rootView.findViewById(R.id.v_lain)
    val BG: RelativeLayout
        get() = rootView.findViewById(R.id.rl_bg)
}
