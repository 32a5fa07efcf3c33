/*
 * Renders one inspection ticket as a RecyclerView list and writes the user's edits back into the
 * row objects. The first row is a DecoratioBean header, and each later row is a
 * DecoratioBean.NormallyStep whose operationType picks one of six row layouts in getItemViewType
 * and onCreateViewHolder. onBindViewHolder fills each holder type, and detailsType decides whether
 * a row is editable or shown read-only: "7" is detail mode, "72" is the voided header variant, and
 * a value equal to isMange also blocks edits. Text watchers, option taps and photo deletes change
 * the bound step objects in place inside mData, which is the same list passed to setData and
 * returned by getData. Photo taps, header choices and take-photo requests go to the single
 * OnItemListener, and setShowErrorView redraws one row with error styling.
 */
package com.fk.qualityhomework.adapter

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.fk.qualityhomework.R
import com.fk.qualityhomework.activity.PatroltasksDeailActivity
import com.fk.qualityhomework.activity.PatroltasksDeailActivity.Companion.isMange
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.eltevel.commlibrary.adapter.PhotodialgAdapter
import com.eltevel.commlibrary.bean.DecoratioBean
import com.eltevel.commlibrary.bean.EquanBean
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import com.eltevel.commlibrary.utils.LogUtils

/**
 * Set listeners and call setData before the list is shown. mActivity is kept but is not read by
 * any code in this class.
 */
class PatroltaskDeailAdapter(var mContext: Context, var mActivity: Activity) :
    RecyclerView.Adapter<ViewHolder>() {
    private var mOnItemClickListener: OnItemClickListener? = null
    private var mOnItemListener: OnItemListener? = null
    var mSelected = 0
    /**
     * max and min are overwritten with 10 and 1 each time a photo row is bound, so they hold those
     * values once any photo row has been drawn.
     */
    var max = 0
    var min = 0
    /**
     * Read on every bind. Many branches run only when it is non-null, and both "7" and the isMange
     * value switch rows to read-only behaviour.
     */
    var detailsType: String? = ""

    /**
     * These values are returned by getItemViewType and matched in onCreateViewHolder. They must
     * stay distinct, or two layouts would share one holder type.
     */
    val HEAD_VIEW = 1
    val TYPE_INPUT = 5
    val TYPE_INPUT_NUMBER = 6
    val TYPE_DETERMINE = 7
    val TYPE_RADIO = 8
    val TYPE_MULTIPLE_CHOICE = 9
    val TYPE_PHOTOGRAPH = 10

    /**
     * Holds one DecoratioBean header followed by NormallyStep rows. setData replaces the reference
     * rather than copying, so watchers mutate the caller's objects.
     */
    var mData: MutableList<Any> = ArrayList()

    var hastse = HashMap<Int, String>()

    //显示哪一个StepsView
    var errorViewIndex = -1
    /**
     * Each view type maps to its own layout and holder class. The holder class is what
     * onBindViewHolder checks to choose a branch, so a new type needs both a holder here and a
     * branch there.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == HEAD_VIEW) {
            val view: View =
                LayoutInflater.from(mContext)
                    .inflate(R.layout.item_xuncha_details_head, parent, false)
            return HeadHolder(view)
        } else if (viewType == TYPE_INPUT) {
            val view: View =
                LayoutInflater.from(mContext)
                    .inflate(R.layout.item_input, parent, false)
            return JobStepsItemInputHolder(view)
        } else if (viewType == TYPE_INPUT_NUMBER) {
            val view: View =
                LayoutInflater.from(mContext)
                    .inflate(R.layout.item_input_number, parent, false)
            return JobStepsItemInputNumberHolder(view)
        } else if (viewType == TYPE_RADIO) {
            val view: View =
                LayoutInflater.from(mContext)
                    .inflate(R.layout.item_radio2, parent, false)
            return JobStepsItemPadioHolder(view)
        } else if (viewType == TYPE_MULTIPLE_CHOICE) {
            val view: View =
                LayoutInflater.from(mContext)
                    .inflate(R.layout.item_multiple_choice, parent, false)
            return JobStepsItemMultipleChoiceHolder(view)
        } else if (viewType == TYPE_DETERMINE) {
            val view: View =
                LayoutInflater.from(mContext)
                    .inflate(R.layout.item_determine, parent, false)
            return JobStepsItemDetermineHolder(view)
        } else if (viewType == TYPE_PHOTOGRAPH) {
            val view: View =
                LayoutInflater.from(mContext)
                    .inflate(R.layout.item_photograph3, parent, false)
            return JobStepsItemPhoneHolder(view)
        } else {
            val view: View =
                LayoutInflater.from(mContext)
                    .inflate(R.layout.item_xuncha_details_head, parent, false)
            return HeadHolder(view)
        }


    }

    /**
     * Binding is a chain of holder-type checks, and each branch casts mData[position] to the bean
     * its row type expects. Views are recycled, so every branch resets visibility, colours and
     * listeners it may have changed on an earlier row.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        if (holder is HeadHolder) {
            // A null header entry skips all header binding and leaves the recycled view as it was.
            val data = mData.get(position) as DecoratioBean?
            if (data != null) {
                holder.itemView.findViewById<TextView>(R.id.tv_ssname).text =data.projectName
                holder.itemView.findViewById<TextView>(R.id.tv_ssflname).text =data.houseName
                holder.itemView.findViewById<TextView>(R.id.tv_ssbh).text =data.renovateDate
                holder.itemView.findViewById<TextView>(R.id.tv_ssms).text =data.ticketStatusStr
                // Only these two status strings recolour the status text. Any other status keeps
                // whatever colour the recycled view last had.
                if (data.ticketStatusStr=="待完成") {
                    holder.itemView.findViewById<TextView>(R.id.tv_ssms).setTextColor(ContextCompat.getColor(mContext, R.color.color_red))
                } else if (data.ticketStatusStr=="已关闭") {
                    holder.itemView.findViewById<TextView>(R.id.tv_ssms).setTextColor(ContextCompat.getColor(mContext, R.color.color_bilus))
                }
                holder.itemView.findViewById<TextView>(R.id.tvssms_num).text =data.needCompleteDate
                // taskType 1 gets one label and every other value gets the second label.
                if (data.taskType==1){
                    holder.itemView.findViewById<TextView>(R.id.zx_stype).text="装修巡查"
                }else{
                    holder.itemView.findViewById<TextView>(R.id.zx_stype).text="完工验收"
                }
                // This listener is replaced a few lines below by the one that also restyles the
                // toggle, so only the later one runs.
                holder.itemView.findViewById<LinearLayout>(R.id.ll_zc).setOnClickListener {
                    if (mOnItemListener != null) {
                        mOnItemListener!!.onzhengchangClick(1)
                    }
                }
                // ll_wangong is hidden for taskType 2 and shown otherwise. The "7" and "72"
                // branches below hide it again regardless of taskType.
                if (data.taskType==2){
                    holder.rootView.findViewById<LinearLayout>(R.id.ll_wangong).setVisibility(GONE)

                }else{
                    holder.rootView.findViewById<LinearLayout>(R.id.ll_wangong).setVisibility(VISIBLE)

                }
                // Tapping ll_zc highlights the first option, dims the second and reports 1 to
                // onzhengchangClick. The ll_yc handler below mirrors this and reports 2. The
                // styling is not rebound from data, so a later rebind resets it to the layout
                // default.
                holder.itemView.findViewById<LinearLayout>(R.id.ll_zc).setOnClickListener {
                    holder.rootView.findViewById<TextView>(R.id.head_tv_title)
                        ?.setTextColor(ContextCompat.getColor(mContext, R.color.color_293F66))
                    holder.rootView.findViewById<LinearLayout>(R.id.ll_zc)
                        ?.setBackgroundResource(R.drawable.radio_on)
                    holder.rootView.findViewById<ImageView>(R.id.head_iv_radio)
                        ?.setImageResource(R.mipmap.radio_on_icon)
                    holder.rootView.findViewById<TextView>(R.id.head_tv_title2)
                        ?.setTextColor(ContextCompat.getColor(mContext, R.color.color_9AA5B8))
                    holder.rootView.findViewById<LinearLayout>(R.id.ll_yc)
                        ?.setBackgroundResource(R.drawable.radion_off)
                    holder.rootView.findViewById<ImageView>(R.id.head_iv_radio2)
                        ?.setImageResource(R.mipmap.radio_off_icon)
                    if (mOnItemListener != null) {
                        mOnItemListener!!.onzhengchangClick(1)
                    }

                }

                // Second half of the two-way toggle: it sets the same views to the opposite styles
                // before reporting 2.
                holder.itemView.findViewById<LinearLayout>(R.id.ll_yc).setOnClickListener {

                    holder.rootView.findViewById<TextView>(R.id.head_tv_title)
                        ?.setTextColor(ContextCompat.getColor(mContext, R.color.color_9AA5B8))
                    holder.rootView.findViewById<LinearLayout>(R.id.ll_zc)
                        ?.setBackgroundResource(R.drawable.radion_off)
                    holder.rootView.findViewById<ImageView>(R.id.head_iv_radio)
                        ?.setImageResource(R.mipmap.radio_off_icon)
                    holder.rootView.findViewById<TextView>(R.id.head_tv_title2)
                        ?.setTextColor(ContextCompat.getColor(mContext, R.color.color_293F66))
                    holder.rootView.findViewById<LinearLayout>(R.id.ll_yc)
                        ?.setBackgroundResource(R.drawable.radio_on)
                    holder.rootView.findViewById<ImageView>(R.id.head_iv_radio2)
                        ?.setImageResource(R.mipmap.radio_on_icon)

                    if (mOnItemListener != null) {
                        mOnItemListener!!.onzhengchangClick(2)
                    }
                }
                // A null detailsType skips all result-panel handling, so lay_jg and lay_zf keep
                // their layout or recycled visibility.
                if (detailsType != null) {
                    if (detailsType == "7") {
                        // Detail mode shows the result text from PatroltasksDeailActivity.isdeal.
                        // That value is read at bind time, so the activity must set it before
                        // setData or notifyDataSetChanged.
                        run {
                            //详情页面
                            holder.itemView.findViewById<TextView>(R.id.xuacha_content).text =
                                "巡查结果"
                            holder.itemView.findViewById<TextView>(R.id.tv_jieguo).text =
                                PatroltasksDeailActivity.isdeal
                            holder.rootView.findViewById<LinearLayout>(R.id.lay_jg)
                                .setVisibility(View.VISIBLE)
                            holder.rootView.findViewById<TextView>(R.id.yanshoushuoming)
                                .setVisibility(View.GONE)
                            // Two result strings turn red and one turns the highlight blue. Every
                            // other result, including an empty one, falls to green.
                            if (PatroltasksDeailActivity.isdeal == "验收不通过" || PatroltasksDeailActivity.isdeal == "存在违规装修") {
                                holder.itemView.findViewById<TextView>(R.id.tv_jieguo)
                                    .setTextColor(
                                        ContextCompat.getColor(
                                            mContext,
                                            R.color.color_red
                                        )
                                    )
                            } else if (PatroltasksDeailActivity.isdeal == "一切正常") {
                                holder.itemView.findViewById<TextView>(R.id.tv_jieguo)
                                    .setTextColor(
                                        ContextCompat.getColor(
                                            mContext,
                                            R.color.color_3373FF
                                        )
                                    )
                            } else {
                                holder.itemView.findViewById<TextView>(R.id.tv_jieguo)
                                    .setTextColor(
                                        ContextCompat.getColor(
                                            mContext,
                                            R.color.color_green
                                        )
                                    )
                            }

                            holder.itemView.findViewById<TextView>(R.id.tv_neirong).visibility =
                                View.GONE
                            holder.rootView.findViewById<View>(R.id.xianxx).visibility =
                                View.GONE
                            holder.rootView.findViewById<LinearLayout>(R.id.lay_zf).visibility = GONE
                            holder.rootView.findViewById<LinearLayout>(R.id.ll_wangong).visibility = GONE

                        }
                    } else if (detailsType == "72") {
                        //详情页面
                        holder.rootView.findViewById<LinearLayout>(R.id.lay_zf).visibility =
                            VISIBLE
                        // The "72" variant shows the void panel with
                        // PatroltasksDeailActivity.zfcontent and a fixed result label. It also
                        // hides the same extra sections as detail mode.
                        holder.itemView.findViewById<TextView>(R.id.tv_zfyy).text =
                            PatroltasksDeailActivity.zfcontent
                        holder.itemView.findViewById<TextView>(R.id.xuacha_content).text =
                            "巡查结果"
                        holder.itemView.findViewById<TextView>(R.id.tv_jieguo).text =
                            "已作废"
                        holder.rootView.findViewById<LinearLayout>(R.id.lay_jg)
                            .setVisibility(View.VISIBLE)
                        holder.rootView.findViewById<View>(R.id.xianxx).visibility =
                            View.GONE
                        holder.itemView.findViewById<TextView>(R.id.tv_neirong).visibility =
                            View.GONE
                        holder.rootView.findViewById<TextView>(R.id.yanshoushuoming)
                            .setVisibility(View.GONE)
                        holder.rootView.findViewById<LinearLayout>(R.id.ll_wangong).setVisibility(GONE)

                    } else {
                        // In edit mode yanshoushuoming is hidden only for taskType 1. For other
                        // task types its visibility is left unchanged, so it relies on the layout
                        // default.
                        if (data.taskType==1){
                            holder.rootView.findViewById<TextView>(R.id.yanshoushuoming)
                                .setVisibility(View.GONE)
                        }
                        // Edit mode hides both the result panel and the void panel. This resets
                        // views a recycled header may have shown in an earlier mode.
                        holder.rootView.findViewById<LinearLayout>(R.id.lay_jg).setVisibility(GONE)
                        holder.rootView.findViewById<LinearLayout>(R.id.lay_zf).setVisibility(GONE)




                    }

                }


            }

        } else if (holder is JobStepsItemInputHolder) {
            // Free-text row, used for operationType "1", "2" and any unrecognised operation type.
            var data = mData.get(position) as DecoratioBean.NormallyStep
            // INVISIBLE rather than GONE keeps the marker's space, so required and optional titles
            // stay aligned.
            if (data.isRequired==1){
                holder.rootView.findViewById<TextView>(R.id.isrecod).setVisibility(VISIBLE)
            }else{
                holder.rootView.findViewById<TextView>(R.id.isrecod).setVisibility(INVISIBLE)
            }
            holder.rootView.findViewById<TextView>(R.id.tv_number)?.text = " " + data.checkCode + "、"
            holder.rootView.findViewById<TextView>(R.id.tv_title)?.text = data.checkDescribe
            LogUtils.e("kkkjdjasd",detailsType!!)
            // Type "1" caps input at 100 characters and type "2" at 300. For other types the
            // EditText keeps whatever filters a recycled view had.
            if (data.operationType=="1"){
                var filters = arrayOf(InputFilter.LengthFilter(100));
                holder.rootView.findViewById<EditText>(R.id.et_text)?.setFilters(filters)
            }else if(data.operationType=="2") {
                var filters = arrayOf(InputFilter.LengthFilter(300));
                holder.rootView.findViewById<EditText>(R.id.et_text)?.setFilters(filters)
            }


            // The watcher from the previous binding is stored as a view tag and removed before
            // setText. Otherwise the setText below would fire that old watcher and write this
            // row's text into another row's step object.
            if (holder.rootView.findViewById<EditText>(R.id.et_text)?.getTag(R.id.et_text) is TextWatcher) {
                holder.rootView.findViewById<EditText>(R.id.et_text)?.removeTextChangedListener(
                    holder.rootView.findViewById<EditText>(R.id.et_text).getTag(R.id.et_text) as TextWatcher?
                )
            }
            // In detail mode an empty remark shows a placeholder instead. It is set before the new
            // watcher is attached, so the placeholder is never copied into data.remark.
            if (detailsType == "7") {
                //详情页面
                holder.rootView.findViewById<TextView>(R.id.tv_number)?.setVisibility(View.GONE)
                holder.rootView.findViewById<TextView>(R.id.isrecod)?.setVisibility(View.GONE)
                if (data.remark.length>0){
                    holder.rootView.findViewById<EditText>(R.id.et_text)?.setText(data.remark)

                }else{
                    holder.rootView.findViewById<EditText>(R.id.et_text)?.setText("暂无数据")

                }

            } else {
                holder.rootView.findViewById<EditText>(R.id.et_text)?.setText(data.remark)

            }




            // The watcher captures this binding's data and position. Removing it on rebind is what
            // keeps those captured values from going stale.
            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                // Copies every edit into remark. mData.set stores the same object back, so the
                // list entry itself does not change.
                override fun afterTextChanged(p0: Editable?) {
                    data.remark = p0.toString()
                    mData.set(position, data)
                }

            }
            holder.rootView.findViewById<EditText>(R.id.et_text)?.addTextChangedListener(textWatcher)
            // Tagging with the view id lets the next bind of this holder find and detach this
            // watcher.
            holder.rootView.findViewById<EditText>(R.id.et_text).setTag(R.id.et_text,
                textWatcher)
            // Only the row whose position equals errorViewIndex gets the red background. With the
            // default -1, every row uses the normal background.
            if (errorViewIndex == position) {
                holder.rootView.findViewById<EditText>(R.id.et_text)
                    .setBackgroundResource(R.drawable.edittext_red_bg)
            } else {
                holder.rootView.findViewById<EditText>(R.id.et_text).setBackgroundResource(R.drawable.edittext_bg)
            }
            // Editing is turned off in detail mode ("7") and when detailsType equals isMange.
            // The text stays visible.
            if (detailsType != null) {
                holder.rootView.findViewById<EditText>(R.id.et_text)
                    .setFocusable(detailsType != "7" && detailsType!=isMange)
                // Detail mode also swaps to a plain white background. It is applied after the
                // error check, so it overrides the red background on that row.
                if (detailsType == "7") {
                    holder.rootView.findViewById<TextView>(R.id.tv_title).setTextColor(
                        mContext!!.getColor(
                            R.color.color_9B9CAD
                        )
                    );
                    //详情页面
                    LogUtils.e("dhjjdada", "sdadada")
                    holder.rootView.findViewById<EditText>(R.id.et_text).setTextColor(
                        mContext!!.getColor(
                            R.color.color_000000
                        )
                    );
                    //详情页面
                    holder.rootView.findViewById<EditText>(R.id.et_text)!!.setBackgroundResource(
                        R.drawable.complete_white_bg
                    )

                }
            }
        } else if (holder is JobStepsItemPadioHolder) {
            // Radio row: a fresh RadioAdapter2 is built on every bind, so its option state comes
            // only from data.stepOptions.
            var data = mData.get(position) as DecoratioBean.NormallyStep
            holder.rootView.findViewById<TextView>(R.id.tv_number)?.text = " " + data.checkCode + "、"
            holder.rootView.findViewById<TextView>(R.id.tv_title)?.text = data.checkDescribe
            val rv: RecyclerView = holder.rootView.findViewById(R.id.rv_radio)
            var radionadileAdapter = RadioAdapter2(mContext,detailsType)
            rv.layoutManager = LinearLayoutManager(mContext)
            rv.adapter = radionadileAdapter

            // A step with child steps shows an extra note box bound to the first child's remark.
            // Only childSteps[0] is ever read or written.
            if (data.childSteps.size != 0) {
                holder.rootView.findViewById<EditText>(R.id.et_text_dx)?.setVisibility(VISIBLE)
                // Same detach-before-setText pattern as the input row, here keyed on et_text_dx.
                if (holder.rootView.findViewById<EditText>(R.id.et_text_dx)?.getTag(R.id.et_text_dx) is TextWatcher) {
                    holder.rootView.findViewById<EditText>(R.id.et_text_dx)?.removeTextChangedListener(
                        holder.rootView.findViewById<EditText>(R.id.et_text_dx).getTag(R.id.et_text_dx) as TextWatcher?
                    )

                }
                holder.rootView.findViewById<EditText>(R.id.et_text_dx)?.setText(data.childSteps.get(0).remark)

                val textWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {

                    }

                    // Typing any text clears the red error background on the note box. Clearing
                    // the text does not bring it back until the next rebind.
                    override fun afterTextChanged(p0: Editable?) {
                        data.childSteps.get(0).remark = p0.toString()
                        mData.set(position, data)
                        if (p0.toString().length > 0) {
                            holder.rootView.findViewById<EditText>(R.id.et_text_dx).setBackgroundResource(R.drawable.edittext_bg)

                        }
                    }

                }
                holder.rootView.findViewById<EditText>(R.id.et_text_dx)?.addTextChangedListener(textWatcher)
                holder.rootView.findViewById<EditText>(R.id.et_text_dx).setTag(R.id.et_text_dx,
                    textWatcher)
            } else {
                // With no child steps the note box is hidden, and no watcher is attached for this
                // binding.
                holder.rootView.findViewById<EditText>(R.id.et_text_dx)?.setVisibility(GONE)
                LogUtils.e("ddddddaaa", "daddsssss" + position)
            }
            if (detailsType != null) {
                if (detailsType == "7") {
                    // The expression inside always evaluates to false in this branch, because
                    // detailsType is "7" here.
                    holder.rootView.findViewById<EditText>(R.id.et_text_dx)
                        .setFocusable(detailsType != "7" && detailsType!=isMange)

                    //详情页面
                    val depts = ArrayList<DecoratioBean.NormallyStep.StepOption>()
                    // Only options with chooseFlag "1" are kept. Each kept option rewrites the
                    // title as HTML, with the description followed by the option name. If two
                    // options are flagged, the last one in the list is what the title shows.
                    for (item in data.stepOptions) {
                        if (item.chooseFlag == "1") {
                            depts.add(item);
                            val stringBuffer = StringBuffer()
                                .append("<font color='#9B9CAD'>" + data.checkDescribe + "</font>")
                                .append("<font color='#333333'> &#12288;&#12288;</font>")
                                .append("<font color='#333333'>" + item!!.stepOptionName + "</font>")
                            holder.rootView.findViewById<TextView>(R.id.tv_title)
                                .setText(Html.fromHtml(stringBuffer.toString()))


                        }
                    }


                    // The note box is styled and filled here but then hidden a few lines below. In
                    // detail mode the note text is shown through tv_smwa inside laysm instead.
                    holder.rootView.findViewById<EditText>(R.id.et_text_dx).setTextColor(
                        mContext!!.getColor(
                            R.color.color_000000
                        )
                    );
                    radionadileAdapter.setData(depts)
                    holder.rootView.findViewById<EditText>(R.id.et_text_dx)!!.setBackgroundResource(
                        R.drawable.complete_white_bg
                    )
                    // getOrNull means an empty childSteps leaves the box text unchanged instead of
                    // throwing.
                    data.childSteps.getOrNull(0)?.let {
                        holder.rootView.findViewById<EditText>(R.id.et_text_dx).setText(it.remark)
                    }
                    LogUtils.e("dhjjdada", "sdadada")
                    // Detail mode hides the option list, since the chosen option is already in the
                    // title. It shows laysm with the first child's remark, or an empty string when
                    // there is none.
                    rv.setVisibility(GONE)
                    holder.rootView.findViewById<TextView>(R.id.jbi).setVisibility(GONE)
                    holder.rootView.findViewById<TextView>(R.id.tv_number).setVisibility(GONE)
                    holder.rootView.findViewById<EditText>(R.id.et_text_dx).setVisibility(GONE)
                    holder.rootView.findViewById<TextView>(R.id.tv_smwa).setText(data.childSteps.getOrNull(0)?.remark ?: "")
                    holder.rootView.findViewById<LinearLayout>(R.id.laysm).setVisibility(VISIBLE)
                } else {
                    // Edit mode shows all options. et_text_dx is forced visible here even with no
                    // child steps, which is why the check below hides it again.
                    radionadileAdapter.setData(data.stepOptions)
                    holder.rootView.findViewById<EditText>(R.id.et_text_dx).setVisibility(VISIBLE)
                    holder.rootView.findViewById<LinearLayout>(R.id.laysm).setVisibility(GONE)

                }
            }
            // This runs after the detailsType branch on purpose, so a step without child steps
            // never shows the note box.
            if (data.childSteps.size == 0) {
                holder.rootView.findViewById<EditText>(R.id.et_text_dx)?.setVisibility(GONE)

            }
            // The listener mutates data.stepOptions and refreshes only the inner adapter. The
            // outer row is not rebound, and it ignores taps in detail or isMange mode.
            radionadileAdapter.setOnItemListener(object : RadioAdapter2.OnItemListener {
                override fun onItemClick(p: Int, stepId: String, chooseFlag: String) {
                    if (detailsType != null) {
                        if (detailsType != "7" && detailsType!=isMange) {
                            // Choosing "1" first clears every option, giving single selection. For
                            // example, with A="1" and B="", tapping B with "1" leaves A="" and
                            // B="1". Any other flag changes only the tapped option.
                            if (chooseFlag == "1") {
                                for (item in data.stepOptions) {
                                    item.chooseFlag = ""
                                }
                            }
                            data.stepOptions.get(p).chooseFlag = chooseFlag
                            radionadileAdapter.setErrorBg(false)
                            radionadileAdapter.setData(data.stepOptions)


                        }
                    }


                }

            })
            // The error highlight is passed to the inner adapter. A valid tap clears it again
            // through setErrorBg(false).
            if (errorViewIndex == position) {
                radionadileAdapter.setErrorBg(true)
            } else {
                radionadileAdapter.setErrorBg(false)
            }
        } else if (holder is JobStepsItemInputNumberHolder) {
            // Numeric row for operationType "3". The title shows the allowed range only when min
            // or max is non-empty, for example "Depth(0~10)".
            var data = mData.get(position) as DecoratioBean.NormallyStep
            holder.rootView.findViewById<TextView>(R.id.tv_number)?.text = " " + data.checkCode + "、"
            if (data.min.length == 0 && data.max.length == 0) {
                holder.rootView.findViewById<TextView>(R.id.tv_title).text = data.checkDescribe
            } else {
                holder.rootView.findViewById<TextView>(R.id.tv_title).text =
                    data.checkDescribe + "(" + data.min + "~" + data.max + ")"
            }
            // Focus is blocked in detail and isMange modes, the same rule as the free-text row.
            if (detailsType != null) {
                holder.rootView.findViewById<EditText>(R.id.et_text)
                    .setFocusable(detailsType != "7" && detailsType!=isMange)
                if (detailsType == "7") {
                    holder.rootView.findViewById<EditText>(R.id.et_text).setTextColor(
                        mContext!!.getColor(
                            R.color.color_9AA5B8
                        )
                    );

                }

            }
            // The old watcher is detached before setText, the same as in the free-text row.
            if (holder.rootView.findViewById<EditText>(R.id.et_text)?.getTag(R.id.et_text) is TextWatcher) {
                holder.rootView.findViewById<EditText>(R.id.et_text)?.removeTextChangedListener(
                    holder.rootView.findViewById<EditText>(R.id.et_text).getTag(R.id.et_text) as TextWatcher?
                )

            }
            holder.rootView.findViewById<EditText>(R.id.et_text)?.setText(data.remark)
            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // This limits input to six digits after the first dot.
                    var s1 = s.toString()
                    //小数点后最多保留6位
                    if (s1.contains(".")) {
                        var index = s1.indexOf(".")
                        // Example: "3.14159265" has index 1 and 8 decimals, so index becomes 8 and
                        // the text is cut to "3.141592" with the cursor at 8. That setText
                        // re-enters this watcher, but 6 decimals is not over the limit, so it
                        // stops there.
                        if (s1.length - index - 1 > 6) {
                            index += 7
                            holder.rootView.findViewById<EditText>(R.id.et_text)
                                .setText(s1.substring(0, index))
                            holder.rootView.findViewById<EditText>(R.id.et_text)
                                .setSelection(index)
                        }
                    }
                }

                // Stores the text, already trimmed, as the step's remark. No numeric parsing or
                // range check against min and max happens here.
                override fun afterTextChanged(p0: Editable?) {
                    data.remark = p0.toString()
                    mData.set(position, data)

                }

            }
            holder.rootView.findViewById<EditText>(R.id.et_text)?.addTextChangedListener(textWatcher)
            holder.rootView.findViewById<EditText>(R.id.et_text).setTag(R.id.et_text,
                textWatcher)
            // The error background is set after the watcher is attached. Unlike the radio note
            // box, typing does not clear it.
            if (errorViewIndex == position) {
                holder.rootView.findViewById<EditText>(R.id.et_text).setBackgroundResource(R.drawable.edittext_red_bg)
            } else {
                holder.rootView.findViewById<EditText>(R.id.et_text).setBackgroundResource(R.drawable.edittext_bg)
            }


        } else if (holder is JobStepsItemDetermineHolder) {
            // Yes/no style row for operationType "4". It follows the radio row's option handling
            // but has no child-step note.
            var data = mData.get(position) as DecoratioBean.NormallyStep
            holder.rootView.findViewById<TextView>(R.id.tv_number)?.text = " " + data.checkCode + "、"
            holder.rootView.findViewById<TextView>(R.id.tv_title)?.text = data.checkDescribe
            val rv: RecyclerView = holder.rootView.findViewById(R.id.rv_determine)
            // detailsType is passed through, so the inner adapter can also switch its own
            // rendering by mode.
            var determineAdapter = DetermineAdapter2(mContext,detailsType)
            rv.layoutManager = LinearLayoutManager(mContext)
            rv.adapter = determineAdapter
            if (detailsType != null) {
                // Detail mode lists only the chosen options, those with chooseFlag "1". Edit mode
                // lists them all.
                if (detailsType == "7") {
                    val depts = ArrayList<DecoratioBean.NormallyStep.StepOption>()
                    for (item in data.stepOptions) {
                        if (item.chooseFlag == "1") {
                            depts.add(item)

                        }
                    }
                    determineAdapter.setData(depts)

                } else {
                    determineAdapter.setData(data.stepOptions)
                }
            }

            // Same rule as the radio row: a "1" clears all other flags first. Unlike the radio
            // row, a tap here does not reset the error background.
            determineAdapter.setOnItemListener(object : DetermineAdapter2.OnItemListener {
                override fun onItemClick(p: Int, stepId: String, chooseFlag: String) {
                    if (detailsType != null) {
                        if (detailsType != "7" && detailsType!=isMange) {
                            if (chooseFlag == "1") {
                                for (item in data.stepOptions) {
                                    item.chooseFlag = ""
                                }
                            }
                            data.stepOptions.get(p).chooseFlag = chooseFlag
                            determineAdapter.setData(data.stepOptions)
                        }
                    }

                }

            })
            // The error state is pushed to the inner adapter on every bind, so a rebind after
            // setShowErrorView(-1) clears it.
            if (errorViewIndex == position) {
                determineAdapter.setErrorBg(true)
            } else {
                determineAdapter.setErrorBg(false)
            }
        } else if (holder is JobStepsItemPadioHolder) {
            var data = mData.get(position) as DecoratioBean.NormallyStep
            holder.rootView.findViewById<TextView>(R.id.tv_number)?.text = " " + data.checkCode + "、"
            holder.rootView.findViewById<TextView>(R.id.tv_title)?.text = data.checkDescribe
            val rv: RecyclerView = holder.rootView.findViewById(R.id.rv_radio)
            var radionadileAdapter = RadioAdapter2(mContext,detailsType)
            rv.layoutManager = LinearLayoutManager(mContext)
            rv.adapter = radionadileAdapter

            if (detailsType != null) {
                if (detailsType == "7") {
                    val depts = ArrayList<DecoratioBean.NormallyStep.StepOption>()
                    for (item in data.stepOptions) {
                        if (item.chooseFlag == "1") {
                            depts.add(item)

                        }
                    }
                    radionadileAdapter.setData(depts)

                } else {
                    radionadileAdapter.setData(data.stepOptions)
                }


            }


            radionadileAdapter.setOnItemListener(object : RadioAdapter2.OnItemListener {
                override fun onItemClick(p: Int, stepId: String, chooseFlag: String) {
                    if (detailsType != null) {
                        if (detailsType != "7" && detailsType!=isMange) {
                            if (chooseFlag == "1") {
                                for (item in data.stepOptions) {
                                    item.chooseFlag = ""
                                }
                            }
                            data.stepOptions.get(p).chooseFlag = chooseFlag
                            radionadileAdapter.setData(data.stepOptions)
                            radionadileAdapter.setErrorBg(false)


                        }
                    }


                }

            })
            if (errorViewIndex == position) {
                radionadileAdapter.setErrorBg(true)
            } else {
                radionadileAdapter.setErrorBg(false)
            }
        } else if (holder is JobStepsItemMultipleChoiceHolder) {
            // Multiple-choice row for operationType "6". Each option keeps its own flag.
            var data = mData.get(position) as DecoratioBean.NormallyStep
            holder.rootView.findViewById<TextView>(R.id.tv_number)?.text = " " + data.checkCode + "、"
            holder.rootView.findViewById<TextView>(R.id.tv_title)?.text = data.checkDescribe
            val rv: RecyclerView = holder.rootView.findViewById(R.id.rv_multiple_choice)
            var multipleChoiceAdapter = MultipleChoiceAdapter2(mContext,detailsType)
            rv.layoutManager = LinearLayoutManager(mContext)
            rv.adapter = multipleChoiceAdapter
            // Detail mode shows only the flagged options, matching the other choice rows.
            if (detailsType != null) {
                if (detailsType == "7") {
                    val depts = ArrayList<DecoratioBean.NormallyStep.StepOption>()
                    for (item in data.stepOptions) {
                        if (item.chooseFlag == "1") {
                            depts.add(item)

                        }
                    }
                    multipleChoiceAdapter.setData(depts)

                } else {
                    multipleChoiceAdapter.setData(data.stepOptions)
                }
            }
            multipleChoiceAdapter.setOnItemListener(object : MultipleChoiceAdapter2.OnItemListener {
                override fun onItemClick(p: Int, stepId: String, chooseFlag: String) {
                    if (detailsType != null) {
                        if (detailsType != "7" && detailsType!=isMange) {
                            // There is no clearing loop here, so several options can hold "1" at
                            // once. Each tap sets only the tapped option's flag.
                            data.stepOptions.get(p).chooseFlag = chooseFlag
                            multipleChoiceAdapter.setData(data.stepOptions)


                        }
                    }

                }

            })
            if (errorViewIndex == position) {
                multipleChoiceAdapter.setErrorBg(true)
            } else {
                multipleChoiceAdapter.setErrorBg(false)
            }
        } else if (holder is JobStepsItemPhoneHolder) {
            // Photo row for operationType "7". It builds a grid list from data.fileUrls and
            // records limits in PatroltasksDeailActivity maps keyed by stepId.
            var data = mData.get(position) as DecoratioBean.NormallyStep
            LogUtils.e("dsdadtrew", position.toString())
            // Every photo step uses the fixed range 1 to 10, whatever the step data says.
            min = 1
            max = 10
            // These shared maps are rewritten each time the row binds, so the activity sees limits
            // only for photo steps that have been displayed.
            PatroltasksDeailActivity.hasmax.put(data.stepId, max)
            PatroltasksDeailActivity.hasmin.put(data.stepId, min)

            LogUtils.e("tupaioming", "" + min + "----" + max)
            val rv: RecyclerView = holder.rootView.findViewById(R.id.re_photo)
            rv.layoutManager = GridLayoutManager(mContext, 3)
            LogUtils.e("头哦决胜时刻嗑生嗑死方法", "" + data.fileUrls.size + detailsType)
            // listss is a new list built on each bind. fileUrls itself is never given the "123"
            // entries.
            var listss = ArrayList<String>()
            listss.clear()
            // With no photos the empty-state area is shown instead of the grid. The list still
            // gets the marker entry, but the grid is hidden.
            if (data.fileUrls.size == 0) {
                holder.rootView.findViewById<RelativeLayout>(R.id.rl_pic).visibility = View.VISIBLE
                rv.visibility = View.GONE
                listss.add("123")
            } else {
                // Existing URLs are copied first, and then any "123" entries are stripped from the
                // copy. This keeps the marker from appearing twice.
                for (item in data.fileUrls) {
                    listss.add(item)
                }
                for (i in listss.indices) {
                    if (listss.get(i) == "123") {
                        listss.removeAt(i)
                    }

                }

                // The marker is appended only below the limit and outside detail mode. For
                // example, 4 photos give 5 grid entries with the marker last, and 10 photos give
                // exactly 10 entries.
                if (data.fileUrls.size < max) {
                    if (detailsType != "7") {
                        listss.add("123")
                    }

                }
                holder.rootView.findViewById<RelativeLayout>(R.id.rl_pic).visibility = View.GONE
                rv.visibility = View.VISIBLE

            }
            // Remaining photo slots per step. For example, 3 photos leave 10 - 3 = 7.
            PatroltasksDeailActivity.has.put(data.stepId, max - data.fileUrls.size)
            LogUtils.e(
                "sdadadaeeieieiieei",
                PatroltasksDeailActivity.phonstsd.toString()
            )

            // The grid adapter receives detailsType as well as the list with its trailing marker.
            val photoImageAdapter = PhotoImageAdapter(
                mContext,
                listss, detailsType
            )
            rv.adapter = photoImageAdapter
            LogUtils.e("listssize", listss.size.toString())
            photoImageAdapter.setOnClickListener(object : PhotoImageAdapter.OnClickListener {
                // position here is the grid position, not the row position. It indexes
                // data.fileUrls directly, which holds because the add tile is always last. Taps
                // are ignored when detailsType equals isMange.
                override fun onPlayClick(adapter: PhotoImageAdapter, view: View, position: Int) {
                    LogUtils.e("sdadadadddd", "索引" + position)
                    if (detailsType != null) {
                        if (detailsType != isMange) {
                            if (mOnItemListener != null) {
                                mOnItemListener!!.showPhoto(position, data, data.fileUrls.get(position))

                            }
                        }

                    }

                }

            })
            // Delete handler: it removes the URL at the grid index straight from data.fileUrls. It
            // has no detailsType check.
            photoImageAdapter.setOnClickListener2(object : PhotoImageAdapter.OnClickListener {
                override fun onPlayClick(
                    adapter: PhotoImageAdapter,
                    view: View,
                    allDepartmentPosition: Int
                ) {

                    // The grid index equals the fileUrls index because the marker, when present,
                    // is always after the real URLs.
                    data.fileUrls.removeAt(allDepartmentPosition)
                    photoImageAdapter.notifyItemChanged(allDepartmentPosition)

                    // A full rebind rebuilds listss, the marker and the has map from the shortened
                    // fileUrls. That makes the narrower notifyItemChanged above redundant for
                    // correctness.
                    notifyDataSetChanged()
                    LogUtils.e("shifoushuaxin", "$22222")

                }

            })
            // Take-photo handler from inside the grid. It passes the grid index, not the row
            // position, to onTakePhoto.
            photoImageAdapter.setOnClickListener3(object : PhotoImageAdapter.OnClickListener {
                override fun onPlayClick(
                    adapter: PhotoImageAdapter,
                    view: View,
                    allDepartmentPosition: Int
                ) {
                    if (detailsType != null) {
                        if (detailsType != isMange) {
                            if (mOnItemListener != null) {
                                mOnItemListener!!.onTakePhoto(
                                    allDepartmentPosition,
                                    data
                                )
                            }

                        }

                    }

                }

            })
            // Number and title are set after the grid is built. The detail-mode block then greys
            // them and hides the number.
            holder.rootView.findViewById<TextView>(R.id.tv_number)?.text = " " + data.checkCode + "、"
            holder.rootView.findViewById<TextView>(R.id.tv_title).text = data.checkDescribe
            if (detailsType != null) {
                if (detailsType == "7") {
                    holder.rootView.findViewById<TextView>(R.id.tv_title).setTextColor(
                        mContext!!.getColor(
                            R.color.color_9B9CAD
                        )
                    );
                    holder.rootView.findViewById<TextView>(R.id.tv_content).setTextColor(
                        mContext!!.getColor(
                            R.color.color_9B9CAD
                        )
                    );


                    holder.rootView.findViewById<TextView>(R.id.jbi).setVisibility(View.GONE)
                    holder.rootView.findViewById<TextView>(R.id.tv_number).setVisibility(View.GONE)


                }
            }
            // Shows the fixed range, which reads "1≤…≤10" with the values set above.
            holder.rootView.findViewById<TextView>(R.id.tv_content).text =
                "拍照张数：" + min + "≤拍照数≤" + max
            // isshow is only logged. It reflects rl_pic visibility as decided by whether fileUrls
            // was empty.
            var isshow = holder.rootView.findViewById<RelativeLayout>(R.id.rl_pic)
                .getVisibility() == View.VISIBLE

            LogUtils.e("caoadsad", "" + isshow)

            // Taking a photo from the empty-state area is blocked only when detailsType equals
            // isMange. Detail mode ("7") does not block it here.
            holder.rootView.findViewById<RelativeLayout>(R.id.rl_pic)
                .setOnClickListener(View.OnClickListener {
                    if (detailsType != null) {
                        if (detailsType != isMange) {
                            if (mOnItemListener != null) {
                                mOnItemListener!!.onTakePhoto(position, data)
                            }
                        }
                    }


                })


        }
    }

    /**
     * The count follows the current mData reference, so replacing the list without notifying
     * leaves the RecyclerView out of sync.
     */
    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Sets the mode and list together and redraws everything. The mode must arrive with the data
     * because every branch reads detailsType.
     */
    fun setData(dataList: MutableList<Any>, detailsType: String) {
        this.detailsType = detailsType
        this.mData = dataList
        notifyDataSetChanged()
        LogUtils.e("shifoushuaxin", "$33333")
    }

    /**
     * Stores the listener, but no binding code in this class calls it.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(item: EquanBean)
    }

    /**
     * Item class picks the header, and for steps operationType picks the row. "5" gives radio, "6"
     * multiple choice, "4" determine, "3" number, "7" photo, and everything else gives free text.
     */
    override fun getItemViewType(position: Int): Int {
        var item = mData.get(position)
        LogUtils.e("tsdadasdddd", item.toString())
        if (item is DecoratioBean) {
            return HEAD_VIEW
        } else if (item is DecoratioBean.NormallyStep) {
            if ((item.operationType).equals("5")) {
                return TYPE_RADIO
            } else if ((item.operationType).equals("6")) {
                return TYPE_MULTIPLE_CHOICE
            } else if ((item.operationType).equals("4")) {
                return TYPE_DETERMINE
            } else if ((item.operationType).equals("3")) {
                return TYPE_INPUT_NUMBER
            } else if ((item.operationType).equals("7")) {
                return TYPE_PHOTOGRAPH
            } else if ((item.operationType).equals("2")) {
                return TYPE_INPUT
            }else if ((item.operationType).equals("1")) {
                return TYPE_INPUT
            } else {
                return TYPE_INPUT
            }


        } else {

            // Anything that is neither a header nor a step is still reported as a header.
            return HEAD_VIEW
        }


    }

    /**
     * Only one listener is kept. A later call replaces the earlier one.
     */
    fun setOnItemListener(onItemListener: OnItemListener) {
        this.mOnItemListener = onItemListener
    }

    /**
     * Of these callbacks, this adapter invokes only onzhengchangClick, onTakePhoto and showPhoto.
     */
    interface OnItemListener {
        fun deletextritem(position: ArrayList<LcmTaskDetailBean.RepairTicketContentEntity.Cooperatepersons>)
        fun onzhengchangClick(position: Int)

        fun showAssignmentSteps()

        fun showOnePhoto(position: Int, url: String)

        fun onInput(position: Int, stepId: String, data: String)
        fun onTakePhoto(position: Int, item: DecoratioBean.NormallyStep)
        fun onPhotoClick(position: Int)

        fun showtiaozhao(data: LcmTaskDetailEntity)


        fun showBigPhoto(item: String, index: Int)

        fun showOneBigPhoto(url: String, index: Int)

        fun onTakeOnePhoto(
            position: Int,
            pic_listOne: ArrayList<String>,
            assignmentStepsAdapter: PhotodialgAdapter
        )

        fun onScanClick(position: Int)

        fun showDeviceView(equan: LcmTaskDetailBean.DeviceVos)

        fun showPhoto(position: Int, item: DecoratioBean.NormallyStep, url: String)


        fun onTakeXTRPhoto(position: Int, item: LcmTaskDetailBean.RepairTicketContentEntity)

    }

    /**
     * errorViewIndex is compared against adapter positions during bind. Pass -1 to clear it. The
     * whole list redraws so the previous error row also loses its highlight.
     */
    fun setShowErrorView(position: Int) {
        errorViewIndex = position
        notifyDataSetChanged()
        LogUtils.e("shifoushuaxin", "$111111")
    }

    /**
     * Returns the live list, including every edit made through watchers and option taps.
     */
    fun getData(): MutableList<Any> = mData

    /**
     * All holders simply expose itemView as rootView. Their distinct classes only let
     * onBindViewHolder tell the row types apart.
     */
    class HeadHolder(itemView: View) : ViewHolder(itemView) {
        var rootView: View = itemView
    }


    class JobStepsItemInputHolder(itemView: View) : ViewHolder(itemView) {

        var rootView: View = itemView
    }

    class JobStepsItemInputNumberHolder(itemView: View) : ViewHolder(itemView) {
        var rootView: View = itemView
    }

    class JobStepsItemPhoneHolder(itemView: View) : ViewHolder(itemView) {
        var rootView: View = itemView
    }

    class JobStepsItemPadioHolder(itemView: View) : ViewHolder(itemView) {
        var rootView: View = itemView
    }

    class JobStepsItemMultipleChoiceHolder(itemView: View) : ViewHolder(itemView) {
        var rootView: View = itemView
    }

    class JobStepsItemDetermineHolder(itemView: View) : ViewHolder(itemView) {
        var rootView: View = itemView
    }


}
