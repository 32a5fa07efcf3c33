/*
 * Gson maps a user JSON record onto Qxh5Dean, and the nested authUser object is read into
 * AuthUser.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * 用户信息
 */
data class Qxh5Dean(
    @SerializedName("userName")
    var userName: String = "",
    @SerializedName("userId")
    var userId: String = "",
    @SerializedName("authUser")
    var authUser: AuthUser
) {
    /**
     * Read from the authUser key; phone defaults to an empty string when constructed without
     * arguments.
     */
    data class AuthUser(
        @SerializedName("phone")
        var phone: String = ""
    )
}
