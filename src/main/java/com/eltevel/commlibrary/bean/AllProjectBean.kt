/*
 * Holds one entry of a project tree parsed from JSON with Gson. Each entry carries ids and names
 * for the project, building, unit, floor and zone, plus parent and type fields.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

data class AllProjectBean(
    @SerializedName("buildingId") var buildingId: String = "",
    @SerializedName("buildingName") var buildingName: String = "",
    @SerializedName("floor") var floor: String = "",
    @SerializedName("floorId") var floorId: String = "",
    @SerializedName("id") var id: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("parentId") var parentId: String = "",
    @SerializedName("projectId") var projectId: String = "",
    @SerializedName("projectName") var projectName: String = "",
    @SerializedName("projectStaffId") var projectStaffId: String = "",
    @SerializedName("staffId") var staffId: String = "",
    @SerializedName("type") var type: String = "",
    @SerializedName("unitId") var unitId: String = "",
    @SerializedName("unitName") var unitName: String = "",
    @SerializedName("zoneId") var zoneId: String = "",
    @SerializedName("zoneName") var zoneName: String = ""
)
