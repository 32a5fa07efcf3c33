package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * 审图/完工验收列表行：申请人、提交时间、状态（"1" 已通过）、审核时间
 */
data class ReviewDrawListBean(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("createTime")
    var createTime: String = "",
    @SerializedName("state")
    var state: String = "",
    @SerializedName("auditTime")
    var auditTime: String = ""
)
