/*
 * String checks for input handling: three emptiness tests of growing strictness, an emoji test,
 * and an input filter built on it.
 */
package com.eltevel.commlibrary.utils;

import android.text.InputFilter;
import android.widget.TextView;

/**
 * 字符串工具类
 */
public class TextUtils {

    /**
     * null 或长度为 0
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * null、空白或 "null" 都算空
     */
    public static boolean isEmpty2(CharSequence str) {
        // The comparison is case-sensitive after trimming, so " null " counts as empty and "NULL"
        // does not.
        return isEmpty3(str) || "null".equals(str.toString().trim());
    }

    /**
     * null 或只有空白
     */
    public static boolean isEmpty3(CharSequence str) {
        return str == null || str.toString().trim().length() == 0;
    }

    /**
     * 是否包含表情字符
     */
    public static boolean isEmoji(CharSequence str) {
        if (str == null) return false;
        for (int i = 0; i < str.length(); i++) {
            // Checks each UTF-16 unit, so any surrogate half, meaning any character outside the
            // Basic Multilingual Plane, or any OTHER_SYMBOL character such as © makes the result
            // true.
            int type = Character.getType(str.charAt(i));
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                return true;
            }
        }
        return false;
    }

    /**
     * 输入框最多 maxLength 个字符，且不能输入表情
     */
    public static InputFilter[] getInputFilter(int maxLength) {
        // Returning "" drops the whole inserted text if any of it matches, while null keeps it;
        // the length limit is applied after this.
        InputFilter noEmoji = (source, start, end, dest, dstart, dend) -> isEmoji(source) ? "" : null;
        return new InputFilter[]{noEmoji, new InputFilter.LengthFilter(maxLength)};
    }

    /**
     * 文字加粗
     */
    public static void setBold(TextView textView) {
        textView.getPaint().setFakeBoldText(true);
    }
}
