/*
 * Holds one person's record as Gson reads it from JSON: each field is bound by @SerializedName to
 * the key of the same name, holds text, and starts as an empty string. The class is Serializable,
 * so the whole object can be written out and read back.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also makes a no-argument constructor; Gson
 * can then start from it, and a key missing from the JSON keeps its empty string.
 */
data class AllpeopleBean(
    @SerializedName("alias")
    var alias: String = "",
    @SerializedName("company")
    var company: String = "",
    @SerializedName("id")
    var id: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("phone")
    var phone: String = "",
    @SerializedName("projectId")
    var projectId: String = "",
    @SerializedName("roleNames")
    var roleNames: String = "",
    @SerializedName("sourceName")
    var sourceName: String = "",
    @SerializedName("staffState")
    var staffState: String = "",
    @SerializedName("supplierNo")
    var supplierNo: String = "",
    @SerializedName("workState")
    var workState: String = ""
): Serializable
