package com.fk.qualityhomework

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.eltevel.commlibrary.bean.ResponeUniteUserAccessTokenBean
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.testing.AppDriver
import com.fk.qualityhomework.activity.QualityHomeworkPositioningActivity
import com.fk.qualityhomework.db.QualityHomeworkDBManager
import com.google.gson.Gson
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The facilities screen as the workbench's tile leaves it: a signed-in user (as the login stores
 * it) with project 新服花园 (main code C1) chosen, and the stand-in's answers for its requests.
 */
object Facilities {
    const val PHONE = "13800000001"
    val today: String = SimpleDateFormat("yyyy-MM-dd").format(Date())

    fun login() {
        val user = ResponeUniteUserAccessTokenBean(accessToken = "T1", authUserInfo = ResponeUniteUserAccessTokenBean.AuthUserInfo(
            authUser = ResponeUniteUserAccessTokenBean.AuthUser(id = "7", name = "张工", phone = PHONE, account = "zhang")))
        MemCache.userUniteTokenInfo = user
        val spf = SpfUtils.getInstance()
        spf.put("APP_LOGIN_USER_INFO", Gson().toJson(user))
        spf.put("ANDROID_MAIN_PROCESS_MY_PID_TWO", spf.get("ANDROID_MAIN_PROCESS_MY_PID_ONE", ""))
        spf.put("APP_USER_CUTTENT_SELECT_PROJECT_PRE$PHONE", """{"projectId":"P1","name":"新服花园","mainCode":"C1"}""")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO)
        freshDatabase()
    }

    /** The local database is a process-wide singleton; each test's app has a fresh data folder, so it is reopened there. */
    private fun freshDatabase() {
        val field = QualityHomeworkDBManager::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (field.get(null) as QualityHomeworkDBManager?)?.close()
        field.set(null, null)
    }

    /** One order of the day: [status] "4" waits to be taken, "9" is being done, "2" waits to be assigned, "7" is closed. */
    fun ticket(id: String, status: String, template: String = "T1", type: String = "1", manager: String = "0") = """{"id":"$id",
        "workerNumber":"W$id","workerName":"$template 点检$id","position":"1号楼$id","templateId":"$template","templateName":"${template}模板",
        "templateType":"$type","ticketStatus":"$status","projectId":"C1","projectName":"新服花园","lcmId":"L$id","lcmName":"水泵$id",
        "startDateTime":"$today 08:00:00","needDateTime":"$today 18:00:00","timeoutState":"0","ticketUploadState":"0","isAbleFlag":"1",
        "manager":"$manager"}"""

    /** The detail of an order: one clock-in task, one device with a number step and a photo step. */
    fun detail(id: String, status: String) = """{"workbillNo":"W$id","workbillId":"$id","workbillName":"点检$id","templateId":"T1",
        "templateName":"T1模板","templateType":"1","workBillMethod":"1","projectId":"C1","projectName":"新服花园","qrCodeId":"Q$id",
        "facilitiesId":"F1","facilitiesName":"水泵房","facilitiesAddress":"1号楼","ticketStatus":"$status","ticketUploadState":"0",
        "taskInfo":[{"type":"1","content":"到场打卡","completeFlag":"0"}],
        "deviceListVos":[{"deviceId":"D1","deviceName":"水泵$id","stepVos":[
          {"stepId":"S1","deviceId":"D1","checkDescribe":"压力","operationType":"1","min":"1","max":"5","checkRemarks":""},
          {"stepId":"S2","deviceId":"D1","checkDescribe":"外观","operationType":"7","minPhotoNums":"1","maxPhotoNums":"3","fileUrl":[]}]}]}"""

    fun answerTasks(d: AppDriver, vararg tickets: String, details: List<String> = emptyList()) {
        d.answer("unite/unite-lcm/lcmTemplate/queryTemplateTaskTicket",
            """{"code":200,"msg":"","data":{"isManager":"1","templateTicketIListIPage":{"records":[${tickets.joinToString(",")}]}}}""")
        d.answer("unite/unite-lcm/lcmTask/queryListlcmTaskDetail", """{"code":200,"msg":"","data":[${details.joinToString(",")}]}""")
    }

    fun ok(d: AppDriver, path: String, data: String = "null") = d.answer(path, """{"code":200,"msg":"","data":$data}""")

    fun open(d: AppDriver): QualityHomeworkPositioningActivity {
        d.launch(Intent(RuntimeEnvironment.getApplication(), QualityHomeworkPositioningActivity::class.java))
        return d.settle() as QualityHomeworkPositioningActivity
    }

    /** Reads the local database off the main thread, as Room requires. */
    fun <T> db(read: (QualityHomeworkDBManager) -> T): T =
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(java.util.concurrent.Callable { read(QualityHomeworkDBManager.getInstance()) }).get()

    fun statuses(template: String = "T1"): Map<String, String> =
        db { it.templateTicketItemDao().getAllByTemplateId(template) }.associate { it.id to it.ticketStatus }

    private var online: android.net.NetworkInfo? = null

    /** Takes the phone off the network (false) or back on it (true). */
    fun network(on: Boolean) {
        val cm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java))
        if (!on) online = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java).activeNetworkInfo
        cm.setActiveNetworkInfo(if (on) online else null)
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /** The dialog on top, if one is showing. */
    fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Clicks the shown view with [text] (or its nearest clickable parent) inside [root], then lets the app settle. */
    fun clickIn(d: AppDriver, root: View, text: String) {
        var found: View? = null
        fun walk(v: View) {
            if (found != null || v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.toString() == text) found = v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        var target: View = found ?: throw AssertionError("no \"$text\" in ${texts(root)} of ${ShadowDialog.getShownDialogs().map { it.javaClass.simpleName + it.isShowing }}")
        while (!target.isClickable && target.parent is View) target = target.parent as View
        Thread.sleep(1100)
        target.performClick()
        d.settle()
    }

    /**
     * The camera (or QR) screen the app opened answers [result] as a shot would: it finishes with
     * RESULT_OK and its caller receives the result.
     */
    fun cameraAnswers(d: AppDriver, result: Intent) {
        val camera = d.current()
        camera.setResult(android.app.Activity.RESULT_OK, result)
        camera.finish()
        val caller = d.settle()
        shadowOf(caller).receiveResult(camera.intent, android.app.Activity.RESULT_OK, result)
        d.settle()
    }

    /**
     * Taps [text] on the screen that was opened for a result, and hands its result to the screen
     * below, as the system does when it finishes.
     */
    fun clickReturning(d: AppDriver, text: String) {
        val child = d.current()
        d.click(text)
        val caller = d.current()
        shadowOf(caller).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        d.settle()
    }

    /** The shown popup window's content. */
    fun popup(): View = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView

    /** A photo on the phone, as the camera screens leave it. */
    fun photo(name: String = "p1.png"): java.io.File {
        val file = java.io.File(RuntimeEnvironment.getApplication().cacheDir, name)
        val bmp = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
        file.outputStream().use { bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        if (file.length() == 0L) file.writeBytes(ByteArray(64) { it.toByte() })
        return file
    }

    fun clickInDialog(d: AppDriver, text: String) = clickIn(d, dialog()!!.window!!.decorView, text)
}
