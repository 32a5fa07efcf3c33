/*
 * Wraps a RecyclerView row view, exposing it as rootView for code that reads its children.
 */
package com.fk.qualityhomework.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class DetermineHolder3(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var rootView: View

    init {
        this.rootView = itemView
    }

}
