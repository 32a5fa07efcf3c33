/*
 * Shows a vertical list in which each row holds a nested three-column grid built from that row's
 * `times`, with one selected string shared by every grid. Each bind creates a fresh
 * `Timess2Adapter` and hands it the current `mSelected`. A tap in any grid stores the item here,
 * passes it to that grid's adapter through `setslectid`, and then forwards it to the outer
 * listener. Callers read the selection with `gettime`, or push one in with `setslectid`, which
 * rebinds every row so each new grid gets the value.
 */
package com.fk.qualityhomework.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fk.qualityhomework.R
import com.eltevel.commlibrary.bean.TimeEndtly
import java.text.ParseException
import java.text.SimpleDateFormat

class LoudongnewAdapter(context: Context, data: List<TimeEndtly>) :
    RecyclerView.Adapter<LoudongnewAdapter.FacialDealHolder>() {
    var mContext: Context
    var mData: MutableList<TimeEndtly>
    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Initial selection string, passed to every inner grid until a tap or `setslectid` replaces
     * it.
     */
    var mSelected: String = "全部楼栋"

    init {
        // A copy of the caller's list, so the later `clear`/`addAll` in `setData` never touch the
        // list passed in.
        mData = data.toMutableList()
        mContext = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacialDealHolder {
        val view: View = LayoutInflater.from(mContext)
            .inflate(R.layout.item_timesxs, parent, false)
        return FacialDealHolder(view)
    }

    override fun onBindViewHolder(holder: FacialDealHolder, position: Int) {

        val data: TimeEndtly = mData.get(position)
        // A new inner adapter is built on every bind, so a recycled holder never keeps the
        // previous row's adapter.
        val loudongsAdapter = Timess2Adapter(mContext, data.times, mSelected)
        // Three columns per row; for example, seven times fill rows of 3, 3 and 1.
        val manager = GridLayoutManager(mContext, 3)
        holder.getcycle().layoutManager = manager
        holder.getcycle().adapter = loudongsAdapter
        loudongsAdapter.setOnItemClickListener(object :Timess2Adapter.OnItemClickListener{
            override fun onItemClick(item: String) {
                // The outer field is set before the listener runs, so `gettime` already returns
                // the tapped item inside the callback.
                mSelected=item
                loudongsAdapter.setslectid(item)
                if (null != mOnItemClickListener) {
                    mOnItemClickListener?.onItemClick(item)
                }
            }

        })
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    fun gettime(): String {
        return mSelected
    }

    /**
     * A null argument leaves the list empty, so `getItemCount` returns 0.
     */
    fun setData(mutableListOf: List<TimeEndtly>?) {
        mData.clear()
        if (null != mutableListOf) {
            mData.addAll(mutableListOf)
        }
        notifyDataSetChanged()
    }

    /**
     * The full refresh rebinds every row, and each row builds a new inner adapter that receives
     * `id`.
     */
    fun setslectid(id: String) {
        mSelected = id
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    /**
     * Parses only the year-month-day pattern and returns negative, zero or positive as `date1` is
     * before, equal to or after `date2`; text that does not parse throws `ParseException`.
     */
    @Throws(ParseException::class)
    fun compareDates(date1: String, date2: String): Int {
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.parse(date1).compareTo(format.parse(date2))
    }

    interface OnItemClickListener {
        fun onItemClick(item: String)
    }

    class FacialDealHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        var rootView: View = itemView

        fun getcycle():RecyclerView {
            return rootView.findViewById(R.id.time_recycle)
        }
    }
}
