/*
 * Lists ApprovalStep entries, each row showing a numbered label from checkCode, the check
 * description and the remark. setData clears the list, refills it from the given data and rebinds
 * all rows. A null argument leaves the list empty.
 */
package com.fk.qualityhomework.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R
import com.eltevel.commlibrary.bean.EquanBean
import com.eltevel.commlibrary.bean.ReviewdetailDean.ApprovalStep

class TwoDeailAdapter(context: Context, data: List<ApprovalStep>) :
    RecyclerView.Adapter<TwoDeailAdapter.FacialDealHolder>() {
    var mContext: Context
    /**
     * Holds a copy of the constructor list, which setData clears and refills.
     */
    var mData = mutableListOf<ApprovalStep>()
    private var mOnItemClickListener: OnItemClickListener? = null
    var mSelected: Int = 0

    init {
        mContext = context
        mData = data.toMutableList()
    }

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): FacialDealHolder {
        val itemView: View = LayoutInflater.from(mContext).inflate(R.layout.item_twodeail, parent, false)
        return FacialDealHolder(itemView)
    }

    override fun onBindViewHolder(@NonNull holder: FacialDealHolder, position: Int) {
        val bean = mData[position]
        // The code is followed by the enumeration comma "、", so a checkCode of 3 shows as "3、".
        holder.num.text=bean.checkCode.toString()+"、"
        holder.title.text=bean.checkDescribe
        holder.edict.text=bean.remark
        // An empty remark is replaced by the placeholder "暂无", which overwrites the text set just
        // above so the field never shows blank.
        if(bean.remark.isEmpty()){
            holder.edict.text="暂无"
        }


    }

    override fun getItemCount(): Int {
        return mData.size;
    }

    fun setData(data: List<ApprovalStep>?) {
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
        fun onItemClick(bean: EquanBean)
    }

    /**
     * 点击
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }


    /**
     * Each getter calls findViewById on every access, because the holder caches no views.
     */
    class FacialDealHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View = itemView

        val bichuan: TextView
            get() = this.rootView.findViewById(R.id.bichuan) as TextView//必传

        val title: TextView
            get() = this.rootView.findViewById(R.id.sec_title) as TextView//标题

        val num: TextView
            get() = this.rootView.findViewById(R.id.sec_number) as TextView//序号

        val edict: TextView
            get() = this.rootView.findViewById(R.id.sec_content) as TextView//内容

    }
}
