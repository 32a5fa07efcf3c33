package com.eltevel.commlibrary.netWork

import com.google.gson.annotations.SerializedName

/**
 * 埋点等通用接口的返回结构
 */
data class ComonBean<T>(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("data")
    var data: T? = null
)
