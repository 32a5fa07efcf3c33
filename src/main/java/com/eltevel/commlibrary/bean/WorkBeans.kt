/*
 * Gson maps the JSON keys access_token into imag and expires_in into name, both as strings.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

data class WorkBeans(
    @SerializedName("access_token")
    var imag: String="",
    @SerializedName("expires_in")
    var name: String=""
)
