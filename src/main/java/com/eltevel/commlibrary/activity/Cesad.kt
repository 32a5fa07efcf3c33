/*
 * Holds one check step as parsed from JSON by Gson, with each property read from the key named in
 * its SerializedName annotation.
 */
package com.eltevel.commlibrary.activity

import com.google.gson.annotations.SerializedName

/**
 * fileUrl and optionVos are typed List<Any>, so Gson fills them with untyped elements, such as
 * maps for JSON objects. max and min are kept as strings, while the photo counts are Int.
 */
data class Cesad(
    @SerializedName("checkCode")
    var checkCode: String,
    @SerializedName("checkDescribe")
    var checkDescribe: String,
    @SerializedName("checkRemarks")
    var checkRemarks: String,
    @SerializedName("deviceId")
    var deviceId: String,
    @SerializedName("fileUrl")
    var fileUrl: List<Any>,
    @SerializedName("max")
    var max: String,
    @SerializedName("maxPhotoNums")
    var maxPhotoNums: Int,
    @SerializedName("min")
    var min: String,
    @SerializedName("minPhotoNums")
    var minPhotoNums: Int,
    @SerializedName("operationType")
    var operationType: String,
    @SerializedName("optionVos")
    var optionVos: List<Any>,
    @SerializedName("remark")
    var remark: String,
    @SerializedName("stepDataVersion")
    var stepDataVersion: String,
    @SerializedName("stepId")
    var stepId: String
)
