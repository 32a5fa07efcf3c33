package com.eltevel.commlibrary

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import com.eltevel.commlibrary.activity.WebViewActivity
import com.eltevel.commlibrary.event.CloseWebViewEvent
import com.eltevel.commlibrary.modeInterface.AndroidInterface
import com.eltevel.commlibrary.modeInterface.IAppModeInterface
import com.eltevel.commlibrary.modeInterface.ModeInterfaceManager
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.testing.AppDriver
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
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

/** Business web pages: WebViewActivity on the X5 WebView and its JavaScript bridge "android". */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    private lateinit var driver: AppDriver
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        driver = AppDriver()
        // the launcher hands the process id on to the screens it opens
        SpfUtils.getInstance().put("ANDROID_MAIN_PROCESS_MY_PID_TWO", OASCommonUtils.getAppMainProcessMyPID("ANDROID_MAIN_PROCESS_MY_PID_ONE"))
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() = driver.close()

    /** Opens the page as the work screens do; returns the screen and the page's system WebView. */
    private fun openPage(path: String = "h5/workbill/index.html"): Pair<WebViewActivity, ShadowWebView> {
        File(driver.dataDir, path).apply { parentFile.mkdirs() }.writeText("<html><title>工单</title></html>")
        val intent = Intent(app, WebViewActivity::class.java).putExtra(WebViewActivity.WEBVIEW_URL, driver.backend.url + path)
        val activity = driver.launch(intent) as WebViewActivity
        val x5 = activity.findViewById<ViewGroup>(R.id.web_view_container).getChildAt(0) as ViewGroup
        return activity to shadowOf(x5.getChildAt(0) as android.webkit.WebView)
    }

    private fun bridge(web: ShadowWebView) = web.getJavascriptInterface("android") as AndroidInterface

    /** The page asks for a local photo; the gallery screen opens. */
    private fun pickPhoto(web: ShadowWebView) {
        // the gallery ignores taps within 600 ms of its last one, which it keeps across tests
        val last = com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.getLong(null)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(maxOf(0, last - android.os.SystemClock.elapsedRealtime()) + 1000))
        bridge(web).selectLocalPhoto(500)
        assertEquals("PictureSelectorSupporterActivity", driver.settle().javaClass.simpleName)
    }

    /** Waits for the screen's answer to the page (the upload runs off the main thread). */
    private fun awaitJs(web: ShadowWebView): String {
        repeat(100) { if (web.lastEvaluatedJavascript == null) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
        return web.lastEvaluatedJavascript
    }

    private fun nextIntent(): Intent? {
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun pageLoadsInTheX5WebViewAndItsTitleShows() {
        val (activity, web) = openPage()
        assertEquals(driver.backend.url + "h5/workbill/index.html", web.lastLoadedUrl)
        web.webChromeClient.onReceivedTitle(null, "报修工单")
        assertTrue(driver.texts(activity).contains("报修工单"))
    }

    @Test
    fun bridgeCallsPhoneClosesAndOpensScreensAndLinks() {
        val (activity, web) = openPage()
        bridge(web).callPhone("13800000000")
        nextIntent()!!.let {
            assertEquals(Intent.ACTION_DIAL, it.action)
            assertEquals(Uri.parse("tel:13800000000"), it.data)
        }
        val pages = ArrayList<String?>()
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
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("page {\"path\":\"checkMeter\"}", "elevator {\"taskFlowId\":\"7\"}", "review {\"id\":\"9\"}"), pages)
        bridge(web).jumpDcWorkorder("https://dc.example/order/1")
        nextIntent()!!.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals(Uri.parse("https://dc.example/order/1"), it.data)
        }
        bridge(web).finsh()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun telLinkOnThePageOpensTheDialer() {
        val (activity, web) = openPage()
        val link = object : android.webkit.WebResourceRequest {
            override fun getUrl() = Uri.parse("tel:10086")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(null, link))
        assertEquals(Uri.parse("tel:10086"), nextIntent()!!.data)
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun pagePicksAPhotoThatIsUploadedToObjectStorage() {
        val (_, web) = openPage()
        pickPhoto(web)
        val photo = File(app.cacheDir, "meter.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5)) }
        val media = LocalMedia().apply { path = photo.path; realPath = photo.path; fileName = "meter.jpg" }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        val js = awaitJs(web)
        val key = driver.backend.objects.keys.single()
        assertTrue(key, key.startsWith("/oas-energy/energy/meter/") && key.endsWith("/meter.jpg"))
        assertArrayEquals(photo.readBytes(), driver.backend.objects[key])
        assertTrue(js, js.startsWith("selectLocalPhotoJs('true',\"上传成功\",\""))
        val remoteUrl = js.substringAfter(",\"上传成功\",\"").substringBefore("\")").replace("\\/", "/")
        val served = OkHttpClient().newCall(Request.Builder().url(remoteUrl).build()).execute().body!!.bytes()
        assertArrayEquals(photo.readBytes(), served)
    }

    @Test
    fun uploadFailsWhenTheStorageCannotBeReached() {
        val (_, web) = openPage()
        pickPhoto(web)
        val url = driver.backend.url
        driver.close()
        System.setProperty("oas.backend", url)
        val photo = File(app.cacheDir, "meter.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val media = LocalMedia().apply { path = photo.path; realPath = photo.path; fileName = "meter.jpg" }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        val js = awaitJs(web)
        assertTrue(js, js.startsWith("selectLocalPhotoJs('false',"))
        System.clearProperty("oas.backend")
    }

    @Test
    fun cancelledPickTellsThePageNothingWasSelected() {
        val (_, web) = openPage()
        pickPhoto(web)
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onCancel()
        assertEquals("selectLocalNotSelectPhotoJs()", web.lastEvaluatedJavascript)
    }

    @Test
    fun finishedNativeFlowClosesThePage() {
        val (activity, _) = openPage()
        EventBus.getDefault().post(CloseWebViewEvent())
        assertTrue(activity.isFinishing)
    }
}
