/*
 * Lists AllProjectBean projects as item_permission rows where the user picks projects, with the
 * user's own projects held as chosen. setData must run before setMyProjectList, because
 * setMyProjectList matches its input against mData. Each match is put both in selectedListData and
 * in mMyProjectList. Taps toggle selectedListData for any project not in mMyProjectList, and
 * binding paints the mark and colour from selectedListData. setSelectedList replaces the whole
 * selection, including entries added by setMyProjectList.
 */
package com.eltevel.mainAppProject.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.eltevel.commlibrary.bean.AllProjectBean
import com.eltevel.mainAppProject.R

class PermissionApplicationProjectAdapter(context: Context) : RecyclerView.Adapter<PermissionApplicationProjectHolder>() {
    var mContext = context
    var mData: List<AllProjectBean> = mutableListOf()
    var mMyProjectList: MutableList<AllProjectBean> = mutableListOf()
    var selectedListData: MutableList<AllProjectBean> = mutableListOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionApplicationProjectHolder {
        val holder: PermissionApplicationProjectHolder = PermissionApplicationProjectHolder(
            LayoutInflater.from(mContext)
                .inflate(R.layout.item_permission, parent, false)
        )
        return holder
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: PermissionApplicationProjectHolder, position: Int) {
        val bean = mData[position]
        val title = holder.itemView.findViewById<TextView>(R.id.tv_title)
        title.text = bean.name
        //不处理点击我的项目
        holder.itemView.setOnClickListener {
            // Projects in mMyProjectList ignore taps, so their chosen state changes only through
            // the setter methods.
            if (mMyProjectList.contains(bean)) return@setOnClickListener
            if (selectedListData.contains(bean)) {
                selectedListData.remove(bean)
            } else {
                selectedListData.add(bean)
            }
            notifyDataSetChanged()
        }
        if (selectedListData.contains(bean)) {
            holder.itemView.findViewById<ImageView>(R.id.iv_selected).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_title)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_3370FF))
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_selected).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_title)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
        }
    }

    fun setData(listRoles: List<AllProjectBean>) {
        mData = listRoles
        notifyDataSetChanged()
    }

    /**
     * Both lists are cleared first. For each project passed in, every mData row with the same
     * projectId is added, so the stored objects are the adapter's own rows. For example, an input
     * with id 7 against mData ids 3 and 7 adds only the row with id 7. If mData is empty, nothing
     * is added. This method requests no redraw.
     */
    fun setMyProjectList(list: List<AllProjectBean>) {
        mMyProjectList.clear()
        selectedListData.clear()

        list.forEach { project ->
            mData.forEach {
                if (it.projectId == project.projectId) {
                    selectedListData.add(it)
                    mMyProjectList.add(it)
                }
            }
        }
    }
    fun setSelectedList(list: List<AllProjectBean>) {
        selectedListData.clear()
        list.forEach {
            selectedListData.add(it.copy())
        }
        notifyDataSetChanged()
    }
}
