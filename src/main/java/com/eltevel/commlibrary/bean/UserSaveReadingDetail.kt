/*
 * Gson fills code, msg and success from the matching JSON keys; none of them has a default value.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserSaveReadingDetail (
    @SerializedName("code"    ) var code    : Int,
    @SerializedName("msg"    ) var msg    : String,
    @SerializedName("success"    ) var success    : Boolean
): Serializable
