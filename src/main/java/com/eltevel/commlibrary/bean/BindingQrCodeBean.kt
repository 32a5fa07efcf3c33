/*
 * Holds a result with a code, message, success flag and trace log, mapped from JSON by Gson.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BindingQrCodeBean(
    @SerializedName("code")
    var code: String = "",
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("success")
    var success: Boolean = false,
    @SerializedName("traceLog")
    var traceLog: String = ""
):Serializable
