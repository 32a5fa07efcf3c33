package com.eltevel.oas

import android.content.Intent
import android.net.Uri
import com.eltevel.commlibrary.utils.Constants
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.powerECManager.activity.EnergyManageActivity
import com.eltevel.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Opening the app from an outside link (OutUrlOpenAppActivity). */
@RunWith(RobolectricTestRunner::class)
class OutsideLinkTest {

    /**
     * The component is set explicitly so the link goes straight to the link activity; settle lets
     * its redirect run before the test reads started.
     */
    private fun open(app: AppDriver, link: String) = app.run {
        launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(RuntimeEnvironment.getApplication(), OutUrlOpenAppActivity::class.java))
        settle()
    }

    /**
     * Keeps the part after the last dot, so com.eltevel.oas.MainActivity becomes MainActivity; the
     * !! fails the test on any started intent without a component.
     */
    private fun AppDriver.startedClasses() = started.map { it.component!!.className.substringAfterLast('.') }

    @Test
    fun theManifestHandsLinksToTheLinkScreen() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("oas://open/checkMeter?projectId=p1"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolves the browsable VIEW intent through the package manager; single() fails if no
        // activity or more than one matches.
        val found = RuntimeEnvironment.getApplication().packageManager.queryIntentActivities(intent, 0)
        assertEquals(OutUrlOpenAppActivity::class.java.name, found.single().activityInfo.name)
    }

    @Test
    fun aMeterLinkOpensEnergyManagement() = AppDriver().use { app ->
        app.loggedIn()
        open(app, "oas://open/checkMeter?projectId=p1&month=2026-12")
        assertTrue(app.started.last().component!!.className == EnergyManageActivity::class.java.name)
        assertEquals(Constants.GO_IN_APP_PAGE_FROM_OUT_APP_CLICK_1, app.started.last().getStringExtra(Constants.GO_IN_APP_PAGE))
    }

    @Test
    fun eachLinkKindOpensItsScreen() = AppDriver().use { app ->
        app.loggedIn()
        open(app, "oas://open/toCompletePatrol?workerNumber=W1")
        assertEquals("PatroltasksDeailActivity", app.startedClasses().last())
        assertEquals("W1", app.started.last().getStringExtra("ids"))
        open(app, "oas://open/toCompleteReview?taskFlowId=F1")
        assertEquals("DrawpicDetailsActivity", app.startedClasses().last())
        assertEquals("F1", app.started.last().getStringExtra("ids"))
        open(app, "oas://open/toCompleteElevator?workerNumber=E1&terminalSource=28&workerId=w&projectId=p")
        assertEquals("ElevatorWarningActivity", app.startedClasses().last())
        open(app, "oas://open/toCompleteElevator?workerNumber=E2&terminalSource=1")
        assertEquals("ElevatorDetailsPositioningActivity", app.startedClasses().last())
        assertEquals("E2", app.started.last().getStringExtra(Constants.WORKERNUMBER))
    }

    @Test
    fun aPatrolLinkWithAKeyButNoValueStillOpensTheMainScreen() = AppDriver().use { app ->
        app.loggedIn()
        open(app, "oas://open/toCompletePatrol?workerNumber")
        // Index 1 is the start right after the link activity itself; a key without a value yields
        // an empty ids extra.
        assertEquals("MainActivity", app.startedClasses()[1])
        assertEquals("", app.started[1].getStringExtra("ids"))
    }

    @Test
    fun aMaintenanceLinkChecksTheAccountAndProject() = AppDriver().use { app ->
        app.loggedIn("13800000000")
        open(app, "oas://open/toCompleteLCM?phone=13900000000&projectId=p1&workerNumber=W1&workerId=w")
        assertEquals("MainActivity", app.startedClasses().last())
        // The link's phone differs from the logged-in one, so the mismatch toast shows and the
        // last screen started is MainActivity.
        assertTrue(ShadowToast.showedToast("当前账号不匹配"))
    }

    @Test
    fun anUnknownLinkOpensTheMainScreen() = AppDriver().use { app ->
        app.loggedIn()
        open(app, "oas://open/somethingElse")
        // Exactly two starts, the link activity and then MainActivity, with nothing in between.
        assertEquals(listOf("OutUrlOpenAppActivity", "MainActivity"), app.startedClasses())
    }

    @Test
    fun loggedOutTheLinkWaitsForTheLogin() = AppDriver().use { app ->
        SpfUtils.getInstance().put("APP_USER_LOGIN_AGREEMENT", true)
        open(app, "oas://open/toCompletePatrol?workerNumber=W9")
        // Without a login the second start is the launcher, and the link's kind ("1" for a patrol)
        // and worker number are stored under the FEISHU keys.
        assertEquals("AppLuncherActivity", app.startedClasses()[1])
        assertEquals("1", SpfUtils.getInstance()[Constants.FEISHU_TYPE, ""])
        assertEquals("W9", SpfUtils.getInstance()[Constants.FEISHU_IDS, ""])
    }
}
