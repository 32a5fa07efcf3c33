/*
 * Holds one collaborator row and exposes its delete icon, name, account, index text and row
 * layout. Each property calls findViewById on every read instead of caching the view, so repeated
 * reads during a bind repeat the lookup.
 */
package com.fk.qualityhomework.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R

class CollaborativeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var rootView: View

    init {
        rootView = itemView
    }

    val ivCounterHook: ImageView
        get() = rootView.findViewById(R.id.iv_counter_hook)
    val name: TextView
        get() = rootView.findViewById(R.id.coll_name)
    val account: TextView
        get() = rootView.findViewById(R.id.coll_account)
    val xuhao: TextView
        get() = rootView.findViewById(R.id.xuhao)
    val layout: LinearLayout
        get() = rootView.findViewById(R.id.layout_coller)
}
