/*
 * Shows AllpeopleBean entries in a RecyclerView, one inflated item_work_transfer row each, and
 * never more than three rows. The adapter keeps its own mutable copy of the data. setData replaces
 * that copy and redraws every row. A tap on a row's name text goes to the listener set through
 * setOnItemClickListener, which receives that row's item.
 */
package com.fk.qualityhomework.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R
import com.eltevel.commlibrary.bean.AllpeopleBean

class PeopletransAdapter(context: Context, data: List<AllpeopleBean>) : RecyclerView.Adapter<PeopletransAdapter.FacialDealHolder>() {
    var mSelected = 0
    var mData: MutableList<AllpeopleBean> = ArrayList()
    var mContext: Context
    private var mOnItemClickListener: OnItemClickListener? = null

    init {
        // toMutableList builds a new list, so later changes to the caller's list do not reach the
        // adapter.
        mData = data.toMutableList()
        mContext = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacialDealHolder {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_work_transfer, parent, false)
        return FacialDealHolder(view)
    }

    override fun onBindViewHolder(holder: FacialDealHolder, position: Int) {
        //设置对应视图的内容
        val item: AllpeopleBean = mData.get(position)
        // Long names are shortened. A 35-character name shows its first 20 characters plus "...",
        // 23 characters in all. A 30-character name is shown whole.
        if (item.name.length > 30) {
            holder.name.setText(item.name.substring(0, 20) + "...")
        } else {
            holder.name.setText(item.name)
        }
        // The listener is read when the tap happens, so a listener set after binding still gets
        // the click. With no listener set, the tap does nothing.
        holder.name.setOnClickListener(View.OnClickListener {
            if (mOnItemClickListener != null) {
                mOnItemClickListener!!.onItemClick(item)
            }
        })
    }

    /**
     * Passing null empties the adapter instead of failing.
     */
    fun setData(list: List<AllpeopleBean>?) {
        mData!!.clear()
        if (list != null) {
            mData!!.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // With five entries, only positions 0 to 2 are bound. An empty list shows no rows.
        return minOf(mData.size, 3)
    }

    class FacialDealHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View

        init {
            rootView = itemView
        }

        val ivchange: ImageView
            get() = rootView.findViewById(R.id.iv_change)
        val name: TextView
            get() = rootView.findViewById(R.id.worder_title)
        val bh: TextView
            get() = rootView.findViewById(R.id.worder_bh)
        val nx: TextView
            get() = rootView.findViewById(R.id.worder_nx)
        val zz: TextView
            get() = rootView.findViewById(R.id.worder_zz)
        val company: TextView
            get() = rootView.findViewById(R.id.worder_conpany)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mOnItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(item: AllpeopleBean)
    }
}
