package com.fk.qualityhomework.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eltevel.commlibrary.R
import com.eltevel.commlibrary.adapter.OASRecyclerViewAdapterInterface
import com.eltevel.commlibrary.adapter.OASRecyclerViewBaseAdapter
import com.eltevel.commlibrary.bean.AllpeopleBean
import com.eltevel.commlibrary.bean.UserProjectOrderReadBean
import com.eltevel.commlibrary.utils.DoubleUtils
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.OASCommonUtils

class AllpersonAdapter(
    val mContext: Context, itemLayoutId: Int, data: MutableList<AllpeopleBean>,
    currentSelectProject: AllpeopleBean?,
    val lis: OASRecyclerViewAdapterInterface.RecyclerViewItemInterface<AllpeopleBean>
) : OASRecyclerViewBaseAdapter<AllpeopleBean>(itemLayoutId, data) {
    val currentSelectProject: AllpeopleBean? = currentSelectProject

    /**
     * Rows are recycled, so every visual set in one branch is reset in the other.
     */
    override fun convertToBind(holder: BaseViewHolder, item: AllpeopleBean) {
        holder.setText(R.id.msp_rv_item_text, item.name)
        val layout = holder.getView<RelativeLayout>(R.id.msp_rv_item_layout)
        val layout2 = holder.getView<RelativeLayout>(R.id.msp_rv_item_layout2)
        val red = holder.getView<View>(R.id.red_point)
        layout.setOnClickListener {
            // Taps that follow too quickly on an earlier one are dropped, so the callback does not
            // fire twice.
            if (!DoubleUtils.isFastDoubleClick()) {
                lis.itemClick(item)
            }
        }

        val textView: AppCompatTextView = holder.getView(R.id.msp_rv_item_text)

        val selectProjectName = currentSelectProject?.name

        // Matched by name, not id, so rows with equal names are all highlighted.
        if (item.name == selectProjectName) {
            holder.getView<AppCompatImageView>(R.id.msp_rv_item_image).setVisibility(View.VISIBLE)
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_3370FF))
            //设置字体加粗：
            OASCommonUtils.setTextViewFontWeight(textView, 500)

            layout2.setBackground(mContext.getResources().getDrawable(R.drawable.select_project_item_yes_background))
        } else {
            // INVISIBLE keeps the icon's space, so text lines up with selected rows.
            holder.getView<AppCompatImageView>(R.id.msp_rv_item_image).setVisibility(View.INVISIBLE)
            // Undoes the heavier weight set for the selected row.
            textView.setTypeface(null, Typeface.NORMAL);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_293F66))
            layout2.setBackground(mContext.getResources().getDrawable(R.drawable.select_project_item_no_background))
        }

        // The red point changes only when a cached project matches this row; otherwise it keeps
        // the visibility the layout or an earlier bind left.
        val userProjectOrderReadBean: UserProjectOrderReadBean? = MemCache.userProjectOrderReadBean
        if (userProjectOrderReadBean != null) {
            val insProjects: List<UserProjectOrderReadBean.InsProject>? =
                userProjectOrderReadBean.insProjects
            if (insProjects != null) {
                for (project in insProjects) {
                    // projectId is turned into a string to compare with the item's id; if several
                    // entries match, the last one decides.
                    if (item.projectId == project.projectId.toString()) {
                        if (project.num > 0) {
                            red.setVisibility(View.VISIBLE)
                        } else {
                            red.setVisibility(View.GONE)
                        }
                    }
                }
            }
        }
    }
}
