/*
 * Holds one ticket as Gson reads it from JSON: each property takes the value of the key named in
 * its SerializedName annotation, times included, all kept as strings.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

data class PepticketBean(
    @SerializedName("address")
    var address: String,
    @SerializedName("inputTime")
    var inputTime: String,
    @SerializedName("needCompleteTime")
    var needCompleteTime: String,
    @SerializedName("ticketId")
    var ticketId: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("workerNumber")
    var workerNumber: String
)
