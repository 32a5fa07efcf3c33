/*
 * Feeds a fixed list of fragments to a ViewPager: the page count is the list size, and each
 * position returns the fragment at that index.
 */
package com.eltevel.commlibrary.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 给fragment添加适配器
 */
class FragmentAdapter(fm: FragmentManager, var fragmentList: List<Fragment>) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }


}
