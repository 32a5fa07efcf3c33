/*
 * Decodes a barcode from a Bitmap by copying its pixels into a luminance source, binarizing it and
 * running ZXing's multi-format reader.
 */
package com.eltevel.commlibrary.utils

import android.graphics.Bitmap
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer

/**
 * 从图片中识别二维码或条形码（ZXing）。mode 为调用方给的识别模式，所有模式都识别全部常见码制。
 */
class DecodeUtils(val mode: Int) {

    @Throws(NotFoundException::class)
    fun decodeWithZxing(bitmap: Bitmap): String {
        val width = bitmap.width
        val height = bitmap.height
        // One int per pixel, so a 1000x1000 bitmap needs an array of a million entries.
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val source = RGBLuminanceSource(width, height, pixels)
        val reader = MultiFormatReader()
        // TRY_HARDER spends more time searching the image for a code.
        reader.setHints(mapOf(DecodeHintType.TRY_HARDER to true))
        // Throws NotFoundException when no code is found.
        return reader.decode(BinaryBitmap(HybridBinarizer(source))).text
    }
}
