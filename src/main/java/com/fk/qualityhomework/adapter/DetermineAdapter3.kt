/*
 * Lists an elevator step's options as radio-style rows and decides each row's look from
 * chooseFlag, detailsType, two static flags on ElevatorDetailsPositioningActivity and an error
 * flag. setData and setErrorBg both trigger a full rebind. A tap only reports the option's stepId
 * and its requested next flag to OnItemListener. The row looks different only after the caller
 * changes the option and rebinds.
 */
package com.fk.qualityhomework.adapter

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
import com.fk.qualityhomework.activity.elevatormanagement.ElevatorDetailsPositioningActivity
import com.eltevel.commlibrary.bean.ElevatorTaskDeail

import java.io.Serializable
import java.util.ArrayList

/**
 * 电梯权限 以及电梯巡检的
 * 判定结果的列表
 */
class DetermineAdapter3(
    var mContext: Context,
    //任务权限 0 执行人 1 质监人 2 执行人和质监人 3 复查人 7完成
    var detailsType: String?
) : RecyclerView.Adapter<DetermineHolder3>() {
    /**
     * setData clears and refills this list object instead of swapping it.
     */
    var mData: MutableList<ElevatorTaskDeail.Step.OptionVo> = ArrayList()
    private var mOnItemListener: OnItemListener? = null
    /**
     * When true, each bound row gets radio_red_bg regardless of selection or completed state.
     */
    var showErrorBg = false//显示错误边界

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetermineHolder3 {
        return DetermineHolder3(
            LayoutInflater.from(mContext).inflate(R.layout.item_item_determine, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: DetermineHolder3, position: Int) {
        var decoratioBean = mData[position]
        holder.rootView.findViewById<TextView>(R.id.tv_title)
            .setText(decoratioBean.stepOptionName)
        var chooseFlag = decoratioBean.chooseFlag
        // Only "1" is treated as selected; every other value, including "", is styled as
        // unselected.
        if (chooseFlag == "1") {
            holder.rootView.findViewById<TextView>(R.id.tv_title)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_293F66))
            holder.rootView.findViewById<LinearLayout>(R.id.ll_bg)
                .setBackgroundResource(R.drawable.radio_on)
            holder.rootView.findViewById<ImageView>(R.id.iv_radio)
                .setImageResource(R.mipmap.radio_on_icon)
        } else {
            // The empty flag is replaced with "0" on the option object, so mData and the caller's
            // objects hold "0" after the first bind.
            if (mData.get(position).chooseFlag == "") {
                mData.get(position).chooseFlag = "0"
            }
            holder.rootView.findViewById<TextView>(R.id.tv_title)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_9AA5B8))
            holder.rootView.findViewById<LinearLayout>(R.id.ll_bg)
                .setBackgroundResource(R.drawable.radion_off)
            holder.rootView.findViewById<ImageView>(R.id.iv_radio)
                .setImageResource(R.mipmap.radio_off_icon)
        }
        // The completed look also applies when iszhuguan is 1 and isopen is "2", read at bind
        // time. detailsType must still be non-null: with null detailsType, iszhuguan 1 and isopen
        // "2", the radio stays visible.
        if (detailsType != null && (detailsType == "7" || (ElevatorDetailsPositioningActivity.iszhuguan == 1 && ElevatorDetailsPositioningActivity.isopen == "2"))) {
            holder.rootView.findViewById<ImageView>(R.id.iv_radio).visibility = View.GONE
            holder.rootView.findViewById<TextView>(R.id.tv_title)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_9AA5B8))

            holder.rootView.findViewById<LinearLayout>(R.id.ll_bg)
                .setBackgroundResource(R.drawable.complete_selected_bg)
        } else {
            // Recycled rows that were bound with the completed look get their radio icon back
            // here.
            holder.rootView.findViewById<ImageView>(R.id.iv_radio).visibility = View.VISIBLE
        }
        // An empty fileUrl hides the prompt; otherwise a tap routes to the big image activity with
        // the URL as "imgurl".
        if (decoratioBean.fileUrl.length > 0) {
            holder.rootView.findViewById<ImageView>(R.id.iv_prompt).visibility = View.VISIBLE
            holder.rootView.findViewById<ImageView>(R.id.iv_prompt).setOnClickListener {
                ARouter.getInstance().build("/pwerECManager/activity/BigImageActivity")
                    .withSerializable(
                        "imgurl",
                        decoratioBean.fileUrl as Serializable
                    )
                    .navigation()
            }
        } else {
            holder.rootView.findViewById<ImageView>(R.id.iv_prompt).visibility = View.GONE
        }
        // Requests "" for an option already at "1" and "1" for any other, e.g. "0" gives
        // onItemClick(position, stepId, "1").
        holder.rootView.findViewById<LinearLayout>(R.id.ll_bg).setOnClickListener {
            if (decoratioBean.chooseFlag == "1") {
                mOnItemListener?.onItemClick(position, decoratioBean.stepId, "")
            } else {
                mOnItemListener?.onItemClick(position, decoratioBean.stepId, "1")
            }
        }
        // Checked last, so it overrides both the selection and completed backgrounds.
        if (this.showErrorBg) {
            holder.rootView.findViewById<LinearLayout>(R.id.ll_bg)
                .setBackgroundResource(R.drawable.radio_red_bg)
        }
    }

    fun setData(data: List<ElevatorTaskDeail.Step.OptionVo>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    interface OnItemListener {
        fun onItemClick(position: Int, stepId: String, chooseFlag: String)
    }

    /**
     * Only the most recent listener is kept; with none, taps are ignored.
     */
    fun setOnItemListener(onItemListener: OnItemListener) {
        this.mOnItemListener = onItemListener
    }

    /**
     * 显示错误边界
     */
    fun setErrorBg(b: Boolean) {
        this.showErrorBg = b
        // Rebinds every row so the border change appears at once.
        notifyDataSetChanged()
    }


}
