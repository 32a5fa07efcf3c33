package com.eltevel.commlibrary.netWork

import com.google.gson.annotations.SerializedName

/**
 * 工单系统接口的返回结构，body 为各状态的工单数量
 */
data class Work6Bean(
    @SerializedName("code")
    var code: String = "",
    @SerializedName("message")
    var message: String = "",
    @SerializedName("body")
    var body: List<Dargdbean> = ArrayList()
)
