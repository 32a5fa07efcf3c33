/*
 * Models a facility category tree and the facility and device records attached to its nodes, read
 * from JSON by Gson through the SerializedName keys. The root type and its nested Children type
 * declare the same keys, so a node at any depth maps onto either. Children nests itself through
 * its own children list, which lets the tree go to any depth. Each node carries its facility
 * records in facilitiesVos and its device records in lcmDeviceVos. Every constructor parameter has
 * a default, so Kotlin emits a no-argument constructor that Gson uses, and keys absent from the
 * JSON keep those defaults.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * The root node of the tree. As a data class, its equals and hashCode cover every field, including
 * the children list and both record lists, so comparing or hashing a root walks its whole subtree.
 * Since all fields are var, changing one after the node is stored in a hash-based set or map
 * leaves it unfindable there. children defaults to null rather than an empty list, and stays null
 * when the key is missing or null, so callers must check it before iterating. lcmDeviceVos is a
 * MutableList, so device records can be added or removed in place, unlike in Children.
 */
data class FacilitiesTreeBean(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("parentId")
    var parentId: String = "",


    @SerializedName("children")
    var children: List<Children>? = null,
    @SerializedName("categoryId")
    var categoryId: String = "",
    @SerializedName("parentCategoryId")
    var parentCategoryId: String = "",
    @SerializedName("parentCategoryName")
    var parentCategoryName: String = "",
    @SerializedName("partnerId")
    var partnerId: String = "",
    @SerializedName("projectId")
    var projectId: String = "",
    @SerializedName("categoryType")
    var categoryType: String = "",
    @SerializedName("categoryCode")
    var categoryCode: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("granularity")
    var granularity: String = "",
    @SerializedName("deviceType")
    var deviceType: String = "",
    @SerializedName("keyParam")
    var keyParam: String = "",
    @SerializedName("param1")
    var param1: String = "",
    @SerializedName("param2")
    var param2: String = "",
    @SerializedName("param3")
    var param3: String = "",



    @SerializedName("brandIds")
    var brandIds: String = "",
    @SerializedName("brandNames")
    var brandNames: String = "",
    @SerializedName("num")
    var num: String = "",
    @SerializedName("isDeal")
    var isDeal: String = "",
    @SerializedName("isCreate")
    var isCreate: String = "",




    @SerializedName("leaf")
    var leaf: Boolean = false,
    @SerializedName("treeLevel")
    var treeLevel: Double = 0.0,


    @SerializedName("facilitiesVos")
    var facilitiesVos: List<FacilitiesVo> = listOf(),
    @SerializedName("lcmDeviceVos")
    var lcmDeviceVos: MutableList<LcmDeviceVo> = mutableListOf(),

    @SerializedName("selectFlag")
    var selectFlag: String = ""
) {
    // A node below the root, holding the same keys as FacilitiesTreeBean. A field added to or
    // renamed in one therefore needs the same change in the other, or nodes at one of the two
    // levels will not read it. Its children list is typed as Children again, so Gson reads a tree
    // of any depth, and the recursion ends at nodes whose children key is absent or null.
    // treeLevel is a Double because Gson reads JSON numbers into that type: a level of 2 arrives
    // as 2.0, so call toInt() before comparing it with whole numbers. Here lcmDeviceVos is a
    // read-only List, so through this type it can be replaced but not edited.
    data class Children(
        @SerializedName("id")
        var id: String = "",
        @SerializedName("parentId")
        var parentId: String = "",
        @SerializedName("children")
        var children: List<Children>? = null,

        @SerializedName("categoryId")
        var categoryId: String = "",
        @SerializedName("parentCategoryId")
        var parentCategoryId: String = "",
        @SerializedName("parentCategoryName")
        var parentCategoryName: String = "",
        @SerializedName("partnerId")
        var partnerId: String = "",
        @SerializedName("projectId")
        var projectId: String = "",
        @SerializedName("categoryType")
        var categoryType: String = "",
        @SerializedName("categoryCode")
        var categoryCode: String = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("granularity")
        var granularity: String = "",
        @SerializedName("deviceType")
        var deviceType: String = "",
        @SerializedName("keyParam")
        var keyParam: String = "",
        @SerializedName("param1")
        var param1: String = "",
        @SerializedName("param2")
        var param2: String = "",
        @SerializedName("param3")
        var param3: String = "",
        @SerializedName("brandIds")
        var brandIds: String = "",
        @SerializedName("brandNames")
        var brandNames: String = "",
        @SerializedName("num")
        var num: String = "",
        @SerializedName("isDeal")
        var isDeal: String = "",
        @SerializedName("isCreate")
        var isCreate: String = "",
        @SerializedName("leaf")
        var leaf: Boolean = false,
        @SerializedName("treeLevel")
        var treeLevel: Double = 0.0,
        @SerializedName("facilitiesVos")
        var facilitiesVos: List<FacilitiesVo> = emptyList(),
        @SerializedName("lcmDeviceVos")
        var lcmDeviceVos: List<LcmDeviceVo> = ArrayList(),
        @SerializedName("selectFlag")
        var selectFlag:String =""
    )

    // A facility record attached to a tree node. It is a plain class rather than a data class, so
    // it has no generated equals, hashCode, toString or copy. Two instances with identical fields
    // are therefore unequal, and a copy must be built field by field. Fields declared Double, such
    // as parentId, groupId, houseId and floorId, take JSON numbers, so an id of 17 is held as
    // 17.0, and integers beyond 2^53 cannot be held exactly. fileList, categoryArray, locations
    // and lcmDeviceVos are List<Any>, so Gson fills them with maps for objects, Double for numbers
    // and String for text, rather than LcmDeviceVo instances.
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

    // A device record attached to a tree node. As a data class, its equals and hashCode use all of
    // its fields, so two devices from separate responses are equal only when every field matches,
    // not just deviceId. status, runningStatus, buildingId, unitId, houseId, floorId and groupId
    // are Double, so codes arrive as values like 1.0, and comparing one with an Int literal needs
    // a conversion first. Other ids, such as positionId and parentDeviceId, are String. Dates,
    // ratings and maintenance cycles are kept as the strings the JSON sends, without parsing.
    // deviceReplaceVoList and locations are List<Any> and hold Gson's generic maps and values.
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
