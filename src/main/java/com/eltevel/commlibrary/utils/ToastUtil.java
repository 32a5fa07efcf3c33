/*
 * Shows msg through ToastUtils.showToast with the context from ContextUtils.
 */
package com.eltevel.commlibrary.utils;

/**
 * 以应用上下文显示 Toast
 */
public class ToastUtil {

    public static void showText(String msg) {
        ToastUtils.showToast(ContextUtils.getInstance().getCtx(), msg);
    }
}
