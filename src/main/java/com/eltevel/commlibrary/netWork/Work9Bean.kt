package com.eltevel.commlibrary.netWork

import com.google.gson.annotations.SerializedName

/**
 * 工单系统接口的返回结构，body 为排班班次名称列表
 */
data class Work9Bean(
    @SerializedName("code")
    var code: String = "",
    @SerializedName("message")
    var message: String = "",
    @SerializedName("body")
    var body: List<String> = ArrayList()
)
