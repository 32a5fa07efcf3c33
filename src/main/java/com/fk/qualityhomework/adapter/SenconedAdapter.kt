/*
 * Shows one review head row whose two radio options set a shared flow status, and whose nested
 * list shows the approval steps. Tapping ll_tg highlights that option, hides ll_cengt and sets
 * DrawpicSenconendActivity.flowStatus to "3". Tapping ll_btg does the reverse and sets "2". Each
 * bind builds a new ThreeDeailAdapter over mData for the inner RecyclerView, so new steps from
 * setData appear only once the row is rebound.
 */
package com.fk.qualityhomework.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R
import com.fk.qualityhomework.activity.DrawpicSenconendActivity
import com.fk.qualityhomework.util.FoucsLinearLayoutManager
import com.eltevel.commlibrary.bean.DrawedBean
import com.eltevel.commlibrary.bean.ReviewdetailDean

/**
 * The context is kept for inflating and color lookups. The step list is copied into mData, but the
 * ApprovalStep objects in it stay shared with the caller.
 */
class SenconedAdapter(context: Context, data: List<ReviewdetailDean.ApprovalStep>) :
    RecyclerView.Adapter<SenconedAdapter.HeadHolder>() {

    var mSelected = 0
    var mData: MutableList<ReviewdetailDean.ApprovalStep> = data.toMutableList()
    val HEAD_VIEW = 1
    val HOMEWORK_TASKS_VIEW = 2
    var mContext: Context
    private var mOnItemClickListener: OnItemClickListener? = null

    init {
        mContext = context
    }

    /**
     * Every view type gets the head layout; with a single row there is only one holder to create.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeadHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_sencond_details_head, parent, false)
        return HeadHolder(view)
    }

    /**
     * Always exactly one row, even when mData is empty; the steps are shown by the nested list,
     * not as rows of this adapter.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: HeadHolder, position: Int) {
        // Both click handlers set the same views to opposite states, so the option tapped last
        // wins. Neither reads flowStatus back, so the radios keep the layout's default look until
        // one is tapped.
        holder.rootView.findViewById<LinearLayout>(R.id.ll_tg).setOnClickListener {
            holder.rootView.findViewById<ImageView>(R.id.iv_radio1)
                .setImageResource(R.mipmap.radio_on_icon)
            holder.rootView.findViewById<TextView>(R.id.tv_tgl)
                .setTextColor(mContext.resources.getColor(R.color.color_333333))
            holder.rootView.findViewById<ImageView>(R.id.iv_radio2)
                .setImageResource(R.mipmap.radio_off_icon)
            holder.rootView.findViewById<TextView>(R.id.tv_btg)
                .setTextColor(mContext.resources.getColor(R.color.color_999999))
            holder.rootView.findViewById<LinearLayout>(R.id.ll_tg)
                .setBackgroundResource(R.drawable.radio_on)
            holder.rootView.findViewById<LinearLayout>(R.id.ll_btg)
                .setBackgroundResource(R.drawable.radion_off)
            holder.rootView.findViewById<LinearLayout>(R.id.ll_cengt).visibility = View.GONE
            // The choice goes into a static field of the activity, so it outlives this adapter and
            // this row.
            DrawpicSenconendActivity.flowStatus = "3"
        }

        holder.rootView.findViewById<LinearLayout>(R.id.ll_btg).setOnClickListener {
            holder.rootView.findViewById<ImageView>(R.id.iv_radio1)
                .setImageResource(R.mipmap.radio_off_icon)
            holder.rootView.findViewById<TextView>(R.id.tv_tgl)
                .setTextColor(mContext.resources.getColor(R.color.color_999999))
            holder.rootView.findViewById<ImageView>(R.id.iv_radio2)
                .setImageResource(R.mipmap.radio_on_icon)
            holder.rootView.findViewById<TextView>(R.id.tv_btg)
                .setTextColor(mContext.resources.getColor(R.color.color_333333))
            holder.rootView.findViewById<LinearLayout>(R.id.ll_tg)
                .setBackgroundResource(R.drawable.radion_off)
            holder.rootView.findViewById<LinearLayout>(R.id.ll_btg)
                .setBackgroundResource(R.drawable.radio_on)
            holder.rootView.findViewById<LinearLayout>(R.id.ll_cengt).visibility = View.VISIBLE
            // The ll_btg choice stores "2" and reveals ll_cengt.
            DrawpicSenconendActivity.flowStatus = "2"


        }


        // A fresh inner adapter is built on every bind. ThreeDeailAdapter copies the list it gets,
        // so later changes to mData reach it only through another bind. Remarks typed in the inner
        // list are written into the shared ApprovalStep objects.
        var datas=ThreeDeailAdapter(mContext,mData)
          var mLinearLayoutManager =  FoucsLinearLayoutManager(
            mContext
        )
        holder.rootView.findViewById<RecyclerView>(R.id.my_recondcly)
            .setLayoutManager(mLinearLayoutManager)
        holder.rootView.findViewById<RecyclerView>(R.id.my_recondcly).setAdapter(datas)

    }


    /**
     * Replaces the contents in place; null leaves mData empty. notifyDataSetChanged rebinds the
     * head row, which hands the new steps to a new inner adapter.
     */
    fun setData(mutableListOf: List<ReviewdetailDean.ApprovalStep>?) {
        mData.clear()
        if (mutableListOf != null) {
            mData.addAll(mutableListOf)
        }
        notifyDataSetChanged()
    }





    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(item: DrawedBean.Record)
    }


    /**
     * Holder for the head row; its views are looked up from rootView each time they are used.
     */
    class HeadHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View

        init {
            rootView = itemView
        }


    }

    /**
     * Its getters run findViewById on every access rather than caching the views.
     */
    class FacialDealHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View

        init {
            rootView = itemView
        }
        val edict: EditText
            get() = rootView.findViewById(R.id.sec_edittext)
        val num: TextView
            get() = rootView.findViewById(R.id.sec_number)
        val title: TextView
            get() = rootView.findViewById(R.id.sec_title)

    }
}
