/*
 * Holds role and staff details mapped by Gson; roleType is the one numeric field and defaults to
 * 0, while the other fields default to empty strings.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

data class UserInfo(
    @SerializedName("remark")
    var remark: String = "",
    @SerializedName("roleId")
    var roleId: String = "",
    @SerializedName("roleName")
    var roleName: String = "",
    @SerializedName("roleType")
    var roleType: Int = 0,
    @SerializedName("source")
    var source: String = "",
    @SerializedName("staffId")
    var staffId: String = ""
)
