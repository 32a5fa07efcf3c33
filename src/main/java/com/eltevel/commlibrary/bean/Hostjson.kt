/*
 * Gson-mapped record of one configurable field: mode and type each arrive as a desc/value pair,
 * choices as a list of Optional entries, and chosen answers as plain strings.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

data class Hostjson(
    @SerializedName("configId")
    var configId: Long,
    @SerializedName("fieldMode")
    var fieldMode: FieldMode,
    @SerializedName("fieldName")
    var fieldName: String,
    @SerializedName("fieldType")
    var fieldType: FieldType,
    @SerializedName("optionals")
    var optionals: List<Optional>,
    @SerializedName("refId")
    var refId: Long,
    @SerializedName("results")
    var results: ArrayList<String>
){
    /**
     * Pairs readable text with an int code; FieldType has the same shape, so both parse the same
     * JSON form.
     */
    data class FieldMode(
        @SerializedName("desc")
        var desc: String,
        @SerializedName("value")
        var value: Int
    )

    data class FieldType(
        @SerializedName("desc")
        var desc: String,
        @SerializedName("value")
        var value: Int
    )

    /**
     * Because optional is typed Any, Gson picks its runtime type from the JSON itself, such as
     * String, Double or a map.
     */
    data class Optional(
        @SerializedName("configId")
        var configId: Long,
        @SerializedName("optional")
        var optional: Any
    )

    data class Result(
        @SerializedName("configId")
        var configId: Long,
        @SerializedName("id")
        var id: Long,
        @SerializedName("result")
        var result: String
    )
}
