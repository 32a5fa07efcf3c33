/*
 * Writes log lines only when Constants.IS_DEBUG is true. Each line is prefixed with the caller's
 * method name, file and line number, found by walking the current thread's stack trace. That
 * prefix ends in a %s placeholder, and the message fills it.
 */
package com.eltevel.commlibrary.utils

import android.util.Log

/**
 * 日志管理工具类
 *
 */
object LogUtils {

    /**
     * I
     *
     * @param tag 标记
     * @param msg 内容
     */
    fun i(tag: String, msg: String) {
        if(Constants.IS_DEBUG) Log.i(tag, String.format(getMethodNames(), msg))
    }

    /**
     * D
     *
     * @param tag 标记
     * @param msg 内容
     */
    fun d(tag: String, msg: String) {
        if(Constants.IS_DEBUG) Log.d(tag, String.format(getMethodNames(), msg))
    }

    /**
     * E
     *
     * @param tag 标记
     * @param msg 内容
     */
    fun e(tag: String, msg: String) {
        if(Constants.IS_DEBUG) Log.e(tag, String.format(getMethodNames(), msg))
    }

    /**
     * 取得调用者的方法信息
     *
     * @return  其在堆栈中的方法名、所行数等信息
     */
    private fun getMethodNames(): String {
        return try {
            val sElements = Thread.currentThread().stackTrace
            // The offset points one frame before the first frame outside LogUtils, so adding one
            // lands on the caller; a -1 result becomes index 0.
            val stackOffset = getStackOffset(*sElements) + 1
            sElements[stackOffset].methodName + "(" + sElements[stackOffset].fileName + ":" + sElements[stackOffset].lineNumber + ")" + " %s"
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

    }

    /**
     * 获取调用者在堆栈中的位置，找不到时返回-1
     *
     * @param trace 调用堆栈
     */
    private fun getStackOffset(vararg trace: StackTraceElement): Int {
        try {
            // The search starts at index 3, past the frames of the stack lookup itself; the
            // class-name match ignores case.
            var i = 3
            while (i < trace.size) {
                if (!LogUtils::class.java.name.equals(trace[i].className, ignoreCase = true)) {
                    return i - 1
                }
                i++
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return -1
    }
}
