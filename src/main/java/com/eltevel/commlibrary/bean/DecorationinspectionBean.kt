/*
 * Models one inspection record as Gson-mapped data classes. The outer record carries house,
 * project, date and status fields plus three step lists, and each approval step nests options that
 * nest their own children. Gson fills these objects reflectively, so nothing here validates or
 * converts values: dates stay strings, and status codes arrive beside ready-made text such as
 * ticketStatusStr.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

data class DecorationinspectionBean(
    @SerializedName("approvalStep")
    var approvalStep: List<ApprovalStep>,
    @SerializedName("exceptionStep")
    var exceptionStep: List<ExceptionStep>,
    @SerializedName("houseId")
    var houseId: Int,
    @SerializedName("houseName")
    var houseName: String,
    @SerializedName("inspectId")
    var inspectId: Int,
    @SerializedName("needCompleteDate")
    var needCompleteDate: String,
    @SerializedName("normallyStep")
    var normallyStep: List<NormallyStep>,
    @SerializedName("projectName")
    var projectName: String,
    @SerializedName("renovateDate")
    var renovateDate: String,
    @SerializedName("taskType")
    var taskType: Int,
    @SerializedName("taskTypeStr")
    var taskTypeStr: String,
    @SerializedName("ticketStatus")
    var ticketStatus: Int,
    @SerializedName("ticketStatusStr")
    var ticketStatusStr: String,
    @SerializedName("workerNumber")
    var workerNumber: String
) {
    /**
     * Flags such as chooseFlag, isException and isRequired are Ints, not Booleans, so callers
     * compare numbers rather than testing truth.
     */
    data class ApprovalStep(
        @SerializedName("checkCode")
        var checkCode: Int,
        @SerializedName("checkDescribe")
        var checkDescribe: String,
        @SerializedName("chooseFlag")
        var chooseFlag: Int,
        @SerializedName("fileUrl")
        var fileUrl: String,
        @SerializedName("id")
        var id: Int,
        @SerializedName("isException")
        var isException: Int,
        @SerializedName("isRequired")
        var isRequired: Int,
        @SerializedName("max")
        var max: Int,
        @SerializedName("min")
        var min: Int,
        @SerializedName("operationType")
        var operationType: Int,
        @SerializedName("parentId")
        var parentId: Int,
        @SerializedName("remarks")
        var remarks: String,
        @SerializedName("stepId")
        var stepId: Int,
        @SerializedName("stepOptionId")
        var stepOptionId: Int,
        @SerializedName("stepOptionName")
        var stepOptionName: String,
        @SerializedName("stepOptionSort")
        var stepOptionSort: Int,
        @SerializedName("stepOptions")
        var stepOptions: List<StepOption>,
        @SerializedName("stepType")
        var stepType: Int,
        @SerializedName("ticketId")
        var ticketId: Int,
        @SerializedName("workerNumber")
        var workerNumber: String
    ) {
        /**
         * Repeats all twenty keys of ApprovalStep, except that stepOptions holds StepOptionChild,
         * where the nesting stops.
         */
        data class StepOption(
            @SerializedName("checkCode")
            var checkCode: Int,
            @SerializedName("checkDescribe")
            var checkDescribe: String,
            @SerializedName("chooseFlag")
            var chooseFlag: Int,
            @SerializedName("fileUrl")
            var fileUrl: String,
            @SerializedName("id")
            var id: Int,
            @SerializedName("isException")
            var isException: Int,
            @SerializedName("isRequired")
            var isRequired: Int,
            @SerializedName("max")
            var max: Int,
            @SerializedName("min")
            var min: Int,
            @SerializedName("operationType")
            var operationType: Int,
            @SerializedName("parentId")
            var parentId: Int,
            @SerializedName("remarks")
            var remarks: String,
            @SerializedName("stepId")
            var stepId: Int,
            @SerializedName("stepOptionId")
            var stepOptionId: Int,
            @SerializedName("stepOptionName")
            var stepOptionName: String,
            @SerializedName("stepOptionSort")
            var stepOptionSort: Int,
            @SerializedName("stepOptions")
            var stepOptions: List<StepOptionChild>,
            @SerializedName("stepType")
            var stepType: Int,
            @SerializedName("ticketId")
            var ticketId: Int,
            @SerializedName("workerNumber")
            var workerNumber: String
        ){

            // Declares no properties, so Gson builds an empty instance per element of the nested
            // array and keeps none of its fields; only the entry count survives.
            class StepOptionChild
        }
    }

    /**
     * Also property-less, so exceptionStep keeps one empty object per JSON element.
     */
    class ExceptionStep
    /**
     * Same for normallyStep: list size is the only parsed information kept.
     */
    class NormallyStep
}
