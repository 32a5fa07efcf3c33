/*
 * Shows a mixed list of category entries, devices and facilities, and lets the user pick one
 * device or facility. getItemViewType maps each element's class to a view type, onCreateViewHolder
 * inflates the matching row layout, and onBindViewHolder fills the row from the element. The
 * picked device and the picked facility are kept in deviceVo and facilitiesVo. A row click reports
 * the element to the registered listener, stores it and redraws every row, so only the stored
 * element is highlighted. Rows come only from setData; until it is called the list is empty.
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

import com.fk.qualityhomework.R
import com.eltevel.commlibrary.bean.FacilitiesTreeBean
import com.eltevel.commlibrary.utils.LogUtils

class SelectFacilitiesOrDeviceListAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows as last passed to setData. Each element's runtime class decides both its layout and how
     * it is bound, so mixed element types are expected here.
     */
    var mData: List<Any> = ArrayList()
    var mContext = context
    /**
     * Currently picked device; null means no device row is highlighted. A device-row click sets
     * it, and binding compares it with == (equals). Because it is public, a caller can also preset
     * it before rows are shown.
     */
    var deviceVo:FacilitiesTreeBean.LcmDeviceVo?=null
    /**
     * Plays the same role as deviceVo for facility rows. The two are kept separately, so one
     * device and one facility can be highlighted at the same time.
     */
    var facilitiesVo:FacilitiesTreeBean.FacilitiesVo?=null
    /**
     * View-type ids shared by getItemViewType and onCreateViewHolder; the two methods must agree
     * on these values.
     */
    val TYPE_ONE=1
    val TYPE_TOW=2
    val TYPE_THREE=3

    /**
     * Null until setOnItemClickListener is called. Until then, device and facility clicks still
     * update the selection but report to nobody.
     */
    private var mOnItemClickListener: OnItemClickListener? = null

    /**
     * Callbacks for the three clickable row kinds; each one receives the element of the tapped
     * row.
     */
    interface OnItemClickListener {
        fun selectedClick(children: FacilitiesTreeBean.Children)
        fun selectedDeviceClick(children: FacilitiesTreeBean.LcmDeviceVo)
        fun selectedFacilitiesClick(children: FacilitiesTreeBean.FacilitiesVo)
    }
    /**
     * Inflates the layout for the type returned by getItemViewType. Any unknown type falls back to
     * the TYPE_ONE layout and holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == TYPE_ONE) {
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_select_facilities_and_equipment_content_one, parent, false)
            SelectFacilitiesOrDeviceListHolder(view)
        } else if (viewType == TYPE_TOW) {
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_select_facilities_and_equipment_content_tow, parent, false)
            SelectFacilitiesOrDeviceListHolderTow(view)
        } else if (viewType == TYPE_THREE) {
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_select_facilities_and_equipment_facilities, parent, false)
            SelectFacilitiesOrDeviceListHolderThree(view)
        } else {
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_select_facilities_and_equipment_content_one, parent, false)
            SelectFacilitiesOrDeviceListHolder(view)
        }
    }

    /**
     * Chosen by runtime class in this order: Children and FacilitiesTreeBean get TYPE_ONE, devices
     * and facilities share TYPE_THREE, and anything else also gets TYPE_ONE. For example, a list
     * [Children, LcmDeviceVo] yields types 1 and 3.
     */
    override fun getItemViewType(position: Int): Int {
        val element = mData[position]
        if (element is FacilitiesTreeBean.Children) {
            return TYPE_ONE
        }else if (element is FacilitiesTreeBean){
            return TYPE_ONE
        }else if (element is FacilitiesTreeBean.LcmDeviceVo){
            return TYPE_THREE
        }else if (element is FacilitiesTreeBean.FacilitiesVo){
            return TYPE_THREE
        }
        return TYPE_ONE
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Keeps the given list itself and redraws every row. The picked device and facility are not
     * reset here.
     */
    fun setData(data: List<Any>) {
        mData = data
        notifyDataSetChanged()
    }

    /**
     * Holders are recycled, so each branch sets every view state (label, badge, QR row, highlight)
     * in both arms. Otherwise a reused view would keep the previous row's look. Other element
     * types get an empty title and no click handling here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val element = mData[position]
        // Category rows only show the name and forward taps; they never change deviceVo or
        // facilitiesVo.
        if (element is FacilitiesTreeBean.Children) {
            holder.itemView.findViewById<TextView>(R.id.tv_title).text = element!!.name//类别
            holder.itemView.setOnClickListener {
                mOnItemClickListener?.selectedClick(element)
            }
        }else {
            // The ?. lets the lookup yield null instead of failing when the row's layout has no
            // tv_title view.
            if (getItemViewType(position) == TYPE_ONE) {
                holder.itemView.findViewById<TextView>(R.id.tv_title)?.text = ""
                holder.itemView.setOnClickListener(null)
            }
            if (element is FacilitiesTreeBean.LcmDeviceVo){
                LogUtils.e("MYQR", "deviceQrCode:${element!!.deviceQrCode}fmQrCode:${element!!.fmQrCode}batchQrcodeId:${element!!.batchQrcodeId}")
                // A non-empty deviceQrCode counts as linked. An empty one shows the unlinked badge
                // and hides the QR row.
                var deviceQrCode = element!!.deviceQrCode.length > 0//判断是否已经关联二维码
                if (deviceQrCode){
                    holder.itemView.findViewById<TextView>(R.id.tv_association).text = "已关联"
                    holder.itemView.findViewById<TextView>(R.id.tv_association).setBackgroundResource(R.drawable.tip_blue)
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_qr).visibility = View.VISIBLE//已关联展示二维码编号
                    holder.itemView.findViewById<TextView>(R.id.tv_qr_name).text = element?.deviceQrCode
                }else{
                    holder.itemView.findViewById<TextView>(R.id.tv_association).text = "未关联"
                    holder.itemView.findViewById<TextView>(R.id.tv_association).setBackgroundResource(R.drawable.tip_read)
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_qr).visibility = View.GONE
                }
                // tv_type carries the code label and tv_brand_name receives the device code. The
                // facility branch fills the same views with its own label and code.
                holder.itemView.findViewById<TextView>(R.id.tv_type).text = "设备编码："
                holder.itemView.findViewById<TextView>(R.id.tv_name).text = element?.name
                holder.itemView.findViewById<TextView>(R.id.tv_address).text = element?.address
                holder.itemView.findViewById<TextView>(R.id.tv_brand_name).text = element.deviceCode
                // With no selection, every device row stays plain. Otherwise only the row whose
                // element equals deviceVo gets the check icon, the tinted background and blue
                // text.
                if (deviceVo==null){
                    holder.itemView.findViewById<ImageView>(R.id.iv_selected).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_content_bg).setBackgroundResource(R.color.white)
                    holder.itemView.findViewById<TextView>(R.id.tv_name).setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
                    holder.itemView.findViewById<TextView>(R.id.tv_device_code).setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
                }else{
                    if (deviceVo==element){
                        holder.itemView.findViewById<ImageView>(R.id.iv_selected).visibility = View.VISIBLE
                        holder.itemView.findViewById<LinearLayout>(R.id.ll_content_bg).setBackgroundResource(R.color.color_F2F6FC)
                        holder.itemView.findViewById<TextView>(R.id.tv_name).setTextColor(ContextCompat.getColor(mContext,R.color.color_3370FF))
                        holder.itemView.findViewById<TextView>(R.id.tv_device_code).setTextColor(ContextCompat.getColor(mContext,R.color.color_3370FF))
                    }else{
                        holder.itemView.findViewById<ImageView>(R.id.iv_selected).visibility = View.GONE
                        holder.itemView.findViewById<LinearLayout>(R.id.ll_content_bg).setBackgroundResource(R.color.white)
                        holder.itemView.findViewById<TextView>(R.id.tv_name).setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
                        holder.itemView.findViewById<TextView>(R.id.tv_device_code).setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
                    }
                }

                // The listener is called before deviceVo changes. notifyDataSetChanged then
                // rebinds all rows, so the previous pick loses its highlight. Tapping the same row
                // again keeps it selected; nothing here clears the selection.
                holder.itemView.setOnClickListener {
                    mOnItemClickListener?.selectedDeviceClick(element)
                    deviceVo = element
                    notifyDataSetChanged()
                }
            }
            if (element is FacilitiesTreeBean.FacilitiesVo){
                // Applies the same linking rule as for devices, judged on facilitiesQrCode.
                var facilitiesQrCode = element!!.facilitiesQrCode.length > 0//判断是否已经关联二维码
                if (facilitiesQrCode){
                    holder.itemView.findViewById<TextView>(R.id.tv_association).text = "已关联"
                    holder.itemView.findViewById<TextView>(R.id.tv_association).setBackgroundResource(R.drawable.tip_blue)
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_qr).visibility = View.VISIBLE//已关联展示二维码编号
                    holder.itemView.findViewById<TextView>(R.id.tv_qr_name).text = element?.facilitiesQrCode
                }else{
                    holder.itemView.findViewById<TextView>(R.id.tv_association).text = "未关联"
                    holder.itemView.findViewById<TextView>(R.id.tv_association).setBackgroundResource(R.drawable.tip_read)
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_qr).visibility = View.GONE
                }
                holder.itemView.findViewById<TextView>(R.id.tv_type).text = "设施编码："
                holder.itemView.findViewById<TextView>(R.id.tv_name).text = element?.name
                holder.itemView.findViewById<TextView>(R.id.tv_address).text = element?.address
                holder.itemView.findViewById<TextView>(R.id.tv_brand_name).text = element.facilitiesCode
                // Mirrors the device highlight logic but compares each row against facilitiesVo.
                if (facilitiesVo==null){
                    holder.itemView.findViewById<ImageView>(R.id.iv_selected).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_content_bg).setBackgroundResource(R.color.white)
                    holder.itemView.findViewById<TextView>(R.id.tv_name).setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
                    holder.itemView.findViewById<TextView>(R.id.tv_device_code).setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
                }else{
                    if (facilitiesVo==element){
                        holder.itemView.findViewById<ImageView>(R.id.iv_selected).visibility = View.VISIBLE
                        holder.itemView.findViewById<LinearLayout>(R.id.ll_content_bg).setBackgroundResource(R.color.color_F2F6FC)
                        holder.itemView.findViewById<TextView>(R.id.tv_name).setTextColor(ContextCompat.getColor(mContext,R.color.color_3370FF))
                        holder.itemView.findViewById<TextView>(R.id.tv_device_code).setTextColor(ContextCompat.getColor(mContext,R.color.color_3370FF))
                    }else{
                        holder.itemView.findViewById<ImageView>(R.id.iv_selected).visibility = View.GONE
                        holder.itemView.findViewById<LinearLayout>(R.id.ll_content_bg).setBackgroundResource(R.color.white)
                        holder.itemView.findViewById<TextView>(R.id.tv_name).setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
                        holder.itemView.findViewById<TextView>(R.id.tv_device_code).setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
                    }
                }

                // Follows the same order as the device click: report, store in facilitiesVo, then
                // redraw all rows. deviceVo is left unchanged.
                holder.itemView.setOnClickListener {
                    mOnItemClickListener?.selectedFacilitiesClick(element)
                    facilitiesVo = element
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

}
