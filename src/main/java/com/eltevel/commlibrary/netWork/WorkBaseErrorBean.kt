package com.eltevel.commlibrary.netWork

import com.google.gson.annotations.SerializedName

/**
 * 工单系统接口的返回结构，body 不限类型
 */
data class WorkBaseErrorBean(
    @SerializedName("code")
    var code: String = "",
    @SerializedName("message")
    var message: String = "",
    @SerializedName("body")
    var body: Any? = null
)
