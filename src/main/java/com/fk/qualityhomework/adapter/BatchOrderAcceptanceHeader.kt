/*
 * Holds the views of a header row: title, expand text and icon, select icon, the vLain view and
 * the background layout. Callers set each one through these properties.
 */
package com.fk.qualityhomework.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R

class BatchOrderAcceptanceHeader(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    var rootView: View =
        itemView
    /**
     * Each property is computed, not stored, so every read repeats findViewById on rootView.
     */
    val tvTitle: TextView get() = rootView.findViewById<TextView>(R.id.tv_title)

    val tvExpand: TextView get() = rootView.findViewById<TextView>(R.id.tv_expand)

    val ivExpand: ImageView get() = rootView.findViewById<ImageView>(R.id.iv_expand)

    val ivSelect: ImageView get() = rootView.findViewById<ImageView>(R.id.iv_select)

    val vLain: View get() = rootView.findViewById<View>(R.id.v_lain)

    val bg: RelativeLayout get() = rootView.findViewById<RelativeLayout>(R.id.rl_bg)
}
