/*
 * A text-only pull-to-refresh header: the refresh layout calls onStateChanged as the pull
 * progresses and onFinish when refreshing ends, and both set the text of the single TextView.
 */
package com.eltevel.commlibrary.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * 下拉刷新头部：一行文字提示当前的刷新状态
 */
class CustomRefreshHeader @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleComponent(context!!, attrs, defStyleAttr), RefreshHeader {

    /**
     * Lets callers pass a style attribute without an AttributeSet.
     */
    constructor(context: Context?, defStyleAttr: Int) : this(context, null, defStyleAttr)

    private val stateText = TextView(context)

    init {
        stateText.gravity = Gravity.CENTER
        // 16dp of vertical padding converted to pixels, for example 32 at density 2.0.
        val padding = (16 * resources.displayMetrics.density).toInt()
        stateText.setPadding(0, padding, 0, padding)
        stateText.text = "下拉刷新"
        addView(stateText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Every other state, including idle and pulling, shows the pull hint.
        stateText.text = when (newState) {
            RefreshState.ReleaseToRefresh -> "释放立即刷新"
            RefreshState.Refreshing, RefreshState.RefreshReleased -> "正在刷新..."
            else -> "下拉刷新"
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        stateText.text = if (success) "刷新完成" else "刷新失败"
        // The returned 300 is the time in milliseconds that the result text stays shown before the
        // header closes.
        return 300
    }
}
