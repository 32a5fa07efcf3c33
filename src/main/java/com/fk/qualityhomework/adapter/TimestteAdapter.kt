/*
 * Shows one row per TimeEndtly, each holding a three-column Timess2Adapter grid built from that
 * row's times and the shared mSelected. A tap in a grid is checked against the row's name date by
 * compareDates. A refused tap shows a toast; an accepted tap stores the value here, updates that
 * grid and reports it to this adapter's listener. Because setslectid rebinds every row, each inner
 * grid is rebuilt with the new selection, so the selection looks the same across all rows.
 */
package com.fk.qualityhomework.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.NonNull
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R
import com.eltevel.commlibrary.bean.TimeEndtly
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.ToastUtils

import java.text.SimpleDateFormat

class TimestteAdapter(context: Context, data: List<TimeEndtly>) :
    RecyclerView.Adapter<TimestteAdapter.FacialDealHolder>() {
    var mContext: Context
    var mData = mutableListOf<TimeEndtly>()
    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Stays empty until an accepted tap or a setslectid call, so at first a cell is highlighted
     * only if its own string is empty.
     */
    var mSelected: String = "" //选中的时间

    init {
        mContext = context
        mData = data.toMutableList()
    }

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): FacialDealHolder {
        val itemView: View = LayoutInflater.from(mContext).inflate(R.layout.item_timesxs, parent, false)
        return FacialDealHolder(itemView)
    }

    override fun onBindViewHolder(@NonNull holder: FacialDealHolder, position: Int) {
        val bean = mData[position]

        // A new inner adapter and layout manager are built on every bind, and this rebuild is what
        // carries the current mSelected into the grid.
        val loudongsAdapter: Timess2Adapter = Timess2Adapter(mContext, bean.times, mSelected)
        //三列网格
        val manager = GridLayoutManager(mContext, 3)

        holder.getcycle().setLayoutManager(manager)
        holder.getcycle().setAdapter(loudongsAdapter)
        loudongsAdapter.setOnItemClickListener(object : Timess2Adapter.OnItemClickListener {
            override fun onItemClick(item: String) {
                val currentData = bean.name
                //当前时间 和 点击的判断

                if (!(currentData.isEmpty() || compareDates(currentData, item) != -1)) {
                    ToastUtils.showToast(ContextUtils.getInstance().ctx, "当前日期不能修改排班")
                } else {
                    // mSelected changes only on an accepted tap. Every row is rebound so each
                    // grid shows the new value.
                    setslectid(item)

                    loudongsAdapter.setslectid(item)
                    mOnItemClickListener?.onItemClick(item)
                }
            }
        })
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Returns the last accepted value, or the empty string before any value has been accepted.
     */
    public fun gettime(): String {
        return mSelected
    }

    fun setData(data: List<TimeEndtly>?) {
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
        fun onItemClick(item: String)
    }

    /**
     * 点击
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    //比较日期大小
    fun compareDates(date1: String, date2: String): Int {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.parse(date1).compareTo(sdf.parse(date2))
    }

    class FacialDealHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View = itemView


        fun getcycle(): RecyclerView {
            return this.rootView.findViewById(R.id.time_recycle) as RecyclerView
        }

    }
}
