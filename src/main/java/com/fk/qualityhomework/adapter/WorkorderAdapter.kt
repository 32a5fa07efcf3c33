/*
 * Shows a list of users as RecyclerView rows with a single-choice selection marker. The
 * constructor or setData copies the users into mData. The selected user's id is kept in mSelected
 * and checked against each bean's id when a row is bound. A row click only passes its bean to the
 * registered listener and does not change mSelected, so the caller must call setSelected for the
 * marker to move.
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
import com.eltevel.commlibrary.bean.PersonsItemBean.UserInfo

class WorkorderAdapter(context: Context, data: List<UserInfo>) :
    RecyclerView.Adapter<WorkorderAdapter.FacialDealHolder?>() {

    var mContext: Context
    private var mOnItemClickListener: OnItemClickListener? = null

    /**
     *设置点击的监听
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(item: UserInfo)
    }

    var mSelected = ""
    /**
     * The argument is an id matched against bean.id, not a row index. A full refresh rebinds every
     * row, so the previously marked row is reset to the off icon.
     */
    fun setSelected(position: String) {
        mSelected = position
        notifyDataSetChanged()
    }

    /**
     * toMutableList makes a new list, so clearing it in setData leaves the caller's original list
     * untouched.
     */
    var mData = data.toMutableList()

    /**
     * Null empties the list. The selection is cleared so an old id cannot mark a row in the new
     * data.
     */
    fun setData(mutableListOf: List<UserInfo>?) {
        mData.clear()
        if (mutableListOf != null) {
            mData.addAll(mutableListOf)
        }
        mSelected=""
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacialDealHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_work_transfer, parent, false)



        return FacialDealHolder(view)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: FacialDealHolder, position: Int) {
        val bean = mData[position]
        // For example, name "A" with phone "123" gives "A(123)".
        holder.name.text = bean.name + "(" + bean.phone + ")"

        holder.nx.text = bean.roleNames

        // States 1 and 2 have their own labels. Any other value, such as 0 or an unknown code,
        // falls to the third label.
        if (bean.workState == 1) {
            holder.zz.text = "在职"
        } else if (bean.workState == 2) {
            holder.zz.text = "离职"
        } else {
            holder.zz.text = "退休"
        }
        holder.company.text = bean.company + "(" + bean.sourceName + ")"

        holder.bh.visibility = View.GONE

        // The listener is read at click time, so one set after binding still applies. With no
        // listener, a click does nothing.
        holder.getlay().setOnClickListener {
            mOnItemClickListener?.apply {
                onItemClick(bean)
            }
        }
        // While mSelected is empty, only a bean whose id is also empty is marked.
        if(mSelected==bean.id){
            holder.ivchange.setImageResource(R.mipmap.multiple_choice_on)
        }else{
            holder.ivchange.setImageResource(R.mipmap.multiple_choice_off)
        }

    }

    /**
     * Every property looks up its view with findViewById on each access and caches nothing.
     */
    class FacialDealHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View = itemView
        val ivchange: ImageView
            get() = rootView.findViewById(R.id.iv_change)

        fun getlay(): LinearLayout {
            return rootView.findViewById(R.id.ll_bg)
        }

        val name: TextView
            get() = rootView.findViewById(R.id.worder_title)
        val bh: TextView
            get() = rootView.findViewById(R.id.worder_bh)
        val nx: TextView
            get() = rootView.findViewById(R.id.worder_nx)
        val zz: TextView
            get() = rootView.findViewById(R.id.worder_zz)
        val company: TextView
            get() = rootView.findViewById(R.id.worder_conpany)
    }


    init {
        mContext = context
    }
}
