/*
 * Groups two generic item-click callbacks, one of which also passes an adapterFlag string with the
 * item.
 */
package com.eltevel.commlibrary.adapter

/**
 *
 * 描    述：RecyclerView  item 点击事件
 */
interface OASRecyclerViewAdapterInterface {

    interface SelectHouseRecyclerViewItemInterface<T> {
        fun itemClick(adapterFlag: String, t: T)
    }

    interface RecyclerViewItemInterface<T> {
        fun itemClick(t: T)
    }
}
