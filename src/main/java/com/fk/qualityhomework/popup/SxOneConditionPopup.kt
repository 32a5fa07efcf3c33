/*
 * Partial-shadow drop-down that builds its rows in code. For each pair in data it adds a grey
 * title TextView, then one TextView per option, to ll_condition. Tapping an option posts it to
 * selected and dismisses the popup, so observers get the value on a later main-thread pass rather
 * than inside the click.
 */
package com.fk.qualityhomework.popup

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.fk.qualityhomework.R
import com.lxj.xpopup.core.PartShadowPopupView

/**
 * 筛选下拉框：每组一个标题和若干选项，点选后写入 selected 并关闭
 */
class SxOneConditionPopup(
    context: Context,
    private val selected: MutableLiveData<String>,
    private val data: List<Pair<String, List<String>>>
) : PartShadowPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_sx_one_condition

    override fun onCreate() {
        val container = findViewById<LinearLayout>(R.id.ll_condition)
        for ((title, options) in data) {
            container.addView(TextView(context).apply {
                text = title
                setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                // Paddings here and below are raw pixels, not dp.
                setPadding(40, 30, 40, 10)
            })
            for (option in options) {
                container.addView(TextView(context).apply {
                    text = option
                    gravity = Gravity.CENTER_VERTICAL
                    setPadding(40, 24, 40, 24)
                    // Matching is by text only, so an option string that appears in two groups is
                    // highlighted in both and posts the same value.
                    val color = if (option == selected.value) R.color.color_3370FF else R.color.color_333333
                    setTextColor(ContextCompat.getColor(context, color))
                    setOnClickListener {
                        selected.postValue(option)
                        dismiss()
                    }
                })
            }
        }
    }
}
