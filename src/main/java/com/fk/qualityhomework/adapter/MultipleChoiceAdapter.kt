/*
 * Shows a step's options as rows with a title, a check icon and a background, all driven by each
 * option's `chooseFlag`. Tapping a row does not change the flag; it reports the position, `stepId`
 * and the requested flag to `OnItemListener`. The row's look changes only after the caller updates
 * the data and the list rebinds. Styling is layered in a fixed order: checked or unchecked first,
 * then the `detailsType` "7" override, and the error background last. `detailsType` and
 * `showErrorBg` apply to every row at once.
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

class MultipleChoiceAdapter(mContext: Context, detailsType: String?) :
    RecyclerView.Adapter<MultipleChoiceHolder>() {
    private var mOnItemListener: OnItemListener? = null
    var showErrorBg = false
    var mContext: Context
    var detailsType: String? = ""
    /**
     * Owned by the adapter; `setData` replaces its contents rather than the list itself.
     */
    var mData: MutableList<LcmTaskDetailBean.DeviceVos.StepVo.OptionVo> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultipleChoiceHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_item_multiple_choice, parent, false)
        return MultipleChoiceHolder(view)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: MultipleChoiceHolder, position: Int) {
        val vo = mData[position]
        holder.rootView.findViewById<TextView>(R.id.tv_title).text = vo.stepOptionName
        // Only the exact value "1" counts as checked; every other value is drawn as unchecked.
        if (vo.chooseFlag == "1") {
            holder.rootView.findViewById<TextView>(R.id.tv_title).setTextColor(ContextCompat.getColor(mContext, R.color.color_293F66))
            holder.rootView.findViewById<LinearLayout>(R.id.ll_bg).setBackgroundResource(R.drawable.radio_on)
            holder.rootView.findViewById<ImageView>(R.id.iv_radio).setImageResource(R.mipmap.multiple_choice_on)
        } else {
            // Binding writes back into the option object, turning an empty flag into "0" in the
            // caller's data.
            if (mData[position].chooseFlag == "") {
                mData[position].chooseFlag = "0"
            }
            holder.rootView.findViewById<TextView>(R.id.tv_title).setTextColor(ContextCompat.getColor(mContext, R.color.color_9AA5B8))
            holder.rootView.findViewById<LinearLayout>(R.id.ll_bg).setBackgroundResource(R.drawable.radion_off)
            holder.rootView.findViewById<ImageView>(R.id.iv_radio).setImageResource(R.mipmap.multiple_choice_off)
        }
        // Runs after the checked styling, so for this type the icon is hidden and the gray text
        // and background replace the checked look regardless of the flag.
        if (this.detailsType == "7") {
            holder.rootView.findViewById<ImageView>(R.id.iv_radio).setVisibility(View.GONE)
            holder.rootView.findViewById<TextView>(R.id.tv_title).setTextColor(ContextCompat.getColor(mContext, R.color.color_9AA5B8))
            holder.rootView.findViewById<LinearLayout>(R.id.ll_bg).setBackgroundResource(R.drawable.complete_selected_bg)
        }
        // The prompt icon appears only for a non-empty `fileUrl`; tapping it routes to an image
        // screen with that URL under the key "imgurl".
        if (vo.fileUrl.length > 0) {
            holder.rootView.findViewById<ImageView>(R.id.iv_prompt).setVisibility(View.VISIBLE)
            holder.rootView.findViewById<ImageView>(R.id.iv_prompt).setOnClickListener(View.OnClickListener { view ->
                ARouter.getInstance()
                    .build("/pwerECManager/activity/BigImageActivity")
                    .withSerializable("imgurl", vo.fileUrl as Serializable)
                    .navigation()
            })
        } else {
            holder.rootView.findViewById<ImageView>(R.id.iv_prompt).setVisibility(View.GONE)
        }
        // a checked option reports an empty flag (uncheck), otherwise "1" (check)
        holder.rootView.findViewById<LinearLayout>(R.id.ll_bg).setOnClickListener(View.OnClickListener {
            // `vo` is captured at bind, so its flag is read at tap time rather than at bind time.
            if (vo.chooseFlag == "1") {
                if (mOnItemListener != null) {
                    mOnItemListener!!.onItemClick(position, vo.stepId, "")
                }
            } else {
                if (mOnItemListener != null) {
                    mOnItemListener!!.onItemClick(position, vo.stepId, "1")
                }
            }
        })
        // Applied last, so it replaces the background from every branch above while keeping the
        // icon and text color.
        if (showErrorBg) {
            holder.rootView.findViewById<LinearLayout>(R.id.ll_bg).setBackgroundResource(R.drawable.radio_red_bg)
        }
    }

    fun setData(data: List<LcmTaskDetailBean.DeviceVos.StepVo.OptionVo>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    fun setOnItemListener(onItemListener: OnItemListener) {
        mOnItemListener = onItemListener
    }

    interface OnItemListener {
        fun onItemClick(position: Int, stepId: String, chooseFlag: String)
    }

    /**
     * Rebinds all rows so the error background is added to or removed from every option.
     */
    fun setErrorBg(b: Boolean) {
        showErrorBg = b
        notifyDataSetChanged()
    }

    /**
     * Runs after the property initializers, so `detailsType` ends up as the constructor value, and
     * `mContext`, which has no initializer, gets its value here.
     */
    init {
        this.mContext = mContext
        this.detailsType = detailsType
    }
}
