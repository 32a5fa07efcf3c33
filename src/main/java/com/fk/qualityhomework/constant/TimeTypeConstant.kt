/*
 * Holds time-based sort labels: default, newest, soon due and longest stalled.
 */
package com.fk.qualityhomework.constant

class TimeTypeConstant {
    // 默认排序
    val DEFAULT_COLLATION = "默认排序"

    // 最新任务
    val LATEST_TASKS = "最新任务"

    //即将到期
    val DUE = "即将到期"

    // 停滞最久
    val LONGEST_STAGNATION = "停滞最久"
}
