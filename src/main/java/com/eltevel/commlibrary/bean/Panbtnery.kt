/*
 * Holds a scheduling record read from JSON by Gson: an order number, the scheduling date, month
 * and start and end times, and the list of devices it covers. Each JSON key is named by
 * @SerializedName, so Kotlin property names can change without breaking parsing.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin also builds a no-argument constructor, and keys absent
 * from the JSON keep an empty string or an empty list.
 */
data class Panbtnery(
    @SerializedName("deviceInfos")
    var deviceInfos:ArrayList<DeviceInfo> = ArrayList(),
    @SerializedName("orderNum")
    var orderNum: String="",
    @SerializedName("schedulingDate")
    var schedulingDate: String="",
    @SerializedName("schedulingEndTime")
    var schedulingEndTime: String="",
    @SerializedName("actualSchedulingMonth")
    var actualSchedulingMonth: String="",
    @SerializedName("schedulingStartTime")
    var schedulingStartTime: String=""
) {
    /**
     * One device entry, tying a device to its project, zone and scheduling id.
     */
    data class DeviceInfo(
        @SerializedName("deviceId")
        var deviceId: String="",
        @SerializedName("deviceName")
        var deviceName: String="",
        @SerializedName("projectId")
        var projectId: String="",
        @SerializedName("projectName")
        var projectName: String="",
        @SerializedName("schedulingId")
        var schedulingId: String="",
        @SerializedName("zoneName")
        var zoneName: String=""
    )
}
