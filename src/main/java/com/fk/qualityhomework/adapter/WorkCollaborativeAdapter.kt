/*
 * Lists users as numbered rows, showing each user's name and alias, with position + 1 as the
 * number and a background chosen by the parity of the position. A row tap rebinds the whole list
 * and then passes the tapped user to the registered listener. setData swaps in another list.
 * setSelected stores mSelected and also rebinds every row.
 */
package com.fk.qualityhomework.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R
import com.eltevel.commlibrary.bean.TransferUserBean

class WorkCollaborativeAdapter(context: Context, data: List<TransferUserBean.User>) : RecyclerView.Adapter<WorkCollaborativeHolder>() {

    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Keeps the caller's list by reference, both from the constructor and from setData.
     */
    var mData = data
    var mContext = context
    var mSelected = 0
    var selectData: ArrayList<TransferUserBean.User> = ArrayList<TransferUserBean.User>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkCollaborativeHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_collaborative, parent, false)
        return WorkCollaborativeHolder(view)
    }

    override fun getItemCount(): Int {
        // An empty list gives 0, the same as size alone would.
        return if (mData.isEmpty()) 0 else mData.size
    }

    override fun onBindViewHolder(holder: WorkCollaborativeHolder, position: Int) {

        val item = mData[position]
        holder.getName().text = item.name
        holder.getAccount().text = item.alias
        // Numbering starts at 1: position 0 shows "1" and position 3 shows "4".
        holder.getXuhao().text = (position+1).toString()
        // Even positions get color_FFFFFF and odd ones get color_F7F8FA, so position 3 is drawn
        // with color_F7F8FA.
        if (position % 2 == 0) {
            holder.getLayout().setBackgroundResource(R.color.color_FFFFFF)
        } else {
            holder.getLayout().setBackgroundResource(R.color.color_F7F8FA)
        }

        holder.rootView.setOnClickListener {
            notifyDataSetChanged()
            // The callback parameter is named position but carries the User captured when the row
            // was bound.
            mOnItemClickListener?.onItemClick(position = item)
        }
    }

    public fun setSelected(selected: Int) {
        mSelected = selected
        notifyDataSetChanged()
    }

    public fun setData(data: List<TransferUserBean.User>) {
        mData = data
        notifyDataSetChanged()

    }
    public fun getSelectDataList():List<TransferUserBean.User>{
        return selectData
    }

    interface OnItemClickListener {
        fun onItemClick(position: TransferUserBean.User)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }
}
