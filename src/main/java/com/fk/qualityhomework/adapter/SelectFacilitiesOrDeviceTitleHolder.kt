/*
 * Plain holder for title rows that need no binding.
 */
package com.fk.qualityhomework.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SelectFacilitiesOrDeviceTitleHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
