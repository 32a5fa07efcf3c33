/*
 * Models a paged JSON response parsed by Gson. The outer class carries the page counters and the
 * record list, each Record describes one application row, and its nested FlowStatus pairs a
 * numeric status value with its description. Gson fills each property by its @SerializedName key,
 * so renaming a property keeps the JSON mapping, but changing a key breaks it.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so there is no no-arg constructor; a key missing from the JSON can
 * leave a non-null property null.
 */
data class DrawedBean(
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
         * value holds the numeric status and desc its text; nothing here maps one to the other.
         */
        data class FlowStatus(
            @SerializedName("desc")
            var desc: String,
            @SerializedName("value")
            var value: Int
        )
    }
}
