/*
 * Holds one node of a project and building tree that Gson fills from JSON, with nested nodes in
 * children forming the hierarchy. Because the class and its children are Serializable, a whole
 * subtree can be passed as one object.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps these
 * defaults for any key absent from the JSON, such as empty lists for a leaf node.
 */
data class UserSelectProjectInfoBean(

    /**
     * 是否选择中
     */
    @SerializedName("isSelect")
    var isSelect: Boolean = false,

    /**
     * 项目ID
     */
    @SerializedName("projectId")
    var projectId: String = "",

    /**
     * 楼栋ID
     */
    @SerializedName("houseId")
    var houseId: String = "",

    /**
     * 楼栋名称
     */
    @SerializedName("houseName")
    var houseName: String = "",

    /**
     * 是否拥有子集
     */
    @SerializedName("hasChild")
    var hasChild: Boolean = false,

    /**
     * 子集楼栋数量
     */
    @SerializedName("leafCount")
    var leafCount: Long = 0,

    /**
     * 所有子集楼栋ID
     */
    @SerializedName("leafHouseIdList")
    var leafHouseIdList: List<String> = arrayListOf(),

    /**
     * 子集
     */
    @SerializedName("children")
    var children: List<UserSelectProjectInfoBean> = arrayListOf()

) : Serializable
