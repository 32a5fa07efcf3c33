/*
 * Shows EquanBean items as rows whose only bound view is a name label, shortening long names, and
 * reports taps on that label to an optional listener. The adapter works on its own mutable copy of
 * the constructor list. setData swaps the contents of that copy and redraws every row.
 */
package com.fk.qualityhomework.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fk.qualityhomework.R
import com.eltevel.commlibrary.bean.EquanBean

class FacilityDeailAdapter(
    context: Context, data: List<EquanBean>
) : RecyclerView.Adapter<FacilityDeailAdapter.FacialDealHolder>() {

    /**
     * A separate list made by toMutableList, so later changes to the caller's list do not reach
     * the adapter.
     */
    var mData: MutableList<EquanBean>
    var mContext: Context
    private var mOnItemClickListener: OnItemClickListener? = null

    var mSelected: Int = 0

    class FacialDealHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        //定义ViewHolder里的视图
        var rootView: View

        init {
            rootView = itemView
        }

        /**
         * Looked up with findViewById on each access, not cached in the holder.
         */
        val name: TextView
            get() = rootView.findViewById(R.id.tv_favtitle)
        val ivCounterHook: View
            get() = rootView.findViewById(R.id.iv_counter_hook)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacialDealHolder {

        // 创建ViewHolder
        return FacialDealHolder(
            LayoutInflater.from(mContext)
                .inflate(R.layout.item_facility_details, parent, false)
        )
    }


    override fun onBindViewHolder(holder: FacialDealHolder, position: Int) {
        val item = mData[position]
        // Names over 30 characters show their first 20 plus "...". A 35-character name becomes 23
        // characters, while a 30-character name is shown whole.
        if (item.name.length > 30) {
            holder.name.text = item.name.substring(0, 20) + "..."
        } else {
            holder.name.text = item.name
        }
        // The listener is read when the tap happens, so one set after binding still works. While
        // it is null, taps do nothing.
        holder.name.setOnClickListener {
            mOnItemClickListener?.onItemClick(item)
        }


    }

    override fun getItemCount(): Int {
        return mData.size
    }

    init {
        mData = data.toMutableList()
        mContext = context
    }

    /**
     * A null argument leaves the adapter empty instead of keeping the old rows.
     */
    fun setData(mutableListOf: List<EquanBean>?) {
        mData.clear()
        if (mutableListOf != null) {
            mData.addAll(mutableListOf)
        }
        notifyDataSetChanged()

    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(item: EquanBean)
    }
}
