/*
 * Robolectric tests with native graphics for the watermarking camera screens and for a web page's
 * camera upload. SdCard points external storage into a temporary folder. PictureCamera makes
 * takePicture hand over the JPEG that setUp encodes from a plain 320×240 frame. Each camera test
 * opens an activity and fires surfaceCreated on the preview's fake holder. It taps the shutter
 * through shoot(), then checks the result intent, the saved file, its portrait size and the white
 * watermark pixels. Further tests cover an unreadable picture, the preview screen and closing
 * without a photo.
 */
package com.eltevel.commlibrary

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.hardware.Camera
import android.os.Looper
import com.eltevel.commlibrary.activity.ComonTake4PhotoActivity
import com.eltevel.commlibrary.activity.ComonTake7PhotoActivity
import com.eltevel.commlibrary.activity.ComonTake8PhotoActivity
import com.eltevel.commlibrary.activity.SecondPhotoActivity
import com.eltevel.commlibrary.activity.WebViewActivity
import android.net.Uri
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.view.CameraSurfaceView
import com.eltevel.testing.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.file.Files
import android.os.Environment

/** Watermarked photos from the camera screens (the camera itself is Robolectric's shadow). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [TakePhotoTest.PictureCamera::class, TakePhotoTest.SdCard::class])
class TakePhotoTest {

    /** The device's shared storage: the public folders lie in it, as on a phone (the app keeps its paths in static fields). */
    @Implements(Environment::class)
    class SdCard {
        companion object {
            /**
             * One folder for as long as this class stays loaded, so paths kept from an earlier
             * test still resolve inside it.
             */
            private val root = Files.createTempDirectory("sdcard").toFile()

            @JvmStatic @Implementation
            fun getExternalStorageDirectory(): File = root

            /**
             * A null type means the root itself; otherwise it is a subfolder named by the type,
             * such as root/Pictures for DIRECTORY_PICTURES.
             */
            @JvmStatic @Implementation
            fun getExternalStoragePublicDirectory(type: String?): File = if (type == null) root else File(root, type)
        }
    }

    /** The device camera: the shutter hands over [jpeg] as the picture taken. */
    @Implements(Camera::class)
    class PictureCamera : ShadowCamera() {
        @Implementation
        override fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) {
            shutter?.onShutter()
            jpeg?.onPictureTaken(picture, null)
        }

        companion object {
            /**
             * setUp sets this again for every test, because one test replaces it with an empty
             * array.
             */
            var picture = ByteArray(0)
        }
    }

    private lateinit var driver: AppDriver
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        driver = AppDriver()
        SpfUtils.getInstance().put("ANDROID_MAIN_PROCESS_MY_PID_TWO", OASCommonUtils.getAppMainProcessMyPID("ANDROID_MAIN_PROCESS_MY_PID_ONE"))
        // Each channel stays below 200, so the white count finds only watermark text; 320×240 is
        // landscape, so a portrait result shows the photo was rotated.
        val frame = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(20, 40, 90)) }
        PictureCamera.picture = ByteArrayOutputStream().also { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        ShadowToast.reset()
    }

    @After
    fun tearDown() = driver.close()

    /** Opens a camera screen as the work-order screens do, with the watermark's project and user. */
    private fun open(cls: Class<out Activity>): Activity {
        val intent = Intent(app, cls)
            .putExtra(ComonTake4PhotoActivity.WATER_MARK_PROJECT_NAME, "新希望花园")
            .putExtra(ComonTake4PhotoActivity.WATER_MARK_USER_NAME, "张三")
        val activity = driver.launch(intent)
        // the device creates the preview surface; the camera opens on it
        val preview = activity.findViewById<CameraSurfaceView>(R.id.take_photo_canmer)
        // Calling surfaceCreated on the fake holder's callbacks stands in for the device creating
        // the surface; the copy keeps the loop stable if a callback adds or removes others.
        val holder = Shadow.extract<ShadowSurfaceView>(preview).fakeSurfaceHolder
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        return activity
    }

    /** Taps the shutter and waits for the photo to be saved (or refused). */
    private fun shoot(activity: Activity) {
        Thread.sleep(600) // the screen ignores taps closer than half a second
        activity.findViewById<android.view.View>(R.id.take_photo_btn_capture).performClick()
        // Waits up to 100 rounds of 50 ms, stopping once the activity finishes or any toast
        // appears; since setUp cleared the toasts, a toast here means the photo was refused.
        repeat(100) {
            if (!activity.isFinishing && ShadowToast.getLatestToast() == null) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
    }

    /** White watermark pixels in the lower left quarter of the saved photo. */
    private fun watermarkPixels(path: String): Int {
        val bmp = BitmapFactory.decodeFile(path)
        var white = 0
        // Left half of the width and lower half of the height; for a 240×320 photo that is 120×160
        // pixels.
        for (x in 0 until bmp.width / 2) for (y in bmp.height / 2 until bmp.height) {
            val p = bmp.getPixel(x, y)
            if (Color.red(p) > 200 && Color.green(p) > 200 && Color.blue(p) > 200) white++
        }
        return white
    }

    @Test
    fun workOrderCameraReturnsAWatermarkedPhoto() {
        val activity = open(ComonTake4PhotoActivity::class.java)
        // Exactly one on-screen text must start with the project line, a newline, the user and two
        // spaces; the rest of it is the time compared below.
        val text = driver.texts(activity).single { it.startsWith("新希望花园\n张三  ") }
        shoot(activity)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        val path = result.getStringExtra(ComonTake4PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL)!!
        val name = result.getStringExtra(ComonTake4PhotoActivity.WATER_MARK_IMAGE_LOCATION_NAME)!!
        assertEquals(text.substringAfter("  "), result.getStringExtra(ComonTake4PhotoActivity.PHONT_TIME))
        // The name ends in .png even though the camera delivered JPEG bytes, and it must be the
        // file name of the returned path.
        assertTrue(name.endsWith(".png") && File(path).name == name && File(path).isFile)
        // the frame is turned upright (back camera: 90°) and the watermark written on it
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(path, it) }
        assertTrue(size.outHeight > size.outWidth)
        assertTrue(watermarkPixels(path) > 50)
    }

    @Test
    fun pageAskingForACameraPhotoGetsThePhoto() {
        // Granted up front so that no permission request comes between the file chooser and the
        // camera.
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val page = driver.launch(Intent(app, WebViewActivity::class.java).putExtra(WebViewActivity.WEBVIEW_URL, driver.backend.url + "h5/report.html"))
        // The page's WebView is the first child of the first child of web_view_container.
        val x5 = page.findViewById<ViewGroup>(R.id.web_view_container).getChildAt(0) as ViewGroup
        val web = shadowOf(x5.getChildAt(0) as WebView)
        var chosen: Array<Uri>? = null
        // an <input type="file" capture> on the page
        val capture = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = true
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
        }
        // Plays the page's capture request; true means the chooser was accepted, and chosen is
        // filled later through the callback.
        assertTrue(web.webChromeClient.onShowFileChooser(null, ValueCallback { chosen = it }, capture))
        // The activity in front after settle() must be the ComonTake8PhotoActivity camera.
        val camera = driver.settle() as ComonTake8PhotoActivity
        val holder = Shadow.extract<ShadowSurfaceView>(camera.findViewById<CameraSurfaceView>(R.id.take_photo_canmer)).fakeSurfaceHolder
        // open() is not used here, so the preview surface is created by hand in the same way.
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        shoot(camera)
        val path = shadowOf(camera).resultIntent.getStringExtra(ComonTake8PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL)!!
        // Delivers the camera's result to the page as its activity result, which is what fills
        // chosen.
        shadowOf(page).receiveResult(camera.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        val uri = chosen!!.single()
        // The page gets a content URI from the app's file provider, not a file path.
        assertEquals("com.eltevel.oas.fileprovider", uri.authority)
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(path, it) }
        assertTrue(size.outHeight > size.outWidth)
        // Reading the URI yields exactly as many bytes as the saved file holds.
        app.contentResolver.openInputStream(uri)!!.use { assertEquals(File(path).length(), it.readBytes().size.toLong()) }
    }

    @Test
    fun cameraWithWatermarkCardReturnsAPhoto() {
        val activity = open(ComonTake7PhotoActivity::class.java)
        shoot(activity)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val path = shadowOf(activity).resultIntent.getStringExtra(ComonTake7PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL)!!
        assertTrue(watermarkPixels(path) > 50)
    }

    @Test
    fun unreadablePictureKeepsTheCameraOpen() {
        // Set before the activity opens; an empty array cannot be decoded, so saving fails with a
        // toast and the camera stays open.
        PictureCamera.picture = ByteArray(0)
        val activity = open(ComonTake4PhotoActivity::class.java)
        shoot(activity)
        assertEquals("图片存储失败，请重新拍照", ShadowToast.getTextOfLatestToast())
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun photoPreviewShowsOnlyThePhotoTaken() {
        val photo = File(app.cacheDir, "taken.jpg").apply { writeBytes(PictureCamera.picture) }
        val preview = driver.launch(Intent(app, SecondPhotoActivity::class.java).putExtra("WATER_MARK_IMAGE_LOCATION_URL", photo.path))
        // With a single path, the counter reads 1/1 and the pager has one page.
        assertEquals("1/1", preview.findViewById<android.widget.TextView>(R.id.tv_num).text.toString())
        assertEquals(1, preview.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_image).adapter!!.count)
    }

    @Test
    fun closingTheCameraReturnsNoPhoto() {
        val activity = open(ComonTake4PhotoActivity::class.java)
        Thread.sleep(600)
        activity.findViewById<android.view.View>(R.id.take_photo_btn_close_photo).performClick()
        assertTrue(activity.isFinishing)
        // RESULT_CANCELED is also the default result code, so this holds whenever no OK result was
        // set.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
