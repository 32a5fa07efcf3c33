/*
 * Singleton that runs Runnables on the main thread, so code on background threads can post work to
 * the UI thread, with or without a delay. The constructor calls init, which wraps the current
 * ContextUtils context in a weak reference and creates a handler bound to the main Looper. The
 * checks in post pass once init has run, even when the stored context is null, because the
 * WeakReference object itself is never null.
 */
package com.eltevel.commlibrary.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class HandlerUtils {
    /**
     * handleMessage only calls the base class, so plain messages do nothing; posted Runnables
     * still run through Handler's normal dispatch.
     */
    static class InnerHandler extends Handler {
        public InnerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    private String TAG = "HandlerUtils";
    private WeakReference<Context> weakReference;
    private InnerHandler handler;
    private static volatile HandlerUtils INSTANCE;

    private HandlerUtils() {
        init();
    }

    public static HandlerUtils getInstance() {
        if (INSTANCE == null) {
            synchronized (HandlerUtils.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HandlerUtils();
                }
            }
        }
        return INSTANCE;
    }

    public void init() {
        weakReference = new WeakReference<>(ContextUtils.getInstance().getCtx());
        // The main Looper is used no matter which thread calls init, so every posted Runnable runs
        // on the UI thread.
        handler = new InnerHandler(Looper.getMainLooper());
    }


    /**
     * 非UI线程执行代码使用这个方法
     *
     * @param runnable
     */
    public void post(Runnable runnable) {
        if (weakReference != null
                && handler != null) {
            handler.post(runnable);
        }

    }


    /**
     * 非UI线程延时执行代码使用这个方法
     *
     * @param runnable
     */
    public void post(Runnable runnable, long delayMillis) {
        if (weakReference != null
                && handler != null) {
            handler.postDelayed(runnable, delayMillis);
        }

    }

    /**
     *  移除某一条消息
     * @param runnable
     */
    public void removeMessage(Runnable runnable){
        // Removes only pending posts of this exact Runnable instance; ones that have already run
        // are not affected.
        handler.removeCallbacks(runnable);
    }
}
