package com.eltevel.commlibrary.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eltevel.commlibrary.R
import com.eltevel.commlibrary.bean.UserProjectBean
import com.eltevel.commlibrary.utils.DoubleUtils
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.OASCommonUtils

class ShowProjectAdapter(
    val mContext: Context,
    layoutResId: Int,
    data: MutableList<UserProjectBean>,
    val currentSelectProject: UserProjectBean?,
    val lis: OASRecyclerViewAdapterInterface.RecyclerViewItemInterface<UserProjectBean>
) : OASRecyclerViewBaseAdapter<UserProjectBean>(layoutResId, data) {

    override fun convertToBind(holder: BaseViewHolder, item: UserProjectBean) {
        holder.setText(R.id.msp_rv_item_text,item.name)
        val msp_rv_item_layout = holder.getView<RelativeLayout>(R.id.msp_rv_item_layout)
        val msp_rv_item_layout2 = holder.getView<RelativeLayout>(R.id.msp_rv_item_layout2)
        val red_point = holder.getView<View>(R.id.red_point)
        msp_rv_item_layout.setOnClickListener {
            // Taps that DoubleUtils reports as a fast double click are dropped, so itemClick fires
            // once.
            if (!DoubleUtils.isFastDoubleClick()) {
                lis.itemClick(item)
            }
        }
        val tv = holder.getView<AppCompatTextView>(R.id.msp_rv_item_text)
        // A row is marked when its projectId equals the current selection's. Both branches set the
        // check image, colour, weight and background, because a recycled row keeps the previous
        // row's state.
        if (item.projectId.equals(currentSelectProject?.projectId)) {
            holder.getView<AppCompatImageView>(R.id.msp_rv_item_image).visibility = View.VISIBLE
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_3370FF))
            OASCommonUtils.setTextViewFontWeight(tv, 500)
            msp_rv_item_layout2.setBackground(mContext.resources.getDrawable(R.drawable.select_project_item_yes_background))
        } else {
            holder.getView<AppCompatImageView>(R.id.msp_rv_item_image).visibility = View.INVISIBLE
            tv.setTypeface(null, Typeface.NORMAL)
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_293F66))
            msp_rv_item_layout2.setBackground(mContext.resources.getDrawable(R.drawable.select_project_item_no_background))
        }

        //根据项目的数量显示或隐藏红点
        var allProjects = MemCache.userProjectOrderReadBean
        // The red point shows when the cached entry with the same projectId has num above 0. The
        // cached id is turned into a string before comparing. With no matching entry, or no cache,
        // the visibility is left unchanged.
        if(allProjects!=null){
            allProjects.allProjects?.forEach {
                if(item.projectId==it.projectId.toString()){
                    if(it.num>0){
                        red_point.visibility= View.VISIBLE
                    }else{
                        red_point.visibility= View.GONE
                    }
                }
            }
        }
    }

}
