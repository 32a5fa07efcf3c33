/*
 * Picks and prepares the directory where downloaded apk files are written.
 */
package com.eltevel.commlibrary.checkversion

import android.content.Context
import java.io.File

object FileHelper {

    /**
     * 安装包的下载目录：应用的外部缓存目录（没有时用内部缓存目录）下的 apk
     */
    fun getDownloadApkCachePath(context: Context): String {
        val cacheDir = context.externalCacheDir ?: context.cacheDir
        // For example, an external cache at /x/cache gives /x/cache/apk; the directory is not
        // created here.
        return cacheDir.absolutePath + File.separator + "apk"
    }

    /**
     * 确保目录存在，返回该目录
     */
    fun dealDownloadPath(path: String): String {
        val dir = File(path)
        if (!dir.exists()) dir.mkdirs()
        return dir.absolutePath
    }
}
