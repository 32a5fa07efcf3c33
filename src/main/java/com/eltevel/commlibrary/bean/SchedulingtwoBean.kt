/*
 * Describes the JSON shape of a scheduling response for Gson to read into. The outer bean holds
 * per-date counts (DateNum), a list of SchedulingDate groups and three summary strings. Each
 * SchedulingDate groups a list of SchedulingVos device records with its own unScheduling value.
 * Every @SerializedName key matches its property name, so renaming a property keeps the wire key,
 * while editing the annotation string changes which JSON key is read.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only the nested SchedulingDate and SchedulingVos implement Serializable; this outer type and
 * DateNum do not, so only the nested types can go through Java serialization. count, unScheduling
 * and scheduling are Strings even if the server sends numbers, because Gson's string adapter reads
 * a JSON number such as 12 as the text "12".
 */
data class SchedulingtwoBean(
    @SerializedName("dateNums")
    var dateNums: MutableList<DateNum>,
    @SerializedName("schedulingDateList")
    var schedulingDateList: MutableList<SchedulingDate>,
    @SerializedName("count")
    var count: String,
    @SerializedName("unScheduling")
    var unScheduling: String,
    @SerializedName("scheduling")
    var scheduling: String,
) {

    /**
     * Because date has no default, Kotlin emits no no-argument constructor, and Gson then
     * allocates the object without running any constructor. The empty default for num therefore
     * applies only when Kotlin code builds a DateNum, not to JSON that lacks the num key.
     */
    data class DateNum(
        @SerializedName("date")
        var date: String,

        @SerializedName("num")
        var num: String = "",
    )


    /**
     * Serializing an instance also writes every element of schedulingListVos, so SchedulingVos
     * must stay Serializable; without it, writing a SchedulingDate with a non-empty list throws
     * NotSerializableException.
     */
    data class SchedulingDate(
        @SerializedName("schedulingListVos")
        var schedulingListVos: MutableList<SchedulingVos>,
        @SerializedName("unScheduling")
        var unScheduling: String,
    ) : Serializable {


        /**
         * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson uses,
         * and keys missing from the JSON keep their defaults (empty string, false or 0). A key
         * sent as JSON null sets a String field to null, while the Int and Boolean fields keep
         * their defaults. The Int fields accept JSON numbers or numeric strings such as "3". A
         * value like 3.5 or "abc" makes Gson throw JsonSyntaxException.
         */
        data class SchedulingVos(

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
            @SerializedName("createDate")
            var createDate: String = "",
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
            var floorId: Int = 0,
            @SerializedName("floorName")
            var floorName: String = "",
            @SerializedName("houseId")
            var houseId: Int = 0,
            @SerializedName("houseName")
            var houseName: String = "",
            @SerializedName("id")
            var id: String = "",
            @SerializedName("installationUnit")
            var installationUnit: String = "",
            @SerializedName("isDeleted")
            var isDeleted: Int = 0,
            @SerializedName("landings")
            var landings: Int = 0,
            @SerializedName("liftingHeight")
            var liftingHeight: Int = 0,
            @SerializedName("manufacturersId")
            var manufacturersId: String = "",
            @SerializedName("manufacturersName")
            var manufacturersName: String = "",
            @SerializedName("middleRepairPeriod")
            var middleRepairPeriod: Int = 0,
            @SerializedName("model")
            var model: String = "",
            @SerializedName("modifyId")
            var modifyId: String = "",
            @SerializedName("modifyTime")
            var modifyTime: String = "",
            @SerializedName("orderNum")
            var orderNum: String = "",
            @SerializedName("projectId")
            var projectId: String = "",
            @SerializedName("projectName")
            var projectName: String = "",
            @SerializedName("publicAreaId")
            var publicAreaId: String = "",

            @SerializedName("actualSchedulingMonth")
            var actualSchedulingMonth: String = "",

            @SerializedName("position")
            var position: String = "",
            @SerializedName("publicAreaName")
            var publicAreaName: String = "",
            @SerializedName("runningStatus")
            var runningStatus: String = "",
            @SerializedName("schedulingDate")
            var schedulingDate: String = "",
            @SerializedName("schedulingEndTime")
            var schedulingEndTime: String = "",
            @SerializedName("schedulingId")
            var schedulingId: String = "",
            @SerializedName("schedulingStartTime")
            var schedulingStartTime: String = "",
            @SerializedName("schedulingStatus")
            var schedulingStatus: Int = 0,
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
            @SerializedName("templateId")
            var templateId: String = "",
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
            @SerializedName("zoneId")
            var zoneId: String = "",
            @SerializedName("zoneName")
            var zoneName: String = "",
        ) : Serializable
    }
}
