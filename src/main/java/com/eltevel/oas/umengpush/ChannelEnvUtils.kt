/*
 * Reads the device manufacturer from SystemUtil and matches it without regard to case against
 * three vendor names: Huawei, Xiaomi and OPPO. initChannelEnv reports a match by calling the
 * matching listener callback. getChennelEnvForPhone returns the matching type string, or
 * TYPE_UNKNOWN when nothing matches. Both methods test the vendors in the same order.
 */
package com.eltevel.oas.umengpush

import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.oas.utils.SystemUtil
import com.eltevel.commlibrary.utils.TextUtils
import java.util.Locale

object ChannelEnvUtils{

    val TAG=ChannelEnvUtils::class.java.simpleName

    /**
     * 小米
     */
    public val TYPE_XIAO_MI="xiaomi"

    /**
     * 华为
     */
    public val TYPE_HUA_WEI="huawei"

    /**
     * OPPO
     */
    public val TYPE_OPPO="oppo"

    /**
     * 未知
     */
    public val TYPE_UNKNOWN="unknown"


    fun initChannelEnv(lis:ChannelEnvUtilsInterface){
        var deviceType=SystemUtil.getDeviceManufacturer()
        LogUtils.e(TAG,deviceType)
        // The name matches if its lowercase form under either locale equals the constant; e.g.
        // "HUAWEI" becomes "huawei" and envHuawei is called. The three checks are separate ifs,
        // but the constants differ, so at most one callback fires.
        if(!TextUtils.isEmpty(deviceType) && (deviceType!!.toLowerCase(Locale.CHINA)==TYPE_HUA_WEI || deviceType!!.toLowerCase(Locale.ENGLISH)==TYPE_HUA_WEI)){
            lis.envHuawei()
        }
        if(!TextUtils.isEmpty(deviceType) && (deviceType!!.toLowerCase(Locale.CHINA)==TYPE_XIAO_MI || deviceType!!.toLowerCase(Locale.ENGLISH)==TYPE_XIAO_MI)){
            lis.envXiaomi()
        }
        if(!TextUtils.isEmpty(deviceType) && (deviceType!!.toLowerCase(Locale.CHINA)==TYPE_OPPO || deviceType!!.toLowerCase(Locale.ENGLISH)==TYPE_OPPO)){
            lis.envOppo()
        }
    }

    /**
     * 获取当前手机
     */
    fun getChennelEnvForPhone() : String{
        var deviceType=SystemUtil.getDeviceManufacturer()
        // The first match returns; e.g. "Xiaomi" yields "xiaomi", while an empty or unlisted
        // manufacturer falls through to TYPE_UNKNOWN.
        if(!TextUtils.isEmpty(deviceType) && (deviceType!!.toLowerCase(Locale.CHINA)==TYPE_HUA_WEI || deviceType!!.toLowerCase(Locale.ENGLISH)==TYPE_HUA_WEI)){
            return TYPE_HUA_WEI
        }
        if(!TextUtils.isEmpty(deviceType) && (deviceType!!.toLowerCase(Locale.CHINA)==TYPE_XIAO_MI || deviceType!!.toLowerCase(Locale.ENGLISH)==TYPE_XIAO_MI)){
            return TYPE_XIAO_MI
        }
        if(!TextUtils.isEmpty(deviceType) && (deviceType!!.toLowerCase(Locale.CHINA)==TYPE_OPPO || deviceType!!.toLowerCase(Locale.ENGLISH)==TYPE_OPPO)){
            return TYPE_OPPO
        }
        return TYPE_UNKNOWN
    }

    /**
     * Every callback has an empty default body, so an implementer overrides only the vendors it
     * handles.
     */
    public interface ChannelEnvUtilsInterface{
        /**
         * 华为
         */
        fun envHuawei(){}

        /**
         * 小米
         */
        fun envXiaomi(){}

        /**
         * oppo
         */
        fun envOppo(){}
    }
}
