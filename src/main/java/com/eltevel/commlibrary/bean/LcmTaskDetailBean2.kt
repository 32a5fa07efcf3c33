/*
 * Holds a work-bill task detail read from JSON with Gson: the outer bean carries project,
 * facility, template and status fields plus three lists, of devices, processes and task info. Each
 * device nests its check steps, and each step nests its selectable options, so the JSON maps down
 * through DeviceVos, StepVo and OptionVo. Every property has a default, so Kotlin emits a
 * no-argument constructor that Gson can use, and keys missing from the JSON stay at an empty
 * string or empty list. All scalar values, including limits and flags, are strings that callers
 * must parse.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

data class LcmTaskDetailBean2(
    @SerializedName("batchQrcode")
    var batchQrcode: String = "",
    @SerializedName("categoryId")
    var categoryId: String = "",
    @SerializedName("categoryName")
    var categoryName: String = "",
    @SerializedName("deviceListVos")
    var deviceListVos: List<DeviceVos> = listOf(),
    @SerializedName("facilitiesAddress")
    var facilitiesAddress: String = "",
    @SerializedName("facilitiesId")
    var facilitiesId: String = "",
    @SerializedName("facilitiesName")
    var facilitiesName: String = "",
    @SerializedName("processes")
    var processes: List<Processe> = listOf(),
    @SerializedName("projectId")
    var projectId: String = "",
    @SerializedName("projectName")
    var projectName: String = "",
    @SerializedName("qrCodeId")
    var qrCodeId: String = "",
    @SerializedName("runningStatus")
    var runningStatus: String = "",
    @SerializedName("taskInfo")
    var taskInfo: List<TaskInfo> = listOf(),
    @SerializedName("templateId")
    var templateId: String = "",
    @SerializedName("templateName")
    var templateName: String = "",
    @SerializedName("workBillMethod")
    var workBillMethod: String = "",
    @SerializedName("workStatus")
    var workStatus: String = "",
    @SerializedName("workbillId")
    var workbillId: String = "",
    @SerializedName("workbillNo")
    var workbillNo: String = "",
    @SerializedName("workbillName")
    var workbillName: String = "",
    @SerializedName("checkStepFlag")
    var checkStepFlag: String = "",
    @SerializedName("ticketStatus")
    var ticketStatus: String = "",
    @SerializedName("timePeriod")
    var timePeriod: String = "",
    @SerializedName("ticketUploadState")
    var ticketUploadState: String = "",
    @SerializedName("currentDealWith")
    var currentDealWith: String = "",
    @SerializedName("isAbleFlag")
    var isAbleFlag: String = "",
    @SerializedName("isManager")
    var isManager: String = ""
) {
    // stepVos is the only MutableList here, so steps can be added to or removed from a device in
    // place, while the other lists are typed read-only.
    data class DeviceVos(
        @SerializedName("detailedAddress")
        var detailedAddress: String = "",
        @SerializedName("deviceAddress")
        var deviceAddress: String = "",
        @SerializedName("deviceId")
        var deviceId: String = "",
        @SerializedName("deviceName")
        var deviceName: String = "",
        @SerializedName("stepVos")
        var stepVos: MutableList<StepVo> = mutableListOf()
    ) {
        /**
         * max, min, minPhotoNums and maxPhotoNums are strings, so any range or photo-count check
         * must parse them, and a missing key leaves an empty string that does not parse as a
         * number. deviceId repeats the owning device's id, linking the step back to it.
         */
        data class StepVo(
            @SerializedName("checkCode")
            var checkCode: String = "",
            @SerializedName("checkDescribe")
            var checkDescribe: String = "",
            @SerializedName("checkRemarks")
            var checkRemarks: String = "",
            @SerializedName("deviceId")
            var deviceId: String = "",
            @SerializedName("fileUrl")
            var fileUrl: String = "",
            @SerializedName("max")
            var max: String = "",
            @SerializedName("min")
            var min: String = "",
            @SerializedName("operationType")
            var operationType: String = "",
            @SerializedName("optionVos")
            var optionVos: List<OptionVo> = listOf(),
            @SerializedName("remark")
            var remark: String = "",
            @SerializedName("stepDataVersion")
            var stepDataVersion: String = "",
            @SerializedName("stepId")
            var stepId: String = "",
            @SerializedName("itemIndex")
            var itemIndex: String = "",
            //最少上传照片数量
            @SerializedName("minPhotoNums")
            var minPhotoNums: String = "",
            //最多上传照片数量
            @SerializedName("maxPhotoNums")
            var maxPhotoNums: String = ""
        ) {
            /**
             * booleanFlag and chooseFlag are string flags, not Booleans, and stepId ties the
             * option back to its owning StepVo.
             */
            data class OptionVo(
                @SerializedName("booleanFlag")
                var booleanFlag: String = "",
                @SerializedName("chooseFlag")
                var chooseFlag: String = "",
                @SerializedName("fileUrl")
                var fileUrl: String = "",
                @SerializedName("stepId")
                var stepId: String = "",
                @SerializedName("stepOptionId")
                var stepOptionId: String = "",
                @SerializedName("stepOptionName")
                var stepOptionName: String = ""
            )
        }
    }

    // createTime is kept as a raw string, so any sorting or formatting of process entries is left
    // to callers.
    data class Processe(
        @SerializedName("content")
        var content: String = "",
        @SerializedName("createTime")
        var createTime: String = "",
        @SerializedName("followType")
        var followType: String = "",
        @SerializedName("id")
        var id: String = "",
        @SerializedName("userId")
        var userId: String = "",
        @SerializedName("userName")
        var userName: String = ""
    )

    // completeFlag is a string, so completion is decided by comparing its text, and a missing key
    // leaves it empty.
    data class TaskInfo(
        @SerializedName("completeFlag")
        var completeFlag: String = "",
        @SerializedName("content")
        var content: String = "",
        @SerializedName("imgUrl")
        var imgUrl: String = "",
        @SerializedName("type")
        var type: String = ""
    )
}
