/*
 * Holds the views of one RecyclerView row and uses the same view ids as
 * OnePositioningHomeworkItemHeader, but it has no background layout property. Code that binds the
 * row reads these properties, and each read calls findViewById under rootView, so views are looked
 * up fresh each time.
 */
package com.fk.qualityhomework.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R
import com.fk.qualityhomework.view.CircleProgressBar

class OneSearchHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var rootView: View

    init {
        rootView = itemView
    }

    /**
     * The names differ from the ids here too: tvAssign maps to tv_details and tvadress maps to
     * dt_wz. The ids are what tie this class to its layout.
     */
    val circleProgressBar: CircleProgressBar get() = rootView.findViewById(R.id.cp_view)
    val tvTimeout: TextView get() = rootView.findViewById(R.id.dt_timeout)
    val tvAssign: TextView get() = rootView.findViewById(R.id.tv_details)
    val tvTitle: TextView get() = rootView.findViewById(R.id.dt_title)
    val tvBh: TextView get() = rootView.findViewById(R.id.dt_bh)
    val tvTime: TextView get() = rootView.findViewById(R.id.dt_time)
    val tvPosition: TextView get() = rootView.findViewById(R.id.dt_pb)
    val laypaiban: LinearLayout get() = rootView.findViewById(R.id.laypaiban)
    val laygongs: LinearLayout get() = rootView.findViewById(R.id.laygongs)
    val tvnx: TextView get() = rootView.findViewById(R.id.dt_nx)
    val ivState: ImageView get() = rootView.findViewById(R.id.iv_state)
    val tvadress: TextView get() = rootView.findViewById(R.id.dt_wz)
    val tvclr: TextView get() = rootView.findViewById(R.id.dt_clr)
    val tVconpany: TextView get() = rootView.findViewById(R.id.dt_conpany)
}
