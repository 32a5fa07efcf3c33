/*
 * Lists Workstutased.Record items by project name, one row each from item_guanlian_dialg. The
 * constructor copies the given list into a mutable one owned by the adapter, and setData later
 * clears and refills only that copy. A tap passes the row's record to the listener, without its
 * position.
 */
package com.fk.qualityhomework.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fk.qualityhomework.R
import com.eltevel.commlibrary.bean.Workstutased

class DialogguanlianAdapter(var mContext: Context ,data: List<Workstutased.Record>):RecyclerView.Adapter<DialogguanlianAdapter.FacialDealHolder>()
{

    var mData: MutableList<Workstutased.Record>
    private var mOnItemClickListener: OnItemClickListener? = null
    var mSelected = ""
    init {
        // toMutableList makes a separate list, so later setData calls never alter the list passed
        // in.
        mData=data.toMutableList()
    }
    interface OnItemClickListener {
        fun onItemClick(item: Workstutased.Record)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacialDealHolder {
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.item_guanlian_dialg, parent, false)
        return FacialDealHolder(inflate)
    }

    override fun onBindViewHolder(holder: DialogguanlianAdapter.FacialDealHolder, position: Int) {
        // Each row binds only the project name; a tap hands its record to the listener.
        val get = mData.get(position)
        holder.name.setText(get.projectName)
        // The safe call means taps before setOnItemClickListener is called are ignored instead of
        // failing.
        holder.itemView.setOnClickListener { mOnItemClickListener?.onItemClick(get) }

    }

    override fun getItemCount(): Int {
        return mData.size
    }
    /**
     * A null argument clears every row; a non-null one replaces them, and then the whole list is
     * redrawn.
     */
    fun setData(records: List<Workstutased.Record>?) {
        mData.clear()
        if (records != null) {
            mData.addAll(records!!)
        }
        notifyDataSetChanged()
    }
    fun setslectid(id:String){
        this.mSelected=id
        notifyDataSetChanged()
    }
    class FacialDealHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView = itemView
        /**
         * This getter calls findViewById on every access, not once per holder.
         */
        val name: TextView get() = rootView.findViewById(R.id.tv_ddnames)
    }
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }
}
