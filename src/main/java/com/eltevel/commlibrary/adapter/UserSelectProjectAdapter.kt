/*
 * Binds one project row per item in a selectable project list. Each bind shows the item's name and
 * forwards taps on the row to the listener unless DoubleUtils reports a fast repeat click. It
 * highlights the row whose projectId equals that of the project given at construction.
 */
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
import com.eltevel.commlibrary.utils.OASCommonUtils

/**
 * currentSelectProject is a val fixed at construction, so the highlighted row can only change by
 * building a new adapter. When it is null, selectedId is null and a row matches only if its
 * projectId is also null.
 */
class UserSelectProjectAdapter(
    val mContext: Context,
    layoutResId: Int,
    data: MutableList<UserProjectBean>,
    val currentSelectProject: UserProjectBean?,
    val `lis`: OASRecyclerViewAdapterInterface.RecyclerViewItemInterface<UserProjectBean>
) :
    OASRecyclerViewBaseAdapter<UserProjectBean>(layoutResId, data) {
    override fun convertToBind(holder: BaseViewHolder, item: UserProjectBean) {
        holder.setText(R.id.msp_rv_item_text, item.name)
        val rvItemLayout: RelativeLayout = holder.getView(R.id.msp_rv_item_layout)
        val rvItemLayout2: RelativeLayout = holder.getView(R.id.msp_rv_item_layout2)
        val redPointIv: View = holder.getView(R.id.red_point)
        // The listener is set again on every bind, so a recycled row view always reports the item
        // it is currently bound to.
        rvItemLayout.setOnClickListener {
            if (!DoubleUtils.isFastDoubleClick()) {
                lis.itemClick(item)
            }
        }
        val textView = holder.getView<AppCompatTextView>(R.id.msp_rv_item_text)
        val selectedId: String? = currentSelectProject?.projectId
        // Rows are matched by projectId, not by object identity, so an equal id in a separately
        // loaded bean still highlights. For example, selected "p2" marks only the row whose
        // projectId is "p2".
        if (item.projectId == selectedId) {
            //选中  颜色   未选中  颜色
            holder.getView<AppCompatImageView>(R.id.msp_rv_item_image).visibility = View.VISIBLE
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_3370FF))
            OASCommonUtils.setTextViewFontWeight(textView, 500)
            rvItemLayout2.background =
                mContext.resources.getDrawable(R.drawable.select_project_item_yes_background)
        } else {
            // Each branch sets the check icon, text colour, weight and background, because row
            // views are recycled. Without this, a reused view would keep the selected styling.
            // INVISIBLE keeps the icon's space so the text stays aligned.
            holder.getView<AppCompatImageView>(R.id.msp_rv_item_image).visibility = View.INVISIBLE
            textView.setTypeface(null, Typeface.NORMAL)
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_293F66))
            rvItemLayout2.background =
                mContext.resources.getDrawable(R.drawable.select_project_item_no_background)
        }
    }

}
