package com.eltevel.commlibrary.netWork

import com.google.gson.annotations.SerializedName

/**
 * 工单系统接口的返回结构，code 为 "0000" 表示成功
 */
data class Work11Bean(
    @SerializedName("code")
    var code: String = "",
    @SerializedName("message")
    var message: String = "",
    @SerializedName("body")
    var body: Any? = null
)
