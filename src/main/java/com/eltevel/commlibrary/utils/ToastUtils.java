/*
 * Short toasts that show nothing for a null context or for null or empty text; text made only of
 * whitespace is still shown.
 */
package com.eltevel.commlibrary.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 工具类
 */
public class ToastUtils {

    /**
     * 登录账号没有权限或审核中时（code 为 -200）显示的提示
     */
    public static final String NO_PERMISSION_TIP = "账号没有权限或审核中，请联系管理员";

    public static void showToast(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) return;
        // The application context keeps the toast from holding on to an Activity.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String msg, int duration) {
        if (context == null || TextUtils.isEmpty(msg)) return;
        Toast.makeText(context.getApplicationContext(), msg, duration).show();
    }

    public static void showToast2(Context context, String msg, int code) {
        // For example, code -200 with an empty msg shows NO_PERMISSION_TIP, while any other code
        // passes msg on unchanged.
        showToast(context, code == -200 && TextUtils.isEmpty(msg) ? NO_PERMISSION_TIP : msg);
    }
}
