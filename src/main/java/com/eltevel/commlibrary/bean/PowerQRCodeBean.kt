/*
 * Holds one QR code record that Gson fills from the annotated JSON keys, and implements
 * Serializable for Java object serialization.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PowerQRCodeBean(
        @SerializedName("batchName") val batchName: String,
        @SerializedName("createId") val createId: String,
        @SerializedName("createTime") val createTime: String,
        @SerializedName("id") val id: String,
        @SerializedName("isDeleted") val isDeleted: Int = 0,
        @SerializedName("logo") val logo: String,
        @SerializedName("modifyId") val modifyId: String,
        @SerializedName("modifyTime") val modifyTime: String,
        @SerializedName("qrCodeNo") val qrCodeNo: String,
        @SerializedName("refMeterId") val refMeterId: String,
        @SerializedName("projectId") val projectId: String,
        @SerializedName("projectName") val projectName: String
): Serializable
