/*
 * Holds two approval counts that Gson fills from the matching serialized keys.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

data class CountBean(
    @SerializedName("approvalInCount")
    var approvalInCount: Int, // 待审批数
    @SerializedName("approvalNoCount")
    var approvalNoCount: Int // 未审批数
)
