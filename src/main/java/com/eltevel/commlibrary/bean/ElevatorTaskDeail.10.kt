/*
 * Holds a task record read from JSON through Gson, with each property bound to its key by
 * @SerializedName.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Has no members of its own and only groups TaskInfo under this name.
 */
class ElevatorTaskDeail {

    /**
     * Every property defaults to an empty string, so Kotlin generates a no-argument constructor
     * and absent keys stay empty rather than null.
     */
    data class TaskInfo(
        @SerializedName("completeFlag")
        var completeFlag: String = "",
        @SerializedName("content")
        var content: String = "",
        @SerializedName("imgUrl")
        var imgUrl: String = "",
        @SerializedName("createId")
        var createId: String = "",
        @SerializedName("createTime")
        var createTime: String = "",
        @SerializedName("id")
        var id: String = "",
        @SerializedName("isDeleted")
        var isDeleted: String = "",
        @SerializedName("modifyId")
        var modifyId: String = "",
        @SerializedName("workbillNo")
        var workbillNo: String = "",
        @SerializedName("modifyTime")
        var modifyTime: String = "", // 修改时间
        @SerializedName("type")
        var type: String = ""
    )
}
