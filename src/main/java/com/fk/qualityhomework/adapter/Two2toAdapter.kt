/*
 * Lists SchedulingVos devices, one card each, showing the device name, device code, contact with
 * phone and supplier. setData replaces the list and rebinds everything. Tapping a card's rl_pb
 * layout hands that card's SchedulingVos to the listener set through setOnItemClickListener. The
 * pb_nx and pb_timeout fields in the layout are hidden on every bind.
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
import com.eltevel.commlibrary.bean.SchedulingtwoBean.SchedulingDate.SchedulingVos

class Two2toAdapter(context: Context, data: List<SchedulingVos>) :
    RecyclerView.Adapter<Two2toAdapter.FacialDealHolder>() {

    var mContext: Context
    /**
     * Holds a copy of the constructor list, which setData clears and refills.
     */
    var mData = mutableListOf<SchedulingVos>()
    private var mOnItemClickListener: OnItemClickListener? = null
    var mSelected: Int = 0

    init {
        mContext = context
        mData = data.toMutableList()
    }

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): FacialDealHolder {
        val itemView: View = LayoutInflater.from(mContext).inflate(R.layout.item_twoitem2, parent, false)
        return FacialDealHolder(itemView)
    }

    override fun onBindViewHolder(@NonNull holder: FacialDealHolder, position: Int) {
        val bean = mData[position]
        holder.title.text=bean.deviceName
        // Contact and phone are joined as name(phone); for example, contact "A" and phone "1" show
        // as "A(1)".
        holder.time.text=bean.contact+"("+bean.contactPhone+")"

        holder.bh.text=bean.deviceCode

        // Both fields are set to GONE on every bind, so recycled cards never show them and the
        // views after them close up.
        holder.nx.visibility=View.GONE

        holder.timeout.visibility=View.GONE

        holder.pb.text=bean.supplierName

        // The listener field is read when the tap happens, so a listener registered after binding
        // still receives taps.
        holder.view.setOnClickListener {
            mOnItemClickListener?.onItemClick(bean)
        }


    }

    override fun getItemCount(): Int {
        return mData.size;
    }

    fun setData(data: List<SchedulingVos>?) {
        mData.clear()
        if (data != null) {
            mData.addAll(data)
        }
        notifyDataSetChanged()
    }


    /**
     * 条目点击回调
     */
    interface OnItemClickListener {
        fun onItemClick(bean: SchedulingVos)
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
         * Each getter runs findViewById on every access instead of caching the view.
         */
        val title: TextView
            get() = this.rootView.findViewById(R.id.pb_title) as TextView//标题

        val bh: TextView
            get() = this.rootView.findViewById(R.id.pb_bh) as TextView//编号

        val time: TextView
            get() = this.rootView.findViewById(R.id.pb_time) as TextView//时间

        val nx: TextView
            get() = this.rootView.findViewById(R.id.pb_nx) as TextView//年限

        val timeout: TextView
            get() = this.rootView.findViewById(R.id.pb_timeout) as TextView//超期

        val pb: TextView
            get() = this.rootView.findViewById(R.id.pb_pb) as TextView//供应商

        val view: LinearLayout
            get() = this.rootView.findViewById(R.id.rl_pb) as LinearLayout//点击

    }
}
