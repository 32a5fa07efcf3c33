/*
 * Holds one node of a facilities tree as parsed by Gson, with each property bound to its JSON key
 * through SerializedName. The outer bean carries the node's flags and ids, and its typed device
 * payload sits in the nested LcmDeviceVo. Every constructor parameter has a default, so Kotlin
 * also emits a no-argument constructor: Gson can call it, and any key absent from the JSON keeps
 * its default. Both classes use mutable vars, so a parsed instance can be edited in place after
 * deserialization.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * The five Any-typed payloads have no declared shape, so Gson fills them with whatever the JSON
 * holds: a LinkedTreeMap for an object, a List for an array, a Double for a number, or a String or
 * Boolean. Equality comes from the data class and compares every property. Each default Any() is a
 * distinct instance compared by identity, so FacilitiesTreeBean() == FacilitiesTreeBean() is
 * false. Once Gson has put content-comparable maps in those fields, equality depends on the parsed
 * content. Gson writes fields by reflection, so an explicit JSON null is stored even in a non-null
 * type. copy() is shallow: the copy shares the same lcmDeviceVo instance, so setting a var on it
 * shows through the original too.
 */
data class FacilitiesTreeBean(
    @SerializedName("text")
    var text: String = "",
    @SerializedName("id")
    var id: String = "",
    @SerializedName("nodeType")
    var nodeType: String = "",
    @SerializedName("linkFlag")
    var linkFlag: Boolean = false,
    @SerializedName("hasChildFlag")
    var hasChildFlag: Boolean = false,
    @SerializedName("showLongPress")
    var showLongPress: Boolean = false,
    @SerializedName("showStatusBar")
    var showStatusBar: Boolean = false,
    @SerializedName("lcmDeviceVo")
    var lcmDeviceVo: LcmDeviceVo = LcmDeviceVo(),
    @SerializedName("lcmPartnerVo")
    var lcmPartnerVo: Any = Any(),
    @SerializedName("lcmFacilitiesVo")
    var lcmFacilitiesVo: Any = Any(),
    @SerializedName("lcmCategoryVo")
    var lcmCategoryVo: Any = Any(),
    @SerializedName("lcmPublicAreaVo")
    var lcmPublicAreaVo: Any = Any(),
    @SerializedName("lcmInspectionItemVo")
    var lcmInspectionItemVo: Any = Any(),
    @SerializedName("categoryId")
    var categoryId: String = "",
    @SerializedName("partnerId")
    var partnerId: String = "",
    @SerializedName("projectId")
    var projectId: String = "",
    @SerializedName("categoryCode")
    var categoryCode: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("param1")
    var param1: String = "",
    @SerializedName("param2")
    var param2: String = "",
    @SerializedName("param3")
    var param3: String = ""
) {
    /**
     * Nested without inner, so it holds no reference to the enclosing bean and can be built or
     * parsed on its own. Gson fills it as the lcmDeviceVo object, falling back to the empty
     * default when the key is missing. Numeric ids and codes such as groupId, status,
     * runningStatus, buildingId, publicAreaId, unitId, houseId and floorId are Doubles. A JSON
     * value of 12 therefore reads back as 12.0, and its toString() gives "12.0", not "12".
     * Converting with toInt() or toLong() before display or comparison drops the decimal part. A
     * value wider than a Double's 53-bit mantissa loses precision during parsing. The ids
     * positionId and currentPositionId are Strings instead and keep their text exactly.
     * deviceReplaceVoList and locations are untyped lists, so a JSON object inside them arrives as
     * a LinkedTreeMap that callers must read by key. Date and time fields such as createTime,
     * warrantyStartDate and enablingTime stay raw strings, with no parsing here.
     */
    data class LcmDeviceVo(
        @SerializedName("deviceId")
        var deviceId: String = "",
        @SerializedName("parentDeviceName")
        var parentDeviceName: String = "",
        @SerializedName("parentDeviceId")
        var parentDeviceId: String = "",
        @SerializedName("partnerId")
        var partnerId: String = "",
        @SerializedName("facilitiesId")
        var facilitiesId: String = "",
        @SerializedName("facilitiesName")
        var facilitiesName: String = "",
        @SerializedName("categoryId")
        var categoryId: String = "",
        @SerializedName("categoryName")
        var categoryName: String = "",
        @SerializedName("categoryNames")
        var categoryNames: String = "",
        @SerializedName("projectId")
        var projectId: String = "",
        @SerializedName("cityName")
        var cityName: String = "",
        @SerializedName("groupId")
        var groupId: Double = 0.0,
        @SerializedName("deviceQrCode")
        var deviceQrCode: String = "",
        @SerializedName("fmQrCode")
        var fmQrCode: String = "",
        @SerializedName("batchQrcodeId")
        var batchQrcodeId: String = "",
        @SerializedName("status")
        var status: Double = 0.0,
        @SerializedName("runningStatus")
        var runningStatus: Double = 0.0,
        @SerializedName("buildingId")
        var buildingId: Double = 0.0,
        @SerializedName("positionId")
        var positionId: String = "",
        @SerializedName("publicAreaId")
        var publicAreaId: Double = 0.0,
        @SerializedName("publicAreaName")
        var publicAreaName: String = "",
        @SerializedName("createTime")
        var createTime: String = "",
        @SerializedName("modifyTime")
        var modifyTime: String = "",
        @SerializedName("maintenanceFrequency")
        var maintenanceFrequency: String = "",
        @SerializedName("examinationDate")
        var examinationDate: String = "",
        @SerializedName("daysRunning")
        var daysRunning: String = "",
        @SerializedName("monitorFlag")
        var monitorFlag: String = "",
        @SerializedName("param1")
        var param1: String = "",
        @SerializedName("param2")
        var param2: String = "",
        @SerializedName("param3")
        var param3: String = "",
        @SerializedName("fileIds")
        var fileIds: String = "",
        @SerializedName("fileUrl")
        var fileUrl: String = "",
        @SerializedName("fileName")
        var fileName: String = "",
        @SerializedName("unitId")
        var unitId: Double = 0.0,
        @SerializedName("unitName")
        var unitName: String = "",
        @SerializedName("floorName")
        var floorName: String = "",
        @SerializedName("houseName")
        var houseName: String = "",
        @SerializedName("houseId")
        var houseId: Double = 0.0,
        @SerializedName("floorId")
        var floorId: Double = 0.0,
        @SerializedName("position")
        var position: String = "",
        @SerializedName("currentPositionId")
        var currentPositionId: String = "",
        @SerializedName("detailedAddress")
        var detailedAddress: String = "",
        @SerializedName("brandName")
        var brandName: String = "",
        @SerializedName("ratedPower")
        var ratedPower: String = "",
        @SerializedName("ratedVoltage")
        var ratedVoltage: String = "",
        @SerializedName("ratedCurrent")
        var ratedCurrent: String = "",
        @SerializedName("rangeCurrent")
        var rangeCurrent: String = "",
        @SerializedName("subcompanyName")
        var subcompanyName: String = "",
        @SerializedName("projectName")
        var projectName: String = "",
        @SerializedName("facilitiesCode")
        var facilitiesCode: String = "",
        @SerializedName("categoryCode")
        var categoryCode: String = "",
        @SerializedName("parentDeviceCode")
        var parentDeviceCode: String = "",
        @SerializedName("deviceCode")
        var deviceCode: String = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("buildingName")
        var buildingName: String = "",
        @SerializedName("address")
        var address: String = "",
        @SerializedName("coverage")
        var coverage: String = "",
        @SerializedName("statusName")
        var statusName: String = "",
        @SerializedName("runningStatusName")
        var runningStatusName: String = "",
        @SerializedName("monitorFlagName")
        var monitorFlagName: String = "",
        @SerializedName("enablingTime")
        var enablingTime: String = "",
        @SerializedName("models")
        var models: String = "",
        @SerializedName("seriesNumber")
        var seriesNumber: String = "",
        @SerializedName("manufactureFactory")
        var manufactureFactory: String = "",
        @SerializedName("supplier")
        var supplier: String = "",
        @SerializedName("installationUnit")
        var installationUnit: String = "",
        @SerializedName("warrantyStartDate")
        var warrantyStartDate: String = "",
        @SerializedName("warrantyEndDate")
        var warrantyEndDate: String = "",
        @SerializedName("middleMaintenanceCycle")
        var middleMaintenanceCycle: String = "",
        @SerializedName("bigMaintenanceCycle")
        var bigMaintenanceCycle: String = "",
        @SerializedName("maintenanceUnit")
        var maintenanceUnit: String = "",
        @SerializedName("deviceReplaceVoList")
        var deviceReplaceVoList: List<Any> = ArrayList(),
        @SerializedName("monitorIds")
        var monitorIds: String = "",
        @SerializedName("hasWBFlag")
        var hasWBFlag: String = "",
        @SerializedName("maxValue")
        var maxValue: String = "",
        @SerializedName("minValue")
        var minValue: String = "",
        @SerializedName("locations")
        var locations: List<Any> = ArrayList(),
        @SerializedName("locationsName")
        var locationsName: String = ""
    )
}
