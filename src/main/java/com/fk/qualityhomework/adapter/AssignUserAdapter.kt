package com.fk.qualityhomework.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R
import com.eltevel.commlibrary.bean.AssignUserBean

/**
 * Keeps mData as given, so later changes to that list show up on the next rebind.
 */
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
        // Every bind restores the unselected look without reading mSelected, so a highlight lasts
        // only until the row is rebound.
        holder.getIvCounterHook().setVisibility(View.GONE)
        holder.getName().setTextColor(ContextCompat.getColor(mContext, R.color.color_293F66))
        holder.rootView.setOnClickListener(View.OnClickListener {
            if (mOnItemClickListener != null) {
                mOnItemClickListener!!.onItemClick(itemData)
            }
            // The highlight is set after the callback and only on this row's view; other rows keep
            // their look until rebound.
            holder.getIvCounterHook().setVisibility(View.VISIBLE)
            holder.getName().setTextColor(ContextCompat.getColor(mContext, R.color.color_3370FF))
        })
    }

    /**
     * Rebinding every row also clears any highlight shown from taps.
     */
    fun setSelected(selected: Int) {
        mSelected = selected
        notifyDataSetChanged()
    }

    /**
     * Keeps the reference without copying it.
     */
    fun setData(data: List<AssignUserBean>) {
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
