/*
 * Holds an access token response parsed by Gson, mapping its snake_case JSON keys onto camelCase
 * properties.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

data class DichanToken(
    @SerializedName("access_token")
    var accessToken: String = "",
    @SerializedName("expires_in")
    var expiresIn: Int = 0,
    @SerializedName("token_type")
    var tokenType: String = ""
)
