package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 二维码详情
 */
data class QueryQrcodeDetailBean(
    @SerializedName("batchId")
    var batchId: String = "",
    @SerializedName("batchName")
    var batchName: String = "",
    @SerializedName("batchQrcode")
    var batchQrcode: String = "",
    @SerializedName("batchQrcodeId")
    var batchQrcodeId: String = "",
    @SerializedName("batchQrcodeIdForCode")
    var batchQrcodeIdForCode: String = "",
    @SerializedName("cityName")
    var cityName: String = "",
    @SerializedName("createTime")
    var createTime: String = "",
    @SerializedName("logoName")
    var logoName: String = "",
    @SerializedName("mainDataZoneName")
    var mainDataZoneName: String = "",
    @SerializedName("modifyTime")
    var modifyTime: String = "",
    @SerializedName("projectId")
    var projectId: String = "",
    @SerializedName("projectName")
    var projectName: String = "",
    @SerializedName("qrcodeRelateType")
    var qrcodeRelateType: String = "",
    @SerializedName("relateCode")
    var relateCode: String = "",
    @SerializedName("relateId")
    var relateId: String = "",
    @SerializedName("relateName")
    var relateName: String = "",
    @SerializedName("relateTime")
    var relateTime: String = "",
    @SerializedName("relateType")
    var relateType: String = "",
    @SerializedName("stateName")
    var stateName: String = "",
) : Serializable
