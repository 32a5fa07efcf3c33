/*
 * Wraps a list row view and exposes its title, expand controls, nested RecyclerView and other
 * child views, each looked up by id within that row.
 */
package com.fk.qualityhomework.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fk.qualityhomework.R

/**
 *  @Description:  质检作业item的父标题布局
 **/
class QualityHomeworkHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Set once from the constructor's item view; every getter below searches inside it.
     */
    var rootView:View
    init {
        this.rootView=itemView
    }

    /**
     * Each custom getter reruns findViewById on every access instead of storing the result.
     */
    val tvTitle: TextView get() = rootView!!.findViewById(R.id.tv_title)
    val tvExpand: TextView get() = rootView!!.findViewById(R.id.tv_expand)
    val ivExpand: ImageView get() = rootView!!.findViewById(R.id.iv_expand)
    val rvList: RecyclerView get() = rootView!!.findViewById(R.id.rv_list)

    val vRetract: View get() = rootView!!.findViewById(R.id.v_retract)
    val ivRetract: ImageView get() = rootView!!.findViewById(R.id.iv_refresh)

    val vLain: View get() = rootView!!.findViewById(R.id.v_lain)

}
