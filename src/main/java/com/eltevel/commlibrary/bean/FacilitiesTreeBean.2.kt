/*
 * Maps one node of a facilities category tree from JSON through Gson, each property bound to the
 * key named in its SerializedName annotation. The top-level node holds a list of Children, and
 * each Children holds its own nullable children list, so the tree nests to any depth. Every node
 * at every level carries the same category fields, plus lists of FacilitiesVo and LcmDeviceVo
 * entries. Nothing here links leaf to whether children is null or empty, so callers must check
 * both.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Root node type. Only leaf has a default, so Kotlin makes no no-argument constructor for this
 * class. Gson then builds it without calling the constructor, and the false default for leaf is
 * set only when Kotlin code constructs the node. A JSON number such as treeLevel 2 is read as 2.0.
 * A null children list and an empty one are separate cases.
 */
data class FacilitiesTreeBean(
    @SerializedName("id")
    var id: String,
    @SerializedName("parentId")
    var parentId: String,
    @SerializedName("children")
    var children: List<Children>?,

    @SerializedName("categoryId")
    var categoryId: String ,
    @SerializedName("parentCategoryId")
    var parentCategoryId: String ,
    @SerializedName("parentCategoryName")
    var parentCategoryName: String ,
    @SerializedName("partnerId")
    var partnerId: String ,
    @SerializedName("projectId")
    var projectId: String ,
    @SerializedName("categoryType")
    var categoryType: String ,
    @SerializedName("categoryCode")
    var categoryCode: String ,
    @SerializedName("name")
    var name: String ,
    @SerializedName("granularity")
    var granularity: String ,
    @SerializedName("deviceType")
    var deviceType: String ,
    @SerializedName("keyParam")
    var keyParam: String ,
    @SerializedName("param1")
    var param1: String ,
    @SerializedName("param2")
    var param2: String ,
    @SerializedName("param3")
    var param3: String ,
    @SerializedName("brandIds")
    var brandIds: String ,
    @SerializedName("brandNames")
    var brandNames: String ,
    @SerializedName("num")
    var num: String ,
    @SerializedName("isDeal")
    var isDeal: String ,
    @SerializedName("isCreate")
    var isCreate: String ,
    @SerializedName("leaf")
    var leaf: Boolean = false,
    @SerializedName("treeLevel")
    var treeLevel: Double ,
    @SerializedName("facilitiesVos")
    var facilitiesVos: List<FacilitiesVo>,
    @SerializedName("lcmDeviceVos")
    var lcmDeviceVos: List<LcmDeviceVo>,

    @SerializedName("selectFlag")
    var selectFlag:String
) {
    // Nested node type with the same keys as the root, recursing through its own children list.
    // Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson can then
    // build the object through it, and a key missing from the JSON leaves its default in place,
    // for example an empty string, 0.0 or an empty list.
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
}
