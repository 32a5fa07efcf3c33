/*
 * Maps a work-bill task detail from JSON with Gson, where each @SerializedName names the JSON key
 * for its property. The top-level bean holds the bill's ids, status strings and coordinates. It
 * also holds lists of devices, process records and task info, plus an optional repair-ticket
 * section. Each device holds check steps, and each step holds timestamped files and options.
 * Repair-ticket steps reuse the same file-and-time type. The classes only hold state and add no
 * checks or conversions.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * Gson uses. Keys missing from the JSON therefore keep these defaults: empty strings, empty lists
 * and a null repairTicketContent. Status-like fields such as workStatus, ticketStatus and
 * isAbleFlag are plain strings, so tests against them are string comparisons. As a data class,
 * copy() is shallow, so a copy shares its lists and nested objects with the original.
 */
data class LcmTaskDetailBean(
    @SerializedName("batchQrcode")
    var batchQrcode: String = "",
    @SerializedName("categoryId")
    var categoryId: String = "",
    @SerializedName("categoryName")
    var categoryName: String = "",
    @SerializedName("currentUserId")
    var currentUserId: String = "", // 当前用户id
    @SerializedName("currentUserCode")
    var currentUserCode: String = "", // 当前用户账号
    @SerializedName("currentUserName")
    var currentUserName: String = "", // 当前用户名称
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
    var workStatus: String = "", //任务状态
    @SerializedName("workbillId")
    var workbillId: String = "",
    @SerializedName("workbillNo")
    var workbillNo: String = "",
    @SerializedName("completeDateTime")
    var completeDateTime: String = "",
    @SerializedName("endLatitude")
    var endLatitude: String = "",
    @SerializedName("startTicketTime")
    var startTicketTime: String = "",
    @SerializedName("endLongitude")
    var endLongitude: String = "",
    @SerializedName("startLatitude")
    var startLatitude: String = "",
    @SerializedName("startLongitude")
    var startLongitude: String = "",
    @SerializedName("templateType")
    var templateType: String = "",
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
    var currentDealWith: String = "", // 可进行操作标识
    @SerializedName("isAbleFlag")
    var isAbleFlag: String = "",
    @SerializedName("isManager")
    var isManager: String = "",
    @SerializedName("repairTicketContent")
    var repairTicketContent: RepairTicketContentEntity? = null,
) {
    // One device in the task, with its check steps. isShowButton and lcmType are Boolean and Int
    // rather than strings, so they default to false and 0 when absent. stepVos defaults to an
    // ArrayList exposed as a read-only List.
    data class DeviceVos(
        @SerializedName("detailedAddress")
        var detailedAddress: String = "",
        @SerializedName("deviceAddress")
        var deviceAddress: String = "",
        @SerializedName("deviceId")
        var deviceId: String = "",
        @SerializedName("deviceName")
        var deviceName: String = "",
        @SerializedName("isShowButton")
        var isShowButton: Boolean = false,
        @SerializedName("lcmType")
        var lcmType: Int = 0,
        @SerializedName("stepVos")
        var stepVos: List<StepVo> = ArrayList(),
    ) {
        /**
         * One check step on a device. max, min, minPhotoNums and maxPhotoNums are strings here,
         * while BillStepVo holds the same keys as Int, so readings and photo counts must be parsed
         * before numeric comparison. fileUrl and fileAndTimes are separate mutable lists, and
         * nothing in this class keeps their sizes or order in step.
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
            var fileUrl: ArrayList<String> = ArrayList(),
            @SerializedName("fileAndTimes")
            var fileAndTimes: ArrayList<FileAndTime> = ArrayList(),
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
            @SerializedName("minPhotoNums")
            var minPhotoNums: String = "",
            @SerializedName("maxPhotoNums")
            var maxPhotoNums: String = "",
        ) {
            /**
             * Pairs one file reference with its time, both kept as unparsed strings; BillStepVo
             * reuses this type.
             */
            data class FileAndTime(
                @SerializedName("file")
                var file: String = "",
                @SerializedName("fileDateTime")
                var fileDateTime: String = "",
            )

            /**
             * One option of a step, linked back to it by stepId. chooseFlag and booleanFlag are
             * strings, not Kotlin Booleans. fileUrl is a single string here, unlike the list in
             * StepVo.
             */
            data class OptionVo(
                @SerializedName("booleanFlag")
                var booleanFlag: String = "",
                @SerializedName("chooseFlag")
                var chooseFlag: String = "", // 是否选中标识
                @SerializedName("fileUrl")
                var fileUrl: String = "",
                @SerializedName("stepId")
                var stepId: String = "",
                @SerializedName("stepOptionId")
                var stepOptionId: String = "",
                @SerializedName("stepOptionName")
                var stepOptionName: String = "",
            )
        }
    }

    // One entry of the bill's process list; every field is a string, including createTime.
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
        var userName: String = "",
    )

    // One task-info entry; completeFlag is a string flag and imgUrl a single reference, both empty
    // when absent.
    data class TaskInfo(
        @SerializedName("completeFlag")
        var completeFlag: String = "",
        @SerializedName("content")
        var content: String = "",
        @SerializedName("imgUrl")
        var imgUrl: String = "",
        @SerializedName("type")
        var type: String = "",
    )

    // Repair-ticket section; the outer property stays null when repairTicketContent is absent.
    // When it is present, missing lists default to empty mutable ArrayLists that callers can add
    // to directly.
    data class  RepairTicketContentEntity(
        @SerializedName("billStepVos")
        var billStepVos: ArrayList<BillStepVo> = ArrayList(),
        @SerializedName("synergiesUsers")
        var synergiesUsers: ArrayList<Cooperatepersons> = ArrayList(),
    ) {
        /**
         * One repair-ticket step. Most numeric-looking fields are Int, unlike StepVo's strings, so
         * an absent value reads as 0 and cannot be told apart from a real zero. It carries fileUrl
         * as one string and files as a list, alongside fileAndTimes.
         */
        data class BillStepVo(
            @SerializedName("categoryId")
            var categoryId: String="",
            @SerializedName("checkCode")
            var checkCode: String="",
            @SerializedName("checkDescribe")
            var checkDescribe: String="",
            @SerializedName("chooseFlag")
            var chooseFlag: Int = 0,
            @SerializedName("createId")
            var createId: String="",
            @SerializedName("createTime")
            var createTime: String="",
            @SerializedName("deviceId")
            var deviceId: Int =0,
            @SerializedName("fileUrl")
            var fileUrl: String="",
            @SerializedName("files")
            var files: ArrayList<String> = ArrayList(),
            @SerializedName("fileAndTimes")
            var fileAndTimes: ArrayList<DeviceVos.StepVo.FileAndTime> = ArrayList(),
            @SerializedName("id")
            var id: String="",
            @SerializedName("isDeleted")
            var isDeleted: Int=0,
            @SerializedName("max")
            var max: Int=0,
            @SerializedName("maxPhotoNums")
            var maxPhotoNums: Int=0,
            @SerializedName("min")
            var min: Int=0,
            @SerializedName("minPhotoNums")
            var minPhotoNums: Int=0,
            @SerializedName("modifyId")
            var modifyId: Int=0,
            @SerializedName("modifyTime")
            var modifyTime: String="",
            @SerializedName("operationType")
            var operationType: Int=0,
            @SerializedName("parentId")
            var parentId: String="",
            @SerializedName("remark")
            var remark: String="",
            @SerializedName("stepId")
            var stepId: Int=0,
            @SerializedName("stepOptionId")
            var stepOptionId: Int=0,
            @SerializedName("stepOptionName")
            var stepOptionName: String="",
            @SerializedName("templateId")
            var templateId: Int=0,
            @SerializedName("workbillNo")
            var workbillNo: String="",
        )

        /**
         * A coworker on the repair ticket. Every field is a string except modifyId, which is an
         * Int. It is the only class here that implements Serializable; the classes that enclose it
         * do not.
         */
        data class Cooperatepersons(
            @SerializedName("createId")
            var createId: String = "",
            @SerializedName("createTime")
            var createTime: String = "",
            @SerializedName("id")
            var id: String = "",
            @SerializedName("isDeleted")
            var isDeleted: String = "",
            @SerializedName("manHour")
            var manHour: String = "",
            @SerializedName("modifyId")
            var modifyId: Int = 0,
            @SerializedName("modifyTime")
            var modifyTime: String = "",
            @SerializedName("synergiesUserAccount")
            var synergiesUserAccount: String = "",
            @SerializedName("synergiesUserId")
            var synergiesUserId: String = "",
            @SerializedName("synergiesUserName")
            var synergiesUserName: String = "",
            @SerializedName("ticketId")
            var ticketId: String = "",
        ):Serializable
    }
}
