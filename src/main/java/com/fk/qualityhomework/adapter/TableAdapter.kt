/*
 * Lists Testsdad titles as a row of cells and highlights the cell whose title equals mSelected.
 * setslectid changes that value and redraws every row. A tap passes the bound item to the
 * registered listener. Row position picks the highlight background (first, last or middle), and
 * for unselected cells it decides whether the xian1 divider shows.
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
import com.eltevel.commlibrary.bean.Testsdad

class TableAdapter(context: Context, data: List<Testsdad>) :
    RecyclerView.Adapter<TableAdapter.FacialDealHolder>() {

    var mSelected: String = ""
    var mData: MutableList<Testsdad> = data.toMutableList()
    var mContext: Context
    private var mOnItemClickListener: OnItemClickListener? = null

    init {
        mContext = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacialDealHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_shceduling3, parent, false)
        return FacialDealHolder(view)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: FacialDealHolder, position: Int) {
        val item = mData[position]
        // An empty title hides the cell with INVISIBLE, so it keeps its space, and its text view
        // keeps whatever it showed before.
        if (item.title.isNotEmpty()) {
            holder.getlay().visibility = View.VISIBLE
            holder.getName().text = item.title
        } else {
            holder.getlay().visibility = View.INVISIBLE
        }

        // Selection is matched by title text, not by position, so every cell with the same title
        // is highlighted.
        if (mSelected == item.title) {
            // Example with 4 items: a selected cell at 0 gets tv_title_bg, at 3 tv_title_bg6, and
            // at 1 or 2 tv_title_bg5. With one item, the position 0 branch wins over the last-item
            // branch.
            if (position == 0) {
                holder.getlay().setBackgroundResource(R.drawable.tv_title_bg)
            } else if (position == mData.size - 1) {
                holder.getlay().setBackgroundResource(R.drawable.tv_title_bg6)
            } else {
                holder.getlay().setBackgroundResource(R.drawable.tv_title_bg5)
            }
            holder.getName().setTextColor(mContext.resources.getColor(R.color.white))
        } else {
            // The background is cleared first, because a recycled holder may still carry a
            // highlight drawable.
            holder.getlay().background = null
            holder.getName().setTextColor(mContext.resources.getColor(R.color.ff333333))


            // Example with 4 unselected items: cells 0 and 1 show xian1, cell 2 (second to last)
            // and cell 3 (last) hide it, and cell 3 also gets tv_title_bg3. With 2 items no
            // divider shows. The later checks override this first one.
            if (position == mData.size - 1) {
                holder.getlay().setBackgroundResource(R.drawable.tv_title_bg3)
                holder.getxian().visibility = View.GONE
            } else {
                holder.getxian().visibility = View.VISIBLE
            }



            if (mData.size >= 3) {
                if (position == mData.size - 2) {
                    holder.getxian().visibility = View.GONE
                }
            }

            if (mData.size == 2) {
                holder.getxian().visibility = View.GONE
            }
        }



        // The listener captures the item bound now; without a listener the tap does nothing.
        holder.getlay().setOnClickListener {
            mOnItemClickListener?.onItemClick(item)
        }
    }


    /**
     * Replaces the contents in place; null empties the list. mSelected is kept, so the highlight
     * survives new data with the same title.
     */
    fun setData(mutableListOf: List<Testsdad>?) {
        mData.clear()
        if (mutableListOf != null) {
            mData.addAll(mutableListOf)
        }
        notifyDataSetChanged()
    }

    /**
     * The value is compared with item titles in onBindViewHolder, and every row is rebound.
     */
    fun setslectid(id: String) {
        mSelected = id
        notifyDataSetChanged()
    }


    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(item: Testsdad)
    }


    class FacialDealHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View

        init {
            rootView = itemView
        }

        fun getlay(): LinearLayout {
            return rootView.findViewById(R.id.laycy)
        }

        fun getName(): TextView {
            return rootView.findViewById(R.id.tv1c)
        }

        fun getxian(): View {
            return rootView.findViewById(R.id.xian1)
        }


    }
}
