/*
 * Lists PatrolentityBean entries using item_xuncha_review, showing the dateTitle, the completed
 * and total ticket counts each followed by "户", and a state marker. A row whose completed count
 * equals its total shows the marker and one action label; otherwise the marker is hidden and the
 * other label shows. mData starts as a copy of the constructor list, and setData clears and
 * refills it before redrawing. Taps go to the listener set by setOnItemClickListener.
 */
package com.fk.qualityhomework.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R
import com.eltevel.commlibrary.bean.PatrolentityBean

class DrawingxuanchaAdapter(
    context: Context,
    data: List<PatrolentityBean>
) :
    RecyclerView.Adapter<DrawingxuanchaAdapter.FacialDealHolder>() {
    private var mOnItemClickListener: OnItemClickListener? = null
    var mSelected = 0
    var mData: MutableList<PatrolentityBean> = ArrayList()
    var mContext: Context = context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacialDealHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_xuncha_review, parent, false)
        return FacialDealHolder(view)
    }

    override fun onBindViewHolder(holder: FacialDealHolder, position: Int) {
        val data = mData[position]
        // Long titles are cut to 25 characters
        if (data.dateTitle.length>30){
            // A 31-character title shows as its first 25 characters plus "...", 28 in all; titles
            // of up to 30 characters are shown whole.
            holder.name.text = data.dateTitle.substring(0,25)+"..."
        }else{
            holder.name.text = data.dateTitle
        }

        holder.wancheng.text = data.ticketCompleteCount.toString()+"户"
        holder.allnum.text = data.ticketCount.toString()+"户"





        holder.layout.setOnClickListener { mOnItemClickListener?.onItemClick(data) }

       // For 8 of 8 tickets the marker shows; for 5 of 8 it is hidden. Both branches set
       // visibility and text because holders are reused across rows. A row with 0 of 0 tickets
       // counts as finished.
       if (data.ticketCount == data.ticketCompleteCount){
           holder.state.visibility=View.VISIBLE
           holder.goto.text = "去查看"
       }else{
           holder.state.visibility=View.GONE
           holder.goto.text = "去完成"
       }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * A null list empties the adapter.
     */
    fun setData(data: MutableList<PatrolentityBean>?) {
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
        fun onItemClick(item: PatrolentityBean)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    class FacialDealHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Each holder property below looks up its view with findViewById on every access.
         */
        var rootView: View = itemView

        val allnum: TextView
            get() = rootView.findViewById(R.id.tv_all_num)
        val wancheng: TextView
            get() = rootView.findViewById(R.id.tv_wancheng_num)
        val goto: TextView
            get() = rootView.findViewById(R.id.tv_state_go)
        val name: TextView
            get() = rootView.findViewById(R.id.tv_title_xc)
        val state: TextView
            get() = rootView.findViewById(R.id.tv_state)
        val layout: LinearLayout
            get() = rootView.findViewById(R.id.item_xuncha_review)


    }

    /**
     * Copies the constructor list into mData after the field initializer has run.
     */
    init {
        mData = data.toMutableList()
    }
}
