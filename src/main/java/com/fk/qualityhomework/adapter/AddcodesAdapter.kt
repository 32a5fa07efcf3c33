/*
 * Binds a list of Codebean items to rows that show the device name, a fixed location label
 * followed by the address, and the project name. Taps on a row's container report that row's item
 * to the registered listener. The adapter keeps its own mutable list, and setData replaces its
 * contents and redraws every row.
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
import com.eltevel.commlibrary.bean.Codebean

class AddcodesAdapter(var mContext: Context, data: List<Codebean>) :
    RecyclerView.Adapter<AddcodesAdapter.FacialDealHolder>() {
    private var mOnItemClickListener: OnItemClickListener? = null
    var mSelected: String = ""
    /**
     * toMutableList makes a new list, so clearing it in setData leaves the caller's list
     * untouched.
     */
    var mData: MutableList<Codebean> = data.toMutableList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacialDealHolder {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_add_transfer, parent, false)
        return FacialDealHolder(view)
    }

    override fun onBindViewHolder(holder: FacialDealHolder, position: Int) {
        val item: Codebean = mData[position]
        holder.name.text = item.deviceName
        holder.company.text = "设备位置：" + item.address
        holder.getPRO().text = item.projectName
        // The listener is checked when the tap happens, so one registered after binding still
        // receives taps.
        holder.getlay().setOnClickListener {
            if (mOnItemClickListener != null) {
                mOnItemClickListener!!.onItemClick(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    fun setSelected(position: String) {
        mSelected = position
        notifyDataSetChanged()
    }

    /**
     * Passing null clears the rows and leaves an empty list.
     */
    fun setData(mutableListOf: MutableList<Codebean>?) {
        mData.clear()
        if (mutableListOf != null) {
            mData.addAll(mutableListOf)
        }
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(item: Codebean)
    }

    class FacialDealHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View

        init {
            rootView = itemView
        }

        /**
         * Each read of these properties calls findViewById again; nothing is cached.
         */
        val name: TextView
            get() = rootView.findViewById<TextView>(R.id.worder_title)

        val company: TextView
            get() = rootView.findViewById<TextView>(R.id.worder_conpany)

        fun getlay(): LinearLayout {
            return rootView.findViewById<LinearLayout>(R.id.ll_bg)
        }

        fun getPRO(): TextView {
            return rootView.findViewById<TextView>(R.id.tv_ssname)
        }
    }
}
