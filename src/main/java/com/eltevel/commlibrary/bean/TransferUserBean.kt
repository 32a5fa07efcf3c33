/*
 * Models a role and the users under it, read from JSON by Gson through the SerializedName keys;
 * each nested User repeats its own roleId and roleName alongside staff and project details.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

data class TransferUserBean(
        @SerializedName("roleId")
        var roleId: String = "",
        @SerializedName("roleName")
        var roleName: String = "",
        @SerializedName("users")
        var users: List<User> = listOf()) {
    /**
     * One person in the role's users list; every field is a string that defaults to empty.
     */
    data class User(
            @SerializedName("alias")
            var alias: String = "",
            @SerializedName("name")
            var name: String = "",
            @SerializedName("phone")
            var phone: String = "",
            @SerializedName("projectId")
            var projectId: String = "",
            @SerializedName("roleId")
            var roleId: String = "",
            @SerializedName("roleName")
            var roleName: String = "",
            @SerializedName("staffId")
            var staffId: String = "")
}
