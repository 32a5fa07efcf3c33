/*
 * Holds one post row and looks each child view up with findViewById on every property read instead
 * of caching it once.
 */
package com.fk.qualityhomework.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fk.qualityhomework.R

class PostHolder(var rootView: View) :
    RecyclerView.ViewHolder(rootView) {
    val postName: TextView
        get() = rootView.findViewById(R.id.tv_post_name)
    val bg: RelativeLayout
        get() = rootView.findViewById(R.id.rl_bg)
    val view: View
        get() = rootView.findViewById(R.id.v_post_on)


}
