/*
 * Holds one device record as Gson reads it from JSON: its name, model, codes and running status;
 * its place in a project, zone, building, unit, floor, house and public area; its contract and
 * warranty dates; and its repair periods and physical ratings. Each SerializedName annotation
 * binds a property to the JSON key with the same spelling, so renaming a property in Kotlin leaves
 * the JSON mapping unchanged. Dates and times stay as raw strings and are never parsed here.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * As a data class, equals, hashCode, toString, copy and the componentN functions cover all
 * constructor properties in declaration order, so two records are equal only when every field
 * matches. No property has a default value, so Kotlin callers must pass every argument.
 * Serializable lets the whole record go through Java serialization, since every field is a String,
 * Int or Boolean. Some ids are typed differently from the rest (houseId and publicAreaId are Int),
 * and isDeleted is an Int flag, so callers compare it as a number.
 */
data class Codebean(
    @SerializedName("activationDate")
    var activationDate: String,
    @SerializedName("address")
    var address: String,
    @SerializedName("airConditioningInstalled")
    var airConditioningInstalled: Boolean,
    @SerializedName("bigRepairPeriod")
    var bigRepairPeriod: Int,
    @SerializedName("brandId")
    var brandId: String,
    @SerializedName("brandName")
    var brandName: String,
    @SerializedName("buildingId")
    var buildingId: String,
    @SerializedName("buildingName")
    var buildingName: String,
    @SerializedName("category")
    var category: String,
    @SerializedName("contact")
    var contact: String,
    @SerializedName("contactPhone")
    var contactPhone: String,
    @SerializedName("contractCode")
    var contractCode: String,
    @SerializedName("contractEndDate")
    var contractEndDate: String,
    @SerializedName("contractStartDate")
    var contractStartDate: String,
    @SerializedName("createId")
    var createId: String,
    @SerializedName("createTime")
    var createTime: String,
    @SerializedName("deviceCode")
    var deviceCode: String,
    @SerializedName("deviceName")
    var deviceName: String,
    @SerializedName("devicePictureUrl")
    var devicePictureUrl: String,
    @SerializedName("floorId")
    var floorId: String,
    @SerializedName("floorName")
    var floorName: String,
    @SerializedName("houseId")
    var houseId: Int,
    @SerializedName("houseName")
    var houseName: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("installationUnit")
    var installationUnit: String,
    @SerializedName("isDeleted")
    var isDeleted: Int,
    @SerializedName("landings")
    var landings: Int,
    @SerializedName("liftingHeight")
    var liftingHeight: Int,
    @SerializedName("manufacturersId")
    var manufacturersId: String,
    @SerializedName("manufacturersName")
    var manufacturersName: String,
    @SerializedName("middleRepairPeriod")
    var middleRepairPeriod: Int,
    @SerializedName("model")
    var model: String,
    @SerializedName("modifyId")
    var modifyId: String,
    @SerializedName("modifyTime")
    var modifyTime: String,
    @SerializedName("projectId")
    var projectId: String,
    @SerializedName("projectName")
    var projectName: String,
    @SerializedName("publicAreaId")
    var publicAreaId: Int,
    @SerializedName("publicAreaName")
    var publicAreaName: String,
    @SerializedName("runningStatus")
    var runningStatus: String,
    @SerializedName("serialNumber")
    var serialNumber: String,
    @SerializedName("speed")
    var speed: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("supplierCode")
    var supplierCode: String,
    @SerializedName("supplierName")
    var supplierName: String,
    @SerializedName("unitId")
    var unitId: String,
    @SerializedName("unitName")
    var unitName: String,
    @SerializedName("warrantyEndDate")
    var warrantyEndDate: String,
    @SerializedName("warrantyStartDate")
    var warrantyStartDate: String,
    @SerializedName("weightCapacity")
    var weightCapacity: Int,
    @SerializedName("zoneId")
    var zoneId: String,
    @SerializedName("zoneName")
    var zoneName: String
): Serializable{}
