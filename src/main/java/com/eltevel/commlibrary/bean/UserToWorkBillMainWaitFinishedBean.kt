/*
 * Pairs a type name with its count as one Serializable entry parsed by Gson.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserToWorkBillMainWaitFinishedBean(

    /**
     * 类型名称
     */
    @SerializedName("name")
    var name: String = "",

    /**
     * 数量
     */
    @SerializedName("num")
    var num: Long = 0

) : Serializable
