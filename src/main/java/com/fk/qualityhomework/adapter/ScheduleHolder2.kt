/*
 * Holds one timeline row and finds its left connector line on demand.
 */
package com.fk.qualityhomework.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fk.qualityhomework.R

class ScheduleHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var rootView:View=itemView


    /**
     * Runs findViewById on every call.
     */
    fun getIvLine():View{
        return rootView.findViewById(R.id.iv_left_line)
    }

}
