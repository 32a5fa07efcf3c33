/*
 * Keeps one inflated option row for DetermineAdapter and DetermineAdapter2.
 */
package com.fk.qualityhomework.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class DetermineHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var rootView = itemView

}
