/*
 * Wraps a row view and exposes it as rootView for binding.
 */
package com.fk.qualityhomework.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RadioHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var rootView:View=itemView


}
