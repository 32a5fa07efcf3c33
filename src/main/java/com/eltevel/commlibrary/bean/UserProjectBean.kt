package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 项目管理实体类
 */
data class UserProjectBean (
    @SerializedName(value = "isSelect")
var isSelect:Boolean=false,
@SerializedName(value = "busType")var busType:String="",// 业务类型
@SerializedName(value = "busTypeName")var busTypeName:String="",// 业务类型描述
@SerializedName(value = "cityLatitude")var cityLatitude:String="",
@SerializedName(value = "cityLongitude")var cityLongitude:String="",
@SerializedName(value = "code")var code:String="",// 项目编码
@SerializedName(value = "deliverFlag")var deliverFlag:String="",
@SerializedName(value = "hotline")var hotline:String="",// 热线
@SerializedName(value = "houseOpenFlag")var houseOpenFlag:String="",
@SerializedName(value = "isDefault")var isDefault:String="",// 是否默认项目
@SerializedName(value = "latitude")var latitude:String="",// 纬度
@SerializedName(value = "longitude")var longitude:String="",// 经度
@SerializedName(value = "mainCode")var mainCode:String="",
@SerializedName(value = "mainDataBigDataId")var mainDataBigDataId:String="",
@SerializedName(value = "mainDataZoneId")var mainDataZoneId:String="",// 片区主数据id
@SerializedName(value = "mainDataZoneName")var mainDataZoneName:String="",// 片区名称
@SerializedName(value = "name")var name:String="",// 名称
@SerializedName(value = "partnerId")var partnerId:String="",
@SerializedName(value = "partnerName")var partnerName:String="",
@SerializedName(value = "projectId")var projectId:String="",// 项目id
@SerializedName(value = "projectMapName")var projectMapName:String="",// 项目名称
@SerializedName(value = "projectType")var projectType:String="",// 项目分类
@SerializedName(value = "spell")var spell:String="",// 拼音缩写
@SerializedName(value = "state")var state:String="",// 状态
@SerializedName(value = "status")var status:String="",
@SerializedName(value = "statusName")var statusName:String="",
@SerializedName(value = "subcompanyId")var subcompanyId:String="",// 公司id
@SerializedName(value = "subcompanyName")var subcompanyName:String="",// 公司名称
@SerializedName(value = "thirdId")var thirdId:String="",// 第三方id
@SerializedName(value = "ysThirdId")var ysThirdId:String="",
@SerializedName(value = "zoneId")var zoneId:String=""



) : Serializable
