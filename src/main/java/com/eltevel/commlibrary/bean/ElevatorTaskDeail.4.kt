/*
 * Gson model classes for an elevator task detail response. They hold only strings, one boolean and
 * one list read from JSON, with no logic of their own. The outer class maps a few top-level device
 * keys, while Device and ForewarnSubWorkbill are nested types parsed on their own, since the outer
 * class declares no field of either type. Every field is private and has no accessor here, so
 * values are reached only through reflection or the members a data class generates.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ElevatorTaskDeail{

    /*******************电梯设备信息********/
    data class Device(
        @SerializedName("activationDate")
        private val activationDate: String,
        @SerializedName("address")
        private val address: String,
        @SerializedName("airConditioningInstalled")
        private val airConditioningInstalled: Boolean,
        @SerializedName("bigRepairPeriod")
        private val bigRepairPeriod: String,
        @SerializedName("brandId")
        private val brandId: String,
        @SerializedName("brandName")
        private val brandName: String,
        @SerializedName("buildingId")
        private val buildingId: String,
        @SerializedName("buildingName")
        private val buildingName: String,
        @SerializedName("category")
        private val category: String,
        @SerializedName("contact")
        private val contact: String,
        @SerializedName("contactPhone")
        private val contactPhone: String,
        @SerializedName("contractCode")
        private val contractCode: String,
        @SerializedName("contractEndDate")
        private val contractEndDate: String,
        @SerializedName("contractStartDate")
        private val contractStartDate: String,
        @SerializedName("createId")
        private val createId: String,
        @SerializedName("createTime")
        private val createTime: String,
        @SerializedName("deviceCode")
        private val deviceCode: String,
        @SerializedName("deviceName")
        private val deviceName: String,
        @SerializedName("devicePictureUrl")
        private val devicePictureUrl: String,
        @SerializedName("floorId")
        private val floorId: String,
        @SerializedName("floorName")
        private val floorName: String,
        @SerializedName("houseId")
        private val houseId: String,
        @SerializedName("houseName")
        private val houseName: String,
        @SerializedName("id")
        private val id: String,
        @SerializedName("installationUnit")
        private val installationUnit: String,
        @SerializedName("isDeleted")
        private val isDeleted: String,
        @SerializedName("landings")
        private val landings: String,
        @SerializedName("liftingHeight")
        private val liftingHeight: String,
        @SerializedName("manufacturersId")
        private val manufacturersId: String,
        @SerializedName("manufacturersName")
        private val manufacturersName: String,
        @SerializedName("middleRepairPeriod")
        private val middleRepairPeriod: String,
        @SerializedName("model")
        private val model: String,
        @SerializedName("modifyId")
        private val modifyId: String,
        @SerializedName("modifyTime")
        private val modifyTime: String,
        @SerializedName("position")
        private val position: String,
        @SerializedName("projectId")
        private val projectId: String,
        @SerializedName("projectName")
        private val projectName: String,
        @SerializedName("publicAreaId")
        private val publicAreaId: String,
        @SerializedName("publicAreaName")
        private val publicAreaName: String,
        @SerializedName("qrCode")
        private val qrCode: String,
        @SerializedName("qrcodeId")
        private val qrcodeId: String,
        @SerializedName("runningStatus")
        private val runningStatus: String,
        @SerializedName("serialNumber")
        private val serialNumber: String,
        @SerializedName("speed")
        private val speed: String,
        @SerializedName("status")
        private val status: String,
        @SerializedName("supplierCode")
        private val supplierCode: String,
        @SerializedName("supplierName")
        private val supplierName: String,
        @SerializedName("unitId")
        private val unitId: String,
        @SerializedName("unitName")
        private val unitName: String,
        @SerializedName("warrantyEndDate")
        private val warrantyEndDate: String,
        @SerializedName("warrantyStartDate")
        private val warrantyStartDate: String,
        @SerializedName("weightCapacity")
        private val weightCapacity: String,
        @SerializedName("workerNumber")
        private val workerNumber: String,
        @SerializedName("zoneId")
        private val zoneId: String,
        @SerializedName("zoneName")
        private val zoneName: String
    )

    /*******************预警任务工单信息********/
    class ForewarnSubWorkbill {
        // ForewarnSubWorkbill, unlike Device, uses nullable vars that start as null, so a key
        // missing from the JSON just leaves its field null. All values here, including flags and
        // counts, arrive as strings and are not parsed or checked in this class.
        @SerializedName("condolenceMoney")
        private var condolenceMoney: String? = null
        @SerializedName("content")
        private var content: String? = null
        @SerializedName("createId")
        private var createId: String? = null
        @SerializedName("createTime")
        private var createTime: String? = null
        @SerializedName("duplicateElevator")
        private var duplicateElevator //副梯号
                : String? = null
        @SerializedName("falsePositive")
        private var falsePositive: String? = null
        @SerializedName("fileUrl")
        private var fileUrl: String? = null
        // fileUrls is a list kept alongside the single fileUrl string. Gson fills it with a
        // java.util.ArrayList, leaves it null when the key is absent, and turns an empty JSON
        // array into an empty list rather than null.
        @SerializedName("fileUrls")
        private var fileUrls: ArrayList<String>? = null
        @SerializedName("id")
        private var id: String? = null
        @SerializedName("isArtificial")
        private var isArtificial: String? = null
        @SerializedName("isDeleted")
        private var isDeleted: String? = null
        @SerializedName("isTrapped")
        private var isTrapped: String? = null

        // Flags such as isTrapped, isWeiXiuTicket, isArtificial and falsePositive are kept as raw
        // strings, so any test on them must compare string values wherever they are read.
        @SerializedName("isWeiXiuTicket")
        private var isWeiXiuTicket: String? = null
        @SerializedName("deviceCode")
        private var deviceCode: String? = null
        @SerializedName("deviceId")
        private var deviceId: String? = null
        @SerializedName("maintenanceFund")
        private var maintenanceFund: String? = null
        // The photo bounds are strings as well, so a value like "3" must be converted before use
        // as a number, and a missing key gives null rather than zero.
        @SerializedName("maxPhotoNums")
        private var maxPhotoNums: String? = null
        @SerializedName("minPhotoNums")
        private var minPhotoNums: String? = null
        @SerializedName("modifyId")
        private var modifyId: String? = null
        @SerializedName("modifyTime")
        private var modifyTime: String? = null
        @SerializedName("refTicketId")
        private var refTicketId: String? = null
        @SerializedName("refWorkerNumber")
        private var refWorkerNumber: String? = null
        @SerializedName("ticketId")
        private var ticketId: String? = null
        @SerializedName("workerNumber")
        private var workerNumber: String? = null

    }

    /**
     * The outer class reads only these top-level keys. They share JSON names with Device fields,
     * but each object is filled only from the keys at its own level of the JSON.
     */
    @SerializedName("deviceCode")
    private var deviceCode: String? = null
    @SerializedName("deviceName")
    private var deviceName: String? = null
    @SerializedName("position")
    private var position: String? = null
    @SerializedName("projectId")
    private var projectId: String? = null
    @SerializedName("projectName")
    private var projectName: String? = null
    @SerializedName("runningStatus")
    private var runningStatus: String? = null
    /**
     * workerNumber also appears in Device and ForewarnSubWorkbill. The three are independent
     * fields, and nothing in these classes keeps them equal.
     */
    @SerializedName("workerNumber")
    private var workerNumber: String? = null

}
