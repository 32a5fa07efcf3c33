/*
 * Lists TransferUserBean roles by roleName as a single-choice column in which the row at index
 * mSelected is drawn as selected. A tap stores the new index, tells the listener, then redraws
 * every row; setSelected and setData also change the index and redraw.
 */
package com.fk.qualityhomework.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fk.qualityhomework.R
import com.eltevel.commlibrary.bean.TransferUserBean

class PostAdapter: RecyclerView.Adapter<PostHolder> {

    var mContext:Context
    var mData:List<TransferUserBean>
     /**
      * Index of the highlighted row; a value outside 0 until mData.size leaves no row highlighted.
      */
     var mSelected=0

    constructor(context: Context,selected:Int,data:List<TransferUserBean>)  {
        mContext=context
        mSelected=selected
        mData=data
    }

    private var mOnItemClickListener : OnItemClickListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_post, parent, false)
        return PostHolder(view)
    }

    override fun getItemCount(): Int {
       return mData.size
    }

    override fun onBindViewHolder(holder: PostHolder, position: Int) {
          val data=mData[position]
        holder.postName.setText(data.roleName)
        // With mSelected = 1, only the second row gets color_FFFFFF on holder.bg, a visible
        // holder.view and color_293F66 text; the others get color_F5F9FF, an invisible holder.view
        // and color_9AA5B8 text.
        if (position==mSelected){
            holder.bg.setBackgroundResource(R.color.color_FFFFFF)
            holder.view.visibility= View.VISIBLE
            holder.postName.setTextColor(ContextCompat.getColor(mContext, R.color.color_293F66));
        }else{
            holder.bg.setBackgroundResource(R.color.color_F5F9FF)
            holder.view.visibility= View.INVISIBLE
            holder.postName.setTextColor(ContextCompat.getColor(mContext, R.color.color_9AA5B8));
        }
        holder.rootView.setOnClickListener {
            // Set before the listener runs, so the listener already sees the new selection;
            // notifyDataSetChanged then rebinds all rows to move the highlight.
            mSelected=position
            mOnItemClickListener?.onItemClick(position)
            notifyDataSetChanged()
        }
    }



    /**
     * * 设置默认的选择项
     * @param selected  choose item
     */
    fun setSelected(selected: Int) {
        mSelected = selected
        notifyDataSetChanged()
    }
    fun setData(data:List<TransferUserBean>){
        mData =  data
        // A new list always starts with its first row selected, whatever was picked before.
        mSelected=0
        notifyDataSetChanged()
    }
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }

}
