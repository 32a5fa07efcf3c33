package com.fk.qualityhomework.elevator

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.eltevel.commlibrary.bean.ResponeUniteUserAccessTokenBean
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.testing.AppDriver
import com.fk.qualityhomework.activity.elevatormanagement.ElevatorManagementsActivity
import com.google.gson.Gson
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The elevator screens as the workbench's elevator tile leaves them: a signed-in user (as the login
 * stores it) with project P1 chosen, then ElevatorManagementsActivity opened.
 */
object Elevators {
    const val PHONE = "13800000001"
    const val PROJECT = """{"projectId":"P1","name":"新服花园","mainCode":"P1"}"""
    const val OK = """{"code":200,"msg":"","data":null}"""

    fun login(roles: String = "1") {
        val user = ResponeUniteUserAccessTokenBean(accessToken = "T1", authUserInfo = ResponeUniteUserAccessTokenBean.AuthUserInfo(
            authUser = ResponeUniteUserAccessTokenBean.AuthUser(id = "7", name = "张工", phone = PHONE)))
        MemCache.userUniteTokenInfo = user
        val spf = SpfUtils.getInstance()
        spf.put("APP_LOGIN_USER_INFO", Gson().toJson(user))
        spf.put("ANDROID_MAIN_PROCESS_MY_PID_TWO", spf.get("ANDROID_MAIN_PROCESS_MY_PID_ONE", ""))
        spf.put("APP_USER_CUTTENT_SELECT_PROJECT_PRE$PHONE", PROJECT)
        spf.put("APP_USER_CUTTENT_ALL_PROJECT_PRE", "[$PROJECT]")
        spf.put("userinfot", roles)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    fun open(d: AppDriver): Activity {
        login()
        d.launch(Intent(RuntimeEnvironment.getApplication(), ElevatorManagementsActivity::class.java))
        return d.settle()
    }

    fun ok(data: String) = """{"code":200,"msg":"","data":$data}"""

    /** An elevator order of the task list (ElevatorTemplateTaskTicket), in status [status]. */
    fun record(id: String, name: String, status: String, source: String = "45") = """{"id":"$id","workerName":"$name",
        "workerNumber":"W$id","deviceId":"D1","deviceName":"1号梯","projectId":"P1","projectName":"新服花园","ticketStatus":"$status",
        "terminalSource":"$source","startDateTime":"2026-12-01 08:00:00","needDateTime":"2026-12-20 18:00:00","position":"1栋",
        "company":"安装公司","currentUserName":"张工","ticketUploadState":"0","timeoutState":"0","isOperate":"1"}"""

    fun tickets(vararg records: String) = ok("""{"templateTicketIListIPage":{"records":[${records.joinToString(",")}]},
        "ticketTemplateCount":{"count":${records.size},"completeCount":0}}""")

    /** The dialog shown on top. */
    fun dialog(): android.app.Dialog = ShadowDialog.getShownDialogs().last { it.isShowing }

    /** The texts the top dialog shows. */
    fun dialogTexts(d: AppDriver): List<String> =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView?.let { root ->
            val out = ArrayList<String>()
            fun walk(v: View) {
                if (!v.isShown) return
                if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(root)
            out
        } ?: emptyList()

    /** Taps the view showing [text] in the top dialog, as a user would, and lets the app work. */
    fun tapInDialog(d: AppDriver, text: String, settle: Boolean = true) {
        val root = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView
            ?: throw AssertionError("no dialog shown")
        var found: View? = null
        fun walk(v: View) {
            if (found != null || !v.isShown) return
            if (v is TextView && v.text.toString() == text) found = v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        var target = found ?: throw AssertionError("no \"$text\" in the dialog: ${d.texts(d.current())}")
        while (!target.isClickable && target.parent is View) target = target.parent as View
        Thread.sleep(1100)
        target.performClick()
        // the last screen may close on this tap
        if (settle) runCatching { d.settle() } else shadowOf(android.os.Looper.getMainLooper()).idle()
    }
}
