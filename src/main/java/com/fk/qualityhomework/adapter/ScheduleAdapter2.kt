/*
 * Works like ScheduleAdapter but for ElevatorTaskDeail process records, with a different rule for
 * showing the nested list. setData replaces mData and redraws it. Each bind fills the type, user,
 * formatted time and content, and hides the connector line on the last row. Rows that match the
 * rule replace their text with a fixed heading and show every entry of the shared datas through
 * ContentsAdapter.
 */
package com.fk.qualityhomework.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fk.qualityhomework.R
import com.fk.qualityhomework.util.DataTimeUtils
import com.eltevel.commlibrary.bean.ContentsBean
import com.eltevel.commlibrary.bean.ElevatorTaskDeail

private val View.tv_follow_type: android.widget.TextView get() = findViewById(R.id.tv_follow_type)
private val View.tv_user_name: android.widget.TextView get() = findViewById(R.id.tv_user_name)
private val View.tv_create_time: android.widget.TextView get() = findViewById(R.id.tv_create_time)
private val View.tv_content: android.widget.TextView get() = findViewById(R.id.tv_content)
private val View.rv_contentrecycler: RecyclerView get() = findViewById(R.id.rv_contentrecycler)

class ScheduleAdapter2(var mContext: Context, var datas:List<ContentsBean>?) : RecyclerView.Adapter<ScheduleHolder2>() {
    //展示的数据
    var mData: MutableList<ElevatorTaskDeail.Processe> = ArrayList()
    var pic:List<ContentsBean> = ArrayList()

    fun setData(data:  List<ElevatorTaskDeail.Processe>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleHolder2 {
        return ScheduleHolder2(
            LayoutInflater.from(mContext).inflate(R.layout.item_schedule, parent, false)
        )
    }

    override fun getItemCount(): Int {
       
        return mData.size
    }

    override fun onBindViewHolder(holder: ScheduleHolder2, position: Int) {

        // Example: with four records, only position 3 hides its line, and the else branch restores
        // it when the holder is reused.
        if(position==mData.size-1){
            holder.getIvLine().visibility=View.INVISIBLE
        }else{
            holder.getIvLine().visibility=View.VISIBLE
        }
        val data=mData[position]

        holder.rootView.tv_follow_type.text=data.followType
        holder.rootView.tv_user_name.text=data.userName
        holder.rootView.tv_create_time.text= DataTimeUtils.toDateStrThree(DataTimeUtils.toDateLong(data.createTime))


        holder.rootView.tv_content.text=data.content

        // Example: "完成内容:" alone is 5 characters, so content must contain it and be at least 21
        // characters long; a 20-character content with the marker still shows as plain text.
        if(data.content.contains("完成内容:") &&data.content.length>20 ){
            holder.rootView.tv_content.text="完成内容如下"
            holder.rootView.rv_contentrecycler.visibility=View.VISIBLE

            // datas is read with !!, so it must be non-null whenever a matching row is bound.
            val contentsAdapter=ContentsAdapter(mContext, datas!!)
            val layoutManager =LinearLayoutManager(mContext)

            holder.rootView.rv_contentrecycler.layoutManager = layoutManager
            holder.rootView.rv_contentrecycler.adapter = contentsAdapter

        }else{

            holder.rootView.tv_content.text=data.content
            // GONE hides a nested list left visible by a recycled holder.
            holder.rootView.rv_contentrecycler.visibility=View.GONE
        }

    }
}
