/*
 * Wraps one private SharedPreferences file in a lazily created singleton, storing and reading
 * values by the Java type of the value or of the default. init must run before put, get or getInt,
 * since sp stays null until then.
 */
package com.eltevel.commlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 保存信息
 */
public class SpfUtils {

    private static final String SPF_NAME = "OAS_SPF";
    private static volatile SpfUtils INSTANCE;
    private SharedPreferences sp;

    private SpfUtils() {
    }

    public static SpfUtils getInstance() {
        if (INSTANCE == null) {
            synchronized (SpfUtils.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SpfUtils();
                }
            }
        }
        return INSTANCE;
    }

    public void init(Context context) {
        sp = context.getSharedPreferences(SPF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 按值的类型保存；值为 null 时删除该键
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        // For example, put(key, null) removes key, so a later get returns the default.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Other types are saved through toString, so a Double 1.5 becomes the string "1.5" and
            // must be read back with a String default.
            editor.putString(key, value.toString());
        }
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * 按默认值的类型读取；默认值为 null 时按字符串读取
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        Object value;
        if (defaultValue instanceof Boolean) {
            value = sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            value = sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            value = sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            value = sp.getFloat(key, (Float) defaultValue);
        } else {
            // A default of another non-string type fails the String cast here, and reading a key
            // stored under a different type throws ClassCastException.
            value = sp.getString(key, (String) defaultValue);
        }
        return (T) value;
    }

    public int getInt(String key) {
        return sp.getInt(key, 0);
    }
}
