/*
 * Loads an image from a URL string into an ImageView through Glide. The request is bound to the
 * activity, center-cropped, shows a placeholder resource while loading, and caches both source and
 * transformed images on disk.
 */
package com.eltevel.commlibrary.utils

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

object GlideUtils {
    fun loadImage(imageUrl: String, activity: Activity, imageView: ImageView, defaultImageResId: Int) {
        try {
            val requestOptions = RequestOptions()
                .centerCrop()
                .placeholder(defaultImageResId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)

            Glide.with(activity)
                .load(imageUrl)
                .apply(requestOptions)
                .into(imageView)
        } catch (e: Exception) {
            // Exceptions from building or starting the request are printed, not rethrown.
            e.printStackTrace()
        }
    }
}
