/*
 * Supplies stateless date helpers: the current time as text in several patterns, parsing of day
 * and year-month strings, month boundaries and today's weekday name. The current-time methods
 * build a new SimpleDateFormat on each call, using the default locale and time zone.
 */
package com.eltevel.commlibrary.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    fun getCurrentDateTime(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(Date())
    }
    fun getCurrentDateTimett(): String {
        val sdf = SimpleDateFormat("yyyy-MM")
        return sdf.format(Date())
    }
    fun formatDateString (date: String): String  {
        // Expects at least six leading digits, e.g. "20240315" gives "2024-03"; shorter input
        // throws StringIndexOutOfBoundsException.
        val year = date.substring(0, 4)
        val month = date.substring(4, 6)
        return "$year-$month"
    }
    fun getCurrentDateTime2(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return sdf.format(Date())
    }
    fun getCurrentDateTime3(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm-ss")
        return sdf.format(Date())
    }
    fun stringToDate(dateString: String): Date? {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return try {
            dateFormat.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
            // Unparseable input prints the stack trace and yields null rather than throwing.
            null
        }
    }
    fun getMonthLastDay(year: Int, month: Int): LocalDate {
        // For year 2024 and month 2 this gives 2024-02-29; a month outside 1 to 12 throws
        // DateTimeException.
        return  LocalDate.of(year, month, 1).with(TemporalAdjusters.lastDayOfMonth())
    }

    fun getMonthFirstDay(year:Int,month:Int): LocalDate {
        return LocalDate.of(year, month, 1).with(TemporalAdjusters.firstDayOfMonth())
    }

    fun compareDates(date1: String, date2: String): Int {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM")
        val d1 = YearMonth.parse(date1, formatter)
        val d2 = YearMonth.parse(date2, formatter)
        // Both strings must match yyyy-MM or parsing throws; "2024-03" against "2024-11" gives a
        // negative result.
        return d1.compareTo(d2)
    }

    fun getDayOfWeek(): String {
        val calendar = Calendar.getInstance()
        // Calendar numbers Sunday as 1 through Saturday as 7.
        return when (calendar.get(Calendar.DAY_OF_WEEK)) {
            1 -> "星期日"
            2 -> "星期一"
            3 -> "星期二"
            4 -> "星期三"
            5 -> "星期四"
            6 -> "星期五"
            7 -> "星期六"
            else -> "未知"
        }
    }
}
