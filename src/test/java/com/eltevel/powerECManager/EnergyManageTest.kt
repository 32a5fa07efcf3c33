/*
 * Runs the energy meter screens end to end under Robolectric. setUp logs a user in through
 * SpfUtils and MemCache with project 101 selected, grants camera, storage and audio permissions,
 * and answers the meter, QR code, house tree and recognition-config endpoints. tearDown closes the
 * driver and clears Room, the loading dialogs and ARouter. Helpers run Room queries off the main
 * thread, poll until the UI shows expected texts, read and click inside the latest dialog, return
 * a QR photo result and take the network away. Tests cover sync and filters, building choice, QR
 * binding and lookup, recognition, reading checks, offline save and later upload, and full-size
 * photos.
 */
package com.eltevel.powerECManager

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.eltevel.commlibrary.activity.QrCodePhotoActivity
import com.eltevel.commlibrary.bean.ResponeUniteUserAccessTokenBean
import com.eltevel.commlibrary.bean.ResponeUniteUserAccessTokenBean.AuthUser
import com.eltevel.commlibrary.bean.ResponeUniteUserAccessTokenBean.AuthUserInfo
import com.eltevel.commlibrary.modeInterface.ModeInterfaceManager
import com.eltevel.commlibrary.utils.Constants
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.powerECManager.activity.AssociationActivity
import com.eltevel.powerECManager.activity.BigImageActivity
import com.eltevel.powerECManager.activity.EnergyManageActivity
import com.eltevel.powerECManager.activity.EntryMeterActivity
import com.eltevel.powerECManager.activity.HasNetListener
import com.eltevel.powerECManager.db.dataBase.PowerDBManager
import com.eltevel.powerECManager.db.entity.PowerTableEntity
import com.eltevel.testing.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Energy meters (issue 7), from the screen the workbench tile opens, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class EnergyManageTest {

    /**
     * Created in setUp and closed in tearDown, so there is one driver per test.
     */
    private lateinit var driver: AppDriver
    private val app get() = RuntimeEnvironment.getApplication()
    private val energy = "unite/unite-energy/"

    @Before
    fun setUp() {
        driver = AppDriver()
        // started past the launcher, which notes the app's process
        SpfUtils.getInstance().put("ANDROID_MAIN_PROCESS_MY_PID_TWO", SpfUtils.getInstance().get("ANDROID_MAIN_PROCESS_MY_PID_ONE", ""))
        // logged in as the login does, with the project chosen on the workbench
        val user = ResponeUniteUserAccessTokenBean(accessToken = "token", authUserInfo = AuthUserInfo(AuthUser(name = "张三", phone = "13800000000")))
        SpfUtils.getInstance().put("APP_LOGIN_USER_INFO", Gson().toJson(user))
        // The user is stored both as JSON in SpfUtils and in MemCache.
        MemCache.userUniteTokenInfo = user
        SpfUtils.getInstance().put("APP_USER_CUTTENT_ALL_PROJECT_PRE", """[{"projectId":"101","name":"一号项目"}]""")
        // The selected-project key ends with the user's phone;
        // checkMeterLinkOpensItsProjectAndMonth blanks it.
        SpfUtils.getInstance().put("APP_USER_CUTTENT_SELECT_PROJECT_PRE13800000000", """{"projectId":"101","name":"一号项目"}""")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
        // Fields shared by all three meters, appended to each entry below.
        val meter = """"projectId":101,"projectName":"一号项目","meterType":"电表","workState":"1","previousReadingDate":"2024-04-01""""
        // m1 has a QR code and a previous reading of 1200; m2 has this month's reading and a photo
        // at img/m2.png; m3 has no code, has m2 as its parent and sits in house 21.
        driver.answer(energy + "nrg-reading-local-detail/listMeters", """{"code":200,"data":[
            {"meterId":"m1","meterNo":"DB-001","readingState":1,"hasQrCode":1,"houseId":11,"houseNameAbbr":"1栋101","parentMeterId":"0","previousReading":"1200",$meter},
            {"meterId":"m2","meterNo":"DB-002","readingState":0,"hasQrCode":0,"houseId":12,"houseNameAbbr":"1栋102","parentMeterId":"0","previousReading":"80","thisMonthReading":"88","img":"${driver.backend.url}img/m2.png",$meter},
            {"meterId":"m3","meterNo":"DB-003","readingState":1,"hasQrCode":0,"houseId":21,"houseNameAbbr":"2栋201","parentMeterId":"m2","previousReading":"5",$meter}]}""")
        val code = """"projectId":"101","projectName":"一号项目","batchName":"一批","logo":"","createId":"u1","createTime":"2024-03-01","modifyId":"u1","modifyTime":"2024-03-01""""
        // One code per lookup case: q1 is bound to m1, q2 is unbound, and q3 points at m9, which
        // is not among the meters.
        driver.answer(energy + "nrg-qr-code-manage/listQrCodes", """{"code":200,"data":[
            {"id":"q1","qrCodeNo":"QR-001","refMeterId":"m1",$code},
            {"id":"q2","qrCodeNo":"QR-002","refMeterId":"",$code},
            {"id":"q3","qrCodeNo":"QR-003","refMeterId":"m9",$code}]}""")
        // Building b1 and its unit u1 hold houses 11 and 12 (m1, m2), and b2 holds 21 (m3), so
        // choosing building 1, unit 1 keeps DB-001 and DB-002 and drops DB-003.
        driver.answer(energy + "queryNewHouseTreeByProjectId", """{"code":200,"data":{"projectId":"101","houseId":"101","houseName":"一号项目",
            "children":[{"houseId":"b1","houseName":"1栋","leafHouseIdList":["11","12"],"children":[{"houseId":"u1","houseName":"1单元","leafHouseIdList":["11","12"]}]},
            {"houseId":"b2","houseName":"2栋","leafHouseIdList":["21"]}]}}""")
        // Tests that need photo recognition answer this again with ["101"].
        driver.answer(energy + "open/getAiConfigProjectIdList", """{"code":200,"data":[]}""")
    }

    @After
    fun tearDown() {
        driver.close()
        PowerDBManager.clearData()
        // These dialog holders are static, so they are reset rather than left pointing at a closed
        // activity's dialog.
        LoadingDialogUtils.progressDialog = null
        LoadingDialogUtils.syncprogressDialog = null
        // ARouter keeps the first test's Application otherwise
        ARouter.openDebug()
        // ARouter's destroy only takes effect in debug mode, hence openDebug first.
        ARouter.getInstance().destroy()
    }

    /** Room refuses the main thread. */
    private fun <T> db(query: (PowerDBManager) -> T): T {
        var result: T? = null
        // The query runs on a new thread that is joined, so the caller blocks until result is set;
        // a null result passes through the unchecked cast.
        Thread { result = query(PowerDBManager.getInstance()) }.apply { start() }.join()
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /** Lets the app work (screens, Room and the network answer asynchronously) until [done] holds. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // Settles 300 ms at a time for up to 15 seconds; on timeout the error lists the screen's
        // and the latest dialog's texts.
        val end = System.currentTimeMillis() + 15000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("no $what: ${driver.texts()} ${dialogTexts()}")
            driver.settle(300)
        }
    }

    /**
     * Waits until every given text is on screen at the same time.
     */
    private fun shows(vararg texts: String) = waitFor(texts.joinToString()) { driver.texts().containsAll(texts.toList()) }

    private fun dialogShows(text: String) = waitFor(text) { dialogTexts().contains(text) }

    /** As the workbench tile opens it: the ARouter path, no extras. */
    private fun openEnergyManage(): Activity {
        ARouter.getInstance().build("/pwerECManager/activity/EnergyManageActivity").navigation()
        driver.settle()
        // Waiting for DB-001 means the synced list has been drawn before the test goes on.
        shows("DB-001")
        return driver.current()
    }

    private fun meters(): List<PowerTableEntity> = db { it.powerTable().findAll() }

    private fun meter(id: String) = meters().first { it.meterId == id }

    private fun photo(name: String): File {
        val file = File(app.filesDir, name)
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Takes the QR photo the way QrCodePhotoActivity hands it back. */
    private fun scanQr(viewId: Int, qr: String, file: File): Activity {
        val requester = driver.current()
        // Waits past the app's tap guard so the click is not dropped.
        Thread.sleep(1100)
        requester.findViewById<View>(viewId).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The click must start QrCodePhotoActivity; the requester then receives the photo path,
        // its name and the QR text as that activity returns them.
        val request = shadowOf(app).nextStartedActivity
        assertEquals(QrCodePhotoActivity::class.java.name, request.component!!.className)
        shadowOf(requester).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra(QrCodePhotoActivity.WATER_MARK_IMAGE_LOCATION_URL, file.path)
            .putExtra(QrCodePhotoActivity.WATER_MARK_IMAGE_LOCATION_NAME, file.name)
            .putExtra(QrCodePhotoActivity.QR_CODE_ANALYSIS_RESULT, qr))
        val screen = driver.settle(4000)
        Thread.sleep(600) // the app takes no tap within half a second of the last one
        return screen
    }

    private fun dialogTexts(): List<String> {
        val out = ArrayList<String>()
        // Keeps every TextView text, shown or empty; a dialog that is not showing yields an empty
        // list.
        fun walk(v: View) {
            if (v is TextView) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { walk(it.window!!.decorView) }
        return out
    }

    private fun clickInDialog(text: String): Activity {
        // Depth-first search for the first TextView whose text equals text exactly.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val view = find(ShadowDialog.getLatestDialog().window!!.decorView) ?: throw AssertionError("no \"$text\" in ${dialogTexts()}")
        Thread.sleep(1100)
        view.performClick()
        return driver.settle(4000)
    }

    /** Takes the network away; the returned function gives it back. */
    private fun offline(): () -> Unit {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The current info is kept so the returned lambda restores it; a test that never calls it
        // stays offline.
        val network = manager.activeNetworkInfo
        shadowOf(manager).setActiveNetworkInfo(null)
        return { shadowOf(manager).setActiveNetworkInfo(network) }
    }

    @Test
    fun openSyncsMetersIntoRoomAndFiltersByState() {
        openEnergyManage()
        shows("一号项目", "DB-001", "DB-002", "DB-003", "未关联", "已关联", "已抄表")
        // Opening stores exactly the three answered meters, from one listMeters request carrying
        // project 101 as a string.
        assertEquals(3, meters().size)
        // QR codes reach Room asynchronously, so their count is waited for.
        waitFor("QR codes in Room") { db { it.powerQRCodeTable().findAll() }.size == 3 }
        assertEquals(1, driver.backend.requestsTo("listMeters").size)
        assertTrue(driver.backend.requestsTo("listMeters")[0].body.contains("\"projectId\":\"101\""))
        // the screen listens to App's network watch
        assertTrue(ModeInterfaceManager.iNetWorkListenerObservable.single() is HasNetListener)

        // Filtering by the unread tab keeps DB-001 and DB-003, both with readingState 1; the
        // reported tab shows DB-002 (readingState 0).
        driver.click("未抄表")
        assertTrue(driver.texts().containsAll(listOf("DB-001", "DB-003")))
        assertFalse(driver.texts().contains("DB-002"))
        driver.click("已上报")
        assertTrue(driver.texts().contains("DB-002"))
        assertFalse(driver.texts().contains("DB-001"))
    }

    @Test
    fun checkMeterLinkOpensItsProjectAndMonth() {
        // With no saved project, project and month can only come from MemCache.outUrlParams, which
        // the screen reads and sets to null.
        SpfUtils.getInstance().put("APP_USER_CUTTENT_SELECT_PROJECT_PRE13800000000", "")
        MemCache.outUrlParams = hashMapOf<String, Any>("projectId" to "101", "month" to "2024-05")
        ARouter.getInstance().build("/pwerECManager/activity/EnergyManageActivity")
            .withString(Constants.GO_IN_APP_PAGE, Constants.GO_IN_APP_PAGE_FROM_OUT_APP_CLICK_1).navigation()
        driver.settle()
        shows("一号项目", "2024-05", "DB-001")
        assertTrue(driver.backend.requestsTo("listMeters")[0].body.contains("\"month\":\"2024-05\""))
        assertNull(MemCache.outUrlParams)
    }

    @Test
    fun chooseBuildingAndUnitNarrowsTheList() {
        val energyScreen = openEnergyManage()
        driver.click("楼栋单元")
        shows("1栋", "2栋")
        val select = driver.current()
        driver.click("1栋")
        driver.click("1单元")
        driver.click("确定")
        // The energy screen receives the selection screen's result code and intent, copied from
        // its shadow.
        shadowOf(energyScreen).receiveResult(select.intent, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        waitFor("only building 1") { driver.texts().let { it.containsAll(listOf("1栋-1单元", "DB-001", "DB-002")) && !it.contains("DB-003") } }
    }

    @Test
    fun scannedUnboundQrCodeIsBoundToTheChosenMeter() {
        driver.answer(energy + "nrg-qr-code-manage/bindingQrCode", """{"code":200,"msg":"成功","data":{"success":true}}""")
        openEnergyManage()
        scanQr(R.id.iv_scan, "QR-002", photo("p.png"))
        // QR-002 has an empty refMeterId, so binding is offered; the association list shows DB-002
        // and DB-003, which have no QR code.
        dialogShows("该二维码未关联电表")
        clickInDialog("立即关联")
        shows("关联仪表", "DB-002", "DB-003")
        assertTrue(driver.current() is AssociationActivity)
        driver.click("DB-003")
        driver.click("关联")
        waitFor("the list again") { driver.current() is EnergyManageActivity }
        // The bind request names m3, after which Room records QR-002 against m3 and m3's hasQrCode
        // becomes 1.
        assertTrue(driver.backend.requestsTo("bindingQrCode")[0].body.contains("\"refMeterId\":\"m3\""))
        waitFor("QR-002 bound to m3") { db { it.powerQRCodeTable().find("qrCodeNo", "QR-002") }.refMeterId == "m3" }
        assertEquals(1, meter("m3").hasQrCode)
    }

    @Test
    fun scannedQrCodeFindsItsMeterOrSaysWhatIsMissing() {
        openEnergyManage()
        // QR-001 leads to m1 through refMeterId, and the reading screen opens with the scanned
        // photo in its image view.
        scanQr(R.id.iv_scan, "QR-001", photo("p.png"))
        shows("抄表", "DB-001")
        val entry = driver.current()
        assertTrue(entry is EntryMeterActivity)
        assertNotNull((entry.findViewById<android.widget.ImageView>(R.id.iv_photo).drawable as BitmapDrawable).bitmap)
        driver.click(R.id.iv_back)

        ShadowToast.reset()
        // QR-003 points at the missing m9, so only a toast shows and the list stays; QR-404
        // matches no code and gets a dialog.
        scanQr(R.id.iv_scan, "QR-003", photo("p.png"))
        waitFor("toast") { ShadowToast.getTextOfLatestToast() == "未查询到仪表数据" }
        assertTrue(driver.current() is EnergyManageActivity)
        scanQr(R.id.iv_scan, "QR-404", photo("p.png"))
        dialogShows("未查询到该二维码")
    }

    /** Photo recognition on for the project, reading 1250; the meter DB-001 opened from the list. */
    private fun openMeterRecognising1250() {
        driver.answer(energy + "open/getAiConfigProjectIdList", """{"code":200,"data":["101"]}""")
        driver.answer("api/predict/nhs_ai_cv_platform_ver1/meter_reading/predict", """{"prediction":"1250"}""")
        openEnergyManage()
        driver.click("DB-001")
    }

    @Test
    fun readingWithPhotoIsRecognisedCheckedAndSavedLocally() {
        openMeterRecognising1250()
        shows("抄表", "上期读数：1200  2024-04-01")
        scanQr(R.id.iv_take_photo, "QR-001", photo("m1.png"))
        dialogShows("照片识别中")
        val predict = driver.backend.requestsTo("meter_reading/predict")
        assertEquals(1, predict.size)
        // The photo is sent as a multipart part named by its file name.
        assertTrue(predict[0].body.contains("filename=\"m1.png\""))
        clickInDialog("确定")
        // Confirming fills in 1250, so usage is 1250 − 1200 = 50.
        shows("1250", "本期用量：50")

        // Offline, the save goes to Room only, and m1's readingState drops from 1 to 0.
        offline()
        driver.click("保存")
        waitFor("the list again") { driver.current() is EnergyManageActivity }
        val records = db { it.readingRecordTable().findAll() }
        assertEquals(listOf("1250"), records.map { it.currentReading })
        assertEquals("50", records[0].currentUsed)
        assertEquals(0, meter("m1").readingState)
    }

    @Test
    fun aRecognisedReadingCanBeLeftToTypeByHand() {
        openMeterRecognising1250()
        scanQr(R.id.iv_take_photo, "QR-001", photo("m1.png"))
        dialogShows("1250")
        clickInDialog("手动修改")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // Manual edit closes the dialog and leaves the field empty instead of filling in 1250.
        assertEquals("", driver.current().findViewById<TextView>(R.id.et_meter_reading).text.toString())
    }

    @Test
    fun scanFromTheListIsRecognisedBeforeTheReadingOpens() {
        driver.answer(energy + "open/getAiConfigProjectIdList", """{"code":200,"data":["101"]}""")
        // The answer "01260" shows as 1260, giving a usage of 1260 − 1200 = 60.
        driver.answer("api/predict/nhs_ai_cv_platform_ver1/meter_reading/predict", """{"prediction":"01260"}""")
        openEnergyManage()
        // Scanning only after the config request has gone out ensures recognition is on before the
        // photo returns.
        waitFor("the recognition setting") { driver.backend.requestsTo("getAiConfigProjectIdList").isNotEmpty() }
        scanQr(R.id.iv_scan, "QR-001", photo("p.png"))
        shows("抄表", "DB-001", "1260", "本期用量：60")
        assertTrue(driver.backend.requestsTo("meter_reading/predict").single().body.contains("filename=\"p.png\""))
    }

    @Test
    fun readingChecksKeepWrongReadingsOut() {
        openEnergyManage()
        driver.click("DB-001")
        shows("抄表", "DB-001")
        // Types a reading, clears earlier toasts and taps save, returning that tap's toast text.
        fun save(reading: String): String? {
            driver.type(R.id.et_meter_reading, reading)
            ShadowToast.reset()
            driver.click("保存")
            return ShadowToast.getTextOfLatestToast()
        }
        // Checked in order: empty input, not a number, below the previous 1200, then no photo for
        // 1300; none of these writes a record.
        assertEquals("请输入本期读数", save(""))
        assertEquals("请输入正确的读数", save("12a"))
        assertEquals("本期读数不能小于上期读数", save("1100"))
        assertEquals("请先拍照", save("1300"))
        assertTrue(db { it.readingRecordTable().findAll() }.isEmpty())
        assertEquals(1, meter("m1").readingState)
    }

    @Test
    fun offlineReadingIsKeptAndUploadedLaterWithTheFinishedDialog() {
        openEnergyManage()
        driver.click("DB-001")
        shows("抄表", "DB-001")
        scanQr(R.id.iv_take_photo, "QR-001", photo("m1.png"))
        driver.type(R.id.et_meter_reading, "1300")
        // Saving offline keeps the reading with uploadState 1, shows the banner for one pending
        // record and sends no saveReadingDetail.
        val online = offline()
        ShadowToast.reset()
        driver.click("保存")
        shows("有1条抄表数据未上报，点击同步")
        assertTrue(driver.current() is EnergyManageActivity)
        assertEquals("数据未上传，已保存在本地，请稍后同步", ShadowToast.getTextOfLatestToast())
        assertTrue(driver.backend.requestsTo("saveReadingDetail").isEmpty())
        assertEquals(1, meter("m1").uploadState)

        // back online: a failed save keeps the reading for later, a good one clears it
        online()
        val day = SimpleDateFormat("yyyy-MM-dd").format(Date())
        driver.answer(energy + "nrg-reading-local-detail/saveReadingDetail", """{"code":500,"msg":"服务异常"}""")
        driver.click("有1条抄表数据未上报，点击同步")
        dialogShows("数据同步失败，请稍后再试")
        // The photo goes out with a PUT whose path has m1.png followed by the day, even though the
        // save that follows fails with 500.
        assertEquals("PUT", driver.backend.requestsTo("m1.png$day").single().method)
        assertEquals(1, meter("m1").uploadState)

        clickInDialog("知道了")
        driver.answer(energy + "nrg-reading-local-detail/saveReadingDetail", """{"code":200,"msg":"成功"}""")
        driver.click("有1条抄表数据未上报，点击同步")
        dialogShows("数据同步完成")
        val sent = driver.backend.requestsTo("saveReadingDetail").last().body
        // The good save carries 1300 and the image path with %2F-encoded slashes; afterwards
        // uploadState is 0 and localImg is emptied.
        assertTrue(sent, sent.contains("\"thisMonthReading\":\"1300\"") && sent.contains("oas-energy/energy%2Fmeter%2F$day%2Fm1.png$day"))
        assertEquals(0, meter("m1").uploadState)
        assertEquals("", meter("m1").localImg)
    }

    @Test
    fun photoIsShownFullSize() {
        // m2's img URL names img/m2.png, so the file is placed there under the driver's data
        // directory.
        File(driver.dataDir, "img").mkdirs()
        photo("m2.png").copyTo(File(driver.dataDir, "img/m2.png"))
        openEnergyManage()
        driver.click("DB-002")
        shows("抄表", "DB-002")
        driver.click(R.id.iv_photo)
        waitFor("the big photo") { (driver.current().findViewById<android.widget.ImageView>(R.id.bigimg)?.drawable as? BitmapDrawable)?.bitmap != null }
        assertTrue(driver.current() is BigImageActivity)
        // The full-size view fetched the image with exactly one request.
        assertEquals(1, driver.backend.requestsTo("img/m2.png").size)
        driver.click(R.id.iv_back)
        driver.click(R.id.iv_back)
        driver.click("DB-001")
        shows("抄表", "DB-001")
        // For a freshly taken photo the full-size view is a dialog on the reading screen, not
        // BigImageActivity.
        scanQr(R.id.iv_take_photo, "QR-001", photo("p.png"))
        driver.click(R.id.iv_photo)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<android.widget.ImageView>(R.id.bigimg).drawable)
    }
}
