/*
 * Renders a row of labelled buttons from a list of names, with a count text under each name. The
 * button whose name equals mSelected is drawn in color_3370FF with its marker visible. The number
 * of rows comes from mNumber, so nothing shows until setNumber is called, and mData must then hold
 * at least as many entries. Taps report the position to the listener, and setSelected and
 * setNumber each rebind every row.
 */
package com.fk.qualityhomework.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R

class BottomBtnAdapter(mContext: Context, selected: String, list: List<String>) : RecyclerView.Adapter<BottomBtnHeader>() {
    var mContext: Context
    var mData: List<String> = emptyList()
    var mNumber: List<String> = emptyList()
    var mSelected: String
    private var mOnItemClickListener: OnItemClickListener? = null

    init {
        this.mContext = mContext
        mSelected = selected
        mData = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomBtnHeader {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_btn, parent, false)
        return BottomBtnHeader(view)
    }

    /**
     * The count is mNumber.size, not mData.size. For example, 3 names with 2 numbers shows 2 rows.
     */
    override fun getItemCount(): Int {
        return mNumber.size
    }

    override fun onBindViewHolder(holder: BottomBtnHeader, position: Int) {
        holder.tvName.text = mData[position]
        if (mNumber.size - 1 >= position){
            holder.rootView.findViewById<TextView>(R.id.tv_number).text = mNumber[position]
        }
        // Matching uses string equality, so two rows whose names equal mSelected are both
        // highlighted. Other rows get color_293F66 and an invisible marker that still takes up
        // space.
        if (mData[position] == mSelected) {
            holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_3370FF))
            holder.tvNumber.setTextColor(ContextCompat.getColor(mContext, R.color.color_3370FF))
            holder.vSelected.visibility = View.VISIBLE
        } else {
            holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_293F66))
            holder.tvNumber.setTextColor(ContextCompat.getColor(mContext, R.color.color_293F66))
            holder.vSelected.visibility = View.INVISIBLE
        }
        holder.rootView.setOnClickListener {
            // position is captured at bind time, and rows rebound by notifyDataSetChanged get
            // fresh values.
            mOnItemClickListener?.onItemClick(position)
        }
    }

    fun setSelected(selected: String) {
        mSelected = selected
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    fun setNumber(data: List<String>){
        mNumber = data
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
