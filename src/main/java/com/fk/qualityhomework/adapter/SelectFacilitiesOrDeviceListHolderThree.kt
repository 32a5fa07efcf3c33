/*
 * Plain holder for device and facility rows of the selection list.
 */
package com.fk.qualityhomework.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SelectFacilitiesOrDeviceListHolderThree(itemView: View) : RecyclerView.ViewHolder(itemView)
