/*
 * Exercises the workbench tab of MainActivity on a 360x760 dp screen: the project selector and
 * what it saves, the ticket counts, the location upload that choosing a project starts, and where
 * each tile leads. openWorkbench passes the given role ids to MainScreen.login, answers the
 * default backend calls, opens the main activity, taps the work button and drops the intents
 * started so far. Web tiles are checked through the WEBVIEW_URL extra with url(), and native
 * screens of other modules through the started component's class name.
 */
package com.eltevel.mainAppProject

import android.content.Intent
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.oas.MainActivity
import com.eltevel.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class WorkbenchTest {

    private val webUrl = "WEBVIEW_URL"
    private val p1 = """{"projectId":"P1","name":"新服花园","mainCode":"C1"}"""

    private fun openWorkbench(d: AppDriver, vararg roles: String): MainActivity {
        MainScreen.login(*roles)
        MainScreen.answerDefaults(d)
        val main = MainScreen.open(d)
        MainScreen.tap(d, main.mBinding.appMainBtnWork)
        MainScreen.started()
        return main
    }

    /**
     * Gives "" when the extra is missing, so a contains() check fails instead of throwing.
     */
    private fun url(intent: Intent) = intent.getStringExtra(webUrl) ?: ""

    @Test
    fun orderCountsAndSchedulingForAllProjects() = AppDriver().use { d ->
        SpfUtils.getInstance().put(MainScreen.SELECT_KEY, "")
        val main = openWorkbench(d, "2")
        val texts = d.texts(main)
        assertTrue(texts.contains("全部项目"))
        assertTrue(texts.containsAll(listOf("待接单", "3", "排班管理", "设备设施")))
        assertFalse(texts.contains("待完成"))
        // With all projects selected, the stat request lists the mainCode of every project (C1 and
        // C2), not their projectIds.
        assertTrue(d.backend.requestsTo("staffStat/todayTicketStat").last().body.contains("\"projectIds\":[\"C1\",\"C2\"]"))

        MainScreen.tap(d, main, "待接单")
        // With no single project chosen, the pending-orders page gets projectId=all.
        assertTrue(url(MainScreen.started().single()).contains("pending-orders?status=DJD&projectId=all"))
    }

    @Test
    fun theChosenProjectIsKeptForThisAccountAndTheLocationUploaded() = AppDriver().use { d ->
        SpfUtils.getInstance().put(MainScreen.SELECT_KEY, "")
        val main = openWorkbench(d, "2")
        MainScreen.tap(d, main, "全部项目")
        MainScreen.tap(d, main, "新服花园")
        // The choice is saved as the project's JSON under SELECT_KEY, so a later start finds it.
        assertTrue(SpfUtils.getInstance().get(MainScreen.SELECT_KEY, "").contains("\"projectId\":\"P1\""))
        assertTrue(d.texts(main).contains("新服花园"))
        // After the choice, the stats are asked for C1 only.
        assertTrue(d.backend.requestsTo("staffStat/todayTicketStat").last().body.contains("\"projectIds\":[\"C1\"]"))

        // choosing a project started the location client (a fix a minute); a fix is stored and uploaded
        val client = main.workbenchesFragment.mLocationClient!!
        // Reflection reads the client's inner option and listener list through the fields the
        // casts below name; 60000 ms is the one-minute interval.
        val sdk = AMapLocationClient::class.java.getDeclaredField("b").apply { isAccessible = true }.get(client)
        fun field(name: String) = sdk.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(sdk)
        assertEquals(60000L, (field("b") as AMapLocationClientOption).interval)
        // Registered before the fix is fed, so the upload gets a success answer.
        d.answer("unite/newhope-server-wechatEnterprise/workticket/ticket/updateUserPosition", """{"code":200,"msg":"","data":null}""")
        val fix = AMapLocation("network").apply { latitude = 30.6; longitude = 104.1; errorCode = 0; address = "成都市武侯区" }
        (field("e") as List<*>).filterIsInstance<AMapLocationListener>().single().onLocationChanged(fix)
        // The upload runs off the listener call, so the test waits for idle before reading
        // requests.
        MainScreen.idle(d)
        val sent = d.backend.requestsTo("ticket/updateUserPosition").single().body
        assertTrue(sent, sent.contains("\"latitude\":30.6") && sent.contains("\"longitude\":104.1") && sent.contains("成都市武侯区"))
        // The latitude is also kept in preferences as the string "30.6".
        assertEquals("30.6", SpfUtils.getInstance().get("latitude", ""))
    }

    @Test
    fun eachTileOpensItsScreen() = AppDriver().use { d ->
        MainScreen.returningUser(p1)
        // This answer has no code wrapper: the token, userType and clientId sit under body, and
        // the online-repair URL is built from X9, staff and C7.
        d.answer("unite/unite-auth/token/uniteToXwy", """{"body":{"token":"X9","userType":"staff","clientId":"C7"}}""")
        val main = openWorkbench(d, "2", "3")
        assertTrue(d.texts(main).contains("新服花园"))

        // Taps a tile and expects exactly one started intent.
        fun open(tile: String): Intent {
            MainScreen.tap(d, main, tile)
            return MainScreen.started().single()
        }
        assertTrue(url(open("品质作业")).contains("inspection.html#/index?params="))
        assertTrue(url(open("在线房修")).contains("mason/login?token=X9&userType=staff&clientId=C7"))
        // The exchange call carries the login's access token T1 in the newhope-unite-auth header.
        assertEquals("T1", d.backend.requestsTo("token/uniteToXwy").single().headers["newhope-unite-auth"])
        assertTrue(url(open("排班管理")).contains("workforce-manage?cloudSessionId=S1"))
        assertTrue(url(open("门禁设备")).contains("equipmentAccess?projectId=P1"))
        assertTrue(url(open("车场设备")).contains("equipmentCar?projectId=P1"))
        assertTrue(url(open("常见问题")).contains("/docx/"))
        // the native screens of the other modules, through their routes
        assertEquals("com.eltevel.powerECManager.activity.EnergyManageActivity", open("能耗管理").component?.className)
        assertEquals("com.fk.qualityhomework.activity.QualityHomeworkPositioningActivity", open("设备设施").component?.className)
        assertEquals("com.fk.qualityhomework.activity.DrawingReviewActivity", open("装修管理").component?.className)
        assertEquals("com.fk.qualityhomework.activity.elevatormanagement.ElevatorManagementsActivity", open("电梯管理").component?.className)
    }

    @Test
    fun tilesWithoutTheRoleOpenThePermissionApplication() = AppDriver().use { d ->
        MainScreen.returningUser(p1)
        // No roles are passed, so each tile below leads to permission-apply instead of its screen.
        val main = openWorkbench(d)
        for (tile in listOf("设备设施", "能耗管理", "品质作业")) {
            MainScreen.tap(d, main, tile)
            assertTrue(tile, url(MainScreen.started().single()).contains("permission-apply"))
        }
    }

    @Test
    fun tilesThatNeedAProjectAskForOne() = AppDriver().use { d ->
        MainScreen.returningUser("")
        val main = openWorkbench(d, "2", "3")
        for (tile in listOf("装修管理", "电梯管理", "品质作业", "门禁设备")) {
            // Resetting for each tile keeps an earlier toast from passing the check for a later
            // one.
            ShadowToast.reset()
            MainScreen.tap(d, main, tile)
            assertEquals(tile, "请选择项目", ShadowToast.getTextOfLatestToast())
            assertTrue(tile, MainScreen.started().isEmpty())
        }
    }

    @Test
    fun aProjectWithoutOrdersHidesTheFacilitiesTile() = AppDriver().use { d ->
        SpfUtils.getInstance().put(MainScreen.SELECT_KEY, "")
        val main = openWorkbench(d, "2")
        assertTrue(d.texts(main).contains("设备设施"))
        MainScreen.tap(d, main, "全部项目")
        // Switching to P2 must hide the facilities tile that all projects showed.
        MainScreen.tap(d, main, "新服广场")
        assertTrue(d.texts(main).contains("新服广场"))
        assertFalse(d.texts(main).contains("设备设施"))
    }
}
