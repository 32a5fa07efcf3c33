/*
 * Models a facilities category tree that arrives as JSON and is mapped by Gson. A
 * FacilitiesTreeBean is the root node. Its children list holds Children nodes, and those nest
 * further Children through the same field, so a walk starts at the root type and then recurses
 * over one type only. Any node may carry FacilitiesVo records and LcmDeviceVo records in its two
 * list fields. Every property is a var, so callers can change a parsed tree in place, for example
 * by writing selectFlag on a node.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Root node of the tree, declared as a data class, so equals and hashCode cover every field,
 * including the nested children and the record lists. Comparing two roots therefore compares their
 * whole subtrees. Each SerializedName repeats its property name, which keeps the JSON key fixed if
 * the Kotlin property is renamed. The children field is the only nullable list, so a traversal has
 * to handle null there as well as an empty list. Gson maps the JSON number treeLevel to Double, so
 * a level of 2 is read as 2.0.
 */
data class FacilitiesTreeBean(
    @SerializedName("id") var id: String,
    @SerializedName("parentId") var parentId: String,
    @SerializedName("children") var children: List<Children>?,
    @SerializedName("categoryId") var categoryId: String,
    @SerializedName("parentCategoryId") var parentCategoryId: String,
    @SerializedName("parentCategoryName") var parentCategoryName: String,
    @SerializedName("partnerId") var partnerId: String,
    @SerializedName("projectId") var projectId: String,
    @SerializedName("categoryType") var categoryType: String,
    @SerializedName("categoryCode") var categoryCode: String,
    @SerializedName("name") var name: String,
    @SerializedName("granularity") var granularity: String,
    @SerializedName("deviceType") var deviceType: String,
    @SerializedName("keyParam") var keyParam: String,
    @SerializedName("param1") var param1: String,
    @SerializedName("param2") var param2: String,
    @SerializedName("param3") var param3: String,
    @SerializedName("brandIds") var brandIds: String,
    @SerializedName("brandNames") var brandNames: String,
    @SerializedName("num") var num: String,
    @SerializedName("isDeal") var isDeal: String,
    @SerializedName("isCreate") var isCreate: String,
    @SerializedName("leaf") var leaf: Boolean,
    @SerializedName("treeLevel") var treeLevel: Double,
    @SerializedName("facilitiesVos") var facilitiesVos: List<FacilitiesVo>,
    @SerializedName("lcmDeviceVos") var lcmDeviceVos: List<LcmDeviceVo>,
    @SerializedName("selectFlag") var selectFlag: String) {
    // Child node with the same keys and types as the root. Because it is a separate type, code
    // that handles both levels needs one branch for the root and one for Children. From the first
    // level down, recursion uses Children alone, since its children field is List<Children>?. Like
    // the root, it is a data class, so equality and copy() cover every field recursively.
    data class Children(
        @SerializedName("id") var id: String,
        @SerializedName("parentId") var parentId: String,
        @SerializedName("children") var children: List<Children>?,
        @SerializedName("categoryId") var categoryId: String,
        @SerializedName("parentCategoryId") var parentCategoryId: String,
        @SerializedName("parentCategoryName") var parentCategoryName: String,
        @SerializedName("partnerId") var partnerId: String,
        @SerializedName("projectId") var projectId: String,
        @SerializedName("categoryType") var categoryType: String,
        @SerializedName("categoryCode") var categoryCode: String,
        @SerializedName("name") var name: String,
        @SerializedName("granularity") var granularity: String,
        @SerializedName("deviceType") var deviceType: String,
        @SerializedName("keyParam") var keyParam: String,
        @SerializedName("param1") var param1: String,
        @SerializedName("param2") var param2: String,
        @SerializedName("param3") var param3: String,
        @SerializedName("brandIds") var brandIds: String,
        @SerializedName("brandNames") var brandNames: String,
        @SerializedName("num") var num: String,
        @SerializedName("isDeal") var isDeal: String,
        @SerializedName("isCreate") var isCreate: String,
        @SerializedName("leaf") var leaf: Boolean,
        @SerializedName("treeLevel") var treeLevel: Double,
        @SerializedName("facilitiesVos") var facilitiesVos: List<FacilitiesVo>,
        @SerializedName("lcmDeviceVos") var lcmDeviceVos: List<LcmDeviceVo>,
        @SerializedName("selectFlag") var selectFlag: String)

    // A facility record attached to a tree node. Every parameter has a default, so Kotlin
    // generates a no-argument constructor that Gson can use, and JSON keys that are absent keep
    // "", 0.0 or an empty list. Numeric ids such as parentId and houseId are Double while id is a
    // String, so 1024 is read as 1024.0, and toString() gives "1024.0" rather than "1024". Compare
    // these with String ids only after converting them. Elements of the List<Any> fields come back
    // in Gson's generic forms, with JSON objects as maps and numbers as Double. It is a plain
    // class, so equality is by reference.
    class FacilitiesVo(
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
        @SerializedName("fileList") var fileList: List<Any> = emptyList(),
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
        @SerializedName("categoryArray") var categoryArray: List<Any> = emptyList(),
        @SerializedName("locations") var locations: List<Any> = emptyList(),
        @SerializedName("lcmDeviceVos") var lcmDeviceVos: List<Any> = emptyList(),
        @SerializedName("locationsName") var locationsName: String = ""
        )
}
