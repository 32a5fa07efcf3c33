/*
 * Shows a list of strings as choices with one highlighted, and reports taps by position to a
 * listener. Highlighting compares each string with mSelected, which starts as the constructor's
 * selectedName. A tap does not change mSelected, so the caller must update it and refresh the list
 * for the highlight to move.
 */
package com.fk.qualityhomework.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fk.qualityhomework.R

class PopupWindowTextCheckAdapter(mContext: Context, data: List<String>,  selectedName: String) :
    RecyclerView.Adapter<PopupWindowTextCheckHolder>() {

    var mContext: Context = mContext
    var mData: List<String> = data
    private var mOnItemClickListener: OnItemClickListener? = null
    var mSelected: String = ""

    init {
        this.mSelected = selectedName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopupWindowTextCheckHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_popup_text_check, parent, false)
        return PopupWindowTextCheckHolder(view)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: PopupWindowTextCheckHolder, position: Int) {
        val bean = mData[position]
        holder.getTextView().text = bean


        // Matched by text, not by position: if the list holds the same string twice, both rows are
        // highlighted.
        if (bean == mSelected) {//选中
            holder.getTextView().setTextColor(ContextCompat.getColor(mContext, R.color.color_3370FF))
            holder.getImgSelected().visibility = View.VISIBLE
        } else { //未选中
            holder.getTextView().setTextColor(ContextCompat.getColor(mContext, R.color.color_293F66))
            // INVISIBLE keeps the icon's space in the layout, unlike GONE.
            holder.getImgSelected().visibility = View.INVISIBLE
        }

        //item 点击事件
        holder.rootView?.setOnClickListener {
            // position is captured when the row is bound, so it is the index into mData at that
            // time.
            mOnItemClickListener?.onItemClick(position)
        }
    }


    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }

}
