/*
 * Resets the upload control to its no_up_icon image, plain label and color_666666 text colour,
 * switching to the main thread because it changes views.
 */
package com.fk.qualityhomework.activity

import androidx.core.content.ContextCompat
import com.fk.qualityhomework.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setUpCompletion(activity: QualityHomeworkPositioningActivity) {
    withContext(Dispatchers.Main) {
        activity.mBinding.ivUp.setImageResource(R.mipmap.no_up_icon)
        activity.mBinding.tvUp.text = "上传"
        activity.mBinding.tvUp.setTextColor(ContextCompat.getColor(activity, R.color.color_666666))
    }
}
