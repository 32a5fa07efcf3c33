package com.fk.qualityhomework.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R

/**
 * Every getter runs findViewById again on each call, so nothing is cached. The layout must hold
 * each id with the view type the getter returns.
 */
class OnePositioningHomeworkHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var rootView: View

    init {
        rootView = itemView
    }

    fun getTvTitle(): TextView {
        return rootView.findViewById(R.id.tv_title)
    }
    fun getTvExpand(): TextView {
        return rootView.findViewById(R.id.tv_expand)
    }
    fun getIvExpand(): ImageView {
        return rootView.findViewById(R.id.iv_expand)
    }
    fun getVRetract(): View {
        return rootView.findViewById(R.id.v_retract)
    }
    /**
     * Reads the view with id iv_refresh.
     */
    fun getIvRetract(): ImageView {
        return rootView.findViewById(R.id.iv_refresh)
    }
    fun getVLain(): View {
        return rootView.findViewById(R.id.v_lain)
    }
    fun getBG(): RelativeLayout {
        return rootView.findViewById(R.id.rl_bg)
    }
}
