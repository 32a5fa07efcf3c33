/*
 * Holds one JSON record of a synergies user's man-hours on a ticket, which Gson reads and writes
 * through the key named in each SerializedName annotation.
 */
package com.fk.qualityhomework.db.entity

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter is required, and each JSON key is fixed by its annotation, so
 * renaming a property leaves the JSON format unchanged.
 */
data class Adadda(
    @SerializedName("createId")
    var createId: String,
    @SerializedName("createTime")
    var createTime: Int,
    @SerializedName("id")
    var id: String,
    @SerializedName("isDeleted")
    var isDeleted: String,
    @SerializedName("manHour")
    var manHour: Int,
    @SerializedName("modifyId")
    var modifyId: Int,
    @SerializedName("modifyTime")
    var modifyTime: String,
    @SerializedName("synergiesUserAccount")
    var synergiesUserAccount: String,
    @SerializedName("synergiesUserId")
    var synergiesUserId: Int,
    @SerializedName("synergiesUserName")
    var synergiesUserName: String,
    @SerializedName("ticketId")
    var ticketId: Int
)
