/*
 * Plain holder created for TYPE_TOW rows; it holds only its item view.
 */
package com.fk.qualityhomework.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SelectFacilitiesOrDeviceListHolderTow(itemView: View) : RecyclerView.ViewHolder(itemView)
