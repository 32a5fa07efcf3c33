/*
 * Plain holder; ChooseAHouseTitleAdapter finds child views through itemView on each bind.
 */
package com.fk.qualityhomework.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ChooseAHouseTitleViewHolder(view: View) : RecyclerView.ViewHolder(view)
