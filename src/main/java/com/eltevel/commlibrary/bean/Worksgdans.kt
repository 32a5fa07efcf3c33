/*
 * Maps one page of a paged JSON result through Gson, with paging counters (current, pages, size,
 * total) and a list of Record entries, each holding two category names, a worker number and an id.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

data class Worksgdans(
    @SerializedName("current")
    var current: Int,
    @SerializedName("pages")
    var pages: Int,
    @SerializedName("records")
    var records: ArrayList<Record>,
    @SerializedName("size")
    var size: Int,
    @SerializedName("total")
    var total: Int
) {
    /**
     * Every field defaults to an empty string, so Kotlin also gives Record a no-argument
     * constructor.
     */
    data class Record(
        @SerializedName("categoryName")
        var categoryName: String="",
        @SerializedName("categoryTwoName")
        var categoryTwoName: String="",
        @SerializedName("workerNumber")
        var workerNumber: String="",
        @SerializedName("id")
        var id: String=""
    )
}
