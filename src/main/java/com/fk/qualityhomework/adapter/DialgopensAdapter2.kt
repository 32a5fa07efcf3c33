/*
 * Shows Scheduling items as multi-choice rows labelled with device name and code. The picked items
 * are kept in list, apart from mData, which drives the rows. Every item starts out picked, both at
 * construction and after setData. A tap toggles the item in list and swaps the row's check image,
 * and getData returns list itself.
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
import com.eltevel.commlibrary.bean.TwopbBean

import java.util.concurrent.CopyOnWriteArrayList

class DialgopensAdapter2(context: Context, data: CopyOnWriteArrayList<TwopbBean.Scheduling>) : RecyclerView.Adapter<DialgopensAdapter2.FacialDealHolder>() {
    var mContext: Context

    var mData: CopyOnWriteArrayList<TwopbBean.Scheduling> = CopyOnWriteArrayList()
    private var mOnItemClickListener: OnItemClickListener? = null
    var mSelected: Int = -1

    var list: CopyOnWriteArrayList<TwopbBean.Scheduling>? = CopyOnWriteArrayList()

    init {
        this.mContext = context
        this.mData = data
        // list holds the picked items and is what getData returns. Here it starts as a copy
        // of mData.
        this.list = CopyOnWriteArrayList(data)
    } override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacialDealHolder {
        //创建不同的布局

        val view = LayoutInflater.from(mContext).inflate(R.layout.item_bingding_state2, parent, false) //返回一个item
        //从view中得到控件
        val viewHolder = FacialDealHolder(view) //将得到的item包括在holder里

        return viewHolder
    }

    override fun onBindViewHolder(holder: FacialDealHolder, position: Int) {


        if (mData!!.size != 0) {
            val data = mData!![position]


            holder.getName().text = data.deviceName+"("+data.deviceCode+")"
            // Each bind sets the on image, whether or not list still holds the item.
            holder.getImage().setImageResource(R.mipmap.multiple_choice_on)

            holder.getlayout().setOnClickListener { view ->
                if (list!!.size==0) {
                    list!!.add(data)
                    holder.getImage().setImageResource(R.mipmap.multiple_choice_on)
                } else {

                     var isflags = false

                        // Membership is tested with ==, that is Scheduling's equals, and the loop
                        // scans the whole list without stopping at a match.
                        for (i in list!!) {
                            if (i == data) {
                                isflags = true
                            }


                        }

                        // Example: with list [A, B], a tap on A finds it and removes it, giving
                        // [B] with the icon off. A second tap doesn't find it and adds it, giving
                        // [B, A] with the icon on.
                        if (isflags) {
                            list!!.remove(data)
                            holder.getImage().setImageResource(R.mipmap.multiple_choice_off)

                        } else {
                            list!!.add(data)
                            holder.getImage().setImageResource(R.mipmap.multiple_choice_on)
                        }

                    }

                }
            }
        }
    /**
     * Returns the live list rather than a copy, so later taps or setData calls change what the
     * caller holds.
     */
    fun getData():CopyOnWriteArrayList<TwopbBean.Scheduling>?{

        return list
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
     * Clears and refills mData in place, and refills list with the same items as picked.
     * Null leaves both empty.
     */
    fun setData(mutableListOf: List<TwopbBean.Scheduling>?) {
        // mData is the constructor's list object, so clearing it also empties the caller's list.
        // Passing that same object here leaves both lists empty, since it is cleared before
        // addAll.
        mData!!.clear()
        list!!.clear()
        if (mutableListOf != null) {
            mData!!.addAll(mutableListOf)
            list!!.addAll(mutableListOf)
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
        fun onItemClick(item: TwopbBean.Scheduling, position: Int)
    }
}
