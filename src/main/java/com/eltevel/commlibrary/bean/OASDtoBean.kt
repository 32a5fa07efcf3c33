/*
 * Holds small data classes shared across modules as nested types; the outer class itself has no
 * state. Every field has a default, so each class also gets a no-argument constructor. The photo,
 * upload-result and power-selection classes are Serializable and can go into an Intent or Bundle.
 * AliPhoneNumberBean is the only one that maps JSON keys through SerializedName.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 各模块共用的小数据类
 */
class OASDtoBean {

    /**
     * 拍照保存后的图片
     */
    data class TakePhotoBean(
        var fileName: String = "",
        var filePath: String = ""
    ) : Serializable

    /**
     * 待上传到 OBS 的文件
     */
    data class ObsUploadBean(
        var fileName: String = "",
        var filePath: String = ""
    )

    /**
     * OBS 上传结果
     */
    data class ObsResultBean(
        var objectKey: String = "",
        var remoteUrl: String = ""
    ) : Serializable

    /**
     * 当前网络类型：name 为名称，type 为代号（-1 无网络或未知，1 WIFI，2~5 为 2G~5G）
     */
    data class NetWorkBean(
        var name: String = "",
        var type: Int = -1
    )

    /**
     * 一键登录 SDK 返回的结果
     */
    data class AliPhoneNumberBean(
        @SerializedName("code")
        var code: String = "",
        @SerializedName("msg")
        var msg: String = "",
        @SerializedName("token")
        var token: String = ""
    )

    /**
     * 能耗项目的楼栋、单元、房屋树
     */
    data class PowerSelectBuildingUnitHouseBean(
        var id: String = "",
        var name: String = "",
        var type: String = "",
        var children: MutableList<PowerSelectBuildingUnitHouseBean> = mutableListOf()
    ) : Serializable

    /**
     * 选中的项目、楼栋、单元、房屋
     */
    data class PowerSelectBuildingUnitHouseSelectResultBean(
        var project: PowerSelectBuildingUnitHouseSelectResultItemBean = PowerSelectBuildingUnitHouseSelectResultItemBean(),
        var building: PowerSelectBuildingUnitHouseSelectResultItemBean = PowerSelectBuildingUnitHouseSelectResultItemBean(),
        var unit: PowerSelectBuildingUnitHouseSelectResultItemBean = PowerSelectBuildingUnitHouseSelectResultItemBean(),
        var house: PowerSelectBuildingUnitHouseSelectResultItemBean = PowerSelectBuildingUnitHouseSelectResultItemBean()
    ) : Serializable

    /**
     * One level of a selection: the chosen node's id, name and type, empty until set. It must stay
     * Serializable, because the result class holds four of these and is itself Serializable.
     */
    data class PowerSelectBuildingUnitHouseSelectResultItemBean(
        var id: String = "",
        var name: String = "",
        var type: String = ""
    ) : Serializable
}
