/*
 * Exercises the web-page screens under Robolectric with native graphics. Each test opens a
 * WebViewActivity through openPage, reaches the shadow of the platform WebView nested in its
 * container, and drives the page by calling the "android" JavaScript interface or by calling the
 * WebViewClient and WebChromeClient directly. The photo tests register Gallery as the "media"
 * provider and trigger selectLocalPhoto so the picker activity opens. They tap through the picker
 * and then wait in awaitJs for the script the screen evaluates in reply. The AppDriver built in
 * setUp and closed in tearDown supplies the data directory, the backend that serves pages and
 * keeps uploaded objects, and the launch, settle and text helpers.
 */
package com.eltevel.commlibrary

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.eltevel.commlibrary.activity.WebViewActivity
import com.eltevel.commlibrary.activity.WebViewNomalActivity
import com.eltevel.commlibrary.utils.Constants
import com.eltevel.oas.SplashLoginAgreementDialogActivity
import com.eltevel.commlibrary.event.CloseWebViewEvent
import com.eltevel.commlibrary.modeInterface.AndroidInterface
import com.eltevel.commlibrary.modeInterface.IAppModeInterface
import com.eltevel.commlibrary.modeInterface.ModeInterfaceManager
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.testing.AppDriver
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.content.pm.PackageManager
import android.webkit.ValueCallback
import androidx.fragment.app.FragmentActivity
import org.robolectric.shadows.ShadowDialog
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.CancellationSignal
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import java.io.File

/**
 * Web pages: business pages in WebViewActivity (X5 WebView, JavaScript bridge "android") and the
 * agreement pages in WebViewNomalActivity.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebPagesTest {

    /**
     * Rebuilt for every test in setUp and closed in tearDown, so backend objects, recorded
     * requests and launched screens do not carry over between tests.
     */
    private lateinit var driver: AppDriver
    /**
     * A getter rather than a stored value, because Robolectric creates a fresh application for
     * each test and the value is read again at every use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        driver = AppDriver()
        // the launcher hands the process id on to the screens it opens
        SpfUtils.getInstance().put("ANDROID_MAIN_PROCESS_MY_PID_TWO", OASCommonUtils.getAppMainProcessMyPID("ANDROID_MAIN_PROCESS_MY_PID_ONE"))
        // Granted up front so that the picker and camera-related paths run without permission
        // prompts; deniedStoragePermissionAnswersThePageFileInput revokes WRITE_EXTERNAL_STORAGE
        // again before it opens its page.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
    }

    /**
     * Runs after every test, including the one that has already closed the driver itself to cut
     * the backend off.
     */
    @After
    fun tearDown() = driver.close()

    /** Opens the page as the work screens do; returns the screen and the page's system WebView. */
    private fun openPage(path: String = "h5/workbill/index.html"): Pair<WebViewActivity, ShadowWebView> {
        // Writes a minimal page with a title under driver.dataDir at the relative path, creating
        // the folders the path names first; the intent below builds its URL from backend.url plus
        // the same path.
        File(driver.dataDir, path).apply { parentFile.mkdirs() }.writeText("<html><title>工单</title></html>")
        val intent = Intent(app, WebViewActivity::class.java).putExtra(WebViewActivity.WEBVIEW_URL, driver.backend.url + path)
        val activity = driver.launch(intent) as WebViewActivity
        // The container's first child is the view the activity adds, itself a ViewGroup whose
        // first child is the platform WebView; that view's shadow records loaded URLs, evaluated
        // scripts, the clients and the JavaScript interfaces.
        val x5 = activity.findViewById<ViewGroup>(R.id.web_view_container).getChildAt(0) as ViewGroup
        return activity to shadowOf(x5.getChildAt(0) as android.webkit.WebView)
    }

    /**
     * Looks up the object registered under "android"; the cast throws if the screen registered
     * something else under that name, and the tests call its methods directly as the page's script
     * would.
     */
    private fun bridge(web: ShadowWebView) = web.getJavascriptInterface("android") as AndroidInterface

    /** The phone's photo library (MediaStore): one photo, [photo]. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        /**
         * Builds a MatrixCursor with exactly the requested columns and at most one row, so the
         * picker sees whatever column set it asks for.
         */
        override fun query(uri: Uri, projection: Array<out String>?, args: Bundle?, cancel: CancellationSignal?): Cursor {
            val cursor = MatrixCursor(projection)
            // the gallery pages through the library; the photo is on the first page
            if (args?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)?.endsWith("offset 0") == false) return cursor
            // Each requested column is filled from photo or from a fixed value, and unknown
            // columns get 0; date_added divides lastModified's milliseconds by 1000 to give
            // seconds, and width and height match the bitmap openGallery writes.
            cursor.addRow(projection!!.map { column ->
                when (column) {
                    "_id" -> 1L
                    "_data" -> photo.path
                    "mime_type" -> "image/jpeg"
                    "width" -> 320
                    "height" -> 240
                    "_size" -> photo.length()
                    "bucket_id" -> 1L
                    "bucket_display_name" -> "Camera"
                    "_display_name" -> photo.name
                    "date_added" -> photo.lastModified() / 1000
                    else -> 0
                }
            }.toTypedArray())
            return cursor
        }
        /**
         * The selection-style query passes no Bundle, so it takes the no-limit path above and
         * always returns the row.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = query(uri, p, null as Bundle?, null)
        override fun getType(uri: Uri) = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0

        companion object {
            /**
             * Set by openGallery before the provider is registered; query reads it on every call,
             * and the upload tests compare its bytes with what was stored and served, so reading
             * it before it is set throws.
             */
            lateinit var photo: File
        }
    }

    /** The page asks for a local photo and the gallery screen opens, showing the library's photo. */
    private fun openGallery(web: ShadowWebView): Activity {
        // The photo is a 320x240 solid blue bitmap compressed to JPEG at quality 90 in the cache
        // directory, matching the width and height the provider reports.
        Gallery.photo = File(app.cacheDir, "meter.jpg")
        Gallery.photo.outputStream().use {
            Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        // the gallery ignores taps within 600 ms of its last one, a time it keeps across tests
        val last = com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.getLong(null)
        // Advances the main looper by the time left until lastClickTime plus one second: with
        // lastClickTime 200 ms ahead of elapsedRealtime it idles 1200 ms, and with lastClickTime
        // in the past it idles 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(maxOf(0, last - SystemClock.elapsedRealtime()) + 1000))
        bridge(web).selectLocalPhoto(500)
        // settle returns the screen now in front; it is compared by simple class name because the
        // picker's activity class is not referenced directly here.
        val gallery = driver.settle()
        assertEquals("PictureSelectorSupporterActivity", gallery.javaClass.simpleName)
        return gallery
    }

    /** Picks the photo in the gallery and confirms. */
    private fun pickPhoto(web: ShadowWebView) {
        val gallery = openGallery(web)
        // The picker loads its grid asynchronously, so this settles up to 100 times, 100 each,
        // until the thumbnail exists; it does not fail by itself, but if the thumbnail never
        // appears the lookup on the next line fails.
        repeat(100) { if (gallery.findViewById<View>(com.luck.picture.lib.R.id.ivPicture) == null) driver.settle(100) }
        // the thumbnail is drawn by the app's GlideEngine
        assertTrue(gallery.findViewById<ImageView>(com.luck.picture.lib.R.id.ivPicture).drawable is BitmapDrawable)
        // Ticks the photo first, which must turn the confirm label to "Completed" before the
        // confirm button is pressed.
        gallery.findViewById<View>(com.luck.picture.lib.R.id.btnCheck).performClick()
        driver.settle()
        assertTrue(driver.texts(gallery).contains("Completed"))
        gallery.findViewById<View>(com.luck.picture.lib.R.id.ps_complete_select).performClick()
    }

    /** Waits for the screen's answer to the page (the upload runs off the main thread). */
    private fun awaitJs(web: ShadowWebView): String {
        // Polls up to 100 times with a real 100 ms sleep, so about ten seconds, idling the main
        // looper each round so that a result posted back from the upload thread gets evaluated.
        repeat(100) { if (web.lastEvaluatedJavascript == null) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
        return web.lastEvaluatedJavascript
    }

    /**
     * Drains queued main-looper work before reading, so an activity start posted there is
     * recorded; returns the oldest started intent not yet read, or null.
     */
    private fun nextIntent(): Intent? {
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun pageLoadsInTheX5WebViewAndItsTitleShows() {
        // Checks that the URL built in openPage is what the WebView loaded, then feeds a title
        // through the chrome client as the page would, and expects it among the screen's texts.
        val (activity, web) = openPage()
        assertEquals(driver.backend.url + "h5/workbill/index.html", web.lastLoadedUrl)
        web.webChromeClient.onReceivedTitle(null, "报修工单")
        assertTrue(driver.texts(activity).contains("报修工单"))
    }

    @Test
    fun bridgeCallsPhoneClosesAndOpensScreensAndLinks() {
        val (activity, web) = openPage()
        // callPhone must start an ACTION_DIAL intent with a tel: URI carrying the number.
        bridge(web).callPhone("13800000000")
        nextIntent()!!.let {
            assertEquals(Intent.ACTION_DIAL, it.action)
            assertEquals(Uri.parse("tel:13800000000"), it.data)
        }
        val pages = ArrayList<String?>()
        // Replaces the shared appModeInterface held by ModeInterfaceManager with one that records
        // each navigation call in order; the assignment stays in place after this test.
        ModeInterfaceManager.appModeInterface = object : IAppModeInterface {
            override fun getMainAppProjectData(): String? = null
            override fun forbidBtnClick() {}
            override fun exit() {}
            override fun toAppPage(jsonData: String?) { pages.add("page $jsonData") }
            override fun toCompleteElevator(jsonData: String?) { pages.add("elevator $jsonData") }
            override fun toCompleteReview(jsonData: String?) { pages.add("review $jsonData") }
        }
        bridge(web).toAppPage("{\"path\":\"checkMeter\"}")
        bridge(web).toCompleteElevator("{\"taskFlowId\":\"7\"}")
        bridge(web).toCompleteReview("{\"id\":\"9\"}")
        // Runs any work the bridge posted to the main thread before the recorded list is compared.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("page {\"path\":\"checkMeter\"}", "elevator {\"taskFlowId\":\"7\"}", "review {\"id\":\"9\"}"), pages)
        // jumpDcWorkorder must open the given link with ACTION_VIEW.
        bridge(web).jumpDcWorkorder("https://dc.example/order/1")
        nextIntent()!!.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals(Uri.parse("https://dc.example/order/1"), it.data)
        }
        // After the bridge's finsh call and one looper pass, the activity must be finishing.
        bridge(web).finsh()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun telLinkOnThePageOpensTheDialer() {
        val (activity, web) = openPage()
        // A hand-built request with only a tel: URL, because the test calls
        // shouldOverrideUrlLoading itself with a null WebView.
        val link = object : android.webkit.WebResourceRequest {
            override fun getUrl() = Uri.parse("tel:10086")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Returning true means the WebView does not load the tel: URL itself; instead a dialer
        // intent with the same URI is started and the page stays open.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(null, link))
        assertEquals(Uri.parse("tel:10086"), nextIntent()!!.data)
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun pagePicksAPhotoInTheGalleryThatIsUploadedToObjectStorage() {
        val (_, web) = openPage()
        pickPhoto(web)
        val js = awaitJs(web)
        // single() requires exactly one stored object, and its key must sit under the meter prefix
        // and end with the file name written in openGallery.
        val key = driver.backend.objects.keys.single()
        assertTrue(key, key.startsWith("/oas-energy/energy/meter/") && key.endsWith("/meter.jpg"))
        assertArrayEquals(Gallery.photo.readBytes(), driver.backend.objects[key])
        assertTrue(js, js.startsWith("selectLocalPhotoJs('true',\"上传成功\",\""))
        val remoteUrl = js.substringAfter(",\"上传成功\",\"").substringBefore("\")").replace("\\/", "/")
        // Fetches that URL over real HTTP with OkHttp, so the test checks both that the reply
        // names a reachable address and that it serves the same bytes.
        val served = OkHttpClient().newCall(Request.Builder().url(remoteUrl).build()).execute().body!!.bytes()
        assertArrayEquals(Gallery.photo.readBytes(), served)
    }

    @Test
    fun uploadFailsWhenTheStorageCannotBeReached() {
        val (_, web) = openPage()
        val url = driver.backend.url
        // Closing the driver while the page stays open leaves the saved backend URL with nothing
        // answering, so the upload started by pickPhoto fails and the screen replies with 'false'.
        driver.close()
        System.setProperty("oas.backend", url)
        pickPhoto(web)
        val js = awaitJs(web)
        assertTrue(js, js.startsWith("selectLocalPhotoJs('false',"))
        System.clearProperty("oas.backend")
    }

    @Test
    fun deniedStoragePermissionAnswersThePageFileInput() {
        // Revokes one of the permissions setUp granted, before the page opens.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val (activity, web) = openPage()
        var answered = false
        // onShowFileChooser must accept the request by returning true; the callback sets answered
        // only when the page is given null, meaning no file.
        assertTrue(web.webChromeClient.onShowFileChooser(null, ValueCallback { answered = it == null }, null))
        // the notice about the storage permission; its button asks for it, and the user denies it
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_right_text).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Calls the permission fragment's result handler directly with a denial of the storage
        // permission, as the system would after the user refuses.
        @Suppress("DEPRECATION")
        (activity as FragmentActivity).supportFragmentManager.findFragmentByTag("RxPermissions")!!
            .onRequestPermissionsResult(42, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        // True only if the file callback was reached and received null.
        assertTrue(answered)
    }

    @Test
    fun cancelledGalleryTellsThePageNothingWasSelected() {
        val (_, web) = openPage()
        val gallery = openGallery(web)
        // Cancelling in the picker must make the screen evaluate selectLocalNotSelectPhotoJs()
        // with no arguments.
        gallery.findViewById<View>(com.luck.picture.lib.R.id.ps_tv_cancel).performClick()
        driver.settle()
        assertEquals("selectLocalNotSelectPhotoJs()", web.lastEvaluatedJavascript)
    }

    @Test
    fun agreementScreenOpensThePrivacyPolicy() {
        val agreement = driver.launch(Intent(app, SplashLoginAgreementDialogActivity::class.java))
        val content = agreement.findViewById<TextView>(R.id.dialog_content_txt)
        val text = content.text as Spanned
        // Finds where the policy title starts in the dialog text and takes the only clickable span
        // covering its first character; single() fails if there is none or more than one.
        val start = text.indexOf("《新服工程助手隐私政策》")
        text.getSpans(start, start + 1, ClickableSpan::class.java).single().onClick(content)
        val policy = driver.settle() as WebViewNomalActivity
        assertTrue(driver.texts(policy).contains("《新服工程助手隐私政策》"))
        // The policy screen must show the title and load Constants.LOGIN_PRIVATE_URL in its own
        // WebView.
        assertEquals(Constants.LOGIN_PRIVATE_URL, shadowOf(policy.mBinding.browerNomalWebview).lastLoadedUrl)
        // Tapping the back label must finish the policy screen and leave the agreement screen in
        // front again.
        driver.click("返回")
        assertTrue(policy.isFinishing)
        assertEquals(agreement, driver.current())
    }

    @Test
    fun finishedNativeFlowClosesThePage() {
        val (activity, _) = openPage()
        // No looper idling follows the post, so the screen has to begin finishing within the
        // EventBus post call itself.
        EventBus.getDefault().post(CloseWebViewEvent())
        assertTrue(activity.isFinishing)
    }
}
