/*
 * Holds one node of a facilities tree as read from JSON with Gson. The outer class carries the
 * node's category, project and naming fields, and a nested device record under the key lcmDeviceVo
 * carries the device details. Each property is bound to its JSON key by @SerializedName, so
 * renaming a Kotlin property keeps its wire name. Gson fills the fields by reflection, and with
 * its default setup it does not call the primary constructor. A key absent from the JSON therefore
 * leaves its field null at runtime, despite the non-null type. No logic runs here; the classes
 * only carry data.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Only lcmDeviceVo is public; the other eleven properties are private, so outside code has no
 * getter for them. They still appear in the generated toString and take part in equals and
 * hashCode, since a data class includes every primary-constructor property, private ones too. Two
 * beans that differ only in param3 are therefore unequal. Gson writes private fields directly, so
 * the private modifier does not stop them from being filled. Keys such as categoryId, projectId,
 * name and facilitiesCode are read here from the node itself, separately from the same-named keys
 * inside lcmDeviceVo.
 */
data class FacilitiesTreeBean(
    @SerializedName("categoryId")
    private var categoryId: String,
    // 公区设施分类编号

    @SerializedName("facilitiesCode")
    private var facilitiesCode: String,
    @SerializedName("partnerId")
    private var partnerId: String,
    // 公司编码

    @SerializedName("projectId")
    private var  projectId: String,
    // 项目编号

    @SerializedName("categoryName")
    private var  categoryName: String,
    // 公区设施分类名称

    @SerializedName("categoryCode")
    private var categoryCode: String,
    // 分类编码

    @SerializedName("type")
    private var type: String,

    @SerializedName("name")
    private var name: String,
    // 名称

    @SerializedName("param1")
    private var  param1: String,
    @SerializedName("param2")
    private var  param2: String,
    @SerializedName("param3")
    private var  param3: String,

    @SerializedName("lcmDeviceVo")
    var  lcmDeviceVo:FacilitiesTreeBean.LcmDeviceVo
    // 设备信息
) {

    /**
     * Device record nested in each tree node. As a nested, not inner, class it holds no reference
     * to the outer bean, so Gson can build it on its own. Numeric fields such as groupId, status,
     * runningStatus, buildingId, publicAreaId, unitId, houseId and floorId are typed Double, so a
     * JSON value of 12 arrives as 12.0 and would print that way as text. The lists
     * deviceReplaceVoList and locations hold Any, so Gson fills them with its generic types: an
     * object element becomes a LinkedTreeMap, a number becomes a Double and a string stays a
     * String. Date and time fields stay as the strings that were sent.
     */
    data class LcmDeviceVo(
        @SerializedName("deviceId")
        val deviceId: String,
        // 设备id

        @SerializedName("parentDeviceName")
        val parentDeviceName: String,
        // 父设备名称

        @SerializedName("parentDeviceId")
        val parentDeviceId: String,
        // 父设备Id

        @SerializedName("partnerId")
        val partnerId: String,
        // 合作伙伴

        @SerializedName("facilitiesId")
        val facilitiesId: String,
        // 设施id

        @SerializedName("facilitiesName")
        val facilitiesName: String,
        // 设施名称

        @SerializedName("categoryId")
        val categoryId: String,
        // 分类ID

        @SerializedName("categoryName")
        val categoryName: String,
        // 分类名称

        @SerializedName("categoryNames")
        val categoryNames: String,
        // 分类明细

        @SerializedName("projectId")
        val projectId: String,
        // 项目id

        @SerializedName("cityName")
        val cityName: String,
        // 城市名

        @SerializedName("groupId")
        val groupId: Double,
        // 集团编号

        @SerializedName("deviceQrCode")
        val deviceQrCode: String,
        // 设备二维码

        @SerializedName("fmQrCode")
        val fmQrCode: String,
        // 设施二维码

        @SerializedName("batchQrcodeId")
        val batchQrcodeId: String,
        // 批量二维码Id

        @SerializedName("status")
        val status: Double,
        // 设备状态

        @SerializedName("runningStatus")
        val runningStatus: Double,
        // 运行状态

        @SerializedName("buildingId")
        val buildingId: Double,
        // 楼id

        @SerializedName("positionId")
        val positionId: String,
        // 位置Id

        @SerializedName("publicAreaId")
        val publicAreaId: Double,
        // 公区ID

        @SerializedName("publicAreaName")
        val publicAreaName: String,

        @SerializedName("createTime")
        val createTime: String,
        @SerializedName("modifyTime")
        val modifyTime: String,

        @SerializedName("maintenanceFrequency")
        val maintenanceFrequency: String,
        // 维保频次

        @SerializedName("examinationDate")
        val examinationDate: String,
        // 检定周期(单位月)

        @SerializedName("daysRunning")
        val daysRunning: String,
        // 已运行天数

        @SerializedName("monitorFlag")
        val monitorFlag: String,
        // 位置监测点线标识（GIS点位）

        @SerializedName("param1")
        val param1: String,
        @SerializedName("param2")
        val param2: String,
        @SerializedName("param3")
        val param3: String,

        @SerializedName("fileIds")
        val fileIds: String,
        // 文件ids

        @SerializedName("fileUrl")
        val fileUrl: String,
        // 文件地址

        @SerializedName("fileName")
        val fileName: String,
        // 文件名称

        @SerializedName("unitId")
        val unitId: Double,
        // 单元id

        @SerializedName("unitName")
        val unitName: String,
        // 单元名称

        @SerializedName("floorName")
        val floorName: String,
        // 楼层

        @SerializedName("houseName")
        val houseName: String,
        // 户号

        @SerializedName("houseId")
        val houseId: Double,
        // 户id

        @SerializedName("floorId")
        val floorId: Double,
        // 楼层id

        @SerializedName("position")
        val position: String,
        // 位置信息

        @SerializedName("currentPositionId")
        val currentPositionId: String,
        // 当前位置Id

        @SerializedName("detailedAddress")
        val detailedAddress: String,
        // 详细地址


        // 表计信息 拓展字段
        @SerializedName("brandName")
        val brandName: String,
        // 品牌
        @SerializedName("ratedPower")
        val ratedPower: String,
        // 电表额定功率
        @SerializedName("ratedVoltage")
        val ratedVoltage: String,
        // 电表额定电压
        @SerializedName("ratedCurrent")
        val ratedCurrent: String,
        // 电表额定电流
        @SerializedName("rangeCurrent")
        val rangeCurrent: String,
        // 电表量程电流
        // 表计信息 拓展字段

        @SerializedName("subcompanyName")
        val subcompanyName: String,
        // 分公司

        @SerializedName("projectName")
        val projectName: String,
        // 项目名称

        @SerializedName("facilitiesCode")
        val facilitiesCode: String,
        // 设施编号

        @SerializedName("categoryCode")
        val categoryCode: String,
        // 分类编号

        @SerializedName("parentDeviceCode")
        val parentDeviceCode: String,
        // 父设备编号

        @SerializedName("deviceCode")
        val deviceCode: String,
        // 设备编号

        @SerializedName("name")
        val name: String,
        // 设备名称

        @SerializedName("buildingName")
        val buildingName: String,
        // 楼名称

        @SerializedName("address")
        val address: String,
        // 地理位置

        @SerializedName("coverage")
        val coverage: String,
        // 覆盖范围

        @SerializedName("statusName")
        val statusName: String,
        @SerializedName("runningStatusName")
        val runningStatusName: String,
        @SerializedName("monitorFlagName")
        val monitorFlagName: String,

        @SerializedName("enablingTime")
        val enablingTime: String,

        @SerializedName("models")
        val models: String,
        // 型号

        @SerializedName("seriesNumber")
        val seriesNumber: String,
        // 系列号

        @SerializedName("manufactureFactory")
        val manufactureFactory: String,
        // 出厂厂商

        @SerializedName("supplier")
        val supplier: String,
        // 供应商

        @SerializedName("installationUnit")
        val installationUnit: String,
        // 安装单位


        @SerializedName("warrantyStartDate")
        val warrantyStartDate: String,
        // 保修开始日期

        @SerializedName("warrantyEndDate")
        val warrantyEndDate: String,
        //保修结束日期


        @SerializedName("middleMaintenanceCycle")
        val middleMaintenanceCycle: String,
        // 中维修间隔(月)

        @SerializedName("bigMaintenanceCycle")
        val bigMaintenanceCycle: String,
        // 大维修间隔(月)

        @SerializedName("maintenanceUnit")
        val maintenanceUnit: String,
        // 维修单位


        @SerializedName("deviceReplaceVoList")
        val deviceReplaceVoList: MutableList<Any>,
        // 更换记录表

        @SerializedName("monitorIds")
        val monitorIds: String,
        // 监测点Ids

        @SerializedName("hasWBFlag")
        val hasWBFlag: String,

        @SerializedName("maxValue")
        val maxValue: String,

        @SerializedName("minValue")
        val minValue: String,

        @SerializedName("locations")
        val locations: MutableList<Any>,

        @SerializedName("locationsName")
        val locationsName: String

    )
}
