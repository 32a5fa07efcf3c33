/*
 * Shows PepticketBean rows with title, number, due time and address, and lets the user pick
 * several of them with a check icon. Tapping a row adds the item to list or removes it, and data
 * returns that same list as the current selection. Each icon is set on bind from whether list
 * contains the item, so recycled rows show the right state. setData replaces the rows but does not
 * touch list, so earlier picks stay selected even if their items are no longer shown.
 */
package com.fk.qualityhomework.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fk.qualityhomework.R
import com.eltevel.commlibrary.bean.PepticketBean
import java.util.concurrent.CopyOnWriteArrayList

class GototransAdapter(
    context: Context, data: List<PepticketBean>
) : RecyclerView.Adapter<GototransAdapter.FacialDealHolder>() {

    var mData: MutableList<PepticketBean>
    var mContext: Context
    private var mOnItemClickListener: OnItemClickListener? = null

    /**
     * Stored by setSelected, which then redraws every row.
     */
    var mSelected: String = ""

    /**
     * The selection. contains and remove compare by PepticketBean equality. It must stay non-null
     * while rows can be tapped, because the tap handler dereferences it with !!.
     */
    var list: CopyOnWriteArrayList<PepticketBean>? = CopyOnWriteArrayList<PepticketBean>()


    class FacialDealHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        //定义ViewHolder里的视图
        var rootView: View

        init {
            rootView = itemView
        }

        val title: TextView
            get() = rootView.findViewById(R.id.pb_title)
        val bh: TextView
            get() = rootView.findViewById(R.id.pb_bh)
        val time: TextView
            get() = rootView.findViewById(R.id.pb_time)
        val nx: TextView
            get() = rootView.findViewById(R.id.pb_nx)
        val ivchange: ImageView
            get() = rootView.findViewById(R.id.ivchange)
        val pb: TextView
            get() = rootView.findViewById(R.id.pb_wz)
        val view: LinearLayout
            get() = rootView.findViewById(R.id.rl_pb)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacialDealHolder {

        // 创建ViewHolder
        return FacialDealHolder(
            LayoutInflater.from(mContext)
                .inflate(R.layout.item_goto_transfer, parent, false)
        )
    }


    override fun onBindViewHolder(holder: FacialDealHolder, position: Int) {
        val item = mData[position]
        holder.title.text = item.title
        holder.bh.text = item.workerNumber
        holder.time.text = item.needCompleteTime
        holder.pb.text = item.address
        // The == true check treats a null list as "not selected" instead of throwing.
        holder.ivchange.setImageResource(
            if (list?.contains(item) == true) R.mipmap.multiple_choice_on else R.mipmap.multiple_choice_off
        )
        // The tap toggles membership and updates only this row's icon, with no notify call. For
        // example, list [A] plus a tap on B gives [A, B], and a second tap on A gives [B]. An
        // empty list always takes the add branch.
        holder.view.setOnClickListener {
            var flag = false
            if (list!!.size == 0) {
                list!!.add(item)
                holder.ivchange.setImageResource(R.mipmap.multiple_choice_on)
            } else {
                // Iterating a CopyOnWriteArrayList walks a snapshot, so the remove or add below
                // cannot disturb this loop.
                for (j in list!!) {
                    if (j == item) {
                        flag = true
                    }
                }
                if (flag) {
                    list!!.remove(item)
                    holder.ivchange.setImageResource(R.mipmap.multiple_choice_off)
                } else {
                    list!!.add(item)
                    holder.ivchange.setImageResource(R.mipmap.multiple_choice_on)
                }
            }
        }


    }

    override fun getItemCount(): Int {
        return mData.size
    }

    //获取选中的数据
    val data: CopyOnWriteArrayList<PepticketBean>?
        get() = list

    @SuppressLint("NotifyDataSetChanged")
    fun setSelected(position: String) {
        //刷新
        mSelected = position
        // Every row is rebound, so each check icon is read again from list.
        notifyDataSetChanged()
    }

    init {
        // Copied, so the caller's list is not changed by setData.
        mData = data.toMutableList()

        mContext = context
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(mutableListOf: List<PepticketBean>?) {
        // Null input empties the rows. The selection list is left as it is.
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
        fun onItemClick(item: PepticketBean)
    }
}
