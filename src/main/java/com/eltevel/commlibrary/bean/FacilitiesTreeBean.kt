package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor, and Gson uses
 * it: a key missing from the JSON keeps its default ("", false, 0.0 or an empty list). An explicit
 * JSON null is still written in by reflection, even into non-null types. Equality and hashCode
 * cover every field, including the mutable lcmDeviceVos list.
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
)
