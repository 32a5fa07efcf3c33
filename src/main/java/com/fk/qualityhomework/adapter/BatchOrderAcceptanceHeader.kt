package com.fk.qualityhomework.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R

/**
 * Holder for a header row. Every getter runs findViewById on each call, so frequent callers pay
 * the lookup each time.
 */
class BatchOrderAcceptanceHeader(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    var rootView: View =
        itemView
    fun getTvTitle(): TextView {
        return rootView.findViewById<TextView>(R.id.tv_title)
    }

    fun getTvExpand(): TextView {
        return rootView.findViewById<TextView>(R.id.tv_expand)
    }

    fun getIvExpand(): ImageView {
        return rootView.findViewById<ImageView>(R.id.iv_expand)
    }

    fun getIvSelect(): ImageView {
        return rootView.findViewById<ImageView>(R.id.iv_select)
    }

    fun getVLain(): View {
        return rootView.findViewById<View>(R.id.v_lain)
    }

    fun getBG(): RelativeLayout {
        return rootView.findViewById<RelativeLayout>(R.id.rl_bg)
    }
}
