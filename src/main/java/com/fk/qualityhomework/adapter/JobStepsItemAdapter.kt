/*
 * Renders a list of inspection steps, where each step's operationType string picks one of six row
 * layouts: text input, numeric input, determine, radio, multiple choice or photo. setData replaces
 * the steps and sets detailsType, which every bind reads. When detailsType is "7", text fields
 * cannot take focus and turn grey, only options flagged "1" are listed, option clicks are ignored
 * and the photo delete icon is hidden. Edits flow back through OnItemListener: text watchers call
 * onInput, option clicks change the StepVo objects held in mData and then call onDetermine, and
 * photo taps call onTakePhoto or showPhoto.
 */
package com.fk.qualityhomework.adapter

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fk.qualityhomework.R
import com.fk.qualityhomework.util.CornerTransform
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.eltevel.commlibrary.utils.DensityUtils

/**
 * mContext is used for inflating rows, reading colors, building the nested adapters and loading
 * images with Glide.
 */
class JobStepsItemAdapter(var mContext: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When this is null, edits and taps still change mData, but no callback is made.
     */
    var mOnItemListener : OnItemListener? = null

    /**
     * Holds the same StepVo objects passed to setData, so option clicks and photo deletion change
     * the caller's objects directly.
     */
    var mData : MutableList<LcmTaskDetailBean.DeviceVos.StepVo> = mutableListOf()

    /**
     * View-type ids, matched by getItemViewType. There is no id 2, because operationType "2"
     * shares TYPE_INPUT with "1".
     */
    val TYPE_INPUT =1
    val TYPE_INPUT_NUMBER =3
    val TYPE_DETERMINE =4
    val TYPE_RADIO =5
    val TYPE_MULTIPLE_CHOICE =6
    val TYPE_PHOTOGRAPH =7

    /**
     * When this is null, every `detailsType?.let` block is skipped: nested option lists get no
     * setData call, text fields keep their focus and color, and photo taps do nothing.
     */
    var detailsType: String? = ""

    override fun getItemViewType(position: Int): Int {
        // Maps the operationType code to a view type, and unknown or new codes fall back to text
        // input. For example, "2" gives TYPE_INPUT (1) and "6" gives TYPE_MULTIPLE_CHOICE (6).
        return when(mData[position].operationType){
            "1"-> TYPE_INPUT
            "2"-> TYPE_INPUT
            "3"-> TYPE_INPUT_NUMBER
            "4"-> TYPE_DETERMINE
            "5"-> TYPE_RADIO
            "6"-> TYPE_MULTIPLE_CHOICE
            "7"-> TYPE_PHOTOGRAPH
            else -> TYPE_INPUT
        }
    }

    /**
     * Each view type inflates its own layout and wraps it in the matching holder, and
     * onBindViewHolder casts the holder back to that same class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_INPUT) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_input, parent, false)
            return JobStepsItemInputHolder(view)
        } else if (viewType == TYPE_INPUT_NUMBER) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_input_number, parent, false)
            return JobStepsItemInputNumberHolder(view)
        } else if (viewType == TYPE_DETERMINE) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_determine, parent, false)
            return JobStepsItemDetermineHolder(view)
        } else if (viewType == TYPE_RADIO) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_radio, parent, false)
            return JobStepsItemPadioHolder(view)
        } else if (viewType == TYPE_MULTIPLE_CHOICE) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_multiple_choice, parent, false)
            return JobStepsItemMultipleChoiceHolder(view)
        } else if (viewType == TYPE_PHOTOGRAPH) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_photograph, parent, false)
            return JobStepsItemPhoneHolder(view)
        }
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_input, parent, false)
        return  JobStepsItemPhoneHolder(view)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Recomputes the view type for the position and fills the row. Every listener made here
     * captures the bind-time position and itemData.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemData = mData[position]
        if (getItemViewType(position) == TYPE_INPUT){
            holder as JobStepsItemInputHolder
            // Step numbers start at one, so position 0 shows " 1.".
            holder.rootView.findViewById<TextView>(R.id.tv_number).text = " ${(position+1)}."
            holder.rootView.findViewById<TextView>(R.id.tv_title).text = itemData.checkDescribe
            val etInput = holder.rootView.findViewById<EditText>(R.id.et_text)
            (etInput.getTag(R.id.et_text) as? TextWatcher)?.let { etInput.removeTextChangedListener(it) }
            holder.rootView.findViewById<EditText>(R.id.et_text).setText(itemData.checkRemarks)
            detailsType?.let {
                // A "7" mode makes the field unfocusable and grey. Any other non-null mode only
                // restores focusability, so the grey color set earlier can stay on a recycled
                // view.
                holder.rootView.findViewById<EditText>(R.id.et_text).isFocusable =  it != "7"
                if (it == "7"){
                    holder.rootView.findViewById<EditText>(R.id.et_text).setTextColor(mContext.getColor(
                        R.color.color_9AA5B8))
                }
            }

            // Code "1" caps input at 100 characters and code "2" at 300. Other codes that fall
            // back to this layout get no new filter here.
            if (itemData.operationType == "1"){
                //输入限制
                val maxLength = arrayOf<InputFilter>(InputFilter.LengthFilter(100))
                holder.rootView.findViewById<EditText>(R.id.et_text).filters = maxLength
            } else if (itemData.operationType == "2"){
                val maxLength = arrayOf<InputFilter>(InputFilter.LengthFilter(300))
                holder.rootView.findViewById<EditText>(R.id.et_text).filters = maxLength
            }

            // Each change reports the whole current text, not just the changed part.
            val inputWatcher = object : TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(editText: Editable?) {
                    mOnItemListener?.onInput(position,itemData.stepId,editText.toString())
                }

            }
            etInput.addTextChangedListener(inputWatcher)
            // Keyed by R.id.et_text so the next bind of this view can find and remove this
            // watcher.
            etInput.setTag(R.id.et_text, inputWatcher)
        } else if (getItemViewType(position) == TYPE_INPUT_NUMBER){
            holder as JobStepsItemInputNumberHolder
            holder.rootView.findViewById<TextView>(R.id.tv_number).text = " ${(position+1)}."
            // The range is shown when either bound is set. For example, min "0" and max "10" give
            // "Desc(0~10)", while min "" and max "5" give "Desc(~5)".
            if (itemData.min.isEmpty() && itemData.max.isEmpty()){
                holder.rootView.findViewById<TextView>(R.id.tv_title).text = itemData.checkDescribe
            } else {
                holder.rootView.findViewById<TextView>(R.id.tv_title).text = "${itemData.checkDescribe}(${itemData.min}~${itemData.max})"
            }
            val etNumber = holder.rootView.findViewById<EditText>(R.id.et_text)
            (etNumber.getTag(R.id.et_text) as? TextWatcher)?.let { etNumber.removeTextChangedListener(it) }
            holder.rootView.findViewById<EditText>(R.id.et_text).setText(itemData.checkRemarks)
            detailsType?.let {
                holder.rootView.findViewById<EditText>(R.id.et_text).isFocusable =  it != "7"
                if (it == "7"){
                    holder.rootView.findViewById<EditText>(R.id.et_text).setTextColor(mContext.getColor(
                        R.color.color_9AA5B8))
                }
            }
            val numberWatcher = object : TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Cuts input to six decimals. For "1.23456789", the dot index is 1 and the
                    // length is 10, so 10-1-1 = 8 > 6. The text becomes substring(0, 8) =
                    // "1.234567" with the cursor at 8. The inner setText calls this watcher again
                    // with the shorter text, which passes the check.
                    var temp = s.toString()
                    // Keep at most six digits after the decimal point
                    if (temp.contains(".")) {
                        val index = temp.indexOf(".")
                        if (temp.length - index - 1 > 6) {
                            holder.rootView.findViewById<EditText>(R.id.et_text).setText(
                                temp.substring(0, index + 6 + 1)
                            )
                            holder.rootView.findViewById<EditText>(R.id.et_text)
                                .setSelection(index + 6 + 1)
                            return
                        }
                    }
                }

                override fun afterTextChanged(editText: Editable?) {
                    mOnItemListener?.onInput(position,itemData.stepId,editText.toString())

                }

            }
            etNumber.addTextChangedListener(numberWatcher)
            etNumber.setTag(R.id.et_text, numberWatcher)
        } else if (getItemViewType(position) == TYPE_DETERMINE){
            holder as JobStepsItemDetermineHolder
            holder.rootView.findViewById<TextView>(R.id.tv_number).text = " ${(position+1)}."
            holder.rootView.findViewById<TextView>(R.id.tv_title).text = itemData.checkDescribe

            val rData = holder.rootView.findViewById<RecyclerView>(R.id.rv_determine)
            // A new nested adapter is made on every bind, so selection state lives only in the
            // OptionVo flags and not in the adapter.
            val dAdapter = DetermineAdapter(mContext,detailsType)
            rData.layoutManager = LinearLayoutManager(mContext)
            rData.adapter = dAdapter
            // In "7" mode, only options whose chooseFlag is "1" are passed. In other modes, the
            // full list is passed, and it is the same list object the click handler changes.
            detailsType?.let {
                if (it == "7") {
                    val data : MutableList<LcmTaskDetailBean.DeviceVos.StepVo.OptionVo> = mutableListOf()
                    for (oData in itemData.optionVos) {
                        if (oData.chooseFlag == "1"){
                            data.add(oData)
                        }
                    }
                    dAdapter.setData(data)
                } else {
                    dAdapter.setData(itemData.optionVos)
                }
            }
            dAdapter.setOnItemListener(object : DetermineAdapter.OnItemListener{
                // Clicks are ignored in "7" mode. When the new flag is "1", every option of the
                // row is cleared first, so at most one stays at "1". For example, with A="1" and
                // B="", clicking B sets A="" and B="1". The row is found by the holder's current
                // absoluteAdapterPosition, while onDetermine gets the bind-time position and the
                // whole list.
                override fun onItemClick(p: Int, stepId: String, chooseFlag: String) {
                    detailsType?.let {
                        if (it == "7") {

                        } else {
                            if (chooseFlag == "1") {
                                for (option in mData[holder.absoluteAdapterPosition].optionVos) {
                                    option.chooseFlag = ""
                                }
                            }
                            mData[holder.absoluteAdapterPosition].optionVos[p].chooseFlag = chooseFlag
                            mOnItemListener?.onDetermine(position,mData)
                            dAdapter.setData(mData[holder.absoluteAdapterPosition].optionVos)
                        }
                    }
                }
            })
        } else if (getItemViewType(position) == TYPE_RADIO){
            holder as JobStepsItemPadioHolder
            holder.rootView.findViewById<TextView>(R.id.tv_number).text = " ${(position+1)}."
            holder.rootView.findViewById<TextView>(R.id.tv_title).text = itemData.checkDescribe

            val rRadio = holder.rootView.findViewById<RecyclerView>(R.id.rv_radio)
            val rRadioAdapter = RadioAdapter(mContext,detailsType)
            rRadio.layoutManager = LinearLayoutManager(mContext)
            rRadio.adapter = rRadioAdapter
            // Same filtering as the determine row: "7" mode lists only options flagged "1".
            detailsType?.let {
                if (it == "7") {
                    val data : MutableList<LcmTaskDetailBean.DeviceVos.StepVo.OptionVo> = mutableListOf()
                    for (oData in itemData.optionVos) {
                        if (oData.chooseFlag == "1"){
                            data.add(oData)
                        }
                    }
                    rRadioAdapter.setData(data)
                } else {
                    rRadioAdapter.setData(itemData.optionVos)
                }
            }
            rRadioAdapter.setOnItemListener(object : RadioAdapter.OnItemListener{
                // Same single-choice handling as the determine row: a "1" click clears the row's
                // other options before setting the clicked one.
                override fun onItemClick(p: Int, stepId: String, chooseFlag: String) {
                    detailsType?.let {
                        if (it == "7") {
                        } else {
                            if (chooseFlag == "1") {
                                for (option in mData[holder.absoluteAdapterPosition].optionVos) {
                                    option.chooseFlag = ""
                                }
                            }
                            mData[holder.absoluteAdapterPosition].optionVos[p].chooseFlag = chooseFlag
                            mOnItemListener?.onDetermine(position,mData)
                            rRadioAdapter.setData(mData[holder.absoluteAdapterPosition].optionVos)
                        }
                    }
                }
            })
        } else if (getItemViewType(position) == TYPE_MULTIPLE_CHOICE){
            holder as JobStepsItemMultipleChoiceHolder
            holder.rootView.findViewById<TextView>(R.id.tv_number).text = " ${(position+1)}."
            holder.rootView.findViewById<TextView>(R.id.tv_title).text = itemData.checkDescribe

            val rMultipleChoice = holder.rootView.findViewById<RecyclerView>(R.id.rv_multiple_choice)
            val rMultipleChoiceAdapter = MultipleChoiceAdapter(mContext,detailsType)
            rMultipleChoice.layoutManager = LinearLayoutManager(mContext)
            rMultipleChoice.adapter = rMultipleChoiceAdapter
            // Same filtering as the other option rows: "7" mode lists only options flagged "1".
            detailsType?.let {
                if (it == "7") {
                    val data : MutableList<LcmTaskDetailBean.DeviceVos.StepVo.OptionVo> = mutableListOf()
                    for (oData in itemData.optionVos) {
                        if (oData.chooseFlag == "1"){
                            data.add(oData)
                        }
                    }
                    rMultipleChoiceAdapter.setData(data)
                } else {
                    rMultipleChoiceAdapter.setData(itemData.optionVos)
                }
            }
            rMultipleChoiceAdapter.setOnItemListener(object : MultipleChoiceAdapter.OnItemListener{
                // Unlike the determine and radio rows, nothing is cleared here, so several options
                // can hold "1" at once.
                override fun onItemClick(p: Int, stepId: String, chooseFlag: String) {
                    detailsType?.let {
                        if (it == "7") {
                        } else {
                            mData[holder.absoluteAdapterPosition].optionVos[p].chooseFlag = chooseFlag
                            mOnItemListener?.onDetermine(position,mData)
                            rMultipleChoiceAdapter.setData(mData[holder.absoluteAdapterPosition].optionVos)
                        }
                    }
                }
            })
        }  else if (getItemViewType(position) == TYPE_PHOTOGRAPH){
            holder as JobStepsItemPhoneHolder
            holder.rootView.findViewById<TextView>(R.id.tv_number).text = " ${(position+1)}."
            holder.rootView.findViewById<TextView>(R.id.tv_title).text = itemData.checkDescribe
            val iPhote = holder.rootView.findViewById<ImageView>(R.id.iv_phote)
            // Only the first URL is shown. Glide skips its memory cache, rounds corners by 6dp
            // converted to pixels, loads a thumbnail at 10% size first, and shows
            // project_list_empty for a null model or a failed load.
            if (itemData.fileUrl.isNotEmpty()){
                Glide.with(mContext).load(itemData.fileUrl[0])
                    .skipMemoryCache(true).transform(CornerTransform(mContext, DensityUtils.dip2px(mContext, 6f).toFloat()))
                    .fallback(R.mipmap.project_list_empty).error(R.mipmap.project_list_empty).thumbnail(0.1f).into(iPhote)
                // When detailsType is null, the delete icon keeps whatever visibility the recycled
                // view had.
                if (detailsType != null){
                    if (detailsType == "7"){
                        holder.rootView.findViewById<ImageView>(R.id.iv_del).visibility = View.GONE
                    } else {
                        holder.rootView.findViewById<ImageView>(R.id.iv_del).visibility = View.VISIBLE
                    }
                }
                // rl_phone holds the loaded image and rl_pic is the empty capture area. Exactly
                // one of the two is visible, depending on whether fileUrl has entries.
                holder.rootView.findViewById<RelativeLayout>(R.id.rl_pic).visibility = View.GONE
                holder.rootView.findViewById<RelativeLayout>(R.id.rl_phone).visibility = View.VISIBLE
            } else {
                holder.rootView.findViewById<RelativeLayout>(R.id.rl_pic).visibility = View.VISIBLE
                holder.rootView.findViewById<RelativeLayout>(R.id.rl_phone).visibility = View.GONE
            }
            // Clears every URL of the step at the bind-time position, then rebinds that row so it
            // switches back to the empty capture area.
            holder.rootView.findViewById<ImageView>(R.id.iv_del).setOnClickListener {
                mData[position].fileUrl.clear()
                notifyItemChanged(position)
            }
            // Passes the itemData captured at bind. Nothing happens while detailsType is null.
            holder.rootView.findViewById<RelativeLayout>(R.id.rl_pic).setOnClickListener {
                detailsType?.let {
                    mOnItemListener?.onTakePhoto(position,itemData)
                }
            }
            // Reads fileUrl[0] at tap time. The image sits in rl_phone, which is shown only when
            // fileUrl had entries at bind.
            holder.rootView.findViewById<ImageView>(R.id.iv_phote).setOnClickListener {
                detailsType?.let {
                    mOnItemListener?.showPhoto(position,itemData,itemData.fileUrl[0])
                }
            }
        }
    }

    /**
     * detailsType is set before notifyDataSetChanged, so the full rebind already uses the new
     * mode. The list copies references, not the StepVo objects.
     */
    fun setData(data: List<LcmTaskDetailBean.DeviceVos.StepVo>, type: String?) {
        detailsType = type
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    fun setOnItemListener(onItemListener: OnItemListener){
        mOnItemListener = onItemListener
    }

    /**
     * onInput gives a step's id and full text. onDetermine gives the bind-time position and the
     * whole shared step list after an option change. The photo callbacks pass the StepVo captured
     * at bind, and showPhoto also passes its first URL.
     */
    interface OnItemListener{
        fun onDetermine(position: Int, data : MutableList<LcmTaskDetailBean.DeviceVos.StepVo>)

        fun onInput(position:Int, stepId:String, data:String)

        fun onTakePhoto(position: Int, data : LcmTaskDetailBean.DeviceVos.StepVo)

        fun showPhoto(position: Int, data : LcmTaskDetailBean.DeviceVos.StepVo, url : String)
    }

    /**
     * The holders only keep the root view. Every child view is looked up with findViewById on each
     * bind.
     */
    class JobStepsItemInputHolder : RecyclerView.ViewHolder {
        var rootView : View
        constructor(itemView:View) : super(itemView){
            rootView = itemView
        }
    }

    class JobStepsItemInputNumberHolder : RecyclerView.ViewHolder {
        var rootView : View
        constructor(itemView:View) : super(itemView){
            rootView = itemView
        }
    }

    class JobStepsItemDetermineHolder : RecyclerView.ViewHolder {
        var rootView : View
        constructor(itemView:View) : super(itemView){
            rootView = itemView
        }
    }

    class JobStepsItemPhoneHolder : RecyclerView.ViewHolder {
        var rootView : View
        constructor(itemView:View) : super(itemView){
            rootView = itemView
        }
    }

    class JobStepsItemPadioHolder : RecyclerView.ViewHolder {
        var rootView : View
        constructor(itemView:View) : super(itemView){
            rootView = itemView
        }
    }

    class JobStepsItemMultipleChoiceHolder : RecyclerView.ViewHolder {
        var rootView : View
        constructor(itemView:View) : super(itemView){
            rootView = itemView
        }
    }
}
