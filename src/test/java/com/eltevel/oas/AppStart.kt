package com.eltevel.oas

import com.eltevel.testing.AppDriver
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files

/**
 * Starts the app under Robolectric (README: "Start the app"): the real App from the manifest, then
 * the launcher, printing each screen it reaches (activity and visible texts) and each toast.
 * System properties: oas.data, the backend stand-in's data folder (default: an empty one);
 * oas.clicks, texts to click one after another ("同意,密码登录"); oas.onekey.token, what the carrier
 * one-click login stand-in answers (unset: no carrier login).
 * Not a test: surefire runs it only when named (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val data = System.getProperty("oas.data")?.let { File(it) } ?: Files.createTempDirectory("backend").toFile()
        AppDriver(data).use { driver ->
            show(driver, driver.start())
            System.getProperty("oas.clicks")?.split(",")?.filter { it.isNotBlank() }?.forEach {
                println("-- click \"$it\"")
                show(driver, driver.click(it.trim()))
            }
            println("-- requests to the backend:")
            driver.backend.requests.forEach { println("   $it") }
        }
    }

    private fun show(driver: AppDriver, activity: android.app.Activity) {
        println("== ${activity.javaClass.name}")
        driver.texts(activity).forEach { println("   $it") }
        ShadowToast.getTextOfLatestToast()?.let { println("   (toast) $it") }
        ShadowToast.reset()
    }
}
