/*
 * Shows the users of one group from a list of TransferUserBean groups, chosen by the mSelected
 * index, and reports the tapped user to an OnItemClickListener. setSelected switches the group and
 * setData swaps the whole list. Both rebind every row, which clears any tick left on a tapped row.
 */
package com.fk.qualityhomework.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R
import com.eltevel.commlibrary.bean.TransferUserBean

class NameAdapter(var mContext: Context, var mSelected: Int, var mData: List<TransferUserBean>) : RecyclerView.Adapter<NameHolder>() {


    private var mOnItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NameHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_name, parent, false)
        return NameHolder(view)
    }

    /**
     * An empty list gives zero rows, so mData[mSelected] is never read; otherwise the count is the
     * chosen group's users, e.g. groups of 4 and 2 users with mSelected 1 give 2 rows.
     */
    override fun getItemCount(): Int {
        return if (mData.isEmpty()) {
            0
        } else {
            mData[mSelected].users.size
        }
    }

    override fun onBindViewHolder(holder: NameHolder, position: Int) {
        val data = mData[mSelected].users[position]
        holder.name.setText(data.name)
        // Every bind resets the row to unticked with the default colour, because holders are
        // recycled.
        holder.ivCounterHook.visibility = View.GONE
        holder.name.setTextColor(ContextCompat.getColor(mContext, R.color.color_293F66))
        // The tick and the blue colour are set only on the tapped row's views; rows tapped earlier
        // keep theirs until the next rebind.
        holder.rootView.setOnClickListener {
            mOnItemClickListener?.onItemClick(data)
            holder.ivCounterHook.visibility = View.VISIBLE
            holder.name.setTextColor(ContextCompat.getColor(mContext, R.color.color_3370FF))
        }
    }

    fun setSelected(selected: Int) {
        this.mSelected = selected
        notifyDataSetChanged()
    }


    fun setData(data: List<TransferUserBean>) {
        // Resets to the first group so that an index from the old list is not applied to the new
        // one.
        mSelected = 0
        mData = data
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(position: TransferUserBean.User)
    }

}
