/*
 * Holds one row view for PopupWindowTextCheckAdapter. The text and image children are looked up by
 * id on each access and throw if rootView is null.
 */
package com.eltevel.powerECManager.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eltevel.powerECManager.R

class PopupWindowTextCheckHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var rootView: View? = itemView

    val textView: TextView
        get() = rootView!!.findViewById<View>(R.id.tv_name) as TextView

    val imgSelected: ImageView
        get() = rootView!!.findViewById<View>(R.id.iv_selected) as ImageView

}
