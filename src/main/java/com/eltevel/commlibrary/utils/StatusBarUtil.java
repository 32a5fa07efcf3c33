/*
 * Static helpers for the status bar: a background color darkened by mixtureColor, the icon tone,
 * and the bar height in pixels.
 */
package com.eltevel.commlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具类
 */
public class StatusBarUtil {

    /**
     * 设置状态栏颜色，alpha 为颜色上叠加的黑色透明度（0~1）
     */
    public static void darkMode(Window window, int color, float alpha) {
        // The translucent flag must be cleared and the bar-background flag set, or
        // setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(mixtureColor(color, alpha));
    }

    /**
     * dark 为 true 时状态栏文字和图标为深色
     */
    public static void darkMode(Activity activity, boolean dark) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // Only the light-status-bar bit changes; every other system UI flag already on the decor
        // view is kept.
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(flags);
    }

    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the platform dimen is absent, and then the height reported
        // is 0.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    private static int mixtureColor(int color, float alpha) {
        // A color with no alpha byte is treated as opaque, then each channel is scaled by 1 -
        // alpha; for example, 0x808080 with alpha 0.5 gives 0xFF404040.
        int a = (color & 0xff000000) == 0 ? 0xff : color >>> 24;
        int r = (int) (((color >> 16) & 0xff) * (1 - alpha));
        int g = (int) (((color >> 8) & 0xff) * (1 - alpha));
        int b = (int) ((color & 0xff) * (1 - alpha));
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
