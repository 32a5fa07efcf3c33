/*
 * Gson-mapped holder whose four string properties read and write JSON keys of the same names.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

data class GoxmDean(
    @SerializedName("gridName")
    var gridName: String,
    @SerializedName("projectId")
    var projectId: String,
    @SerializedName("projectName")
    var projectName: String,
    @SerializedName("userCode")
    var userCode: String
)
