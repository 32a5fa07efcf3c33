/*
 * Passes photos picked through the picture-selector library to the WebView file-chooser callback
 * held by DrawingReviewActivity. A non-empty result becomes an array of Uris built from each
 * item's availablePath. A null or empty result sends a single empty Uri.
 */
package com.fk.qualityhomework.activity

import android.net.Uri
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.eltevel.commlibrary.utils.LogUtils

class SelectPhotoResultCallback(private val activity: DrawingReviewActivity) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(list: ArrayList<LocalMedia>?) {
        if (list != null && list.size > 0) {
            LogUtils.e("tsdadad", "数量${list.size}")
            // Every slot starts as an empty Uri and is overwritten by the loop below.
            val result = Array<Uri>(list.size) { Uri.parse("") }
            for (index in list.indices) {
                result[index] = Uri.parse(list[index].availablePath)
            }
            LogUtils.e("tsdadad", "数量$result")
            // The callback stays set after answering; only onCancel and the permission-failure
            // path clear it.
            activity.webViewFilePathCallback?.onReceiveValue(result)
        } else {
            if (activity.webViewFilePathCallback != null) {
                activity.webViewFilePathCallback?.onReceiveValue(arrayOf(Uri.parse("")))
            }
        }
    }

    /**
     * Cancelling answers the pending callback with null and drops it.
     */
    override fun onCancel() {
        if (activity.webViewFilePathCallback != null) {
            activity.webViewFilePathCallback?.onReceiveValue(null)
            activity.webViewFilePathCallback = null
        }
    }
}
