package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * 装修审图列表行（美居列表）：标题、时间、状态
 */
data class DrawreviewBean(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("authCount")
    var authCount: String = "",
    @SerializedName("appName")
    var appName: String = ""
)
