/*
 * Opens PermissionApplicationActivity directly with isLogin, mine and applicationType extras and
 * checks how it loads roles and projects, what it sends to addRoleAndProject and where it goes
 * next. answerProjects registers the project list, the staff's current projects and a successful
 * submit, and a later answer for the same path replaces it. With mine=true the page asks
 * getRolesByType and sends role ids with type 2. With isLogin=true it asks getDicRole, sends role
 * names with type 1, then clears the login and returns to LoginActivity.
 */
package com.eltevel.mainAppProject

import android.content.Intent
import android.view.KeyEvent
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.mainAppProject.activity.PermissionApplicationActivity
import com.eltevel.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PermissionApplicationTest {

    private fun answerProjects(d: AppDriver) {
        d.answer("unite/unite-system/project/queryAllProjectList",
            """{"code":200,"msg":"","data":[{"projectId":"P1","name":"新服花园"},{"projectId":"P2","name":"新服广场"}]}""")
        // The staff already belongs to P1 only, so P1 is shown as chosen from the start and P2 is
        // the project a test adds.
        d.answer("unite/unite-system/audit/doQueryStaffProjectV2", """{"code":200,"msg":"","data":[{"projectId":"P1","projectName":"新服花园"}]}""")
        d.answer("unite/unite-inspection/ins-user-info/addRoleAndProject", """{"code":200,"msg":"","data":{}}""")
    }

    /**
     * Logs in before launching, because the page reads the logged-in staff; applicationType is "2"
     * for every test, and idle lets the start-up requests finish before the caller checks them.
     */
    private fun open(d: AppDriver, isLogin: Boolean, mine: Boolean): PermissionApplicationActivity {
        MainScreen.login()
        val intent = Intent(RuntimeEnvironment.getApplication(), PermissionApplicationActivity::class.java)
            .putExtra("isLogin", isLogin).putExtra("mine", mine).putExtra("applicationType", "2")
        val activity = d.launch(intent) as PermissionApplicationActivity
        MainScreen.idle(d)
        return activity
    }

    @Test
    fun applyingForARoleAndAnotherProject() = AppDriver().use { d ->
        answerProjects(d)
        d.answer("unite/unite-inspection/ins-user-info/getRolesByType", """{"code":200,"msg":"","data":[{"roleId":"R9","name":"维修工","appName":"工单"}]}""")
        val page = open(d, isLogin = false, mine = true)
        // The type=2 in the query follows the applicationType extra "2".
        assertTrue(d.backend.requestsTo("getRolesByType").single().query!!.contains("type=2"))
        // The staff id sent comes from the logged-in user, not from the intent.
        assertTrue(d.backend.requestsTo("doQueryStaffProjectV2").single().body.contains("\"staffId\":\"7\""))
        assertTrue(d.texts(page).containsAll(listOf(MainScreen.PHONE, "张工", "工程部", "新服花园")))

        MainScreen.tap(d, page, "申请角色")
        MainScreen.tap(d, page, "维修工")
        MainScreen.tap(d, page, "确定")
        MainScreen.tap(d, page, "所属项目")
        MainScreen.tap(d, page, "新服广场")
        MainScreen.tap(d, page, "确定")
        // The project field joins names with a comma in list order: P1 kept and P2 added give
        // "新服花园,新服广场".
        assertTrue(d.texts(page).containsAll(listOf("维修工", "新服花园,新服广场")))

        MainScreen.tap(d, page, "提交")
        val sent = d.backend.requestsTo("addRoleAndProject").single().body
        // Each project is sent as its own entry keyed id, so both P1 and P2 must appear next to
        // the chosen role id R9.
        assertTrue(sent, sent.contains("\"type\":\"2\"") && sent.contains("\"roleId\":\"R9\"") &&
            sent.contains("\"id\":\"P1\"") && sent.contains("\"id\":\"P2\""))
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        // Success shows a toast and closes the page.
        assertTrue(page.isFinishing)
    }

    @Test
    fun anExpiredLoginThatCannotBeRefreshedFailsTheSubmission() = AppDriver().use { d ->
        answerProjects(d)
        d.answer("unite/unite-inspection/ins-user-info/getRolesByType", """{"code":200,"msg":"","data":[{"roleId":"R9","name":"维修工","appName":"工单"}]}""")
        // Replaces the successful submit from answerProjects with a 401, which makes the app try a
        // token refresh.
        d.answer("unite/unite-inspection/ins-user-info/addRoleAndProject", """{"code":401,"msg":"token过期","data":null}""")
        val page = open(d, isLogin = false, mine = true)
        MainScreen.tap(d, page, "申请角色")
        MainScreen.tap(d, page, "维修工")
        MainScreen.tap(d, page, "确定")
        MainScreen.tap(d, page, "提交")
        // the saved login has no refresh token, so the refresh fails and the screen is told
        assertEquals("统一工作台token刷新失败", ShadowToast.getTextOfLatestToast())
        // A failed submission keeps the page open so the choices are not lost.
        assertFalse(page.isFinishing)
    }

    @Test
    fun anApplicationAtLoginSendsRoleNamesAndReturnsToLogin() = AppDriver().use { d ->
        answerProjects(d)
        d.answer("unite/unite-inspection/ins-user-info/getDicRole", """{"code":200,"msg":"","data":["维修工","秩序员"]}""")
        val page = open(d, isLogin = true, mine = false)
        MainScreen.tap(d, page, "申请角色")
        MainScreen.tap(d, page, "秩序员")
        MainScreen.tap(d, page, "确定")
        // Drops anything started so far, so the LoginActivity checked below is one the submit
        // started.
        MainScreen.started()
        MainScreen.tap(d, page, "提交")
        val sent = d.backend.requestsTo("addRoleAndProject").single().body
        // At login the roles go as names in applyBelong, and the type is 1, not the "2" of the
        // extra.
        assertTrue(sent, sent.contains("\"type\":\"1\"") && sent.contains("\"applyBelong\":[\"秩序员\"]"))
        assertNull(MemCache.userUniteTokenInfo)
        assertEquals("", SpfUtils.getInstance().get("APP_LOGIN_USER_INFO", ""))
        assertEquals("com.eltevel.oas.LoginActivity", MainScreen.started().last().component?.className)
    }

    @Test
    fun submittingWithoutARoleIsRefused() = AppDriver().use { d ->
        answerProjects(d)
        d.answer("unite/unite-inspection/ins-user-info/getRolesByType", """{"code":200,"msg":"","data":[]}""")
        val page = open(d, isLogin = false, mine = true)
        MainScreen.tap(d, page, "提交")
        assertEquals("请选择角色", ShadowToast.getTextOfLatestToast())
        // With no role chosen nothing is sent; the check happens before any request.
        assertTrue(d.backend.requestsTo("addRoleAndProject").isEmpty())
    }

    @Test
    fun backDuringAnApplicationAtLoginOpensTheLoginOnce() = AppDriver().use { d ->
        answerProjects(d)
        d.answer("unite/unite-inspection/ins-user-info/getDicRole", """{"code":200,"msg":"","data":["维修工"]}""")
        val page = open(d, isLogin = true, mine = false)
        MainScreen.started()
        // Back is dispatched as a down and an up event, as a real key press arrives.
        page.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        page.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        MainScreen.idle(d)
        // A list of exactly one entry means the back press started LoginActivity once, not twice.
        assertEquals(listOf("com.eltevel.oas.LoginActivity"), MainScreen.started().map { it.component?.className })
    }
}
