/*
 * Describes the JSON shape that Gson maps a template task ticket response into: one page of flat
 * ticket rows, a list of per-template groups each holding its own tickets, and a manager flag.
 * Each constructor parameter has a default, so Kotlin gives each class a no-argument constructor,
 * and a key missing from the JSON keeps its empty string, empty list or false. Gson reads a JSON
 * number into a String field as its text, so paging values such as total arrive as "45" rather
 * than 45 and need parsing before any arithmetic.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * 模板任务票据
 */
data class TemplateTaskTicBean(
    @SerializedName("templateTicketIListIPage")
    val templateTicketIListIPage: TemplateTicketIListIPage = TemplateTicketIListIPage(),
    @SerializedName("templateTicketIListVo")
    val templateTicketIListVo: List<TemplateTicketIVo> = listOf(),
    @SerializedName("isManager")
    val isManager: String = ""
) {
    /**
     * Paging wrapper whose counters are all strings. current and pages must be turned into numbers
     * before deciding whether a next page exists; for example, current "2" with pages "3" leaves
     * one more page. An empty default such as "" is not a number and fails a plain toInt call.
     * records holds only the rows of this page, not all total rows.
     */
    data class TemplateTicketIListIPage(
        @SerializedName("current")
        val current: String = "",
        @SerializedName("pages")
        val pages: String = "",
        @SerializedName("records")
        val records: List<Record> = listOf(),
        @SerializedName("searchCount")
        val searchCount: Boolean = false,
        @SerializedName("size")
        val size: String = "",
        @SerializedName("total")
        val total: String = ""
    ) {
        /**
         * One ticket row in the paged list. It has the same nineteen fields as TemplateTicketI
         * plus four more: timeoutState, ticketUploadState, currentDealWith and isAbleFlag. A value
         * of this type therefore cannot be used where a TemplateTicketI is expected; its fields
         * must be copied across by hand. As a data class, two rows with equal field values are
         * equal, so duplicate rows in a list compare as equal.
         */
        data class Record(
            @SerializedName("closeType")
            val closeType: String = "",
            @SerializedName("completeTime")
            val completeTime: String = "",
            @SerializedName("id")
            val id: String = "",
            @SerializedName("inspectionTaskCode")
            val inspectionTaskCode: String = "",
            @SerializedName("lcmId")
            val lcmId: String = "",
            @SerializedName("lcmName")
            val lcmName: String = "",
            @SerializedName("needDateTime")
            val needDateTime: String = "",
            @SerializedName("position")
            val position: String = "",
            @SerializedName("projectId")
            val projectId: String = "",
            @SerializedName("projectName")
            val projectName: String = "",
            @SerializedName("staffRoleIds")
            val staffRoleIds: String = "",
            @SerializedName("startDateTime")
            val startDateTime: String = "",
            @SerializedName("templateId")
            val templateId: String = "",
            @SerializedName("templateName")
            val templateName: String = "",
            @SerializedName("templateType")
            val templateType: String = "",
            @SerializedName("ticketStatus")
            val ticketStatus: String = "",
            @SerializedName("userId")
            val userId: String = "",
            @SerializedName("workerName")
            val workerName: String = "",
            @SerializedName("workerNumber")
            val workerNumber: String = "",
            @SerializedName("timeoutState")
            val timeoutState: String = "",
            @SerializedName("ticketUploadState")
            val ticketUploadState: String = "",
            @SerializedName("currentDealWith")
            val currentDealWith: String = "",
            @SerializedName("isAbleFlag")
            val isAbleFlag: String = "",
        )
    }

    /**
     * One group of tickets sharing a template and lcm. It carries lcmType and taskId, which the
     * ticket classes do not have, but it has no id or projectName of its own. Code that needs
     * those values must read them from the tickets in templateTicketIList, which may be empty.
     */
    data class TemplateTicketIVo(
        @SerializedName("completeTime")
        val completeTime: String = "",
        @SerializedName("lcmId")
        val lcmId: String = "",
        @SerializedName("lcmName")
        val lcmName: String = "",
        @SerializedName("lcmType")
        val lcmType: String = "",
        @SerializedName("needDateTime")
        val needDateTime: String = "",
        @SerializedName("position")
        val position: String = "",
        @SerializedName("projectId")
        val projectId: String = "",
        @SerializedName("staffRoleIds")
        val staffRoleIds: String = "",
        @SerializedName("taskId")
        val taskId: String = "",
        @SerializedName("templateId")
        val templateId: String = "",
        @SerializedName("templateName")
        val templateName: String = "",
        @SerializedName("templateTicketIList")
        val templateTicketIList: List<TemplateTicketI> = listOf(),
        @SerializedName("templateType")
        val templateType: String = "",
        @SerializedName("workerNumber")
        val workerNumber: String = ""
    ) {
        /**
         * One ticket inside a template group, with the same fields as Record apart from the four
         * state and flag fields that only Record carries.
         */
        data class TemplateTicketI(
            @SerializedName("closeType")
            val closeType: String = "",
            @SerializedName("completeTime")
            val completeTime: String = "",
            @SerializedName("id")
            val id: String = "",
            @SerializedName("inspectionTaskCode")
            val inspectionTaskCode: String = "",
            @SerializedName("lcmId")
            val lcmId: String = "",
            @SerializedName("lcmName")
            val lcmName: String = "",
            @SerializedName("needDateTime")
            val needDateTime: String = "",
            @SerializedName("position")
            val position: String = "",
            @SerializedName("projectId")
            val projectId: String = "",
            @SerializedName("projectName")
            val projectName: String = "",
            @SerializedName("staffRoleIds")
            val staffRoleIds: String = "",
            @SerializedName("startDateTime")
            val startDateTime: String = "",
            @SerializedName("templateId")
            val templateId: String = "",
            @SerializedName("templateName")
            val templateName: String = "",
            @SerializedName("templateType")
            val templateType: String = "",
            @SerializedName("ticketStatus")
            val ticketStatus: String = "",
            @SerializedName("userId")
            val userId: String = "",
            @SerializedName("workerName")
            val workerName: String = "",
            @SerializedName("workerNumber")
            val workerNumber: String = ""
        )
    }
}
