/*
 * Renders a flat list of `LoudongBean` names and gives the row whose name equals `mSelected` a
 * different background. A tap does not change the highlight itself; it only reports the bean to
 * the listener. To move the highlight, the caller must call `setslectid`, which rebinds all rows.
 * The selection starts as the value set in `init`.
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
import com.eltevel.commlibrary.bean.LoudongBean

class LoudongsAdapter(context: Context, data: List<LoudongBean>) :
    RecyclerView.Adapter<LoudongsAdapter.FacialDealHolder>() {
    var mContext: Context
    var mData: MutableList<LoudongBean>
    private var mOnItemClickListener: OnItemClickListener? = null
    var mSelected: String

    init {
        mData = data.toMutableList()
        mContext = context
        mSelected = ""
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacialDealHolder {
        val view: View = LayoutInflater.from(mContext)
            .inflate(R.layout.item_shceduling, parent, false)
        return FacialDealHolder(view)
    }

    override fun onBindViewHolder(holder: FacialDealHolder, position: Int) {

        val data: LoudongBean = mData.get(position)
        holder.getName().text = data.name
        // Matching is by name, so two beans that share a name are highlighted together.
        if (mSelected.equals(data.name)) {
            holder.getlay().setBackgroundResource(R.drawable.shape_shcedu_sheet2)
        } else {
            holder.getlay().setBackgroundResource(R.drawable.shape_shcedu_sheet)
        }
        // The click handler is set again on each bind so it captures this position's bean; a
        // recycled view never reports the bean it showed before.
        holder.getlay()?.setOnClickListener {
            if (null != mOnItemClickListener) {
                mOnItemClickListener?.onItemClick(data)
            }
        }

    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * A null list clears everything and leaves zero rows.
     */
    fun setData(mutableListOf: List<LoudongBean>?) {
        mData.clear()
        if (null != mutableListOf) {
            mData.addAll(mutableListOf)
        }
        notifyDataSetChanged()
    }


    /**
     * Rebinds every row so the old row loses its highlight and the new one gains it.
     */
    fun setslectid(id: String) {
        mSelected = id
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(item: LoudongBean?)
    }

    class FacialDealHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        var rootView: View = itemView


        fun getName(): TextView {
            return rootView.findViewById<TextView>(R.id.tvsname)
        }

        fun getlay(): LinearLayout {
            return rootView.findViewById<LinearLayout>(R.id.laycy)
        }
    }
}
