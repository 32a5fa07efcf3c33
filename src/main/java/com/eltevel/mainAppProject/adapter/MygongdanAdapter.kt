/*
 * Shows a list of Dargdbean items in a RecyclerView, with each item_mygongdang row holding the
 * item's name and num. The adapter keeps its own mutable list, which setData replaces before every
 * row is redrawn. A tap on a row's loy_bg view passes the bound item to the listener set through
 * setOnItemClickListener. If no listener has been set, the tap does nothing.
 */
package com.eltevel.mainAppProject.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.eltevel.commlibrary.netWork.Dargdbean
import com.eltevel.mainAppProject.R

class MygongdanAdapter(context: Context, data: List<Dargdbean>) : RecyclerView.Adapter<MygongdanAdapter.FacialDealHolder>() {
    var mSelected: Int = 0
    /**
     * toMutableList gives the adapter a list of its own, so setData can clear and refill it
     * without changing the list the caller passed in.
     */
    var mData = data.toMutableList()
    var mContext = context
    private var mOnItemClickListener: OnItemClickListener? = null
    class FacialDealHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var rootView: View

        init {
            rootView = itemView
        }

        fun getName(): TextView {
            return rootView.findViewById(R.id.tv_title)
        }

        fun getNuM(): TextView {
            return rootView.findViewById(R.id.tv_nums)
        }

        fun getIvCounterHook(): View {
            return rootView.findViewById(R.id.loy_bg)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacialDealHolder {
        val facialDealHolder = FacialDealHolder(
            LayoutInflater.from(mContext)
                .inflate(R.layout.item_mygongdang, parent, false)
        )
        return facialDealHolder
    }


    override fun onBindViewHolder(holder: FacialDealHolder, position: Int) {
        val item = mData!!.get(position)
        ((holder.getName())).setText(item.name)
        ((holder.getNuM())).setText(item.num.toString())
        // The listener is set again on each bind, so a recycled row reports the item now at its
        // position rather than the one it held before.
        holder.getIvCounterHook()
            .setOnClickListener({ mOnItemClickListener?.onItemClick(item) })
    }

    override fun getItemCount(): Int {
        return mData!!.size
    }

    /**
     * Passing null leaves the adapter empty. notifyDataSetChanged redraws every row, not only the
     * rows that changed.
     */
    fun setData(list: List<Dargdbean>?) {
        mData!!.clear()
        if (list != null) {
            mData!!.addAll(list)
        }
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(item: Dargdbean)
    }


    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

}
