/*
 * Starts the app from scratch with AppDriver.start and follows the launcher, splash and agreement
 * dialog. A fresh start shows the agreement. Accepting stores APP_USER_LOGIN_AGREEMENT as true and
 * goes to LoginActivity. Declining keeps the dialog, leaves the flag false and shows a toast.
 */
package com.eltevel.oas

import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The app's start: launcher, splash, agreement. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstStartShowsTheAgreement() = AppDriver().use { app ->
        val screen = app.start()
        assertTrue(screen is SplashLoginAgreementDialogActivity)
        assertTrue(app.texts().contains("用户协议和隐私政策"))
    }

    @Test
    fun acceptingStoresTheAgreementAndGoesOnToLogin() = AppDriver().use { app ->
        app.start()
        val screen = app.click("同意")
        // Read with a default of false, so this fails if the key was never written.
        assertTrue(SpfUtils.getInstance()["APP_USER_LOGIN_AGREEMENT", false])
        assertTrue(screen is LoginActivity)
    }

    @Test
    fun decliningKeepsTheAgreement() = AppDriver().use { app ->
        app.start()
        val screen = app.click("不同意")
        assertTrue(screen is SplashLoginAgreementDialogActivity)
        assertFalse(SpfUtils.getInstance()["APP_USER_LOGIN_AGREEMENT", false])
        assertEquals("请同意协议后继续使用", ShadowToast.getTextOfLatestToast())
    }
}
