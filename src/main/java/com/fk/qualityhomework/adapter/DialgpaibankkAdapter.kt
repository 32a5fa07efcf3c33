/*
 * Shows Worksgdans.Record items as rows inflated from item_bingding_state, labelled with each
 * record's workerNumber. A marker image appears only on the row whose index equals mSelected.
 * setData swaps the contents and setposition moves the marker, and both call notifyDataSetChanged,
 * so every visible row is rebound. A tap on the row layout gives the listener the record and its
 * position, but the marker stays where it is until the caller passes that position to setposition.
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
import com.eltevel.commlibrary.bean.Worksgdans

class DialgpaibankkAdapter(var mContext: Context , var mData:ArrayList<Worksgdans.Record>):RecyclerView.Adapter<DialgpaibankkAdapter.FacialDealHolder>(){

    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * -1 is never a valid position, so initially no row shows the marker.
     */
    var mSelected = -1
    interface OnItemClickListener {
        fun onItemClick(item: Worksgdans.Record,pos:Int)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacialDealHolder {
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.item_bingding_state, parent, false)
        return FacialDealHolder(inflate)
    }

    override fun onBindViewHolder(holder: DialgpaibankkAdapter.FacialDealHolder, position: Int) {
       if(mData.size!=0){
           val get = mData.get(position)
           holder.name.setText(get.workerNumber)
           holder.getlayout().setOnClickListener {
               if (mOnItemClickListener != null) {
                   // position is captured at bind time. It stays correct because every change to
                   // the data or selection rebinds all rows.
                   mOnItemClickListener!!.onItemClick(get,position)
               }
           }
           // The image is set both ways so that recycled holders do not carry a stale marker. For
           // example, with mSelected = 2, only the row at position 2 shows the image.
           if(mSelected==position){
               holder.image.visibility=View.VISIBLE
           }else{
               holder.image.visibility=View.GONE
           }
       }
    }

    override fun getItemCount(): Int {
        return mData.size
    }
    /**
     * mData is the list given to the constructor, so clearing it here also empties the caller's
     * list. Passing null leaves the adapter with no rows.
     */
    fun setData(records: List<Worksgdans.Record>?) {
        mData.clear()
        if (records != null) {
            mData.addAll(records!!)
        }
        notifyDataSetChanged()
    }
    /**
     * Out-of-range values, including the initial -1, simply mark no row.
     */
    fun setposition(position:Int){
        this.mSelected=position
        notifyDataSetChanged()
    }
    class FacialDealHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView = itemView
        fun getlayout(): LinearLayout = rootView.findViewById(R.id.state_lg)
        val name: TextView get() = rootView.findViewById(R.id.state_name)
        val image: ImageView get() = rootView.findViewById(R.id.state_image)
    }
    fun setOnItemClickListener(onItemClickListener: DialgpaibankkAdapter.OnItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }
}
