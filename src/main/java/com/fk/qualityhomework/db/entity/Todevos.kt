/*
 * Data classes that Gson fills from JSON, matching each property to the key named in its
 * @SerializedName: a device with identity and address fields, and the ordered check steps to carry
 * out on it. Each step holds its own deviceId, so it can be linked to its device without its
 * parent.
 */
package com.fk.qualityhomework.db.entity

import com.google.gson.annotations.SerializedName

/**
 * stepVos keeps the order of the JSON array.
 */
data class Todevos(
    @SerializedName("detailedAddress")
    var detailedAddress: String,
    @SerializedName("deviceAddress")
    var deviceAddress: String,
    @SerializedName("deviceId")
    var deviceId: String,
    @SerializedName("deviceName")
    var deviceName: String,
    @SerializedName("stepVos")
    var stepVos: List<StepVo>
) {
    /**
     * Limits, photo counts and itemIndex are strings, so callers must parse them before comparing.
     * optionVos has no element type, so Gson fills it with generic values such as maps, strings or
     * numbers.
     */
    data class StepVo(
        @SerializedName("checkCode")
        var checkCode: String,
        @SerializedName("checkDescribe")
        var checkDescribe: String,
        @SerializedName("checkRemarks")
        var checkRemarks: String,
        @SerializedName("deviceId")
        var deviceId: String,
        @SerializedName("fileUrl")
        var fileUrl: List<String>,
        @SerializedName("itemIndex")
        var itemIndex: String,
        @SerializedName("max")
        var max: String,
        @SerializedName("maxPhotoNums")
        var maxPhotoNums: String,
        @SerializedName("min")
        var min: String,
        @SerializedName("minPhotoNums")
        var minPhotoNums: String,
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
}
