/*
 * Holds the views of one button row used by BottomBtnAdapter: the name and number texts, the
 * v_read_drop view and a selected marker. Each is looked up with findViewById on every property
 * read.
 */
package com.fk.qualityhomework.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R

class BottomBtnHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var rootView: View = itemView
    val tvNumber: TextView
        get() =rootView.findViewById(R.id.tv_number)
    val readDrop: View
        get() = rootView.findViewById(R.id.v_read_drop)
    val tvName: TextView
        get() = rootView.findViewById(R.id.tv_name)
    val vSelected: View
        get() = rootView.findViewById(R.id.v_selected)
}
