/*
 * Shows task tickets grouped by template as collapsible sections, each with its own nested list
 * backed by QualityHomeworkItemAdapter. Expansion state is kept as row positions in listShow: the
 * first group opens on its first bind after setData, tapping a title toggles its group, and
 * allExpandView opens every group and hides the titles. Clicks on nested tickets are passed up
 * unchanged to the single OnItemClickListener. setData resets the expansion state and
 * setDataNoShow keeps it. setItemData refreshes matching groups in place, and setOrderChangeItem
 * rebuilds all groups after one ticket changes.
 */
package com.fk.qualityhomework.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fk.qualityhomework.R
import com.fk.qualityhomework.bean.ShowTemplateTaskTicketBean
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity

class QualityHomeworkAdapter(var mContext: Context) :
    RecyclerView.Adapter<QualityHomeworkHeader>() {

    private var mOnItemClickListener: OnItemClickListener? = null
    var mData = mutableListOf<ShowTemplateTaskTicketBean>()
    /**
     * Positions of expanded groups. A position can appear more than once, which is why removal
     * uses removeAll.
     */
    var listShow = mutableListOf<Int>()
    var allExpandView = false
    /**
     * setData clears this flag so that row 0 opens again for each new data set.
     */
    private var firstGroupShown = false


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QualityHomeworkHeader {
        val itemView =
            LayoutInflater.from(mContext).inflate(R.layout.item_quality_homework, parent, false)
        return QualityHomeworkHeader(itemView)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: QualityHomeworkHeader, position: Int) {
        val itemData = mData[position]

        // The first group is marked expanded on its first bind after new data is set.
        if (position == 0 && !firstGroupShown) {
            firstGroupShown = true
            setShow(holder)
            listShow.add(position)
        }

        holder.rootView.findViewById<LinearLayout>(R.id.ll_title).setOnClickListener {
            // vRetract is visible only while the group is collapsed (setOff shows it and setShow
            // hides it), so it works as the collapsed flag.
            if (holder.vRetract.visibility == View.VISIBLE) {
                setShow(holder)
                listShow.add(position)
            } else {
                setOff(holder)
                listShow.removeAll { it == position }
            }
        }

        //判断折叠展开类型
        if (allExpandView) {
            // In this mode every bind adds the position again, so all groups stay in listShow
            // after leaving the mode until they are toggled or setData runs.
            listShow.add(position)
            holder.rootView.findViewById<LinearLayout>(R.id.ll_title).visibility = View.GONE
        } else {
            holder.rootView.findViewById<LinearLayout>(R.id.ll_title).visibility = View.VISIBLE
        }


        //key值包含在内
        if (listShow.contains(position)) {
            setShow(holder)
        } else {
            setOff(holder)
        }


        holder.tvTitle.text = itemData.templateName

        // A new nested adapter and layout manager are built on every bind. Nested scrolling is
        // turned off so the inner list does not take part in nested scrolling with its parent.
        val adapter =
            QualityHomeworkItemAdapter(mContext, itemData.templateTaskTicketList)
        val manager = LinearLayoutManager(mContext)
        holder.rvList.isNestedScrollingEnabled = false
        holder.rvList.layoutManager = manager
        holder.rvList.adapter = adapter

        adapter.setOnItemClickListener(object :
            QualityHomeworkItemAdapter.OnItemClickListener {
            override fun onItemClick(workbillId: TemplateTicketItemEntity) {
                mOnItemClickListener?.onItemClick(workbillId)
            }

            override fun onItemAssignClick(templateTicketItemEntity: TemplateTicketItemEntity) {
                mOnItemClickListener?.onItemAssignClick(templateTicketItemEntity)
            }

            override fun onReceivingOrders(workbillId: String) {
                mOnItemClickListener?.onReceivingOrders(workbillId)
            }


        })

        // The retract icon is visible only while the group is expanded, and it reports the group's
        // templateId.
        holder.ivRetract.setOnClickListener {
            mOnItemClickListener?.onTemplateId(itemData.templateId)
        }


    }

    /**
     * Rebuilds every group as a new bean with a filtered ticket list, then rebinds all rows. The
     * ticket whose id matches gets ticketStatus "9". It is dropped when isAssign is true and kept
     * otherwise. For example, a group with tickets a and b and id a gives [b] when assigning and
     * [a with status 9, b] when not. The status change is written to the existing ticket object.
     */
    fun setOrderChangeItem(id: String, isAssign: Boolean) {
        val list = mutableListOf<ShowTemplateTaskTicketBean>()
        mData.forEach {
            val showTemplateTaskTicketBean = ShowTemplateTaskTicketBean(
                it.templateName,
                it.templateId, it.templateType
            )
            val list2 = mutableListOf<TemplateTicketItemEntity>()
            it.templateTaskTicketList.forEach { ticket ->
                if (ticket.id == id) {
                    ticket.ticketStatus = "9"
                    if (!isAssign) {
                        list2.add(ticket)
                    }
                } else {
                    list2.add(ticket)
                }

            }
            showTemplateTaskTicketBean.templateTaskTicketList = list2
            list.add(showTemplateTaskTicketBean)
        }
        mData = list
        notifyDataSetChanged()


    }

    private fun setOff(holder: QualityHomeworkHeader) {
        holder.tvExpand.text = "展开"
        holder.ivExpand.setImageResource(R.mipmap.expand_icon)
        holder.vRetract.visibility = View.VISIBLE
        holder.ivRetract.visibility = View.GONE
        holder.rvList.visibility = View.GONE
        holder.vLain.visibility = View.GONE
    }

    private fun setShow(holder: QualityHomeworkHeader) {
        holder.tvExpand.text = "收起"
        holder.ivExpand.setImageResource(R.mipmap.close_icon)
        holder.vRetract.visibility = View.GONE
        holder.ivRetract.visibility = View.VISIBLE
        holder.rvList.visibility = View.VISIBLE
        holder.vLain.visibility = View.VISIBLE
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(templateTicketItemEntity: TemplateTicketItemEntity)
        fun onItemAssignClick(templateTicketItemEntity: TemplateTicketItemEntity)
        fun onReceivingOrders(id: String)
        fun onTemplateId(templateId: String)
    }

    /**
     * Replaces all groups and clears the expansion state, so only row 0 opens on the next bind.
     */
    fun setData(data: List<ShowTemplateTaskTicketBean>) {
        listShow.clear()
        firstGroupShown = false
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Replaces all groups but keeps listShow and firstGroupShown, so groups at the same positions
     * stay open.
     */
    fun setDataNoShow(data: List<ShowTemplateTaskTicketBean>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Updates in place each existing group whose templateId matches an incoming group, copying its
     * tickets, name and type and rebinding only that row. Groups with no match are left unchanged.
     */
    fun setItemData(templateTicketItemEntities: List<ShowTemplateTaskTicketBean>, templateId: String) {
        try {
            mData.forEachIndexed { index, data ->
                templateTicketItemEntities.forEach {
                    if (it.templateId == data.templateId) {
                        data.templateTaskTicketList.clear()
                        data.templateTaskTicketList.addAll(it.templateTaskTicketList)
                        data.templateName = it.templateName
                        data.templateType = it.templateType
                        notifyItemChanged(index)
                    }
                }
            }
        } catch (e: Exception) {
        }

    }


}
