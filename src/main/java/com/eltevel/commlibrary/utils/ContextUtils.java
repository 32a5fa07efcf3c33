/*
 * Lazily created singleton that holds one Context for code with no other access to one. Both init
 * and setCtx replace the stored value, and getCtx returns null until one of them has been called;
 * HandlerUtils reads it when it is built.
 */
package com.eltevel.commlibrary.utils;

import android.content.Context;

public class ContextUtils {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile ContextUtils INSTANCE;
    private String TAG = "ContextUtils";
    private Context ctx;

    private ContextUtils() {

    }

    public static ContextUtils getInstance() {
        if (INSTANCE == null) {
            synchronized (ContextUtils.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ContextUtils();
                }
            }
        }
        return INSTANCE;
    }

    public void init(Context context) {
        ctx = context;
    }

    public Context getCtx() {
        return ctx;
    }

    public void setCtx(Context ctx) {
        this.ctx = ctx;
    }
}
