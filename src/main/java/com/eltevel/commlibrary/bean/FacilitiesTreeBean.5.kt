/*
 * Describes a JSON shape for facility tree data that Gson fills through reflection, using each
 * @SerializedName key as the field's JSON name. The outer bean holds one node's identifiers and
 * name plus a typed list of LcmDeviceVo, so device objects nested under "lcmDeviceVos" become
 * LcmDeviceVo instances. FacilitiesVo is a separate, flat record that no field here references.
 * There are no methods, and the fields of the outer bean and LcmDeviceVo are private with no
 * accessors in this code, so they are read only through reflection.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

// Tree bean with its own fields and the nested FacilitiesVo and LcmDeviceVo types,
// which carry the facility and device records.
class FacilitiesTreeBean {
    /**
     * Each String field starts null, so a key missing from the JSON, or sent as null, leaves it
     * null.
     */
    @SerializedName("id")
    private var id: String? = null

    /**
     * Both parent and own id are kept as strings, so numeric ids in the JSON arrive in text form
     * rather than as numbers.
     */
    @SerializedName("parentId")
    private var parentId: String? = null

    @SerializedName("categoryId")
    private var categoryId: String? = null

    @SerializedName("partnerId")
    private var partnerId: String? = null

    @SerializedName("projectId")
    private var projectId: String? = null

    @SerializedName("categoryCode")
    private var categoryCode: String? = null

    @SerializedName("name")
    private var name: String? = null

    /**
     * The element type here is LcmDeviceVo, so Gson builds a typed object for each array entry. A
     * missing key leaves the list null, while "[]" gives an empty list.
     */
    @SerializedName("lcmDeviceVos")
    private var lcmDeviceVos: List<LcmDeviceVo>? = null

    /**
     * Gson fills this data class without calling its constructor, because it has no no-argument
     * form, so a key missing from the JSON leaves a property null despite its non-null type.
     * Numeric ids such as parentId, groupId, houseId and floorId are Doubles, so a JSON 12 is
     * stored as 12.0. The List<Any> properties get untyped elements: JSON objects become Gson maps
     * and numbers become Doubles, unlike the typed lcmDeviceVos list of the outer class.
     */
    data class FacilitiesVo(
        @SerializedName("id") val id: String,
        @SerializedName("parentId") val parentId: Double,
        @SerializedName("facilitiesId") val facilitiesId: String,
        @SerializedName("partnerId") val partnerId: String,
        @SerializedName("categoryId") val categoryId: String,
        @SerializedName("categoryNames") val categoryNames: String,
        @SerializedName("projectId") val projectId: String,
        @SerializedName("cityName") val cityName: String,
        @SerializedName("groupId") val groupId: Double,
        @SerializedName("facilitiesQrCode") val facilitiesQrCode: String,
        @SerializedName("fmQrCode") val fmQrCode: String,
        @SerializedName("batchQrcodeId") val batchQrcodeId: String,
        @SerializedName("monitorFlag") val monitorFlag: String,
        @SerializedName("publicAreaId") val publicAreaId: Double,
        @SerializedName("publicAreaName") val publicAreaName: String,
        @SerializedName("buildingId") val buildingId: String,
        @SerializedName("houseName") val houseName: String,
        @SerializedName("houseId") val houseId: Double,
        @SerializedName("floorId") val floorId: Double,
        @SerializedName("status") val status: String,
        @SerializedName("runningStatus") val runningStatus: String,
        @SerializedName("createTime") val createTime: String,
        @SerializedName("modifyTime") val modifyTime: String,
        @SerializedName("fileIds") val fileIds: String,
        @SerializedName("fileKey") val fileKey: String,
        @SerializedName("position") val position: String,
        @SerializedName("currentPositionId") val currentPositionId: String,
        @SerializedName("unitId") val unitId: String,
        @SerializedName("unitName") val unitName: String,
        @SerializedName("floorName") val floorName: String,
        @SerializedName("fileUrl") val fileUrl: String,
        @SerializedName("fileName") val fileName: String,
        @SerializedName("fileList") val fileList: List<Any>,
        @SerializedName("detailedAddress") val detailedAddress: String,
        @SerializedName("monitorIds") val monitorIds: String,
        @SerializedName("subcompanyName") val subcompanyName: String,
        @SerializedName("projectName") val projectName: String,
        @SerializedName("buildingName") val buildingName: String,
        @SerializedName("address") val address: String,
        @SerializedName("categoryCode") val categoryCode: String,
        @SerializedName("categoryName") val categoryName: String,
        @SerializedName("facilitiesCode") val facilitiesCode: String,
        @SerializedName("name") val name: String,
        @SerializedName("commonName") val commonName: String,
        @SerializedName("statusName") val statusName: String,
        @SerializedName("runningStatusName") val runningStatusName: String,
        @SerializedName("monitorFlagName") val monitorFlagName: String,
        @SerializedName("facilitiesDescribe") val facilitiesDescribe: String,
        @SerializedName("remark") val remark: String,
        @SerializedName("hasWBFlag") val hasWBFlag: String,
        @SerializedName("categoryArray") val categoryArray: List<Any>,
        @SerializedName("locations") val locations: List<Any>,
        @SerializedName("lcmDeviceVos") val lcmDeviceVos: List<Any>,
        @SerializedName("locationsName") val locationsName: String
    )

    /**
     * Every field has an initializer and there is a no-argument constructor, so Gson builds
     * instances through it and the defaults of null or 0.0 hold for any key the JSON omits.
     */
    class LcmDeviceVo {
        // The device's own id; parentDeviceId and parentDeviceName below point to another device
        // by id and by name.
        @SerializedName("deviceId")
        private var deviceId: String? = null

        @SerializedName("parentDeviceName")
        private var parentDeviceName: String? = null

        @SerializedName("parentDeviceId")
        private var parentDeviceId: String? = null

        @SerializedName("partnerId")
        private var partnerId: String? = null

        @SerializedName("facilitiesId")
        private var facilitiesId: String? = null

        @SerializedName("facilitiesName")
        private var facilitiesName: String? = null

        @SerializedName("categoryId")
        private var categoryId: String? = null

        @SerializedName("categoryName")
        private var categoryName: String? = null

        @SerializedName("categoryNames")
        private var categoryNames: String? = null

        @SerializedName("projectId")
        private var projectId: String? = null

        @SerializedName("cityName")
        private var cityName: String? = null

        // Numeric fields default to 0.0, so a missing "groupId" and an explicit 0 both read as
        // 0.0. A JSON null does not overwrite a primitive Double, so it also leaves 0.0.
        @SerializedName("groupId")
        private var groupId: Double = 0.0

        @SerializedName("deviceQrCode")
        private var deviceQrCode: String? = null

        @SerializedName("fmQrCode")
        private var fmQrCode: String? = null

        @SerializedName("batchQrcodeId")
        private var batchQrcodeId: String? = null

        // status and runningStatus are Doubles here but Strings in FacilitiesVo, so the same JSON
        // key gives a number on a device and text on a facility.
        @SerializedName("status")
        private var status: Double = 0.0

        @SerializedName("runningStatus")
        private var runningStatus: Double = 0.0

        // buildingId is numeric here but a String in FacilitiesVo. For example, "buildingId": 3 is
        // read as 3.0 in this class.
        @SerializedName("buildingId")
        private var buildingId: Double = 0.0

        @SerializedName("positionId")
        private var positionId: String? = null

        @SerializedName("publicAreaId")
        private var publicAreaId: Double = 0.0

        @SerializedName("publicAreaName")
        private var publicAreaName: String? = null

        @SerializedName("createTime")
        private var createTime: String? = null

        @SerializedName("modifyTime")
        private var modifyTime: String? = null

        @SerializedName("maintenanceFrequency")
        private var maintenanceFrequency: String? = null

        @SerializedName("examinationDate")
        private var examinationDate: String? = null

        @SerializedName("daysRunning")
        private var daysRunning: String? = null

        @SerializedName("monitorFlag")
        private var monitorFlag: String? = null

        // param1 to param3 are plain strings stored exactly as received, with no type or meaning
        // set by this code.
        @SerializedName("param1")
        private var param1: String? = null

        @SerializedName("param2")
        private var param2: String? = null

        @SerializedName("param3")
        private var param3: String? = null

        @SerializedName("fileIds")
        private var fileIds: String? = null

        @SerializedName("fileUrl")
        private var fileUrl: String? = null

        @SerializedName("fileName")
        private var fileName: String? = null

        // unitId is a Double while unitName is a String, so the id and its display name are read
        // by different adapters.
        @SerializedName("unitId")
        private var unitId: Double = 0.0

        @SerializedName("unitName")
        private var unitName: String? = null

        @SerializedName("floorName")
        private var floorName: String? = null

        @SerializedName("houseName")
        private var houseName: String? = null

        @SerializedName("houseId")
        private var houseId: Double = 0.0

        @SerializedName("floorId")
        private var floorId: Double = 0.0

        @SerializedName("position")
        private var position: String? = null

        @SerializedName("currentPositionId")
        private var currentPositionId: String? = null

        @SerializedName("detailedAddress")
        private var detailedAddress: String? = null

        @SerializedName("brandName")
        private var brandName: String? = null

        @SerializedName("ratedPower")
        private var ratedPower: String? = null

        @SerializedName("ratedVoltage")
        private var ratedVoltage: String? = null

        // The rated power, voltage and current fields are Strings, so any unit or formatting in
        // the JSON text is kept as sent and not parsed into numbers.
        @SerializedName("ratedCurrent")
        private var ratedCurrent: String? = null

    }
}
