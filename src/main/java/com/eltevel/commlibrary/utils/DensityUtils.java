/*
 * Converts dp to pixels by screen density, rounding to the nearest pixel.
 */
package com.eltevel.commlibrary.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * 尺寸换算
 */
public class DensityUtils {

    public static int dip2px(int dpValue) {
        // For example, 10 dp at density 2.75 gives 27.5, and adding 0.5 before truncating yields
        // 28; this overload uses the system display metrics.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
