package com.eltevel.mainAppProject

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.amap.api.location.AMapLocationClient
import com.eltevel.commlibrary.bean.ResponeUniteUserAccessTokenBean
import com.eltevel.commlibrary.bean.RolesBean
import com.eltevel.commlibrary.bean.UserToWorkBillTokenBean
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.oas.MainActivity
import com.eltevel.testing.AppDriver
import com.google.gson.Gson
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The main screen as the login leaves it: a signed-in user in MemCache and SpfUtils, then
 * MainActivity opened, with the stand-in answering what the three tabs ask for when they open.
 */
object MainScreen {
    const val PHONE = "13800000001"
    const val SELECT_KEY = "APP_USER_CUTTENT_SELECT_PROJECT_PRE$PHONE"

    /** Signs in as the login does, with roles of the given types ("2" quality work, "3" energy). */
    fun login(vararg roleTypes: String) {
        val user = ResponeUniteUserAccessTokenBean(accessToken = "T1", authUserInfo = ResponeUniteUserAccessTokenBean.AuthUserInfo(
            authUser = ResponeUniteUserAccessTokenBean.AuthUser(id = "7", name = "张工", phone = PHONE, deptName = "工程部", fullName = "新服物业"),
            cloudSessionId = "S1"))
        val spf = SpfUtils.getInstance()
        MemCache.userUniteTokenInfo = user
        spf.put("APP_LOGIN_USER_INFO", Gson().toJson(user))
        MemCache.myRolesBean = roleTypes.map { RolesBean(type = it) }
        spf.put("Roles_Key", Gson().toJson(MemCache.myRolesBean))
        MemCache.userToWorkBillTokenBean = UserToWorkBillTokenBean(token = "WB1")
        MemCache.pzTokenBean = MemCache.userToWorkBillTokenBean
        spf.put("APP_USER_LOGIN_AGREEMENT", true)
        // what App.agreen() tells the location SDK once the user has agreed
        AMapLocationClient.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true)
        AMapLocationClient.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true)
        // AppLuncherActivity's copy of the process id, which every screen checks when it resumes
        spf.put("ANDROID_MAIN_PROCESS_MY_PID_TWO", spf.get("ANDROID_MAIN_PROCESS_MY_PID_ONE", ""))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /** What the tabs ask for on opening: online, one to-do, two projects, order counts, tomorrow's shift. */
    fun answerDefaults(d: AppDriver) {
        d.answer("unite/unite-energy/version/getAppVersion", """{"code":200,"msg":"","data":{"androidUrl":"","androidMinVersionId":"1","androidInnerVersionId":"1"}}""")
        d.answer("unite/unite-inspection/ticket-user/querySysUserOnlineStatus", """{"code":200,"msg":"","data":{"onlineStatus":1,"showButton":1}}""")
        d.answer("unite/newhope-server-wechatEnterprise/workticket/ticket/myPage", page(TODO))
        d.answer("unite/unite-system/project/doQueryProjectListByStaffId",
            """{"code":200,"msg":"","data":$PROJECTS}""")
        d.answer("enterprisewechat/newhope-server-wechatEnterprise/workticket/common/getZoneProjectListByOrg",
            """{"code":"0000","message":"","body":[{"code":"Z1","name":"成都片区","children":[{"code":"C1","name":"新服花园"},{"code":"C2","name":"新服广场"}]}]}""")
        d.answer("unite/unite-inspection/ins-project-config/getUserProjectOrderRead", """{"code":200,"msg":"","data":{"insProjects":[{"projectId":"P1","num":2}]}}""")
        d.answer("unite/newhope-server-wechatEnterprise/workticket/staffStat/todayTicketStat",
            """{"code":"0000","message":"","body":[{"name":"待接单","num":3,"status":"DJD"},{"name":"待完成","num":0,"status":"DWC"}]}""")
        d.answer("workticket/userSchedule/isShow", """{"code":"0000","message":"","body":"true"}""")
        d.answer("workticket/userSchedule/queryMyScheduleData", """{"code":"0000","message":"","body":["早班 08:00-17:00"]}""")
    }

    const val PROJECTS = """[{"projectId":"P1","name":"新服花园","mainCode":"C1"},{"projectId":"P2","name":"新服广场","mainCode":"C2"}]"""

    /** What an earlier session left: the user's projects and, if given, the chosen one. */
    fun returningUser(selected: String) {
        SpfUtils.getInstance().put("APP_USER_CUTTENT_ALL_PROJECT_PRE", PROJECTS)
        SpfUtils.getInstance().put(SELECT_KEY, selected)
    }

    /** A work order waiting for the reporter's acceptance (button "联系报修人"). */
    val TODO = record("T100", "3栋2单元水管漏水", 8, 1, """[{"btnName":"联系报修人","resId":"ADMIN_/HOPE-NEWMANAGE/OPERATION/ACCEPTANCE"}]""")

    /** A work order in the pool that can be taken at once (button "抢单"). */
    val POOL = record("T200", "1栋电梯异响", 4, 21, "[]")

    fun record(id: String, content: String, status: Int, source: Int, buttons: String) = """{"id":"$id","content":"$content",
        "workOrderAddress":"新服花园$id","workPrice":"","isGridProject":"true","btnSettingList":$buttons,"roomId":"R1",
        "ticketStatus":$status,"terminalSource":$source,"takeTimeoutMillis":"","needCompleteTime":"2030-01-01 10:00:00",
        "processTimeout":"2030-01-01 10:00:00","deliveryTime":"","isDeadLineV2":0,"processIsDeadLineV2":0,"custPhone":"",
        "notHandleUserName":"李四","notHandleUserPhone":"13900000003","notHandleReason":"","projectId":"P1",
        "projectName":"新服花园","workerNumber":"W$id"}"""

    fun page(vararg records: String) = """{"code":"0000","message":"","body":{"current":1,"pages":1,"size":20,"total":${records.size},"records":[${records.joinToString(",")}]}}"""

    /** Opens the main screen (an extra "tag" as a pushed notification gives it) and lets it load. */
    fun open(d: AppDriver, intent: Intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)): MainActivity {
        val activity = d.launch(intent) as MainActivity
        idle(d)
        return activity
    }

    /** Lets the main looper run until the stand-in has had no new request for a while. */
    fun idle(d: AppDriver, quiet: Int = 12) {
        var seen = -1
        var still = 0
        val end = System.currentTimeMillis() + 8000
        while (still < quiet && System.currentTimeMillis() < end) {
            Thread.sleep(40)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (d.backend.requests.size == seen) still++ else still = 0
            seen = d.backend.requests.size
        }
    }

    /** Taps [view] as a user would (the app ignores taps closer than a second) and lets it work. */
    fun tap(d: AppDriver, view: View) {
        Thread.sleep(1100)
        view.performClick()
        idle(d)
    }

    /** The shown view under [root] with the text [text], or its nearest clickable parent. */
    fun find(root: View, text: String): View? {
        fun walk(v: View): View? {
            if (!v.isShown) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
            return null
        }
        var found = walk(root) ?: return null
        while (!found.isClickable && found.parent is View) found = found.parent as View
        return found
    }

    /** Taps the view with [text] on the top dialog, else on [activity]'s screen. */
    fun tap(d: AppDriver, activity: android.app.Activity, text: String) {
        val dialog: Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        val view = dialog?.window?.decorView?.let { find(it, text) } ?: find(activity.window.decorView, text)
            ?: throw AssertionError("no \"$text\" shown: ${d.texts(activity)}")
        tap(d, view)
    }

    /** The texts the top dialog shows. */
    fun dialogTexts(): List<String> =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { texts(it) } ?: emptyList()

    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** The activities the app started since the last call, oldest first. */
    fun started(): List<Intent> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        return generateSequence { app.nextStartedActivity }.toList()
    }
}
