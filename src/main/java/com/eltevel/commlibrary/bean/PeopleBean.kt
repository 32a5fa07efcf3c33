/*
 * Maps one JSON entry with Gson: an app's id and name, an auth count, a started flag, and a name,
 * remark and role id.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so callers must supply every value.
 */
data class PeopleBean(
    @SerializedName("appId")
    var appId: String,
    @SerializedName("appName")
    var appName: String,
    @SerializedName("authCount")
    var authCount: Int,
    @SerializedName("isStarted")
    var isStarted: Boolean,
    @SerializedName("name")
    var name: String,
    @SerializedName("remark")
    var remark: String,
    @SerializedName("roleId")
    var roleId: String
)
