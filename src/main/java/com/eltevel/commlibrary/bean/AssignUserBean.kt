/*
 * Gson-mapped user record of id, name and username; each missing key stays an empty string.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

data class AssignUserBean(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("username")
    var username: String = ""
)
