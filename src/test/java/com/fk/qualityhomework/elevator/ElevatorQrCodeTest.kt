/*
 * Covers the QR scan on the elevator task list. A code that is already bound only gets a warning.
 * A blank code leads through choosing an unbound elevator to binding it with an uploaded photo.
 * The scan helper stands in for the camera: it taps the scan icon with touch events, then returns
 * the code as the result of the activity that the tap started. The two answers on one path, marked
 * #1 and #2, match the two scans: true for the first code, which is reported as bound, and false
 * for the second, which is offered for binding.
 */
package com.fk.qualityhomework.elevator

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.eltevel.commlibrary.activity.ComonTake2PhotoActivity
import com.eltevel.commlibrary.activity.ComonTake4PhotoActivity
import com.eltevel.testing.AppDriver
import com.fk.qualityhomework.R
import com.fk.qualityhomework.activity.elevatormanagement.AddCodeActivity
import com.fk.qualityhomework.activity.elevatormanagement.AddCodetwoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Scanning an elevator QR code from the task tab, and binding a blank one to an elevator with a photo. */
@RunWith(RobolectricTestRunner::class)
class ElevatorQrCodeTest {
    /**
     * Read on every use, so it always gives the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Taps the scan button and hands back [code] as the camera screen would. */
    private fun scan(d: AppDriver, list: Activity, code: String) {
        val button = list.findViewById<View>(R.id.iv_scan)
        val t = SystemClock.uptimeMillis()
        // A down event and an up event at the same point, 100 ms apart, form a tap that goes
        // through the touch path.
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10f, 10f, 0))
        // Runs the main looper so the tap's work, including starting the camera screen, is done
        // before the next started activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        val camera = shadowOf(app).nextStartedActivity
        // Returns the code under the key that the scanner result uses.
        shadowOf(list).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra(ComonTake2PhotoActivity.QR_CODE_ANALYSIS_RESULT, code))
        d.settle()
    }

    @Test
    fun scanBoundAndBlankCodesThenBindWithPhoto() = AppDriver().use { d ->
        d.answer("unite/unite-elevator/elevatorTemplate/queryTemplateTaskTicket", Elevators.tickets())
        d.answer("unite/unite-elevator/elevator-qrcode/queryQrRelateDeviceById#1", Elevators.ok("true"))
        d.answer("unite/unite-elevator/elevator-qrcode/queryQrRelateDeviceById#2", Elevators.ok("false"))
        // The one unbound elevator offered for the blank code. Its id D9 is what the bind must
        // send as relateId.
        d.answer("unite/unite-elevator/elevator-devices/queryUnRelateDeviceById", Elevators.ok("""[{"id":"D9","deviceName":"3号梯",
            "deviceCode":"DT009","projectId":"P1","projectName":"新服花园","address":"3栋","devicePictureUrl":""}]"""))
        d.answer("unite/unite-lcm/facilities/queryFacilitiesDetailById", Elevators.ok("{}"))
        d.answer("unite/unite-elevator/elevator-qrcode/addRelateUpdateImg", Elevators.ok("true"))
        val list = Elevators.open(d)

        scan(d, list, "Q1")
        assertEquals("当前二维码已绑定", ShadowToast.getTextOfLatestToast())

        scan(d, list, "Q100")
        // The lookup passes the scanned code as the qrId query parameter.
        assertTrue(d.backend.requestsTo("queryQrRelateDeviceById").last().query!!.contains("qrId=Q100"))
        assertTrue(Elevators.dialogTexts(d).contains("当前二维码为空白二维码，是否去绑定设备？"))
        Elevators.tapInDialog(d, "确定")
        val devices = d.current()
        assertTrue(devices is AddCodeActivity)
        // The device list is fetched once, for the same blank code.
        assertTrue(d.backend.requestsTo("queryUnRelateDeviceById").single().query!!.contains("qrId=Q100"))

        val bind = d.click("3号梯")
        assertTrue(bind is AddCodetwoActivity)
        // A three-byte temporary file serves as the taken photo. Its name is what the upload and
        // the bind request must carry.
        val photo = File.createTempFile("elevator", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        d.click(R.id.iv_upimage)
        // Only the looper runs here, not a full settle, because the photo screen's result is
        // delivered by hand on the next line.
        Elevators.tapInDialog(d, "拍照", settle = false)
        shadowOf(bind).receiveResult(shadowOf(app).nextStartedActivity, Activity.RESULT_OK,
            Intent().putExtra(ComonTake4PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL, photo.path)
                .putExtra(ComonTake4PhotoActivity.WATER_MARK_IMAGE_LOCATION_NAME, photo.name))
        d.settle()
        // The photo is uploaded with a PUT to a path containing its file name before anything is
        // submitted.
        assertTrue(d.backend.requestsTo(photo.name).any { it.method == "PUT" })
        d.click("提交")
        val relate = d.backend.requestsTo("elevator-qrcode/addRelateUpdateImg").single().body
        // The bind sends the blank code, the chosen elevator's id and the photo's name.
        assertTrue(relate.contains("\"qrcode\":\"Q100\"") && relate.contains("\"relateId\":\"D9\"") && relate.contains(photo.name))
        assertEquals("上传成功！", ShadowToast.getTextOfLatestToast())
    }
}
