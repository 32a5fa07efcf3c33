/*
 * Shows a task step's options as radio-style rows in a RecyclerView, styling each row from its
 * chooseFlag, the detailsType permission and an error flag. setData and setErrorBg both lead to a
 * full rebind through onBindViewHolder. A tap does not change the data itself. It reports the
 * stepId and the requested new flag through OnItemListener, so a row changes only after the caller
 * updates the option and rebinds.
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
import com.eltevel.commlibrary.bean.LcmTaskDetailBean

import java.io.Serializable
import java.util.ArrayList

/**
 *便民爱岗
 */
class DetermineAdapter(
    var mContext: Context,
    //任务权限 0 执行人 1 质监人 2 执行人和质监人 3 复查人 7完成
    var detailsType: String?
) : RecyclerView.Adapter<DetermineHolder>() {
    /**
     * setData refills this same list instead of replacing it.
     */
    var mData: MutableList<LcmTaskDetailBean.DeviceVos.StepVo.OptionVo> = ArrayList()
    private var mOnItemListener: OnItemListener? = null
    /**
     * When true, every row gets the red background, overriding selected and completed styling.
     */
    var showErrorBg = false//显示错误边界

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetermineHolder {
        return DetermineHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_item_determine, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: DetermineHolder, position: Int) {
        var decoratioBean = mData[position]
        holder.rootView.findViewById<TextView>(R.id.tv_title).text = decoratioBean.stepOptionName
        var chooseFlag = decoratioBean.chooseFlag
        // Only "1" counts as selected; "0", "" or any other value gets the unselected look.
        if (chooseFlag == "1") {
            holder.rootView.findViewById<TextView>(R.id.tv_title)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_293F66))
            holder.rootView.findViewById<LinearLayout>(R.id.ll_bg)
                .setBackgroundResource(R.drawable.radio_on)
            holder.rootView.findViewById<ImageView>(R.id.iv_radio)
                .setImageResource(R.mipmap.radio_on_icon)
        } else {
            // The option object itself is rewritten, so after binding mData holds "0" where it
            // held "". addAll copies references, so the caller's objects change too.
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
        // Runs after the selection styling, so for "7" a selected row still ends with
        // complete_selected_bg, grey text and no radio icon.
        if (detailsType != null && detailsType == "7") {
            holder.rootView.findViewById<ImageView>(R.id.iv_radio).visibility = View.GONE
            holder.rootView.findViewById<TextView>(R.id.tv_title)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_9AA5B8))

            holder.rootView.findViewById<LinearLayout>(R.id.ll_bg)
                .setBackgroundResource(R.drawable.complete_selected_bg)
        }
        // An empty fileUrl hides the prompt icon; otherwise a tap opens the big image screen via
        // ARouter, passing the URL as "imgurl".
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
        // Requests "" to unselect a chosen option and "1" otherwise; for example, chooseFlag "0"
        // gives onItemClick(position, stepId, "1").
        holder.rootView.findViewById<LinearLayout>(R.id.ll_bg).setOnClickListener {
            if (decoratioBean.chooseFlag == "1") {
                mOnItemListener?.onItemClick(position, decoratioBean.stepId, "")
            } else {
                mOnItemListener?.onItemClick(position, decoratioBean.stepId, "1")
            }
        }
        // Applied last, so it overrides everything above: chooseFlag "1", detailsType "7" and
        // showErrorBg true give radio_red_bg with the radio hidden.
        if (this.showErrorBg) {
            holder.rootView.findViewById<LinearLayout>(R.id.ll_bg)
                .setBackgroundResource(R.drawable.radio_red_bg)
        }
    }

    fun setData(data: List<LcmTaskDetailBean.DeviceVos.StepVo.OptionVo>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    interface OnItemListener {
        fun onItemClick(position: Int, stepId: String, chooseFlag: String)
    }

    /**
     * Only one listener is kept; with none set, taps do nothing.
     */
    fun setOnItemListener(onItemListener: OnItemListener) {
        this.mOnItemListener = onItemListener
    }

    /**
     * 显示错误边界
     */
    fun setErrorBg(b: Boolean) {
        this.showErrorBg = b
        // The full rebind pushes the new flag to every visible row at once.
        notifyDataSetChanged()
    }


}
