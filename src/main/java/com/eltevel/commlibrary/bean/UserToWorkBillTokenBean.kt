/*
 * Serializable Gson holder for a token string and its expire value, both defaulting to empty.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserToWorkBillTokenBean(
    @SerializedName("token")
    var token: String = "",
    @SerializedName("expire")
    var expire: String = "",
):Serializable
