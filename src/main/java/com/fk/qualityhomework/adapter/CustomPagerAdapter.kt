/*
 * Feeds a ViewPager with one page per DrawedBean.Record, and each page holds a RecyclerView whose
 * DrawingreviewAdapter is given the whole mData list rather than only the record at that page's
 * position. setData refills mData in place and notifies the pager, and the POSITION_NONE answer
 * makes it rebuild every page through instantiateItem.
 */
package com.fk.qualityhomework.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.fk.qualityhomework.R
import com.fk.qualityhomework.util.FoucsLinearLayoutManager
import com.eltevel.commlibrary.bean.DrawedBean

class CustomPagerAdapter(context: Context, dataList: List<DrawedBean.Record>) : PagerAdapter() {
    var mData: MutableList<DrawedBean.Record>
     var mContext:Context

    var mSelected = 0


    init {
        // The constructor list is copied into a mutable list owned by this adapter, so setData can
        // clear and refill it.
        mData = dataList.toMutableList()
        mContext =context
    }
    override fun getCount(): Int {
        return mData.size
    }

    /**
     * Every page is rebuilt on notifyDataSetChanged, so no page keeps the rows it was built with.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    /**
     * instantiateItem returns the page view itself as the key, so a reference comparison
     * identifies it, and destroyItem casts that key back to View.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any


    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.item_viewpager, container, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.myrecyclerview)
        recyclerView.setLayoutManager(FoucsLinearLayoutManager(container.context))

        // This passes mData itself, the same list object that setData later clears and refills.
        val adapter = DrawingreviewAdapter(container.context, mData)
        recyclerView.setAdapter(adapter)

        container.addView(view)
        return view
    }

    fun setData(newData: List<DrawedBean.Record>?){
        mData.clear()
        if (newData!=null) {
            mData.addAll(newData)
        }
        notifyDataSetChanged();
    }
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

}
