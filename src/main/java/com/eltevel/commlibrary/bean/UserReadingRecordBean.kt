/*
 * Holds one page of meter reading records as decoded from JSON by Gson, with each property bound
 * to the key named in its SerializedName annotation. The outer class carries the paging counters
 * and a list of nested record beans, and both classes are Serializable so a whole page can be
 * serialized together.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only records has a default, an empty mutable list, so the four counters and searchCount must be
 * given when built in code.
 */
data class UserReadingRecordBean(
    @SerializedName("current")
    var current: Int,
    @SerializedName("pages")
    var pages: Int,
    @SerializedName("searchCount")
    var searchCount: Boolean,
    @SerializedName("size")
    var size: Int,
    @SerializedName("total")
    var total: Int,
    @SerializedName("records")
    var records: MutableList<ReadingRecordBean> = mutableListOf()
) : Serializable {
    /**
     * Every field is a String defaulting to "", so readings, dates and usage stay as text. meterId
     * has no annotation, so under Gson's default naming it maps to the key "meterId".
     */
    data class ReadingRecordBean(
        @SerializedName("adjustUse")
        var adjustUse: String = "",
        @SerializedName("currentReadDate")
        var currentReadDate: String = "",
        @SerializedName("currentReading")
        var currentReading: String = "",
        @SerializedName("currentUsed")
        var currentUsed: String = "",
        @SerializedName("isCheck")
        var isCheck: String = "",
        @SerializedName("isShareMeterRead")
        var isShareMeterRead: String = "",
        @SerializedName("meterName")
        var meterName: String = "",
        @SerializedName("meterNo")
        var meterNo: String = "",
        var meterId:String="",
        @SerializedName("operateUserName")
        var operateUserName: String = "",
        @SerializedName("ownerName")
        var ownerName: String = "",
        @SerializedName("previousReadDate")
        var previousReadDate: String = "",
        @SerializedName("previousReading")
        var previousReading: String = "",
        @SerializedName("readCheckStatus")
        var readCheckStatus: String = "",
        @SerializedName("totalUse")
        var totalUse: String = ""
    ) : Serializable
}
