/*
 * Gson-mapped pair of integer flags, onlineStatus and showButton, under their own JSON keys.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

data class IszaixianDean(
    @SerializedName("onlineStatus")
    var onlineStatus: Int,
    @SerializedName("showButton")
    var showButton: Int
)
