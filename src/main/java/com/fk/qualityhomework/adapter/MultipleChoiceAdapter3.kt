/*
 * Renders ElevatorTaskDeail step options as tappable checkbox rows and forwards taps to an
 * OnItemListener with the flag the row should take next. Binding applies the selection style from
 * chooseFlag, then the detailsType "7" override, then the red error background, each overwriting
 * the previous one. Row state only changes after the caller edits the options and calls setData or
 * setErrorBg.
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
import com.eltevel.commlibrary.bean.ElevatorTaskDeail

class MultipleChoiceAdapter3(var mContext: Context, var detailsType: String?) : RecyclerView.Adapter<MultipleChoiceHolder3>() {

    private var mOnItemListener: OnItemListener? = null
    /**
     * Set through setErrorBg so that all rows are redrawn; while true, each row's background is
     * the red one.
     */
    var showErrorBg: Boolean = false
    /**
     * Refilled in place by setData; its elements are the caller's own OptionVo objects, so writes
     * made during binding reach them.
     */
    var mData: MutableList<ElevatorTaskDeail.Step.OptionVo> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultipleChoiceHolder3 {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_item_multiple_choice, parent, false)
        return MultipleChoiceHolder3(view)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: MultipleChoiceHolder3, position: Int) {
        val data = mData[position]
        holder.rootView.findViewById<TextView>(R.id.tv_title).setText(data.stepOptionName)
        // Exactly "1" means chosen; every other value falls through to the unchosen colours and
        // icon.
        if (data.chooseFlag == "1") {
            holder.rootView.findViewById<TextView>(R.id.tv_title).setTextColor(ContextCompat.getColor(mContext, R.color.color_293F66))
            holder.rootView.findViewById<LinearLayout>(R.id.ll_bg).setBackgroundResource(R.drawable.radio_on)
            holder.rootView.findViewById<ImageView>(R.id.iv_radio).setImageResource(R.mipmap.multiple_choice_on)
        } else {
            // Empty flags are normalized to "0" on the model object while binding.
            if (mData[position].chooseFlag == "") {
                mData[position].chooseFlag = "0"
            }
            holder.rootView.findViewById<TextView>(R.id.tv_title).setTextColor(ContextCompat.getColor(mContext, R.color.color_9AA5B8))
            holder.rootView.findViewById<LinearLayout>(R.id.ll_bg).setBackgroundResource(R.drawable.radion_off)
            holder.rootView.findViewById<ImageView>(R.id.iv_radio).setImageResource(R.mipmap.multiple_choice_off)
        }


        // For detailsType "7" the row becomes read-only in look: no radio icon, grey title and the
        // complete background, even for a chosen option.
        when (detailsType) {
            "7" -> {
                holder.rootView.findViewById<ImageView>(R.id.iv_radio).visibility = View.GONE
                holder.rootView.findViewById<TextView>(R.id.tv_title).setTextColor(ContextCompat.getColor(mContext, R.color.color_9AA5B8))
                holder.rootView.findViewById<LinearLayout>(R.id.ll_bg).setBackgroundResource(R.drawable.complete_selected_bg)

            }
        }



        // An option with an image URL shows a prompt icon that routes to the big-image screen with
        // that URL as "imgurl".
        if (data.fileUrl.length > 0) {
            holder.rootView.findViewById<ImageView>(R.id.iv_prompt).visibility = View.VISIBLE
            holder.rootView.findViewById<ImageView>(R.id.iv_prompt).setOnClickListener {
                ARouter.getInstance()
                        .build("/pwerECManager/activity/BigImageActivity")
                        .withSerializable("imgurl", data.fileUrl)
                        .navigation()
            }
        } else {
            holder.rootView.findViewById<ImageView>(R.id.iv_prompt).visibility = View.GONE
        }
        // Reports "" for a row currently at "1" and "1" otherwise; the view is not restyled here.
        holder.rootView.findViewById<LinearLayout>(R.id.ll_bg).setOnClickListener {
            if (data.chooseFlag == "1") {
                mOnItemListener?.onItemClick(position, data.stepId, "")
            } else {
                mOnItemListener?.onItemClick(position, data.stepId, "1")
            }

        }
        // Runs after every other styling step, so the red background wins even in mode "7".
        if (showErrorBg) {
            holder.rootView.findViewById<LinearLayout>(R.id.ll_bg).setBackgroundResource(R.drawable.radio_red_bg)
        }

    }

    /**
     * Replaces the contents of mData, not the list itself, and redraws all rows.
     */
    fun setData(data: List<ElevatorTaskDeail.Step.OptionVo>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }


    fun setOnItemListener(onItemListener: OnItemListener) {
        mOnItemListener = onItemListener
    }

    fun setErrorBg(b: Boolean) {
        showErrorBg = b
        notifyDataSetChanged()
    }

    /**
     * The position and stepId identify the tapped option; chooseFlag is its requested new value.
     */
    interface OnItemListener {
        fun onItemClick(position: Int, stepId: String, chooseFlag: String)
    }
}
