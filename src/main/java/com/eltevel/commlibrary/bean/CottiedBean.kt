/*
 * Gson-mapped record that is Serializable, so a whole instance can be passed as bytes.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All properties have defaults, giving a no-argument constructor, so absent keys stay 0 or empty.
 */
data class CottiedBean(
    @SerializedName("houseId")
    var houseId: Int = 0,
    @SerializedName("houseName")
    var houseName: String = "",
    @SerializedName("inspectTaskId")
    var inspectTaskId: String = "",
    @SerializedName("ticketStatus")
    var ticketStatus: String = "",
    @SerializedName("custName")
    var custName: String = "",
    @SerializedName("workerNumber")
    var workerNumber: String = ""
) : Serializable
