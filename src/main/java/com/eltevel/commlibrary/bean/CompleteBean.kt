/*
 * Pairs a total count with a finished count; both are required Ints with no defaults.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

data class CompleteBean(
    @SerializedName("countSize")
    var countSize: Int,
    @SerializedName("finishSize")
    var finishSize: Int
)
