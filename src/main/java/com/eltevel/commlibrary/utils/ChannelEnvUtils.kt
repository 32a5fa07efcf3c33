/*
 * Sorts the device manufacturer into huawei, xiaomi, oppo or unknown by comparing its lower-cased
 * name with fixed constants. initChannelEnv reports the match through a callback interface, and
 * getChennelEnvForPhone returns it as a string. Both lower-case the name under the CHINA and
 * ENGLISH locales, and an empty name matches nothing.
 */
package com.eltevel.commlibrary.utils

import android.text.TextUtils
import java.util.Locale

object ChannelEnvUtils {

    val TAG: String = "ChannelEnvUtils"


    //当前手机环境 华为Huawei
    val TYPE_HUA_WEI: String = "huawei"

    //当前手机环境 小米Xiaomi
    val TYPE_XIAO_MI: String = "xiaomi"

    //当前手机环境 OPPO oppo
    val TYPE_OPPO: String = "oppo"

    //当前手机环境 未知 unknown
    val TYPE_UNKNOWN: String = "unknown"

    /**
     * At most one callback fires, because a single name cannot lower-case to two different
     * constants. If nothing matches, or the name is empty, no callback is called.
     */
    fun initChannelEnv(lis: ChannelEnvUtilsInterface) {
        val phoneType = OASCommonUtils.getDeviceManufacturer().toString()
        LogUtils.e(TAG, phoneType)
        //1.如果是华为手机
        if (!TextUtils.isEmpty(phoneType)) {
            // Both locales are tried. For example, "HUAWEI" becomes "huawei" and matches here; a
            // name like "Honor" matches none of the three.
            if (phoneType.lowercase(Locale.CHINA) == TYPE_HUA_WEI) {
                lis.envHuawei()
            } else {
                if (phoneType.lowercase(Locale.ENGLISH) == TYPE_HUA_WEI) {
                    lis.envHuawei()
                }
            }
        }
        //2.如果是小米
        if (!TextUtils.isEmpty(phoneType)) {
            if (phoneType.lowercase(Locale.CHINA) == TYPE_XIAO_MI) {
                lis.envXiaomi()
            } else {
                if (phoneType.lowercase(Locale.ENGLISH) == TYPE_XIAO_MI) {
                    lis.envXiaomi()
                }
            }
        }
        //3.如果是OPPO
        if (!TextUtils.isEmpty(phoneType)) {
            if (phoneType.lowercase(Locale.CHINA) == TYPE_OPPO) {
                lis.envOppo()
            } else {
                if (phoneType.lowercase(Locale.ENGLISH) == TYPE_OPPO) {
                    lis.envOppo()
                }
            }
        }

    }

    //返回手机厂商类型 eg：huawei，未识别时为unknown
    fun getChennelEnvForPhone(): String {
        // Checks run in the order Huawei, Xiaomi, OPPO and return on the first match. An empty or
        // unmatched name falls through to TYPE_UNKNOWN.
        val phoneType = OASCommonUtils.getDeviceManufacturer().toString()
        //1.如果是华为手机
        if (!TextUtils.isEmpty(phoneType)) {
            if (phoneType.lowercase(Locale.CHINA) == TYPE_HUA_WEI) {
                return TYPE_HUA_WEI
            } else {
                if (phoneType.lowercase(Locale.ENGLISH) == TYPE_HUA_WEI) {
                    return TYPE_HUA_WEI
                }
            }
        }
        //2.如果是小米
        if (!TextUtils.isEmpty(phoneType)) {
            if (phoneType.lowercase(Locale.CHINA) == TYPE_XIAO_MI) {
                return TYPE_XIAO_MI
            } else {
                if (phoneType.lowercase(Locale.ENGLISH) == TYPE_XIAO_MI) {
                    return TYPE_XIAO_MI
                }
            }
        }
        //3.如果是OPPO
        if (!TextUtils.isEmpty(phoneType)) {
            if (phoneType.lowercase(Locale.CHINA) == TYPE_OPPO) {
                return TYPE_OPPO
            } else {
                if (phoneType.lowercase(Locale.ENGLISH) == TYPE_OPPO) {
                    return TYPE_OPPO
                }
            }
        }
        //4.如果都不是 未知
        return TYPE_UNKNOWN
    }

    /**
     * Every method has an empty default body, so an implementer overrides only the brands it cares
     * about.
     */
    interface ChannelEnvUtilsInterface {
        //华为环境
        fun envHuawei() {
        }

        //小米环境
        fun envXiaomi() {
        }

        //oppo环境
        fun envOppo() {
        }
    }

}
