/*
 * Renders a step's StepOption entries as tappable radio-style rows, coloured by chooseFlag,
 * detailsType and an error flag. Data arrives through setData, which replaces the list and
 * rebinds. setErrorBg redraws every row with or without the red border. Taps only forward a
 * requested flag to OnItemListener, so the visible choice changes only once the caller edits the
 * option and refreshes.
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
import com.eltevel.commlibrary.bean.DecoratioBean

import java.io.Serializable
import java.util.ArrayList

/**
 * 便民爱岗的判定结果
 */
class DetermineAdapter2(
    var mContext: Context,
    //任务权限 0 执行人 1 质监人 2 执行人和质监人 3 复查人 7完成
    var detailsType: String?
) : RecyclerView.Adapter<DetermineHolder>() {
    /**
     * This same list is kept for the adapter's life; setData clears it and refills it.
     */
    var mData: MutableList<DecoratioBean.NormallyStep.StepOption> = ArrayList()
    private var mOnItemListener: OnItemListener? = null
    /**
     * Read on every bind; true forces the red background over any other styling.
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
        var decoratioBean = mData.get(position)
        holder.rootView.findViewById<TextView>(R.id.tv_title)
            .setText(decoratioBean.stepOptionName)
        var chooseFlag = decoratioBean.chooseFlag
        // A flag of exactly "1" selects the row; any other value renders it unselected.
        if (chooseFlag == "1") {
            holder.rootView.findViewById<TextView>(R.id.tv_title)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_293F66))
            holder.rootView.findViewById<LinearLayout>(R.id.ll_bg)
                .setBackgroundResource(R.drawable.radio_on)
            holder.rootView.findViewById<ImageView>(R.id.iv_radio)
                .setImageResource(R.mipmap.radio_on_icon)
        } else {
            // Binding normalises an empty flag to "0" on the shared option object, so the caller
            // sees the change as well.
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
        // Placed after the selection branch so it overrides it: with detailsType "7", even a
        // chosen option shows grey text, complete_selected_bg and no radio icon.
        if (detailsType != null && detailsType == "7") {
            holder.rootView.findViewById<ImageView>(R.id.iv_radio).visibility = View.GONE
            holder.rootView.findViewById<TextView>(R.id.tv_title)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_9AA5B8))

            holder.rootView.findViewById<LinearLayout>(R.id.ll_bg)
                .setBackgroundResource(R.drawable.complete_selected_bg)
        }
        // The prompt icon shows only for a non-empty fileUrl; tapping it routes to the big image
        // activity with the URL under "imgurl".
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
        // The third argument is the flag the option should take next: "" when it is already "1",
        // and "1" for "0" or anything else.
        holder.rootView.findViewById<LinearLayout>(R.id.ll_bg).setOnClickListener {
            if (decoratioBean.chooseFlag == "1") {
                mOnItemListener?.onItemClick(position, decoratioBean.stepId, "")
            } else {
                mOnItemListener?.onItemClick(position, decoratioBean.stepId, "1")
            }
        }
        // Last step of binding, so the red background wins even for a completed or selected row.
        if (this.showErrorBg) {
            holder.rootView.findViewById<LinearLayout>(R.id.ll_bg)
                .setBackgroundResource(R.drawable.radio_red_bg)
        }
    }

    /**
     * An empty list leaves the RecyclerView with no rows.
     */
    fun setData(data: List<DecoratioBean.NormallyStep.StepOption>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    interface OnItemListener {
        fun onItemClick(position: Int, stepId: String, chooseFlag: String)
    }

    /**
     * A later call replaces the earlier listener.
     */
    fun setOnItemListener(onItemListener: OnItemListener) {
        this.mOnItemListener = onItemListener
    }

    /**
     * 显示错误边界
     */
    fun setErrorBg(b: Boolean) {
        this.showErrorBg = b
        // Redraws all rows so the new error state shows immediately.
        notifyDataSetChanged()
    }


}
