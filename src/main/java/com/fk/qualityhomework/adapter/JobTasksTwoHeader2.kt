/*
 * Holder for JobTasksAdapter2 photo rows; rootView holds the inflated row.
 */
package com.fk.qualityhomework.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class JobTasksTwoHeader2 (itemView: View) : RecyclerView.ViewHolder(itemView) {

    var rootView: View = itemView

}
