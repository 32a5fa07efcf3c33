/*
 * Holds the token response as Gson-mapped data classes. The top level carries the access and
 * refresh tokens and their metadata, with an optional nested AuthUserInfo that may in turn hold an
 * AuthUser profile. Every constructor parameter has a default, so Kotlin emits a no-argument
 * constructor, and fields absent from the JSON keep their defaults. Each class is Serializable, so
 * the whole object graph can be written through Java serialization.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every token field is a String that defaults to empty, including expiresIn, so callers that need
 * a number must parse it and handle "" themselves. authUserInfo stays null when the key is
 * missing, so reaching the profile takes two null checks, as in authUserInfo?.authUser?.id.
 */
data class ResponeUniteUserAccessTokenBean(
    @SerializedName("accessToken")
    var accessToken: String = "",
    @SerializedName("expiresIn")
    var expiresIn: String = "",
    @SerializedName("userId")
    var userId: String = "",
    @SerializedName("userName")
    var userName: String = "",
    @SerializedName("account")
    var account: String = "",
    @SerializedName("avatar")
    var avatar: String = "",
    @SerializedName("accountType")
    var accountType: String = "",
    @SerializedName("tokenType")
    var tokenType: String = "",
    @SerializedName("refreshToken")
    var refreshToken: String = "",
    @SerializedName("grantType")
    var grantType: String = "",
    @SerializedName("requestCode")
    var requestCode: String = "",
    @SerializedName("sourceType")
    var sourceType: String = "",
    @SerializedName("license")
    var license: String = "",
    @SerializedName("authUserInfo")
    var authUserInfo: AuthUserInfo? = null
) : Serializable {
    /**
     * Numeric fields default to 0, so a missing respCode reads the same as a literal 0 in the
     * JSON.
     */
    data class Head(
        @SerializedName("transactionId")
        var transactionId: String = "",
        @SerializedName("cloudSessionId")
        var cloudSessionId: String = "",
        @SerializedName("cloudUserId")
        var cloudUserId: String = "",
        @SerializedName("requestTime")
        var requestTime: Long = 0,
        @SerializedName("respTime")
        var respTime: Long = 0,
        @SerializedName("usedTime")
        var usedTime: Int = 0,
        @SerializedName("respCode")
        var respCode: Int = 0,
        @SerializedName("respMsg")
        var respMsg: String = ""
    ) : Serializable

    /**
     * authUser is nullable, while cloudSessionId falls back to an empty string.
     */
    data class AuthUserInfo(
        @SerializedName("authUser")
        var authUser: AuthUser? = null,
        @SerializedName("cloudSessionId")
        var cloudSessionId: String = ""
    ) : Serializable


    /**
     * Each field is a String that defaults to empty, so a missing value and an empty one look
     * alike.
     */
    data class AuthUser(
        // 用户ID
        @SerializedName("id")
        var id: String = "",
        // 账号
        @SerializedName("account")
        var account: String = "",
        // 姓名
        @SerializedName("name")
        var name: String = "",
        // 昵称
        @SerializedName("nickName")
        var nickName: String = "",
        // 头像
        @SerializedName("avatar")
        var avatar: String = "",
        // 微信头像
        @SerializedName("wechatAvatar")
        var wechatAvatar: String = "",
        // 手机号
        @SerializedName("phone")
        var phone: String = "",
        // 性别
        @SerializedName("sex")
        var sex: String = "",
        // 账号类型
        @SerializedName("accountType")
        var accountType: String = "",
        // 部门ID
        @SerializedName("deptId")
        var deptId: String = "",
        // 部门名称
        @SerializedName("deptName")
        var deptName: String = "",
        // 全称
        @SerializedName("fullName")
        var fullName: String = "",
        // 角色ID
        @SerializedName("roleId")
        var roleId: String = "",
        // 员工Id
        @SerializedName("mdmStaffId")
        var mdmStaffId: String = ""
    ) : Serializable
}
