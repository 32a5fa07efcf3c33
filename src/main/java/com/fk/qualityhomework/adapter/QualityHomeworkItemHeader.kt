package com.fk.qualityhomework.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R
import com.fk.qualityhomework.view.CircleProgressBar

/**
 * Holder for the header row. Each getter searches itemView again on every call and caches nothing,
 * so a layout without one of these ids fails only when that getter runs.
 */
class QualityHomeworkItemHeader(itemView: View) :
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


    fun getTvPosition(): TextView {
        return rootView!!.findViewById(R.id.tv_position)
    }

    /**
     * rootView is always the itemView passed to the constructor.
     */
    init {
        rootView = itemView
    }
}
