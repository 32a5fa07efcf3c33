/*
 * Plain view holder for role rows; PermissionApplicationAdapter looks up child views itself.
 */
package com.eltevel.mainAppProject.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class PermissionApplicationHolderTow(itemView:View) : RecyclerView.ViewHolder(itemView)  {
}
