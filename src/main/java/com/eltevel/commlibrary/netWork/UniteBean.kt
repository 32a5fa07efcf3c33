package com.eltevel.commlibrary.netWork

import com.google.gson.annotations.SerializedName

/**
 * 统一平台接口的返回结构，code 为 200 表示成功
 */
data class UniteBean<T>(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("data")
    var data: T? = null
)
