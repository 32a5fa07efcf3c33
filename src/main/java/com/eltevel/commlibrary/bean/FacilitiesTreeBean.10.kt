/*
 * Holds JSON records mapped by Gson: a facility tree node's own fields, plus a nested LcmDeviceVo
 * that describes one device. Each @SerializedName string names the JSON key that fills a property,
 * and Gson writes these private fields by reflection. Any key missing from the JSON leaves its
 * declared default in place: null, or 0.0 for the Double fields. LcmDeviceVo adds a hash built
 * from every field in declaration order, and a toString listing every field in that same order.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

// Facility tree node with its top-level string fields and the nested LcmDeviceVo device record,
// with its hashCode and toString.
// hasWBFlag, maxValue, minValue, locations and locationsName are declared with the class's other members.
class FacilitiesTreeBean {

    /**
     * The annotation string is what Gson matches against the JSON key. Renaming the Kotlin
     * property leaves parsing unchanged, but editing the string stops the field being filled, and
     * it silently stays null.
     */
    @SerializedName("categoryId")
    private var categoryId: String? = null

    /**
     * LcmDeviceVo declares partnerId under the same key. Each class keeps its own copy, and each
     * copy is filled only from the JSON object that Gson maps to that class.
     */
    @SerializedName("partnerId")
    private var partnerId: String? = null

    /**
     * Kept as a String here. No code shown converts or checks its format, so any JSON string value
     * is stored as it arrives.
     */
    @SerializedName("projectId")
    private var projectId: String? = null

    /**
     * The nested device record also has categoryCode. The two are independent fields and are never
     * synchronised by the code shown.
     */
    @SerializedName("categoryCode")
    private var categoryCode: String? = null

    @SerializedName("name")
    private var name: String? = null

    /**
     * param1 to param3 carry no fixed meaning in the code shown. They are stored as raw strings,
     * and LcmDeviceVo repeats the same three keys for its own JSON object.
     */
    @SerializedName("param1")
    private var param1: String? = null

    @SerializedName("param2")
    private var param2: String? = null

    @SerializedName("param3")
    private var param3: String? = null
    /**
     * Declared nested rather than inner, so it holds no reference to an enclosing
     * FacilitiesTreeBean. Gson can therefore build it alone, referred to as
     * FacilitiesTreeBean.LcmDeviceVo.
     */
    class LcmDeviceVo {
        /**
         * First field in both hashCode and toString. Adding a field anywhere in this list means
         * adding it at the matching place in both methods, or the hash and the printout drift from
         * the declared fields.
         */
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
        /**
         * A non-null Double, so it defaults to 0.0 when the key is absent. A JSON number such as
         * 12 is stored as 12.0 and prints as "12.0".
         */
        @SerializedName("groupId")
        private var groupId = 0.0
        @SerializedName("deviceQrCode")
        private var deviceQrCode: String? = null
        @SerializedName("fmQrCode")
        private var fmQrCode: String? = null
        @SerializedName("batchQrcodeId")
        private var batchQrcodeId: String? = null
        /**
         * Numeric code, while statusName further down carries a text form. Both are filled only
         * from the JSON, and nothing here derives one from the other.
         */
        @SerializedName("status")
        private var status = 0.0
        @SerializedName("runningStatus")
        private var runningStatus = 0.0
        /**
         * Building, public area, unit, house and floor ids are Doubles, but positionId and
         * currentPositionId are Strings. Comparing ids across these fields needs an explicit
         * conversion.
         */
        @SerializedName("buildingId")
        private var buildingId = 0.0
        @SerializedName("positionId")
        private var positionId: String? = null
        @SerializedName("publicAreaId")
        private var publicAreaId = 0.0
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
        /**
         * Same Double handling as groupId. A missing key gives 0.0, which the code shown cannot
         * tell apart from a real 0 sent in the JSON.
         */
        @SerializedName("unitId")
        private var unitId = 0.0
        @SerializedName("unitName")
        private var unitName: String? = null
        @SerializedName("floorName")
        private var floorName: String? = null
        @SerializedName("houseName")
        private var houseName: String? = null
        @SerializedName("houseId")
        private var houseId = 0.0
        @SerializedName("floorId")
        private var floorId = 0.0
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
        @SerializedName("ratedCurrent")
        private var ratedCurrent: String? = null
        @SerializedName("rangeCurrent")
        private var rangeCurrent: String? = null
        @SerializedName("subcompanyName")
        private var subcompanyName: String? = null
        @SerializedName("projectName")
        private var projectName: String? = null
        @SerializedName("facilitiesCode")
        private var facilitiesCode: String? = null
        @SerializedName("categoryCode")
        private var categoryCode: String? = null
        @SerializedName("parentDeviceCode")
        private var parentDeviceCode: String? = null
        @SerializedName("deviceCode")
        private var deviceCode: String? = null
        @SerializedName("name")
        private var name: String? = null
        @SerializedName("buildingName")
        private var buildingName: String? = null
        @SerializedName("address")
        private var address: String? = null
        @SerializedName("coverage")
        private var coverage: String? = null
        @SerializedName("statusName")
        private var statusName: String? = null
        @SerializedName("runningStatusName")
        private var runningStatusName: String? = null
        @SerializedName("monitorFlagName")
        private var monitorFlagName: String? = null
        @SerializedName("enablingTime")
        private var enablingTime: String? = null
        @SerializedName("models")
        private var models: String? = null
        @SerializedName("seriesNumber")
        private var seriesNumber: String? = null
        @SerializedName("manufactureFactory")
        private var manufactureFactory: String? = null
        @SerializedName("supplier")
        private var supplier: String? = null
        @SerializedName("installationUnit")
        private var installationUnit: String? = null
        @SerializedName("warrantyStartDate")
        private var warrantyStartDate: String? = null
        @SerializedName("warrantyEndDate")
        private var warrantyEndDate: String? = null
        @SerializedName("middleMaintenanceCycle")
        private var middleMaintenanceCycle: String? = null
        @SerializedName("bigMaintenanceCycle")
        private var bigMaintenanceCycle: String? = null
        @SerializedName("maintenanceUnit")
        private var maintenanceUnit: String? = null
        /**
         * Typed List<Any>, so Gson fills it with its generic values: maps for JSON objects,
         * Doubles for numbers, and Strings. It does not produce typed device records.
         */
        @SerializedName("deviceReplaceVoList")
        private var deviceReplaceVoList: List<Any>? = null
        @SerializedName("monitorIds")
        private var monitorIds: String? = null
        @SerializedName("hasWBFlag")
        private var hasWBFlag: String? = null
        @SerializedName("maxValue")
        private var maxValue: String? = null
        @SerializedName("minValue")
        private var minValue: String? = null
        /**
         * Like deviceReplaceVoList, a List<Any> of generic Gson values. Its order comes from the
         * JSON array and affects the hash.
         */
        @SerializedName("locations")
        private var locations: List<Any>? = null
        @SerializedName("locationsName")
        private var locationsName: String? = null

        /**
         * Every declared field is mixed into this hash in declaration order, multiplying by 31 at
         * each step. Int arithmetic wraps on overflow, and moving a line changes every resulting
         * value. A null String field or deviceReplaceVoList contributes 0, so a bean parsed from
         * JSON lacking any of these keys still hashes, as a HashMap key or HashSet element too.
         */
        override fun hashCode(): Int {
            // Seeding with the first field and folding in each later one means an unfilled bean,
            // with every String and list null and every Double 0.0, hashes to exactly 0. Each term
            // is 0, and 31 * 0 + 0 stays 0.
            var result = deviceId.hashCode()
            result = 31 * result + parentDeviceName.hashCode()
            result = 31 * result + parentDeviceId.hashCode()
            result = 31 * result + partnerId.hashCode()
            result = 31 * result + facilitiesId.hashCode()
            result = 31 * result + facilitiesName.hashCode()
            result = 31 * result + categoryId.hashCode()
            result = 31 * result + categoryName.hashCode()
            result = 31 * result + categoryNames.hashCode()
            result = 31 * result + projectId.hashCode()
            result = 31 * result + cityName.hashCode()
            // Double.hashCode xors the high and low 32 bits of the value's bit pattern. So 0.0
            // gives 0 and 1.0 gives 1072693248, while -0.0 hashes differently from 0.0 even though
            // the two compare equal numerically.
            result = 31 * result + groupId.hashCode()
            result = 31 * result + deviceQrCode.hashCode()
            result = 31 * result + fmQrCode.hashCode()
            result = 31 * result + batchQrcodeId.hashCode()
            // status, runningStatus and buildingId are folded in between String fields. Their
            // order here follows the field declarations rather than grouping by type.
            result = 31 * result + status.hashCode()
            result = 31 * result + runningStatus.hashCode()
            result = 31 * result + buildingId.hashCode()
            result = 31 * result + positionId.hashCode()
            result = 31 * result + publicAreaId.hashCode()
            result = 31 * result + publicAreaName.hashCode()
            result = 31 * result + createTime.hashCode()
            result = 31 * result + modifyTime.hashCode()
            result = 31 * result + maintenanceFrequency.hashCode()
            result = 31 * result + examinationDate.hashCode()
            result = 31 * result + daysRunning.hashCode()
            result = 31 * result + monitorFlag.hashCode()
            result = 31 * result + param1.hashCode()
            result = 31 * result + param2.hashCode()
            result = 31 * result + param3.hashCode()
            result = 31 * result + fileIds.hashCode()
            result = 31 * result + fileUrl.hashCode()
            result = 31 * result + fileName.hashCode()
            // From this point the ids unitId, houseId and floorId are mixed in with the same
            // Double hashing as groupId.
            result = 31 * result + unitId.hashCode()
            result = 31 * result + unitName.hashCode()
            result = 31 * result + floorName.hashCode()
            result = 31 * result + houseName.hashCode()
            result = 31 * result + houseId.hashCode()
            result = 31 * result + floorId.hashCode()
            result = 31 * result + position.hashCode()
            result = 31 * result + currentPositionId.hashCode()
            result = 31 * result + detailedAddress.hashCode()
            result = 31 * result + brandName.hashCode()
            result = 31 * result + ratedPower.hashCode()
            result = 31 * result + ratedVoltage.hashCode()
            result = 31 * result + ratedCurrent.hashCode()
            result = 31 * result + rangeCurrent.hashCode()
            result = 31 * result + subcompanyName.hashCode()
            result = 31 * result + projectName.hashCode()
            result = 31 * result + facilitiesCode.hashCode()
            result = 31 * result + categoryCode.hashCode()
            result = 31 * result + parentDeviceCode.hashCode()
            result = 31 * result + deviceCode.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + buildingName.hashCode()
            result = 31 * result + address.hashCode()
            result = 31 * result + coverage.hashCode()
            result = 31 * result + statusName.hashCode()
            result = 31 * result + runningStatusName.hashCode()
            result = 31 * result + monitorFlagName.hashCode()
            result = 31 * result + enablingTime.hashCode()
            result = 31 * result + models.hashCode()
            result = 31 * result + seriesNumber.hashCode()
            result = 31 * result + manufactureFactory.hashCode()
            result = 31 * result + supplier.hashCode()
            result = 31 * result + installationUnit.hashCode()
            result = 31 * result + warrantyStartDate.hashCode()
            result = 31 * result + warrantyEndDate.hashCode()
            result = 31 * result + middleMaintenanceCycle.hashCode()
            result = 31 * result + bigMaintenanceCycle.hashCode()
            result = 31 * result + maintenanceUnit.hashCode()
            // A List hash depends on element order and on each element's hashCode. An empty list
            // contributes 1, and a null list 0.
            result = 31 * result + deviceReplaceVoList.hashCode()
            // The remaining fields follow in the order they were declared, after the list term
            // above.
            result = 31 * result + monitorIds.hashCode()
            result = 31 * result + hasWBFlag.hashCode()
            result = 31 * result + maxValue.hashCode()
            result = 31 * result + minValue.hashCode()
            // An empty locations list adds 1 and a null one adds 0. In a bean where everything
            // else is unset, only an empty locations list would give 31 * 1 + 0 = 31, since
            // locationsName is still folded in after it.
            result = 31 * result + locations.hashCode()
            // The last term is added without a further multiplication. In a bean where only
            // locationsName is "a" ("a".hashCode() is 97), every earlier step stays 0 and the
            // result is 97.
            result = 31 * result + locationsName.hashCode()
            // The class does not override equals, so two instances with identical fields still
            // compare as different objects in a HashSet or HashMap. The hash must be read after
            // Gson has finished filling the fields, because a bean stored in a hashed collection
            // is looked up by this value.
            return result
        }

        /**
         * Like hashCode, this never throws on nulls. String templates render a null field as
         * "null", and each Double prints with a decimal point, such as "0.0" or "3.0".
         */
        override fun toString(): String {
            // Lists print through their own toString: a JSON array of objects shows as something
            // like [{k=v}], and a null list prints as "null". Field order matches hashCode and the
            // declarations, so one output lines up with the other when debugging.
            return "LcmDeviceVo(deviceId=$deviceId, " +
                    "parentDeviceName=$parentDeviceName, " +
                    "parentDeviceId=$parentDeviceId, " +
                    "partnerId=$partnerId, " +
                    "facilitiesId=$facilitiesId, " +
                    "facilitiesName=$facilitiesName, " +
                    "categoryId=$categoryId, " +
                    "categoryName=$categoryName, " +
                    "categoryNames=$categoryNames, " +
                    "projectId=$projectId, " +
                    "cityName=$cityName, " +
                    "groupId=$groupId, " +
                    "deviceQrCode=$deviceQrCode, " +
                    "fmQrCode=$fmQrCode, " +
                    "batchQrcodeId=$batchQrcodeId, " +
                    "status=$status, " +
                    "runningStatus=$runningStatus, " +
                    "buildingId=$buildingId, " +
                    "positionId=$positionId, " +
                    "publicAreaId=$publicAreaId, " +
                    "publicAreaName=$publicAreaName, " +
                    "createTime=$createTime, " +
                    "modifyTime=$modifyTime, " +
                    "maintenanceFrequency=$maintenanceFrequency, " +
                    "examinationDate=$examinationDate, " +
                    "daysRunning=$daysRunning, " +
                    "monitorFlag=$monitorFlag, " +
                    "param1=$param1, " +
                    "param2=$param2, " +
                    "param3=$param3, " +
                    "fileIds=$fileIds, " +
                    "fileUrl=$fileUrl, " +
                    "fileName=$fileName, " +
                    "unitId=$unitId, " +
                    "unitName=$unitName, " +
                    "floorName=$floorName, " +
                    "houseName=$houseName, " +
                    "houseId=$houseId, " +
                    "floorId=$floorId, " +
                    "position=$position, " +
                    "currentPositionId=$currentPositionId, " +
                    "detailedAddress=$detailedAddress, " +
                    "brandName=$brandName, " +
                    "ratedPower=$ratedPower, " +
                    "ratedVoltage=$ratedVoltage, " +
                    "ratedCurrent=$ratedCurrent, " +
                    "rangeCurrent=$rangeCurrent, " +
                    "subcompanyName=$subcompanyName, " +
                    "projectName=$projectName, " +
                    "facilitiesCode=$facilitiesCode, " +
                    "categoryCode=$categoryCode, " +
                    "parentDeviceCode=$parentDeviceCode, " +
                    "deviceCode=$deviceCode, " +
                    "name=$name, " +
                    "buildingName=$buildingName, " +
                    "address=$address, " +
                    "coverage=$coverage, " +
                    "statusName=$statusName, " +
                    "runningStatusName=$runningStatusName, " +
                    "monitorFlagName=$monitorFlagName, " +
                    "enablingTime=$enablingTime, " +
                    "models=$models, " +
                    "seriesNumber=$seriesNumber, " +
                    "manufactureFactory=$manufactureFactory, " +
                    "supplier=$supplier, " +
                    "installationUnit=$installationUnit, " +
                    "warrantyStartDate=$warrantyStartDate, " +
                    "warrantyEndDate=$warrantyEndDate, " +
                    "middleMaintenanceCycle=$middleMaintenanceCycle, " +
                    "bigMaintenanceCycle=$bigMaintenanceCycle, " +
                    "maintenanceUnit=$maintenanceUnit, " +
                    "deviceReplaceVoList=$deviceReplaceVoList, " +
                    "monitorIds=$monitorIds, " +
                    "hasWBFlag=$hasWBFlag, " +
                    "maxValue=$maxValue, " +
                    "minValue=$minValue, " +
                    "locations=$locations, " +
                    "locationsName=$locationsName" +
                    ")"
        }
    }
}
