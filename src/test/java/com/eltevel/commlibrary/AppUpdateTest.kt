package com.eltevel.commlibrary

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.eltevel.commlibrary.checkversion.DownloadFailedActivity
import com.eltevel.commlibrary.checkversion.DownloadingActivity
import com.eltevel.mainAppProject.MainScreen
import com.eltevel.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Updating the app from the mine tab: the update dialog, then the download screens (checkversion). */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** The mine tab of a signed-in user, with the server offering version 2 (installed: 1) at [apkPath]. */
    private fun mineTabOffering(d: AppDriver, apkPath: String, minVersion: Int) = run {
        MainScreen.login("2")
        MainScreen.answerDefaults(d)
        d.answer("unite/unite-energy/version/getAppVersion", """{"code":200,"msg":"","data":{"androidUrl":"${d.backend.url}$apkPath",
            "androidMinVersionId":"$minVersion","androidInnerVersionId":"2","androidSummary":"修复已知问题"}}""")
        val main = MainScreen.open(d)
        MainScreen.tap(d, main, "我的")
        MainScreen.started()
        MainScreen.tap(d, main, "检查更新")
        main
    }

    @Test
    fun optionalUpdateDownloadsThePackageAndHandsItToTheInstaller() = AppDriver().use { d ->
        val apk = File(d.dataDir, "apk/oas-2.apk").apply { parentFile.mkdirs(); writeBytes(ByteArray(50_000) { it.toByte() }) }
        val main = mineTabOffering(d, "apk/oas-2.apk", minVersion = 1)
        assertEquals(listOf("发现新版本", "修复已知问题", "以后再说", "立即更新"), MainScreen.dialogTexts())
        MainScreen.tap(d, main, "立即更新")
        val downloading = d.launch(MainScreen.started().single()) as DownloadingActivity
        repeat(100) { if (!downloading.isFinishing) MainScreen.idle(d, 3) }
        assertTrue(downloading.isFinishing)
        val install = MainScreen.started().single()
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        app.contentResolver.openInputStream(install.data!!)!!.use { assertTrue(apk.readBytes().contentEquals(it.readBytes())) }
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals("下载完成，点击安装", notifications.single().extras.getString("android.text"))
    }

    @Test
    fun forcedUpdateWhoseDownloadFailsOffersARetry() = AppDriver().use { d ->
        val main = mineTabOffering(d, "apk/missing.apk", minVersion = 2)
        // below the minimum version the update cannot be put off
        assertEquals(listOf("发现新版本", "修复已知问题", "立即更新"), MainScreen.dialogTexts())
        MainScreen.tap(d, main, "立即更新")
        val downloading = d.launch(MainScreen.started().single()) as DownloadingActivity
        repeat(100) { if (!downloading.isFinishing) MainScreen.idle(d, 3) }
        val failed = d.launch(MainScreen.started().single()) as DownloadFailedActivity
        assertEquals(listOf("下载失败确认重试？", "取消", "确认"), MainScreen.dialogTexts())
        MainScreen.tap(d, failed, "确认")
        assertTrue(failed.isFinishing)
        assertEquals(DownloadingActivity::class.java.name, MainScreen.started().single().component!!.className)
    }
}
