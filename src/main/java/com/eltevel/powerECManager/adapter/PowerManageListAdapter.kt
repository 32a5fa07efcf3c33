/*
 * Renders the meter-reading list and derives a status label and a corner badge from each entity's
 * flags. readingState 0 counts as read and every other value as unread. A read meter shows the
 * "未上报" badge only when it has a local image that is still waiting to upload. An unread meter
 * always shows a badge telling whether it is linked to a QR code.
 */
package com.eltevel.powerECManager.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eltevel.commlibrary.adapter.OASRecyclerViewBaseAdapter
import com.eltevel.commlibrary.utils.TextUtils
import com.eltevel.powerECManager.R
import com.eltevel.powerECManager.db.entity.PowerTableEntity

/**
 *抄表
 */
class PowerManageListAdapter(  layoutResId: Int,
                               data: MutableList<PowerTableEntity>) : OASRecyclerViewBaseAdapter<PowerTableEntity>(layoutResId, data) {


    override fun convertToBind(holder: BaseViewHolder, item: PowerTableEntity) {
        TextUtils.setBold(holder.getView(R.id.tv_dev_number))

        holder.getView<TextView>(R.id.tv_buildingName).setText(item?.houseNameAbbr)
        holder.getView<TextView>(R.id.tv_dev_type).setText(item?.meterType)
        holder.getView<TextView>(R.id.tv_last_time).setText(item?.previousReadingDate)
        holder.getView<TextView>(R.id.tv_dev_number).setText(item?.meterNo)
        holder.getView<TextView>(R.id.power_type).setText(item?.meterProperties)

        // The else branch also covers a null readingState, since only an exact 0 counts as read.
        if(item?.readingState == 0){//已抄表
            holder.getView<TextView>(R.id.tv_status).setText("已抄表")
            holder.setBackgroundResource(R.id.tv_status,R.drawable.btn_gray_bg)
            // Both conditions must hold. For example, uploadState 1 with an empty localImg per
            // TextUtils.isEmpty2 hides the badge, as does any uploadState other than 1.
            if(item?.uploadState == 1 && !TextUtils.isEmpty2(item?.localImg)){
                holder.getView<TextView>(R.id.tv_noupload)?.setVisibility(View.VISIBLE)
                holder.getView<TextView>(R.id.tv_noupload)?.setText("未上报")
                holder.getView<TextView>(R.id.tv_noupload)?.setTextColor(ContextCompat.getColor(context, R.color.color_FF6A4E))
            }else{
                //已上报就不显示右上角了
                holder.getView<TextView>(R.id.tv_noupload)?.setVisibility(View.INVISIBLE)
            }
        }else{//未抄表
            // In this branch the badge is always made visible; only its text and color depend on
            // hasQrCode.
            holder.getView<TextView>(R.id.tv_status).setText("未抄表")
            holder.setBackgroundResource(R.id.tv_status,R.drawable.btn_blue_bg)
            //未与二维码关联
            if(item?.hasQrCode == 0){
                holder.getView<TextView>(R.id.tv_noupload).setVisibility(View.VISIBLE)
                holder.getView<TextView>(R.id.tv_noupload).setText("未关联")
                holder.getView<TextView>(R.id.tv_noupload).setTextColor(ContextCompat.getColor(context,R.color.color_FF6A4E))
            }else{
                //已与二维码关联则显示已关联
                holder.getView<TextView>(R.id.tv_noupload).setVisibility(View.VISIBLE)
                holder.getView<TextView>(R.id.tv_noupload).setText("已关联")
                holder.getView<TextView>(R.id.tv_noupload).setTextColor(ContextCompat.getColor(context,R.color.color_00D6B9))
            }
        }
    }


}
