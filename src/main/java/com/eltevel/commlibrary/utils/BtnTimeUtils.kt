/*
 * Throttles clicks with one timestamp shared by all callers.
 */
package com.eltevel.commlibrary.utils

/**
 * 按钮连续点击间隔判断
 */
object BtnTimeUtils {

    private const val MIN_CLICK_DELAY_TIME = 1000L

    private var lastClickTime = 0L

    /**
     * 距上次有效点击超过 1 秒时返回 true，此次点击有效
     */
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        // For clicks 1200 ms and then 400 ms after a valid one, the first passes and resets the
        // time, and the second fails.
        val valid = now - lastClickTime >= MIN_CLICK_DELAY_TIME
        if (valid) lastClickTime = now
        return valid
    }
}
