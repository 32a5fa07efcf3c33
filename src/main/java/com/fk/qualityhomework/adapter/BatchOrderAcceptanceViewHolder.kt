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
 * Holder for an order row; every getter looks its view up on each call.
 */
class BatchOrderAcceptanceViewHolder(view: View) :
    RecyclerView.ViewHolder(view) {
    var rootView: View
    fun getCircleProgressBar(): CircleProgressBar {
        return rootView
            .findViewById<CircleProgressBar>(R.id.cp_view)
    }

    fun getTvTimeout(): TextView {
        return rootView.findViewById<TextView>(R.id.tv_timeout)
    }

    fun getTvAssign(): TextView {
        return rootView.findViewById<TextView>(R.id.tv_assign)
    }

    fun getTvDetails(): TextView {
        return rootView.findViewById<TextView>(R.id.tv_details)
    }

    fun getTvToBeUploaded(): TextView {
        return rootView.findViewById<TextView>(R.id.tv_to_be_uploaded)
    }

    fun getTvTitle(): TextView {
        return rootView.findViewById<TextView>(R.id.tv_lcm_name)
    }

    fun getTvMaintenance(): TextView {
        return rootView.findViewById<TextView>(R.id.tv_maintenance)
    }

    fun getTvTime(): TextView {
        return rootView.findViewById<TextView>(R.id.tv_time)
    }

    fun getTvPosition(): TextView {
        return rootView.findViewById<TextView>(R.id.tv_position)
    }

    fun getBG(): RelativeLayout {
        return rootView.findViewById<RelativeLayout>(R.id.rl_bg)
    }

    fun getLLProcessedBy(): LinearLayout {
        return rootView.findViewById<LinearLayout>(R.id.ll_processed_by)
    }

    fun getTVProcessedBy(): TextView {
        return rootView.findViewById<TextView>(R.id.tv_processed_by)
    }

    fun getIvSelect(): ImageView {
        return rootView.findViewById<ImageView>(R.id.iv_select)
    }

    /**
     * Runs at construction, before any getter can be called, so rootView is always set when the
     * getters use it.
     */
    init {
        rootView = view
    }
}
