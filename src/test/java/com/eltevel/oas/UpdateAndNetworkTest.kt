/*
 * Covers the version check MainActivity runs when it opens, the APK download that follows, and the
 * network listener broadcast. mainWithVersion logs in, grants storage permissions and answers the
 * version endpoint with the given minimum and inner version ids and an APK URL on the driver's
 * backend. It then opens MainActivity and returns the latest AlertDialog, whose visible texts app
 * and shows read. With versionCode 1, min 1 and inner 2 give an optional update, while min 2
 * forces it.
 */
package com.eltevel.oas

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.appcompat.app.AlertDialog
import com.eltevel.commlibrary.checkversion.DownloadFailedActivity
import com.eltevel.commlibrary.checkversion.DownloadingActivity
import com.eltevel.commlibrary.modeInterface.INetWorkListenerInterface
import com.eltevel.commlibrary.modeInterface.ModeInterfaceManager
import com.eltevel.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File

/** The update check on the main screen, the download, and the network watch. */
@RunWith(RobolectricTestRunner::class)
class UpdateAndNetworkTest {

    private val versionPath = "unite/unite-energy/version/getAppVersion"

    /** The app's versionCode is 1. */
    private fun version(min: Int, inner: Int, url: String) =
        """{"code":200,"msg":"ok","data":{"androidMinVersionId":"$min","androidInnerVersionId":"$inner","androidUrl":"$url","androidSummary":"修复了一些问题"}}"""

    private fun mainWithVersion(app: AppDriver, min: Int, inner: Int, apk: String = "apk/oas.apk"): AlertDialog {
        app.loggedIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        // The APK address is built from the backend URL, so the download request is recorded and
        // can be counted.
        app.answer(versionPath, version(min, inner, app.backend.url + apk))
        app.launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        app.settle()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun AlertDialog.shows(text: String) = app(this).contains(text)

    /**
     * Walks the dialog's views depth first, keeping non-blank texts of shown TextViews; a hidden
     * view cuts off its whole subtree, so the label of a hidden button is not found.
     */
    private fun app(dialog: AlertDialog): List<String> {
        val out = ArrayList<String>()
        fun walk(v: android.view.View) {
            if (!v.isShown) return
            if (v is android.widget.TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(dialog.window!!.decorView)
        return out
    }

    @Test
    fun aNewerVersionIsOfferedAndDownloadedToTheInstaller() = AppDriver().use { app ->
        File(app.dataDir, "apk").mkdirs()
        // Writes 4096 bytes to apk/oas.apk under the driver's data directory, the path the offered
        // URL names.
        File(app.dataDir, "apk/oas.apk").writeBytes(ByteArray(4096) { it.toByte() })
        val dialog = mainWithVersion(app, min = 1, inner = 2)
        assertTrue(dialog.shows("修复了一些问题") && dialog.shows("以后再说"))
        dialog.window!!.decorView.findViewById<android.view.View>(com.eltevel.commlibrary.R.id.update_btn_layout_ok).performClick()
        app.settle()
        assertTrue(app.started.any { it.component?.className == DownloadingActivity::class.java.name })
        // After the download, the last start is a VIEW intent with the package-archive MIME type,
        // and exactly one request for the APK was made.
        val install = app.started.last()
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals(1, app.backend.requestsTo("apk/oas.apk").size)
    }

    @Test
    fun belowTheMinimumTheUpdateIsForced() = AppDriver().use { app ->
        val dialog = mainWithVersion(app, min = 2, inner = 3)
        assertTrue(dialog.shows("立即更新"))
        // Below the minimum the later button is not shown, leaving only the immediate update.
        assertTrue(!dialog.shows("以后再说"))
    }

    @Test
    fun aFailedDownloadOffersToRetry() = AppDriver().use { app ->
        val dialog = mainWithVersion(app, min = 1, inner = 2, apk = "apk/missing.apk")
        dialog.window!!.decorView.findViewById<android.view.View>(com.eltevel.commlibrary.R.id.update_btn_layout_ok).performClick()
        val screen = app.settle()
        assertTrue(screen is DownloadFailedActivity)
    }

    @Test
    fun theNetworkWatchTellsItsListeners() = AppDriver().use { app ->
        app.loggedIn()
        app.launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        app.settle()
        val heard = ArrayList<Boolean>()
        ModeInterfaceManager.iNetWorkListenerObservable.add(object : INetWorkListenerInterface {
            override fun hasNetWork(hasNetWork: Boolean) {
                heard.add(hasNetWork)
            }
        })
        val connectivity = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
        // The shadow reports a disconnected wifi network before CONNECTIVITY_ACTION is broadcast,
        // so the listener hears exactly one false.
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED))
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        app.settle()
        assertEquals(listOf(false), heard)
    }
}
