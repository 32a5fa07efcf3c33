/*
 * Holds one row's root view. The background layout, nested photo RecyclerView and title text are
 * looked up by id on every access rather than stored.
 */
package com.fk.qualityhomework.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R

class contentsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var rootView: View = itemView
    val bg: RelativeLayout
        get() = rootView.findViewById(R.id.rl_bg)
    val view: RecyclerView
        get() = rootView.findViewById(R.id.recy_photo)

    fun gettitle(): TextView {
        return rootView.findViewById(R.id.tv_title)
    }
}
