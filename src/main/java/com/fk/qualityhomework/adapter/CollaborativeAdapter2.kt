/*
 * Binds a list of cooperating persons to rows showing name, account and man-hours, striping
 * backgrounds by row and deciding for each row whether the delete icon is shown. The icon is shown
 * only when devtype is not "7", WorkOrderDetailsPositioningActivity.currentUserName equals the
 * logged-in name in MemCache, and the row is not the first. Tapping the icon removes that entry
 * from mData, which is the same list the caller passed in, and hands the shortened list to the
 * listener. The adapter sends no change notice at that point, so rows redraw only when something
 * such as setData calls notifyDataSetChanged.
 */
package com.fk.qualityhomework.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R
import com.fk.qualityhomework.activity.WorkOrderDetailsPositioningActivity
import com.eltevel.commlibrary.bean.LcmTaskDetailBean.RepairTicketContentEntity.Cooperatepersons
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.MemCache

class CollaborativeAdapter2(
    context: Context,
    data: ArrayList<Cooperatepersons>, val devtype: String?) :
    RecyclerView.Adapter<CollaborativeHolder2>() {
    var mContext: Context
    var mData: ArrayList<Cooperatepersons>
    private var mOnItemClickListener: OnItemClickListener? = null
    var mSelected = 0
    var has = HashMap<Int, String>()

    @SuppressLint("MissingInflatedId")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollaborativeHolder2 {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_xtrcollaborative, parent, false)
        return CollaborativeHolder2(view)
    }

    override fun getItemCount(): Int {
        return if (mData.isEmpty()) {
            0
        } else mData.size
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: CollaborativeHolder2, position: Int) {
        val item = mData[position]
        holder.name.text = item.synergiesUserName
        holder.account.text = item.synergiesUserAccount
        holder.gognshi.text = item.manHour
        // Even positions get white and odd ones get F7F8FA, so position 3 gets F7F8FA. Both
        // branches set a colour because a recycled holder keeps its last background.
        if (position%2==0){
            holder.layout.setBackgroundResource(R.color.color_FFFFFF)
        }else{
            holder.layout.setBackgroundResource(R.color.color_F7F8FA)
        }
        // devtype must be non-null whenever a row binds, because the !! here throws otherwise.
        LogUtils.e("ddddddddssasdd",devtype!!)
        if (devtype=="7"){
            holder.ivCounterHook.visibility = View.INVISIBLE
        }else {
            // If MemCache holds no user info, the right side is null, so this branch matches only
            // when currentUserName is also null.
            when (WorkOrderDetailsPositioningActivity.currentUserName) {
                MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.name -> {
                    if (devtype=="7") {
                        when (WorkOrderDetailsPositioningActivity.currentUserId) {
                            MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.name -> {
                                holder.ivCounterHook.visibility = View.INVISIBLE
                            }
                            else -> {
                                holder.ivCounterHook.visibility = View.VISIBLE
                                if (position==0){ //第一个协同人不能删除
                                    holder.ivCounterHook.visibility = View.INVISIBLE
                                }else{
                                    holder.ivCounterHook.visibility = View.VISIBLE
                                }
                            }
                        }
                    }else {
                        holder.ivCounterHook.visibility = View.VISIBLE
                        if (position==0){ //第一个协同人不能删除
                            holder.ivCounterHook.visibility = View.INVISIBLE
                        }else{
                            holder.ivCounterHook.visibility = View.VISIBLE
                        }
                    }
                }
                else -> {
                    holder.ivCounterHook.visibility = View.INVISIBLE
                }
            }
        }
        // The lambda captures the bound item rather than its position, so remove deletes that
        // object even if positions have shifted. setOnItemClickListener must be called before any
        // tap, because the !! throws on a null listener.
        holder.ivCounterHook.setOnClickListener {
            mData.remove(item)
            mOnItemClickListener!!.onItemClick(mData)
        }
    }

    fun setSelected(selected: Int) {
        mSelected = selected
        notifyDataSetChanged()
    }

    fun setData(data: ArrayList<Cooperatepersons>) {
        // Copying first keeps this working when data is mData itself, which clear would otherwise
        // empty before addAll reads it.
        val entries = ArrayList(data)
        mData.clear()
        mData.addAll(entries)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(position: ArrayList<Cooperatepersons>)
    }

    init {
        mContext = context
        // mData keeps the caller's list by reference, so removals made through the delete icon
        // also appear in that list.
        mData = data
    }
}
