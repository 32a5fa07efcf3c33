/*
 * Base for BaseQuickAdapter lists: subclasses bind each item in convertToBind, using the item
 * layout given by layoutResId and the starting data list.
 */
package com.eltevel.commlibrary.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *
 * 描 述：recyclerview  适配器
 * 类 名：OASRecyclerViewBaseAdapter
 *
 */
abstract class OASRecyclerViewBaseAdapter<T>(layoutResId: Int, data: MutableList<T>) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data) {


    /**
     * Every bind is forwarded to convertToBind.
     */
    override fun convert(holder: BaseViewHolder, item: T) {

        convertToBind(holder, item)
    }

    abstract fun convertToBind(holder: BaseViewHolder, item: T)
}
