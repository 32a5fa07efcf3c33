package com.fk.qualityhomework.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R
import com.fk.qualityhomework.view.CircleProgressBar

/**
 * Reads the same ids as OnePositioningHomeworkItemHeader except rl_bg, which it never looks up.
 * Every getter repeats the findViewById search on each call, so callers that touch a view often
 * may want to keep the result.
 */
class OneSearchHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {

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
    fun getTvAssign(): TextView {
        return rootView.findViewById(R.id.tv_details)
    }
    fun getTvTitle(): TextView {
        return rootView.findViewById(R.id.dt_title)
    }
    fun getTvBh(): TextView {
        return rootView.findViewById(R.id.dt_bh)
    }
    fun getTvTime(): TextView {
        return rootView.findViewById(R.id.dt_time)
    }
    fun getTvPosition(): TextView {
        return rootView.findViewById(R.id.dt_pb)
    }
    fun getLaypaiban(): LinearLayout {
        return rootView.findViewById(R.id.laypaiban)
    }
    fun getLaygongs(): LinearLayout {
        return rootView.findViewById(R.id.laygongs)
    }
    fun getTvnx(): TextView {
        return rootView.findViewById(R.id.dt_nx)
    }
    fun getIvState(): ImageView {
        return rootView.findViewById(R.id.iv_state)
    }
    fun getTvadress(): TextView {
        return rootView.findViewById(R.id.dt_wz)
    }
    fun getTvclr(): TextView {
        return rootView.findViewById(R.id.dt_clr)
    }
    fun getTVconpany(): TextView {
        return rootView.findViewById(R.id.dt_conpany)
    }
}
