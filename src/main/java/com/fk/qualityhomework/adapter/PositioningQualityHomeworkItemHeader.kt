package com.fk.qualityhomework.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fk.qualityhomework.R
import com.fk.qualityhomework.view.CircleProgressBar

/**
 * Item header holder. rootView is a public var, so reassigning it redirects every getter. Each
 * call repeats the findViewById lookup, so a bind that uses a view several times pays for it each
 * time.
 */
class PositioningQualityHomeworkItemHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {

    public var rootView: View = itemView

    fun getCircleProgressBar(): CircleProgressBar {return rootView!!.findViewById(R.id.cp_view);}
    fun getTvTimeout(): TextView {return rootView!!.findViewById(R.id.tv_timeout);}
    fun getTvAssign(): TextView {return rootView!!.findViewById(R.id.tv_assign);}
    fun getTvDetails(): TextView {return rootView!!.findViewById(R.id.tv_details);}
    fun getTvToBeUploaded(): TextView {return rootView!!.findViewById(R.id.tv_to_be_uploaded);}
    /**
     * The title comes from tv_lcm_name, not tv_title.
     */
    fun getTvTitle(): TextView {return rootView!!.findViewById(R.id.tv_lcm_name);}
    fun getTvMaintenance(): TextView {return rootView!!.findViewById(R.id.tv_maintenance);}
    fun getTvTime(): TextView {return rootView!!.findViewById(R.id.tv_time);}
    fun getTvPosition(): TextView {return rootView!!.findViewById(R.id.tv_position);}
    fun getBG(): RelativeLayout {return rootView!!.findViewById(R.id.rl_bg);}
    fun getLLProcessedBy(): LinearLayout {return rootView!!.findViewById(R.id.ll_processed_by);}
    fun getTVProcessedBy(): TextView {return rootView!!.findViewById(R.id.tv_processed_by);}
    fun getTVGDBH(): TextView {return rootView!!.findViewById(R.id.tv_gdbh);}
    fun getTVStates(): TextView {return rootView!!.findViewById(R.id.tv_states);}

}
