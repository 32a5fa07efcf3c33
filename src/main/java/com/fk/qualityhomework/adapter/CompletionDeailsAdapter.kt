/*
 * Lists CottiedBean entries as rows showing houseName, custName and ticketStatus, and forwards
 * taps on a row to an optional listener. The constructor copies the given list with toMutableList,
 * so later changes to the caller's list do not reach the adapter. setData replaces the contents
 * and redraws every row. Status text is coloured by its exact value, and the divider view under
 * each row is hidden only on the last row.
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
import com.eltevel.commlibrary.bean.CottiedBean

class CompletionDeailsAdapter(
    context: Context,
    data: List<CottiedBean>,
) : RecyclerView.Adapter<CompletionDeailsAdapter.FacialDealHolder>() {

    var mContext: Context
    /**
     * This empty list is replaced in init by a copy of data.
     */
    var mData: MutableList<CottiedBean> = ArrayList()
    private var mOnItemClickListener: OnItemClickListener? = null
    var mSelected = 0


    @SuppressLint("MissingInflatedId")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacialDealHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_drawing_review, parent, false)
        return FacialDealHolder(view)
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForColors")
    override fun onBindViewHolder(holder: FacialDealHolder, position: Int) {
        val item = mData[position]
        holder.name.text = item.houseName
        // With three items, positions 0 and 1 keep their divider and position 2 hides it. The
        // VISIBLE branch is needed because a recycled holder may come from a former last row.
        if (position == mData.size - 1) {
            holder.view.visibility = View.GONE
        } else {
            holder.view.visibility = View.VISIBLE
        }
        holder.time.text = item.custName
        holder.state.text = item.ticketStatus
        // The status text must match exactly: the first listed value is shown in color_999999, the
        // second in color_red, and any other value in color_bilus.
        when (item.ticketStatus) {
            "已作废" -> {
                holder.state.setTextColor(mContext.getResources().getColor(R.color.color_999999))
            }

            "待完成" -> {
                holder.state.setTextColor(mContext.getResources().getColor(R.color.color_red))
            }

            else -> {
                holder.state.setTextColor(mContext.getResources().getColor(R.color.color_bilus))
            }
        }
        holder.layout.setOnClickListener {
            // Taps are ignored until setOnItemClickListener has been called.
            if (null != mOnItemClickListener) {
                mOnItemClickListener!!.onItemClick(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * A null argument leaves the adapter empty.
     */
    fun setData(mutableListOf: List<CottiedBean>?) {
        mData.clear()
        if (mutableListOf != null) {
            mData.addAll(mutableListOf)
        }
        notifyDataSetChanged()
    }


    class FacialDealHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View

        init {
            rootView = itemView
        }

        val time: TextView get() = rootView.findViewById(R.id.house_time)

        val state: TextView get() = rootView.findViewById(R.id.house_state)
        val name: TextView get() = rootView.findViewById(R.id.house_name)
        val layout: LinearLayout get() = rootView.findViewById(R.id.house_lg)
        val view: View get() = rootView.findViewById(R.id.dixian)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(item: CottiedBean)
    }

    init {
        mContext = context
        mData = data.toMutableList()
    }
}
