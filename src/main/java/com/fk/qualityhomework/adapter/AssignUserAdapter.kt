/*
 * Shows AssignUserBean names as a single-choice list keyed by index. The row whose position equals
 * mSelected shows the hook view and the highlight colour, and every other row hides it. A tap
 * calls the listener first and then moves the selection to the tapped row. Because selection is an
 * index, it stays on the same index after setData. An index such as -1 or one past the end
 * highlights no row.
 */
package com.fk.qualityhomework.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R
import com.eltevel.commlibrary.bean.AssignUserBean

class AssignUserAdapter(var mContext: Context, var mSelected: Int, var mData: List<AssignUserBean>) :
    RecyclerView.Adapter<AssignUserHolder>() {
    private var mOnItemClickListener: OnItemClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssignUserHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_name, parent, false)
        return AssignUserHolder(view)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: AssignUserHolder, position: Int) {
        val itemData = mData[position]
        holder.getName().setText(itemData.name)
        // Every bind shows the selected or unselected look according to mSelected.
        val isSelected = position == mSelected
        holder.getIvCounterHook().setVisibility(if (isSelected) View.VISIBLE else View.GONE)
        holder.getName().setTextColor(ContextCompat.getColor(mContext, if (isSelected) R.color.color_3370FF else R.color.color_293F66))
        // adapterPosition is read at tap time instead of the captured position, since rows may
        // have shifted. It is -1 while the row is being removed, which clears the highlight.
        holder.rootView.setOnClickListener(View.OnClickListener {
            if (mOnItemClickListener != null) {
                mOnItemClickListener!!.onItemClick(itemData)
            }
            // The selection is set after the callback; rebinding moves the highlight to this row.
            setSelected(holder.adapterPosition)
        })
    }

    /**
     * Rebinding every row shows the highlight only on the selected row.
     */
    fun setSelected(selected: Int) {
        mSelected = selected
        notifyDataSetChanged()
    }

    fun setData(data: List<AssignUserBean>) {
        // The given list is kept by reference, not copied, so later changes to it show on the next
        // rebind.
        mData = data
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(position: AssignUserBean?)
    }
}
