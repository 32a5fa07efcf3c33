/*
 * Lists buildings, units or houses in a selection dialog and marks the one chosen. adapterFlag
 * tells which level the rows belong to, and currentSelectBean holds the chosen building, unit and
 * house; clearData resets both. Each bind compares the row id with the chosen id for that level to
 * style the row, and taps are passed on with the flag to lis.itemClick.
 */
package com.eltevel.commlibrary.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eltevel.commlibrary.R
import com.eltevel.commlibrary.bean.OASDtoBean
import com.eltevel.commlibrary.utils.DoubleUtils
import com.eltevel.commlibrary.utils.SelectPowerManagerHouseDialogUtils

class UserPowerSelectHouseAdapter(
    val mContext: Context,
    layoutResId: Int,
    data: MutableList<OASDtoBean.PowerSelectBuildingUnitHouseBean>,
    val lis: OASRecyclerViewAdapterInterface.SelectHouseRecyclerViewItemInterface<OASDtoBean.PowerSelectBuildingUnitHouseBean>
) :
    OASRecyclerViewBaseAdapter<OASDtoBean.PowerSelectBuildingUnitHouseBean>(layoutResId, data) {

    /**
     * Empty by default, which convertToBind treats the same as the house level.
     */
    var adapterFlag = ""

    var currentSelectBean=OASDtoBean.PowerSelectBuildingUnitHouseSelectResultBean()

    fun clearData(){
        adapterFlag = ""
        currentSelectBean=OASDtoBean.PowerSelectBuildingUnitHouseSelectResultBean()
    }

    override fun convertToBind(
        holder: BaseViewHolder,
        item: OASDtoBean.PowerSelectBuildingUnitHouseBean
    ) {
        holder.setText(R.id.pem_rv_item_text, item.name)
        holder.getView<View>(R.id.pem_rv_item_layout).setOnClickListener {
            // Taps that DoubleUtils counts as a fast double click are ignored.
            if (!DoubleUtils.isFastDoubleClick()) {
                lis.itemClick(adapterFlag, item)
            }
        }
        val tv = holder.getView<AppCompatTextView>(R.id.pem_rv_item_text)
        var selectBuildingId=""
        if(adapterFlag==SelectPowerManagerHouseDialogUtils.ADAPTER_FLAG_BUILDING){
            selectBuildingId=currentSelectBean.building.id
        }else if(adapterFlag==SelectPowerManagerHouseDialogUtils.ADAPTER_FLAG_UNIT){
            selectBuildingId=currentSelectBean.unit.id
        }else{
            selectBuildingId=currentSelectBean.house.id
        }
        // A match shows the marker image with bold text in color_3370FF; other rows hide the image
        // but keep its space (INVISIBLE) and use normal text in color_293F66.
        if (item.id.equals(selectBuildingId)) {
            holder.getView<AppCompatImageView>(R.id.pem_rv_item_image).visibility = View.VISIBLE
            tv.setTypeface(null, Typeface.BOLD)
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_3370FF))
        } else {
            holder.getView<AppCompatImageView>(R.id.pem_rv_item_image).visibility = View.INVISIBLE
            tv.setTypeface(null, Typeface.NORMAL)
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_293F66))
        }
    }

}
