/*
 * Models a JSON result of staff counts plus a list of user records, filled by Gson through the
 * SerializedName keys. The outer class carries total, internalTotal and thirdPartyTotal alongside
 * userInfoList. Only UserInfo implements Serializable, so single entries can be passed on but the
 * outer object cannot.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * No property has a default, so every value must be given when this is constructed directly.
 */
data class PersonsItemBean(
    @SerializedName("internalTotal")
    var internalTotal: Int,
    @SerializedName("thirdPartyTotal")
    var thirdPartyTotal: Int,
    @SerializedName("total")
    var total: Int,
    @SerializedName("userInfoList")
    var userInfoList: List<UserInfo>
) {
    /**
     * States differ in type: staffState is a String, while workState and uncompletedTicketNum are
     * Int.
     */
    data class UserInfo(
        @SerializedName("alias")
        var `alias`: String,
        @SerializedName("company")
        var company: String,
        @SerializedName("id")
        var id: String,
        @SerializedName("name")
        var name: String,
        @SerializedName("phone")
        var phone: String,
        @SerializedName("projectId")
        var projectId: String,
        @SerializedName("roleNames")
        var roleNames: String,
        @SerializedName("sourceName")
        var sourceName: String,
        @SerializedName("staffState")
        var staffState: String,
        @SerializedName("supplierNo")
        var supplierNo: String,
        @SerializedName("uncompletedTicketNum")
        var uncompletedTicketNum: Int,
        @SerializedName("workState")
        var workState: Int,
    ): Serializable
}
