/*
 * Shows a job's tasks in a RecyclerView, each as a clock-in row or a photo row. getItemViewType
 * maps a task's type string to a view type, onCreateViewHolder inflates the matching layout and
 * holder, and onBindViewHolder repeats that mapping to cast and fill the holder. setData loads the
 * tasks and one QR code id that all clock-in rows share. Taps go to the listener from
 * setOnItemClickListener.
 */
package com.fk.qualityhomework.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fk.qualityhomework.R
import com.eltevel.commlibrary.bean.LcmTaskDetailBean

class JobTasksAdapter(var mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val CLOCK_IN = 1//打卡类型
    val PHOTOGRAPH = 2//拍照

    var mData: MutableList<LcmTaskDetailBean.TaskInfo> = mutableListOf()
    var detailsType: String? = ""
    var qrCodeId = ""
    /**
     * Type "1" gives CLOCK_IN, "2" gives PHOTOGRAPH, and any other value falls back to CLOCK_IN,
     * so only these two view types are ever created.
     */
    override fun getItemViewType(position: Int): Int {
        var bean = mData[position]
        return when (bean.type) {
            "1"->CLOCK_IN
            "2"->PHOTOGRAPH
            else -> CLOCK_IN//默认打卡
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == CLOCK_IN) {
            var view = LayoutInflater.from(mContext).inflate(R.layout.item_clock_in, parent, false)
            return JobTasksHeader(view)
        } else if (viewType == PHOTOGRAPH) {
            var view = LayoutInflater.from(mContext).inflate(R.layout.item_zy_photograph, parent, false)
            return JobTasksTwoHeader(view)
        } else {
            var view = LayoutInflater.from(mContext).inflate(R.layout.item_clock_in, parent, false)
            return JobTasksHeader(view)
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var bean = mData[position]
        // The branch uses the same mapping as getItemViewType, so the cast matches the holder
        // built for this type.
        if (getItemViewType(position) == CLOCK_IN) {
            var mClockInHeader = holder as JobTasksHeader
            holder.rootView.findViewById<TextView>(R.id.tv_content).setText(bean.content)
            // A flag other than "0" or "1" changes none of these views, so they keep what the
            // reused row last showed.
            if (bean.completeFlag == "0") {//0 未完成 1 已完成
                holder.rootView.findViewById<ImageView>(R.id.iv_complete_flag).setImageResource(R.mipmap.incomplete_icon)
                holder.rootView.findViewById<ImageView>(R.id.iv_click).visibility = View.VISIBLE
                holder.rootView.findViewById<TextView>(R.id.tv_content).setTextColor(mContext.getColor(R.color.color_293F66))
            } else if (bean.completeFlag == "1") {
                holder.rootView.findViewById<ImageView>(R.id.iv_complete_flag).setImageResource(R.mipmap.complete_icon)
                holder.rootView.findViewById<ImageView>(R.id.iv_click).visibility = View.GONE
                holder.rootView.findViewById<TextView>(R.id.tv_content).setTextColor(mContext.getColor(R.color.color_293F66))
            }

            // This runs after the completion styling and overrides it: a task with flag "1" and an
            // empty QR id still shows the no-QR icon, grey text, the unlinked suffix and a visible
            // iv_click.
            if (qrCodeId.isNullOrEmpty()) {//二维码id为空
                holder.rootView.findViewById<ImageView>(R.id.iv_complete_flag).setImageResource(R.mipmap.not_qr_code_icon)
                holder.rootView.findViewById<TextView>(R.id.tv_content).setTextColor(mContext.getColor(R.color.color_9AA5B8))
                holder.rootView.findViewById<TextView>(R.id.tv_content).setText("${bean.content} (未关联二维码)")
                holder.rootView.findViewById<ImageView>(R.id.iv_click).visibility = View.VISIBLE
            }
            // The lambda captures bean and the bind-time position; it reports a scan only for
            // unfinished tasks while a QR id is set.
            holder.rootView.setOnClickListener {
                if (bean.completeFlag == "0" && qrCodeId.isNotEmpty()) {
                    mOnItemClickListener?.onScanClick(position)
                }

            }

        } else if(getItemViewType(position) == PHOTOGRAPH){
            var holder = holder as JobTasksTwoHeader
            holder.rootView.findViewById<TextView>(R.id.tv_content).setText(bean.content)
            if (bean.completeFlag == "0") {//0 未完成 1 已完成
                holder.rootView.findViewById<ImageView>(R.id.iv_complete_flag).setImageResource(R.mipmap.incomplete_icon)
            } else if (bean.completeFlag == "1") {
                holder.rootView.findViewById<ImageView>(R.id.iv_complete_flag).setImageResource(R.mipmap.complete_icon)
            }
            // The action icon depends only on whether imgUrl is non-empty, not on completion.
            if(bean.imgUrl.length > 0){
                holder.rootView.findViewById<ImageView>(R.id.iv_click).setImageResource(R.mipmap.view_photos_icon)//查看
            }else{
                holder.rootView.findViewById<ImageView>(R.id.iv_click).setImageResource(R.mipmap.photograph_icon)//去拍照
            }
            // Flag "0" asks for a photo; any other flag asks to show imgUrl, even an empty one.
            holder.rootView.setOnClickListener {
                    if(bean.completeFlag == "0"){
                        mOnItemClickListener?.onPhotoClick(position)
                    }else{
                        mOnItemClickListener?.showBigPhoto(bean.imgUrl,position)
                    }
            }

        }
    }

    interface OnItemClickListener {
        fun onScanClick(position: Int)
        fun onPhotoClick(position: Int)
        fun showBigPhoto(url:String,position: Int)
    }

    /**
     * Null until setOnItemClickListener is called, so taps do nothing before then.
     */
    private var mOnItemClickListener: OnItemClickListener ?= null

    /**
     * Sets the QR id before replacing the list, so notifyDataSetChanged rebinds every row with the
     * new id; items are copied into mData.
     */
    fun setData(data: List<LcmTaskDetailBean.TaskInfo>,type: String?,qrCode: String) {
        detailsType = type
        qrCodeId = qrCode
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }
    /**
     * Returns the live list, not a copy; edits to it are not announced to the RecyclerView.
     */
    fun getData(): MutableList<LcmTaskDetailBean.TaskInfo> {
        return mData
    }


    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }
}
