/*
 * Prepares a camera-capture Intent whose output is a new empty file; the caller starts it and
 * later reads currentPhotoPath to find the photo.
 */
package com.eltevel.commlibrary.view

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 调用系统相机拍照：照片写到应用的图片目录，currentPhotoPath 为其路径
 */
class ImageCaptureManager(private val context: Context) {

    var currentPhotoPath: String? = null

    @Throws(IOException::class)
    fun dispatchTakePictureIntent(): Intent {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds a unique number between the prefix and the suffix, so two calls in
        // the same second still get distinct files.
        val file = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", dir)
        currentPhotoPath = file.absolutePath
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The authority must match a FileProvider declared in the manifest whose paths cover this
        // folder, or getUriForFile throws.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, "com.eltevel.oas.fileprovider", file))
        return intent
    }
}
