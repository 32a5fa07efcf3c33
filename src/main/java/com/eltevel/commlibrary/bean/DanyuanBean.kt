/*
 * Gson-mapped record of a code, id and name, all held as strings.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

data class DanyuanBean(
        @SerializedName("code")
        var code: String,
        @SerializedName("id")
        var id: String,
        @SerializedName("name")
        var name: String)
