/*
 * Draws a tab-style menu in which the item whose index field equals the adapter's index gets
 * highlighted text and a visible underline.
 */
package com.eltevel.powerECManager.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eltevel.commlibrary.adapter.OASRecyclerViewBaseAdapter
import com.eltevel.powerECManager.R
import com.eltevel.powerECManager.db.entity.PowerMenuBean

class PowerMenuAdapter(  layoutResId: Int,
                         data: MutableList<PowerMenuBean>) : OASRecyclerViewBaseAdapter<PowerMenuBean>(layoutResId, data) {

    /**
     * Starts at 0, so the menu item with index 0 is highlighted before setIndex is ever called.
     */
    private var index =0

    /**
     * Redraws every row, since both the old and the new highlighted rows must change.
     */
    fun setIndex(inx: Int){
        index = inx
        this.notifyDataSetChanged()
    }

    override fun convertToBind(holder: BaseViewHolder, item: PowerMenuBean) {
        holder.getView<TextView>(R.id.menu_name).apply {
            text = item.menuName
            // Matches PowerMenuBean.index rather than the row position, so list order does not
            // decide which item is highlighted.
            setTextColor(ContextCompat.getColor(context,if(item?.index == index) R.color.color_3370FF else R.color.color_999999))
        }
        holder.getView<View>(R.id.menu_line).visibility = if(item?.index == index) View.VISIBLE else View.GONE
    }


}
