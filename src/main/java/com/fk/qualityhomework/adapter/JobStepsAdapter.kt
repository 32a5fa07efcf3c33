/*
 * Lists the devices of a task, and each row can expand a nested list of its steps, which
 * JobStepsItemAdapter draws. Which rows are open is kept as adapter positions in listSelected and
 * read again on every bind. Edits made in the nested adapter, such as remarks or a replaced step
 * list, are written back into mData, so getData returns the edited devices. Photo requests from
 * steps are passed on to the outer listener. Call setShowAddress before rows bind to control the
 * device header. setData sets both the rows and the type handed to each nested adapter.
 */
package com.fk.qualityhomework.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fk.qualityhomework.R
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.eltevel.commlibrary.bean.LcmTaskDetailBean

class JobStepsAdapter(var mContext: Context) :
    RecyclerView.Adapter<JobStepsHolder>() {

    var mData = mutableListOf<LcmTaskDetailBean.DeviceVos>()
    private var mOnItemListener: OnItemListener? = null

    /**
     * Starts as an empty entity. The header is shown only when workBillMethod is "4". If this is
     * null, the header's visibility is not changed on bind.
     */
    var workOrderDetails: LcmTaskDetailEntity? = LcmTaskDetailEntity()

    var detailsType: String? = ""

    /**
     * Holds row positions, not items. setData does not clear it, so the same positions stay open
     * after the data is replaced.
     */
    var listSelected = mutableListOf<Int>()


    interface OnItemListener {
        fun onInput(stepId: String, data: String)
        fun onTakePhoto(position: Int, data: LcmTaskDetailBean.DeviceVos.StepVo)
        fun showPhoto(position: Int, data: LcmTaskDetailBean.DeviceVos.StepVo, url: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobStepsHolder {
        return JobStepsHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_job_steps, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: JobStepsHolder, position: Int) {
        val data = mData[position]
        val workOrderDetails = this.workOrderDetails
        if (workOrderDetails != null) {
            if (workOrderDetails.workBillMethod == "4") {
                //工单方式为4时显示设备信息
                holder.rootView.findViewById<LinearLayout>(R.id.ll_title).visibility = View.VISIBLE
                holder.rootView.findViewById<TextView>(R.id.tv_device_name).text = data.deviceName
                holder.rootView.findViewById<TextView>(R.id.tv_device_address).text =
                    data.deviceAddress
            } else {
                holder.rootView.findViewById<LinearLayout>(R.id.ll_title).visibility = View.GONE
            }
        }

        // Taken from listSelected on each bind, so a recycled holder shows its new row's state and
        // not the old one.
        val expanded = listSelected.contains(position)
        holder.recyclerView.visibility = if (expanded) View.VISIBLE else View.GONE
        holder.rootView.findViewById<ImageView>(R.id.iv_more)
            .setImageResource(if (expanded) R.mipmap.more_on_icon else R.mipmap.more_off_icon)
        holder.rootView.findViewById<LinearLayout>(R.id.ll_address).visibility =
            if (expanded) View.VISIBLE else View.GONE
        // The toggle checks the nested list's current visibility and uses the position captured at
        // bind. Tapping a closed row 2 adds 2 to listSelected and shows the steps and address.
        holder.rootView.findViewById<ImageView>(R.id.iv_more).setOnClickListener {
            if (holder.recyclerView.visibility == View.VISIBLE) {
                listSelected.remove(position)
                holder.recyclerView.visibility = View.GONE
                holder.rootView.findViewById<ImageView>(R.id.iv_more)
                    .setImageResource(R.mipmap.more_off_icon)
                holder.rootView.findViewById<LinearLayout>(R.id.ll_address).visibility = View.GONE
            } else {
                listSelected.add(position)
                holder.recyclerView.visibility = View.VISIBLE
                holder.rootView.findViewById<ImageView>(R.id.iv_more)
                    .setImageResource(R.mipmap.more_on_icon)
                holder.rootView.findViewById<LinearLayout>(R.id.ll_address).visibility = View.VISIBLE
            }
        }
        // A new nested adapter and layout manager are created on every bind, so nested state lives
        // only in mData.
        val jobStepsItemAdapter = JobStepsItemAdapter(mContext)
        val linearLayoutManager = LinearLayoutManager(mContext)
        holder.recyclerView.layoutManager = linearLayoutManager
        holder.recyclerView.adapter = jobStepsItemAdapter
        jobStepsItemAdapter.setData(data.stepVos, detailsType)
        jobStepsItemAdapter.setOnItemListener(object : JobStepsItemAdapter.OnItemListener {
            // The index is read from the holder when the callback runs, so the row's current
            // position is used. p is an index into that device's stepVos.
            override fun onInput(p: Int, stepId: String, data: String) {
                mData[holder.absoluteAdapterPosition].stepVos[p].checkRemarks = data
            }

            // Replaces the device's whole step list with the one the nested adapter passes in.
            override fun onDetermine(i: Int, data: MutableList<LcmTaskDetailBean.DeviceVos.StepVo>) {
                mData[holder.absoluteAdapterPosition].stepVos = data
            }

            // p is the step's position inside the nested list, not the device's row position.
            override fun onTakePhoto(p: Int, data: LcmTaskDetailBean.DeviceVos.StepVo) {
                mOnItemListener?.onTakePhoto(p, data)
            }

            override fun showPhoto(p: Int, data: LcmTaskDetailBean.DeviceVos.StepVo, url: String) {
                mOnItemListener?.showPhoto(p, data, url)
            }
        })


    }

    /**
     * detailsType is set before notifyDataSetChanged so that rebinding passes the new type to each
     * nested adapter.
     */
    fun setData(data: List<LcmTaskDetailBean.DeviceVos>, type: String?) {
        detailsType = type
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()

    }

    fun setShowAddress(detail: LcmTaskDetailEntity) {
        // No notify call here. Rows already bound keep their old header until they are bound
        // again.
        workOrderDetails = detail
    }

    /**
     * Returns mData itself, so it reflects nested edits and later setData calls.
     */
    fun getData(): List<LcmTaskDetailBean.DeviceVos> {
        return mData
    }

    fun setOnItemListener(onItemListener: OnItemListener) {
        mOnItemListener = onItemListener
    }


}
