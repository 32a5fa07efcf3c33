/*
 * ViewHolder for a section header row whose child views are exposed as read-only properties. Each
 * property has a custom getter, so every read runs findViewById on rootView again; keep a view in
 * a local when it is used several times in one bind.
 */
package com.fk.qualityhomework.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fk.qualityhomework.R

class PositioningQualityHomeworkHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var rootView: View = itemView

    val tvTitle: TextView get() = rootView!!.findViewById(R.id.tv_title)
    val tvExpand: TextView get() = rootView!!.findViewById(R.id.tv_expand)
    val ivExpand: ImageView get() = rootView!!.findViewById(R.id.iv_expand)
    val vRetract: View get() = rootView!!.findViewById(R.id.v_retract)
    val ivRetract: ImageView get() = rootView!!.findViewById(R.id.iv_refresh)
    val vLain: View get() = rootView!!.findViewById(R.id.v_lain)
    val bG: RelativeLayout get() = rootView!!.findViewById(R.id.rl_bg)

}
