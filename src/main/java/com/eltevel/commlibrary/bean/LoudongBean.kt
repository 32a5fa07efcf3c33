package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * 楼栋，字段同单元 DanyuanBean
 */
data class LoudongBean(
        @SerializedName("code")
        var code: String = "",
        @SerializedName("id")
        var id: String = "",
        @SerializedName("name")
        var name: String = "")
