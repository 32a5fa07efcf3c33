/*
 * Shows reading records as a timeline with the current reading, usage, reader and read time. The
 * connecting line is hidden on the final entry.
 */
package com.eltevel.powerECManager.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eltevel.commlibrary.adapter.OASRecyclerViewBaseAdapter
import com.eltevel.powerECManager.R
import com.eltevel.powerECManager.db.entity.ReadingRecordEntity

class DeviceCopyHistoryAdapter(  layoutResId: Int,
                                 data: MutableList<ReadingRecordEntity>) : OASRecyclerViewBaseAdapter<ReadingRecordEntity>(layoutResId, data) {




    override fun convertToBind(holder: BaseViewHolder, item: ReadingRecordEntity) {
        holder.getView<TextView>(R.id.tv_current_read).setText("本期读数："+item?.currentReading)
        holder.getView<TextView>(R.id.tv_current_use).setText("本期用量："+item?.currentUsed)
        holder.getView<TextView>(R.id.tv_copy_person).setText("抄表人："+item?.operateUserName)
        holder.getView<TextView>(R.id.tv_copy_time).setText("抄表时间："+item?.currentReadDate)
        // Any item equal to the last element of data hides the line. Since convert runs only for
        // existing rows, data is not empty here.
        if(data[data.size-1].equals(item)){
            holder.getView<ImageView>(R.id.iv_left_line).visibility = View.INVISIBLE;
        } else {
            holder.getView<ImageView>(R.id.iv_left_line).visibility = View.VISIBLE;
        }
    }


}
