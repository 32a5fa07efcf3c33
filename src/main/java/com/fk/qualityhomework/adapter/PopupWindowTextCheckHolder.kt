/*
 * ViewHolder for one text-choice row, giving its name text and selection icon; each getter runs
 * findViewById again on every call and throws if rootView has been set to null.
 */
package com.fk.qualityhomework.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fk.qualityhomework.R

class PopupWindowTextCheckHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    public var rootView: View? = itemView

    fun getTextView(): TextView {
        return rootView!!.findViewById(R.id.tv_name);
    }

    fun getImgSelected(): ImageView{
        return rootView!!.findViewById(R.id.iv_selected);
    }

}
