/*
 * Describes, as Gson-mapped Kotlin data classes, a JSON payload holding one page of ticket records
 * plus a pair of counts. The outer bean nests a page object, whose records list holds Record
 * entries, beside a separate count object. None of the classes compute anything; they only carry
 * parsed values. Every constructor parameter has a default, so Kotlin emits a no-argument
 * constructor, and keys absent from the JSON keep those defaults.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Equality and hashCode cover both nested objects, and every property is a var, so changing one
 * after storing the bean in a hashed collection changes its hash.
 */
data class ElevatorTaskticBean(
    @SerializedName("templateTicketIListIPage")
    var templateTicketIListIPage: TemplateTicketIListIPage = TemplateTicketIListIPage(),
    @SerializedName("ticketTemplateCount")
    var ticketTemplateCount: TicketTemplateCount = TicketTemplateCount()
) {
    /**
     * The paging numbers are kept as sent: nothing checks that records holds size entries or that
     * current lies within pages. An absent records key gives an empty list rather than null.
     */
    data class TemplateTicketIListIPage(
        @SerializedName("current")
        var current: Int = 0,
        @SerializedName("pages")
        var pages: Int = 0,
        @SerializedName("records")
        var records: List<Record> = listOf(),
        @SerializedName("searchCount")
        var searchCount: Boolean = false,
        @SerializedName("size")
        var size: Int = 0,
        @SerializedName("total")
        var total: Int = 0
    ) {
        /**
         * Flags such as isOperate, isTimeout and complete are strings, so callers must compare
         * text values. process is the only numeric field and defaults to 0.
         */
        data class Record(
            @SerializedName("closeType")
            var closeType: String = "",
            @SerializedName("company")
            var company: String = "",
            @SerializedName("complete")
            var complete: String = "",
            @SerializedName("completeTime")
            var completeTime: String = "",
            @SerializedName("currentUserCode")
            var currentUserCode: String = "",
            @SerializedName("deviceId")
            var deviceId: String = "",
            @SerializedName("deviceName")
            var deviceName: String = "",

            @SerializedName("isOperate")
            var isOperate: String = "",

            @SerializedName("id")
            var id: String = "",
            @SerializedName("needDate")
            var needDate: String = "",
            @SerializedName("needDateTime")
            var needDateTime: String = "",
            @SerializedName("position")
            var position: String = "",
            @SerializedName("projectId")
            var projectId: String = "",
            @SerializedName("projectName")
            var projectName: String = "",
            @SerializedName("receiverUserCode")
            var receiverUserCode: String = "",
            @SerializedName("staffRoleIds")
            var staffRoleIds: String = "",
            @SerializedName("startDateTime")
            var startDateTime: String = "",
            @SerializedName("terminalSource")
            var terminalSource: String = "",
            @SerializedName("ticketStatus")
            var ticketStatus: String = "",
            @SerializedName("ticketUploadState")
            var ticketUploadState: String = "",
            @SerializedName("timeoutState")
            var timeoutState: String = "",
            @SerializedName("currentUserName")
            var currentUserName: String = "",
            @SerializedName("userId")
            var userId: String = "",
            @SerializedName("isTimeout")
            var isTimeout: String = "",
            @SerializedName("schedulingDateTime")
            var schedulingDateTime: String = "",
            @SerializedName("workerName")
            var workerName: String = "",
            @SerializedName("workerNumber")
            var workerNumber: String = "",
            @SerializedName("process")
            var process: Int = 0,
        )
    }

    /**
     * count and completeCount are independent integers, with no check that one is no larger than
     * the other.
     */
    data class TicketTemplateCount(
        @SerializedName("count")
        var count: Int = 0,
        @SerializedName("completeCount")
        var completeCount: Int = 0
    )
}
