/*
 * Shows a list of strings as single-choice rows and marks one row with an image. A tap goes to the
 * registered OnItemClickListener with the row's text and position. The adapter never moves the
 * mark itself, so the caller has to pass the chosen index to setposition, which redraws every row.
 * mSelected starts at -1, which matches no row.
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

class DialgopensAdapter(context: Context, data: ArrayList<String>) : RecyclerView.Adapter<DialgopensAdapter.FacialDealHolder>() {
    var mContext: Context
    var mData: ArrayList<String> = arrayListOf()
    private var mOnItemClickListener: OnItemClickListener? = null
    var mSelected:Int=-1

    init {
        this.mContext = context
        this.mData = data
    } override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacialDealHolder {
        //创建不同的布局

        val view = LayoutInflater.from(mContext).inflate(R.layout.item_bingding_state, parent, false) //返回一个item
        //从view中得到控件
        val viewHolder = FacialDealHolder(view) //将得到的item包括在holder里

        return viewHolder
    }

    override fun onBindViewHolder(holder: FacialDealHolder, position: Int) {


            if (mData!!.size != 0) {
                val data = mData!![position]


                holder.getName().text = data


                // With no listener set, a tap does nothing.
                holder.getlayout().setOnClickListener { view ->
                    if (mOnItemClickListener != null) {
                        // The position is the one captured at bind time; notifyDataSetChanged in
                        // setData or setposition rebinds the row and refreshes it.
                        mOnItemClickListener!!.onItemClick(data, position)

                    }
                }
                // Both branches set visibility, so a recycled row never keeps another row's mark.
                if(mSelected==position){
                    holder.getImage().visibility= View.VISIBLE
                }else {
                    holder.getImage().visibility= View.GONE
                }
            }
        }
        override fun getItemCount(): Int {

        return mData!!.size
    }



    //自定义ViewHolder来获取控件的事例
    class FacialDealHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View
        init {
            this.rootView = itemView
        }

        fun getlayout(): LinearLayout {

                return rootView.findViewById(R.id.state_lg)

            }

        fun getName(): TextView {

                return rootView.findViewById(R.id.state_name)

            }


        fun getImage(): ImageView {

                return rootView.findViewById(R.id.state_image)

            }    }

    /**
     * Refills the constructor's list object in place, so the caller's list changes too. mSelected
     * is not reset, so the mark stays at the same index over the new data.
     */
    fun setData(mutableListOf: List<String>?) {
        mData!!.clear()
        if (mutableListOf != null) {
            mData!!.addAll(mutableListOf)
        }
        notifyDataSetChanged()
    }
    fun setposition(position:Int){
        mSelected=position

    notifyDataSetChanged()
    }


    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }
    interface OnItemClickListener {
        fun onItemClick(item: String, position: Int)
    }
}
