/*
 * Follows a work-order push from the PushAgent through PushMessageCustomMessageService to the
 * in-app banner, a system notification or a click activity. message builds the JSON every test
 * sends: a sound name, plus the target module in extra.toAppModule. inBackground makes the shadow
 * ActivityManager report the process as background, which is the case where a notification is
 * posted. Before each test a media info provider is installed that records every DataSource given
 * to the media player, so tests can assert which raw sound played.
 */
package com.eltevel.oas

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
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
        // The entry carries this package name and pid, marked IMPORTANCE_BACKGROUND, as the only
        // process the shadow reports.
        val info = ActivityManager.RunningAppProcessInfo(app.packageName, android.os.Process.myPid(), null)
        info.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(info))
    }

    /**
     * Filled by the provider in sounds() in play order, and compared whole by the tests.
     */
    private val played = ArrayList<DataSource>()

    /** The notification sounds play on Robolectric's media player, which knows each by its resource address. */
    @Before
    fun sounds() {
        // Each source is recorded as it is prepared; MediaInfo gives a 400 ms duration and zero
        // preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { source -> played.add(source); ShadowMediaPlayer.MediaInfo(400, 0) }
    }

    /**
     * Builds the android.resource URI form the player receives, so a raw resource id compares
     * equal to a recorded DataSource.
     */
    private fun sound(id: Int) = DataSource.toDataSource("android.resource://${app.packageName}/$id")

    @Test
    fun theAgreedAppHandsPushesToItsMessageService() {
        (App.instance() as App).agreen()
        var service: Intent? = null
        // The service may start asynchronously, so delivery is retried up to 100 times at 50 ms
        // apart, about five seconds, stopping at the first started service.
        for (i in 0 until 100) {
            PushAgent.getInstance(app).deliver(message("ticketAccept", "home"))
            service = shadowOf(app).nextStartedService
            if (service != null) break
            Thread.sleep(50)
        }
        assertEquals(PushMessageCustomMessageService::class.java.name, service!!.component!!.className)
        // The service receives the message JSON unchanged in its body extra.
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
        // The ticketAccept sound name plays R.raw.ticketaccept, once.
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
        // Idling the main looper runs the posted work before the NotificationManager is read.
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
        // The module ticketMyAssign makes the click open MainActivity with tag 2.
        assertEquals(2, main.getIntExtra("tag", 0))
    }

    @Test
    fun aVendorChannelClickWithoutALoginOpensItsListAfterTheLogin() = AppDriver().use { driver ->
        SpfUtils.getInstance().put("APP_USER_LOGIN_AGREEMENT", true)
        // The token, external token and roles answers let the password login complete.
        driver.answer("unite/unite-auth/token", """{"code":200,"msg":"ok","data":{"accessToken":"t1","refreshToken":"r1","authUserInfo":{"authUser":{"id":"u1","name":"张工","phone":"13800000000"}}}}""")
        driver.answer("unite/newhope-server-wechatEnterprise/workOrder/engineerAssGetTokenExternal", """{"code":200,"msg":"ok","data":{"token":"w1"}}""")
        driver.answer("unite/unite-inspection/ins-user-info/getRolesV2", """{"code":200,"msg":"ok","data":[{"id":"1","name":"工程","type":"1"}]}""")
        // An empty sound name; the module alone decides the list, which is checked after login by
        // type 2 in the last ticket page request.
        driver.launch(Intent(app, PushMessageChannelActivity::class.java).putExtra("body", message("", "ticketMyAssign")))
        assertTrue(driver.settle() is LoginActivity)
        driver.click("密码登录")
        driver.click(R.id.app_login_agreement_ll)
        driver.type(R.id.app_login_center_ll_phone_layout_phone_edit, "zhanggong")
        driver.type(R.id.app_login_center_ll_pwd_layout_pwd_edit, "secret")
        assertTrue(driver.click("登录") is MainActivity)
        assertTrue(driver.backend.requestsTo("ticket/myPage").last().body.contains("\"type\":2"))
    }
}
