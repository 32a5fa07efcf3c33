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
import com.eltevel.commlibrary.bean.UserProjectBean
import com.eltevel.commlibrary.bean.UserProjectOrderReadBean
import com.eltevel.commlibrary.utils.DoubleUtils
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.OASCommonUtils

class ProjectAdapter(val mContext: Context, layoutResId: Int, data: MutableList<UserProjectBean>, val currentSelectProject: UserProjectBean?,
                     val lis: OASRecyclerViewAdapterInterface.RecyclerViewItemInterface<UserProjectBean>) : OASRecyclerViewBaseAdapter<UserProjectBean>(layoutResId, data) {

    override fun convertToBind(holder: BaseViewHolder, item: UserProjectBean) {
        holder.setText(R.id.msp_rv_item_text, item.name)
        val layout = holder.getView<RelativeLayout>(R.id.msp_rv_item_layout)
        val layout2 = holder.getView<RelativeLayout>(R.id.msp_rv_item_layout2)
        val redPoint = holder.getView<View>(R.id.red_point)
        layout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Taps that DoubleUtils reports as a fast double click are dropped, so itemClick
                // fires once.
                if (!DoubleUtils.isFastDoubleClick()) {
                    lis.itemClick(item)
                }
            }

        })
        val text = holder.getView<AppCompatTextView>(R.id.msp_rv_item_text)
        // Null when no project is selected; an item is then highlighted only if its own id is also
        // null.
        val currentSelectProjectId = currentSelectProject?.projectId ?: null
        // Both branches set icon, colour, weight and background because a recycled row keeps
        // whatever the previous bind set.
        if (item.projectId == currentSelectProjectId) {
            holder.getView<AppCompatImageView>(R.id.msp_rv_item_image).setVisibility(View.VISIBLE)
            text.setTextColor(ContextCompat.getColor(mContext, R.color.color_3370FF))
            OASCommonUtils.setTextViewFontWeight(text, 500)
            layout2.setBackground(mContext.resources.getDrawable(R.drawable.select_project_item_yes_background))
        } else {
            holder.getView<AppCompatImageView>(R.id.msp_rv_item_image).setVisibility(View.INVISIBLE)
            text.setTypeface(null, Typeface.NORMAL)
            text.setTextColor(ContextCompat.getColor(mContext, R.color.color_293F66))
            layout2.setBackground(mContext.resources.getDrawable(R.drawable.select_project_item_no_background))
        }
        // The red point is changed only when the cache holds an entry for this project; otherwise
        // its visibility stays as it was.
        val userProjectOrderReadBean = MemCache.userProjectOrderReadBean
        if (userProjectOrderReadBean != null) {
            val insProjects = userProjectOrderReadBean.insProjects
            if (insProjects != null) {
                for (insProject in insProjects) {
                    // The cached project id is turned into a string to match item.getProjectId();
                    // if several entries match, the last one decides.
                    if (item.projectId == insProject.projectId.toString()) {
                        if (insProject.num > 0) {
                            redPoint.setVisibility(View.VISIBLE)
                        } else {
                            redPoint.setVisibility(View.GONE)
                        }
                    }
                }
            }
        }
    }
}
