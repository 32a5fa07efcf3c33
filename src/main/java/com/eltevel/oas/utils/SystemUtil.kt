package com.eltevel.oas.utils

import android.os.Build

/**
 * 手机系统信息
 */
object SystemUtil {

    /**
     * 手机厂商
     */
    fun getDeviceManufacturer(): String = Build.MANUFACTURER
}
