/*
 * Empty view holder that only wraps the given item view for a RecyclerView.
 */
package com.fk.qualityhomework.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SelectFacilitiesOrDeviceTitleHolderTow(itemView: View) : RecyclerView.ViewHolder(itemView) {
}
