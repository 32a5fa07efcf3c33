/*
 * Holds one role's fields as mutable strings, each defaulting to empty, which Gson fills using the
 * JSON keys named in the annotations.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

data class DicRoleBean(
    @SerializedName("appId")
    var appId: String = "",
    @SerializedName("appName")
    var appName: String = "",
    @SerializedName("authCount")
    var authCount: String = "",
    @SerializedName("isStarted")
    var isStarted: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("remark")
    var remark: String = "",
    @SerializedName("roleId")
    var roleId: String = "",
    @SerializedName("type")
    var type: String = "",
)
