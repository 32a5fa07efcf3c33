/*
 * Calendar helpers for a month grid: the current year and 1-based month, plus a 6×7 array of day
 * numbers.
 */
package com.fk.qualityhomework.util;

import java.util.Calendar;

public class DateUtils {

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** 当前月份，从 1 开始 */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * 月历 6 行 7 列（周日开头）：首行前面补上月末的日期，末尾补下月初的日期。
     */
    public static int[][] getDayOfMonthFormat(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // Offset of day 1 from Sunday, 0 to 6. For a 31-day month that starts on a Wednesday after
        // a 30-day month, first is 3, so row 0 reads 28 29 30 1 2 3 4 and the cells after 31
        // restart at 1.
        int first = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int daysOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.add(Calendar.MONTH, -1);
        int daysOfPrev = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int[][] days = new int[6][7];
        for (int i = 0; i < 42; i++) {
            int day = i - first + 1;
            if (day < 1) {
                day += daysOfPrev;
            } else if (day > daysOfMonth) {
                day -= daysOfMonth;
            }
            days[i / 7][i % 7] = day;
        }
        return days;
    }
}
