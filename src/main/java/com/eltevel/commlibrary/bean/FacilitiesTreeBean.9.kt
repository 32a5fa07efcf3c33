/*
 * Describes one node of a facilities tree as Gson reads it from JSON. Each node carries its id,
 * its parent's id, a description, its child nodes in list and the devices attached to it in
 * lcmDeviceVo. Because list holds the same type, a whole nested tree is parsed in a single
 * deserialization. getText chooses the label shown for a node, from its own description or else
 * from its first device. LcmDeviceVo holds the full device record. Its no-argument constructor
 * gives Gson a starting object, so device fields missing from the JSON keep empty or zero values
 * instead of null.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Only the five primary-constructor properties take part in the generated equals, hashCode,
 * toString, copy and componentN functions. The private properties in the body are left out of
 * them, so two nodes that differ only in, say, name or categoryId still compare equal. The
 * constructor properties carry no SerializedName, so Gson matches them to JSON keys spelled
 * exactly like the property names.
 */
data class FacilitiesTreeBean(
    val lcmDeviceVo: List<LcmDeviceVo>?,
    val list: List<FacilitiesTreeBean>?,
    val id: String?,
    val parentId: String?,
    val desc: String?
)
{
    /**
     * The body properties start as null and are written by Gson through reflection from the keys
     * named in their annotations. Being private, they can only be read from inside this class.
     */
    @SerializedName("categoryId")
    private val categoryId: String? = null
    @SerializedName("partnerId")
    private val partnerId: String? = null
    @SerializedName("projectId")
    private val projectId: String? = null
    @SerializedName("categoryCode")
    private val categoryCode: String? = null
    @SerializedName("name")
    private val name: String? = null
    @SerializedName("param1")
    private val param1: String? = null
    @SerializedName("param2")
    private val param2: String? = null
    @SerializedName("param3")
    private val param3: String? = null

    // Uses the description, else the first device's facility name, else a placeholder text.
    fun getText():String{
        // The Elvis chain is tried left to right. A desc of "Pump room" is returned as is. With
        // desc null and devices [A, B], A's facilitiesName is returned. With desc null and
        // lcmDeviceVo null or empty, firstOrNull yields null and the fixed text is returned. An
        // empty desc is not null, so it comes back as an empty label rather than falling through.
        return desc?:lcmDeviceVo?.firstOrNull()?.facilitiesName?:"暂无名字"
    }

    /**
     * Each constructor property is bound to its JSON key by SerializedName. facilitiesName is the
     * only public one, and it is what getText reads. Numeric fields such as groupId, status,
     * unitId, houseId and floorId are typed Double, so a JSON value of 12 arrives as 12.0.
     */
    data class LcmDeviceVo(
        @SerializedName("deviceId") private val deviceId: String,
        @SerializedName("parentDeviceName") private val parentDeviceName: String,
        @SerializedName("parentDeviceId") private val parentDeviceId: String,
        @SerializedName("partnerId") private val partnerId: String,
        @SerializedName("facilitiesId") private val facilitiesId: String,
        @SerializedName("facilitiesName") val facilitiesName: String,
        @SerializedName("categoryId") private val categoryId: String,
        @SerializedName("categoryName") private val categoryName: String,
        @SerializedName("categoryNames") private val categoryNames: String,
        @SerializedName("projectId") private val projectId: String,
        @SerializedName("cityName") private val cityName: String,
        @SerializedName("groupId") private val groupId: Double,
        @SerializedName("deviceQrCode") private val deviceQrCode: String,
        @SerializedName("fmQrCode") private val fmQrCode: String,
        @SerializedName("batchQrcodeId") private val batchQrcodeId: String,
        @SerializedName("status") private val status: Double,
        @SerializedName("runningStatus") private val runningStatus: Double,
        @SerializedName("buildingId") private val buildingId: Double,
        @SerializedName("positionId") private val positionId: String,
        @SerializedName("publicAreaId") private val publicAreaId: Double,
        @SerializedName("publicAreaName") private val publicAreaName: String,
        @SerializedName("createTime") private val createTime: String,
        @SerializedName("modifyTime") private val modifyTime: String,
        @SerializedName("maintenanceFrequency") private val maintenanceFrequency: String,
        @SerializedName("examinationDate") private val examinationDate: String,
        @SerializedName("daysRunning") private val daysRunning: String,
        @SerializedName("monitorFlag") private val monitorFlag: String,
        @SerializedName("param1") private val param1: String,
        @SerializedName("param2") private val param2: String,
        @SerializedName("param3") private val param3: String,
        @SerializedName("fileIds") private val fileIds: String,
        @SerializedName("fileUrl") private val fileUrl: String,
        @SerializedName("fileName") private val fileName: String,
        @SerializedName("unitId") private val unitId: Double,
        @SerializedName("unitName") private val unitName: String,
        @SerializedName("floorName") private val floorName: String,
        @SerializedName("houseName") private val houseName: String,
        @SerializedName("houseId") private val houseId: Double,
        @SerializedName("floorId") private val floorId: Double,
        @SerializedName("position") private val position: String,
        @SerializedName("currentPositionId") private val currentPositionId: String,
        @SerializedName("detailedAddress") private val detailedAddress: String,
        @SerializedName("brandName") private val brandName: String,
        @SerializedName("ratedPower") private val ratedPower: String,
        @SerializedName("ratedVoltage") private val ratedVoltage: String,
        @SerializedName("ratedCurrent") private val ratedCurrent: String,
        @SerializedName("rangeCurrent") private val rangeCurrent: String,
        @SerializedName("subcompanyName") private val subcompanyName: String,
        @SerializedName("projectName") private val projectName: String,
        @SerializedName("facilitiesCode") private val facilitiesCode: String,
        @SerializedName("categoryCode") private val categoryCode: String,
        @SerializedName("parentDeviceCode") private val parentDeviceCode: String,
        @SerializedName("deviceCode") private val deviceCode: String,
        @SerializedName("name") private val name: String,
        @SerializedName("buildingName") private val buildingName: String,
        @SerializedName("address") private val address: String,
        @SerializedName("coverage") private val coverage: String,
        @SerializedName("statusName") private val statusName: String,
        @SerializedName("runningStatusName") private val runningStatusName: String,
        @SerializedName("monitorFlagName") private val monitorFlagName: String,
        @SerializedName("enablingTime") private val enablingTime: String,
        @SerializedName("models") private val models: String,
        @SerializedName("seriesNumber") private val seriesNumber: String,
        @SerializedName("manufactureFactory") private val manufactureFactory: String,
        @SerializedName("supplier") private val supplier: String,
        @SerializedName("installationUnit") private val installationUnit: String,
        @SerializedName("warrantyStartDate") private val warrantyStartDate: String,
        @SerializedName("warrantyEndDate") private val warrantyEndDate: String,
        @SerializedName("middleMaintenanceCycle") private val middleMaintenanceCycle: String,
        @SerializedName("bigMaintenanceCycle") private val bigMaintenanceCycle: String,
        @SerializedName("maintenanceUnit") private val maintenanceUnit: String,
        @SerializedName("deviceReplaceVoList") private val deviceReplaceVoList: List<Any>,
        @SerializedName("monitorIds") private val monitorIds: String,
        @SerializedName("hasWBFlag") private val hasWBFlag: String,
        @SerializedName("maxValue") private val maxValue: String,
        @SerializedName("minValue") private val minValue: String,
        @SerializedName("locations") private val locations: List<Any>,
        @SerializedName("locationsName") private val locationsName: String,
    ) {
        // Passes a default for every primary-constructor parameter by position: "" for each
        // String, 0.0 for each Double, and emptyList() for deviceReplaceVoList and locations. Gson
        // uses a no-argument constructor when one exists, so any field absent from the JSON keeps
        // these defaults. The argument list must follow the primary constructor's order and types
        // exactly. Adding, removing or moving a property there needs the matching edit here, or
        // this call no longer compiles.
        constructor()
                : this("", "", "", "", "", "", "", "", "", "", "", 0.0, "", "",
            "", 0.0, 0.0, 0.0, "", 0.0, "", "", "", "", "", "",
            "", "", "", "", "", "", "", 0.0, "", "", "", 0.0, 0.0,
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            emptyList(), "", "", "", "", emptyList(), "")
    }

}
