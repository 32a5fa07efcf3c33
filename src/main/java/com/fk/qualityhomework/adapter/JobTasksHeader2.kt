/*
 * Holder for JobTasksAdapter2 clock-in rows; rootView is the inflated row.
 */
package com.fk.qualityhomework.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class JobTasksHeader2 (itemView: View) : RecyclerView.ViewHolder(itemView) {

    var rootView: View = itemView

}
