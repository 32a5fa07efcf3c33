/*
 * A 48dp top bar with a back label on the left and a title centered across the whole bar; callers
 * set the title text and the back action.
 */
package com.eltevel.commlibrary.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView

/**
 * 页面顶部栏：左边返回，中间标题
 */
class OASToolBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    val backView = AppCompatTextView(context)
    val titleView = AppCompatTextView(context)

    init {
        val height = (48 * resources.displayMetrics.density).toInt()
        minimumHeight = height
        backView.text = "返回"
        backView.gravity = Gravity.CENTER
        // The horizontal padding is a quarter of the bar height, which is 12dp on each side.
        backView.setPadding(height / 4, 0, height / 4, 0)
        addView(backView, LayoutParams(LayoutParams.WRAP_CONTENT, height))
        titleView.gravity = Gravity.CENTER
        titleView.textSize = 17f
        val titleParams = LayoutParams(LayoutParams.WRAP_CONTENT, height)
        // The title is centered in the parent, so it stays centered whatever the width of the back
        // label.
        titleParams.addRule(CENTER_IN_PARENT)
        addView(titleView, titleParams)
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    /**
     * 点击返回
     */
    fun setLis(lis: () -> Unit) {
        // Each call replaces the previous listener.
        backView.setOnClickListener { lis() }
    }
}
