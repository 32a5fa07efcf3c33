package com.fk.qualityhomework.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R
import com.fk.qualityhomework.view.CircleProgressBar

/**
 * Getters search the item view again on every call instead of caching. Each id must exist in the
 * inflated layout with the returned view type, or the cast fails.
 */
class OnePositioningHomeworkItemHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var rootView: View

    init {
        rootView = itemView
    }

    fun getCircleProgressBar(): CircleProgressBar {
        return rootView.findViewById(R.id.cp_view)
    }
    fun getTvTimeout(): TextView {
        return rootView.findViewById(R.id.dt_timeout)
    }
    /**
     * Backed by id tv_details.
     */
    fun getTvAssign(): TextView {
        return rootView.findViewById(R.id.tv_details)
    }
    fun getTvTitle(): TextView {
        return rootView.findViewById(R.id.dt_title)
    }
    fun getTvBh(): TextView {
        return rootView.findViewById(R.id.dt_bh)
    }
    fun getLaypaiban(): LinearLayout {
        return rootView.findViewById(R.id.laypaiban)
    }
    fun getLaygongs(): LinearLayout {
        return rootView.findViewById(R.id.laygongs)
    }
    fun getIvState(): ImageView {
        return rootView.findViewById(R.id.iv_state)
    }
    fun getTvTime(): TextView {
        return rootView.findViewById(R.id.dt_time)
    }
    /**
     * Backed by id dt_pb.
     */
    fun getTvPosition(): TextView {
        return rootView.findViewById(R.id.dt_pb)
    }
    fun getTvnx(): TextView {
        return rootView.findViewById(R.id.dt_nx)
    }
    /**
     * Backed by id dt_wz.
     */
    fun getTvadress(): TextView {
        return rootView.findViewById(R.id.dt_wz)
    }
    fun getTvclr(): TextView {
        return rootView.findViewById(R.id.dt_clr)
    }
    fun getTVconpany(): TextView {
        return rootView.findViewById(R.id.dt_conpany)
    }
    fun getBG(): RelativeLayout {
        return rootView.findViewById(R.id.rl_bg)
    }
}
