/*
 * Carries six pending work-bill counters for three stages (completion, follow-up and processing),
 * each with an already-overdue count and a near-deadline count, parsed by Gson.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Keys must match each SerializedName exactly, including the capital L in completeIsDeadLine. Any
 * missing key leaves its counter at 0.
 */
data class UserToWorkBillMainWaitFinished2Bean(

    /**
     * 完成将超时时间数量
     */
    @SerializedName("completeNearIsDeadline")
    var completeNearIsDeadline: Long = 0,

    /**
     * 完成已超时数量
     */
    @SerializedName("completeIsDeadLine")
    var completeIsDeadLine: Long = 0,

    /**
     * 回访已超时数量
     */
    @SerializedName("followUpIsDeadline")
    var followUpIsDeadline: Long = 0,

    /**
     * 回访将超时时间数量
     */
    @SerializedName("followUpNearIsDeadline")
    var followUpNearIsDeadline: Long = 0,

    /**
     * 处理已超时数量
     */
    @SerializedName("processIsDeadline")
    var processIsDeadline: Long = 0,

    /**
     * 处理将超时时间数量
     */
    @SerializedName("processNearIsDeadline")
    var processNearIsDeadline: Long = 0

) : Serializable
