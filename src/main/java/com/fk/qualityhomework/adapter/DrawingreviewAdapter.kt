/*
 * Lists DrawedBean.Record entries using item_drawing_review, showing roomName and ownerName and a
 * colored status label chosen from flowStatus.value. mData starts as a copy of the constructor
 * list; setData appends to it while setData2 replaces it, and both redraw all rows. Each row sends
 * taps to the listener set through setOnItemClickListener, and the divider under the final row is
 * hidden.
 */
package com.fk.qualityhomework.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R
import com.eltevel.commlibrary.bean.DrawedBean
import com.eltevel.commlibrary.utils.LogUtils

class DrawingreviewAdapter(
    context: Context,
    data: List<DrawedBean.Record>
) :
    RecyclerView.Adapter<DrawingreviewAdapter.FacialDealHolder>() {
    private var mOnItemClickListener: OnItemClickListener? = null
    var mSelected = 0
    var mData: MutableList<DrawedBean.Record> = ArrayList()
    var mContext: Context = context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacialDealHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_drawing_review, parent, false)
        return FacialDealHolder(view)
    }

    override fun onBindViewHolder(holder: FacialDealHolder, @SuppressLint("RecyclerView") position: Int) {
        val data = mData[position]
        LogUtils.e("tesdadasd", data.auditStaffName)
        holder.name.text = data.roomName
        holder.time.text = data.ownerName
        // Value 3 gives the green label, 2 the red one, and any other value the third label; text
        // and color are set in every branch because a recycled holder keeps what its previous row
        // set.
        if (data.flowStatus.value ==3) {
            holder.state.setTextColor(mContext.resources.getColor(R.color.color_green))
            holder.state.text = "已通过"
        } else if (data.flowStatus.value ==2) {
            holder.state.setTextColor(mContext.resources.getColor(R.color.color_red))
            holder.state.text = "未通过"
        } else {
            holder.state.setTextColor(mContext.resources.getColor(R.color.color_bilus))
            holder.state.text = "待审核"
        }



        // The listener is read when the tap happens, so with a null listener the tap does nothing.
        holder.layout.setOnClickListener { mOnItemClickListener?.onItemClick(data) }
        // The divider is hidden under the last item
       if (position==mData.size-1){
           LogUtils.e("kdfjf",""+position+"----"+(mData.size-1))
           holder.view.visibility=View.GONE
       }
        else{
           holder.view.visibility=View.VISIBLE
       }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Adds to the existing rows without clearing them; a null list keeps the rows as they are but
     * still redraws.
     */
    fun setData(data: List<DrawedBean.Record>?) {

        if (data != null) {
            mData.addAll(data)
        }
        notifyDataSetChanged()
    }
    /**
     * Unlike setData, this clears the list first, so a null list leaves the adapter empty.
     */
    fun setData2(data: MutableList<DrawedBean.Record>?) {
        mData.clear()
        if (data != null) {
            mData.addAll(data)
        }
        notifyDataSetChanged()
    }

    /**
     * item点击事件
     */
    interface OnItemClickListener {
        fun onItemClick(item: DrawedBean.Record)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    class FacialDealHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var rootView: View = itemView

        val time: TextView
            get() = rootView.findViewById(R.id.house_time)
        val state: TextView
            get() = rootView.findViewById(R.id.house_state)
        val name: TextView
            get() = rootView.findViewById(R.id.house_name)
        val layout: LinearLayout
            get() = rootView.findViewById(R.id.house_lg)
        val view: View
            get() = rootView.findViewById(R.id.dixian)


    }

    /**
     * Replaces the initial ArrayList with a copy of the constructor list, since init runs after
     * the field initializers.
     */
    init {
        mData = data.toMutableList()
    }
}
