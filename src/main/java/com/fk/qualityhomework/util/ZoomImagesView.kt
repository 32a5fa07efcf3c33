/*
 * Image view that pinch-zooms by scaling the whole view through scaleX and scaleY, between 1x and
 * 4x around its pivot.
 */
package com.fk.qualityhomework.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * 可双指缩放的图片控件
 */
class ZoomImagesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Clamped: a scale of 3.5 with factor 1.5 gives 5.25, which is stored as 4.
            val scale = (scaleX * detector.scaleFactor).coerceIn(1f, 4f)
            scaleX = scale
            scaleY = scale
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        // Returning true keeps the gesture's later events coming here and stops parents from
        // handling them, so this view consumes every touch.
        return true
    }
}
