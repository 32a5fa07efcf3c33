/*
 * Holds one user row's views for WorkCollaborativeAdapter. Each getter runs findViewById on
 * rootView at every call instead of caching the view, so repeated calls within one bind repeat the
 * lookup.
 */
package com.fk.qualityhomework.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R

class WorkCollaborativeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The same view as itemView. The adapter sets the row's click listener on it.
     */
    var rootView: View = itemView

    fun getIvCounterHook(): ImageView {
        return rootView.findViewById(R.id.iv_counter_hook)
    }

    fun getName(): TextView {
        return rootView.findViewById(R.id.coll_name)
    }

    fun getAccount(): TextView {
        return rootView.findViewById(R.id.coll_account)
    }

    fun getXuhao(): TextView {
        return rootView.findViewById(R.id.xuhao)
    }

    fun getLayout(): LinearLayout {
        return rootView.findViewById(R.id.layout_coller)
    }

}
