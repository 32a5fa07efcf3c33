/*
 * Plain holder for category-style rows; views are looked up at bind time.
 */
package com.fk.qualityhomework.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SelectFacilitiesOrDeviceListHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
