/*
 * Every field has a default, so absent JSON keys leave name, num and status empty or zero.
 */
package com.eltevel.commlibrary.netWork

import com.google.gson.annotations.SerializedName

data class Dargdbean(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("num")
    var num: Int = 0,
    @SerializedName("status")
    var status: String = ""
)
