package com.eltevel.testing

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.eltevel.commlibrary.bean.ResponeUniteUserAccessTokenBean
import com.eltevel.commlibrary.modeInterface.ModeInterfaceManager
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.OASActivityManager
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.oas.App
import com.eltevel.oas.AppLuncherActivity
import com.eltevel.stubs.BackendStandIn
import com.google.gson.Gson
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.Closeable
import java.io.File
import java.nio.file.Files
import java.time.Duration

/**
 * Drives the app under Robolectric the way a user meets it: starts activities as the app starts
 * them (every intent the app fires is followed), lets time and network pass, reads what a screen
 * shows and clicks or types on it. The backend is the stand-in, answering from [dataDir].
 */
class AppDriver(val dataDir: File = Files.createTempDirectory("backend").toFile()) : Closeable {

    val backend: BackendStandIn = BackendStandIn(dataDir).start()
    private val controllers = ArrayList<ActivityController<out Activity>>()

    init {
        freshProcess()
    }

    /**
     * Robolectric gives each test a new Application but keeps the app's static singletons from
     * the test before; a real start has a fresh process. ARouter (initialised once per process)
     * is pointed at this test's Application, and the in-memory caches are emptied.
     */
    private fun freshProcess() {
        val aRouter = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
        aRouter.getDeclaredField("mContext").apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        aRouter.getDeclaredField("mHandler").apply { isAccessible = true }.set(null, Handler(Looper.getMainLooper()))
        for (field in MemCache::class.java.declaredFields) {
            if (field.name == "INSTANCE") continue
            field.isAccessible = true
            field.set(MemCache, if (field.type == Boolean::class.javaPrimitiveType) false else null)
        }
        OASActivityManager.getActivitysList().clear()
        OASActivityManager.getActivitysList2().clear()
        App.activityList.clear()
        ModeInterfaceManager.appModeInterface = null
        ModeInterfaceManager.iNetWorkListenerObservable.clear()
    }

    /** Writes the stand-in's answer for a URL path (leading "/" optional). */
    fun answer(path: String, json: String, code: Int = 200) {
        val file = File(dataDir, path.trimStart('/') + ".json")
        file.parentFile.mkdirs()
        file.writeText(json)
        if (code != 200) File(dataDir, path.trimStart('/') + ".code").writeText(code.toString())
    }

    /**
     * A user logged in as the login leaves one: agreement accepted, token saved and in memory, and
     * the process started through the launcher (which the screens check).
     */
    fun loggedIn(phone: String = "13800000000") {
        SpfUtils.getInstance().put("ANDROID_MAIN_PROCESS_MY_PID_TWO", SpfUtils.getInstance()["ANDROID_MAIN_PROCESS_MY_PID_ONE", ""])
        val json = """{"accessToken":"t1","refreshToken":"r1","authUserInfo":{"authUser":{"id":"u1","name":"张工","phone":"$phone"}}}"""
        SpfUtils.getInstance().put("APP_USER_LOGIN_AGREEMENT", true)
        SpfUtils.getInstance().put("APP_LOGIN_USER_INFO", json)
        MemCache.userUniteTokenInfo = Gson().fromJson(json, ResponeUniteUserAccessTokenBean::class.java)
    }

    /** Starts the app from its launcher and follows it until it settles. */
    fun start(): Activity {
        launch(Intent(RuntimeEnvironment.getApplication(), AppLuncherActivity::class.java))
        return settle()
    }

    /** Every activity intent the app started, in order (those for other apps are only recorded). */
    val started = ArrayList<Intent>()

    /** Starts the activity of [intent] (created, started, resumed and shown); the one below it stops. */
    fun launch(intent: Intent): Activity {
        started.add(intent)
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        top()?.pause()?.stop()
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers.add(controller)
        return controller.get()
    }

    private fun top(): ActivityController<out Activity>? = controllers.lastOrNull { !it.get().isDestroyed }

    /** A finished top activity is destroyed and the one below it comes back, as the system does. */
    private fun popFinished(): Boolean {
        val top = top() ?: return false
        if (!top.get().isFinishing) return false
        top.pause().stop().destroy()
        top()?.let { if (!it.get().isFinishing) it.restart().resume() }
        return true
    }

    /**
     * Lets time pass until the app is quiet for [quietMillis] (no activity started or finished, no
     * request to the backend), at most [maxMillis], starting every activity the app starts.
     */
    fun settle(quietMillis: Long = 800, maxMillis: Long = 10000): Activity {
        val end = System.currentTimeMillis() + maxMillis
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < quietMillis) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val busy = if (next != null && next.component != null) {
                launch(next)
                true
            } else if (next != null) {
                started.add(next) // for another app (installer, dialer, browser...): recorded only
                true
            } else {
                popFinished() || backend.requests.size != requestsSeen
            }
            requestsSeen = backend.requests.size
            if (busy) quietSince = System.currentTimeMillis()
        }
        return current()
    }

    private var requestsSeen = 0

    /** The top activity that is not finishing (the last one started when all have finished). */
    fun current(): Activity = controllers.map { it.get() }.lastOrNull { !it.isFinishing && !it.isDestroyed } ?: controllers.last().get()

    /** The texts the current screen shows. */
    fun texts(activity: Activity = current()): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    private var lastClick = 0L

    /** Waits as a user would between taps (the app ignores taps closer than a second). */
    private fun pace() {
        val wait = lastClick + 1100 - System.currentTimeMillis()
        if (wait > 0) Thread.sleep(wait)
        lastClick = System.currentTimeMillis()
    }

    /** Clicks the shown view whose text is [text] (or its nearest clickable parent), then settles. */
    fun click(text: String): Activity {
        var found: View? = null
        fun walk(v: View) {
            if (found != null || !v.isShown) return
            if (v is TextView && v.text.toString() == text) found = v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(current().window.decorView)
        var target: View = found ?: throw AssertionError("no \"$text\" on ${current().javaClass.simpleName}: ${texts()}")
        while (!target.isClickable && target.parent is View) target = target.parent as View
        pace()
        target.performClick()
        return settle()
    }

    /** Clicks the view with [id] on the current screen, then settles. */
    fun click(id: Int): Activity {
        pace()
        current().findViewById<View>(id).performClick()
        return settle()
    }

    /** Types [text] into the edit field with [id]. */
    fun type(id: Int, text: String) {
        current().findViewById<EditText>(id).setText(text)
    }

    override fun close() {
        backend.close()
    }
}
