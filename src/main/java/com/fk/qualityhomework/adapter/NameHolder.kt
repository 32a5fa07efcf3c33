/*
 * Wraps a name row; name and ivCounterHook are getters that call findViewById on every access
 * instead of caching the views.
 */
package com.fk.qualityhomework.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R

class NameHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var rootView: View = itemView

    val name: TextView
        get() = rootView.findViewById(R.id.tv_name)

    val ivCounterHook: View
        get() = rootView.findViewById(R.id.iv_counter_hook)
}
