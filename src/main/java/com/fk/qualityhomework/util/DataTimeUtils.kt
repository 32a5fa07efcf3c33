/*
 * Parses and formats work-order times with SimpleDateFormat in the device's default time zone,
 * building a new formatter on each call so that no instance is shared. The private parse returns 0
 * for null, empty or unparseable text. toDateLong uses that 0 to fall back from the full pattern
 * to the date-only pattern.
 */
package com.fk.qualityhomework.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 工单时间工具：服务端时间为 "yyyy-MM-dd HH:mm:ss"，页面日期为 "yyyy-MM-dd"。
 * 解析失败或为空时得到 0。
 */
class DataTimeUtils {
    companion object {
        private fun parse(pattern: String, text: String?): Long =
            try {
                // parse(String) reads from the start and may leave trailing text unread, so the
                // date-only pattern also accepts a full timestamp and drops its time.
                if (text.isNullOrEmpty()) 0L else SimpleDateFormat(pattern, Locale.CHINA).parse(text)?.time ?: 0L
            } catch (e: Exception) {
                0L
            }

        private fun format(pattern: String, time: Long): String = SimpleDateFormat(pattern, Locale.CHINA).format(Date(time))

        private fun field(time: Long, field: Int): Int = Calendar.getInstance().apply { timeInMillis = time }.get(field)

        /** 完整时间，只有日期时按当天零点 */
        fun toDateLong(text: String?): Long =
            parse("yyyy-MM-dd HH:mm:ss", text).takeIf { it != 0L } ?: parse("yyyy-MM-dd", text)

        /** 页面上选中的日期 "yyyy-MM-dd" */
        fun toDateLongTow(text: String?): Long = parse("yyyy-MM-dd", text)

        /**
         * Needed because an extension with a String? receiver compiles to the same JVM signature
         * as toDateLong(String?).
         */
        @JvmName("toDateLongOf")
        fun String?.toDateLong(): Long = toDateLong(this)

        @JvmName("toDateLongTowOf")
        fun String?.toDateLongTow(): Long = toDateLongTow(this)

        fun getDateYear(time: Long): Int = field(time, Calendar.YEAR)

        /** 月份从 1 开始 */
        fun getDateMonth(time: Long): Int = field(time, Calendar.MONTH) + 1

        fun getDateDay(time: Long): Int = field(time, Calendar.DAY_OF_MONTH)

        /** 同一天：时:分 */
        fun toDateStrTimeDivide(time: Long): String = format("HH:mm", time)

        /** 同一年：月-日 时:分 */
        fun toDateStrMoon(time: Long): String = format("MM-dd HH:mm", time)

        /** 跨年：年-月-日 时:分 */
        fun toDateStrThree(time: Long): String = format("yyyy-MM-dd HH:mm", time)

        fun toDateStrTow(time: Long): String = format("yyyy-MM-dd", time)
    }
}
