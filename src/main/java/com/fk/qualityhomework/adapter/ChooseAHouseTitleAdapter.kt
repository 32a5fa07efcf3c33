/*
 * Renders a row of titles, either plain strings or building, unit and room beans, where the
 * highlighted entry is drawn in the highlight colour with its underline view visible. showPosition
 * picks the highlight: -1 highlights every String entry, and any other value highlights only that
 * index. A tap stores the tapped index and hands the item to the listener. Rows are redrawn only
 * when setData or showPosition(Int) calls notifyDataSetChanged.
 */
package com.fk.qualityhomework.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R
import com.eltevel.commlibrary.bean.DanyuanBean
import com.eltevel.commlibrary.bean.LoudongBean
import com.eltevel.commlibrary.bean.UserProjectBuildingUnitRoomBean.RoomBean

class ChooseAHouseTitleAdapter(context: Context) :
    RecyclerView.Adapter<ChooseAHouseTitleViewHolder>() {

    var mContext = context
    var mData: List<Any> = ArrayList()
    private var mListener: ItemOnClickListener? = null
    /**
     * Index of the highlighted entry; -1 means none is chosen, and then String entries take the
     * highlight instead.
     */
    var showPosition = -1;

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChooseAHouseTitleViewHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_choose_a_house_title, parent, false)
        return ChooseAHouseTitleViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: ChooseAHouseTitleViewHolder, position: Int) {
        val t = mData[position]
        // Filling and stroking the glyphs with a 0.7 stroke width thickens the title text.
        holder.itemView.findViewById<TextView>(R.id.tv_title).paint.style =
            Paint.Style.FILL_AND_STROKE
        holder.itemView.findViewById<TextView>(R.id.tv_title).paint.strokeWidth = 0.7f
        when (t) {
            is String -> {
                holder.itemView.findViewById<TextView>(R.id.tv_title).text = t
                // Example: with data ["A", building] and showPosition -1, "A" is highlighted and
                // the building is grey; after showPosition(1), "A" turns grey and the building is
                // highlighted.
                if (showPosition == -1) {
                    holder.itemView.findViewById<TextView>(R.id.tv_title)
                        .setTextColor(ContextCompat.getColor(mContext, R.color.color_bilus))
                    holder.itemView.findViewById<View>(R.id.v_lain).visibility = View.VISIBLE
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_title)
                        .setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                    holder.itemView.findViewById<View>(R.id.v_lain).visibility = View.INVISIBLE
                }

            }
            is LoudongBean -> {
                holder.itemView.findViewById<TextView>(R.id.tv_title).text = t.name
                holder.itemView.findViewById<TextView>(R.id.tv_title)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                holder.itemView.findViewById<View>(R.id.v_lain).visibility = View.INVISIBLE
            }
            is DanyuanBean -> {
                holder.itemView.findViewById<TextView>(R.id.tv_title).text = t.name
                holder.itemView.findViewById<TextView>(R.id.tv_title)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                holder.itemView.findViewById<View>(R.id.v_lain).visibility = View.INVISIBLE
            }
            is RoomBean -> {
                holder.itemView.findViewById<TextView>(R.id.tv_title).text = t.name
                holder.itemView.findViewById<TextView>(R.id.tv_title)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                holder.itemView.findViewById<View>(R.id.v_lain).visibility = View.INVISIBLE
            }
        }
        // Runs after the type branches so the chosen index overrides whatever colour and underline
        // they set, including a grey String entry.
        if (showPosition == position) {
            holder.itemView.findViewById<TextView>(R.id.tv_title)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_bilus))
            holder.itemView.findViewById<View>(R.id.v_lain).visibility = View.VISIBLE
        }
        holder.itemView.setOnClickListener {
            // Stores the index without notifying, so no row is redrawn here; the listener or a
            // later showPosition call has to refresh the list.
            showPosition = position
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

    fun setItemOnClickListener(listener: ItemOnClickListener) {
        mListener = listener;
    }

    /**
     * Sets the highlighted index and rebinds every row; passing -1 returns the highlight to the
     * String entries.
     */
    fun showPosition(it: Int) {
        showPosition = it
        notifyDataSetChanged()
    }
}
