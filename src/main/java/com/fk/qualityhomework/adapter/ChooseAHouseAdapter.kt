/*
 * Shows a list of building, unit or room beans in one row layout, tinting the items also found in
 * a separate selection list and reporting taps to a listener. The caller fills it with setData,
 * marks chosen items with setTitleList and registers one listener. An item of any other type is
 * bound without setting its name.
 */
package com.fk.qualityhomework.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R
import com.eltevel.commlibrary.bean.DanyuanBean
import com.eltevel.commlibrary.bean.LoudongBean
import com.eltevel.commlibrary.bean.UserProjectBuildingUnitRoomBean.RoomBean

class ChooseAHouseAdapter(context: Context) :
    RecyclerView.Adapter<ChooseAHouseViewHolder>() {

    var mContext = context
    /**
     * Items to display; entries may be LoudongBean, DanyuanBean or RoomBean, and each is shown by
     * its name.
     */
    var mData: List<Any> = ArrayList()
    /**
     * Items to mark as chosen; compared with mData through contains, so by equals.
     */
    var mTitle: List<Any> = ArrayList()
    private var mListener: ItemOnClickListener? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChooseAHouseViewHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_choose_a_house, parent, false)
        return ChooseAHouseViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: ChooseAHouseViewHolder, position: Int) {
        val t = mData[position]
        // An item of another type leaves the recycled row's previous text in place.
        when (t) {
            is LoudongBean -> holder.itemView.findViewById<TextView>(R.id.tv_item_name).text =
                t.name
            is DanyuanBean -> holder.itemView.findViewById<TextView>(R.id.tv_item_name).text =
                t.name
            is RoomBean -> holder.itemView.findViewById<TextView>(R.id.tv_item_name).text = t.name
        }
        // Both branches set the colour and the tick, so a recycled row never keeps another item's
        // highlight.
        if (mTitle.contains(t)) {
            holder.itemView.findViewById<TextView>(R.id.tv_item_name)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_red))
            holder.itemView.findViewById<ImageView>(R.id.iv_selected).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_item_name)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            holder.itemView.findViewById<ImageView>(R.id.iv_selected).visibility = View.GONE
        }

        // The listener receives the item object itself, not its position.
        holder.itemView.setOnClickListener {
            mListener?.ItemOnClick(t)
        }
    }


    interface ItemOnClickListener {
        fun ItemOnClick(data: Any)
    }

    fun setData(any: List<Any>) {
        mData = any;
        notifyDataSetChanged()
    }

    /**
     * Does not refresh the list; the new marks appear only on the next bind, for example after
     * setData.
     */
    fun setTitleList(any: List<Any>) {
        mTitle = any
    }

    fun setItemOnClickListener(listener: ItemOnClickListener) {
        mListener = listener;
    }
}
