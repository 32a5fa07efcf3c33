/*
 * Wraps a list item view and exposes it as the mutable rootView.
 */
package com.fk.qualityhomework.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class MultipleChoiceHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {
   var rootView:View =itemView
}
