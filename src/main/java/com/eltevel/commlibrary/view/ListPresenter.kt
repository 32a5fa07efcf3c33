/*
 * Contract for presenters that load list data, either refreshing or loading more.
 */
package com.eltevel.commlibrary.view

interface ListPresenter {
    // isRefresh判断是刷新还是加载更多
    fun loadData(isRefresh: Boolean)
}
