/*
 * Decodes QR codes from Android bitmaps with ZXing and shrinks bitmaps by area. The decoders in
 * this object copy the bitmap's ARGB pixels into an int array and wrap them in an
 * RGBLuminanceSource. They then binarize that source and hand the resulting BinaryBitmap to a
 * ZXing QR reader, returning the decoded text or an empty string on failure. The object keeps no
 * state, so its methods can be called in any order.
 */
package com.eltevel.commlibrary.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.widget.Toast
import com.google.zxing.BinaryBitmap
import com.google.zxing.ChecksumException
import com.google.zxing.FormatException
import com.google.zxing.LuminanceSource
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.GlobalHistogramBinarizer
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.qrcode.QRCodeMultiReader
import com.google.zxing.qrcode.QRCodeReader
import kotlin.math.sqrt

object ZxingUtils {

     fun decodeQr(srcBitmap: Bitmap):String{
        val result=false
        LogUtils.e("dkdkdkkkdd","222222"+result)
        try {
            var data:String=""
            var reader = QRCodeMultiReader()
            var width = srcBitmap.width
            var height = srcBitmap.height
            var pixels = IntArray(width * height)
            srcBitmap.getPixels(pixels, 0, width, 0, 0, width, height)
            var source = RGBLuminanceSource(width, height, pixels)
            // GlobalHistogramBinarizer picks one black/white threshold for the whole image, which
            // is fast but can lose codes under uneven lighting.
            var bitmap1 = BinaryBitmap(GlobalHistogramBinarizer(source))
            // decodeMultiple throws NotFoundException when no code is found; the catch below turns
            // that into an empty string, and only the first of several codes is returned.
            var results: Array<Result> = reader.decodeMultiple(bitmap1)
            if (results.size > 0) {
                data = results[0].text
                return data
            }

        }catch (e :Exception){
            LogUtils.e("dkdkdkkkdd",e.toString())

        }
        return ""

    }

    /**
     * 二维码识别
     */
    fun getTwoBarcode(img: Bitmap): String {
        // The array holds one Int per pixel, so a 4000x3000 image needs 12,000,000 entries (about
        // 48 MB) before decoding starts.
        val pixels = IntArray(img.width * img.height)
        img.getPixels(pixels, 0, img.width, 0, 0, img.width, img.height)
        val source: LuminanceSource = RGBLuminanceSource(img.width, img.height, pixels)
        // HybridBinarizer thresholds small blocks separately, which copes better with shadows and
        // gradients than a single global threshold.
        val bitmap = BinaryBitmap(HybridBinarizer(source))
        val reader = QRCodeMultiReader()
        try {
            val results: Array<Result> = reader.decodeMultiple(bitmap)
            if (results.size > 0) {
                return results[0].text
            }
        } catch (e: NotFoundException) {
            // Only NotFoundException is handled here, so checksum or format errors from the reader
            // reach the caller instead of becoming an empty string.
            LogUtils.e("dkdkdkkkdd",e.toString())


            e.printStackTrace()
        }
        return ""
    }
    fun decodeQRCode(bitmap: Bitmap): String {
        return try {
            val width = bitmap.width
            val height = bitmap.height
            val bs = IntArray(width * height)
             bitmap.getPixels(bs, 0, width, 0, 0, width, height)
            val source = RGBLuminanceSource(width, height, bs)
            val binarizer = HybridBinarizer(source)
            val binaryBitmap = BinaryBitmap(binarizer)
            //二维码解码器
            val reader = QRCodeReader()
             // QRCodeReader decodes a single code and throws NotFoundException, ChecksumException
             // or FormatException, and each of these is mapped to an empty string below.
             var result:String= reader.decode(binaryBitmap).text
            LogUtils.e("jjjjjjsdad",result)
             result
        } catch (e: NotFoundException) {
            e.printStackTrace()
            ""  // 解码失败，返回空字符串
        } catch (e: ChecksumException) {
            e.printStackTrace()
            ""  // 解码失败，返回空字符串
        } catch (e: FormatException) {
            e.printStackTrace()
            ""  // 解码失败，返回空字符串
        }
    }

    /**
     * 二维码检测
     */
    fun decodeQRCode4(bitmap: Bitmap, context: Context) {
        try {
            val decodeUtils=DecodeUtils(10005)
            val result=decodeUtils.decodeWithZxing(bitmap)
            // Toast.makeText needs a thread with a Looper, so this method is normally called from
            // the main thread.
            Toast.makeText(context, "Decoded: $result", Toast.LENGTH_LONG).show()
        } catch (e: NotFoundException) {
            Toast.makeText(context, "No QR code found", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * 缩小图片
     */
    fun getSmallerBitmap(bitmap: Bitmap, tarSize: Double): Bitmap? {
        // 获取原图的宽和高
        val bigWidth = bitmap.width
        val bigHeight = bitmap.height

        // 计算目标缩放比例，面积缩小为原来的 1/tarSize
        val scale = 1 / sqrt(tarSize) // 计算缩放比例

        // 创建缩放矩阵
        val matrix = Matrix()
        // Both axes use the same factor, so the area shrinks by tarSize. For example, tarSize 4
        // gives scale 0.5, and a 1000x800 bitmap becomes 500x400.
        matrix.postScale(scale.toFloat(), scale.toFloat()) // 设置缩放比例

        // 通过新矩阵创建缩小后的 Bitmap
        return Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bigWidth,
            bigHeight,
            matrix,
            true
        ) // 使用matrix缩放
    }

}
