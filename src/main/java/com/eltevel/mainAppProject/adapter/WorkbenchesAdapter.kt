/*
 * Shows WorkBeans entries as item_mygongzuotai tiles, each with a name and an icon picked from
 * that name. The adapter holds its own mutable list, which setData clears and refills before
 * redrawing. A tap on a tile's work_bg view hands the bound WorkBeans to the listener set through
 * setOnItemClickListener. If no listener is set, the tap is ignored.
 */
package com.eltevel.mainAppProject.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.eltevel.commlibrary.bean.WorkBeans
import com.eltevel.mainAppProject.R

class WorkbenchesAdapter(context: Context, data: List<WorkBeans>) : RecyclerView.Adapter<WorkbenchesAdapter.FacialDealHolder>() {
    var mSelected: Int = 0
    /**
     * toMutableList gives the adapter a list of its own, so setData changes it without touching
     * the caller's list.
     */
    var mData = data.toMutableList()
    var mContext = context
    private var mOnItemClickListener: OnItemClickListener? = null
    class FacialDealHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var rootView: View

        init {
            rootView = itemView
        }

        fun getName(): TextView {
            return rootView.findViewById(R.id.work_name)
        }

        fun getImage(): ImageView {
            return rootView.findViewById(R.id.work_image)
        }

        fun getIvCounterHook(): View {
            return rootView.findViewById(R.id.work_bg)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacialDealHolder {
        val facialDealHolder = FacialDealHolder(
            LayoutInflater.from(mContext)
                .inflate(R.layout.item_mygongzuotai, parent, false)
        )
        return facialDealHolder
    }


    override fun onBindViewHolder(holder: FacialDealHolder, position: Int) {
        val item = mData!!.get(position)
        ((holder.getName())).setText(item.name)
        // The icon is chosen by exact string equality between item.name and eleven fixed labels. A
        // name that matches none of them sets no image, so the tile keeps whatever image its view
        // already had.
        if (item.name=="设备设施"){
            holder.getImage().setImageResource(R.mipmap.sssbgl_icon)
        }else if (item.name=="能耗管理"){
            holder.getImage().setImageResource(R.mipmap.app_home_nenghao)
        }else if (item.name=="装修管理"){
            holder.getImage().setImageResource(R.mipmap.zixiuguanli)
        }else if (item.name=="品质作业"){
            holder.getImage().setImageResource(R.mipmap.home_iv_lcm_icon)
        }else if (item.name=="在线房修"){
            holder.getImage().setImageResource(R.mipmap.house_repair_icon)
        }else if (item.name=="排班管理"){
            holder.getImage().setImageResource(R.mipmap.paibanguanli)
        }else if (item.name=="项目指引"){
            holder.getImage().setImageResource(R.mipmap.xiangmuzhiyin)
        }else if (item.name=="常见问题"){
            holder.getImage().setImageResource(R.mipmap.wentifankui)
        }else if (item.name=="电梯管理"){
            holder.getImage().setImageResource(R.mipmap.diantilogo)
        }else if (item.name=="车场设备"){
            holder.getImage().setImageResource(R.mipmap.chechangsb)
        } else if (item.name=="门禁设备"){
            holder.getImage().setImageResource(R.mipmap.zaixianfx)
        }
        // The listener is set again on each bind, so a recycled tile passes on the entry now at
        // its position.
        holder.getIvCounterHook()
            .setOnClickListener({ mOnItemClickListener?.onItemClick(item) })
    }

    override fun getItemCount(): Int {
        return mData!!.size
    }

    /**
     * Passing null leaves the adapter empty. Each call redraws all tiles.
     */
    fun setData(list: List<WorkBeans>?) {
        mData!!.clear()
        if (list != null) {
            mData!!.addAll(list)
        }
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(item: WorkBeans)
    }


    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

}
