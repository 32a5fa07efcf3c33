/*
 * Shows scheduling items as RecyclerView rows with the device name, device code and scheduling
 * date. Each row also has a checkbox icon that adds the item to a shared selection list or removes
 * it. Whether the checkbox shows depends on the item's status and on how
 * BatchSchedulingActivity.actualSchedulingMonth compares with the current date through DateUtils.
 * setData swaps the displayed items, getData hands out the selection, and row taps go to the
 * listener given to setOnItemClickListener.
 */
package com.fk.qualityhomework.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R
import com.fk.qualityhomework.activity.elevatormanagement.BatchSchedulingActivity
import com.eltevel.commlibrary.bean.TwopbBean
import com.eltevel.commlibrary.utils.DateUtils
import com.eltevel.commlibrary.utils.LogUtils

import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

class BatchtogoAdapter(context: Context, data: List<TwopbBean.Scheduling>) : RecyclerView.Adapter<BatchtogoAdapter.FacialDealHolder>() {
    var mContext: Context
    var mSelected = 0
    var mData: MutableList<TwopbBean.Scheduling> = ArrayList()
    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Selected items. The checkbox click handler adds and removes entries here, and getData
     * returns this same list object.
     */
    var list : CopyOnWriteArrayList<TwopbBean.Scheduling>? = CopyOnWriteArrayList()

    init {
        mContext = context
        // toMutableList copies the passed list, so later setData calls change only the adapter's
        // copy and not the caller's list.
        mData = data.toMutableList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): FacialDealHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_batch_togo, parent, false)
        return FacialDealHolder(view)
    }

    override fun onBindViewHolder(holder: FacialDealHolder, position: Int) {
        mData[position].also {
            holder.name.text = it.deviceName
            holder.bh.text = it.deviceCode
            //判断计划时间是否在当前时间之后
            val i = if (BatchSchedulingActivity.actualSchedulingMonth.isNotEmpty()) {
                val scheduledDate = DateUtils.formatDateString(BatchSchedulingActivity.actualSchedulingMonth)
                val nowDate = DateUtils.getCurrentDateTimett()
                val result = DateUtils.compareDates(scheduledDate, nowDate)
                LogUtils.e("nowssdadad",scheduledDate + "--" + nowDate)
                if (result == -1){
                    0
                }else{
                    1
                }
            } else {
                1
            }
            holder.pbtimes.text = it.schedulingDate
            // The icon follows membership in list, checked with equals, so a recycled holder shows
            // the state of the item now bound to it.
            holder.ivchange.setImageResource(if (list!!.contains(it)) R.mipmap.multiple_choice_on else R.mipmap.multiple_choice_off)
            // The checkbox shows only for schedulingStatus 1 with the flag not 0. For example,
            // status 1 with flag 0 hides it, even if the item is still in list.
            if (it.schedulingStatus == 1 && i!= 0){
                holder.ivchange.isVisible = true
            }else{
                holder.ivchange.isVisible = false
            }
            // An empty list simply adds the item. Otherwise an equals scan finds the item and
            // removes it, or adds it if absent, and the icon switches to match without rebinding.
            holder.ivchange.setOnClickListener { _ ->
                if (list!!.size == 0){
                    list!!.add(it)
                    holder.ivchange.setImageResource(R.mipmap.multiple_choice_on)
                }else{
                    var truen = false
                    list!!.forEach { l ->
                        if (l == it){
                            truen = true
                        }
                    }
                    if (truen){
                        list!!.remove(it)
                        holder.ivchange.setImageResource(R.mipmap.multiple_choice_off)
                    }else{
                        list!!.add(it)
                        holder.ivchange.setImageResource(R.mipmap.multiple_choice_on)
                    }
                }
            }
            holder.rootView.setOnClickListener { _ ->
                mOnItemClickListener?.onItemClick(it)
            }
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Returns the live selection list rather than mData, so callers see later toggles and their
     * own changes reach the adapter.
     */
    fun getData() : CopyOnWriteArrayList<TwopbBean.Scheduling>?{
        return list
    }

    /**
     * Null clears all rows. The selection list is left as it is, so items no longer shown can stay
     * selected.
     */
    fun setData(data: List<TwopbBean.Scheduling>?) {
        mData.clear()
        if (data != null) {
            mData.addAll(data)
        }
        notifyDataSetChanged()
    }

    /**
     * Each property finds its view again on every read.
     */
    class FacialDealHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView = itemView
        val ivchange: ImageView
            get() = rootView.findViewById(R.id.iv_change)
        val name: TextView
            get() = rootView.findViewById(R.id.worder_title)
        val bh: TextView
            get() = rootView.findViewById(R.id.worder_bh)
        val pbtimes: TextView
            get() = rootView.findViewById(R.id.pb_times)
        val zz: TextView
            get() = rootView.findViewById(R.id.worder_zz)
        val company: TextView
            get() = rootView.findViewById(R.id.pb_time)
    }

    interface OnItemClickListener {
        fun onItemClick(item: TwopbBean.Scheduling)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }
}
