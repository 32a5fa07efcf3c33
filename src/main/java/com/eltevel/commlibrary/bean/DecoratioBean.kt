/*
 * Defines the Gson-mapped data classes for one ticket record. The three step lists, approvalStep,
 * exceptionStep and normallyStep, all hold NormallyStep items, and each of those can carry a
 * nested tree of StepOption objects. Every property is a mutable var with a default, so Kotlin
 * emits a no-argument constructor. Gson uses that constructor, so any key missing from the JSON
 * keeps its default of 0, an empty string or an empty list. The same JSON key has different Kotlin
 * types from one step class to the next, so each class must be checked against its own JSON.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

data class DecoratioBean(
    @SerializedName("approvalStep")
    var approvalStep: List<NormallyStep> = listOf(),
    @SerializedName("exceptionStep")
    var exceptionStep: List<NormallyStep> = listOf(),
    @SerializedName("houseId")
    var houseId: Int = 0,
    @SerializedName("houseName")
    var houseName: String = "",
    @SerializedName("invalidContent")
    var invalidContent: String = "",
    @SerializedName("inspectId")
    var inspectId: String = "",
    @SerializedName("needCompleteDate")
    var needCompleteDate: String = "",
   @SerializedName("normallyStep")
   var normallyStep: List<NormallyStep> = listOf(),
    @SerializedName("projectName")
    var projectName: String = "",
    @SerializedName("renovateDate")
    var renovateDate: String = "",
    @SerializedName("taskType")
    var taskType: Int = 0,
    @SerializedName("taskTypeStr")
    var taskTypeStr: String = "",
    @SerializedName("ticketStatus")
    var ticketStatus: Int = 0,
    @SerializedName("ticketStatusStr")
    var ticketStatusStr: String = "",
    @SerializedName("workerNumber")
    var workerNumber: String = ""
) {
    /**
     * This step shape types max, min, operationType and stepOptionId as Int and id as String. In
     * NormallyStep, max, min and operationType are Strings instead. Its stepOptions elements are
     * ExceptionStep.StepOption, not the option class nested in NormallyStep.
     */
    data class ExceptionStep(
        @SerializedName("checkCode")
        var checkCode: Int = 0,
        @SerializedName("checkDescribe")
        var checkDescribe: String = "",
        @SerializedName("chooseFlag")
        var chooseFlag: Int = 0,
        @SerializedName("fileUrl")
        var fileUrl: String = "",
        @SerializedName("id")
        var id: String = "",
        @SerializedName("isException")
        var isException: Int = 0,
        @SerializedName("isRequired")
        var isRequired: Int = 0,
        @SerializedName("max")
        var max: Int = 0,
        @SerializedName("min")
        var min: Int = 0,
        @SerializedName("operationType")
        var operationType: Int = 0,
        @SerializedName("parentId")
        var parentId: String = "",
        @SerializedName("remark")
        var remark: String = "",
        @SerializedName("stepId")
        var stepId: String = "",
        @SerializedName("stepOptionId")
        var stepOptionId: Int = 0,
        @SerializedName("stepOptionName")
        var stepOptionName: String = "",
        @SerializedName("stepOptionSort")
        var stepOptionSort: Int = 0,
        @SerializedName("stepOptions")
        var stepOptions: List<StepOption> = listOf(),
        @SerializedName("stepType")
        var stepType: Int = 0,
        @SerializedName("ticketId")
        var ticketId: String = "",
        @SerializedName("workerNumber")
        var workerNumber: String = ""
    ) {
        /**
         * This option class types id as Int and stepOptionId as String, which is the reverse of
         * the enclosing ExceptionStep, whose stepOptionId is Int. Its stepOptions field is
         * List<Any>, so Gson fills it with generic values: JSON objects become maps and numbers
         * become Double. Callers must therefore cast each element before use.
         */
        data class StepOption(
            @SerializedName("checkCode")
            var checkCode: Int = 0,
            @SerializedName("checkDescribe")
            var checkDescribe: String = "",
            @SerializedName("chooseFlag")
            var chooseFlag: Int = 0,
            @SerializedName("fileUrl")
            var fileUrl: String = "",
            @SerializedName("id")
            var id: Int = 0,
            @SerializedName("isException")
            var isException: Int = 0,
            @SerializedName("isRequired")
            var isRequired: Int = 0,
            @SerializedName("max")
            var max: Int = 0,
            @SerializedName("min")
            var min: Int = 0,
            @SerializedName("operationType")
            var operationType: Int = 0,
            @SerializedName("parentId")
            var parentId: String = "",
            @SerializedName("remark")
            var remark: String = "",
            @SerializedName("stepId")
            var stepId: String = "",
            @SerializedName("stepOptionId")
            var stepOptionId: String = "",
            @SerializedName("stepOptionName")
            var stepOptionName: String = "",
            @SerializedName("stepOptionSort")
            var stepOptionSort: Int = 0,
            @SerializedName("stepOptions")
            var stepOptions: List<Any> = listOf(),
            @SerializedName("stepType")
            var stepType: Int = 0,
            @SerializedName("ticketId")
            var ticketId: String = "",
            @SerializedName("workerNumber")
            var workerNumber: String = ""
        )
    }

    /**
     * This is the step type behind all three lists of DecoratioBean. Inside this class the simple
     * name StepOption resolves to NormallyStep.StepOption, so childSteps and stepOptions both hold
     * that nested type. fileUrls is an ArrayList that callers can append to in place, while
     * fileUrl is a separate single string alongside it. Gson's string adapter also accepts a JSON
     * number for String fields such as max, min and operationType, so {"max": 5} yields "5".
     */
    data class NormallyStep(
        @SerializedName("checkCode")
        var checkCode: Int = 0,
        @SerializedName("checkDescribe")
        var checkDescribe: String = "",
        @SerializedName("categoryId")
        var categoryId: String = "",
        @SerializedName("childSteps")
        var childSteps: List<StepOption> = listOf(),
        @SerializedName("chooseFlag")
        var chooseFlag: Int = 0,
        @SerializedName("fileUrl")
        var fileUrl: String = "",
        @SerializedName("fileUrls")
        var fileUrls: ArrayList<String> = arrayListOf(),
        @SerializedName("id")
        var id: String = "",
        @SerializedName("isException")
        var isException: Int = 0,
        @SerializedName("isRequired")
        var isRequired: Int = 0,
        @SerializedName("max")
        var max: String = "",
        @SerializedName("min")
        var min: String = "",
        @SerializedName("operationType")
        var operationType: String = "",
        @SerializedName("parentId")
        var parentId: String = "",
        @SerializedName("remark")
        var remark: String = "",
        @SerializedName("stepId")
        var stepId: String = "",
        @SerializedName("stepOptionId")
        var stepOptionId: Int = 0,
        @SerializedName("stepOptionName")
        var stepOptionName: String = "",
        @SerializedName("stepOptionSort")
        var stepOptionSort: Int = 0,
        @SerializedName("stepOptions")
        var stepOptions: List<StepOption> = listOf(),
        @SerializedName("stepType")
        var stepType: Int = 0,
        @SerializedName("ticketId")
        var ticketId: String = "",
        @SerializedName("workerNumber")
        var workerNumber: String = ""
    ) {
        // childSteps is typed List<StepOption>, which is this same class, so options nest to
        // whatever depth the JSON supplies, and any walk over them needs recursion. Compared with
        // NormallyStep, chooseFlag and isException are String here while operationType is Int. An
        // Int field such as isRequired or operationType makes parsing throw if the JSON sends a
        // non-numeric string, whereas a quoted number like "3" is still read as 3.
        data class StepOption(
            @SerializedName("checkCode")
            var checkCode: Int = 0,
            @SerializedName("checkDescribe")
            var checkDescribe: String = "",
            @SerializedName("childSteps")
            var childSteps: List<StepOption> = listOf(),
            @SerializedName("chooseFlag")
            var chooseFlag: String = "",
            @SerializedName("fileUrl")
            var fileUrl: String = "",
            @SerializedName("categoryId")
            var categoryId: String = "",
            @SerializedName("fileUrls")
            var fileUrls: ArrayList<String> = arrayListOf(),
            @SerializedName("id")
            var id: String = "",
            @SerializedName("isException")
            var isException: String = "",
            @SerializedName("isRequired")
            var isRequired: Int = 0,
            @SerializedName("max")
            var max: String = "",
            @SerializedName("min")
            var min: String = "",
            @SerializedName("operationType")
            var operationType: Int = 0,
            @SerializedName("parentId")
            var parentId: String = "",
            @SerializedName("remark")
            var remark: String = "",
            @SerializedName("stepId")
            var stepId: String = "",
            @SerializedName("stepOptionId")
            var stepOptionId: String = "",
            @SerializedName("stepOptionName")
            var stepOptionName: String = "",
            @SerializedName("stepOptionSort")
            var stepOptionSort: Int = 0,
            @SerializedName("stepOptions")
            var stepOptions: List<Any> = listOf(),
            @SerializedName("stepType")
            var stepType: Int = 0,
            @SerializedName("ticketId")
            var ticketId: String = "",
            @SerializedName("workerNumber")
            var workerNumber: String = ""
        )
    }
}
