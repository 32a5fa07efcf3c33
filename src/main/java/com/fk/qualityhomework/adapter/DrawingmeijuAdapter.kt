/*
 * Shows a list of DrawreviewBean items in a RecyclerView, one row per item built from
 * item_drawing_meiju, with the name as the title and authCount in a second text field. The
 * constructor copies the given list into mData, and setData later clears and refills that same
 * list and redraws every row. Row taps go to the listener set by setOnItemClickListener, which is
 * read at tap time, so it can be set after rows are bound.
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
import com.eltevel.commlibrary.bean.DrawreviewBean

class DrawingmeijuAdapter(
    context: Context,
    data: List<DrawreviewBean>
) :
    RecyclerView.Adapter<DrawingmeijuAdapter.FacialDealHolder>() {
    private var mOnItemClickListener: OnItemClickListener? = null
    var mSelected = 0
    var mData: MutableList<DrawreviewBean> = ArrayList()
    var mContext: Context = context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacialDealHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_drawing_meiju, parent, false)
        return FacialDealHolder(view)
    }

    override fun onBindViewHolder(holder: FacialDealHolder, position: Int) {
        val data = mData[position]

        // Long titles are cut to 20 characters
        if (data.name.length > 30) {
            // A name of 35 characters shows as its first 20 plus "...", 23 characters in all; a
            // name of exactly 30 is shown whole.
            holder.title.text = data.name.substring(0, 20) + "..."
        } else {
            holder.title.text = data.name
        }
        holder.xmname.text = data.authCount
        // The lambda captures this row's item; if no listener is set, the tap is ignored.
        holder.layout.setOnClickListener {
            mOnItemClickListener?.onItemClick(data)
        }

    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * A null list empties the adapter instead of keeping the old rows.
     */
    fun setData(data: MutableList<DrawreviewBean>?) {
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
        fun onItemClick(item: DrawreviewBean?)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    class FacialDealHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Each property below calls findViewById on every access; nothing is cached in the holder.
         */
        var rootView: View = itemView

        val xmname: TextView
            get() = rootView.findViewById(R.id.mj_xm)

        val FZR: TextView
            get() = rootView.findViewById(R.id.mj_fzr)

        val MJKH: TextView
            get() = rootView.findViewById(R.id.mj_kh)

        val JBR: TextView
            get() = rootView.findViewById(R.id.mj_jbr)

        val GJtime: TextView
            get() = rootView.findViewById(R.id.mj_gjtime)

        val MJhouse: TextView
            get() = rootView.findViewById(R.id.mj_house)

        fun getstatus(): TextView {
            return rootView.findViewById(R.id.mj_status)
        }

        val title: TextView
            get() = rootView.findViewById(R.id.mj_xuqiu)

        val layout: LinearLayout
            get() = rootView.findViewById(R.id.house_lg)

    }

    /**
     * Runs after the field initializers, so the empty ArrayList is replaced by a copy of the
     * constructor list, and later changes to the caller's list do not reach the adapter.
     */
    init {
        mData = data.toMutableList()
    }
}
