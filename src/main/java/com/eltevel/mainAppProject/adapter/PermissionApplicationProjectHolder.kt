/*
 * Plain view holder for project rows; the project adapter finds child views through itemView.
 */
package com.eltevel.mainAppProject.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class PermissionApplicationProjectHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
}
