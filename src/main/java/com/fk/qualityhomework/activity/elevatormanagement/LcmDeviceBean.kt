/*
 * Holds one device record with its location, identifiers, and names and phones of its owner,
 * manager, manufacturer and repair contacts.
 */
package com.fk.qualityhomework.activity.elevatormanagement

/**
 * As a data class it gets equals, hashCode, copy and componentN over all 25 fields; every field is
 * a non-null String, coordinates included.
 */
data class LcmDeviceBean(
    val address: String,
    val batchCode: String,
    val buildingId: String,
    val chargeName: String,
    val chargePhone: String,
    val chargeUserId: String,
    val deviceCode: String,
    val deviceId: String,
    val emergencyPhone: String,
    val id: String,
    val keyReplicationFile: String,
    val latitude: String,
    val longitude: String,
    val managerName: String,
    val managerPhone: String,
    val name: String,
    val oemName: String,
    val oemRepairPhone: String,
    val ownerName: String,
    val ownerPhone: String,
    val propertyRepairImplementerId: String,
    val propertyRepairPhone: String,
    val typeName: String,
    val userId: String,
    val userName: String
)
