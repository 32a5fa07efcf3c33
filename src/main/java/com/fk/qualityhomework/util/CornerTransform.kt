/*
 * Glide bitmap transformation that centre-crops to the target size and then rounds the corners.
 * Its disk-cache key, equals and hashCode all depend only on radius. Glide can therefore treat
 * instances with the same radius as the same transformation when caching.
 */
package com.fk.qualityhomework.util

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Glide 圆角变换，radius 为像素
 */
class CornerTransform(context: Context, private val radius: Float) : BitmapTransformation() {

    /**
     * radius is truncated for drawing, so 12.7 draws like 12 but still caches under its own key.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight), radius.toInt())

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("CornerTransform$radius".toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is CornerTransform && other.radius == radius

    override fun hashCode(): Int = radius.hashCode()
}
