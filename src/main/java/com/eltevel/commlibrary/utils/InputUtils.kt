/*
 * Formats a number as a whole-number string, rounding toward negative infinity.
 */
package com.eltevel.commlibrary.utils

import java.math.RoundingMode
import java.text.DecimalFormat

object InputUtils {

    /**
     * 将数字向下取整后转换为不带小数的字符串
     */
    fun getNoMoreThanTwoDigits(number: Double): String {

        val df = DecimalFormat("#")
        // With FLOOR, 3.9 gives "3" and -3.1 gives "-4".
        df.roundingMode = RoundingMode.FLOOR
        return df.format(number)
    }
}
