/*
 * Holds one staff-to-project assignment record, decoded from JSON by Gson with each property bound
 * to the key of the same name. Every constructor parameter has a default, so Kotlin also emits a
 * no-argument constructor, and keys missing from the JSON leave 0 or an empty string.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * zoneId is a String while the other ids are Int, so a numeric zoneId decodes as text.
 */
data class StaffProjectListBean(

    @SerializedName("buildingId")

    var buildingId: Int = 0,

    @SerializedName("buildingName")

    var buildingName: String = "",

    @SerializedName("floor")

    var floor: String = "",

    @SerializedName("floorId")

    var floorId: Int = 0,

    @SerializedName("id")

    var id: Int = 0,

    @SerializedName("name")

    var name: String = "",

    @SerializedName("parentId")

    var parentId: Int = 0,

    @SerializedName("projectId")

    var projectId: Int = 0,

    @SerializedName("projectName")

    var projectName: String = "",

    @SerializedName("projectStaffId")

    var projectStaffId: Int = 0,

    @SerializedName("staffId")

    var staffId: Int = 0,

    @SerializedName("type")

    var type: Int = 0,

    @SerializedName("unitId")

    var unitId: Int = 0,

    @SerializedName("unitName")

    var unitName: String = "",

    @SerializedName("zoneId")

    var zoneId: String = "",

    @SerializedName("zoneName")

    var zoneName: String = ""

)
