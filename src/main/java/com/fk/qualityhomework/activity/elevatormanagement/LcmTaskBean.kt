/*
 * Immutable data class in which itemType and requiredPicture are Int, itemCheckValue is a
 * MyItemCheckValue, and every other field is a String.
 */
package com.fk.qualityhomework.activity.elevatormanagement

data class LcmTaskBean(
    val itemCode: String,
    val itemName: String,
    val itemType: Int,
    val itemCheckValue: MyItemCheckValue,
    val remark: String,
    val requiredPicture: Int,
    val standardValue: String,
    val unit: String,
    val value: String
)
