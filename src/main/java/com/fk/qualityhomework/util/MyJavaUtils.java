/*
 * Static helpers that hide the soft keyboard for a view's window and format a double to two
 * decimals.
 */
package com.fk.qualityhomework.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MyJavaUtils {

    /**
     * 收起软键盘
     */
    public static void closeKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 保留两位小数（四舍五入）
     */
    public static String formatDecimal(double value) {
        // valueOf goes through Double.toString, so 2.675 rounds to 2.68 and 3 gives 3.00;
        // toPlainString keeps very large or tiny values out of exponent form.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
