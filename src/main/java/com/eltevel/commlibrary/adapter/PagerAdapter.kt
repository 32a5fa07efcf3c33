/*
 * Shows a fixed list of prebuilt views in a ViewPager: each page adds the view at its position to
 * the container, removes it when the page is destroyed, and uses the view itself as the page key.
 */
package com.eltevel.commlibrary.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager

/**
 * viewpager适配器
 */
class PagerAdapter(views: List<View?>, activity: Activity) : androidx.viewpager.widget.PagerAdapter() {
    private var views: List<View?>? = null
    private var context: Context? = null
    override fun getCount(): Int {
        return views!!.size
    }

    override fun isViewFromObject(view: View, object1: Any): Boolean {
        return view == object1
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        (container as ViewPager).addView(views!![position], 0)
        // The returned view is the key that isViewFromObject later compares with ==.
        return views!![position]!!
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(views!![position])
    }

    init {
        this.views = views
        context = activity
    }
}
