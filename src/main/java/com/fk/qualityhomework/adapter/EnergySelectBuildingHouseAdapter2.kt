/*
 * Binds one selectable house row. The house name always shows, and isSelect picks between a bold,
 * highlighted look with a visible marker image and a normal look with the marker hidden. Taps on
 * the row are passed to the lis callback with that row's item.
 */
package com.fk.qualityhomework.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fk.qualityhomework.R
import com.eltevel.commlibrary.adapter.OASRecyclerViewAdapterInterface
import com.eltevel.commlibrary.adapter.OASRecyclerViewBaseAdapter
import com.eltevel.commlibrary.bean.UserSelectProjectInfoBean
import com.eltevel.commlibrary.utils.DoubleUtils
import com.eltevel.commlibrary.utils.TextUtils

class EnergySelectBuildingHouseAdapter2(val mContext: Context, layoutResId: Int, data: MutableList<UserSelectProjectInfoBean>, val lis: OASRecyclerViewAdapterInterface.RecyclerViewItemInterface<UserSelectProjectInfoBean>) :
    OASRecyclerViewBaseAdapter<UserSelectProjectInfoBean>(layoutResId, data) {

    override fun convertToBind(holder: BaseViewHolder, item: UserSelectProjectInfoBean) {
        val textView = holder.getView<AppCompatTextView>(R.id.emsbh_rv_item_text)
        val imageView = holder.getView<AppCompatImageView>(R.id.emsbh_rv_item_image)
        // Set again on each bind so the click reports the item now in this row. Clicks that
        // DoubleUtils.isFastDoubleClick flags are dropped.
        holder.getView<View>(R.id.emsbh_rv_item_layout).setOnClickListener {
            if (!DoubleUtils.isFastDoubleClick()) {
                lis.itemClick(item)
            }


        }
        if (item.isSelect) {
            textView.text = item.houseName
            TextUtils.setBold(textView)
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_3370FF))
            imageView.visibility = View.VISIBLE
        } else {
            textView.text = item.houseName
            // Resets the bold style explicitly, since a recycled view may still carry it from a
            // selected item.
            textView.setTypeface(null,Typeface.NORMAL)
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_293F66))
            // INVISIBLE rather than GONE keeps the image's space, so the text does not shift when
            // the selection changes.
            imageView.visibility = View.INVISIBLE
        }
    }


}
