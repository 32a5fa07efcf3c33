/*
 * Holds sort-order labels plus an overtime filter label, as plain instance properties.
 */
package com.fk.qualityhomework.constant

class ScheduleTypeConstant {
    // 默认排序
    val DEFAULT_COLLATION = "默认排序"

    // 低到高
    val LOW_TALL = "低到高"

    // 高到低
    val TALL_LOW = "高到低"

    //是否超时
    val LONGEST_ISSHIFO = "是否超时"

    /**
     * The two values the overtime filter can take.
     */
    val LONGEST_ISSHIFO_YES = "超时"
    val LONGEST_ISSHIFO_NO = "未超时"
}
