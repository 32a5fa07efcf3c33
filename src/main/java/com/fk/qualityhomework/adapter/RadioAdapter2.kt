/*
 * Shows the options of a DecoratioBean normal step as radio-style rows and forwards taps to an
 * OnItemListener. setData copies the options into mData and rebinds everything. Each bind styles
 * the row from chooseFlag, then detailsType, then fileUrl, and last showErrorBg, so the error
 * background overrides every other look. The adapter never flips chooseFlag on tap, so a row's
 * look changes only after the caller updates the data and notifies the adapter.
 */
package com.fk.qualityhomework.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.fk.qualityhomework.R
import com.eltevel.commlibrary.bean.DecoratioBean

class RadioAdapter2(
    var mContext: Context,
    var detailsType: String?
) : RecyclerView.Adapter<RadioHolder>() {
    /**
     * Owned list for the rows. Binding can write "0" into items whose chooseFlag is empty.
     */
    var mData:MutableList<DecoratioBean.NormallyStep.StepOption> = ArrayList()//传我这个集合就好了
    private var mOnItemListener: OnItemListener? = null
    var showErrorBg = false
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RadioHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_item_radio, parent, false)
        return RadioHolder(view)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: RadioHolder, position: Int) {
      val itemData = mData[position]
        holder.rootView!!.findViewById<TextView>(R.id.tv_title).setText(itemData.stepOptionName)
        // Only the exact string "1" counts as selected. Any other value, "0" included, gets the
        // unselected colour, background and icon.
        if (itemData.chooseFlag=="1"){
            holder.rootView!!.findViewById<TextView>(R.id.tv_title).setTextColor(ContextCompat.getColor(mContext, R.color.color_293F66))
            holder.rootView!!.findViewById<LinearLayout>(R.id.ll_bg).setBackgroundResource(R.drawable.radio_on)
            holder.rootView!!.findViewById<ImageView>(R.id.iv_radio).setImageResource(R.mipmap.radio_on_icon)
        }else{
            // Writes "0" back into the item when its flag is empty, so a bound row never keeps an
            // empty flag.
            if (mData[position].chooseFlag==""){
                mData[position].chooseFlag="0"
            }
            holder.rootView!!.findViewById<TextView>(R.id.tv_title).setTextColor(ContextCompat.getColor(mContext, R.color.color_9AA5B8))
            holder.rootView!!.findViewById<LinearLayout>(R.id.ll_bg).setBackgroundResource(R.drawable.radion_off)
            holder.rootView!!.findViewById<ImageView>(R.id.iv_radio).setImageResource(R.mipmap.radio_off_icon)
        }
//详情
        if(detailsType == "7"){
            // For detailsType "7" the radio icon is hidden, and every row gets black text and the
            // white background whatever its chooseFlag.
            holder.rootView!!.findViewById<ImageView>(R.id.iv_radio).visibility = View.GONE
            holder.rootView!!.findViewById<TextView>(R.id.tv_title).setTextColor(ContextCompat.getColor(mContext, R.color.color_000000))
            holder.rootView!!.findViewById<LinearLayout>(R.id.ll_bg).setBackgroundResource(R.drawable.complete_white_bg)
        }
        // The prompt icon is shown only when fileUrl is non-empty, and a tap opens the image route
        // with "imgurl". The else branch resets visibility because holders are reused between
        // rows.
        if (itemData.fileUrl.length>0){
            holder.rootView!!.findViewById<ImageView>(R.id.iv_prompt).visibility=View.VISIBLE
            holder.rootView!!.findViewById<ImageView>(R.id.iv_prompt).setOnClickListener {
                ARouter.getInstance().build("/pwerECManager/activity/BigImageActivity").withSerializable("imgurl", itemData.fileUrl).navigation()
            }
        }else{
            holder.rootView!!.findViewById<ImageView>(R.id.iv_prompt).visibility=View.GONE
        }

        holder.rootView!!.findViewById<LinearLayout>(R.id.ll_bg).setOnClickListener {
            // Sends the flag the row would toggle to ("" for a selected row, "1" otherwise) along
            // with stepId and the bound position. Nothing is sent while no listener is set.
            if (itemData.chooseFlag=="1"){
                mOnItemListener?.onItemClick(position,itemData.stepId,"")
            }else{
                mOnItemListener?.onItemClick(position,itemData.stepId,"1")
            }
        }
        //如果设置了显示错误的背景
        if (showErrorBg){
            holder.rootView!!.findViewById<LinearLayout>(R.id.ll_bg).setBackgroundResource(R.drawable.radio_red_bg)
        }

    }

    /**
     * 设置数据的方法
     */
    fun setData(data: List<DecoratioBean.NormallyStep.StepOption>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    //提供一个设置监听的方法
    fun setOnItemListener(onItemListener: OnItemListener) {
        mOnItemListener = onItemListener
    }

    //点击回调接口
    interface OnItemListener {
        fun onItemClick(position: Int, stepId: String,chooseFlag:String)
    }

    fun setErrorBg(b: Boolean){
        // Stores the flag and rebinds every row, because the red background is only applied during
        // binding.
        showErrorBg=b
        notifyDataSetChanged()
    }


}
