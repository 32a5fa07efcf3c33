/*
 * Binds each DicRoleBean row for the base adapter, putting its name, type and remark into three
 * text views of the layout passed as layoutResId.
 */
package com.eltevel.commlibrary.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eltevel.commlibrary.R
import com.eltevel.commlibrary.bean.DicRoleBean

class PicturebrowsingAdapter(layoutResId: Int, data: MutableList<DicRoleBean>) :
    OASRecyclerViewBaseAdapter<DicRoleBean>(layoutResId, data) {

    override fun convertToBind(holder: BaseViewHolder, item: DicRoleBean) {
        holder.getView<TextView>(R.id.tv_buildingName).text = item.name
        holder.getView<TextView>(R.id.tv_dev_type).text = item.type
        holder.getView<TextView>(R.id.tv_last_time).text = item.remark
    }
}
