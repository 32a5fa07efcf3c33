/*
 * Holds a Gson-mapped, Serializable tree: the outer record carries code, curCode, name, pCode and
 * a children list, and every child uses the recursive nested type, so nesting of any depth
 * deserializes.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserToWorkBillProjectBean(
    @SerializedName("children")
    var children: MutableList<UserToWorkBillProjectBean1> = mutableListOf(),
    @SerializedName("code")
    var code: String = "",
    @SerializedName("curCode")
    var curCode: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("pCode")
    var pCode: String = "",
):Serializable{
    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor and JSON keys that
     * are absent stay as empty strings or an empty list.
     */
    data class UserToWorkBillProjectBean1(
        @SerializedName("children")
        var children: MutableList<UserToWorkBillProjectBean1> = mutableListOf(),
        @SerializedName("code")
        var code: String = "",
        @SerializedName("curCode")
        var curCode: String = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("pCode")
        var pCode: String = "",
    ) : Serializable
}
