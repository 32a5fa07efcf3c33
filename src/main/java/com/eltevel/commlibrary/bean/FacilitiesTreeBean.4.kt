/*
 * Models facility data that Gson reads from and writes to JSON. Each @SerializedName annotation
 * sets the JSON key separately from the Kotlin property name, so renaming a property leaves the
 * wire format as it is. FacilitiesTreeBean is a tree node whose parentId points at another node's
 * id, and it lists that node's devices in lcmDeviceVos. The nested FacilitiesVo holds the full
 * record of one facility. Neither type has methods, so callers read and write the properties
 * directly after parsing.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and starts as null, so any key missing from the JSON leaves its
 * property null, and callers must check before use.
 */
class FacilitiesTreeBean {
    @SerializedName("id")
    var id: String? = null

    /**
     * Holds the id of this node's parent node. Nothing in the class checks that such a node
     * exists.
     */
    @SerializedName("parentId")
    var parentId: String? = null

    @SerializedName("categoryId")
    var categoryId: String? = null

    @SerializedName("partnerId")
    var partnerId: String? = null

    @SerializedName("projectId")
    var projectId: String? = null

    @SerializedName("categoryCode")
    var categoryCode: String? = null

    @SerializedName("name")
    var name: String? = null

    /**
     * Gson parses the elements as LcmDeviceVo because the list declares that element type. An
     * absent key leaves the list null, not empty.
     */
    @SerializedName("lcmDeviceVos")
    var lcmDeviceVos: List<LcmDeviceVo>? = null

    /**
     * Every parameter has a default, so Kotlin also emits a no-argument constructor, and a key
     * missing from the JSON keeps its default, such as "" or 0.0. An explicit JSON null is still
     * written into the field despite the non-null type. The id-like Double fields turn 42 into
     * 42.0, whose string form is "42.0". Elements of the List<Any> fields have no declared type,
     * so Gson builds JSON objects as maps and numbers as Doubles. For example, [{"n":1}] becomes a
     * list holding one map whose "n" is 1.0.
     */
    data class FacilitiesVo(
        @SerializedName("id") var id: String = "",
        @SerializedName("parentId") var parentId: Double = 0.0,
        @SerializedName("facilitiesId") var facilitiesId: String = "",
        @SerializedName("partnerId") var partnerId: String = "",
        @SerializedName("categoryId") var categoryId: String = "",
        @SerializedName("categoryNames") var categoryNames: String = "",
        @SerializedName("projectId") var projectId: String = "",
        @SerializedName("cityName") var cityName: String = "",
        @SerializedName("groupId") var groupId: Double = 0.0,
        @SerializedName("facilitiesQrCode") var facilitiesQrCode: String = "",
        @SerializedName("fmQrCode") var fmQrCode: String = "",
        @SerializedName("batchQrcodeId") var batchQrcodeId: String = "",
        @SerializedName("monitorFlag") var monitorFlag: String = "",
        @SerializedName("publicAreaId") var publicAreaId: Double = 0.0,
        @SerializedName("publicAreaName") var publicAreaName: String = "",
        @SerializedName("buildingId") var buildingId: String = "",
        @SerializedName("houseName") var houseName: String = "",
        @SerializedName("houseId") var houseId: Double = 0.0,
        @SerializedName("floorId") var floorId: Double = 0.0,
        @SerializedName("status") var status: String = "",
        @SerializedName("runningStatus") var runningStatus: String = "",
        @SerializedName("createTime") var createTime: String = "",
        @SerializedName("modifyTime") var modifyTime: String = "",
        @SerializedName("fileIds") var fileIds: String = "",
        @SerializedName("fileKey") var fileKey: String = "",
        @SerializedName("position") var position: String = "",
        @SerializedName("currentPositionId") var currentPositionId: String = "",
        @SerializedName("unitId") var unitId: String = "",
        @SerializedName("unitName") var unitName: String = "",
        @SerializedName("floorName") var floorName: String = "",
        @SerializedName("fileUrl") var fileUrl: String = "",
        @SerializedName("fileName") var fileName: String = "",
        @SerializedName("fileList") var fileList: List<Any> = listOf(),
        @SerializedName("detailedAddress") var detailedAddress: String = "",
        @SerializedName("monitorIds") var monitorIds: String = "",
        @SerializedName("subcompanyName") var subcompanyName: String = "",
        @SerializedName("projectName") var projectName: String = "",
        @SerializedName("buildingName") var buildingName: String = "",
        @SerializedName("address") var address: String = "",
        @SerializedName("categoryCode") var categoryCode: String = "",
        @SerializedName("categoryName") var categoryName: String = "",
        @SerializedName("facilitiesCode") var facilitiesCode: String = "",
        @SerializedName("name") var name: String = "",
        @SerializedName("commonName") var commonName: String = "",
        @SerializedName("statusName") var statusName: String = "",
        @SerializedName("runningStatusName") var runningStatusName: String = "",
        @SerializedName("monitorFlagName") var monitorFlagName: String = "",
        @SerializedName("facilitiesDescribe") var facilitiesDescribe: String = "",
        @SerializedName("remark") var remark: String = "",
        @SerializedName("hasWBFlag") var hasWBFlag: String = "",
        @SerializedName("categoryArray") var categoryArray: List<Any> = listOf(),
        @SerializedName("locations") var locations: List<Any> = listOf(),
        @SerializedName("lcmDeviceVos") var lcmDeviceVos: List<Any> = listOf(),
        @SerializedName("locationsName") var locationsName: String = ""
    )


}
