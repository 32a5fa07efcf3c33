/*
 * Shows BianmaBean records as rows inflated from item_bingding_state, each showing its deviceCode,
 * with a marker image visible only on the row whose index equals mSelected. The caller replaces
 * the rows through setData and moves the marker through setposition; both redraw the whole list. A
 * tap on a row's state_lg layout sends the record and its position to the registered listener. The
 * adapter never changes mSelected on its own, so the caller must call setposition to move the
 * marker after a tap.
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
import com.eltevel.commlibrary.bean.BianmaBean

class DialgpaibanLLAdapter(var mContext: Context , var mData:ArrayList<BianmaBean>):RecyclerView.Adapter<DialgpaibanLLAdapter.FacialDealHolder>(){

    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Starts at -1, which matches no position, so no row is marked until setposition is called.
     */
    var mSelected = -1
    interface OnItemClickListener {
        fun onItemClick(item: BianmaBean,pos:Int)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacialDealHolder {
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.item_bingding_state, parent, false)
        return FacialDealHolder(inflate)
    }

    override fun onBindViewHolder(holder: DialgpaibanLLAdapter.FacialDealHolder, position: Int) {
       if(mData.size!=0){
           val get = mData.get(position)
           holder.name.setText(get.deviceCode)
           // The listener is read when the tap happens, not when the row is bound, so a listener
           // set after binding still gets taps.
           holder.getlayout().setOnClickListener {
               if (mOnItemClickListener != null) {
                   mOnItemClickListener!!.onItemClick(get,position)
               }
           }
           // Both branches are needed because holders are recycled, and a reused row would
           // otherwise keep the previous row's image.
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
     * This clears and refills the same ArrayList passed to the constructor, so the caller's list
     * changes too. A null argument leaves the list empty.
     */
    fun setData(records: List<BianmaBean>?) {
        mData.clear()
        if (records != null) {
            mData.addAll(records!!)
        }
        notifyDataSetChanged()
    }
    /**
     * The value is not range-checked; any value outside 0 until size leaves every row unmarked.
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
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }
}
