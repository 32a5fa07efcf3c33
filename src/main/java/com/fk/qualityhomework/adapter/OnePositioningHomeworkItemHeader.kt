/*
 * Holds the views of one RecyclerView row: a CircleProgressBar, several text fields, two
 * LinearLayouts, a state image and a background layout. Code that binds the row reads these
 * properties. Each read runs findViewById under rootView again, so reading the same property
 * several times during one bind costs one lookup per read.
 */
package com.fk.qualityhomework.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R
import com.fk.qualityhomework.view.CircleProgressBar

class OnePositioningHomeworkItemHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var rootView: View

    init {
        rootView = itemView
    }

    /**
     * Property names do not always match the view ids. For example, tvAssign reads tv_details and
     * tvPosition reads dt_pb, so check the id when you change the layout.
     */
    val circleProgressBar: CircleProgressBar get() = rootView.findViewById(R.id.cp_view)
    val tvTimeout: TextView get() = rootView.findViewById(R.id.dt_timeout)
    val tvAssign: TextView get() = rootView.findViewById(R.id.tv_details)
    val tvTitle: TextView get() = rootView.findViewById(R.id.dt_title)
    val tvBh: TextView get() = rootView.findViewById(R.id.dt_bh)
    val laypaiban: LinearLayout get() = rootView.findViewById(R.id.laypaiban)
    val laygongs: LinearLayout get() = rootView.findViewById(R.id.laygongs)
    val ivState: ImageView get() = rootView.findViewById(R.id.iv_state)
    val tvTime: TextView get() = rootView.findViewById(R.id.dt_time)
    val tvPosition: TextView get() = rootView.findViewById(R.id.dt_pb)
    val tvnx: TextView get() = rootView.findViewById(R.id.dt_nx)
    val tvadress: TextView get() = rootView.findViewById(R.id.dt_wz)
    val tvclr: TextView get() = rootView.findViewById(R.id.dt_clr)
    val tVconpany: TextView get() = rootView.findViewById(R.id.dt_conpany)
    val bG: RelativeLayout get() = rootView.findViewById(R.id.rl_bg)
}
