/*
 * Supplies the header rows of the facility/device picker, where category entries can be tapped.
 * Strings and devices get the plain title layout with nothing bound. Children entries get the
 * alternate title layout, show their name and report taps together with their position.
 * getItemViewType decides the type, onCreateViewHolder picks the holder class from it, and
 * onBindViewHolder branches on that holder class, so all three must stay in step.
 */
package com.fk.qualityhomework.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R
import com.eltevel.commlibrary.bean.FacilitiesTreeBean

class SelectFacilitiesOrDeviceTitleAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var mData: List<Any> = ArrayList()
    var mContext = context

    val TYPE_ONE=1
    val TYPE_TOW=2

    private var mOnItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun selectedClick(children: FacilitiesTreeBean.Children,position:Int)
    }
    /**
     * Unknown types also get the plain title layout and holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == TYPE_ONE) {
                val view = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_select_facilities_and_equipment_title, parent, false)
                SelectFacilitiesOrDeviceTitleHolder(view)
            } else if (viewType == TYPE_TOW) {
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_select_facilities_and_equipment_title_on, parent, false)
            SelectFacilitiesOrDeviceTitleHolderTow(view)
        } else {
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_select_facilities_and_equipment_title, parent, false)
            SelectFacilitiesOrDeviceTitleHolder(view)
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * For example, a list holding a String and then a Children gives types 1 and 2.
     */
    override fun getItemViewType(position: Int): Int {
        val element = mData[position]
        if (element is String) {
            return TYPE_ONE
        }else if (element is FacilitiesTreeBean.LcmDeviceVo){
            return TYPE_ONE
        }else if (element is FacilitiesTreeBean.Children){
            return TYPE_TOW
        }
        return TYPE_ONE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Plain title rows need no binding; only the clickable category rows do
        if (holder is SelectFacilitiesOrDeviceTitleHolder) {

        } else if (holder is SelectFacilitiesOrDeviceTitleHolderTow) {
            // The cast holds because a Tow holder is only created for TYPE_TOW, which
            // getItemViewType returns only for Children.
            val element = mData[position] as FacilitiesTreeBean.Children
            holder.itemView.rootView.findViewById<TextView>(R.id.tv_title).text = element!!.name//类别
            holder.itemView.setOnClickListener {
                // Reports the position this row was bound at. The full redraw in setData rebinds
                // every row, so the position follows list replacements.
                mOnItemClickListener?.selectedClick(element,position)
            }
        }
    }

    /**
     * Replaces the list reference and redraws all header rows.
     */
    fun setData(data: List<Any>) {
        mData = data
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

}
