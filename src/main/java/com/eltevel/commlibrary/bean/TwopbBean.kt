/*
 * Models a scheduling (派班) response as a tree of Gson-mapped data classes. TwopbBean holds the
 * counts of all, scheduled and unscheduled tasks, plus two lists: schedulingDateList of
 * SchedulingDate groups and schedulingList of Scheduling items. Each SchedulingDate group in turn
 * carries a list of SchedulingVos device records. Gson fills each property from the JSON key named
 * in its @SerializedName, so renaming a Kotlin property keeps the JSON mapping, while editing an
 * annotation string changes which key is read. Every class in the tree implements Serializable, so
 * a whole TwopbBean can go through Java serialization when its lists hold these types.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 派班实体
 */
data class TwopbBean(
    @SerializedName("count")//任务总数
    var count: Int,
    @SerializedName("scheduling")//已派
    var scheduling: Int,
    @SerializedName("schedulingDateList")//派班日期
    var schedulingDateList: List<SchedulingDate>,
    @SerializedName("schedulingList")//特约设备列表
    var schedulingList: List<Scheduling>,
    @SerializedName("unScheduling")//未派
    var unScheduling: Int
) : Serializable {
    /**
     * One entry of schedulingDateList, grouping unscheduled device records in schedulingListVos.
     * Here unScheduling is a String, while the same key on TwopbBean is an Int. Gson's String
     * handling stores a JSON number such as 3 as the text "3", so code that compares or adds it
     * must parse it first. Neither property has a default, so there is no no-argument constructor.
     * Gson therefore creates the object without running the constructor, and a key absent from the
     * JSON leaves the property null despite its non-null Kotlin type.
     */
    data class SchedulingDate(
        @SerializedName("schedulingListVos")//未派设备列表
        var schedulingListVos: List<SchedulingVos>,
        @SerializedName("unScheduling")
        var unScheduling: String
    ) : Serializable {
        /**
         * Full record of one device inside a SchedulingDate group. Several keys shared with
         * Scheduling have different types here. bigRepairPeriod, publicAreaId, templateId and
         * weightCapacity are Int, while Scheduling holds them as String. orderNum is String here
         * and Int there. So the same JSON value becomes a different Kotlin type depending on which
         * list it arrives in. This class has no actualSchedulingMonth. No property has a default,
         * so Gson bypasses the constructor. A missing key then leaves String and List properties
         * null and Int or Boolean properties 0 or false. A non-numeric JSON string such as "abc"
         * under an Int key makes Gson throw JsonSyntaxException.
         */
        data class SchedulingVos(
            @SerializedName("activationDate")//激活时间
            var activationDate: String,
            @SerializedName("address")//地址
            var address: String,
            @SerializedName("airConditioningInstalled")//是否安装空调
            var airConditioningInstalled: Boolean,
            @SerializedName("bigRepairPeriod")//大修周期
            var bigRepairPeriod: Int,
            @SerializedName("brandId")//品牌id
            var brandId: String,
            @SerializedName("brandName")//品牌名
            var brandName: String,
            @SerializedName("buildingId")//楼栋Id
            var buildingId: String,
            @SerializedName("buildingName")//楼栋名称
            var buildingName: String,
            @SerializedName("category")//设备分类
            var category: String,
            @SerializedName("contact")//联系人
            var contact: String,
            @SerializedName("contactPhone")//联系人电话
            var contactPhone: String,
            @SerializedName("contractCode")//合同编码
            var contractCode: String,
            @SerializedName("contractEndDate")//合同结束时间
            var contractEndDate: String,
            @SerializedName("contractStartDate")//合同开始时间
            var contractStartDate: String,
            @SerializedName("createDate")
            var createDate: String,
            @SerializedName("createId")
            var createId: String,
            @SerializedName("createTime")
            var createTime: String,
            @SerializedName("deviceCode")//设备号
            var deviceCode: String,
            @SerializedName("deviceName")//设备名称
            var deviceName: String,
            @SerializedName("devicePictureUrl")//设备图片地址
            var devicePictureUrl: String,
            @SerializedName("floorId")//楼层id
            var floorId: Int,
            @SerializedName("floorName")//楼层名称
            var floorName: String,
            @SerializedName("houseId")//户id
            var houseId: Int,
            @SerializedName("houseName")//户名称
            var houseName: String,
            @SerializedName("id")//id
            var id: String,
            @SerializedName("installationUnit")//安装单位
            var installationUnit: String,
            @SerializedName("isDeleted")
            var isDeleted: Int,
            @SerializedName("landings")//层站
            var landings: Int,
            @SerializedName("liftingHeight")//提升高度
            var liftingHeight: Int,
            @SerializedName("manufacturersId")//生产厂家Id
            var manufacturersId: String,
            @SerializedName("manufacturersName")//生产厂家名称
            var manufacturersName: String,
            @SerializedName("middleRepairPeriod")//中修周期
            var middleRepairPeriod: Int,
            @SerializedName("model")//型号
            var model: String,
            @SerializedName("modifyId")//修改id
            var modifyId: String,
            @SerializedName("modifyTime")//修改时间
            var modifyTime: String,
            @SerializedName("orderNum")//派单号
            var orderNum: String,
            @SerializedName("projectId")//项目id
            var projectId: String,
            @SerializedName("projectName")//项目名称
            var projectName: String,
            @SerializedName("publicAreaId")//公共区域id
            var publicAreaId: Int,
            @SerializedName("publicAreaName")//公共区域名称
            var publicAreaName: String,
            @SerializedName("runningStatus")//运行状态
            var runningStatus: String,
            @SerializedName("schedulingDate")//派班日期
            var schedulingDate: String,
            @SerializedName("schedulingEndTime")//派班截止时间
            var schedulingEndTime: String,
            @SerializedName("schedulingId")//排班Id
            var schedulingId: String,
            @SerializedName("schedulingStartTime")//排班开始时间
            var schedulingStartTime: String,
            @SerializedName("schedulingStatus")//排班状态
            var schedulingStatus: Int,
            @SerializedName("serialNumber")//序列号
            var serialNumber: String,
            @SerializedName("speed")//额定速度
            var speed: String,
            @SerializedName("status")//电梯状态
            var status: String,
            @SerializedName("supplierCode")//电梯供应商编码
            var supplierCode: String,
            @SerializedName("supplierName")//电梯供应商名称
            var supplierName: String,
            @SerializedName("templateId")//模板id
            var templateId: Int,
            @SerializedName("unitId")//单元id
            var unitId: String,
            @SerializedName("unitName")//单元名称
            var unitName: String,
            @SerializedName("warrantyEndDate")//保质期结束时间
            var warrantyEndDate: String,
            @SerializedName("warrantyStartDate")//保质期开始时间
            var warrantyStartDate: String,
            @SerializedName("weightCapacity")//额定载重量
            var weightCapacity: Int,
            @SerializedName("zoneId")//片区id
            var zoneId: String,
            @SerializedName("position")//安装位置
            var position: String,
            @SerializedName("zoneName")//片区名称
            var zoneName: String
        ) : Serializable
    }

    /**
     * One item of the top-level schedulingList. Most properties default to "" or 0, but
     * activationDate and airConditioningInstalled have no default. Kotlin therefore generates no
     * no-argument constructor, so Gson allocates instances without calling it. As a result, the
     * defaults apply only to objects built in Kotlin code, for example Scheduling(activationDate =
     * "a", airConditioningInstalled = false), which gets address "" and floorId 0. A key missing
     * from parsed JSON leaves a String property null instead of "". Unlike SchedulingVos, this
     * class also carries actualSchedulingMonth. Being a data class, equality and copy() cover
     * every constructor property, including that one.
     */
    data class Scheduling(
        @SerializedName("activationDate")//激活时间
        var activationDate: String,
        @SerializedName("address")//地址
        var address: String = "",
        @SerializedName("airConditioningInstalled")//是否安装空调
        var airConditioningInstalled: Boolean,
        @SerializedName("bigRepairPeriod")
        var bigRepairPeriod: String = "",
        @SerializedName("brandId")
        var brandId: String = "",
        @SerializedName("brandName")
        var brandName: String = "",
        @SerializedName("buildingId")//楼栋id
        var buildingId: String = "",
        @SerializedName("buildingName")//楼栋名称
        var buildingName: String = "",
        @SerializedName("category")
        var category: String = "",
        @SerializedName("contact")
        var contact: String = "",
        @SerializedName("contactPhone")
        var contactPhone: String = "",
        @SerializedName("contractCode")
        var contractCode: String = "",
        @SerializedName("contractEndDate")
        var contractEndDate: String = "",
        @SerializedName("contractStartDate")
        var contractStartDate: String = "",
        @SerializedName("createDate")
        var createDate: String = "",
        @SerializedName("createId")
        var createId: String = "",
        @SerializedName("createTime")
        var createTime: String = "",
        @SerializedName("deviceCode")//设备编码
        var deviceCode: String = "",
        @SerializedName("deviceName")
        var deviceName: String = "",
        @SerializedName("devicePictureUrl")
        var devicePictureUrl: String = "",
        @SerializedName("floorId")//楼层id
        var floorId: Int = 0,
        @SerializedName("floorName")//楼层名称
        var floorName: String = "",
        @SerializedName("houseId")//户id
        var houseId: Int = 0,
        @SerializedName("houseName")
        var houseName: String = "",
        @SerializedName("id")//特约电梯列表项id
        var id: String = "",
        @SerializedName("installationUnit")//安装单位
        var installationUnit: String = "",
        @SerializedName("isDeleted")
        var isDeleted: Int = 0,
        @SerializedName("landings")
        var landings: Int = 0,
        @SerializedName("liftingHeight")//提升高度
        var liftingHeight: Int = 0,
        @SerializedName("manufacturersId")//生产厂家id
        var manufacturersId: String = "",
        @SerializedName("manufacturersName")
        var manufacturersName: String = "",
        @SerializedName("middleRepairPeriod")
        var middleRepairPeriod: Int = 0,
        @SerializedName("model")
        var model: String = "",
        @SerializedName("modifyId")
        var modifyId: String = "",
        @SerializedName("modifyTime")
        var modifyTime: String = "",
        @SerializedName("orderNum")
        var orderNum: Int = 0,
        @SerializedName("projectId")//项目id
        var projectId: String = "",
        @SerializedName("projectName")
        var projectName: String = "",
        @SerializedName("publicAreaId")
        var publicAreaId: String = "",
        @SerializedName("publicAreaName")
        var publicAreaName: String = "",
        @SerializedName("runningStatus")//运行状态
        var runningStatus: String = "",
        @SerializedName("schedulingDate")
        var schedulingDate: String = "",
        @SerializedName("schedulingEndTime")
        var schedulingEndTime: String = "",
        @SerializedName("schedulingId")
        var schedulingId: String = "",
        @SerializedName("schedulingStartTime")
        var schedulingStartTime: String = "",
        @SerializedName("schedulingStatus")
        var schedulingStatus: Int = 0,
        @SerializedName("serialNumber")//序列号
        var serialNumber: String = "",
        @SerializedName("speed")//额定速度
        var speed: String = "",
        @SerializedName("status")//电梯状态
        var status: String = "",
        @SerializedName("supplierCode")//供应商编码
        var supplierCode: String = "",
        @SerializedName("supplierName")//供应商名称
        var supplierName: String = "",
        @SerializedName("templateId")
        var templateId: String = "",
        @SerializedName("unitId")
        var unitId: String = "",
        @SerializedName("unitName")
        var unitName: String = "",
        @SerializedName("warrantyEndDate")//整机质保结束时间
        var warrantyEndDate: String = "",
        @SerializedName("warrantyStartDate")//整机质保开始时间
        var warrantyStartDate: String = "",
        @SerializedName("actualSchedulingMonth")//实派月
        var actualSchedulingMonth: String = "",
        @SerializedName("weightCapacity")//额定载重量
        var weightCapacity: String = "",

        @SerializedName("position")//梯号
        var position: String = "",
        @SerializedName("zoneId")
        var zoneId: String = "",
        @SerializedName("zoneName")
        var zoneName: String = ""
    ) : Serializable
}
