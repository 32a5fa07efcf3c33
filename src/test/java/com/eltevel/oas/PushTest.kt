package com.eltevel.oas

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.eltevel.commlibrary.utils.Constants
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.oas.umengpush.PushMessageChannelActivity
import com.eltevel.oas.umengpush.PushMessageCustomMessageService
import com.eltevel.oas.umengpush.PushMessageNotificationClickActivity
import com.eltevel.testing.AppDriver
import com.umeng.message.PushAgent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Work-order pushes: the message service, the banner, notifications and their clicks. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun message(sound: String, module: String) =
        """{"display_type":"notification","body":{"title":"新工单","text":"您有一条新工单","ticker":"新工单","sound":"$sound"},"extra":{"toAppModule":"$module"}}"""

    private fun inBackground() {
        val info = ActivityManager.RunningAppProcessInfo(app.packageName, android.os.Process.myPid(), null)
        info.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(info))
    }

    private val played = ArrayList<DataSource>()

    /** The notification sounds play on Robolectric's media player, which knows each by its resource address. */
    @Before
    fun sounds() {
        ShadowMediaPlayer.setMediaInfoProvider { source -> played.add(source); ShadowMediaPlayer.MediaInfo(400, 0) }
    }

    private fun sound(id: Int) = DataSource.toDataSource("android.resource://${app.packageName}/$id")

    @Test
    fun theAgreedAppHandsPushesToItsMessageService() {
        (App.instance() as App).agreen()
        var service: Intent? = null
        for (i in 0 until 100) {
            PushAgent.getInstance(app).deliver(message("ticketAccept", "home"))
            service = shadowOf(app).nextStartedService
            if (service != null) break
            Thread.sleep(50)
        }
        assertEquals(PushMessageCustomMessageService::class.java.name, service!!.component!!.className)
        assertEquals(message("ticketAccept", "home"), service.getStringExtra("body"))
    }

    @Test
    fun inFrontAPushShowsTheBannerWhichOpensTheMainScreen() = AppDriver().use { driver ->
        driver.loggedIn()
        Robolectric.buildService(PushMessageCustomMessageService::class.java,
            Intent().putExtra("body", message("ticketAccept", "home"))).create().startCommand(0, 1)
        val banner = driver.settle(quietMillis = 150)
        assertTrue(banner is DialogsActivity)
        assertTrue(driver.texts(banner).containsAll(listOf("新工单", "您有一条新工单")))
        assertEquals(listOf(sound(R.raw.ticketaccept)), played)
        driver.click("新工单")
        assertTrue(driver.started.any { it.component!!.className == MainActivity::class.java.name })
    }

    @Test
    fun inTheBackgroundAPushIsANotificationThatOpensTheTabOfItsModule() = AppDriver().use { driver ->
        driver.loggedIn()
        inBackground()
        Robolectric.buildService(PushMessageCustomMessageService::class.java,
            Intent().putExtra("body", message("ticketAssign", "ticketMyAssign"))).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        val notification = notifications.single()
        assertEquals(listOf(sound(R.raw.ticketassign)), played)
        val click = shadowOf(notification.contentIntent).savedIntent
        assertEquals(PushMessageNotificationClickActivity::class.java.name, click.component!!.className)
        driver.launch(click)
        driver.settle()
        val main = driver.started.last()
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(2, main.getIntExtra("tag", 0))
    }

    @Test
    fun aVendorChannelClickWithoutALoginWaitsForIt() = AppDriver().use { driver ->
        SpfUtils.getInstance().put("APP_USER_LOGIN_AGREEMENT", true)
        driver.launch(Intent(app, PushMessageChannelActivity::class.java).putExtra("body", message("", "ticketMyAccept")))
        driver.settle()
        assertEquals(3, SpfUtils.getInstance().get<Int>(Constants.UMENT_CHSANGTYPE, 0))
        assertEquals(AppLuncherActivity::class.java.name, driver.started[1].component!!.className)
    }
}
