/*
 * Gson model of one page of paged results: the outer class holds paging counters and a list of
 * records, and each record holds a nested status object. Every property is bound to its JSON key
 * by @SerializedName, so Kotlin property names can change without affecting parsing.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Because orders is typed List<Any>, Gson fills it with its generic maps, lists, strings and
 * numbers rather than model objects, while records is read as typed Record instances.
 */
data class sdad(
    @SerializedName("current")
    var current: Int,
    @SerializedName("orders")
    var orders: List<Any>,
    @SerializedName("pages")
    var pages: Int,
    @SerializedName("records")
    var records: List<Record>,
    @SerializedName("searchCount")
    var searchCount: Boolean,
    @SerializedName("size")
    var size: Int,
    @SerializedName("total")
    var total: Int
) {
    /**
     * One entry of records; auditTime and createTime stay raw strings here, with no date parsing.
     */
    data class Record(
        @SerializedName("applyUserName")
        var applyUserName: String,
        @SerializedName("applyUserPhone")
        var applyUserPhone: String,
        @SerializedName("auditStaffCode")
        var auditStaffCode: String,
        @SerializedName("auditStaffName")
        var auditStaffName: String,
        @SerializedName("auditTime")
        var auditTime: String,
        @SerializedName("createTime")
        var createTime: String,
        @SerializedName("currentFlowId")
        var currentFlowId: String,
        @SerializedName("flowStatus")
        var flowStatus: FlowStatus,
        @SerializedName("houseId")
        var houseId: String,
        @SerializedName("id")
        var id: String,
        @SerializedName("ownerId")
        var ownerId: Int,
        @SerializedName("ownerName")
        var ownerName: String,
        @SerializedName("ownerPhone")
        var ownerPhone: String,
        @SerializedName("renovateId")
        var renovateId: String,
        @SerializedName("roomName")
        var roomName: String,
        @SerializedName("ticketId")
        var ticketId: String,
        @SerializedName("workerNumber")
        var workerNumber: String
    ) {
        /**
         * Status read from a nested JSON object pairing a numeric value with its desc text.
         */
        data class FlowStatus(
            @SerializedName("desc")
            var desc: String,
            @SerializedName("value")
            var value: Int
        )
    }
}
