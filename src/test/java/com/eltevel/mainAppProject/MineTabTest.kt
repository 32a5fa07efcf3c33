/*
 * Drives the Mine tab of MainActivity under Robolectric, checking the profile and shift texts, the
 * pages its rows open, the agreement link, the update check, logging out and deleting the account.
 * Each test builds its own AppDriver inside use, so the driver is closed when the test ends, and
 * it calls openMine before any assertion. The tests read MainScreen.started() as the intents
 * started since its previous call. That is why openMine calls it once after the tab tap and drops
 * the result.
 */
package com.eltevel.mainAppProject

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.eltevel.commlibrary.bean.ResponeUniteUserAccessTokenBean
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.oas.MainActivity
import com.eltevel.powerECManager.db.dataBase.PowerDBManager
import com.eltevel.testing.AppDriver
import com.fk.qualityhomework.db.ElevatorDBManager
import com.fk.qualityhomework.db.QualityHomeworkDBManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineTabTest {

    private fun openMine(d: AppDriver): MainActivity {
        MainScreen.login("2")
        MainScreen.answerDefaults(d)
        val main = MainScreen.open(d)
        MainScreen.tap(d, main.mBinding.appMainBtnMine)
        // Drops what the tab switch started, so each later started().single() sees only the intent
        // of the tap just before it.
        MainScreen.started()
        return main
    }

    @Test
    fun profileShiftAndPages() = AppDriver().use { d ->
        MainScreen.returningUser("""{"projectId":"P2","name":"新服广场","mainCode":"C2"}""")
        val main = openMine(d)
        val texts = d.texts(main)
        // The whole text list is the failure message, so a miss shows what the screen actually
        // held.
        assertTrue(texts.toString(), texts.containsAll(listOf("张工", "工程部", "新服物业", "早班 08:00-17:00")))
        assertTrue(texts.any { it.endsWith("(明天)排班班次是") })
        assertTrue(d.backend.requestsTo("queryMyScheduleData").last().query!!.startsWith("date="))

        MainScreen.tap(d, main, "权限申请")
        // single() fails unless the tap started exactly one activity; the URL must carry the
        // permission-apply params with the logged-in phone and WB1.
        val apply = MainScreen.started().single().getStringExtra("WEBVIEW_URL")!!
        assertTrue(apply.contains("permission-apply?params={") && apply.contains("\"phone\":\"${MainScreen.PHONE}\"") && apply.contains("WB1"))
        MainScreen.tap(d, main, "项目信息")
        assertTrue(MainScreen.started().single().getStringExtra("WEBVIEW_URL")!!.contains("project-cut?projectId=P2"))

        MainScreen.tap(d, main, "查看排班")
        assertTrue(MainScreen.started().single().getStringExtra("WEBVIEW_URL")!!.contains("person-scheduling?cloudSessionId=S1"))
        // The agreement link is a ClickableSpan inside the text, so the test clicks the first span
        // itself; the page arrives through the WEBVIEW_NOMAL_URL extra, not WEBVIEW_URL.
        val agreement = main.findViewById<TextView>(R.id.tv_ys)
        (agreement.text as Spanned).getSpans(0, agreement.text.length, ClickableSpan::class.java).first().onClick(agreement)
        assertTrue(MainScreen.started().single().getStringExtra("WEBVIEW_NOMAL_URL")!!.endsWith("agreement/user.html"))

        MainScreen.tap(d, main, "检查更新")
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun loggingOutClearsTheSavedLogin() = AppDriver().use { d ->
        val main = openMine(d)
        MainScreen.tap(d, main, "退出登录")
        // The first tap only asks; nothing is cleared until the confirm button is tapped.
        MainScreen.tap(d, main, "确定")
        assertNull(MemCache.userUniteTokenInfo)
        assertEquals("", SpfUtils.getInstance().get("APP_LOGIN_USER_INFO", ""))
        assertEquals("com.eltevel.oas.LoginActivity", MainScreen.started().last().component?.className)
        assertTrue(main.isFinishing)
        // the next user to log in gets local stores of his own
        MemCache.userUniteTokenInfo = ResponeUniteUserAccessTokenBean(authUserInfo = ResponeUniteUserAccessTokenBean.AuthUserInfo(
            authUser = ResponeUniteUserAccessTokenBean.AuthUser(phone = "13900000002")))
        // Each file name is a prefix plus the phone now in MemCache, e.g. phone 13900000002 gives
        // powerManager13900000002.db, so all three names must follow the new user.
        assertEquals(listOf("powerManager13900000002.db", "QUALITYHOMEWORK13900000002.db", "ELEVATOR13900000002.db"),
            listOf(PowerDBManager.getInstance(), QualityHomeworkDBManager.getInstance(), ElevatorDBManager.getInstance()).map { it.openHelper.databaseName })
    }

    @Test
    fun deletingTheAccountLogsOut() = AppDriver().use { d ->
        d.answer("unite/unite-auth/cancellation", """{"code":200,"msg":"","data":{}}""")
        val main = openMine(d)
        MainScreen.tap(d, main, "注销账号")
        MainScreen.tap(d, main, "确定")
        // requestsTo is given a tail of the answered path; the confirmed deletion must send
        // exactly one request.
        assertEquals(1, d.backend.requestsTo("unite-auth/cancellation").size)
        assertNull(MemCache.userUniteTokenInfo)
        assertEquals("", SpfUtils.getInstance().get("APP_LOGIN_USER_INFO", ""))
        assertEquals("com.eltevel.oas.LoginActivity", MainScreen.started().last().component?.className)
    }

    @Test
    fun aRefusedDeletionKeepsTheUserSignedIn() = AppDriver().use { d ->
        d.answer("unite/unite-auth/cancellation", """{"code":500,"msg":"存在未完成工单","data":null}""")
        val main = openMine(d)
        MainScreen.tap(d, main, "注销账号")
        MainScreen.tap(d, main, "确定")
        // A refused deletion must leave both the user in memory and the stored login in place.
        assertEquals("张工", MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.name)
        assertTrue(SpfUtils.getInstance().get("APP_LOGIN_USER_INFO", "").isNotEmpty())
    }
}
