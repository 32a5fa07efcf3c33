/*
 * Holds the JSON shapes for a facility tree node and for a single device record, both filled and
 * written by Gson, which matches each field to the JSON key named in its SerializedName annotation
 * through reflection. Every constructor parameter has a default, so Kotlin also generates a
 * no-argument constructor, which Gson uses. As a result, a key absent from the JSON leaves its
 * field at the default: an empty string, 0.0 or an empty list. The two classes share no state, and
 * the nested device class can be built or parsed on its own without an outer instance.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Its six fields are private with no accessors, so other Kotlin code cannot read them directly,
 * though Gson still sets and reads them by reflection. The generated equals, hashCode and toString
 * still include all six, so two nodes compare equal only when projectId, categoryCode, name and
 * the three param strings all match.
 */
data class FacilitiesTreeBean(
    @SerializedName("projectId") private var projectId: String = "",
    @SerializedName("categoryCode") private var categoryCode: String = "",
    @SerializedName("name") private var name: String = "",
    @SerializedName("param1") private var param1: String = "",
    @SerializedName("param2") private var param2: String = "",
    @SerializedName("param3") private var param3: String = "",
) {

    /**
     * Nested rather than inner, so it holds no reference to a FacilitiesTreeBean. Identifiers and
     * codes such as groupId, buildingId, unitId, houseId, floorId, status and runningStatus are
     * Double, so a JSON value of 3 is read as 3.0 and prints as "3.0" if turned straight into
     * text, while positionId and currentPositionId stay strings. The two List<Any> fields carry no
     * element type, so Gson fills them with its generic forms: JSON objects become maps, numbers
     * become Double and text becomes String. Every field is a public var, so a parsed instance can
     * be edited in place.
     */
    data class LcmDeviceVo(
        @SerializedName("projectId") var projectId: String = "",
        @SerializedName("cityName") var cityName: String = "",
        @SerializedName("groupId") var groupId: Double = 0.0,
        @SerializedName("deviceQrCode") var deviceQrCode: String = "", // 设备二维码id
        @SerializedName("fmQrCode") var fmQrCode: String = "",
        @SerializedName("batchQrcodeId") var batchQrcodeId: String = "",
        @SerializedName("status") var status: Double = 0.0,
        @SerializedName("runningStatus") var runningStatus: Double = 0.0,
        @SerializedName("buildingId") var buildingId: Double = 0.0,
        @SerializedName("positionId") var positionId: String = "",
        @SerializedName("publicAreaId") var publicAreaId: Double = 0.0,
        @SerializedName("publicAreaName") var publicAreaName: String = "",
        @SerializedName("createTime") var createTime: String = "",
        @SerializedName("modifyTime") var modifyTime: String = "",
        @SerializedName("maintenanceFrequency") var maintenanceFrequency: String = "",
        @SerializedName("examinationDate") var examinationDate: String = "",
        @SerializedName("daysRunning") var daysRunning: String = "",
        @SerializedName("monitorFlag") var monitorFlag: String = "",
        @SerializedName("param1") var param1: String = "",
        @SerializedName("param2") var param2: String = "",
        @SerializedName("param3") var param3: String = "",
        @SerializedName("fileIds") var fileIds: String = "",
        @SerializedName("fileUrl") var fileUrl: String = "",
        @SerializedName("fileName") var fileName: String = "",
        @SerializedName("unitId") var unitId: Double = 0.0,
        @SerializedName("unitName") var unitName: String = "",
        @SerializedName("floorName") var floorName: String = "",
        @SerializedName("houseName") var houseName: String = "",
        @SerializedName("houseId") var houseId: Double = 0.0,
        @SerializedName("floorId") var floorId: Double = 0.0,
        @SerializedName("position") var position: String = "",
        @SerializedName("currentPositionId") var currentPositionId: String = "",
        @SerializedName("detailedAddress") var detailedAddress: String = "",
        @SerializedName("brandName") var brandName: String = "",
        @SerializedName("ratedPower") var ratedPower: String = "",
        @SerializedName("ratedVoltage") var ratedVoltage: String = "",
        @SerializedName("ratedCurrent") var ratedCurrent: String = "",
        @SerializedName("rangeCurrent") var rangeCurrent: String = "",
        @SerializedName("subcompanyName") var subcompanyName: String = "",
        @SerializedName("projectName") var projectName: String = "",
        @SerializedName("facilitiesCode") var facilitiesCode: String = "",
        @SerializedName("categoryCode") var categoryCode: String = "",
        @SerializedName("parentDeviceCode") var parentDeviceCode: String = "",
        @SerializedName("deviceCode") var deviceCode: String = "", // 设备编号
        @SerializedName("name") var name: String = "", // 设备名称
        @SerializedName("buildingName") var buildingName: String = "",
        @SerializedName("address") var address: String = "",
        @SerializedName("coverage") var coverage: String = "",
        @SerializedName("statusName") var statusName: String = "",
        @SerializedName("runningStatusName") var runningStatusName: String = "",
        @SerializedName("monitorFlagName") var monitorFlagName: String = "",
        @SerializedName("enablingTime") var enablingTime: String = "",
        @SerializedName("models") var models: String = "",
        @SerializedName("seriesNumber") var seriesNumber: String = "",
        @SerializedName("manufactureFactory") var manufactureFactory: String = "",
        @SerializedName("supplier") var supplier: String = "",
        @SerializedName("installationUnit") var installationUnit: String = "",
        @SerializedName("warrantyStartDate") var warrantyStartDate: String = "",
        @SerializedName("warrantyEndDate") var warrantyEndDate: String = "",
        @SerializedName("middleMaintenanceCycle") var middleMaintenanceCycle: String = "",
        @SerializedName("bigMaintenanceCycle") var bigMaintenanceCycle: String = "",
        @SerializedName("maintenanceUnit") var maintenanceUnit: String = "",
        @SerializedName("deviceReplaceVoList") var deviceReplaceVoList: List<Any> = emptyList(),
        @SerializedName("monitorIds") var monitorIds: String = "",
        @SerializedName("hasWBFlag") var hasWBFlag: String = "",
        @SerializedName("maxValue") var maxValue: String = "",
        @SerializedName("minValue") var minValue: String = "",
        @SerializedName("locations") var locations: List<Any> = emptyList(),
        @SerializedName("locationsName") var locationsName: String = ""
    )
}
