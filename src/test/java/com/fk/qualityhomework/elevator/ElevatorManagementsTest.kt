package com.fk.qualityhomework.elevator

import com.eltevel.testing.AppDriver
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ElevatorManagementsTest {
    private fun record(id: String, name: String, status: String, source: String = "45") = """{"id":"$id","workerName":"$name",
        "workerNumber":"W$id","deviceId":"D1","deviceName":"1号梯","projectId":"P1","projectName":"新服花园","ticketStatus":"$status",
        "terminalSource":"$source","startDateTime":"2026-12-01 08:00:00","needDateTime":"2026-12-20 18:00:00","position":"1栋",
        "company":"安装公司","currentUserName":"张工","ticketUploadState":"0","timeoutState":"0","isOperate":"1"}"""

    @Test
    fun tabs() = AppDriver().use { d ->
        d.answer("unite/unite-elevator/elevatorTemplate/queryTemplateTaskTicket", Elevators.ok("""{"templateTicketIListIPage":{"records":[
            ${record("T1", "1号梯半月保养", "4")},${record("T2", "1号梯季度保养", "2")},${record("T3", "1号梯月度保养", "9")}]},"ticketTemplateCount":{"count":2,"completeCount":0}}"""))
        d.answer("unite/unite-elevator/ticket/v1/doTake", Elevators.OK)
        d.answer("unite/unite-elevator/ticket/v1/assignUser", Elevators.ok("""[{"id":"U2","name":"李工","username":"li"}]"""))
        d.answer("unite/unite-elevator/ticket/v1/doAssign", Elevators.OK)
        val a = Elevators.open(d)
        d.click("接单")
        println("TOAST " + ShadowToast.getTextOfLatestToast())
        d.click("去指派")
        println("DIALOG " + ShadowDialog.getLatestDialog() + " " + ShadowDialog.getLatestDialog().isShowing)
        val rv = ShadowDialog.getLatestDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(com.fk.qualityhomework.R.id.rv_name)
        val dv = ShadowDialog.getLatestDialog().window!!.decorView
        println("DV " + dv.isLayoutRequested + " " + rv.isLayoutRequested + " w " + dv.width)
        dv.measure(android.view.View.MeasureSpec.makeMeasureSpec(dv.width, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(dv.height, android.view.View.MeasureSpec.AT_MOST)); dv.layout(0, 0, dv.measuredWidth, dv.measuredHeight)
        println("RV " + rv.adapter?.itemCount + " " + rv.childCount + " " + rv.height + " root " + ShadowDialog.getLatestDialog().window!!.decorView.height)
        Elevators.tapInDialog(d, "李工")
        println("TOAST2 " + ShadowToast.getTextOfLatestToast())
        d.backend.requests.forEach { println("REQ $it") }
        d.click("1号梯月度保养")
        println("NOW " + d.current().javaClass.simpleName + " " + d.texts())
    }
}
