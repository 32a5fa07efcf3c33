/*
 * Renders a list of time strings as tappable cells and highlights the one equal to mSelected.
 * setData swaps the list and setslectid swaps the highlighted value, and both trigger a full
 * rebind. A tap on a cell forwards that cell's string to the listener registered through
 * setOnItemClickListener; the highlight is not moved here, so the caller decides whether to call
 * setslectid.
 */
package com.fk.qualityhomework.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R

class Timess2Adapter(context: Context, data: List<String>, var mSelected: String) :
    RecyclerView.Adapter<Timess2Adapter.FacialDealHolder>() {
    var mContext: Context
    /**
     * Holds a copy of the constructor list, so later setData calls clear and refill this list
     * without touching the caller's list.
     */
    var mData = mutableListOf<String>()
    private var mOnItemClickListener: OnItemClickListener? = null

    init {
        mContext = context
        mData = data.toMutableList()
    }

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): FacialDealHolder {
        val itemView: View = LayoutInflater.from(mContext).inflate(R.layout.item_shceduling, parent, false)
        return FacialDealHolder(itemView)
    }

    override fun onBindViewHolder(@NonNull holder: FacialDealHolder, position: Int) {
        val bean = mData[position]
        // An empty string keeps the cell's place in the grid but hides it. The name text is not
        // reset in that case, so a reused holder still holds its old text under the hidden layout.
        if (bean.length > 0) {
            //有数据
            holder.getlay().visibility = View.VISIBLE
            holder.name.text = bean
        } else {
            //没数据
            holder.getlay().visibility = View.INVISIBLE
        }
        // The match is plain string equality, so if the list contains duplicates, every equal cell
        // is highlighted together.
        if (mSelected == bean) {
            holder.getlay().setBackgroundResource(R.drawable.shape_shcedu_sheet2)
        } else {
            holder.getlay().setBackgroundResource(R.drawable.shape_shcedu_sheet)

        }
        holder.getlay().setOnClickListener {
            mOnItemClickListener?.onItemClick(bean)
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    fun setData(data: List<String>?) {
        mData.clear()
        if (data != null) {
            mData.addAll(data)
        }
        notifyDataSetChanged()
    }

    fun setslectid(time: String) {
        mSelected = time
        notifyDataSetChanged()
    }

    /**
     * 条目点击回调
     */
    interface OnItemClickListener {
        fun onItemClick(bean: String)
    }

    /**
     * 点击
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    class FacialDealHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View = itemView

        /**
         * Each call runs findViewById again, because the holder caches nothing.
         */
        fun getlay(): LinearLayout {
            return this.rootView.findViewById(R.id.laycy) as LinearLayout
        }

        val name: TextView
            get() = this.rootView.findViewById(R.id.tvsname) as TextView
    }
}
