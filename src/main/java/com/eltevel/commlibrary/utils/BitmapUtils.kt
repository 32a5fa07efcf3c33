/*
 * Rotates a bitmap into a new one using a Matrix.
 */
package com.eltevel.commlibrary.utils

import android.graphics.Bitmap
import android.graphics.Matrix

object BitmapUtils {

    /**
     * 旋转图片 angle 度，返回新图
     */
    fun rotaingImageView(angle: Float, bitmap: Bitmap): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        // The result takes the rotated bounds, so 90 degrees turns 400x300 into 300x400; true
        // smooths the rotated pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
