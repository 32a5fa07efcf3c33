/*
 * Shows a RecyclerView list of ReviewDrawListBean rows, each with a name and a pass or fail label
 * colored green or red. The rows come from mData, which setData replaces and getItemCount reads.
 * Taps on a row go to the OnItemClickListener given through setOnItemClickListener.
 */
package com.fk.qualityhomework.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fk.qualityhomework.R
import com.eltevel.commlibrary.bean.ReviewDrawListBean

class DrawlistAdapter(context: Context, data: ArrayList<ReviewDrawListBean>) : RecyclerView.Adapter<DrawlistAdapter.FacialDealHolder>() {
    /**
     * Refers to the very list passed to the constructor, so setData's clear and addAll change the
     * caller's list as well.
     */
    var mData: ArrayList<ReviewDrawListBean> = data
    var mContext: Context = context
    var mSelected:Int = 0
    /**
     * Stays null until setOnItemClickListener is called, and the safe call ignores row taps made
     * before then.
     */
    private var mOnItemClickListener: OnItemClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacialDealHolder {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_drawlist_, parent,
                false)
        return FacialDealHolder(view)
    }
    override fun onBindViewHolder(holder: FacialDealHolder, position: Int) {
        // Returns early when the list is empty, leaving the row's views as they were.
        if (mData.size==0){
            return
        }
        val bean = mData[position]
        holder.getName().text = bean.name
        // Only state "1" counts as passed. Any other value, null included, shows the red
        // not-passed label on both text views.
        if (bean.state=="1"){
            holder.getRight().text="已通过"
            holder.getStates().text="已通过"
            holder.getRight().setTextColor( mContext.resources.getColor(R.color.color_green))
            holder.getStates().setTextColor( mContext.resources.getColor(R.color.color_green))
            holder.getRight().setBackgroundResource(R.drawable.wanchengs_greenbg)
        }else{
            holder.getRight().text="未通过"
            holder.getStates().text ="未通过"
            holder.getRight().setTextColor( mContext.resources.getColor(R.color.color_red))
            holder.getStates().setTextColor( mContext.resources.getColor(R.color.color_red))
            holder.getRight().setBackgroundResource(R.drawable.wanchengs_redbg)
        }
        holder.getSHtmie().text = "2019-09-09"
        holder.getTjtime().text = "2019-09-09"
        // Set on every bind so the click captures this row's bean rather than one left over from a
        // recycled view.
        holder.getlayout().setOnClickListener { mOnItemClickListener?.onItemClick(bean) }


    }
    override fun getItemCount(): Int {
        return mData.size
    }
    /**
     * A null list clears all rows, and the full refresh then redraws them.
     */
    fun setData(items: List<ReviewDrawListBean>?) {
        this.mData.clear()
        if (items != null) this.mData.addAll(items)
        notifyDataSetChanged()
    }
    class FacialDealHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View = itemView
        /**
         * Each getter calls findViewById on every use, so every bind looks each view up again.
         */
        fun getlayout() = rootView.findViewById<RelativeLayout>(R.id.ll_bg)
        fun getName() =rootView.findViewById<TextView>(R.id.tv_stname)
        fun getTjtime() = rootView.findViewById<TextView>(R.id.tv_sttime)
        fun getStates() =rootView.findViewById<TextView>(R.id.tv_ststate)
        fun getRight() =rootView.findViewById<TextView>(R.id.tv_state_righht)
        fun getSHtmie() = rootView.findViewById<TextView>(R.id.tv_sttimes)
    }
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }
    interface OnItemClickListener {
        fun onItemClick(item: ReviewDrawListBean)
    }
}
