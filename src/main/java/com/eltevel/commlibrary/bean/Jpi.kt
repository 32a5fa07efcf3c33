package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * 在线房修登录令牌（接口 data 字段）
 */
data class Jpi(
    @SerializedName("access_token")
    var access_token: String = "",
    @SerializedName("token_type")
    var token_type: String = ""
)
