/*
 * Rejects clicks closer than 500 ms to the last accepted one, with the timing shared across
 * callers.
 */
package com.eltevel.commlibrary.utils

/**
 * 防止按钮重复点击
 */
object DoubleUtils {

    private const val TIME_SPACE = 500L

    private var lastClickTime = 0L

    /**
     * 距上次点击不足 500 毫秒时返回 true
     */
    fun isFastDoubleClick(): Boolean {
        val now = System.currentTimeMillis()
        // A negative gap, as after a clock change, falls outside the range and counts as a new
        // click.
        val fast = now - lastClickTime in 0 until TIME_SPACE
        if (!fast) lastClickTime = now
        return fast
    }
}
