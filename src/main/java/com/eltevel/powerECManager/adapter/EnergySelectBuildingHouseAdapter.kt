/*
 * Lists houses for selection, styling each row by its isSelect flag and forwarding row clicks to
 * the supplied lis callback. The adapter only reports clicks; changing isSelect and rebinding is
 * left to the caller.
 */
package com.eltevel.powerECManager.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eltevel.commlibrary.adapter.OASRecyclerViewAdapterInterface
import com.eltevel.commlibrary.adapter.OASRecyclerViewBaseAdapter
import com.eltevel.commlibrary.bean.UserSelectProjectInfoBean
import com.eltevel.commlibrary.utils.DoubleUtils
import com.eltevel.commlibrary.utils.TextUtils
import com.eltevel.powerECManager.R

class EnergySelectBuildingHouseAdapter(
    val mContext: Context,
    layoutResId: Int,
    data: MutableList<UserSelectProjectInfoBean>,
    val lis: OASRecyclerViewAdapterInterface.RecyclerViewItemInterface<UserSelectProjectInfoBean>
) : OASRecyclerViewBaseAdapter<UserSelectProjectInfoBean>(layoutResId, data) {

    override fun convertToBind(holder: BaseViewHolder, item: UserSelectProjectInfoBean) {
        val tvRvItemText = holder.getView<AppCompatTextView>(R.id.emsbh_rv_item_text)
        val ivRvItemImage = holder.getView<AppCompatImageView>(R.id.emsbh_rv_item_image)

        // The listener is set again on every bind so it captures the current item.
        // DoubleUtils.isFastDoubleClick gates it so a rapid second tap does not call itemClick
        // again.
        holder.getView<View>(R.id.emsbh_rv_item_layout).setOnClickListener {
            if (!DoubleUtils.isFastDoubleClick()) {
                lis.itemClick(item)
            }
        }
        // A selected row gets bold text in color_3370FF and a visible check image. Otherwise the
        // image becomes INVISIBLE, which keeps its layout space.
        if (item.isSelect) {
            tvRvItemText.text = item.houseName
            TextUtils.setBold(tvRvItemText)
            tvRvItemText.setTextColor(ContextCompat.getColor(mContext, R.color.color_3370FF))
            ivRvItemImage.visibility = View.VISIBLE
        } else {
            tvRvItemText.text = item.houseName
            // The typeface is reset explicitly because a recycled view last bound to a selected
            // item would otherwise stay bold.
            tvRvItemText.setTypeface(null, Typeface.NORMAL)
            tvRvItemText.setTextColor(ContextCompat.getColor(mContext, R.color.color_293F66))
            ivRvItemImage.visibility = View.INVISIBLE
        }
    }
}
