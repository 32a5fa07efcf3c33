/*
 * Declares two Gson-bound data holders: a task record whose fields are all nullable strings, and a
 * nested device record whose fields are mutable and carry defaults. Neither type holds any logic;
 * values arrive only through Gson's reflection or through the constructors and the generated copy.
 * Every value except one boolean is kept as text, so dates, counts, speeds and status codes must
 * be parsed by whoever reads them. The two types do not refer to each other, so a device value has
 * to be obtained and passed around separately from a task.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * The task fields are nullable because this class has no parameterless constructor, so Gson
 * creates instances without running the constructor and any key absent from the JSON leaves its
 * field null. Fields without a SerializedName annotation, such as taskCode, orderId or linkType,
 * are matched by their Kotlin property name under Gson's default naming, so renaming one of them
 * silently changes the JSON key it reads. The generated equals, hashCode and copy cover all
 * sixteen properties, so two tasks compare equal only when every field, including nulls, matches.
 */
data class ElevatorTaskDeail(
        @SerializedName("deviceCode")
        val deviceCode: String?,
        @SerializedName("deviceName")
        val deviceName: String?,
        @SerializedName("position")
        val position: String?,
        @SerializedName("projectId")
        val projectId: String?,
        @SerializedName("projectName")
        val projectName: String?,
        @SerializedName("runningStatus")
        val runningStatus: String?,
        val taskCode: String?,
        val taskCoverUrl: String?,
        val taskCycle: String?,
        val taskId: String?,
        val taskName: String?,
        val taskTime: String?,
        val taskType: String?,
        @SerializedName("workerNumber")
        val workerNumber: String?,
        val orderId: String?,
        val linkType: String?,
) {

    /**
     * Every parameter has a default, which lets Kotlin emit a parameterless constructor; Gson uses
     * it, so keys missing from the JSON keep an empty string or false rather than null. Each
     * property is annotated with a key identical to its name, which keeps the mapping fixed even
     * if a property is renamed. The properties are var, so an instance can be edited after
     * parsing, but equals and hashCode are computed from the current values, and mutating a device
     * stored in a hash-based set or map can make it unreachable there. Only
     * airConditioningInstalled is typed as a boolean.
     */
    data class Device(
            @SerializedName("activationDate")
            var activationDate: String = "",
            @SerializedName("address")
            var address: String = "",
            @SerializedName("airConditioningInstalled")
            var airConditioningInstalled: Boolean = false,
            @SerializedName("bigRepairPeriod")
            var bigRepairPeriod: String = "",
            @SerializedName("brandId")
            var brandId: String = "",
            @SerializedName("brandName")
            var brandName: String = "",
            @SerializedName("buildingId")
            var buildingId: String = "",
            @SerializedName("buildingName")
            var buildingName: String = "",
            @SerializedName("category")
            var category: String = "",
            @SerializedName("contact")
            var contact: String = "",
            @SerializedName("contactPhone")
            var contactPhone: String = "",
            @SerializedName("contractCode")
            var contractCode: String = "",
            @SerializedName("contractEndDate")
            var contractEndDate: String = "",
            @SerializedName("contractStartDate")
            var contractStartDate: String = "",
            @SerializedName("createId")
            var createId: String = "",
            @SerializedName("createTime")
            var createTime: String = "",
            @SerializedName("deviceCode")
            var deviceCode: String = "",
            @SerializedName("deviceName")
            var deviceName: String = "",
            @SerializedName("devicePictureUrl")
            var devicePictureUrl: String = "",
            @SerializedName("floorId")
            var floorId: String = "",
            @SerializedName("floorName")
            var floorName: String = "",
            @SerializedName("houseId")
            var houseId: String = "",
            @SerializedName("houseName")
            var houseName: String = "",
            @SerializedName("id")
            var id: String = "",
            @SerializedName("installationUnit")
            var installationUnit: String = "",
            @SerializedName("isDeleted")
            var isDeleted: String = "",
            @SerializedName("landings")
            var landings: String = "",
            @SerializedName("liftingHeight")
            var liftingHeight: String = "",
            @SerializedName("manufacturersId")
            var manufacturersId: String = "",
            @SerializedName("manufacturersName")
            var manufacturersName: String = "",
            @SerializedName("middleRepairPeriod")
            var middleRepairPeriod: String = "",
            @SerializedName("model")
            var model: String = "",
            @SerializedName("modifyId")
            var modifyId: String = "",
            @SerializedName("modifyTime")
            var modifyTime: String = "",
            @SerializedName("position")
            var position: String = "",
            @SerializedName("projectId")
            var projectId: String = "",
            @SerializedName("projectName")
            var projectName: String = "",
            @SerializedName("publicAreaId")
            var publicAreaId: String = "",
            @SerializedName("publicAreaName")
            var publicAreaName: String = "",
            @SerializedName("qrCode")
            var qrCode: String = "",
            @SerializedName("qrcodeId")
            var qrcodeId: String = "",
            @SerializedName("runningStatus")
            var runningStatus: String = "",
            @SerializedName("serialNumber")
            var serialNumber: String = "",
            @SerializedName("speed")
            var speed: String = "",
            @SerializedName("status")
            var status: String = "",
            @SerializedName("supplierCode")
            var supplierCode: String = "",
            @SerializedName("supplierName")
            var supplierName: String = "",
            @SerializedName("unitId")
            var unitId: String = "",
            @SerializedName("unitName")
            var unitName: String = "",
            @SerializedName("warrantyEndDate")
            var warrantyEndDate: String = "",
            @SerializedName("warrantyStartDate")
            var warrantyStartDate: String = "",
            @SerializedName("weightCapacity")
            var weightCapacity: String = "",
            @SerializedName("workerNumber")
            var workerNumber: String = "",
            @SerializedName("zoneId")
            var zoneId: String = "",
            @SerializedName("zoneName")
            var zoneName: String = ""
    )
}
