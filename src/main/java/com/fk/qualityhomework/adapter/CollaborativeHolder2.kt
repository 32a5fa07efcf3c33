/*
 * Holds one row of CollaborativeAdapter2 and exposes the delete icon, name, account, man-hours
 * text and the row layout that receives the striped background. Each property looks up its view
 * with findViewById on every read, and nothing is cached.
 */
package com.fk.qualityhomework.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R

class CollaborativeHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var rootView: View

    init {
        rootView = itemView
    }

    val ivCounterHook: ImageView
        get() = rootView.findViewById(R.id.xtr_shanhcu)
    val name: TextView
        get() = rootView.findViewById(R.id.xtr_name)
    val account: TextView
        get() = rootView.findViewById(R.id.xtr_account)
    val gognshi: TextView
        get() = rootView.findViewById(R.id.xtr_gs)
    val layout: LinearLayout
        get() = rootView.findViewById(R.id.layout_coller)
}
