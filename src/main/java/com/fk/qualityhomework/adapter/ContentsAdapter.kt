/*
 * Lists ContentsBean items; each row shows its contentParam1 title and, when the bean carries file
 * entries, a nested three-column grid of thumbnails backed by ContentImageAdapter. A row tap
 * stores its position in mSelected, reports it to the registered OnItemClickListener and rebinds
 * all rows, and setData swaps the list and resets the selection to the first item.
 */
package com.fk.qualityhomework.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R
import com.google.gson.Gson
import com.eltevel.commlibrary.bean.ContentsBean
import com.eltevel.commlibrary.utils.LogUtils

class ContentsAdapter constructor(context: Context, data: List<ContentsBean>) : RecyclerView.Adapter<contentsHolder>()

{
    private var mOnItemClickListener: OnItemClickListener? = null
     var mContext:Context
    var mData: List<ContentsBean>

    var mSelected = 0

    init {
        mContext =context
        mData = data
    }
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): contentsHolder {
        val root: View = LayoutInflater.from(mContext).inflate(R.layout.item_contentjd, viewGroup, false)
        return contentsHolder(root)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(viewHolder: contentsHolder, position: Int) {
        val data = mData[position]

        viewHolder.gettitle().setText(data.contentParam1);
        // The bean is serialized to JSON and searched for the fileAndTimes key; Gson leaves out
        // null fields by default, so a bean with no file list hides the grid.
        var s = Gson().toJson(data);
        LogUtils.e("uutjdjf",s)
        if (s.contains("fileAndTimes")){
            LogUtils.e("uutjdjf","111111")
            viewHolder.view.setVisibility(View.VISIBLE);
            // A new inner adapter and GridLayoutManager are built on every bind, so the grid keeps
            // no state across rebinds, and null entries are dropped before the copy.
            var adapter= ContentImageAdapter(mContext);
            viewHolder.view.setAdapter(adapter);
            var g = GridLayoutManager(mContext,3);
            viewHolder.view.setLayoutManager(g);
            adapter.setData(data.fileAndTimes!!.filterNotNull())
        }else{
            viewHolder.view.setVisibility(View.GONE);

        }

        viewHolder.rootView.setOnClickListener(View.OnClickListener {
            // This uses the position captured at this bind, and the full refresh below rebinds
            // every row.
            mSelected = position
            mOnItemClickListener?.onItemClick(position)
            notifyDataSetChanged()
        })
    }

    fun setSelected(selected: Int) {
        mSelected = selected
        notifyDataSetChanged();
    }

    fun setData(data: List<ContentsBean>) {
        mData = data
        mSelected = 0
        notifyDataSetChanged()
    }
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener

    }
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
