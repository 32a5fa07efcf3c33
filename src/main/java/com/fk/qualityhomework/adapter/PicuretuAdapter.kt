/*
 * Shows a list of Hostjson form fields, one row per field, each row holding a title and its own
 * nested RecyclerView of that field's results. The list given to the constructor becomes mData
 * itself, and setData later empties and refills that same list object before redrawing every row.
 * Each bind builds a fresh GridLayoutManager and a fresh DevitosAdapter from the field's results
 * and fieldType value, so nested lists are not carried over between recycled rows.
 */
package com.fk.qualityhomework.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fk.qualityhomework.R
import com.eltevel.commlibrary.bean.Hostjson

//模板表单
class PicuretuAdapter(activity: Activity, data:ArrayList<Hostjson>) : RecyclerView.Adapter<PicuretuAdapter.FacialDealHolder>() {

    /**
     * The init block replaces this empty list with the constructor's list, so the caller and this
     * adapter share one list object.
     */
    var mData = ArrayList<Hostjson>()
    var mContext: Activity
    private var mOnItemClickListener : OnItemClickListener? = null
    val TYPE_INPUT = 1
    val TYPE_RADIO = 2
    var mSelected: Int = 0//默认选中


    init {
        mContext = activity
        mData = data
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacialDealHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_shentuiest, parent, false)
        return FacialDealHolder(view)


    }
    override fun onBindViewHolder(holder: FacialDealHolder, position: Int) {
        if (mData.size==0){
            return
        }
       var data= mData[position]
            holder.getTitle().setText(data.fieldName)
          try {
              // An empty results list shows the tv_no_data label; an exception here is caught and
              // ignored, leaving the label as the recycled view last had it.
              if (data.results.size==0){
                  holder.getNOtu().setVisibility(View.VISIBLE)
              }else{
                  holder.getNOtu().setVisibility(View.GONE)
              }

          }catch (e:Exception){

          }

  // The column count below depends on this value: type 5 with two results gives a 3-column grid,
  // type 2 with two results gives 1 column, and any type with no results gives 3 columns.
  var type=data.fieldType.value

            if (data.results.isNotEmpty()){
                if (type==5){
                    var layoutManager= GridLayoutManager(mContext,3)
                    holder.getrecycle().layoutManager = layoutManager
                }else{
                    var layoutManager= GridLayoutManager(mContext,1)
                    holder.getrecycle().layoutManager = layoutManager
                }
            }else{
                var layoutManager= GridLayoutManager(mContext,3)
                holder.getrecycle().layoutManager = layoutManager

            }

            // A new adapter instance is created on every bind, replacing whatever adapter the
            // recycled row's nested list held before.
            var adpet= DevitosAdapter(mContext,data.results,type)
            holder.getrecycle().adapter = adpet
    }


    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * The default returns 0, so every row shares the single item_shentuiest layout.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    fun setData(mutableListOf: List<Hostjson>) {
        mData.clear()
        mData.addAll(mutableListOf)
        notifyDataSetChanged()
    }

    class FacialDealHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View = itemView

        fun getTitle(): TextView {
            return rootView.findViewById(R.id.st_title);
        }
        fun getNOtu(): TextView {
            return rootView.findViewById(R.id.tv_no_data);
        }
        fun getlayout(): RelativeLayout {
            return rootView.findViewById(R.id.rl_phone);
        }
        fun getrecycle():RecyclerView{
            return rootView.findViewById(R.id.myst_recycle);
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: String)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }

}
