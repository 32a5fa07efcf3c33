/*
 * Describes one page of a paged JSON list for Gson to fill. The outer class holds the page
 * counters and a list of Record entries, and each Record holds its own list of BtnSettingList
 * entries. Every property carries a SerializedName equal to its own name, so renaming a Kotlin
 * property leaves the JSON key unchanged. There is no logic beyond what data classes generate
 * (equals, hashCode, toString, copy, componentN), and every property is a var, so parsed values
 * can be changed in place.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * The five page fields are kept as the server sends them, and nothing here checks that
 * records.size matches size or that current is at most pages. Unlike Record, these constructor
 * parameters have no defaults, so Kotlin generates no no-argument constructor for this class. A
 * key missing from the JSON therefore does not fall back to a Kotlin default value. Equality
 * compares all five properties, including the whole records list.
 */
data class Workstutased(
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
     * Every parameter has a default, so Kotlin generates a no-argument constructor and Gson uses
     * it: a key missing from the JSON keeps its default ("", 0 or an empty list).
     */
    data class Record(
        @SerializedName("allReminderCount")
        var allReminderCount: String = "",
        @SerializedName("appointmentTime")
        var appointmentTime: String = "",
        @SerializedName("approveStatus")
        var approveStatus: Int = 0,
        @SerializedName("needCompleteTime")
        var needCompleteTime: String = "",
        @SerializedName("processTimeout")
        var processTimeout: String = "",
        @SerializedName("receiveTime")
        var receiveTime: String = "",
        @SerializedName("title")
        var title: String = "",
        @SerializedName("deliveryTime")
        var deliveryTime: String = "",
        @SerializedName("notHandleReason")
        var notHandleReason: String = "",
        @SerializedName("notHandleUserName")
        var notHandleUserName: String = "",
        @SerializedName("notHandleUserPhone")
        var notHandleUserPhone: String = "",
        @SerializedName("notHandleUserCode")
        var notHandleUserCode: String = "",
        @SerializedName("prioritySort")
        var prioritySort: Int = 0,
        @SerializedName("projectName")
        var projectName: String = "",
        @SerializedName("id")
        var id: String = "",
        @SerializedName("projectId")
        var projectId: String = "",
        @SerializedName("statusName")
        var statusName: String = "",
        @SerializedName("takeTimeoutMillis")
        var takeTimeoutMillis: String = "",
        @SerializedName("workOrderAddress")
        var workOrderAddress: String = "",
        @SerializedName("workPrice")
        var workPrice: String = "",
        @SerializedName("ticketDayType")
        var ticketDayType: Int = 0,
        @SerializedName("ticketType")
        var ticketType: String = "",
        @SerializedName("ticketStatus")
        var ticketStatus: Int = 0,
        @SerializedName("roomId")
        var roomId: String = "",
        @SerializedName("custPhone")
        var custPhone: String = "",
        @SerializedName("content")
        var content: String = "",
        @SerializedName("currentUserName")
        var currentUserName: String = "",
        @SerializedName("workerNumber")
        var workerNumber: String = "",
        @SerializedName("currentUserCode")
        var currentUserCode: String = "",
        @SerializedName("isGridProject")
        var isGridProject: String = "",
        @SerializedName("isHandle")
        var isHandle: Int = 0,
        @SerializedName("categoryOneName")
        var categoryOneName: String = "",
        @SerializedName("terminalSource")
        var terminalSource: Int = 0,
        @SerializedName("processIsDeadline")
        var processIsDeadline: String = "",
        @SerializedName("isDeadLineV2")
        var isDeadLineV2: Int = 0,
        @SerializedName("processIsDeadLineV2")
        var processIsDeadLineV2: Int = 0,
        @SerializedName("isDeadline")
        var isDeadline: String = "",
        @SerializedName("btnSettingList")
        var btnSettingList: ArrayList<BtnSettingList> = ArrayList(),
        @SerializedName("zoneName")
        var zoneName: String = "") {
        // One entry of Record.btnSettingList, made of two strings. resId is held as a String, not
        // an Int, so it stays exactly as the JSON text gives it. Both parameters default to "",
        // which again gives Gson a no-argument constructor, so a missing key leaves an empty
        // string.
        data class BtnSettingList(
            @SerializedName("btnName")
            var btnName: String = "",
            @SerializedName("resId")
            var resId: String = ""
        )
    }
}
