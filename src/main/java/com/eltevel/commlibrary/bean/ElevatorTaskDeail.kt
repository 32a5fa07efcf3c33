/*
 * Describes one elevator work ticket as Gson reads it from JSON. The top-level ticket fields sit
 * beside nested objects for the device, one forewarn sub-workbill, process records, inspection
 * steps and task-info entries. Gson fills the outer object first and then builds each nested
 * object and list element the same way through its no-argument constructor. Steps hold their
 * options, and each option can hold a further list of child options. The types have no methods and
 * share no state beyond holding one another.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * A missing "device" or "forewarnSubWorkbill" key leaves a fresh empty instance, and a missing
 * list key leaves an empty list, so callers can read fields such as device.deviceCode without a
 * null check in that case. The generated equals compares forewarnSubWorkbill by reference, because
 * ForewarnSubWorkbill is not a data class. Steps compare down to ChildOptionVo elements, which
 * also compare by identity. Two tickets parsed separately from identical JSON are therefore
 * unequal whenever any option has child entries. Step's flag and photo-count fields are Int, so a
 * non-numeric JSON string there makes Gson throw during parsing.
 */
data class ElevatorTaskDeail(
    @SerializedName("batchQrcode")
    var batchQrcode: String = "",
    @SerializedName("currentUserCode")
    var currentUserCode: String = "",
    @SerializedName("currentUserId")
    var currentUserId: String = "",
    @SerializedName("currentUserName")
    var currentUserName: String = "",
    @SerializedName("device")
    var device: Device = Device(),
    @SerializedName("deviceId")
    var deviceId: String = "",
    @SerializedName("deviceCode")
    var deviceCode: String = "",
    @SerializedName("deviceName")
    var deviceName: String = "",
    @SerializedName("forewarnSubWorkbill")
    var forewarnSubWorkbill: ForewarnSubWorkbill = ForewarnSubWorkbill(),
    @SerializedName("position")
    var position: String = "",
    @SerializedName("processes")
    var processes: List<Processe> = listOf(),
    @SerializedName("projectId")
    var projectId: String = "",
    @SerializedName("projectIdCode")
    var projectIdCode: String = "",
    @SerializedName("projectName")
    var projectName: String = "",
    @SerializedName("qrCodeId")
    var qrCodeId: String = "",
    @SerializedName("runningStatus")
    var runningStatus: String = "",
    @SerializedName("steps")
    var steps: List<Step> = listOf(),
    @SerializedName("taskInfo")
    var taskInfo: List<TaskInfo> = listOf(),
    @SerializedName("templateId")
    var templateId: String = "",
    @SerializedName("terminalSource")
    var terminalSource: String = "",
    @SerializedName("ticketId")
    var ticketId: String = "",
    @SerializedName("ticketStatus")
    var ticketStatus: String = "",
    @SerializedName("ticketUploadState")
    var ticketUploadState: String = "",
    @SerializedName("timePeriod")
    var timePeriod: String = "",
    @SerializedName("workerNumber")
    var workerNumber: String = "",
    @SerializedName("workerTitle")
    var workerTitle: String = ""
) {
    // Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson uses
    // that constructor, which means a key missing from the JSON keeps its default, such as "" or
    // false, rather than becoming null. A key sent explicitly as null still overwrites the default
    // with null. Because the properties are var and this is a data class, equals and hashCode read
    // their current values. Changing a field after the object is placed in a HashSet or used as a
    // HashMap key makes it unfindable there.
    data class Device(
        @SerializedName("activationDate")
        var activationDate: String="",
        @SerializedName("address")
        var address: String="",
        @SerializedName("airConditioningInstalled")
        var airConditioningInstalled: Boolean=false,
        @SerializedName("bigRepairPeriod")
        var bigRepairPeriod: String="",
        @SerializedName("brandId")
        var brandId: String="",
        @SerializedName("brandName")
        var brandName: String="",
        @SerializedName("buildingId")
        var buildingId: String="",
        @SerializedName("buildingName")
        var buildingName: String="",
        @SerializedName("category")
        var category: String="",
        @SerializedName("contact")
        var contact: String="",
        @SerializedName("contactPhone")
        var contactPhone: String="",
        @SerializedName("contractCode")
        var contractCode: String="",
        @SerializedName("contractEndDate")
        var contractEndDate: String="",
        @SerializedName("contractStartDate")
        var contractStartDate: String="",
        @SerializedName("createId")
        var createId: String="",
        @SerializedName("createTime")
        var createTime: String="",
        @SerializedName("deviceCode")
        var deviceCode: String="",
        @SerializedName("deviceName")
        var deviceName: String="",
        @SerializedName("devicePictureUrl")
        var devicePictureUrl: String="",
        @SerializedName("floorId")
        var floorId: String="",
        @SerializedName("floorName")
        var floorName: String="",
        @SerializedName("houseId")
        var houseId: String="",
        @SerializedName("houseName")
        var houseName: String="",
        @SerializedName("id")
        var id: String="",
        @SerializedName("installationUnit")
        var installationUnit: String="",
        @SerializedName("isDeleted")
        var isDeleted: String="",
        @SerializedName("landings")
        var landings: String="",
        @SerializedName("liftingHeight")
        var liftingHeight: String="",
        @SerializedName("manufacturersId")
        var manufacturersId: String="",
        @SerializedName("manufacturersName")
        var manufacturersName: String="",
        @SerializedName("middleRepairPeriod")
        var middleRepairPeriod: String="",
        @SerializedName("model")
        var model: String="",
        @SerializedName("modifyId")
        var modifyId: String="",
        @SerializedName("modifyTime")
        var modifyTime: String="",
        @SerializedName("position")
        var position: String="",
        @SerializedName("projectId")
        var projectId: String="",
        @SerializedName("projectName")
        var projectName: String="",
        @SerializedName("publicAreaId")
        var publicAreaId: String="",
        @SerializedName("publicAreaName")
        var publicAreaName: String="",
        @SerializedName("qrCode")
        var qrCode: String="",
        @SerializedName("qrcodeId")
        var qrcodeId: String="",
        @SerializedName("runningStatus")
        var runningStatus: String="",
        @SerializedName("serialNumber")
        var serialNumber: String="",
        @SerializedName("speed")
        var speed: String="",
        @SerializedName("status")
        var status: String="",
        @SerializedName("supplierCode")
        var supplierCode: String="",
        @SerializedName("supplierName")
        var supplierName: String="",
        @SerializedName("unitId")
        var unitId: String="",
        @SerializedName("unitName")
        var unitName: String="",
        @SerializedName("warrantyEndDate")
        var warrantyEndDate: String="",
        @SerializedName("warrantyStartDate")
        var warrantyStartDate: String="",
        @SerializedName("weightCapacity")
        var weightCapacity: String="",
        @SerializedName("workerNumber")
        var workerNumber: String="",
        @SerializedName("zoneId")
        var zoneId: String="",
        @SerializedName("zoneName")
        var zoneName: String=""
    )

    // Plain holder for a forewarn sub-workbill record; every field defaults to an empty value.
    class ForewarnSubWorkbill @JvmOverloads constructor(
        @SerializedName("condolenceMoney")
        var condolenceMoney: String = "",
        @SerializedName("content")
        var content: String = "",
        @SerializedName("createId")
        var createId: String = "",
        @SerializedName("createTime")
        var createTime: String = "",
        @SerializedName("duplicateElevator")
        var duplicateElevator: String = "",
        @SerializedName("falsePositive")
        var falsePositive: String = "",
        @SerializedName("fileUrl")
        var fileUrl: String = "",
        @SerializedName("fileUrls")
        var fileUrls: ArrayList<String> = arrayListOf(),
        @SerializedName("id")
        var id: String = "",
        @SerializedName("isArtificial")
        var isArtificial: String = "",
        @SerializedName("isDeleted")
        var isDeleted: String = "",
        @SerializedName("isTrapped")
        var isTrapped: String = "",
        @SerializedName("isWeiXiuTicket")
        var isWeiXiuTicket: String = "",
        @SerializedName("deviceCode")
        var deviceCode: String = "",
        @SerializedName("deviceId")
        var deviceId: String = "",
        @SerializedName("maintenanceFund")
        var maintenanceFund: String = "",
        @SerializedName("maxPhotoNums")
        var maxPhotoNums: String = "",
        @SerializedName("minPhotoNums")
        var minPhotoNums: String = "",
        @SerializedName("modifyId")
        var modifyId: String = "",
        @SerializedName("modifyTime")
        var modifyTime: String = "",
        @SerializedName("refTicketId")
        var refTicketId: String = "",
        @SerializedName("refWorkerNumber")
        var refWorkerNumber: String = "",
        @SerializedName("ticketId")
        var ticketId: String = "",
        @SerializedName("workerNumber")
        var workerNumber: String = ""
    )

    /**
     * Every parameter has a default, so Kotlin generates a no-arg constructor. Gson uses it, and a
     * missing key keeps its empty-string default.
     */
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
        var userName: String =""
    )

    /**
     * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson uses it,
     * so keys missing from the JSON keep these defaults. An explicit JSON null is still written
     * into these non-null fields.
     */
    data class Step(
        @SerializedName("checkCode")
        var checkCode: String = "",
        @SerializedName("checkDescribe")
        var checkDescribe: String = "",
        @SerializedName("chooseFlag")
        var chooseFlag: Int = 0,
        @SerializedName("exceptionFlag")
        var exceptionFlag: Int = 0,
        @SerializedName("fileUrl")
        var fileUrl: String = "",
        @SerializedName("fileUrls")
        var fileUrls: ArrayList<String> = arrayListOf(),
        @SerializedName("id")
        var id: String = "",
        @SerializedName("itemIndex")
        var itemIndex: String = "",
        @SerializedName("max")
        var max: String = "",
        @SerializedName("maxPhotoNums")
        var maxPhotoNums: Int = 0,
        @SerializedName("min")
        var min: String = "",
        @SerializedName("minPhotoNums")
        var minPhotoNums: Int = 0,
        @SerializedName("operationType")
        var operationType: String = "",
        @SerializedName("optionVos")
        var optionVos: List<OptionVo> = listOf(),
        @SerializedName("parentId")
        var parentId: String = "",
        @SerializedName("remark")
        var remark: String = "",
        @SerializedName("sort")
        var sort: String = "",
        @SerializedName("stepId")
        var stepId: String = "",
        @SerializedName("stepOptionId")
        var stepOptionId: String = "",
        @SerializedName("stepOptionName")
        var stepOptionName: String = "",
        @SerializedName("templateId")
        var templateId: String = "",
        @SerializedName("workbillNo")
        var workbillNo: String = ""

    ) {
        /**
         * Every parameter has a default, so an absent key keeps its default, but an explicit JSON
         * null still stores null in a non-null property.
         */
        data class OptionVo(
            @SerializedName("checkCode")
            var checkCode: String = "",
            @SerializedName("checkDescribe")
            var checkDescribe: String = "",
            @SerializedName("chooseFlag")
            var chooseFlag: String = "",
            @SerializedName("exceptionFlag")
            var exceptionFlag: String = "",
            @SerializedName("fileUrl")
            var fileUrl: String = "",
            @SerializedName("fileUrls")
            var fileUrls: List<String> = listOf(),
            @SerializedName("id")
            var id: String = "",
            @SerializedName("max")
            var max: Int = 0,
            @SerializedName("maxPhotoNums")
            var maxPhotoNums: Int = 0,
            @SerializedName("min")
            var min: Int = 0,
            @SerializedName("minPhotoNums")
            var minPhotoNums: Int = 0,
            @SerializedName("operationType")
            var operationType: Int = 0,
            @SerializedName("optionVos")
            var optionVos: List<ChildOptionVo> = listOf(),
            @SerializedName("parentId")
            var parentId: String = "",
            @SerializedName("remark")
            var remark: String = "",
            @SerializedName("sort")
            var sort: String = "",
            @SerializedName("stepId")
            var stepId: String = "",
            @SerializedName("stepOptionId")
            var stepOptionId: String = "",
            @SerializedName("stepOptionName")
            var stepOptionName: String = "",
            @SerializedName("templateId")
            var templateId: String = "",
            @SerializedName("workbillNo")
            var workbillNo: String = ""
        ) {
            // Element type of the nested option list; it carries no fields.
            class ChildOptionVo
        }
    }

    /**
     * All parameters have defaults, so Kotlin adds a no-arg constructor and Gson leaves keys
     * missing from the JSON at their defaults.
     */
    data class TaskInfo(
        @SerializedName("completeFlag")
        var completeFlag: String = "",
        @SerializedName("content")
        var content: String = "",
        @SerializedName("imgUrl")
        var imgUrl: String = "",
        @SerializedName("createId")
        var createId: String = "",
        @SerializedName("createTime")
        var createTime: String = "",
        @SerializedName("id")
        var id: String = "",
        @SerializedName("isDeleted")
        var isDeleted: String = "",
        @SerializedName("modifyId")
        var modifyId: String = "",
        @SerializedName("workbillNo")
        var workbillNo: String = "",
        @SerializedName("modifyTime")
        var modifyTime: String = "", // 修改时间
        @SerializedName("type")
        var type: String = ""
    )
}
