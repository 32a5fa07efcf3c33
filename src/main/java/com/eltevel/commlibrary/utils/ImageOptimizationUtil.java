/*
 * Turns the time left until a target Date into a countdown bean with two-digit day, hour, minute
 * and second strings plus an overTime flag. A target at or before now, a remainder under one
 * second, or any exception, including a null date, yields the all-"00" default with overTime true.
 * The result is split by integer division into days, then hours, minutes and seconds from what
 * remains.
 */
package com.eltevel.commlibrary.utils;

import android.util.Log;

import com.eltevel.commlibrary.bean.CommonBeanDTO;

import java.util.Date;

public class ImageOptimizationUtil {

    /**
     * 获取 底部板块 可放置主卡片时间数据
     *
     * @param setTime 结束时间
     * @return
     */
    public static CommonBeanDTO.MainBottomBsbxCardTimeBean getMainBsbxCardTimerData(Date setTime) {

        try {
            Date nowData = new Date(); // 获取当前时间
            // A null setTime throws here, and the catch below turns that into the default bean.
            long diffTime = setTime.getTime() - nowData.getTime();
            if (diffTime <= 0) {
                return getMainBsbxCardTimerData00();
            }
            Log.d("diffTime", "diffTime:" + diffTime);
            // The int product 1000*60*60*24 is 86,400,000, which fits in an int before it is
            // widened to long. Example: diffTime 90,061,000 gives days 1, hours 1 (3,600,000),
            // minutes 1 (60,000) and seconds 1 (1,000), which become "01" for each unit.
            long diffDays = diffTime / (1000 * 60 * 60 * 24);
            long diffHours = (diffTime - diffDays * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long diffMinutes = (diffTime - diffDays * (1000 * 60 * 60 * 24) - diffHours * (1000 * 60 * 60)) / (1000 * 60);
            // Milliseconds below one second are dropped, so a diffTime of 500 gives four zeros and
            // returns the default below.
            long diffSeconds = (diffTime - diffDays * (1000 * 60 * 60 * 24) - diffHours * (1000 * 60 * 60) - diffMinutes * (1000 * 60)) / 1000;

            if (diffTime <= 0) {
                return getMainBsbxCardTimerData00();
            }

            if (diffDays <= 0 && diffHours <= 0 && diffMinutes <= 0 && diffSeconds <= 0) {
                return getMainBsbxCardTimerData00();
            }

            CommonBeanDTO.MainBottomBsbxCardTimeBean mainBsbxCardTimerTemp = new CommonBeanDTO.MainBottomBsbxCardTimeBean();

            String mDay = "00";
            String mHours = "00";
            String mMinutes = "00";
            String mSeconds = "00";

            // A day count of 100 or more is not padded, so 123 days gives "123".
            if (diffDays > 0) {
                if (diffDays < 10) {
                    mDay = "0" + diffDays;
                } else {
                    mDay = "" + diffDays;
                }
            }

            // Hours are always 0 to 23 and minutes and seconds 0 to 59 here, so padding always
            // gives two digits.
            if (diffHours < 10) {
                mHours = "0" + diffHours;
            } else {
                mHours = "" + diffHours;
            }

            if (diffMinutes < 10) {
                mMinutes = "0" + diffMinutes;
            } else {
                mMinutes = "" + diffMinutes;
            }

            if (diffSeconds < 10) {
                mSeconds = "0" + diffSeconds;
            } else {
                mSeconds = "" + diffSeconds;
            }

            mainBsbxCardTimerTemp.setDay(mDay);
            mainBsbxCardTimerTemp.setHours(mHours);
            mainBsbxCardTimerTemp.setMinutes(mMinutes);
            mainBsbxCardTimerTemp.setSeconds(mSeconds);
            // At least one unit is positive at this point, because the all-zero case returned
            // earlier, so this always takes the else branch and sets overTime false.
            if (mDay == "00" && mHours == "00" && mMinutes == "00" && mSeconds == "00") {
                mainBsbxCardTimerTemp.setOverTime(true);
            } else {
                mainBsbxCardTimerTemp.setOverTime(false);
            }
            return mainBsbxCardTimerTemp;
        } catch (Exception e) {
            // Any exception falls back to the expired default rather than propagating to the
            // caller.
            e.printStackTrace();
            return getMainBsbxCardTimerData00();
        }
    }


    /**
     * 获取 底部板块 可放置主卡片时间默认数据
     *
     * @return
     */
    public static CommonBeanDTO.MainBottomBsbxCardTimeBean getMainBsbxCardTimerData00() {
        // Builds a new bean on each call; every unit is "00" and overTime is true.
        CommonBeanDTO.MainBottomBsbxCardTimeBean mainBsbxCardTimerTemp00 = new CommonBeanDTO.MainBottomBsbxCardTimeBean();
        mainBsbxCardTimerTemp00.setDay("00");
        mainBsbxCardTimerTemp00.setHours("00");
        mainBsbxCardTimerTemp00.setMinutes("00");
        mainBsbxCardTimerTemp00.setSeconds("00");
        mainBsbxCardTimerTemp00.setOverTime(true);
        return mainBsbxCardTimerTemp00;
    }
}
