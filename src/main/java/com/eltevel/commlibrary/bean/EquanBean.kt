/*
 * Holds one device record as decoded from JSON by Gson, with each property bound to the JSON key
 * named in its @SerializedName annotation. The outer class carries the device's identity,
 * placement, ratings, maintenance and warranty data. Its locations list nests zero or more
 * Location records. No behavior lives here beyond what a Kotlin data class generates, so equals,
 * hashCode, toString, copy and the componentN functions follow constructor order. Values such as
 * dates, cycles, limits and ratings are kept as the strings received, so any parsing or arithmetic
 * happens in the code that reads them.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * This class has no no-argument constructor, so Gson allocates it without running the constructor.
 * A key missing from the JSON therefore leaves its property null, or zero for Int, even though
 * every type is declared non-null, and callers reading a possibly absent field should guard for
 * that. deviceReplaceVoList is typed List<Any>, so Gson fills its elements with generic values
 * such as maps, strings, doubles and booleans rather than a dedicated class. Generated equality
 * compares every field, including both lists, so two records sharing a deviceId but differing
 * elsewhere are not equal.
 */
data class EquanBean(
    @SerializedName("address")
    val address: String,
    @SerializedName("batchQrcodeId")
    val batchQrcodeId: String,
    @SerializedName("bigMaintenanceCycle")
    val bigMaintenanceCycle: String,
    @SerializedName("brandName")
    val brandName: String,
    @SerializedName("buildingId")
    val buildingId: Int,
    @SerializedName("buildingName")
    val buildingName: String,
    @SerializedName("categoryCode")
    val categoryCode: String,
    @SerializedName("categoryId")
    val categoryId: String,
    @SerializedName("categoryName")
    val categoryName: String,
    @SerializedName("categoryNames")
    val categoryNames: String,
    @SerializedName("cityName")
    val cityName: String,
    @SerializedName("coverage")
    val coverage: String,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("currentPositionId")
    val currentPositionId: String,
    @SerializedName("daysRunning")
    val daysRunning: String,
    @SerializedName("detailedAddress")
    val detailedAddress: String,
    @SerializedName("deviceCode")
    val deviceCode: String,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("deviceQrCode")
    val deviceQrCode: String,
    @SerializedName("deviceReplaceVoList")
    val deviceReplaceVoList: List<Any>,
    @SerializedName("enablingTime")
    val enablingTime: String,
    @SerializedName("examinationDate")
    val examinationDate: String,
    @SerializedName("facilitiesCode")
    val facilitiesCode: String,
    @SerializedName("facilitiesId")
    val facilitiesId: String,
    @SerializedName("facilitiesName")
    val facilitiesName: String,
    @SerializedName("fileIds")
    val fileIds: String,
    @SerializedName("fileName")
    val fileName: String,
    @SerializedName("fileUrl")
    val fileUrl: String,
    @SerializedName("floorId")
    val floorId: Int,
    @SerializedName("floorName")
    val floorName: String,
    @SerializedName("fmQrCode")
    val fmQrCode: String,
    @SerializedName("groupId")
    val groupId: Int,
    @SerializedName("hasWBFlag")
    val hasWBFlag: String,
    @SerializedName("houseId")
    val houseId: Int,
    @SerializedName("houseName")
    val houseName: String,
    @SerializedName("installationUnit")
    val installationUnit: String,
    @SerializedName("locations")
    val locations: List<Location>,
    @SerializedName("locationsName")
    val locationsName: String,
    @SerializedName("maintenanceFrequency")
    val maintenanceFrequency: String,
    @SerializedName("maintenanceUnit")
    val maintenanceUnit: String,
    @SerializedName("manufactureFactory")
    val manufactureFactory: String,
    @SerializedName("maxValue")
    val maxValue: String,
    @SerializedName("middleMaintenanceCycle")
    val middleMaintenanceCycle: String,
    @SerializedName("minValue")
    val minValue: String,
    @SerializedName("models")
    val models: String,
    @SerializedName("modifyTime")
    val modifyTime: String,
    @SerializedName("monitorFlag")
    val monitorFlag: String,
    @SerializedName("monitorFlagName")
    val monitorFlagName: String,
    @SerializedName("monitorIds")
    val monitorIds: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("param1")
    val param1: String,
    @SerializedName("param2")
    val param2: String,
    @SerializedName("param3")
    val param3: String,
    @SerializedName("parentDeviceCode")
    val parentDeviceCode: String,
    @SerializedName("parentDeviceId")
    val parentDeviceId: Int,
    @SerializedName("parentDeviceName")
    val parentDeviceName: String,
    @SerializedName("partnerId")
    val partnerId: Int,
    @SerializedName("position")
    val position: String,
    @SerializedName("positionId")
    val positionId: String,
    @SerializedName("projectId")
    val projectId: String,
    @SerializedName("projectName")
    val projectName: String,
    @SerializedName("publicAreaId")
    val publicAreaId: String,
    @SerializedName("publicAreaName")
    val publicAreaName: String,
    @SerializedName("rangeCurrent")
    val rangeCurrent: String,
    @SerializedName("ratedCurrent")
    val ratedCurrent: String,
    @SerializedName("ratedPower")
    val ratedPower: String,
    @SerializedName("ratedVoltage")
    val ratedVoltage: String,
    @SerializedName("runningStatus")
    val runningStatus: Int,
    @SerializedName("runningStatusName")
    val runningStatusName: String,
    @SerializedName("seriesNumber")
    val seriesNumber: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("qrCode")
    val qrCode: String,
    @SerializedName("statusName")
    val statusName: String,
    @SerializedName("subcompanyName")
    val subcompanyName: String,
    @SerializedName("supplier")
    val supplier: String,
    @SerializedName("unitId")
    val unitId: Int,
    @SerializedName("unitName")
    val unitName: String,
    @SerializedName("warrantyEndDate")
    val warrantyEndDate: String,
    @SerializedName("warrantyStartDate")
    val warrantyStartDate: String
) {
    // Describes one entry of the outer locations list; the outer building, floor and house fields
    // sit beside these and are not derived from them in this code. buildingId is a String here
    // while the outer class holds an Int, so matching a Location to its device's building needs a
    // conversion, whereas floorId, houseId and unitId are Int in both. The same missing-key rule
    // as the outer class applies, so an absent relevancy reads false and an absent parentTypeNum
    // reads 0.
    data class Location(
        @SerializedName("buildingId")
        val buildingId: String,
        @SerializedName("buildingName")
        val buildingName: String,
        @SerializedName("floorId")
        val floorId: Int,
        @SerializedName("floorName")
        val floorName: String,
        @SerializedName("houseId")
        val houseId: Int,
        @SerializedName("houseName")
        val houseName: String,
        @SerializedName("lcmId")
        val lcmId: String,
        @SerializedName("lcmPath")
        val lcmPath: String,
        @SerializedName("locationId")
        val locationId: String,
        @SerializedName("locationName")
        val locationName: String,
        @SerializedName("locationPath")
        val locationPath: String,
        @SerializedName("locationType")
        val locationType: String,
        @SerializedName("parentId")
        val parentId: String,
        @SerializedName("parentName")
        val parentName: String,
        @SerializedName("parentType")
        val parentType: String,
        @SerializedName("parentTypeNum")
        val parentTypeNum: Int,
        @SerializedName("pathName")
        val pathName: String,
        @SerializedName("projectId")
        val projectId: String,
        @SerializedName("projectName")
        val projectName: String,
        @SerializedName("relevancy")
        val relevancy: Boolean,
        @SerializedName("unitId")
        val unitId: Int,
        @SerializedName("unitName")
        val unitName: String
    )
}
