/*
 * Holds one collaborator record for a ticket. Each property is bound by @SerializedName to the
 * JSON key with the same spelling, so Gson reads and writes it under that name. All properties are
 * var, so they can be changed after parsing.
 */
package com.fk.qualityhomework.db.entity

import com.google.gson.annotations.SerializedName

/**
 * Only createId, createTime and id have defaults, so every other property must be passed when the
 * class is constructed in Kotlin.
 */
data class Cooperatepersons(
    @SerializedName("createId")var createId : String = "",
    @SerializedName("createTime")var createTime : Int = 0,
    @SerializedName("id")var id : String = "",
    @SerializedName("isDeleted")var isDeleted : String,
    @SerializedName("manHour")var manHour : Int,
    @SerializedName("modifyId")var modifyId : Int,
    @SerializedName("modifyTime")var modifyTime : String,
    @SerializedName("synergiesUserAccount")var synergiesUserAccount : String,
    @SerializedName("synergiesUserId")var synergiesUserId : Int,
    @SerializedName("synergiesUserName")var synergiesUserName : String,
    @SerializedName("ticketId")var ticketId : Int

)
