/*
 * Keeps the row view as rootView for MultipleChoiceAdapter3 to query.
 */
package com.fk.qualityhomework.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class MultipleChoiceHolder3(itemView: View) : RecyclerView.ViewHolder(itemView) {
   var rootView:View =itemView
}
