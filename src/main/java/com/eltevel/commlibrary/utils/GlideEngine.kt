/*
 * Implements the picker's image-loading hooks by passing each one to Glide. Full images are sized
 * to the picker's limits, and thumbnails are sized to fixed squares with a placeholder. One
 * instance is created lazily and handed out through createGlideEngine.
 */
package com.eltevel.commlibrary.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.eltevel.commlibrary.R
import com.luck.picture.lib.engine.ImageEngine

/**
 * 相册选择器（PictureSelector）的图片加载引擎，用 Glide 加载
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        // Album covers load as bitmaps scaled to 180x180 and center-cropped, showing ic_image
        // until they load.
        Glide.with(context).asBitmap().load(url).override(180, 180)
            .apply(RequestOptions().centerCrop().placeholder(R.drawable.ic_image)).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // Grid thumbnails use 200x200, slightly larger than album covers.
        Glide.with(context).load(url).override(200, 200)
            .apply(RequestOptions().centerCrop().placeholder(R.drawable.ic_image)).into(imageView)
    }

    override fun pauseRequests(context: Context) {
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }

    companion object {
        /**
         * lazy is synchronized by default, so concurrent first calls still get one instance.
         */
        private val instance by lazy { GlideEngine() }

        /**
         * JvmStatic lets Java code call createGlideEngine without going through Companion.
         */
        @JvmStatic
        fun createGlideEngine(): GlideEngine = instance
    }
}
