package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * 用户角色，type 为角色类型（"1" 工单，"2" 品质，"3" 能耗）
 */
data class RolesBean(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("code")
    var code: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("type")
    var type: String = ""
)
