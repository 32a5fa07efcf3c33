package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 内部bean类
 */
data class CommonBeanDTO(
    @SerializedName("CommonBeanDTO")
    var CommonBeanDTO: String = ""
) {

    /**
     * 活动查询参数
     */
    data class ActivitiesSearchParamsBean(
        @SerializedName("projectId")
        var projectId: String = "",
        @SerializedName("visiableIdentitys")
        var visiableIdentitys: List<String>? = null
    ) : Serializable

    /**
     * 活动查询参数
     * 第二种，带楼栋id
     */
    data class ActivitiesSearchParamsBeanTow(
        @SerializedName("buildingIds")
        var buildingIds: List<String>? = null,
        @SerializedName("projectId")
        var projectId: String = "",
        @SerializedName("visiableIdentitys")
        var visiableIdentitys: List<String>? = null
    ) : Serializable

    /**
     * 活动提交
     * 类型一，带表格类型
     */
    data class ActivitiesSubmitItemBean(
        @SerializedName("data")
        var data: String = "",
        @SerializedName("fieldCode")
        var fieldCode: String = "",
        @SerializedName("title")
        var title: String = "",
        @SerializedName("required")
        var required: Boolean = false,
        @SerializedName("toastTipMsg")
        var toastTipMsg: String = ""
    ) : Serializable

    /**
     * 活动提交
     * 类型一，带表格类型
     * fieldData对象
     */
    data class ActivitiesSubmitItemFieldDataBean(
        @SerializedName("data")
        var data: String = "",
        @SerializedName("required")
        var required: Boolean = false,
        @SerializedName("fieldCode")
        var fieldCode: String = ""
    ) : Serializable

    /**
     * 活动提交
     * 类型一，带表格类型
     * tableData 对象
     */
    data class ActivitiesSubmitItemTableDataBean(
        @SerializedName("activityId")
        var activityId: String = "",
        @SerializedName("fieldData")
        var fieldData: MutableList<ActivitiesSubmitItemFieldDataBean> = mutableListOf()
    ) : Serializable

    /**
     * 活动提交
     * 不带表格类型
     * tableData 对象
     */
    data class ActivitiesSubmitItemTableDataBeanNoFieldData(
        @SerializedName("activityId")
        var activityId: String = ""
    ) : Serializable

    /**
     * 活动详情
     */
    data class ActivitiesDetailesBean(
        @SerializedName("listData")
        var listData: List<ActivitiesDetailesItemBean>? = null,
        @SerializedName("isShowLine")
        var isShowLine: Boolean = false,
        @SerializedName("listDataHasData")
        var listDataHasData: Boolean = false
    ) : Serializable

    /**
     * 活动详情
     * 详情集合 对象
     */
    data class ActivitiesDetailesItemBean(
        @SerializedName("title")
        var title: String = "",
        @SerializedName("content")
        var content: String = ""
    ) : Serializable

    /**
     * 启动页、首页banner广告数据
     */
    data class ComeSplashMainBannerAdvanceComeBean(
        @SerializedName("id")
        var id: Int = -1,
        @SerializedName("appnum")
        var appnum: String = "",
        @SerializedName("coverUrl")
        var coverUrl: String = "",
        @SerializedName("h5Address")
        var h5Address: String = "",
        @SerializedName("jumpType")
        var jumpType: String = "",
        @SerializedName("miniAddress")
        var miniAddress: String = "",
        @SerializedName("miniAppid")
        var miniAppid: String = "",
        @SerializedName("miniOrgid")
        var miniOrgid: String = "",
        @SerializedName("orderNum")
        var orderNum: Int = -1,
        @SerializedName("pageName")
        var pageName: String = "",
        @SerializedName("projectIds")
        var projectIds: String = "",
        @SerializedName("visiableIdentity")
        var visiableIdentity: String = "",
        @SerializedName("visiableTimeBegin")
        var visiableTimeBegin: String = "",
        @SerializedName("visiableTimeEnd")
        var visiableTimeEnd: String = ""
    ) : Serializable

    /**
     * Holds only a date string and a counter that starts at 0, with no logic tying the two
     * together. The class never resets showDialogCount when date changes and never increments it,
     * so whoever stores or reads this object has to keep both fields consistent. For example, an
     * object deserialized from {"date":"x"} has showDialogCount 0 because the constructor default
     * is applied. Because it is a data class with var fields, copy() or direct assignment is how a
     * caller produces the updated count.
     */
    data class KeeperManagerMonthDialogBean(
        @SerializedName("date")
        var date: String = "",
        @SerializedName("showDialogCount")
        var showDialogCount: Int = 0
    ) : Serializable

    /**
     * 经济人管理开通会员获取url
     */
    data class KeeperManagerMonthUrlParamsBean(
        /**
         * 渠道
         * 1:IOS 2:Android
         */
        @SerializedName("channelCode")
        var channelCode: String = "2",
        @SerializedName("cloudUserId")
        var cloudUserId: String = "",
        /**
         * 我们app生成的cloudSessionId
         */
        @SerializedName("cloudSessionId")
        var cloudSessionId: String = "",
        @SerializedName("roomName")
        var roomName: String = "",
        /**
         * 经纪人Id
         */
        @SerializedName("staffId")
        var staffId: String = "",
        /**
         * 登录身份ID
         */
        @SerializedName("userId")
        var userId: String = "",
        @SerializedName("qwUserId")
        var qwUserId: String = "",
        @SerializedName("projectName")
        var projectName: String = "",
        @SerializedName("projectId")
        var projectId: String = "",
        @SerializedName("houseId")
        var houseId: String = ""
    ) : Serializable

    /**
     * 卡片倒计时bean
     */
    data class MainBottomBsbxCardTimeBean(
        @SerializedName("day")
        var day: String = "",
        @SerializedName("hours")
        var hours: String = "",
        @SerializedName("minutes")
        var minutes: String = "",
        @SerializedName("seconds")
        var seconds: String = "",
        /**
         * 过期：是否已经过期，倒计时已经结束
         */
        @SerializedName("isOverTime")
        var isOverTime: Boolean = false
    ) : Serializable {
    }

    /**
     * 首页顶部banner 数据对象
     */
    data class MainBannerBean(
        /**
         * 楼盘id
         */
        @SerializedName("faceId")
        var faceId: String = "",
        /**
         * 圈子类型：楼盘/户
         */
        @SerializedName("itType")
        var itType: String = "",
        /**
         * 圈子id
         */
        @SerializedName("bannerId")
        var bannerId: String = ""
    ) : Serializable

    /**
     * 网络超时设置返回的对象
     */
    data class NotNetWorkBean(
        /**
         * 服务器返回的状态码
         */
        @SerializedName("code")
        var code: Int = 0,
        /**
         * 服务器返回的  true是成功，false为失败
         */
        @SerializedName("success")
        var success: Boolean = false,
        /**
         * 服务器返回的提示信息
         */
        @SerializedName("msg")
        var msg: String = "",
        /**
         * 服务器返回的 具体值，可能为空
         */
        @SerializedName("data")
        var data: NotNetWorkDataBean? = null
    ) : Serializable

    /**
     * 网络超时设置返回的对象 具体参数设置对象
     */
    data class NotNetWorkDataBean(
        @SerializedName("millisecond")
        var millisecond: Int = 1000
    ) : Serializable

    /**
     * 返回给h5的参数
     */
    data class NotNetWorkUseAppDataBean(
        /**
         * 时间设置状态
         */
        @SerializedName("timerDefault")
        var timerDefault: Int = 1,
        /**
         * 网络失败后h5使用的时长配置，可能为空
         */
        @SerializedName("timerServiceConfig")
        var timerServiceConfig: Int? = null,
        /**
         * 如果是网络断开，具体的网络类型
         */
        @SerializedName("netErrorType")
        var netErrorType: String = ""
    ) : Serializable

    /**
     * Deserialized from a JSON object where every key is optional. Missing string fields stay "",
     * and a missing resultType stays -1 instead of 0, so -1 shows the key was absent. Any value
     * the server does send replaces that default. The object carries idNumber, phone and realName
     * together, and being a data class, its generated toString() prints every property, these
     * included. It implements Serializable, so Java serialization writes all seven fields as one
     * unit, and data-class equals() compares all seven, so two applicants differing only in
     * resultType are unequal.
     */
    data class GetApplyHouseBean(
        /**
         * 楼盘
         */
        @SerializedName("houseFullName")
        var houseFullName: String = "",
        /**
         * 楼盘Id
         */
        @SerializedName("houseId")
        var houseId: String = "",
        /**
         * 身份证
         */
        @SerializedName("idNumber")
        var idNumber: String = "",
        /**
         * 手机号
         */
        @SerializedName("phone")
        var phone: String = "",
        /**
         * 姓名
         */
        @SerializedName("realName")
        var realName: String = "",
        /**
         * 角色
         */
        @SerializedName("role")
        var role: String = "",
        /**
         * 重复情况
         */
        @SerializedName("resultType")
        var resultType: Int = -1
    ) : Serializable

}
