/*
 * Room row for a named menu entry, keyed by meterNo plus index, readable from JSON through Gson.
 */
package com.eltevel.powerECManager.db.entity

import androidx.room.Entity
import com.google.gson.annotations.SerializedName

@Entity(primaryKeys = ["meterNo", "index"]) data class PowerMenuBean(
    @SerializedName("menuName") val menuName: String, @SerializedName("meterNo") val meterNo: String, @SerializedName("index") val index: Int=0
)
