/*
 * Receives DownloadUtils events: total size, whole percentages, then the file or a failure.
 */
package com.eltevel.commlibrary.checkversion

import java.io.File

/**
 * 安装包下载过程的回调，都在主线程
 */
interface DownloadListener {
    fun onDownloadStart(progres: Long)
    fun onDownloadProgress(progress: Int)
    fun onDownloadSuccess(file: File?)
    fun onDownloadFail()
}
