/*
 * Carries one device's name, code, id and running status, read by Gson from JSON keys of the same
 * names.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable for Java serialization; every field defaults to an empty string.
 */
data class BianmaBean(
    @SerializedName("deviceName")
    var deviceName: String = "",
    @SerializedName("deviceCode")
    var deviceCode: String = "",
    @SerializedName("id")
    var id: String = "",
    @SerializedName("runningStatus")
    var runningStatus: String = ""
):Serializable
