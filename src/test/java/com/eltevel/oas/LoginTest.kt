/*
 * Starts the app through AppDriver with the user agreement flag saved and checks each way of
 * logging in against answers registered per backend path. The ways covered are a saved login
 * refreshed on start, a carrier one-click token read from the oas.onekey.token property, an SMS
 * code and a password. Assertions find the recorded requests by path to check the grant type and
 * fields sent. The newhope-unite-auth header of the roles call shows which access token was in
 * force. The tests use a #n suffix on a path for its nth call, which lets one test script a 401, a
 * refresh and a retry.
 */
package com.eltevel.oas

import android.content.Intent
import android.net.ConnectivityManager
import android.widget.EditText
import com.eltevel.commlibrary.activity.WebViewActivity
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.testing.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Logging in: saved login, carrier one-click, SMS code, password; against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private val tokenPath = "unite/unite-auth/token"
    private val rolesPath = "unite/unite-inspection/ins-user-info/getRolesV2"
    /**
     * The work-bill token path is answered on every app so the login flow can finish after the
     * token call.
     */
    private val workTokenPath = "unite/newhope-server-wechatEnterprise/workOrder/engineerAssGetTokenExternal"

    /**
     * Builds a success answer whose refresh token is "r-" plus the access token, e.g. token("t1")
     * gives accessToken t1 and refreshToken r-t1.
     */
    private fun token(access: String) =
        """{"code":200,"msg":"ok","data":{"accessToken":"$access","refreshToken":"r-$access","authUserInfo":{"authUser":{"id":"u1","name":"张工","phone":"13800000000"}}}}"""

    /**
     * A non-empty role list lets a login reach MainActivity; an empty one sends the user to
     * permission-apply instead.
     */
    private val roles = """{"code":200,"msg":"ok","data":[{"id":"1","name":"工程","type":"1"},{"id":"2","name":"品质","type":"2"}]}"""

    /** An app whose agreement is accepted, answering login, work-bill token and roles. */
    private fun agreedApp(): AppDriver = AppDriver().apply {
        // Saved before start so the app reads it at launch; the agreement box on the login page
        // still has to be clicked, as theLoginChecks shows.
        SpfUtils.getInstance().put("APP_USER_LOGIN_AGREEMENT", true)
        answer(tokenPath, token("t1"))
        answer(workTokenPath, """{"code":200,"msg":"ok","data":{"token":"w1"}}""")
        answer(rolesPath, roles)
    }

    @After
    fun noCarrierToken() {
        // Cleared after each test so a carrier token set by one test cannot turn another start
        // into a one-click login.
        System.clearProperty("oas.onekey.token")
    }

    @Test
    fun savedLoginIsRefreshedAndOpensTheMainScreen() = agreedApp().use { app ->
        SpfUtils.getInstance().put("APP_LOGIN_USER_INFO", """{"accessToken":"old","refreshToken":"r-old"}""")
        assertTrue(app.start() is MainActivity)
        val refresh = app.backend.requestsTo(tokenPath).single()
        // The refresh is form-encoded and must use the saved refresh token r-old.
        assertTrue(refresh.body.contains("grantType=refresh_token") && refresh.body.contains("refreshToken=r-old"))
        // The roles call already carries t1, so the refreshed token is in force before the main
        // screen opens.
        assertEquals("t1", app.backend.requestsTo(rolesPath).single().headers["newhope-unite-auth"])
    }

    @Test
    fun aFailedRefreshStillLogsInWithTheSavedLogin() = agreedApp().use { app ->
        app.answer(tokenPath, """{"code":500,"msg":"busy"}""")
        SpfUtils.getInstance().put("APP_LOGIN_USER_INFO", """{"accessToken":"old","refreshToken":"r-old"}""")
        assertTrue(app.start() is MainActivity)
        // After a failed refresh the saved access token old is still used, and the main screen
        // still opens.
        assertEquals("old", app.backend.requestsTo(rolesPath).single().headers["newhope-unite-auth"])
    }

    @Test
    fun carrierOneClickLogsInWithItsToken() = agreedApp().use { app ->
        System.setProperty("oas.onekey.token", "carrier-1")
        assertTrue(app.start() is MainActivity)
        val login = app.backend.requestsTo(tokenPath).single()
        assertTrue(login.body.contains("grantType=oneKey") && login.body.contains("code=carrier-1"))
        assertEquals("t1", MemCache.userUniteTokenInfo?.accessToken)
    }

    @Test
    fun smsCodeLogin() = agreedApp().use { app ->
        app.answer("unite/unite-auth/verificationCode", """{"code":200,"msg":"ok","data":{}}""")
        assertTrue(app.start() is LoginActivity)
        // Ticks the agreement box; without it asking for a code only shows a toast.
        app.click(R.id.app_login_agreement_ll)
        app.type(R.id.app_login_center_ll_phone_layout_phone_edit, "13800000000")
        app.click("获取验证码")
        assertTrue(app.backend.requestsTo("verificationCode").single().body.contains("13800000000"))
        app.type(R.id.app_login_center_ll_code_layout_code_edit, "123456")
        assertTrue(app.click("登录/注册") is MainActivity)
        val login = app.backend.requestsTo(tokenPath).single().body
        assertTrue(login.contains("grantType=verification_code") && login.contains("code=123456"))
        // The work-bill token w1 from the second call is kept in MemCache after the login.
        assertEquals("w1", MemCache.userToWorkBillTokenBean?.token)
    }

    private fun passwordPage(app: AppDriver) {
        assertTrue(app.start() is LoginActivity)
        app.click("密码登录")
    }

    @Test
    fun passwordLogin() = agreedApp().use { app ->
        passwordPage(app)
        app.click(R.id.app_login_agreement_ll)
        app.type(R.id.app_login_center_ll_phone_layout_phone_edit, "zhanggong")
        app.type(R.id.app_login_center_ll_pwd_layout_pwd_edit, "secret")
        // click returns the activity in front after the tap, here the main screen.
        assertTrue(app.click("登录") is MainActivity)
        val login = app.backend.requestsTo(tokenPath).single().body
        assertTrue(login.contains("grantType=password") && login.contains("account=zhanggong"))
        // A password login must fetch the work-bill token exactly once.
        assertEquals(1, app.backend.requestsTo(workTokenPath).size)
    }

    @Test
    fun theNextPasswordPageRefillsTheAccountButNotThePassword() = agreedApp().use { app ->
        passwordPage(app)
        app.click(R.id.app_login_agreement_ll)
        app.type(R.id.app_login_center_ll_phone_layout_phone_edit, "zhanggong")
        app.type(R.id.app_login_center_ll_pwd_layout_pwd_edit, "secret")
        assertTrue(app.click("登录") is MainActivity)
        // Opens the login page again straight on the password form through the LOGIN_STATUS extra.
        val page = app.launch(Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java)
            .putExtra(LoginActivity.LOGIN_STATUS, LoginActivity.LOGIN_STATUS_PHONE_PWD))
        assertEquals("zhanggong", page.findViewById<EditText>(R.id.app_login_center_ll_phone_layout_phone_edit).text.toString())
        assertEquals("", page.findViewById<EditText>(R.id.app_login_center_ll_pwd_layout_pwd_edit).text.toString())
    }

    @Test
    fun offlineASavedLoginOpensTheLoginPage() = agreedApp().use { app ->
        SpfUtils.getInstance().put("APP_LOGIN_USER_INFO", """{"accessToken":"old","refreshToken":"r-old"}""")
        // With no active network a saved login does not open the main screen.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertTrue(app.start() is LoginActivity)
    }

    @Test
    fun withoutARoleThePermissionApplicationPageOpens() = agreedApp().use { app ->
        app.answer(rolesPath, """{"code":200,"msg":"ok","data":[]}""")
        passwordPage(app)
        app.click(R.id.app_login_agreement_ll)
        app.type(R.id.app_login_center_ll_phone_layout_phone_edit, "zhanggong")
        app.type(R.id.app_login_center_ll_pwd_layout_pwd_edit, "secret")
        // An empty role list leads to the permission-apply web page instead of MainActivity.
        val page = app.click("登录")
        assertTrue(page is WebViewActivity)
        assertTrue(page.intent.getStringExtra(WebViewActivity.WEBVIEW_URL)!!.contains("permission-apply"))
    }

    @Test
    fun theLoginChecks() = agreedApp().use { app ->
        assertTrue(app.start() is LoginActivity)
        app.type(R.id.app_login_center_ll_phone_layout_phone_edit, "13800000000")
        app.click("获取验证码")
        // The agreement is checked before the phone number.
        assertEquals("请同意用户协议", ShadowToast.getTextOfLatestToast())
        app.click(R.id.app_login_agreement_ll)
        app.type(R.id.app_login_center_ll_phone_layout_phone_edit, "")
        app.click("获取验证码")
        // An empty phone number is refused before any request.
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast())
        app.type(R.id.app_login_center_ll_phone_layout_phone_edit, "13800000000")
        // Logging in with no code, and then with no password, must send nothing either.
        app.click("登录/注册")
        app.click("密码登录")
        app.type(R.id.app_login_center_ll_phone_layout_phone_edit, "zhanggong")
        app.click("登录")
        assertTrue(app.backend.requestsTo(tokenPath).isEmpty())
    }

    @Test
    fun aFailedLoginShowsTheServersMessage() = agreedApp().use { app ->
        app.answer(tokenPath, """{"code":400,"msg":"账号或密码错误"}""")
        passwordPage(app)
        app.click(R.id.app_login_agreement_ll)
        app.type(R.id.app_login_center_ll_phone_layout_phone_edit, "zhanggong")
        app.type(R.id.app_login_center_ll_pwd_layout_pwd_edit, "wrong")
        assertTrue(app.click("登录") is LoginActivity)
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anExpiredTokenIsRefreshedAndTheCallRetried() = agreedApp().use { app ->
        SpfUtils.getInstance().put("APP_LOGIN_USER_INFO", """{"accessToken":"old","refreshToken":"r-old"}""")
        // Trace: the start-up refresh meets the 500 and keeps old; roles call 1 gets the 401; the
        // second token call answers t2; roles call 2 succeeds with t2.
        app.answer("$rolesPath#1", """{"code":401,"msg":"expired"}""")
        app.answer("$rolesPath#2", roles)
        app.answer(tokenPath, """{"code":500,"msg":"busy"}""")
        app.answer("$tokenPath#2", token("t2"))
        assertTrue(app.start() is MainActivity)
        val rolesCalls = app.backend.requestsTo(rolesPath)
        // The retried roles call carries the new token, so the headers read old, then t2.
        assertEquals(listOf("old", "t2"), rolesCalls.map { it.headers["newhope-unite-auth"] })
    }
}
