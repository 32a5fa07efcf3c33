/*
 * Holds one name row and returns its name text and hook view, looking each up again in the row
 * view on every call.
 */
package com.fk.qualityhomework.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R

class AssignUserHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var rootView: View =
        itemView

    fun getName(): TextView {
        return rootView.findViewById<TextView>(R.id.tv_name)
    }

    fun getIvCounterHook(): View {
        return rootView.findViewById<View>(R.id.iv_counter_hook)
    }
}
