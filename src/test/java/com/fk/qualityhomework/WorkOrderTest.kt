/*
 * Drives one facility work order in WorkOrderDetailsPositioningActivity under Robolectric, from
 * the list through starting, the steps and finishing. openOrder logs in and answers the task list
 * with one ticket and its detail, then opens the order through 去完成. The tests then start it, clock
 * in by scanning the facility code Q2, fill the reading and take the step photo, either inline or
 * through doTheSteps. Variants of the order are made by string-replacing parts of
 * Facilities.detail's JSON; a target that does not match leaves the JSON unchanged, so the variant
 * silently becomes the plain order. Finishing asks for confirmation, uploads any local photo and
 * sends submitLcmTaskWorkbill, or keeps the order on the phone when the network is off.
 */
package com.fk.qualityhomework

import android.content.Intent
import android.widget.EditText
import com.eltevel.commlibrary.activity.ComonTake4PhotoActivity
import com.eltevel.commlibrary.activity.QrCodePhoto2Activity
import com.eltevel.testing.AppDriver
import com.eltevel.commlibrary.utils.SpfUtils
import com.fk.qualityhomework.Facilities.answerTasks
import com.fk.qualityhomework.Facilities.ticket
import com.fk.qualityhomework.activity.WorkOrderDetailsPositioningActivity
import com.fk.qualityhomework.activity.BigImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.json.JSONObject
import org.robolectric.shadows.ShadowToast
import com.fk.qualityhomework.activity.QualityHomeworkPositioningActivity
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Doing a facility work order (issue 8, job 5): its detail, starting it, its steps and finishing it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class WorkOrderTest {

    /** Taps 完成作业; the screen ignores taps on it closer than 1.5 s. */
    private fun finish(d: AppDriver) {
        // Waiting 1.5 s before every tap keeps repeated finish taps within one test from being
        // dropped by that guard.
        Thread.sleep(1500)
        d.click(R.id.tv_submit_to)
    }

    /**
     * Returns the order screen so tests can reach its fields directly. detail defaults to the
     * plain order built from "2" and "9".
     */
    private fun openOrder(d: AppDriver, detail: String = Facilities.detail("2", "9")): WorkOrderDetailsPositioningActivity {
        Facilities.login()
        answerTasks(d, ticket("2", "9"), details = listOf(detail))
        // The start request is answered up front, so every test can tap 开始作业.
        Facilities.ok(d, "workticket/openapi/addLcmTaskStartTimeFollow")
        Facilities.ok(d, "unite/unite-lcm/open/configPhotoIsSHow", "\"1\"")
        Facilities.open(d)
        // 去完成 on the order's row opens the order screen.
        d.click("去完成")
        return d.current() as WorkOrderDetailsPositioningActivity
    }

    @Test
    fun anOrderIsStartedAndFinishedStepByStep() = AppDriver().use { d ->
        val order = openOrder(d)
        assertTrue(d.texts().containsAll(listOf("点检2", "水泵房", "新服花园", "开始作业")))
        d.click("开始作业")
        // Starting sends one request carrying the order id 2 and the logged-in user's name.
        val start = d.backend.requestsTo("addLcmTaskStartTimeFollow").single()
        assertTrue(start.body, start.body.contains("\"id\":\"2\"") && start.body.contains("\"userName\":\"张工\""))
        // Only after starting do the clock-in, the two steps and the repair button show.
        assertTrue(d.texts().containsAll(listOf("到场打卡", "压力", "外观", "一键报修")))

        // the clock-in comes first: it is done by scanning the facility's code
        finish(d)
        // Finishing before the clock-in is refused with a toast.
        assertEquals("到场打卡未完成", Facilities.lastToast())
        d.click("到场打卡")
        assertTrue(d.current().javaClass.simpleName, d.current() is QrCodePhoto2Activity)
        Facilities.cameraAnswers(d, Intent().putExtra(QrCodePhoto2Activity.QR_CODE_ANALYSIS_RESULT, "Q9"))
        // A code other than the order's, here Q9, is refused; the retry with Q2 clocks in.
        assertEquals("二维码不匹配", Facilities.lastToast())
        d.click("到场打卡")
        Facilities.cameraAnswers(d, Intent().putExtra(QrCodePhoto2Activity.QR_CODE_ANALYSIS_RESULT, "Q2"))

        // then each step: the reading, then the photo
        finish(d)
        assertEquals("请填写全部内容", Facilities.lastToast())
        // The reading is set on the order screen's field directly, not through a dialog.
        order.findViewById<EditText>(R.id.et_text).setText("3")
        // The toast count is taken first, because the expected toast has the same text as the last
        // one. The count rising by one proves a fresh refusal: the reading is filled but the photo
        // is still missing.
        val toasts = ShadowToast.shownToastCount()
        finish(d)
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertEquals("请填写全部内容", Facilities.lastToast())
        d.click(R.id.rl_pic)
        assertTrue(d.current().javaClass.simpleName, d.current() is ComonTake4PhotoActivity)
        val photo = Facilities.photo()
        // The camera's answer carries the photo's path and name and a shooting time of 09:00
        // today.
        Facilities.cameraAnswers(d, Intent().putExtra(ComonTake4PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL, photo.path)
            .putExtra(ComonTake4PhotoActivity.WATER_MARK_IMAGE_LOCATION_NAME, photo.name).putExtra(ComonTake4PhotoActivity.PHONT_TIME, "${Facilities.today} 09:00:00"))

        // finishing asks first, then uploads the photo and sends the order
        Facilities.ok(d, "unite/unite-lcm/lcmTask/submitLcmTaskWorkbill")
        finish(d)
        // The confirm dialog must come up before anything is uploaded.
        assertEquals(listOf("完成作业", "确定要完成作业吗", "取消", "确定"), Facilities.texts(Facilities.dialog()!!.window!!.decorView))
        Facilities.clickInDialog(d, "确定")
        assertEquals("上传成功！", Facilities.lastToast())
        // Exactly one object is stored; its key lies under /oas-energy/energy/meter/ and ends with
        // the photo's name p1.png.
        val uploaded = d.backend.objects.keys.single()
        assertTrue(uploaded, uploaded.startsWith("/oas-energy/energy/meter/") && uploaded.endsWith("/p1.png"))
        val sent = JSONObject(d.backend.requestsTo("submitLcmTaskWorkbill").single().body)
        assertEquals("W2", sent.getString("workbillNo"))
        // The order's first task is sent as done, with completeFlag "1".
        assertEquals("1", sent.getJSONArray("taskInfo").getJSONObject(0).getString("completeFlag"))
        val steps = sent.getJSONArray("deviceListVos").getJSONObject(0).getJSONArray("stepVos")
        // Step 0 carries the reading as checkRemarks, and step 1 carries the photo.
        assertEquals("3", steps.getJSONObject(0).getString("checkRemarks"))
        // The step's photo address is the backend URL, then the bucket, then the object key with
        // its slashes percent-encoded, as in oas-energy/energy%2Fmeter%2F<today>%2Fp1.png.
        assertEquals(d.backend.url + "oas-energy/energy%2Fmeter%2F${Facilities.today}%2Fp1.png", steps.getJSONObject(1).getJSONArray("fileUrl").getString(0))
        // back on the list, which is asked for again
        assertTrue(d.current() is QualityHomeworkPositioningActivity)
        // At least two list requests are expected: the first opening and the reload after
        // finishing.
        assertTrue(d.backend.requestsTo("queryTemplateTaskTicket").size >= 2)
    }

    /** Brings the order up to the finish: started, clocked in, reading 3 and one photo. */
    private fun doTheSteps(d: AppDriver, order: WorkOrderDetailsPositioningActivity) {
        // The same order as the first test: start, then clock in with Q2, then the reading and the
        // photo.
        d.click("开始作业")
        d.click("到场打卡")
        Facilities.cameraAnswers(d, Intent().putExtra(QrCodePhoto2Activity.QR_CODE_ANALYSIS_RESULT, "Q2"))
        order.findViewById<EditText>(R.id.et_text).setText("3")
        d.click(R.id.rl_pic)
        shoot(d, Facilities.photo())
    }

    /** The camera the app opened answers with [photo]. */
    private fun shoot(d: AppDriver, photo: java.io.File) =
        Facilities.cameraAnswers(d, Intent().putExtra(ComonTake4PhotoActivity.WATER_MARK_IMAGE_LOCATION_URL, photo.path)
            .putExtra(ComonTake4PhotoActivity.WATER_MARK_IMAGE_LOCATION_NAME, photo.name).putExtra(ComonTake4PhotoActivity.PHONT_TIME, "${Facilities.today} 09:00:00"))

    @Test
    fun aTaskPhotoIsSentWithItsServerAddress() = AppDriver().use { d ->
        // the step's photo is already on the server, so only the task's photo is left to upload
        val order = openOrder(d, Facilities.detail("2", "9").replace("\"fileUrl\":[]", "\"fileUrl\":[\"${d.backend.url}photos/old.png\"]")
            .replace("\"completeFlag\":\"0\"}", "\"completeFlag\":\"0\"},{\"type\":\"2\",\"content\":\"拍铭牌\",\"completeFlag\":\"0\",\"imgUrl\":\"\"}"))
        d.click("开始作业")
        d.click("到场打卡")
        Facilities.cameraAnswers(d, Intent().putExtra(QrCodePhoto2Activity.QR_CODE_ANALYSIS_RESULT, "Q2"))
        order.findViewById<EditText>(R.id.et_text).setText("3")
        // The task's photo is taken by tapping its content text, and the test uses a separate
        // file, p2.png.
        d.click("拍铭牌")
        shoot(d, Facilities.photo("p2.png"))
        Facilities.ok(d, "unite/unite-lcm/lcmTask/submitLcmTaskWorkbill")
        finish(d)
        Facilities.clickInDialog(d, "确定")
        // the order goes out only once the task photo is uploaded, with its address on the server
        val sent = JSONObject(d.backend.requestsTo("submitLcmTaskWorkbill").single().body)
        // Index 1 is the added task; its imgUrl must be an address on the backend.
        val url = sent.getJSONArray("taskInfo").getJSONObject(1).getString("imgUrl")
        assertTrue(url, url.startsWith(d.backend.url))
    }

    @Test
    fun aReadingOutOfRangeIsConfirmedBeforeFinishing() = AppDriver().use { d ->
        // the reading is a number between 1 and 5
        val order = openOrder(d, Facilities.detail("2", "9").replace("\"operationType\":\"1\"", "\"operationType\":\"3\""))
        doTheSteps(d, order)
        order.findViewById<EditText>(R.id.et_text).setText("9")
        finish(d)
        // The range warning comes before the usual confirm, which appears only after its 确定.
        assertEquals(listOf("有数值超出范围，是否继续提交？", "取消", "确定"), Facilities.texts(Facilities.dialog()!!.window!!.decorView))
        Facilities.clickInDialog(d, "确定")
        assertTrue(Facilities.texts(Facilities.dialog()!!.window!!.decorView).contains("确定要完成作业吗"))
    }

    @Test
    fun anOrderFinishedOfflineIsKeptAndUploadedLater() = AppDriver().use { d ->
        val order = openOrder(d)
        doTheSteps(d, order)
        // With the network off, confirming keeps the order on the phone instead of sending it.
        Facilities.network(false)
        finish(d)
        Facilities.clickInDialog(d, "确定")
        // kept on the phone, and the list asks for the upload
        assertEquals("本地已保存，请在有网环境上传数据", Facilities.lastToast())
        assertTrue(d.current() is QualityHomeworkPositioningActivity)
        // The order's local status changes from the "9" it was loaded with to "102", and its row
        // then offers 请上传.
        assertEquals(mapOf("2" to "102"), Facilities.statuses())
        assertTrue(d.texts().contains("请上传"))
        assertTrue(d.backend.requestsTo("submitLcmTaskWorkbill").isEmpty())

        // back on the network, the upload sends the photo and the order; the server then has it closed
        Facilities.network(true)
        Facilities.ok(d, "unite/unite-lcm/lcmTask/submitLcmTaskWorkbill")
        // The list reloaded after the upload answers order 2 with status "7".
        answerTasks(d, ticket("2", "7"), details = listOf(Facilities.detail("2", "7")))
        d.click("请上传")
        assertEquals("上传成功", Facilities.lastToast())
        // Only the one photo is stored, at its path under today's date.
        assertEquals(listOf("/oas-energy/energy/meter/${Facilities.today}/p1.png"), d.backend.objects.keys.toList())
        val sent = JSONObject(d.backend.requestsTo("submitLcmTaskWorkbill").single().body)
        assertEquals("W2", sent.getString("workbillNo"))
        // The start time kept with the offline order is sent, and it falls on today.
        assertTrue(sent.getString("startTicketTime").startsWith(Facilities.today))
        val steps = sent.getJSONArray("deviceListVos").getJSONObject(0).getJSONArray("stepVos")
        assertEquals("3", steps.getJSONObject(0).getString("checkRemarks"))
        assertTrue(steps.getJSONObject(1).getJSONArray("fileUrl").getString(0).startsWith(d.backend.url))
        // The local status now follows the reloaded list.
        assertEquals(mapOf("2" to "7"), Facilities.statuses())
        d.settle(quietMillis = 2000) // the list is asked for again after the upload; a loaded machine answers late
        assertTrue(d.texts().containsAll(listOf("上传", "已完成")))
    }

    @Test
    fun anOrderWithItsPhotoAlreadySentIsFinishedWithItsStartPosition() = AppDriver().use { d ->
        val url = d.backend.url + "photos/old.png"
        // The step's photo already has a server address, so finishing has no file to upload.
        val order = openOrder(d, Facilities.detail("2", "9").replace("\"fileUrl\":[]", "\"fileUrl\":[\"$url\"]"))
        // The position is stored before 开始作业, so it is already there when the order starts.
        SpfUtils.getInstance().put("longitude", "104.06")
        SpfUtils.getInstance().put("latitude", "30.67")
        d.click("开始作业")
        d.click("到场打卡")
        Facilities.cameraAnswers(d, Intent().putExtra(QrCodePhoto2Activity.QR_CODE_ANALYSIS_RESULT, "Q2"))
        order.findViewById<EditText>(R.id.et_text).setText("3")
        Facilities.ok(d, "unite/unite-lcm/lcmTask/submitLcmTaskWorkbill")
        finish(d)
        Facilities.clickInDialog(d, "确定")
        // nothing to upload: the order goes out at once, with where it was started
        val sent = JSONObject(d.backend.requestsTo("submitLcmTaskWorkbill").single().body)
        assertEquals("104.06", sent.getString("startLongitude"))
        assertEquals("30.67", sent.getString("startLatitude"))
    }

    @Test
    fun aClosedOrdersPhotoIsShownLarge() = AppDriver().use { d ->
        Facilities.login()
        val photo = Facilities.photo("closed.png")
        // The file is copied under the driver's data directory at photos/closed.png, the path of
        // the URL below. The GET checked further down asks for that path.
        java.io.File(d.dataDir, "photos").mkdirs()
        photo.copyTo(java.io.File(d.dataDir, "photos/closed.png"))
        val url = d.backend.url + "photos/closed.png"
        // Order 3 in status "7" is loaded with its step photo pointing at that URL.
        answerTasks(d, ticket("3", "7"), details = listOf(Facilities.detail("3", "7").replace("\"fileUrl\":[]", "\"fileUrl\":[\"$url\"]")))
        Facilities.ok(d, "unite/unite-lcm/open/configPhotoIsSHow", "\"1\"")
        Facilities.open(d)
        // The row is found by its text, T1 followed by the order's title.
        d.click("T1 点检3")
        val order = d.current() as WorkOrderDetailsPositioningActivity
        // a closed order is only read: no start, no finish
        assertTrue(d.texts().toString(), !d.texts().contains("开始作业") && !d.texts().any { it.startsWith("完成作业") })
        Thread.sleep(1100)
        order.findViewById<android.view.View>(R.id.rl_phone).performClick()
        // settle returns the activity now on top, here the big picture screen.
        val big = d.settle()
        assertTrue(big.javaClass.simpleName, big is BigImageActivity)
        assertTrue(d.backend.requests.any { it.method == "GET" && it.path == "/photos/closed.png" })
        val shown = big.findViewById<android.widget.ImageView>(R.id.bigimg).drawable as android.graphics.drawable.BitmapDrawable
        // The shown drawable is a decoded bitmap, checked by the width of the served image.
        assertEquals(40, shown.bitmap.width)
        // For a closed order the button for changing the photo is hidden.
        assertEquals(android.view.View.GONE, big.findViewById<android.view.View>(R.id.tv_change_phone).visibility)
        d.click(R.id.iv_back)
        assertTrue(d.current() is WorkOrderDetailsPositioningActivity)
    }

    @Test
    fun aDeviceFaultIsReportedWithTheOrdersDevices() = AppDriver().use { d ->
        openOrder(d, Facilities.detail("2", "9").replace("\"deviceName\":\"水泵2\"", "\"deviceName\":\"水泵2\",\"isShowButton\":true"))
        d.click("开始作业")
        Facilities.ok(d, "unite/unite-lcm/lcmTask/generateExceptionSaveTask")
        d.click(R.id.tv_yjbx)
        Facilities.clickInDialog(d, "提交")
        val sent = JSONObject(d.backend.requestsTo("generateExceptionSaveTask").single().body)
        // The report's title is the device's name and lcmId is its id D1; lcmIds is compared as
        // exact JSON array text.
        assertEquals(listOf("水泵2", "D1"), listOf("title", "lcmId").map { sent.getString(it) })
        assertEquals("[\"D1\",\"D1\"]", sent.getJSONArray("lcmIds").toString())
    }

    @Test
    fun aPhotoTakenForAFaultReportIsSentWithIt() = AppDriver().use { d ->
        openOrder(d, Facilities.detail("2", "9").replace("\"deviceName\":\"水泵2\"", "\"deviceName\":\"水泵2\",\"isShowButton\":true"))
        d.click("开始作业")
        Facilities.ok(d, "unite/unite-lcm/lcmTask/generateExceptionSaveTask")
        d.click(R.id.tv_yjbx)
        // the camera cell of the report's photo list
        Facilities.dialog()!!.findViewById<android.view.View>(R.id.rl_pic).performClick()
        // Settling lets the camera screen start before shoot answers it.
        d.settle()
        val photo = Facilities.photo("fault.png")
        shoot(d, photo)
        Facilities.clickInDialog(d, "提交")
        val files = JSONObject(d.backend.requestsTo("generateExceptionSaveTask").single().body).getJSONArray("files")
        // The report's files only need to mention the photo's file name somewhere.
        assertTrue(files.toString(), files.toString().contains(photo.name))
    }
}
