/*
 * A RecyclerView that keeps vertical drags from its parent until its list edge is reached. A down
 * event blocks parent interception and records the raw Y. Each move works out the direction from
 * the previous Y and checks the matching edge, and reaching that edge lets the parent intercept
 * again. Up or cancel always releases the parent.
 */
package com.fk.qualityhomework.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NestedRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Holds the raw screen Y of the last down or move event, so the delta does not depend on this
     * view's own position.
     */
    private var lastY = 0F

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // 记录触摸事件的起始位置
                lastY = ev.rawY
                // 禁止父视图拦截事件
                parent.requestDisallowInterceptTouchEvent(true)
            }
            // Example: lastY 500 and rawY 480 give dy -20, an upward finger motion that moves
            // toward the list end, so the bottom edge is checked.
            MotionEvent.ACTION_MOVE -> {
                // 获取触摸事件的当前位置
                val currentY = ev.rawY
                // 计算滚动距离
                val dy = currentY - lastY
                // 更新记录的触摸位置
                lastY = currentY

                // 滑动方向，大于0是向下滑动，小于0是向上滑动，等于是静止不动
                when {
                    // 检查是否滚动到底部
                    dy < 0 -> checkBottomReached()
                    // 检查是否滚动到顶部
                    dy > 0 -> checkTopReached()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 允许父视图拦截事件
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // The event always reaches RecyclerView, so its own scrolling still runs.
        return super.dispatchTouchEvent(ev)
    }

    // 检查是否滚动到底部
    private fun checkBottomReached() {
        // With any manager other than LinearLayoutManager the cast gives null, and the parent
        // stays blocked until up or cancel.
        val layoutManager = layoutManager as? LinearLayoutManager
        // Example: 20 items with position 19 visible and its bottom at 780 in an 800-high view
        // count as the bottom. The childCount check keeps an empty list from releasing.
        layoutManager?.let {
            // 获取最后一个可见项的位置
            val lastVisiblePosition = it.findLastVisibleItemPosition()
            // 获取列表项的总数
            val totalItemCount = it.itemCount
            // 获取当前可见项的数量
            val visibleItemCount = it.childCount
            // 判断是否滚动到底部
            if (lastVisiblePosition >= totalItemCount - 1 && visibleItemCount > 0) {
                // 获取最后一个可见项
                val lastVisibleChild = it.getChildAt(visibleItemCount - 1)
                // 判断最后一个可见项底部是否在可见区域内
                if ((lastVisibleChild?.bottom ?: 0) <= height) {
                    // 允许父视图拦截事件
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
    }

    // 检查是否滚动到顶部
    private fun checkTopReached() {
        val layoutManager = layoutManager as? LinearLayoutManager
        // The top counts as reached only when position 0 is first visible and its top is at or
        // below 0.
        layoutManager?.let {
            // 获取第一个可见项的位置
            val firstVisiblePosition = it.findFirstVisibleItemPosition()
            // 获取当前可见项的数量
            val visibleItemCount = it.childCount
            // 判断是否滚动到顶部
            if (firstVisiblePosition == 0 && visibleItemCount > 0) {
                // 获取第一个可见项
                val firstVisibleChild = it.getChildAt(0)
                // 判断第一个可见项顶部是否在可见区域内
                if ((firstVisibleChild?.top ?: 0) >= 0) {
                    // 允许父视图拦截事件
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
    }
}
