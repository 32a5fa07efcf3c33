/*
 * Holds the parsed form of a JSON object carrying three project lists, each mapped to its own
 * nested entry type through Gson's SerializedName keys. There is no logic here: Gson fills the
 * fields, and callers read or reassign the mutable properties. Every property has a default, so
 * Kotlin gives each class a no-argument constructor. Gson builds objects through that constructor,
 * so any key missing from the JSON keeps its default: an empty list, an empty string or 0.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * The three lists are independent, and nothing here links an entry in one list to an entry in
 * another. Every entry type does carry a projectId string and an Int num. Each list defaults to
 * emptyList(), so an absent key reads as an empty list rather than null.
 */
data class UserProjectOrderReadBean(
    @SerializedName("allProjects") var allProjects: List<AllProject> = emptyList(),
    @SerializedName("insProjects") var insProjects: List<InsProject> = emptyList(),
    @SerializedName("energyProjects") var energyProjects: List<EnergyProjects> = emptyList()
) {
    /**
     * Entry of allProjects. Every field except num is a String, so coordinates such as latitude
     * and longitude, and flags such as isDefault, arrive as text and must be converted by whoever
     * reads them.
     */
    data class AllProject(
        @SerializedName("address") var address: String = "",
        @SerializedName("areaId") var areaId: String = "",
        @SerializedName("areaName") var areaName: String = "",
        @SerializedName("busType") var busType: String = "",
        @SerializedName("busTypeName") var busTypeName: String = "",
        @SerializedName("cityId") var cityId: String = "",
        @SerializedName("cityLatitude") var cityLatitude: String = "",
        @SerializedName("cityLongitude") var cityLongitude: String = "",
        @SerializedName("cityName") var cityName: String = "",
        @SerializedName("code") var code: String = "",
        @SerializedName("deliverFlag") var deliverFlag: String = "",
        @SerializedName("hotline") var hotline: String = "",
        @SerializedName("houseOpenFlag") var houseOpenFlag: String = "",
        @SerializedName("isDefault") var isDefault: String = "",
        @SerializedName("latitude") var latitude: String = "",
        @SerializedName("longitude") var longitude: String = "",
        @SerializedName("mainCode") var mainCode: String = "",
        @SerializedName("mainDataBigDataId") var mainDataBigDataId: String = "",
        @SerializedName("mainDataZoneId") var mainDataZoneId: String = "",
        @SerializedName("mainDataZoneName") var mainDataZoneName: String = "",
        @SerializedName("name") var name: String = "",
        @SerializedName("num") var num: Int = 0,
        @SerializedName("partnerId") var partnerId: String = "",
        @SerializedName("partnerName") var partnerName: String = "",
        @SerializedName("projectId") var projectId: String = "",
        @SerializedName("projectMapName") var projectMapName: String = "",
        @SerializedName("projectType") var projectType: String = "",
        @SerializedName("provinceId") var provinceId: String = "",
        @SerializedName("provinceName") var provinceName: String = "",
        @SerializedName("spell") var spell: String = "",
        @SerializedName("state") var state: String = "",
        @SerializedName("status") var status: String = "",
        @SerializedName("statusName") var statusName: String = "",
        @SerializedName("subcompanyId") var subcompanyId: String = "",
        @SerializedName("subcompanyName") var subcompanyName: String = "",
        @SerializedName("thirdId") var thirdId: String = "",
        @SerializedName("ysThirdId") var ysThirdId: String = "",
        @SerializedName("zoneId") var zoneId: String = ""
    )

    /**
     * Entry of insProjects. The createTime and modifyTime timestamps and the isDeleted marker stay
     * strings exactly as sent, and num is the only numeric field.
     */
    data class InsProject(
        @SerializedName("createId") var createId: String = "",
        @SerializedName("createTime") var createTime: String = "",
        @SerializedName("id") var id: String = "",
        @SerializedName("isDeleted") var isDeleted: String = "",
        @SerializedName("modifyId") var modifyId: String = "",
        @SerializedName("modifyTime") var modifyTime: String = "",
        @SerializedName("num") var num: Int = 0,
        @SerializedName("projectId") var projectId: String = "",
        @SerializedName("projectName") var projectName: String = "",
        @SerializedName("status") var status: String = "",
        @SerializedName("warZoneId") var warZoneId: String = "",
        @SerializedName("warZoneName") var warZoneName: String = ""
    )

    /**
     * Entry of energyProjects, holding only projectId and num; num is 0 when its key is absent.
     */
    data class EnergyProjects(
        @SerializedName("num") var num: Int = 0,
        @SerializedName("projectId") var projectId: String = ""
    )
}
