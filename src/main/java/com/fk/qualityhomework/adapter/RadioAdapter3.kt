/*
 * Shows step options as radio-style rows and reports taps to a registered listener. setData
 * replaces mData and redraws everything; onBindViewHolder then styles each row from its
 * chooseFlag, detailsType, fileUrl and the showErrorBg flag. A tap only calls OnItemListener with
 * the row's position and stepId. The adapter never changes chooseFlag on a tap, so a row's look
 * changes only after mData is updated and the row is bound again.
 */
package com.fk.qualityhomework.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.fk.qualityhomework.R
import com.eltevel.commlibrary.bean.ElevatorTaskDeail

/**
 * Each accessor runs findViewById on every use, so binding repeats the lookup each time a view is
 * accessed.
 */
private val View.tv_title: android.widget.TextView get() = findViewById(R.id.tv_title)
private val View.ll_bg: View get() = findViewById(R.id.ll_bg)
private val View.iv_radio: android.widget.ImageView get() = findViewById(R.id.iv_radio)
private val View.iv_prompt: android.widget.ImageView get() = findViewById(R.id.iv_prompt)

class RadioAdapter3(var mContext: Context, var detailsType: String?) :
    RecyclerView.Adapter<RadioHolder3>() {
    //展示的数据
    var mData: MutableList<ElevatorTaskDeail.Step.OptionVo> = ArrayList()
    // Stays null until setOnItemListener is called, and taps do nothing until then.
    private var mOnItemListener: OnItemListener? = null
    // Applied last in onBindViewHolder, so when true it overrides the selected, unselected and
    // detailsType backgrounds.
    var showErrorBg = false
    fun setData(data: List<ElevatorTaskDeail.Step.OptionVo>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * 状态改变监听接口
     */
    interface OnItemListener {
        /**
         * chooseFlag is "1" when the tapped row was not selected, and an empty string when it
         * already was.
         */
        fun onItemClick(position: Int, stepId: String, chooseFlag: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioHolder3 {
        return RadioHolder3(
            LayoutInflater.from(mContext).inflate(R.layout.item_item_radio, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: RadioHolder3, position: Int) {
        val itemData = mData[position]
        holder.rootView.tv_title.text = itemData.stepOptionName

        // Only the exact value "1" counts as selected; every other value gets the unselected look.
        if (itemData.chooseFlag.equals("1")) {
            holder.rootView.tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.color_293F66))
            holder.rootView.ll_bg.setBackgroundResource(R.drawable.radio_on)
            holder.rootView.iv_radio.setImageResource(R.mipmap.radio_on_icon)
        }else{
            // An empty chooseFlag is rewritten to "0" in the data itself while binding, so mData
            // changes just by being displayed.
            if(mData[position].chooseFlag==""){
                mData[position].chooseFlag="0"
            }
            holder.rootView.tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.color_9AA5B8))
            holder.rootView.ll_bg.setBackgroundResource(R.drawable.radion_off)
            holder.rootView.iv_radio.setImageResource(R.mipmap.radio_off_icon)
        }

        // When detailsType is "7", the radio icon is hidden and the row is restyled, replacing the
        // look set above; null or any other value leaves that look as it is.
        if (detailsType != null) {
            if (detailsType.equals("7")) {
                holder.rootView.iv_radio.visibility = View.GONE
                holder.rootView.tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.color_9AA5B8))
                holder.rootView.ll_bg.setBackgroundResource(R.drawable.complete_selected_bg)
            }
        }

        // The prompt icon appears only when fileUrl is non-empty, and tapping it sends the URL to
        // the big-image screen through ARouter.
        if(itemData.fileUrl.length>0){
            holder.rootView.iv_prompt.visibility=View.VISIBLE
            holder.rootView.iv_prompt.setOnClickListener {

                ARouter.getInstance()
                    .build("/pwerECManager/activity/BigImageActivity")
                    .withSerializable("imgurl", itemData.fileUrl)
                    .navigation()
            }
        }else{
            // Resetting to GONE is needed because a recycled holder may still show the icon from
            // an earlier row.
            holder.rootView.iv_prompt.visibility=View.GONE
        }



        // The listener gets the position and item from this bind, with the flag set to the
        // opposite of the current state.
        holder.rootView.ll_bg.setOnClickListener({
            if(itemData.chooseFlag.equals("1")){
                mOnItemListener?.onItemClick(position,itemData.stepId,"")
            }else{
                mOnItemListener?.onItemClick(position,itemData.stepId,"1")
            }

        })

        if(showErrorBg){
            holder.rootView.ll_bg.setBackgroundResource(R.drawable.radio_red_bg)
        }

    }

    fun setOnItemListener(onItemListener: OnItemListener) {
        mOnItemListener = onItemListener
    }

    // Redraws every row so the new flag shows at once.
    fun setErrorBg(b: Boolean) {
        this.showErrorBg = b

        notifyDataSetChanged()
    }
}
