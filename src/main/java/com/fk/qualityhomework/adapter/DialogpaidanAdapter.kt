/*
 * Creates one row from item_paidan_dialg per Falideail and sends the tapped item to a registered
 * listener. Its only per-row visual logic is a left line image that is hidden on the last row and
 * shown on every other row. The constructor copies the incoming list, so setData replaces only the
 * adapter's own copy. setData then redraws every row, which also moves the hidden line to the new
 * last row.
 */
package com.fk.qualityhomework.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fk.qualityhomework.R
import com.eltevel.commlibrary.bean.Falideail

class DialogpaidanAdapter(var mContext: Context ,data: List<Falideail>):RecyclerView.Adapter<DialogpaidanAdapter.FacialDealHolder>()
{

    var mData: MutableList<Falideail>
    private var mOnItemClickListener: OnItemClickListener? = null
    var mSelected = ""
    init {
        // The copy keeps the adapter's rows independent of the caller's list.
        mData=data.toMutableList()
    }
    interface OnItemClickListener {
        fun onItemClick(item: Falideail)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacialDealHolder {
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.item_paidan_dialg, parent, false)
        return FacialDealHolder(inflate)
    }

    override fun onBindViewHolder(holder: DialogpaidanAdapter.FacialDealHolder, position: Int) {
        val get = mData.get(position)
        // The listener is looked up at tap time with a safe call, so there is no crash if none is
        // set.
        holder.itemView.setOnClickListener { mOnItemClickListener?.onItemClick(get) }
        // With 3 items, rows 0 and 1 show the line and row 2 hides it. The VISIBLE branch restores
        // the line on recycled holders and on a former last row after the list grows.
        if(position==mData.size-1){
            holder.getivline().visibility=View.GONE
        }else{
            holder.getivline().visibility=View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }
    /**
     * Null empties the list. Because notifyDataSetChanged rebinds every row, the last-row check is
     * applied again to all rows.
     */
    fun setData(records: List<Falideail>?) {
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
        fun getlay(): LinearLayout = rootView.findViewById(R.id.laycy)
        val name: TextView get() = rootView.findViewById(R.id.tv_ddnames)
        val time: TextView get() = rootView.findViewById(R.id.tv_ddtimes)
        /**
         * Every call repeats the findViewById lookup in the row view.
         */
        fun getivline(): ImageView = rootView.findViewById(R.id.iv_left_line)
    }
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }
}
