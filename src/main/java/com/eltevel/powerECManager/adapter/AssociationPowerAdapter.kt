/*
 * Binds PowerTableEntity rows showing meter number, properties, house abbreviation and meter type,
 * and highlights at most one row chosen through selectIndex.
 */
package com.eltevel.powerECManager.adapter

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eltevel.commlibrary.adapter.OASRecyclerViewBaseAdapter
import com.eltevel.commlibrary.utils.TextUtils
import com.eltevel.powerECManager.R
import com.eltevel.powerECManager.db.entity.PowerTableEntity

class AssociationPowerAdapter(  layoutResId: Int,
                                data: MutableList<PowerTableEntity>) : OASRecyclerViewBaseAdapter<PowerTableEntity>(layoutResId, data) {



    /**
     * Set to a row position to select it. Setting the same position again clears it, so with
     * selectIndex 2, assigning 2 gives -1. Each assignment redraws the whole list.
     */
    var selectIndex = -1
        set(index) {
            field = if (index == field) {//当前点击的就是已经选中的，则表示取消选择
                -1
            } else {
                index
            }
            this.notifyDataSetChanged()
        }


    override fun convertToBind(holder: BaseViewHolder, item: PowerTableEntity) {
        TextUtils.setBold(holder.getView(R.id.tv_dev_number))
        holder.getView<TextView>(R.id.tv_dev_number).setText(item?.meterNo)
        holder.getView<TextView>(R.id.power_type).setText(item?.meterProperties)
        holder.getView<TextView>(R.id.tv_buildingName).setText(item?.houseNameAbbr)
        holder.getView<TextView>(R.id.tv_dev_type).setText(item?.meterType)
        // Compares the item's current position with selectIndex, so the highlight follows position
        // rather than the entity itself.
        holder.getView<LinearLayout>(R.id.parent_s).setBackgroundResource(if(getItemPosition(item)==selectIndex) R.drawable.btn_theme_border_item_bg else R.drawable.btn_white_item_bg)
    }


}
