/*
 * Maps a work-order response whose body holds a latitude and a longitude as strings; every
 * property has a default, so JSON fields that are absent leave empty values.
 */
package com.eltevel.commlibrary.netWork

import com.google.gson.annotations.SerializedName

/**
 * 工单系统接口的返回结构，body 为项目的位置
 */
data class Work7Bean(
    @SerializedName("code")
    var code: String = "",
    @SerializedName("message")
    var message: String = "",
    @SerializedName("body")
    var body: Body = Body()
) {
    data class Body(
        @SerializedName("latitude")
        var latitude: String = "",
        @SerializedName("longitude")
        var longitude: String = ""
    )
}
