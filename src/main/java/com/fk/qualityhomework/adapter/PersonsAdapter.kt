/*
 * Shows a list of PersonsItemBean.UserInfo entries in a RecyclerView, one item_presons_id row
 * each, and passes taps on a row to one registered listener. The adapter keeps its own mutable
 * copy of the list. setData replaces that copy's contents and forces a full rebind, and
 * onBindViewHolder reads rows from the copy by position. Each bind fills the name, role, status
 * and company text views through the holder getters and installs a new click listener tied to that
 * row's bean.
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
import com.eltevel.commlibrary.bean.PersonsItemBean

class PersonsAdapter(context: Context, data: List<PersonsItemBean.UserInfo>):
    RecyclerView.Adapter<PersonsAdapter.FacialDealHolder>() {

    /**
     * Built with toMutableList, so it is a separate list from the constructor argument. Later
     * changes to the caller's list do not reach the adapter, and setData edits only this copy.
     */
    var mData=data.toMutableList();
    var mContext:Context;
    var mSelected:Int=0;

    private var mOnItemClickListener: OnItemClickListener? = null

    init {
        mContext=context;
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FacialDealHolder {
        val view=LayoutInflater.
            from(mContext)
            .inflate(
                R.layout.item_presons_id, parent,
                false
            )
        return FacialDealHolder(
            view
        )
    }

    override fun onBindViewHolder(
        holder: FacialDealHolder,
        position: Int
    ) {
        val statbean = mData[position];
        holder.getName().text=statbean.name+"("+statbean.phone+")";
        holder.getNx().text=statbean.roleNames
        holder.getBh().visibility=View.GONE;
        // The status label comes from workState. Values 1 and 2 pick the first two labels, and any
        // other value, such as 0 or 3, falls through to the third.
        if (statbean.workState==1) {
            holder.getZz().text = "在职";
        }else if(statbean.workState==2) {
            holder.getZz().text = "离职";
        }else{
            holder.getZz().text = "退休";
        }

        holder.getCompany().text=statbean.company+"("+statbean.sourceName+")";
        // The listener is replaced on every bind, so a recycled row reports the bean it is showing
        // now. If no listener is registered, the tap does nothing.
        holder.getlay().setOnClickListener{
            mOnItemClickListener?.onItemClick(statbean)
        }
    }

    override fun getItemCount(): Int {
        return mData.size;
    }

    /**
     * A null argument only empties the list. In both cases notifyDataSetChanged makes the
     * RecyclerView rebind every row.
     */
    fun setData(mutableListOf: MutableList<PersonsItemBean.UserInfo>?) {
        mData.clear();
        if (mutableListOf!=null){
            mData.addAll(mutableListOf);
        }
        notifyDataSetChanged();
    }


    class FacialDealHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var rootView: View;

        init {
            rootView = itemView;
        }

        /**
         * Each getter runs findViewById on every call, so a bind does one lookup for each field it
         * writes.
         */
        fun getlay(): LinearLayout {
            return rootView.findViewById<LinearLayout>(R.id.ll_bg);
        }

        fun getName(): TextView {
            return rootView.findViewById<TextView>(R.id.worder_title);
        }

        fun getBh(): TextView {
            return rootView.findViewById<TextView>(R.id.worder_bh);
        }

        fun getNx(): TextView {
            return rootView.findViewById<TextView>(R.id.worder_nx);
        }

        fun getZz(): TextView {
            return rootView.findViewById<TextView>(R.id.worder_zz);
        }

        fun getCompany(): TextView {
            return rootView.findViewById<TextView>(R.id.worder_conpany);
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: PersonsItemBean.UserInfo)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }
}
