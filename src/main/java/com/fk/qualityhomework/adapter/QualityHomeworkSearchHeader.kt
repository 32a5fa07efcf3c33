package com.fk.qualityhomework.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R
import com.fk.qualityhomework.view.CircleProgressBar

/**
 * Same lookups as QualityHomeworkItemHeader plus getReloutlay, getTvGDBH and getTvStates. Each
 * getter searches itemView again on every call, so a layout without one of these ids fails only
 * when that getter is used.
 */
class QualityHomeworkSearchHeader(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    var rootView: View
    fun getCircleProgressBar(): CircleProgressBar {
        return rootView!!.findViewById(R.id.cp_view)
    }

    fun getTvTimeout(): TextView {
        return rootView!!.findViewById(R.id.tv_timeout)
    }

    fun getTvAssign(): TextView {
        return rootView!!.findViewById(R.id.tv_assign)
    }

    fun getTvDetails(): TextView {
        return rootView!!.findViewById(R.id.tv_details)
    }

    fun getTvToBeUploaded(): TextView {
        return rootView!!.findViewById(R.id.tv_to_be_uploaded)
    }

    fun getTvTitle(): TextView {
        return rootView!!.findViewById(R.id.tv_lcm_name)
    }

    fun getTvMaintenance(): TextView {
        return rootView!!.findViewById(R.id.tv_maintenance)
    }


    fun getTvTime(): TextView {
        return rootView!!.findViewById(R.id.tv_time)
    }

    fun getReloutlay(): RelativeLayout {
        return rootView!!.findViewById(R.id.rl_wanchengdu)
    }


    fun getTvPosition(): TextView {
        return rootView!!.findViewById(R.id.tv_position)
    }

    fun getTvGDBH(): TextView {
        return rootView!!.findViewById(R.id.tv_gdbh)
    }

    fun getTvStates(): TextView {
        return rootView!!.findViewById(R.id.tv_states)
    }

    /**
     * rootView is always the itemView passed to the constructor.
     */
    init {
        rootView = itemView
    }
}
