/*
 * Shows WorkBeans items in a RecyclerView with the item_newmine layout and passes a tapped item to
 * the registered OnItemClickListener; setData replaces the whole list and redraws.
 */
package com.eltevel.mainAppProject.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eltevel.commlibrary.bean.WorkBeans
import com.eltevel.mainAppProject.R

class MinespanAdapter(context: Context, data: List<WorkBeans>) : RecyclerView.Adapter<MinespanAdapter.FacialDealHolder>() {
    var mData: MutableList<WorkBeans> = data.toMutableList()
    private var mOnItemClickListener: OnItemClickListener? = null
    var mSelected = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacialDealHolder {
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.item_newmine, parent, false)
        return FacialDealHolder(view)
    }
    var mContext: Context = context
    override fun onBindViewHolder(holder: FacialDealHolder, position: Int) {

        val item = mData[position]
        // The view held as name shows item.imag, and the view held as image shows item.name.
        holder.name.text = item.imag
        holder.image.text = item.name
        // The listener is read when the tap happens, so one set after binding still receives taps;
        // with none set, taps do nothing.
        holder.ivCounterHook.setOnClickListener {
            mOnItemClickListener?.onItemClick(item)
        }

    }


    override fun getItemCount(): Int {
        return mData.size
    }
    /**
     * A null list clears every row.
     */
    fun setData(mutableListOf: List<WorkBeans>?) {
        mData.clear()
        if (mutableListOf != null) {
            mData.addAll(mutableListOf)
        }
            notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(item: WorkBeans)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }

    /**
     * Views are looked up with findViewById on each getter call instead of being stored.
     */
    class FacialDealHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View = itemView

        val name: TextView
            get() = rootView.findViewById(R.id.banci)
        val image: TextView
            get() = rootView.findViewById(R.id.timesdate)
        val ivCounterHook: View
            get() = rootView.findViewById(R.id.work_bg)


    }
}
