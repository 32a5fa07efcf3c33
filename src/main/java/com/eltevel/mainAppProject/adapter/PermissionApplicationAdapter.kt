/*
 * Shows DicRoleBean roles as item_permission rows and lets the user toggle each one. The chosen
 * roles live in selectedRoles, which each tap updates before the whole list is redrawn. Binding
 * reads that list to show or hide iv_selected and to set the title colour. setData and setSelected
 * can be called in either order, because each bind checks the current selection.
 */
package com.eltevel.mainAppProject.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.eltevel.commlibrary.bean.DicRoleBean
import com.eltevel.mainAppProject.R

class PermissionApplicationAdapter(context: Context) :
    RecyclerView.Adapter<PermissionApplicationHolderTow>() {
    var mContext = context
    private var mData: List<DicRoleBean> = mutableListOf()


    // 点击的项



    var selectedRoles: MutableList<DicRoleBean> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionApplicationHolderTow {
        val holder: PermissionApplicationHolderTow = PermissionApplicationHolderTow(
            LayoutInflater.from(mContext)
                .inflate(R.layout.item_permission, parent, false)
        )
        return holder
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: PermissionApplicationHolderTow, position: Int) {
        val bean = mData[position]


        val title = holder.itemView.findViewById<TextView>(R.id.tv_title)
        title.text = bean.name
        holder.itemView.setOnClickListener {
            // A tap on a chosen role removes it, and a tap on any other role adds it. The full
            // refresh then repaints both the mark and the colour.
            if (selectedRoles.contains(bean)) {
                selectedRoles.remove(bean)
            } else {
                selectedRoles.add(bean)
            }
            notifyDataSetChanged()
        }
        // Both branches set the mark and the colour, because a recycled view may still show the
        // state of the row it last held.
        if (selectedRoles.contains(bean)) {
            holder.itemView.findViewById<ImageView>(R.id.iv_selected).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_title)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_3370FF))
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_selected).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_title)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
        }

    }

    fun setData(listRoles: List<DicRoleBean>) {
        mData = listRoles
        notifyDataSetChanged()
    }

    fun setSelected(list: List<DicRoleBean>) {
        selectedRoles.clear()
        list.forEach {
            selectedRoles.add(it.copy())
        }
        notifyDataSetChanged()
    }
}
