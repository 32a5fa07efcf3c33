/*
 * Carries app version-update data for two platforms side by side: an Android set and an iOS set of
 * the same six string fields. Each field is mapped by @SerializedName to its JSON key, and the
 * object is Serializable.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * No parameter has a default, so there is no no-argument constructor, and Gson builds the object
 * without running the constructor. A key absent from the JSON therefore leaves its non-null String
 * field null at runtime.
 */
data class AppUpdateVersionBean (
        @SerializedName("androidIterationSeq")
        var androidIterationSeq: String,
        @SerializedName("androidInnerVersionId")
        var androidInnerVersionId: String,
        @SerializedName("androidMinVersionId")
        var androidMinVersionId: String,
        @SerializedName("androidPublishTime")
        var androidPublishTime: String,
        @SerializedName("androidSummary")
        var androidSummary: String,
        @SerializedName("androidUrl")
        var androidUrl: String,
        @SerializedName("iosIterationSeq")
        var iosIterationSeq   : String,
        @SerializedName("iosInnerVersionId")
        var iosInnerVersionId : String,
        @SerializedName("iosMinVersionId")
        var iosMinVersionId   : String,
        @SerializedName("iosPublishTime")
        var iosPublishTime    : String,
        @SerializedName("iosSummary")
        var iosSummary        : String,
        @SerializedName("iosUrl")
        var iosUrl            : String
): Serializable
