/*
 * Gson model of one device entry that keeps only the stepVos array.
 */
package com.fk.qualityhomework.db.entity

import com.google.gson.annotations.SerializedName

/**
 * deviceListVos 中的一台设备（只取步骤）
 */
class PcjsonRootBean {
    @SerializedName("stepVos")
    var stepvos: List<Stepvos>? = null
}
