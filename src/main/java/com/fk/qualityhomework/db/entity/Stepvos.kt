/*
 * Gson model of one step; the initialisers keep both fields non-null when their JSON keys are
 * absent.
 */
package com.fk.qualityhomework.db.entity

import com.google.gson.annotations.SerializedName

/**
 * 设备的一个步骤：操作类型与照片地址
 */
class Stepvos {
    @SerializedName("operationType")
    var operationtype: String = ""

    @SerializedName("fileUrl")
    var fileurl: MutableList<String> = mutableListOf()
}
