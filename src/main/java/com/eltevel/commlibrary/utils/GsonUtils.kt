package com.eltevel.commlibrary.utils

import com.google.gson.Gson

object GsonUtils {

    /**
     * 转JSON（仅供系统日志输出使用）
     *
     * @param any  对象
     * @return  JSON值
     */
    fun toJsonForLogString(any: Any?): String{
        // In release builds nothing is serialised and the result is always empty.
        return if (Constants.IS_DEBUG) Gson().toJson(any) else ""
    }
}
