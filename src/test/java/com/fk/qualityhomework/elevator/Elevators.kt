package com.fk.qualityhomework.elevator

import android.app.Activity
import com.eltevel.mainAppProject.MainScreen
import com.eltevel.testing.AppDriver
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf

/**
 * The elevator screens as the workbench's elevator tile leaves them: a signed-in user with project
 * P1 chosen taps the tile, which fetches the user's elevator roles and opens ElevatorManagementsActivity.
 */
object Elevators {
    const val PROJECT = """{"projectId":"P1","name":"新服花园","mainCode":"P1"}"""
    const val OK = """{"code":200,"msg":"","data":null}"""

    fun open(d: AppDriver): Activity {
        MainScreen.login()
        MainScreen.returningUser(PROJECT)
        MainScreen.answerDefaults(d)
        // the user's elevator role: type 1, the supervisor
        d.answer("unite/unite-elevator/elevatorTemplate/getUserSystemRoles", ok("""[{"roleId":"R1","roleType":1}]"""))
        val main = MainScreen.open(d)
        MainScreen.tap(d, main.mBinding.appMainBtnWork)
        MainScreen.started()
        MainScreen.tap(d, main, "电梯管理")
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
