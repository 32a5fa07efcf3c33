/*
 * Shows a list of strings in a RecyclerView and marks each row whose text equals the selected
 * string with a visible check image and a highlight color, while the other rows get a hidden image
 * and a darker color. Row clicks go, by position, to the listener set through
 * setOnItemClickListener.
 */
package com.eltevel.powerECManager.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.eltevel.powerECManager.R

class PopupWindowTextCheckAdapter(mContext: Context, data: MutableList<String>, selectedName: String) : RecyclerView.Adapter<PopupWindowTextCheckHolder>() {
    private var mOnItemClickListener: OnItemClickListener? = null
    var mContext: Context
    var mData: MutableList<String>
    /**
     * Matched by string equality, so if mData holds the same string twice, both rows are marked.
     */
    var mSelected: String = ""
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopupWindowTextCheckHolder {
        return PopupWindowTextCheckHolder(LayoutInflater.from(mContext).inflate(R.layout.item_popup_text_check, parent, false))
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: PopupWindowTextCheckHolder, position: Int) {
        val data = mData[position]
        holder.textView.text = data
        if (data == mSelected) {
            holder.imgSelected.visibility = View.VISIBLE
            holder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_3370FF))
        } else {
            // INVISIBLE rather than GONE keeps the image's space, so text in marked and unmarked
            // rows stays aligned.
            holder.imgSelected.visibility = View.INVISIBLE
            holder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_293F66))
        }
        holder.rootView?.setOnClickListener {
            // The index is captured at bind time. The adapter never changes mSelected itself, so
            // moving the mark needs the caller to update it and refresh.
            mOnItemClickListener?.onItemClick(position)
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Runs after the property initializers, so the constructor's selectedName replaces the empty
     * default of mSelected.
     */
    init {
        this.mContext = mContext
        mData = data
        mSelected = selectedName
    }
}
