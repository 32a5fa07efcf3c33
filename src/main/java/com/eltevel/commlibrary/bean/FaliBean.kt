/*
 * Holds one facility record as Gson maps it from JSON, covering location, category, files,
 * monitoring and status fields. Each @SerializedName key equals its property name, so a Kotlin
 * property can be renamed without changing the JSON key it binds to. The class has no logic of its
 * own, so callers read and write its fields directly.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode, toString and copy cover every constructor property. Because
 * all of them are var, changing a field after the object is put in a hash-based collection changes
 * its hash. floorId, groupId, houseId and parentId are Int, so Gson expects JSON numbers there,
 * and a non-numeric string causes a parse error. fileList, lcmDeviceVos and locations are
 * List<Any>, so Gson fills them with its generic values, for example maps for objects and Double
 * for numbers, not typed beans. categoryArray is a list of strings, while categoryNames is a
 * single string.
 */
data class FaliBean(
    @SerializedName("address")
    var address: String,
    @SerializedName("batchQrcodeId")
    var batchQrcodeId: String,
    @SerializedName("buildingId")
    var buildingId: String,
    @SerializedName("buildingName")
    var buildingName: String,
    @SerializedName("categoryArray")
    var categoryArray: List<String>,
    @SerializedName("categoryCode")
    var categoryCode: String,
    @SerializedName("categoryId")
    var categoryId: String,
    @SerializedName("categoryName")
    var categoryName: String,
    @SerializedName("categoryNames")
    var categoryNames: String,
    @SerializedName("cityName")
    var cityName: String,
    @SerializedName("commonName")
    var commonName: String,
    @SerializedName("createTime")
    var createTime: String,
    @SerializedName("currentPositionId")
    var currentPositionId: String,
    @SerializedName("detailedAddress")
    var detailedAddress: String,
    @SerializedName("facilitiesCode")
    var facilitiesCode: String,
    @SerializedName("facilitiesDescribe")
    var facilitiesDescribe: String,
    @SerializedName("facilitiesId")
    var facilitiesId: String,
    @SerializedName("facilitiesQrCode")
    var facilitiesQrCode: String,
    @SerializedName("fileIds")
    var fileIds: String,
    @SerializedName("fileKey")
    var fileKey: String,
    @SerializedName("fileList")
    var fileList: List<Any>,
    @SerializedName("fileName")
    var fileName: String,
    @SerializedName("fileUrl")
    var fileUrl: String,
    @SerializedName("floorId")
    var floorId: Int,
    @SerializedName("floorName")
    var floorName: String,
    @SerializedName("fmQrCode")
    var fmQrCode: String,
    @SerializedName("groupId")
    var groupId: Int,
    @SerializedName("hasWBFlag")
    var hasWBFlag: String,
    @SerializedName("houseId")
    var houseId: Int,
    @SerializedName("houseName")
    var houseName: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("lcmDeviceVos")
    var lcmDeviceVos: List<Any>,
    @SerializedName("locations")
    var locations: List<Any>,
    @SerializedName("locationsName")
    var locationsName: String,
    @SerializedName("modifyTime")
    var modifyTime: String,
    @SerializedName("monitorFlag")
    var monitorFlag: String,
    @SerializedName("monitorFlagName")
    var monitorFlagName: String,
    @SerializedName("monitorIds")
    var monitorIds: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("parentId")
    var parentId: Int,
    @SerializedName("partnerId")
    var partnerId: String,
    @SerializedName("position")
    var position: String,
    @SerializedName("projectId")
    var projectId: String,
    @SerializedName("projectName")
    var projectName: String,
    @SerializedName("publicAreaId")
    var publicAreaId: String,
    @SerializedName("publicAreaName")
    var publicAreaName: String,
    @SerializedName("remark")
    var remark: String,
    @SerializedName("runningStatus")
    var runningStatus: String,
    @SerializedName("runningStatusName")
    var runningStatusName: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("statusName")
    var statusName: String,
    @SerializedName("subcompanyName")
    var subcompanyName: String,
    @SerializedName("unitId")
    var unitId: String,
    @SerializedName("unitName")
    var unitName: String
)
