/*
 * Robolectric tests with native graphics for the QR scanner screen. Each test launches
 * QrCodePhotoActivity through AppDriver with watermark extras. scan() fakes a successful decode by
 * feeding BarcodeView's private result callback. The first test then checks the RESULT_OK intent,
 * the saved file name and white watermark pixels on a grey frame. The second test presses the
 * shutter with nothing decoded and expects a toast while the activity stays open.
 */
package com.eltevel.commlibrary

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.eltevel.commlibrary.activity.QrCodePhotoActivity
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.testing.AppDriver
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.qrcode.QRCodeWriter
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Scanning a QR code keeps the scanned frame as a watermarked photo (QrCodePhotoActivity). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrCodePhotoTest {

    private lateinit var driver: AppDriver
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        driver = AppDriver()
        SpfUtils.getInstance().put("ANDROID_MAIN_PROCESS_MY_PID_TWO", OASCommonUtils.getAppMainProcessMyPID("ANDROID_MAIN_PROCESS_MY_PID_ONE"))
        // Cleared for each test, so the latest toast can only come from the current test.
        ShadowToast.reset()
        // the device plays the scanner's beep
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
    }

    @After
    fun tearDown() = driver.close()

    /** Opens the scanner as BaseActivity.qrCodePhoto does. */
    private fun openScanner(): QrCodePhotoActivity = driver.launch(
        Intent(app, QrCodePhotoActivity::class.java)
            .putExtra(QrCodePhotoActivity.WATER_MARK_PROJECT_NAME, "新希望花园")
            .putExtra(QrCodePhotoActivity.WATER_MARK_USER_NAME, "张三")
            .putExtra(QrCodePhotoActivity.QR_CODE_NUMBER, "二维码编码：DT-0001")
    ) as QrCodePhotoActivity

    /** The scanner's decoder thread reports a code read from [frame], as the camera preview would. */
    private fun scan(activity: Activity, text: String, frame: Bitmap) {
        val barcodeView = activity.findViewById<DecoratedBarcodeView>(R.id.barcode_scanner).barcodeView
        // Overrides getBitmap so the activity gets this frame as the captured image in place of a
        // camera frame.
        val decoded = object : BarcodeResult(Result(text, null, null, BarcodeFormat.QR_CODE), null) {
            override fun getBitmap() = frame
        }
        // resultCallback is private in BarcodeView, so reflection fetches it; the decode-succeeded
        // message handed to it is what the decoder thread would send.
        val resultCallback = BarcodeView::class.java.getDeclaredField("resultCallback").apply { isAccessible = true }.get(barcodeView) as Handler.Callback
        resultCallback.handleMessage(Message.obtain(null, com.google.zxing.client.android.R.id.zxing_decode_succeeded, decoded))
        // Polls up to 100 times, 50 ms apart (about 5 s), running queued main-looper work until
        // the activity finishes; once the activity has finished, the remaining rounds do nothing.
        repeat(100) {
            if (!activity.isFinishing) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
    }

    private fun qrFrame(text: String): Bitmap {
        // The matrix is drawn on grey, not white: Color.GRAY has 136 in each channel, below the
        // 200 threshold used later, so any white pixel must come from the watermark.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
        val frame = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
        for (x in 0 until 400) for (y in 0 until 400) frame.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.GRAY)
        return frame
    }

    @Test
    fun scannedCodeComesBackWithItsWatermarkedFrame() {
        val activity = openScanner()
        // The code-number extra must be shown on screen before any scan.
        assertTrue(driver.texts(activity).contains("二维码编码：DT-0001"))
        scan(activity, "DT-0001", qrFrame("DT-0001"))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        assertEquals("DT-0001", result.getStringExtra(QrCodePhotoActivity.QR_CODE_ANALYSIS_RESULT))
        val path = result.getStringExtra(QrCodePhotoActivity.WATER_MARK_IMAGE_LOCATION_URL)!!
        assertEquals(File(path).name, result.getStringExtra(QrCodePhotoActivity.WATER_MARK_IMAGE_LOCATION_NAME))
        // the grey frame now carries white watermark text
        val photo = BitmapFactory.decodeFile(path)
        var white = 0
        // Counts near-white pixels in the lower half only, and the test passes above 50 of them.
        for (x in 0 until photo.width) for (y in photo.height / 2 until photo.height) photo.getPixel(x, y).let { if (Color.red(it) > 200 && Color.green(it) > 200 && Color.blue(it) > 200) white++ }
        assertTrue(white > 50)
    }

    @Test
    fun shutterWithoutAReadableCodeSavesNothing() {
        val activity = openScanner()
        // Same 600 ms pause before the shutter tap as in TakePhotoTest's shoot().
        Thread.sleep(600)
        activity.findViewById<android.view.View>(R.id.take_photo_btn_capture).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // No decode has arrived, so the shutter shows a toast instead of saving a photo.
        assertEquals("未识别到二维码", ShadowToast.getTextOfLatestToast())
        assertTrue(!activity.isFinishing)
    }
}
