/*
 * Hands a downloaded apk file to the system package installer.
 */
package com.eltevel.commlibrary.checkversion

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

object AppUtils {

    /**
     * 交给系统安装器安装 apk；文件经应用的 FileProvider（packageName.fileprovider）共享
     */
    fun installApk(activity: Activity, packageName: String, file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        val uri = FileProvider.getUriForFile(activity, "$packageName.fileprovider", file)
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        // The read grant lets the installer open the content URI, and NEW_TASK lets it start in
        // its own task.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }
}
