/*
 * Maps a patrol summary row from JSON with Gson: a date title, a time span, and two ticket counts.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implements Serializable, so instances can pass through Java object serialization.
 */
data class PatrolentityBean(
    @SerializedName("dateTitle")
    var dateTitle: String,
    @SerializedName("endTime")
    var endTime: String,
    @SerializedName("startTime")
    var startTime: String,
    @SerializedName("ticketCompleteCount")
    var ticketCompleteCount: Int,
    @SerializedName("ticketCount")
    var ticketCount: Int
) : Serializable
