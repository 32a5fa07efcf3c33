/*
 * Shows an apk download as one notification, because every call posts under the same id and so
 * replaces the last one. It shows a progress bar while the download runs, then a tap-to-install
 * message or a failure message. onDestroy removes whichever is showing.
 */
package com.eltevel.commlibrary.checkversion

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import java.io.File

/**
 * 下载安装包时通知栏上的进度、完成（点击安装）和失败提示
 */
class NotificationHelper(private val context: Context) {

    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        // Channels exist only from Android 8.0. Creating one again with an existing id changes at
        // most its name, so each new helper can do this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "应用更新", NotificationManager.IMPORTANCE_LOW))
        }
    }

    private fun builder(): NotificationCompat.Builder =
        NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle("应用更新")

    fun showNotification() {
        // Ongoing keeps the user from swiping the progress notification away while the download
        // runs.
        manager.notify(NOTIFICATION_ID, builder().setContentText("正在下载...").setProgress(100, 0, false).setOngoing(true).build())
    }

    fun updateNotification(progress: Int) {
        manager.notify(NOTIFICATION_ID, builder().setContentText("正在下载 $progress%").setProgress(100, progress, false).setOngoing(true).build())
    }

    fun showDownloadCompleteNotifcation(packageName: String, file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(FileProvider.getUriForFile(context, "$packageName.fileprovider", file), "application/vnd.android.package-archive")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later, and nothing needs
        // to change this install intent.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        manager.notify(NOTIFICATION_ID, builder().setContentText("下载完成，点击安装").setContentIntent(pendingIntent).setAutoCancel(true).build())
    }

    fun showDownloadFailedNotification() {
        manager.notify(NOTIFICATION_ID, builder().setContentText("下载失败").setAutoCancel(true).build())
    }

    fun onDestroy() {
        manager.cancel(NOTIFICATION_ID)
    }

    companion object {
        private const val CHANNEL_ID = "app_update"
        private const val NOTIFICATION_ID = 1001
    }
}
